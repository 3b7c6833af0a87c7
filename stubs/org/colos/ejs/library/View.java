// Stand-in for the missing runtime library: what a simulation asks of its view.
package org.colos.ejs.library;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  /** The content of the window of that name, taken out of it; the window is no longer shown. */
  JComponent getComponent(String name);
  void read(String variable);
  void update();
  void reset();
}
