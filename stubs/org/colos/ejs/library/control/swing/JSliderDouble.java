// Stand-in for the missing runtime library: a slider of double values, labelled in its border.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum, maximum = 1;
  boolean updating;

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(BorderFactory.createTitledBorder(""));
  }
  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  /** Shows the values without counting it as a change made by the user. */
  void show(double min, double max, double value, String label, boolean enabled) {
    updating = true;
    minimum = min;
    maximum = max;
    setValue(max > min ? (int) Math.round((value - min) / (max - min) * STEPS) : 0);
    ((TitledBorder) getBorder()).setTitle(label);
    setEnabled(enabled);
    repaint();
    updating = false;
  }
}
