// Stand-in for the library class org.colos.ejs.library.control.swing.ControlFrame: a frame of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

public class ControlFrame extends ControlWindow {
  public ControlFrame() { super(new JFrame()); }

  protected void set(String property, Object value) {
    if ("title".equals(property)) ((JFrame) window).setTitle(value.toString());
    else super.set(property, value);
  }

  /** Runs onExit, and with "exit" set ends the program */
  protected void closing() {
    act("onExit");
    if ("true".equals(properties.get("exit"))) System.exit(0);
  }
}
