// Stand-in for the missing runtime library: an arrow from x,y by sizex,sizey, in its colour; it
// is taken by its tail.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 8;

  public InteractiveArrow(ControlElement element) { super(element); }

  public Shape getShape(DrawingPanel2D panel) {
    return new Rectangle2D.Double(panel.toPixX(getX()) - 4, panel.toPixY(getY()) - 4, 8, 8);
  }
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toPixX(getX()), y0 = panel.toPixY(getY());
    double x1 = panel.toPixX(getX() + element.number("sizex", 0)), y1 = panel.toPixY(getY() + element.number("sizey", 0));
    double a = Math.atan2(y1 - y0, x1 - x0);
    g.setColor(element.color("color", Color.black));
    g.setStroke(new BasicStroke(2));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    if (Math.hypot(x1 - x0, y1 - y0) < 1) return;
    g.draw(new Line2D.Double(x1, y1, x1 - HEAD * Math.cos(a - 0.4), y1 - HEAD * Math.sin(a - 0.4)));
    g.draw(new Line2D.Double(x1, y1, x1 - HEAD * Math.cos(a + 0.4), y1 - HEAD * Math.sin(a + 0.4)));
  }
}
