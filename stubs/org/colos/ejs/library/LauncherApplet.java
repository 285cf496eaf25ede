// Stand-in for the library class org.colos.ejs.library.LauncherApplet: the applet that runs a
// simulation inside a browser page.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;
import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame around the applet, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the pane of the model's window into this applet; the window stays hidden */
  public void captureWindow(Model model, String name) {
    Window window = (Window) model._getView().getElement(name).getObject();
    setContentPane(((RootPaneContainer) window).getContentPane());
    window.setVisible(false);
    validate();
  }
}
