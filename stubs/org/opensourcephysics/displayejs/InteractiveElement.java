// Stand-in for the missing runtime library: an element drawn in a DrawingPanel2D, reading its
// values from its view element each time it is drawn.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  protected final ControlElement element;

  protected InteractiveElement(ControlElement element) { this.element = element; }

  public double getX() { return element.number("x", 0); }
  public double getY() { return element.number("y", 0); }
  public boolean isEnabled() { return element.flag("enabled", true); }
  /** A drag: the new position goes into the variables that x and y are bound to. */
  public void moveTo(double x, double y) { element.interact(new String[] { "x", "y" }, new double[] { x, y }); }

  /** The area in pixels that a press must hit. */
  public abstract Shape getShape(DrawingPanel2D panel);
  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** sizex by sizey, centred at x,y, in pixels. */
  protected Rectangle2D rectangle(DrawingPanel2D panel) {
    double w = Math.abs(element.number("sizex", 1) * panel.scaleX()), h = Math.abs(element.number("sizey", 1) * panel.scaleY());
    return new Rectangle2D.Double(panel.toPixX(getX()) - w / 2, panel.toPixY(getY()) - h / 2, w, h);
  }
}
