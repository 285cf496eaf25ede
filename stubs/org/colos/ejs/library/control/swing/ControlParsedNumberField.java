// Stand-in for the library class org.colos.ejs.library.control.swing.ControlParsedNumberField: a
// text field showing a number variable through its format.
package org.colos.ejs.library.control.swing;

public class ControlParsedNumberField extends ControlTextField {
  private double value;
  private String format = "0.00";

  protected void set(String property, Object value) {
    if ("variable".equals(property)) this.value = toDouble(value);
    else if ("format".equals(property)) format = value.toString();
    else {
      super.set(property, value);
      return;
    }
    field.setText(format(format, this.value));
  }
}
