// Part of the stand-in for the library's org.colos.ejs.library.control.displayejs elements: what
// the elements drawn in a plotting panel share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlDrawable extends ControlElement {
  protected final InteractiveElement drawable;

  protected ControlDrawable(InteractiveElement drawable) { this.drawable = drawable; }

  public Object getObject() { return drawable; }

  protected void set(String property, Object value) {
    if ("x".equals(property)) drawable.x = toDouble(value);
    else if ("y".equals(property)) drawable.y = toDouble(value);
    else if ("sizex".equals(property)) drawable.sizex = toDouble(value);
    else if ("sizey".equals(property)) drawable.sizey = toDouble(value);
    else if ("color".equals(property)) drawable.color = toColor(value);
    else if ("stroke".equals(property)) drawable.stroke = (float) toDouble(value);
    else if ("visible".equals(property)) drawable.visible = toBoolean(value);
    else if ("parent".equals(property)) super.set(property, value);
  }
}
