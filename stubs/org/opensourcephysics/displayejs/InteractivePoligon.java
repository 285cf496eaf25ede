// Stand-in for the library class org.opensourcephysics.displayejs.InteractivePoligon: a line
// through points; a point that is not a number breaks the line.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  private double[][] points = { {}, {} };

  public void setPoints(double[] xs, double[] ys) { points = new double[][] { xs, ys }; }

  protected void paint(PlottingPanel2D panel, Graphics2D g) {
    double[][] current = points;
    Path2D.Double path = new Path2D.Double();
    boolean drawing = false;
    for (int i = 0; i < current[0].length; i++) {
      if (Double.isNaN(current[0][i]) || Double.isNaN(current[1][i])) {
        drawing = false;
        continue;
      }
      int px = panel.xToPix(current[0][i]), py = panel.yToPix(current[1][i]);
      if (drawing) path.lineTo(px, py);
      else path.moveTo(px, py);
      drawing = true;
    }
    g.draw(path);
  }
}
