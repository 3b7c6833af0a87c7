// Stand-in for the missing runtime library: a text at x,y, anchored by elementposition, drawn in its parent drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {
  public ControlText() { object = new InteractiveText(this); }
}
