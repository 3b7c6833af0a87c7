// Stand-in for the missing runtime library: a slider bound to a double "variable" between
// "minimum" and "maximum", labelled in its "format".
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    object = slider;
    slider.addChangeListener(e -> {
      if (!slider.updating) interact(new String[] { "variable" }, new double[] { slider.getDoubleValue() });
    });
  }

  public void update() {
    double value = number("variable", 0);
    String format = text("format");
    slider.show(number("minimum", 0), number("maximum", 1), value, format.isEmpty() ? "" : format(format, value), flag("enabled", true));
  }
}
