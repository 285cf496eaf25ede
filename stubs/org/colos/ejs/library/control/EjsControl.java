// Stand-in for the library class org.colos.ejs.library.control.EjsControl: a table of named
// variables, the named elements of a view bound to them, and the action strings they run.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class EjsControl {
  /** An action string: method(), method("arg") or target.method() */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  static int defaultScreen = 0;

  private final Simulation simulation;
  final String mainWindowName;
  final Frame hostFrame;
  final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String mainWindowName, Frame hostFrame) {
    this.simulation = simulation;
    this.mainWindowName = mainWindowName;
    this.hostFrame = hostFrame;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public String getString(String name) { return (String) variables.get(name); }

  public Object getObject(String name) { return variables.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String action) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(action);
  }

  /** Takes the model's values, then shows them in every element */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { update(); }

  public void initialize() { update(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { }

  /** This stand-in has no popup menus to add entries to */
  public void addElementsMenuEntries() { }

  /** Reads the variable into the model */
  public void apply(String variable) { ((View) this).read(variable); }

  public void updateAfterModelAction() { simulation.update(); }

  /** The user gave the variable a new value: keep it, then run its listeners */
  void userChange(String variable, Object value) {
    variables.put(variable, value);
    ((View) this).blockVariable(variable);
    if (listeners.containsKey(variable))
      for (String action : listeners.get(variable)) invoke(action);
  }

  void invoke(String action) {
    if (action == null) return;
    Matcher matcher = ACTION.matcher(action);
    if (!matcher.matches()) {
      System.err.println("EjsControl: not an action: " + action);
      return;
    }
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) target.getClass().getMethod(matcher.group(2)).invoke(target);
      else target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (ReflectiveOperationException exc) {
      exc.printStackTrace();
    }
  }
}
