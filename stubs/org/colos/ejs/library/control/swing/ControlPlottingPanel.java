// Stand-in for the library class org.colos.ejs.library.control.swing.ControlPlottingPanel: a plot
// with axes and titles that draws the elements put in it.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    if ("minimumX".equals(property)) panel.minimumX = toDouble(value);
    else if ("maximumX".equals(property)) panel.maximumX = toDouble(value);
    else if ("minimumY".equals(property)) panel.minimumY = toDouble(value);
    else if ("maximumY".equals(property)) panel.maximumY = toDouble(value);
    else if ("title".equals(property)) panel.title = value.toString();
    else if ("titleX".equals(property)) panel.titleX = value.toString();
    else if ("titleY".equals(property)) panel.titleY = value.toString();
    else if ("majorTicksX".equals(property)) panel.majorTicksX = toBoolean(value);
    else if ("majorTicksY".equals(property)) panel.majorTicksY = toBoolean(value);
    else super.set(property, value);
    panel.repaint();
  }

  protected void addChild(ControlElement child) { panel.elements.add((InteractiveElement) child.getObject()); }

  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
