// Stand-in for the library class org.colos.ejs.library.control.swing.ControlTextField: a text
// field showing a value.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  protected final JTextField field = new JTextField();

  public Object getObject() { return field; }

  protected void set(String property, Object value) {
    if ("value".equals(property)) field.setText(String.valueOf(value));
    else if ("editable".equals(property)) field.setEditable(toBoolean(value));
    else super.set(property, value);
  }
}
