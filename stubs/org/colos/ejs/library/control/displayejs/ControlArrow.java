// Stand-in for the library class org.colos.ejs.library.control.displayejs.ControlArrow: an arrow
// from (x,y) by (sizex,sizey) drawn in a plotting panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  public ControlArrow() { super(new InteractiveArrow()); }
}
