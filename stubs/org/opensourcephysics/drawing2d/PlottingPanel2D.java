// Stand-in for the library class org.opensourcephysics.drawing2d.PlottingPanel2D: a plot from
// minimumX..maximumX and minimumY..maximumY with a frame, major ticks and titles, drawing its
// elements. The user drags an enabled particle; while the mouse is pressed a yellow box at the
// bottom left shows the world coordinates of the mouse.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Maps world to pixels inside fixed margins, clamping to ±1e6 pixels before rounding. A press
 * picks the last enabled, visible particle under the mouse; the press and each drag set its x and
 * y to the mouse's world point and run its dragAction, and release clears both it and the
 * coordinate box. Painting fills the frame, draws ticks, titles, the elements clipped to the
 * frame, then the box. Tick steps are 1, 2 or 5 times a power of ten: for -1..1, raw 0.25 gives
 * step 0.2 and eleven ticks.
 */
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 60, RIGHT = 20, TOP = 35, BOTTOM = 50;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public String title = "", titleX = "", titleY = "";
  public boolean majorTicksX = true, majorTicksY = true;
  public final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
  private String coordinates;
  private InteractiveParticle dragged;

  public PlottingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        for (InteractiveElement element : elements)
          if (element instanceof InteractiveParticle && ((InteractiveParticle) element).enabled && element.visible
              && ((InteractiveParticle) element).getBounds(PlottingPanel2D.this).contains(event.getPoint()))
            dragged = (InteractiveParticle) element;
        mouseDragged(event);
      }

      public void mouseDragged(MouseEvent event) {
        double x = pixToX(event.getX()), y = pixToY(event.getY());
        DecimalFormat format = new DecimalFormat("0.00");
        coordinates = "x = " + format.format(x) + "  y = " + format.format(y);
        if (dragged != null) {
          dragged.x = x;
          dragged.y = y;
          if (dragged.dragAction != null) dragged.dragAction.run();
        }
        repaint();
      }

      public void mouseReleased(MouseEvent event) {
        coordinates = null;
        dragged = null;
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public int xToPix(double x) {
    return LEFT + clamp((x - minimumX) / (maximumX - minimumX) * (getWidth() - LEFT - RIGHT));
  }

  public int yToPix(double y) {
    return getHeight() - BOTTOM - clamp((y - minimumY) / (maximumY - minimumY) * (getHeight() - TOP - BOTTOM));
  }

  private static int clamp(double pixels) { return (int) Math.round(Math.max(-1e6, Math.min(1e6, pixels))); }

  private double pixToX(int px) { return minimumX + (px - LEFT) * (maximumX - minimumX) / (getWidth() - LEFT - RIGHT); }

  private double pixToY(int py) { return minimumY + (getHeight() - BOTTOM - py) * (maximumY - minimumY) / (getHeight() - TOP - BOTTOM); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int right = getWidth() - RIGHT, bottom = getHeight() - BOTTOM;
    g.setColor(Color.WHITE);
    g.fillRect(LEFT, TOP, right - LEFT, bottom - TOP);
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, right - LEFT, bottom - TOP);
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.###");
    if (majorTicksX) for (double x : ticks(minimumX, maximumX)) {
      int px = xToPix(x);
      String label = format.format(x);
      g.drawLine(px, bottom, px, bottom - 5);
      g.drawString(label, px - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 3);
    }
    if (majorTicksY) for (double y : ticks(minimumY, maximumY)) {
      int py = yToPix(y);
      String label = format.format(y);
      g.drawLine(LEFT, py, LEFT + 5, py);
      g.drawString(label, LEFT - metrics.stringWidth(label) - 4, py + metrics.getAscent() / 2);
    }
    g.drawString(titleX, (LEFT + right - metrics.stringWidth(titleX)) / 2, getHeight() - 8);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(TOP + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent() + 2);
    rotated.dispose();
    g.setFont(g.getFont().deriveFont(Font.BOLD, 14f));
    g.drawString(title, (LEFT + right - g.getFontMetrics().stringWidth(title)) / 2, TOP - 10);
    Graphics2D plot = (Graphics2D) g.create();
    plot.clipRect(LEFT, TOP, right - LEFT, bottom - TOP);
    for (InteractiveElement element : elements) if (element.visible) element.draw(this, plot);
    plot.dispose();
    if (coordinates != null) {
      g.setFont(getFont());
      int width = metrics.stringWidth(coordinates) + 8, height = metrics.getHeight() + 4;
      g.setColor(Color.YELLOW);
      g.fillRect(0, getHeight() - height, width, height);
      g.setColor(Color.BLACK);
      g.drawRect(0, getHeight() - height, width - 1, height - 1);
      g.drawString(coordinates, 4, getHeight() - 4 - metrics.getDescent());
    }
    g.dispose();
  }

  /** About eight round values between min and max */
  private static List<Double> ticks(double min, double max) {
    double raw = (max - min) / 8, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), fraction = raw / magnitude;
    double step = (fraction < 1.5 ? 1 : fraction < 3.5 ? 2 : fraction < 7.5 ? 5 : 10) * magnitude;
    List<Double> ticks = new ArrayList<Double>();
    for (long i = (long) Math.ceil(min / step - 1e-9); i * step <= max + step * 1e-9; i++) ticks.add(i * step);
    return ticks;
  }
}
