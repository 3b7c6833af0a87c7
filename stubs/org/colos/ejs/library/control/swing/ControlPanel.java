// Stand-in for the missing runtime library: a panel of a view, laid out by its "layout" property.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public ControlPanel() { object = panel; }

  protected void propertyChanged(String property) {
    if (property.equals("layout")) setLayout(panel);
  }
  protected void addChild(ControlElement child, String position) { add(panel, child, position); }
}
