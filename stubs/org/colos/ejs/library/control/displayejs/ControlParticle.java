// Stand-in for the library class org.colos.ejs.library.control.displayejs.ControlParticle: a ball
// that the user may drag when it is enabled.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  public ControlParticle() {
    super(new InteractiveParticle());
    ((InteractiveParticle) drawable).dragAction = new Runnable() {
      public void run() {
        changed("x", drawable.x);
        changed("y", drawable.y);
        act("dragaction");
      }
    };
  }

  protected void set(String property, Object value) {
    if ("enabled".equals(property)) ((InteractiveParticle) drawable).enabled = toBoolean(value);
    else super.set(property, value);
  }
}
