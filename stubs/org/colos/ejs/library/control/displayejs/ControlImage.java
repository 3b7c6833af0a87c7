// Stand-in for the missing runtime library: an image sizex by sizey at x,y, turned by angle, drawn in its parent drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveImage;

public class ControlImage extends ControlElement {
  public ControlImage() { object = new InteractiveImage(this); }
}
