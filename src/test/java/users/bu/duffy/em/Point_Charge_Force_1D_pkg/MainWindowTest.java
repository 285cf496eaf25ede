/*
 * Drives the standalone simulation's main window as a user would, and checks the model variables
 * and the drawn elements after each action: sliders, drags on the plot, the checkbox, the reset
 * and help buttons, and the close box. start builds a new model on the Swing thread before every
 * test and close calls _onExit after it, so each test begins from the start state (q1 20, q2 -10,
 * x2 2, curve shown). Every action goes through invokeAndWait, so its listeners have run before
 * the assertions read the state.
 */
package users.bu.duffy.em.Point_Charge_Force_1D_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the main window, driven as a user would, on the Swing thread */
public class MainWindowTest {
  private Point_Charge_Force_1D model;
  private Point_Charge_Force_1DView view;

  @Before
  public void start() throws Exception {
    SwingUtilities.invokeAndWait(() -> model = new Point_Charge_Force_1D(new String[0]));
    // Read only after invokeAndWait returns, so the constructor has finished on the Swing thread.
    view = model._view;
  }

  @After
  public void close() throws Exception {
    SwingUtilities.invokeAndWait(() -> model._onExit());
  }

  /**
   * Sends a button-1 event with one click and no modifiers straight to the plotting panel, at the
   * pixel for world point (x, y). No real mouse is involved, and xToPix and yToPix round the point
   * to whole pixels.
   */
  private void mouse(int id, double x, double y) throws Exception {
    SwingUtilities.invokeAndWait(() -> view.plottingPanel.dispatchEvent(new MouseEvent(view.plottingPanel, id, 0, 0,
        view.plottingPanel.xToPix(x), view.plottingPanel.yToPix(y), 1, false, MouseEvent.BUTTON1)));
  }

  @Test
  public void startShowsTheWindow() {
    assertEquals("Electric Force in One Dimension", ((JFrame) view.MainWindow).getTitle());
    assertTrue(view.MainWindow.isShowing());
    // The expected numbers fit 9e9 × q1 × q2 / r²: 9e9 × 20e-6 × 10e-6 / 2² = 0.45 N. That is
    // positive on particle 1, towards particle 2, and negative on particle 2.
    assertEquals("F1 = 0.45 N", view.Force1.getText());
    assertEquals("F2 = -0.45 N", view.Force2.getText());
    // Colours follow the sign of the charge: red for positive q1 and blue for negative q2;
    // slidersSetTheCharges checks the grey for zero.
    assertEquals(new Color(250, 0, 0), view.particle1.color);
    assertEquals(new Color(0, 0, 250), view.particle2.color);
    assertEquals(2, view.particle2.x, 0);
    // The arrow's x size is F2 unrounded, and it must be -0.45 to within 1e-9, so the force is
    // exactly 0.45 and not merely displayed as that.
    assertEquals(-0.45, view.vector2.sizex, 1e-9);
    assertEquals("2", view.label2.text);
    // The help window exists from the start but stays hidden until the help button is pressed.
    assertFalse(view.helpBox.isVisible());
  }

  @Test
  public void slidersSetTheCharges() throws Exception {
    // Setting the slider's value fires its listeners as a user drag would, so q1, the labels, the
    // colour and the border title all change at once.
    SwingUtilities.invokeAndWait(() -> view.charge1.setDoubleValue(-20));
    assertEquals(-20, model.q1, 0);
    assertEquals("F1 = -0.45 N", view.Force1.getText());
    assertEquals("F2 = 0.45 N", view.Force2.getText());
    assertEquals(new Color(0, 0, 250), view.particle1.color);
    assertEquals("Charge on particle 1 (in \u03bcC) = -20", ((TitledBorder) view.charge1.getBorder()).getTitle());
    SwingUtilities.invokeAndWait(() -> view.charge2.setDoubleValue(0));
    // Both labels must read 0.00 with no minus sign, even though -20 × 0 is -0.0 in Java.
    assertEquals("F1 = 0.00 N", view.Force1.getText());
    assertEquals("F2 = 0.00 N", view.Force2.getText());
    // A zero charge is drawn grey.
    assertEquals(new Color(200, 200, 200), view.particle2.color);
  }

  @Test
  public void draggingParticle2MovesItOnTheLine() throws Exception {
    // Press on particle 2 at (2, 0) and drag to (4, 30). x2 follows the mouse, but the particle
    // must stay on the axis, with y 0.
    mouse(MouseEvent.MOUSE_PRESSED, 2, 0);
    mouse(MouseEvent.MOUSE_DRAGGED, 4, 30);
    mouse(MouseEvent.MOUSE_RELEASED, 4, 30);
    // The 0.05 tolerance allows for the rounding to whole pixels in mouse().
    assertEquals(4, model.x2, 0.05);
    assertEquals(0, view.particle2.y, 0);
    // The label moves with particle 2.
    assertEquals(model.x2, view.label2.x, 0);
    // Twice the distance gives a quarter of the force: 0.45 / 4 = 0.1125, shown as 0.11.
    assertEquals("F1 = 0.11 N", view.Force1.getText());
    mouse(MouseEvent.MOUSE_PRESSED, model.x2, 0);
    // A drag to x -1, past particle 1, is expected to leave x2 at exactly 0.1, so particle 2 stops
    // 0.1 to the right of the origin.
    mouse(MouseEvent.MOUSE_DRAGGED, -1, 0);
    assertEquals(0.1, model.x2, 0);
  }

