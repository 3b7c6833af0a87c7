// Stand-in for the missing runtime library: an image found through the resource search paths,
// sizex by sizey centred at x,y, turned by angle.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public class InteractiveImage extends InteractiveElement {
  private String path;
  private Image image;

  public InteractiveImage(ControlElement element) { super(element); }

  private AffineTransform turn(DrawingPanel2D panel) {
    return AffineTransform.getRotateInstance(-element.number("angle", 0), panel.toPixX(getX()), panel.toPixY(getY()));
  }
  public Shape getShape(DrawingPanel2D panel) { return turn(panel).createTransformedShape(rectangle(panel)); }
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    String imagePath = element.text("image");
    if (!imagePath.equals(path)) { path = imagePath; image = ResourceLoader.getImage(path); }
    if (image == null) return;
    Rectangle2D r = rectangle(panel);
    Graphics2D turned = (Graphics2D) g.create();
    turned.transform(turn(panel));
    turned.drawImage(image, (int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight(), null);
    turned.dispose();
  }
}
