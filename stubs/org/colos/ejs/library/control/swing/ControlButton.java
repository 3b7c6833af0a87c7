// Stand-in for the missing runtime library: a button that runs its "action" when clicked.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    object = button;
    button.addActionListener(e -> interact(new String[0], new double[0]));
  }

  public void update() { button.setText(text("text")); }
}
