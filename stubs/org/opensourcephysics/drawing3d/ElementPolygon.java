// Stand-in for the runtime library's 3D polygon: the points the drawing panel joins with a line.
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementPolygon {
  private double[][] data = new double[0][];
  private boolean visible = true;
  private Color lineColor = Color.BLACK;
  private float lineWidth = 1f;

  /** The points, each {x, y, z}. */
  public double[][] getData() { return data; }
  public void setData(double[][] data) { this.data = data; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public Color getLineColor() { return lineColor; }
  public void setLineColor(Color color) { lineColor = color; }
  public float getLineWidth() { return lineWidth; }
  public void setLineWidth(float width) { lineWidth = width; }
}
