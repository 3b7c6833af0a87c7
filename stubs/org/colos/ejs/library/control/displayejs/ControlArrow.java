// Stand-in for the missing runtime library: an arrow from x,y by sizex,sizey, in its colour, drawn in its parent drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
  public ControlArrow() { object = new InteractiveArrow(this); }
}
