// Part of the stand-in for the library's org.opensourcephysics.displayejs drawables: what the
// elements drawn in a plotting panel share. Positions and sizes are in world units.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public Color color = Color.BLACK;
  public float stroke = 1;
  public boolean visible = true;

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    paint(panel, g);
  }

  protected abstract void paint(PlottingPanel2D panel, Graphics2D g);
}
