// Stand-in for the missing runtime library: a rectangle sizex by sizey centred at x,y, in its colour.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public InteractiveParticle(ControlElement element) { super(element); }

  public Shape getShape(DrawingPanel2D panel) { return rectangle(panel); }
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(element.color("color", Color.blue));
    g.fill(rectangle(panel));
  }
}
