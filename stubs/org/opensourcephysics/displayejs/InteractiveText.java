// Stand-in for the library class org.opensourcephysics.displayejs.InteractiveText: a text centred
// at (x,y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "";

  protected void paint(PlottingPanel2D panel, Graphics2D g) {
    int width = g.getFontMetrics().stringWidth(text);
    g.drawString(text, panel.xToPix(x) - width / 2, panel.yToPix(y) + g.getFontMetrics().getAscent() / 2);
  }
}
