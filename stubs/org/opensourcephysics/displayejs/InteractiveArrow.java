// Stand-in for the library class org.opensourcephysics.displayejs.InteractiveArrow: an arrow from
// (x,y) to (x+sizex,y+sizey).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Draws the shaft and two head strokes of at most 8 pixels.
 */
public class InteractiveArrow extends InteractiveElement {
  protected void paint(PlottingPanel2D panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.drawLine(x0, y0, x1, y1);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    double head = Math.min(8, length / 2), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
    for (int side = -1; side <= 1; side += 2)
      g.drawLine(x1, y1, (int) Math.round(x1 - head * (ux + side * uy / 2)), (int) Math.round(y1 - head * (uy - side * ux / 2)));
  }
}
