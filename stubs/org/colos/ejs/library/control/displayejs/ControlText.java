// Stand-in for the library class org.colos.ejs.library.control.displayejs.ControlText: a text drawn
// in a plotting panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  public ControlText() { super(new InteractiveText()); }

  protected void set(String property, Object value) {
    if ("text".equals(property)) ((InteractiveText) drawable).text = String.valueOf(value);
    else super.set(property, value);
  }
}
