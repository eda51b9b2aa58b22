// Stand-in for the simulation runtime library's ControlElement, written from the calls of the
// fourier view.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of a view, made with its Swing or drawing object. A property value is a constant,
 * the name of a variable (the property follows it), or a %expression% evaluated at every update.
 */
public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> values = new HashMap<String, String>();
  private final Map<String, String> bindings = new HashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private String position = "Center";

  /** The Swing or drawing object that this element made. */
  public abstract Object getObject();

  /** Gives the element a property's constant or current value. */
  protected abstract void set(String property, Object value);

  /** Recomputes what depends on several properties, at every update. */
  protected void update() { }

  /** Takes a child whose "parent" property names this element. */
  protected void addChild(ControlElement child) { }

  public ControlElement setProperty(String property, String value) {
    values.put(property, value);
    bindings.remove(property);
    expressions.remove(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      set(property, control.evaluate(expressions.get(property), null, null));
    }
    else if (control.hasVariable(value)) {
      bindings.put(property, value);
      set(property, control.getValue(value));
    }
    else if ("parent".equals(property)) control.getElement(value).addChild(this);
    else if ("position".equals(property)) {
      position = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
    }
    else set(property, value);
    return this;
  }

  /** Where the element goes in a parent with a border layout: North, South, East, West, Center. */
  public String getPosition() { return position; }

  /** Runs the action that the property names, if it is set. */
  protected void runAction(String property) {
    if (values.containsKey(property)) control.invoke(values.get(property));
  }

  /** A user's change of the value that the "variable" property binds. */
  protected void userChanged(Object value) {
    if (bindings.containsKey("variable")) control.userChange(bindings.get("variable"), value);
  }

  void variableChanged(String variable, Object value) {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      if (binding.getValue().equals(variable)) set(binding.getKey(), value);
    }
  }

  void refresh() {
    for (Map.Entry<String, String> expression : expressions.entrySet()) {
      set(expression.getKey(), control.evaluate(expression.getValue(), null, null));
    }
    update();
  }

  // Constants

  protected static double toDouble(Object value) {
    if (value == null) return Double.NaN;
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /** "600,400", "0,-1", "r,g,b,a". */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** A colour by name (RED, white) or "r,g,b[,a]". */
  protected static Color toColor(Object value) {
    if (value.toString().contains(",")) {
      int[] rgba = toInts(value);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    return (Color) constant(Color.class, value);
  }

  /** "Arial,PLAIN,18". */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    return new Font(parts[0].trim(), (Integer) constant(Font.class, parts[1]),
      Integer.parseInt(parts[2].trim()));
  }

  /** The public static field of that name, such as Color.RED or SwingConstants.CENTER. */
  protected static Object constant(Class<?> type, Object name) {
    try {
      return type.getField(name.toString().trim()).get(null);
    }
    catch (Exception exc) {
      throw new IllegalArgumentException("No " + type.getSimpleName() + " named " + name);
    }
  }
}