  @Test
  public void particle1CannotBeDragged() throws Exception {
    // Particle 1 sits at the origin; pressing and dragging there must leave x1 at 0.
    mouse(MouseEvent.MOUSE_PRESSED, 0, 0);
    mouse(MouseEvent.MOUSE_DRAGGED, 5, 0);
    assertEquals(0, model.x1, 0);
  }

  @Test
  public void checkboxShowsAndHidesTheCurve() throws Exception {
    // The checkbox starts selected, so the first click hides the curve and the second shows it
    // again.
    SwingUtilities.invokeAndWait(() -> view.showGraph.doClick());
    assertFalse(model.showgraph);
    assertFalse(view.forcegraph.visible);
    SwingUtilities.invokeAndWait(() -> view.showGraph.doClick());
    assertTrue(view.forcegraph.visible);
  }

  @Test
  public void resetButtonRestoresTheStart() throws Exception {
    // Slider, slider and checkbox changes run in one Swing task, followed by a drag, so the reset
    // has to undo all four together.
    SwingUtilities.invokeAndWait(() -> {
      view.charge1.setDoubleValue(5);
      view.charge2.setDoubleValue(7);
      view.showGraph.doClick();
    });
    mouse(MouseEvent.MOUSE_PRESSED, 2, 0);
    mouse(MouseEvent.MOUSE_DRAGGED, 6, 0);
    SwingUtilities.invokeAndWait(() -> view.reset.doClick());
    assertEquals(20, model.q1, 0);
    assertEquals(-10, model.q2, 0);
    assertEquals(2, model.x2, 0);
    assertTrue(model.showgraph);
    // Reset must restore the widgets as well as the variables, so the checkbox selection and the
    // slider position are checked apart from showgraph and q1.
    assertTrue(view.showGraph.isSelected());
    assertEquals(20, view.charge1.getDoubleValue(), 0);
    assertEquals("F1 = 0.45 N", view.Force1.getText());
  }

  @Test
  public void helpButtonAndCloseBoxShowAndHideTheHelp() throws Exception {
    // One button toggles the help window and also switches its own text between Show Help and Hide
    // Help.
    SwingUtilities.invokeAndWait(() -> view.instructions.doClick());
    assertTrue(view.helpBox.isVisible());
    assertEquals("Hide Help", view.instructions.getText());
    SwingUtilities.invokeAndWait(() -> view.instructions.doClick());
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    SwingUtilities.invokeAndWait(() -> view.instructions.doClick());
    // Closing the help window by its close box must clear helpFlag and set the button text back,
    // just as a second press of the button does.
    SwingUtilities.invokeAndWait(() -> view.helpBox.dispatchEvent(new WindowEvent(view.helpBox, WindowEvent.WINDOW_CLOSING)));
    assertFalse(view.helpBox.isVisible());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test
  public void pressingTheMouseShowsTheCoordinatesInAYellowBox() throws Exception {
    // A press at (6, 50) is expected to draw a yellow coordinates box in the panel's bottom-left
    // corner, and the release must remove it.
    mouse(MouseEvent.MOUSE_PRESSED, 6, 50);
    assertEquals(Color.YELLOW.getRGB(), bottomLeftPixel());
    mouse(MouseEvent.MOUSE_RELEASED, 6, 50);
    assertNotEquals(Color.YELLOW.getRGB(), bottomLeftPixel());
  }

  /**
   * Paints the panel into an image of its current size and reads the pixel 2 in from the left and
   * 3 up from the bottom. The panel needs a nonzero size, since BufferedImage rejects zero; it has
   * one because the main window is showing.
   */
  private int bottomLeftPixel() throws Exception {
    BufferedImage image = new BufferedImage(view.plottingPanel.getWidth(), view.plottingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() -> view.plottingPanel.paint(image.getGraphics()));
    // Forces the alpha byte to full so the value can be compared with Color.YELLOW.getRGB(), which
    // is opaque.
    return image.getRGB(2, image.getHeight() - 3) | 0xff000000;
  }

  @Test
  public void closingTheMainWindowRunsOnExitAndEndsTheProgram() throws Exception {
    int[] status = { -1 };
    // Allows every permission except exit. checkExit records the code and throws, so System.exit
    // cannot end the test JVM.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission permission) { }

      public void checkExit(int code) {
        status[0] = code;
        throw new SecurityException("exit " + code);
      }
    });
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          // WINDOW_CLOSING runs the main window's close handling, which is expected to call
          // System.exit(0). The exception caught here is the one checkExit throws.
          view.MainWindow.dispatchEvent(new WindowEvent((JFrame) view.MainWindow, WindowEvent.WINDOW_CLOSING));
        } catch (SecurityException expected) {
        }
      });
    } finally {
      // Removed in finally so that later tests run without the exit trap.
      System.setSecurityManager(null);
    }
    assertEquals(0, status[0]);
    // One close must give both results: exit code 0 and a disposed main window.
    assertFalse(view.MainWindow.isDisplayable());
  }
}
