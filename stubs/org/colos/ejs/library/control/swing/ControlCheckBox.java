// Stand-in for the library class org.colos.ejs.library.control.swing.ControlCheckBox: a check box
// that writes a boolean variable.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        changed("variable", checkBox.isSelected());
        act("action");
      }
    });
  }

  public Object getObject() { return checkBox; }

  protected void set(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) checkBox.setSelected(toBoolean(value));
    else if ("text".equals(property)) checkBox.setText(value.toString());
    else super.set(property, value);
  }
}
