// Stand-in for the missing runtime library: a drawing panel of a view, showing the world box
// minimumX..maximumX by minimumY..maximumY and the elements placed in it.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public ControlDrawingPanel() { object = panel; }

  public void update() {
    panel.setWorld(number("minimumX", -1), number("maximumX", 1), number("minimumY", -1), number("maximumY", 1), flag("square", false));
    panel.setBackground(color("background", Color.white));
    panel.repaint();
  }
  protected void addChild(ControlElement child, String position) { panel.addDrawable((InteractiveElement) child.getObject()); }
}
