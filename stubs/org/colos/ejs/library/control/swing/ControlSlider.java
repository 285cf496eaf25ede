// Stand-in for the library class org.colos.ejs.library.control.swing.ControlSlider: a slider that
// writes a double variable, its value shown through the format as its label.
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private String format = "0.#";
  private boolean pushing;

  public ControlSlider() {
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent event) {
        label();
        if (pushing) return;
        changed("variable", slider.getDoubleValue());
        act("action");
      }
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object value) {
    // Values pushed by the program are no user's change
    pushing = true;
    if ("variable".equals(property)) slider.setDoubleValue(toDouble(value));
    else if ("minimum".equals(property)) slider.setDoubleMinimum(toDouble(value));
    else if ("maximum".equals(property)) slider.setDoubleMaximum(toDouble(value));
    else if ("format".equals(property)) format = value.toString();
    else if ("orientation".equals(property))
      slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
    else super.set(property, value);
    pushing = false;
    label();
  }

  private void label() {
    TitledBorder border = BorderFactory.createTitledBorder(format(format, slider.getDoubleValue()));
    border.setTitleFont(slider.getFont().deriveFont(Font.PLAIN, 10f));
    slider.setBorder(border);
  }
}
