// Stand-in for the library class org.colos.ejs.library.control.swing.ControlPanel: a panel of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    super.set(property, value);
    if (property.startsWith("border") || "size".equals(property)) border();
  }

  protected void addChild(ControlElement child) {
    super.addChild(child);
    border();
  }

  /** As thick as asked, but leaving the contents the room they need within the panel's size */
  private void border() {
    if (!properties.containsKey("border")) return;
    int width = Integer.parseInt(properties.get("border").trim());
    panel.setBorder(null);
    if (panel.isPreferredSizeSet())
      width = Math.max(0, Math.min(width, (panel.getPreferredSize().height - panel.getLayout().preferredLayoutSize(panel).height) / 2));
    panel.setBorder("MATTE".equalsIgnoreCase(properties.get("borderType"))
        ? BorderFactory.createMatteBorder(width, width, width, width, toColor(properties.get("borderColor")))
        : BorderFactory.createEmptyBorder(width, width, width, width));
  }
}
