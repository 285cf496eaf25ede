// Stand-in for the library class org.colos.ejs.library.control.swing.JSliderDouble: a slider
// over a range of doubles, in steps of a tenth.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final double STEPS_PER_UNIT = 10;

  public void setDoubleMinimum(double minimum) { setMinimum((int) Math.round(minimum * STEPS_PER_UNIT)); }

  public void setDoubleMaximum(double maximum) { setMaximum((int) Math.round(maximum * STEPS_PER_UNIT)); }

  public void setDoubleValue(double value) { setValue((int) Math.round(value * STEPS_PER_UNIT)); }

  public double getDoubleValue() { return getValue() / STEPS_PER_UNIT; }
}
