// Stand-in for the missing runtime library: a text at x,y, centred across and anchored NORTH
// (hanging below the point), SOUTH (standing on it) or CENTERED.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public InteractiveText(ControlElement element) { super(element); }

  public String getText() { return element.text("text"); }

  /** The box of the text in pixels. */
  public Shape getShape(DrawingPanel2D panel) {
    FontMetrics fm = panel.getFontMetrics(panel.getFont());
    double w = fm.stringWidth(getText()), h = fm.getHeight(), top = panel.toPixY(getY());
    String position = element.text("elementposition");
    if (position.equals("SOUTH")) top -= h;
    else if (!position.equals("NORTH")) top -= h / 2;
    return new Rectangle2D.Double(panel.toPixX(getX()) - w / 2, top, w, h);
  }
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D box = getShape(panel).getBounds2D();
    g.setFont(panel.getFont());
    g.setColor(element.color("color", Color.black));
    g.drawString(getText(), (float) box.getX(), (float) (box.getY() + g.getFontMetrics().getAscent()));
  }
}
