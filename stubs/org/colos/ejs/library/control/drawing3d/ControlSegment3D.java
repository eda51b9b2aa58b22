// Stand-in for the simulation runtime library's ControlSegment3D: an ElementSegment from (x, y, z)
// over (sizeX, sizeY, sizeZ).
package org.colos.ejs.library.control.drawing3d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementSegment;

public class ControlSegment3D extends ControlElement {
  private static final List<String> COORDINATES = Arrays.asList("x", "y", "z", "sizeX", "sizeY", "sizeZ");
  private final ElementSegment segment = new ElementSegment();
  private final double[] values = new double[6];

  public Object getObject() { return segment; }

  protected void set(String property, Object value) {
    if (COORDINATES.contains(property)) values[COORDINATES.indexOf(property)] = toDouble(value);
    else if ("visible".equals(property)) segment.setVisible(toBoolean(value));
  }

  protected void update() {
    segment.setData(new double[][] { { values[0], values[1], values[2] },
      { values[0] + values[3], values[1] + values[4], values[2] + values[5] } });
  }
}
