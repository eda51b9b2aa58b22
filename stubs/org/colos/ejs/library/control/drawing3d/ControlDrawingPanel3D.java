// Stand-in for the simulation runtime library's ControlDrawingPanel3D: a DrawingPanel3D. Its other
// camera and projection properties are accepted and change nothing.
package org.colos.ejs.library.control.drawing3d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementPolygon;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private static final List<String> BOUNDS =
    Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");

  public ControlDrawingPanel3D() { super(new DrawingPanel3D()); }

  protected void set(String property, Object value) {
    DrawingPanel3D panel = (DrawingPanel3D) component;
    if (BOUNDS.contains(property)) panel.setBound(BOUNDS.indexOf(property), toDouble(value));
    else if ("cameraDistanceToScreen".equals(property)) panel.setCameraDistance(toDouble(value));
    else super.set(property, value);
  }

  protected void addChild(ControlElement child) {
    ((DrawingPanel3D) component).addElement((ElementPolygon) child.getObject());
  }

  protected void update() { component.repaint(); }
}
