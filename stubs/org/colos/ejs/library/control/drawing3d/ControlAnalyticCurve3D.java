// Stand-in for the simulation runtime library's ControlAnalyticCurve3D: an ElementPolygon whose
// points come from three expressions of one parameter.
package org.colos.ejs.library.control.drawing3d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementPolygon;

/**
 * At every update the parameter runs from min to max in the given number of points, and x, y, z
 * come from functionx, functiony, functionz; other names are the view's variables. The
 * expressions use Java syntax (Math.cos), read as it is, so javaSyntax changes nothing.
 */
public class ControlAnalyticCurve3D extends ControlElement {
  private static final List<String> FUNCTIONS = Arrays.asList("functionx", "functiony", "functionz");
  private final ElementPolygon polygon = new ElementPolygon();
  private final String[] functions = { "0", "0", "0" };
  private String variable = "t";
  private int points = 2;
  private double min, max;

  public Object getObject() { return polygon; }

  protected void set(String property, Object value) {
    if (FUNCTIONS.contains(property)) functions[FUNCTIONS.indexOf(property)] = String.valueOf(value);
    else if ("variable".equals(property)) variable = String.valueOf(value);
    else if ("points".equals(property)) points = (int) toDouble(value);
    else if ("min".equals(property)) min = toDouble(value);
    else if ("max".equals(property)) max = toDouble(value);
    else if ("visible".equals(property)) polygon.setVisible(toBoolean(value));
    else if ("lineColor".equals(property)) polygon.setLineColor(toColor(value));
    else if ("lineWidth".equals(property)) polygon.setLineWidth((float) toDouble(value));
  }

  protected void update() {
    double[][] data = new double[points][3];
    for (int i = 0; i < points; i++) {
      double t = points > 1 ? min + (max - min) * i / (points - 1) : min;
      for (int axis = 0; axis < 3; axis++) {
        data[i][axis] = toDouble(control.evaluate(functions[axis], variable, t));
      }
    }
    polygon.setData(data);
  }
}
