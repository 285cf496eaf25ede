// Stand-in for the library interface org.colos.ejs.library.View: what a generated view offers.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  java.awt.Component getComponent(String name);
  ControlElement getElement(String name);
  void read();
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
  void reset();
  void update();
}
