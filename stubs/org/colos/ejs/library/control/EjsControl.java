// Stand-in for the missing runtime library: the base of a view. It keeps a table of variable
// values, the targets that action strings name, the elements by name and the listeners, and runs
// action strings and %expressions% by reflection.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\((.*)\\)\\s*;?\\s*");
  private final Simulation simulation;
  private final String mainWindow;
  private final Frame ownerFrame;
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private boolean updateSimulation = true;

  /** A window added under the name mainWindow while an owner frame is given is not shown on its own. */
  public EjsControl(Simulation simulation, String mainWindow, Frame ownerFrame) {
    this.simulation = simulation;
    this.mainWindow = mainWindow;
    this.ownerFrame = ownerFrame;
  }

  /** Whether the window of that name is the main window and an owner frame holds its content. */
  public boolean isEmbedded(String window) { return window.equals(mainWindow) && ownerFrame != null; }

  /** The stand-in uses a single screen. */
  public static void setDefaultScreen(int screen) { }
  /** Resources are found through ResourceLoader's search paths. */
  public void setUserCodebase(URL codebase) { }

  public abstract void propagateValues();
  public abstract void blockVariable(String variable);
  public abstract void read(String variable);

  public void initialize() { simulation.getModel()._initializeModel(); }
  public void reset() { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  /** Sends the model's values into the table, then every element shows its bound values again. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, Object value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public String getString(String name) { Object v = values.get(name); return v == null ? null : v.toString(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  public Object getObject(String name) { return values.get(name); }
  boolean isVariable(String name) { return name != null && values.containsKey(name); }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(action);
  }
  void fireListeners(String variable) {
    if (!updateSimulation || !listeners.containsKey(variable)) return;
    for (String action : listeners.get(variable)) invoke(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public JComponent getComponent(String name) { return elements.get(name).getComponent(); }

  /** Each drawing panel offers the simulation's description pages on a right click. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      final DrawingPanel2D panel = (DrawingPanel2D) element.getObject();
      panel.addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent e) { popup(e); }
        public void mouseReleased(MouseEvent e) { popup(e); }
        private void popup(MouseEvent e) {
          if (!e.isPopupTrigger()) return;
          JPopupMenu menu = new JPopupMenu();
          for (final String page : simulation.getDescriptionPages()) {
            JMenuItem item = new JMenuItem(page);
            item.addActionListener(a -> simulation.showDescriptionPage(page));
            menu.add(item);
          }
          menu.show(panel, e.getX(), e.getY());
        }
      });
    }
  }

  /** A variable's value, or else the result of a call such as _model._method_for_handR_y(). */
  Object evaluate(String expression) {
    return values.containsKey(expression) ? values.get(expression) : invoke(expression);
  }

  /**
   * Runs an action string such as _model._onExit() or apply("x1") on the named target; an
   * unqualified one on this view if it has the method, else on the simulation.
   */
  public Object invoke(String action) {
    if (action == null) return null;
    Matcher m = CALL.matcher(action);
    if (!m.matches()) throw new IllegalArgumentException("Not a method call: " + action);
    String arg = m.group(3).trim();
    Object[] args = arg.isEmpty() ? new Object[0] : new Object[] { arg.replaceAll("^\"|\"$", "") };
    List<Object> candidates = new ArrayList<Object>();
    if (m.group(1) != null) candidates.add(targets.get(m.group(1)));
    else { candidates.add(this); candidates.add(simulation); }
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(m.group(2)) || method.getParameterCount() != args.length) continue;
        try {
          method.setAccessible(true);
          return method.invoke(target, args);
        } catch (ReflectiveOperationException exc) {
          throw new RuntimeException("Failed: " + action, exc);
        }
      }
    }
    throw new IllegalArgumentException("No method for: " + action);
  }
}
