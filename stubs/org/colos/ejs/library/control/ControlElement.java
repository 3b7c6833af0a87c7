// Stand-in for the missing runtime library: an element of a view. A property value that names a
// variable binds the property to it, %...% is evaluated, anything else is a constant; text,
// title, format and image values are constants unless wrapped in %.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {
  private static final List<String> CONSTANT_PROPERTIES = Arrays.asList("text", "title", "format", "image");
  protected EjsControl control;
  protected String name;
  protected Object object;
  private final Map<String,String> properties = new HashMap<String,String>();

  public Object getObject() { return object; }
  /** The component this element shows. */
  protected JComponent getComponent() { return (JComponent) object; }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if (property.equals("parent") || property.equals("position")) {
      ControlElement parent = control.getElement(properties.get("parent"));
      if (parent != null) parent.addChild(this, properties.get("position"));
    }
    propertyChanged(property);
    return this;
  }
  /** Applies a property that is set once, such as a size or a layout. */
  protected void propertyChanged(String property) { update(); }
  /** Shows the bound values again. */
  public void update() { }
  protected void addChild(ControlElement child, String position) { }

  public Object value(String property) {
    String raw = properties.get(property);
    if (raw == null) return null;
    if (raw.length() > 1 && raw.startsWith("%") && raw.endsWith("%")) return control.evaluate(raw.substring(1, raw.length() - 1));
    return isBound(property) ? control.getObject(raw) : raw;
  }
  private boolean isBound(String property) {
    return !CONSTANT_PROPERTIES.contains(property) && control.isVariable(properties.get(property));
  }
  public double number(String property, double defaultValue) {
    Object v = value(property);
    if (v instanceof Number) return ((Number) v).doubleValue();
    return (v == null) ? defaultValue : Double.parseDouble(v.toString());
  }
  public boolean flag(String property, boolean defaultValue) {
    Object v = value(property);
    return (v == null) ? defaultValue : Boolean.parseBoolean(v.toString());
  }
  public String text(String property) {
    Object v = value(property);
    return (v == null) ? "" : v.toString();
  }
  /** A java.awt.Color held in a variable, or a colour by name such as "blue" or "lightGray". */
  public Color color(String property, Color defaultValue) {
    Object v = value(property);
    if (v instanceof Color) return (Color) v;
    try { return (Color) Color.class.getField(v.toString()).get(null); }
    catch (Exception exc) { return defaultValue; }
  }
  protected int[] numbers(String property) {
    String[] parts = text(property).split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }
  /** "border" or "grid:rows,columns,hgap,vgap". */
  protected void setLayout(Container container) {
    String spec = text("layout");
    LayoutManager layout = new BorderLayout();
    if (spec.startsWith("grid:")) {
      String[] p = spec.substring(5).split(",");
      layout = new GridLayout(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
    }
    container.setLayout(layout);
  }
  protected static void add(Container container, ControlElement child, String position) {
    if (position == null) container.add(child.getComponent());
    else container.add(child.getComponent(), Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.revalidate();
  }
  /** A value in a format such as "mg=0.0": the literal prefix, then the number pattern. */
  public static String format(String pattern, double value) {
    int start = pattern.length();
    while (start > 0 && "0#.,".indexOf(pattern.charAt(start - 1)) >= 0) start--;
    while (start < pattern.length() && "0#".indexOf(pattern.charAt(start)) < 0) start++;
    DecimalFormat number = new DecimalFormat(pattern.substring(start), DecimalFormatSymbols.getInstance(Locale.US));
    return pattern.substring(0, start) + number.format(value);
  }

  /**
   * A change made in the view: each value goes into the variable its property is bound to, which
   * is blocked and then read by its listener; then the drag action or action, then the second action.
   */
  public void interact(String[] properties, double[] values) {
    List<String> changed = new ArrayList<String>();
    for (int i = 0; i < properties.length; i++) {
      if (!isBound(properties[i])) continue;
      String variable = this.properties.get(properties[i]);
      control.setValue(variable, values[i]);
      control.blockVariable(variable);
      changed.add(variable);
    }
    for (String variable : changed) control.fireListeners(variable);
    control.invoke(this.properties.get("dragaction"));
    control.invoke(this.properties.get("action"));
    control.invoke(this.properties.get("_ejs_SecondAction_"));
  }
}
