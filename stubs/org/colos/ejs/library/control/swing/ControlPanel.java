// Stand-in for the library class org.colos.ejs.library.control.swing.ControlPanel: a panel of a view.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel() {
    /** Never smaller than its contents need, so that they stay readable inside a thick border */
    public Dimension getPreferredSize() {
      Dimension size = super.getPreferredSize(), needed = getLayout().preferredLayoutSize(this);
      return new Dimension(Math.max(size.width, needed.width), Math.max(size.height, needed.height));
    }
  };

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    if (!property.startsWith("border")) {
      super.set(property, value);
      return;
    }
    int width = Integer.parseInt(properties.getOrDefault("border", "0").trim());
    panel.setBorder("MATTE".equalsIgnoreCase(properties.get("borderType"))
        ? BorderFactory.createMatteBorder(width, width, width, width, toColor(properties.get("borderColor")))
        : BorderFactory.createEmptyBorder(width, width, width, width));
  }
}
