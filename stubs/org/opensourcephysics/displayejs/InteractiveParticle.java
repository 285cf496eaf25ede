// Stand-in for the library class org.opensourcephysics.displayejs.InteractiveParticle: a ball of
// sizex by sizey centred at (x,y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  /** Whether the user may drag it; dragAction runs after each move */
  public boolean enabled;
  public Runnable dragAction;

  public Rectangle getBounds(PlottingPanel2D panel) {
    int left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
    return new Rectangle(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top);
  }

  protected void paint(PlottingPanel2D panel, Graphics2D g) {
    Rectangle bounds = getBounds(panel);
    g.fillOval(bounds.x, bounds.y, bounds.width, bounds.height);
  }
}
