// Stand-in for the library class org.colos.ejs.library.control.swing.ControlButton: a button that
// runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) { act("action"); }
    });
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if ("text".equals(property)) button.setText(String.valueOf(value));
    else super.set(property, value);
  }
}
