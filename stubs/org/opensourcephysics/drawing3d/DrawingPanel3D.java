// Stand-in for the runtime library's 3D drawing panel. The 3D renderer is not rebuilt: this draws
// the one view that the fourier model sets, seen from the +X axis towards the origin.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws y to the right and z up, the Y and Z ranges fitted to the panel. A point is drawn nearer
 * the centre the further back it lies, by D / (D + maximumX - x), D the distance to the screen.
 */
public class DrawingPanel3D extends JPanel {
  private final double[] bounds = { -1, 1, -1, 1, -1, 1 };
  private double cameraDistance = 1;
  private final List<ElementPolygon> elements = new ArrayList<ElementPolygon>();

  /** Bound 0 to 5: minimum X, maximum X, minimum Y, maximum Y, minimum Z, maximum Z. */
  public void setBound(int index, double value) { bounds[index] = value; }

  public void setCameraDistance(double distance) { cameraDistance = distance; }

  public void addElement(ElementPolygon element) { elements.add(element); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D) graphics.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double centreY = (bounds[2] + bounds[3]) / 2, centreZ = (bounds[4] + bounds[5]) / 2;
    double scale = Math.min(getWidth() / (bounds[3] - bounds[2]), getHeight() / (bounds[5] - bounds[4]));
    for (ElementPolygon element : elements) {
      if (!element.isVisible()) continue;
      Path2D path = new Path2D.Double();
      for (double[] point : element.getData()) {
        double factor = scale * cameraDistance / (cameraDistance + bounds[1] - point[0]);
        double x = getWidth() / 2.0 + (point[1] - centreY) * factor;
        double y = getHeight() / 2.0 - (point[2] - centreZ) * factor;
        if (path.getCurrentPoint() == null) path.moveTo(x, y);
        else path.lineTo(x, y);
      }
      g2.setColor(element.getLineColor());
      g2.setStroke(new BasicStroke(element.getLineWidth()));
      g2.draw(path);
    }
    g2.dispose();
  }
}
