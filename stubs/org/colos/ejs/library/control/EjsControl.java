// Stand-in for the simulation runtime library's EjsControl, written from the calls of the fourier
// view. Expressions and actions are handed to Apache Commons JEXL.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlException;
import org.apache.commons.jexl3.introspection.JexlPermissions;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Holds a view's elements and variables. A variable set through setValue is pushed to every
 * element property bound to it; a user's change in a bound control comes back through userChange.
 * Action strings and %expressions% name a target ("_model.method()") or call the simulation.
 */
public class EjsControl {
  private static int defaultScreen = -1;
  private final Object simulation;
  private final String windowName;
  private final Frame frame;
  private final JexlEngine engine;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * With both a window name and a frame, the window of that name opens no window of its own: its
   * content is left for the caller to place, through getComponent(windowName).
   */
  public EjsControl(Object simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.frame = frame;
    engine = new JexlBuilder().strict(true).silent(false).cache(512)
      .permissions(JexlPermissions.RESTRICTED.compose(
        simulation.getClass().getPackage().getName() + ".*", "org.colos.ejs.library.*"))
      .create();
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The bounds of the screen that windows open on: the default one if that index has none. */
  public static Rectangle getScreenBounds() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length
      ? screens[defaultScreen] : environment.getDefaultScreenDevice();
    return screen.getDefaultConfiguration().getBounds();
  }

  public Object getSimulation() { return simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The stand-in adds no menu to its elements. */
  public void addElementsMenuEntries() { }

  // The view copies its own variables: these are overridden by it.
  public void initialize() { }
  public void reset() { }
  public void read() { }
  public void read(String variable) { }
  public void propagateValues() { }
  /** Called before a user's change is read, so that no update overwrites it meanwhile. */
  public void blockVariable(String variable) { }

  // Variables

  public void setValue(String name, double value) { store(name, value); }
  public void setValue(String name, boolean value) { store(name, value); }
  public void setValue(String name, String value) { store(name, value); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public String getString(String name) { return (String) variables.get(name); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  boolean hasVariable(String name) { return variables.containsKey(name); }
  Object getValue(String name) { return variables.get(name); }

  private void store(String name, Object value) {
    variables.put(name, value);
    for (ControlElement element : elements.values()) element.variableChanged(name, value);
  }

  /** A user's change of a bound variable: keeps it, runs its listeners, updates the simulation. */
  public void userChange(String variable, Object value) {
    blockVariable(variable);
    store(variable, value);
    if (listeners.containsKey(variable)) {
      for (String action : listeners.get(variable)) invoke(action);
    }
    if (updateSimulation && simulation instanceof Simulation) ((Simulation) simulation).update();
  }

  public void addListener(String variable, String action) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(action);
  }

  // Elements

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (element instanceof ControlFrame && name.equals(windowName) && frame != null) {
      ((ControlFrame) element).embed();
    }
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element != null && element.getObject() instanceof Component
      ? (Component) element.getObject() : null;
  }

  /** Pushes the values, then refreshes every element, on the Swing event thread. */
  public void update() {
    Runnable update = new Runnable() { public void run() {
      propagateValues();
      for (ControlElement element : elements.values()) element.refresh();
    }};
    if (SwingUtilities.isEventDispatchThread()) {
      update.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(update);
    }
    catch (InvocationTargetException exc) {
      exc.printStackTrace();
    }
    catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }

  // Expressions

  /** Runs an action such as "_model.method()", or "method()" on the simulation. */
  public Object invoke(String action) { return evaluate(action, null, null); }

  /** Evaluates an expression over the targets and variables, with a parameter set to a value. */
  public Object evaluate(String expression, String parameter, Object value) {
    try {
      return engine.createScript(expression).execute(new Context(parameter, value));
    }
    catch (JexlException exc) {
      System.err.println("Cannot evaluate " + expression + ": " + exc.getMessage());
      return null;
    }
  }

  private class Context implements JexlContext, JexlContext.NamespaceResolver {
    private final String parameter;
    private final Object value;

    Context(String parameter, Object value) {
      this.parameter = parameter;
      this.value = value;
    }

    public Object get(String name) {
      if (name.equals(parameter)) return value;
      if (targets.containsKey(name)) return targets.get(name);
      return "Math".equals(name) ? Math.class : variables.get(name);
    }

    public boolean has(String name) { return get(name) != null || variables.containsKey(name); }

    public void set(String name, Object value) { store(name, value); }

    /** Calls that name no target go to the simulation. */
    public Object resolveNamespace(String name) { return name == null ? simulation : null; }
  }
}
