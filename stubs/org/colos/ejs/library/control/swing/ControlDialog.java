// Stand-in for the library class org.colos.ejs.library.control.swing.ControlDialog: a dialog of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

public class ControlDialog extends ControlWindow {
  public ControlDialog() { super(new JDialog()); }

  protected void set(String property, Object value) {
    if ("title".equals(property)) ((JDialog) window).setTitle(value.toString());
    else super.set(property, value);
  }

  protected void closing() { act("onClosing"); }
}
