// Stand-in for the missing runtime library: a rectangle sizex by sizey centred at x,y, in its colour, drawn in its parent drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  public ControlParticle() { object = new InteractiveParticle(this); }
}
