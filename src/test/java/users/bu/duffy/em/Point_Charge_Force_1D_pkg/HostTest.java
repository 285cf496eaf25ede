/*
 * Starts the simulation the ways a host would and checks where the view's components end up: as an
 * applet put into its frame before or after init(), and as the model's pane alone. startApplet
 * builds the frame through HostExample.applet on the Swing thread and takes the applet as the
 * content pane's first child. stop undoes that, so each applet test must end with it. The applet's
 * frame is never made visible, and two tests check that no window shows at all.
 */
package users.bu.duffy.em.Point_Charge_Force_1D_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import host.HostExample;

/** The applet start and the embeddable pane, through the host example */
public class HostTest {
  /**
   * Written inside invokeAndWait by startApplet and read afterwards on the test thread;
   * invokeAndWait returns only once the write is done.
   */
  private JFrame frame;

  /**
   * Looks at every window the JVM has created, hidden and disposed ones included, so true means
   * some window is actually on screen, not merely built.
   */
  private static boolean anyWindowShowing() {
    for (Window window : Window.getWindows()) if (window.isShowing()) return true;
    return false;
  }

  private Point_Charge_Force_1DApplet startApplet(boolean inFrame, String... parameters) throws Exception {
    SwingUtilities.invokeAndWait(() -> frame = HostExample.applet(parameters, inFrame));
    // The applet is the content pane's only child, since HostExample.applet adds nothing else to
    // the frame.
    return (Point_Charge_Force_1DApplet) frame.getContentPane().getComponent(0);
  }

  /**
   * Stops the applet and then disposes the frame, on the Swing thread. destroy() never runs here:
   * the frame's listener calls it only on WINDOW_CLOSING, and dispose does not send that event.
   */
  private void stop(Point_Charge_Force_1DApplet applet) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      applet.stop();
      frame.dispose();
    });
  }

  @Test
  public void appletInAFrameShowsTheSimulationInsideIt() throws Exception {
    // With inFrame true the applet is in the frame before init(), and the MoodleURL value reaches
    // getParameter through the stub's map, so a course-server connection is expected.
    Point_Charge_Force_1DApplet applet = startApplet(true, "MoodleURL=http://localhost/moodle");
    Point_Charge_Force_1DView view = ((Point_Charge_Force_1D) applet._model)._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.plottingPanel, applet.getContentPane()));
    assertEquals("F1 = 0.45 N", view.Force1.getText());
    // The view's main window was built, but it must stay hidden once its pane sits inside the
    // applet.
    assertFalse(anyWindowShowing());
    assertTrue(((Point_Charge_Force_1DSimulation) applet._simulation).eMersion instanceof MoodleConnection);
    stop(applet);
    // Stopping the applet and disposing its frame is expected to leave the main window no longer
    // displayable as well.
    assertFalse(view.MainWindow.isDisplayable());
  }

  @Test
  public void appletWithoutAFrameTakesTheMainWindowsPane() throws Exception {
    // The applet joins its frame only after init(). With locale set to zz, the title is still
    // expected in English.
    Point_Charge_Force_1DApplet applet = startApplet(false, "locale=zz");
    Point_Charge_Force_1DView view = ((Point_Charge_Force_1D) applet._model)._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.charge1, applet.getContentPane()));
    assertFalse(view.MainWindow.isVisible());
    // No MoodleURL parameter is given, so no connection object is expected.
    assertNull(((Point_Charge_Force_1DSimulation) applet._simulation).eMersion);
    assertEquals("Electric Force in One Dimension", view.plottingPanel.title);
    stop(applet);
  }

  @Test
  public void modelPaneHoldsThePlotAndControls() throws Exception {
    JComponent[] pane = new JComponent[1];
    // A new JFrame that is never shown serves as the host frame. The pane is built on the Swing
    // thread, and the one-element array carries it out of the lambda.
    SwingUtilities.invokeAndWait(() -> pane[0] = Point_Charge_Force_1D.getModelPane(new String[0], new JFrame()));
    List<Component> parts = descendants(pane[0]);
    assertTrue(parts.stream().anyMatch(part -> part instanceof PlottingPanel2D));
    assertTrue(parts.stream().anyMatch(part -> part instanceof JSliderDouble));
    assertFalse(anyWindowShowing());
  }

  /**
   * Depth-first list of every component below the container, not counting the container itself.
   * Every Swing component is a Container, so the walk also reaches children nested inside any
   * JComponent.
   */
  private static List<Component> descendants(Container container) {
    List<Component> all = new ArrayList<Component>();
    for (Component child : container.getComponents()) {
      all.add(child);
      if (child instanceof Container) all.addAll(descendants((Container) child));
    }
    return all;
  }
}
