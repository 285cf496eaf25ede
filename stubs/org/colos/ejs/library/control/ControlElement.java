// Stand-in for the library class org.colos.ejs.library.control.ControlElement: an element of a
// view. A property takes a constant, or the name of a variable of the control (also as %name%),
// and then follows that variable.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

public abstract class ControlElement {
  private static final Pattern NUMBER = Pattern.compile("[0#][0#.,]*");
  protected EjsControl control;
  protected String name;
  /** The constant properties, as given but for the quotes */
  protected final Map<String,String> properties = new HashMap<String,String>();
  /** The properties that follow a variable, with its name */
  private final Map<String,String> bound = new LinkedHashMap<String,String>();

  public abstract Object getObject();

  public Component getComponent() { return (Component) getObject(); }

  public ControlElement setProperty(String property, String value) {
    String variable = value.matches("%\\w+%") ? value.substring(1, value.length() - 1) : value;
    if (control.variables.containsKey(variable)) {
      bound.put(property, variable);
      set(property, control.variables.get(variable));
    } else {
      bound.remove(property);
      if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
      value = value.replace("$\\mu$", "\u03bc");
      properties.put(property, value);
      set(property, value);
    }
    return this;
  }

  /** Shows the current values of the variables that the properties follow */
  protected void refresh() {
    for (Map.Entry<String,String> entry : bound.entrySet()) set(entry.getKey(), control.variables.get(entry.getValue()));
  }

  /** Gives the property its value; the properties of Swing components are handled here */
  protected void set(String property, Object value) {
    if ("parent".equals(property)) control.getElement(value.toString()).addChild(this);
    else if ("size".equals(property)) ((JComponent) getComponent()).setPreferredSize(toDimension(value));
    else if ("font".equals(property)) getComponent().setFont(Font.decode(value.toString().replace(',', '-')));
    else if ("foreground".equals(property)) getComponent().setForeground(toColor(value));
    else if ("background".equals(property)) getComponent().setBackground(toColor(value));
    else if ("layout".equals(property)) ((Container) getComponent()).setLayout(toLayout(value.toString()));
  }

  protected void addChild(ControlElement child) {
    Container container = (Container) getComponent();
    String position = child.properties.get("position");
    container.add(child.getComponent(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    ((JComponent) container).revalidate();
  }

  /** The user changed the property: the variable it follows takes the value, and its listeners run */
  protected void changed(String property, Object value) {
    if (bound.containsKey(property)) control.userChange(bound.get(property), value);
  }

  /** Runs the action of that property, then the element's second action */
  protected void act(String property) {
    control.invoke(properties.get(property));
    if (control.updateSimulation) control.invoke(properties.get("_ejs_SecondAction_"));
  }

  /** The current numeric variables of the control */
  protected Map<String,Double> numericVariables() {
    Map<String,Double> numbers = new HashMap<String,Double>();
    for (Map.Entry<String,Object> entry : control.variables.entrySet())
      if (entry.getValue() instanceof Number) numbers.put(entry.getKey(), ((Number) entry.getValue()).doubleValue());
    return numbers;
  }

  /** Whether this is the main window, whose pane a host frame shows instead */
  protected boolean isHostedWindow() { return control.hostFrame != null && name.equals(control.mainWindowName); }

  /** The top left corner of the screen that windows open on */
  protected static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds().getLocation() : new Point();
  }

  /** The value written through the number part of the pattern, as in "F1 = 0.00 N" */
  protected static String format(String pattern, double value) {
    Matcher matcher = NUMBER.matcher(pattern);
    if (!matcher.find()) return pattern + value;
    return pattern.substring(0, matcher.start()) + new DecimalFormat(matcher.group()).format(value + 0.0) + pattern.substring(matcher.end());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A colour, or its name as in Color.MAGENTA */
  protected static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      return null;
    }
  }

  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** "border", or "grid:rows,columns,hgap,vgap" */
  private static LayoutManager toLayout(String value) {
    if (!value.toLowerCase().startsWith("grid:")) return new BorderLayout();
    String[] parts = value.substring(5).split(",");
    int[] numbers = new int[4];
    for (int i = 0; i < parts.length && i < 4; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
  }
}
