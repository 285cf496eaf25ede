// Part of the stand-in for the library's org.colos.ejs.library.control.swing windows: what a
// frame and a dialog of a view share.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  protected final Window window;

  protected ControlWindow(Window window) {
    this.window = window;
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { closing(); }
    });
  }

  /** The user closes the window */
  protected abstract void closing();

  public Object getObject() { return window; }

  public Component getComponent() { return ((RootPaneContainer) window).getContentPane(); }

  protected void set(String property, Object value) {
    if ("size".equals(property)) {
      window.setSize(toDimension(value));
      window.validate();
    } else if ("location".equals(property)) {
      Point origin = screenOrigin();
      window.setLocation(origin.x + toDimension(value).width, origin.y + toDimension(value).height);
    } else if ("visible".equals(property)) {
      // A window whose pane a host shows, or has taken, is never shown itself
      boolean show = toBoolean(value) && !isHostedWindow()
          && getComponent().getParent() == ((RootPaneContainer) window).getLayeredPane();
      if (window.isVisible() != show) window.setVisible(show);
    } else super.set(property, value);
  }
}
