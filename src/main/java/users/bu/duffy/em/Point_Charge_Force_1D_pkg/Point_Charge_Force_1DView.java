/*
 * Builds the Swing and drawing view of a one-dimensional electric force simulation with two
 * charges, using the EJS control framework, and moves variable values between this view and the
 * model object. The constructor links itself to the model, resets the model, creates the visual
 * elements on the Swing event thread through createControl, and then registers one listener per
 * model variable. Values go from model to view through propagateValues and from view to model
 * through read(String), both keyed by the same nineteen variable names. A boolean flag per
 * variable, shared by blockVariable, read(String), propagateValues and reset, decides whether the
 * model may overwrite that view value: blockVariable clears it, and read(String) and reset set it
 * again. reset re-applies part of the element properties and then hands over to the framework's
 * reset.
 */
package users.bu.duffy.em.Point_Charge_Force_1D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class implements the Point_Charge_Force_1D view for EJS
 */
class Point_Charge_Force_1DView extends EjsControl implements View {
  /**
   * Simulation that owns this view; it supplies the model, the play and pause state sent in
   * propagateValues, and the translateString texts used for titles and labels.
   */
  private Point_Charge_Force_1DSimulation _simulation;
  /**
   * Model whose public fields the view reads and writes by name; the constructor stores this view
   * in the model's _view field, so the two refer to each other.
   */
  private Point_Charge_Force_1D _model;

  /**
   * The component fields below are filled by createControl and stay null until it has run; the
   * constructor runs it before returning, unless invokeAndWait fails or is interrupted.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JCheckBox showGraph;
  public JSliderDouble charge1;
  public JSliderDouble charge2;
  public JButton reset;
  public JButton instructions;
  public PlottingPanel2D plottingPanel;
  public InteractiveParticle particle1;
  public InteractiveText label1;
  public InteractiveText label2;
  public InteractivePoligon forcegraph;
  public InteractiveArrow vector1;
  public InteractiveParticle particle2;
  public InteractiveArrow vector2;
  public JPanel Table;
  public JTextField vec1;
  public JTextField Force1;
  public JTextField vec2;
  public JTextField Force2;
  public JDialog helpBox;
  public JTextField line1;
  public JTextField line2;
  public JTextField line2a;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line6;
  public JTextField line7;


  /**
   * Constructor Point_Charge_Force_1DView
   *
   * @param simulation Point_Charge_Force_1DSimulation
   * @param _name String
   * @param _frame Frame
   */
  public Point_Charge_Force_1DView(Point_Charge_Force_1DSimulation simulation, String _name, Frame _frame) {
    // The superclass gets the simulation, name and frame before any field of this class is set.
    super(simulation,_name,_frame);
    this._simulation = simulation;
    // The model comes from the simulation and is cast to this program's model class; a model of
    // another type would throw ClassCastException here.
    _model = (Point_Charge_Force_1D) _simulation.getModel();
    // Gives the model a reference back to this view.
    _model._view = this;
    // Registers the simulation and model under the names _simulation and _model; action strings in
    // createControl, such as _model._onExit(), refer to these names.
    addTarget("_simulation",_simulation);    addTarget("_model",_model);
    // The model is reset before the first update, so the view's first values come from the reset
    // state.
    _model._resetModel();
    initialize();
    // Simulation updates stay switched off while the first update and control creation run, and
    // are switched back on only after the controls exist.
    setUpdateSimulation(false);
      // Takes the code base from the jnlp.codebase system property; if that property is missing or
      // is not a valid URL, the exception is swallowed and no code base is set.
      try { setUserCodebase((new URL(System.getProperty("jnlp.codebase")))); } catch (Exception exc) { }
    update();
    // Swing components must be built on the event dispatch thread. When the constructor is already
    // on that thread, createControl is called directly; otherwise it is handed over with
    // invokeAndWait, which blocks until it finishes so the elements exist before the lines that
    // follow.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // A failure inside createControl, or an interrupt while waiting, is only printed;
      // construction continues, possibly with some elements missing.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }

    addElementsMenuEntries();
    // A second update follows control creation, because the first one ran before any element
    // existed.
    update();
    setUpdateSimulation(true);
    // One listener per model variable, each with an action string that calls apply with that
    // variable's own name. These nineteen names match those in read(String), propagateValues,
    // blockVariable and the flags below, so a variable added to one of these lists must be added
    // to all of them.
    addListener("k","apply(\"k\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("q1","apply(\"q1\")");
    addListener("q2","apply(\"q2\")");
    addListener("F1","apply(\"F1\")");
    addListener("F2","apply(\"F2\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("dx","apply(\"dx\")");
    addListener("showgraph","apply(\"showgraph\")");
    addListener("helpLabel","apply(\"helpLabel\")");
    addListener("helpFlag","apply(\"helpFlag\")");
    addListener("zeroval","apply(\"zeroval\")");
    addListener("redness","apply(\"redness\")");
    addListener("greenness","apply(\"greenness\")");
    addListener("blueness","apply(\"blueness\")");
    addListener("colorball1","apply(\"colorball1\")");
    addListener("colorball2","apply(\"colorball2\")");
  }

  /**
   * Block flags, one per variable, all starting true. While a flag is false, propagateValues does
   * not copy that model field into the view; blockVariable sets it false, and read(String) for
   * that name or reset() sets it true again.
   */
  private boolean __k_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __q1_canBeChanged__ = true;
  private boolean __q2_canBeChanged__ = true;
  private boolean __F1_canBeChanged__ = true;
  private boolean __F2_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __showgraph_canBeChanged__ = true;
  private boolean __helpLabel_canBeChanged__ = true;
  private boolean __helpFlag_canBeChanged__ = true;
  private boolean __zeroval_canBeChanged__ = true;
  private boolean __redness_canBeChanged__ = true;
  private boolean __greenness_canBeChanged__ = true;
  private boolean __blueness_canBeChanged__ = true;
  private boolean __colorball1_canBeChanged__ = true;
  private boolean __colorball2_canBeChanged__ = true;


  /**
   * Does nothing; variables are read one at a time by read(String)
   *
   */
  public void read() { }

  /**
   * Reads a variable from the view
   *
   * @param name String
   */
  public void read(String name) {
    // Each branch copies one view value into the matching model field with the getter for its
    // type, then unblocks that variable so that later model changes reach the view again. Names
    // are compared case-sensitively with equals, and a name that matches no branch changes
    // nothing.
    if("k".equals(name)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("x1".equals(name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("x2".equals(name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if("q1".equals(name)) {
      _model.q1 = getDouble("q1");
      __q1_canBeChanged__ = true;
    }
    if("q2".equals(name)) {
      _model.q2 = getDouble("q2");
      __q2_canBeChanged__ = true;
    }
    if("F1".equals(name)) {
      _model.F1 = getDouble("F1");
      __F1_canBeChanged__ = true;
    }
    if("F2".equals(name)) {
      _model.F2 = getDouble("F2");
      __F2_canBeChanged__ = true;
    }
    if("xmin".equals(name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("dx".equals(name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if("showgraph".equals(name)) {
      // showgraph and helpFlag are read as booleans, while helpLabel is read as a String.
      _model.showgraph = getBoolean("showgraph");
      __showgraph_canBeChanged__ = true;
    }
    if("helpLabel".equals(name)) {
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpFlag".equals(name)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if("zeroval".equals(name)) {
      _model.zeroval = getDouble("zeroval");
      __zeroval_canBeChanged__ = true;
    }
    if("redness".equals(name)) {
      // The three color components are read with getInt, so they arrive as whole numbers.
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }
    if("greenness".equals(name)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }
    if("blueness".equals(name)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }
    if("colorball1".equals(name)) {
      // colorball1 and colorball2 are read as plain Objects; they are the values bound to the
      // particles' color property in createControl.
      _model.colorball1 = getObject("colorball1");
      __colorball1_canBeChanged__ = true;
    }
    if("colorball2".equals(name)) {
      _model.colorball2 = getObject("colorball2");
      __colorball2_canBeChanged__ = true;
    }
  }

  /**
   * Passes model values to the view, skipping blocked variables
   *
   */
  public void propagateValues() {
    // Play and pause state are sent on every call without a block flag, unlike the model variables
    // below.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model variable is sent under its own name only while its flag is true. For example,
    // after blockVariable("x2") the view keeps its own x2 while the model's x2 changes, until
    // read("x2") or reset() sets the flag back to true.
    if(__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if(__x1_canBeChanged__) {
      setValue("x1",_model.x1);
    }
    if(__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }
    if(__q1_canBeChanged__) {
      setValue("q1",_model.q1);
    }
    if(__q2_canBeChanged__) {
      setValue("q2",_model.q2);
    }
    if(__F1_canBeChanged__) {
      setValue("F1",_model.F1);
    }
    if(__F2_canBeChanged__) {
      setValue("F2",_model.F2);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__dx_canBeChanged__) {
      setValue("dx",_model.dx);
    }
    if(__showgraph_canBeChanged__) {
      setValue("showgraph",_model.showgraph);
    }
    if(__helpLabel_canBeChanged__) {
      setValue("helpLabel",_model.helpLabel);
    }
    if(__helpFlag_canBeChanged__) {
      setValue("helpFlag",_model.helpFlag);
    }
    if(__zeroval_canBeChanged__) {
      setValue("zeroval",_model.zeroval);
    }
    if(__redness_canBeChanged__) {
      setValue("redness",_model.redness);
    }
    if(__greenness_canBeChanged__) {
      setValue("greenness",_model.greenness);
    }
    if(__blueness_canBeChanged__) {
      setValue("blueness",_model.blueness);
    }
    if(__colorball1_canBeChanged__) {
      setValue("colorball1",_model.colorball1);
    }
    if(__colorball2_canBeChanged__) {
      setValue("colorball2",_model.colorball2);
    }
  }

  /**
   * Sets the named variable's block flag to false. Every comparison runs because these are
   * separate ifs, but at most one can match because the names differ. An unknown name blocks
   * nothing, and so does null, since "k".equals(null) is false.
   */
  public void blockVariable(String _varName) {
    if("k".equals(_varName))
      __k_canBeChanged__ = false;
    if("x1".equals(_varName))
      __x1_canBeChanged__ = false;
    if("x2".equals(_varName))
      __x2_canBeChanged__ = false;
    if("q1".equals(_varName))
      __q1_canBeChanged__ = false;
    if("q2".equals(_varName))
      __q2_canBeChanged__ = false;
    if("F1".equals(_varName))
      __F1_canBeChanged__ = false;
    if("F2".equals(_varName))
      __F2_canBeChanged__ = false;
    if("xmin".equals(_varName))
      __xmin_canBeChanged__ = false;
    if("xmax".equals(_varName))
      __xmax_canBeChanged__ = false;
    if("dx".equals(_varName))
      __dx_canBeChanged__ = false;
    if("showgraph".equals(_varName))
      __showgraph_canBeChanged__ = false;
    if("helpLabel".equals(_varName))
      __helpLabel_canBeChanged__ = false;
    if("helpFlag".equals(_varName))
      __helpFlag_canBeChanged__ = false;
    if("zeroval".equals(_varName))
      __zeroval_canBeChanged__ = false;
    if("redness".equals(_varName))
      __redness_canBeChanged__ = false;
    if("greenness".equals(_varName))
      __greenness_canBeChanged__ = false;
    if("blueness".equals(_varName))
      __blueness_canBeChanged__ = false;
    if("colorball1".equals(_varName))
      __colorball1_canBeChanged__ = false;
    if("colorball2".equals(_varName))
      __colorball2_canBeChanged__ = false;
  }

  /**
   * Creates the visualization
   *
   */
  private void createControl() {
    // Element named _TOP_SECRET_: a 100 by 100 frame, not visible, with a green background and
    // waitForReset set, created before MainWindow.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with a border layout: RightPanel goes east, plottingPanel in the center and
    // Table south. Closing it runs _model._onExit(), and exit is true. Every element here gets the
    // same _ejs_SecondAction_, updateAfterModelAction().
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Force in One Dimension\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.MainWindow.size","\"743,574\""))
      .getObject();
    // RightPanel holds only ButtonsPanel, placed at its north.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","MainWindow")
      .setProperty("layout","border")
      .getObject();
    // grid:0,1,0,0 stacks the children in one column in the order they are added: showGraph,
    // charge1, charge2, reset, instructions.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","RightPanel")
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","200,420"))
      .getObject();
    // The checkbox is bound to showgraph, the same variable that drives forcegraph's visible
    // property, so ticking or clearing it shows or hides the curve.
    showGraph = (JCheckBox) addElement(new ControlCheckBox(),"showGraph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","showgraph")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.showGraph.text","\"Show graph of the force\""))
      .getObject();
    // Slider bound to q1 and limited to -30 through 30. The 0.# pattern keeps at most one decimal,
    // so 12.34 shows as 12.3.
    charge1 = (JSliderDouble) addElement(new ControlSlider(),"charge1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","q1")
      .setProperty("minimum","-30.0")
      .setProperty("maximum","30.0")
      .setProperty("format",_simulation.translateString("View.charge1.format","\"Charge on particle 1 (in $\\mu$C) = 0.#\""))
      .setProperty("orientation","HORIZONTAL")
      .getObject();
    // Same range and format as charge1, but bound to q2.
    charge2 = (JSliderDouble) addElement(new ControlSlider(),"charge2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","q2")
      .setProperty("minimum","-30.0")
      .setProperty("maximum","30.0")
      .setProperty("format",_simulation.translateString("View.charge2.format","\"Charge on particle 2 (in $\\mu$C) = 0.#\""))
      .setProperty("orientation","HORIZONTAL")
      .getObject();
    // A click runs _model._method_for_reset_action().
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // The text is %helpLabel%, so the button label follows the model's helpLabel string; a click
    // runs _model._method_for_instructions_action().
    instructions = (JButton) addElement(new ControlButton(),"instructions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
      .setProperty("action","_model._method_for_instructions_action()")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // The X range is bound to xmin and xmax with autoscale off, so the axis follows those model
    // values. The Y range is fixed at -100 to 100, so forces or curve values beyond it fall
    // outside the visible area.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","MainWindow")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","-100.0")
      .setProperty("maximumY","100.0")
      .setProperty("square","false")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Electric Force in One Dimension\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","Position (m)"))
      .setProperty("majorTicksX","true")
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Electric Force (N)\""))
      .setProperty("majorTicksY","true")
      .getObject();
    // Particle 1 sits at x1 at height zeroval, 0.3 wide and 8 tall in axis units, colored by
    // colorball1. Its enabled is false, while particle2 has it true, and particle2 is the particle
    // the help text tells the user to drag.
    particle1 = (InteractiveParticle) addElement(new ControlParticle(),"particle1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x1")
      .setProperty("y","zeroval")
      .setProperty("sizex","0.3")
      .setProperty("sizey","8.0")
      .setProperty("enabled","false")
      .setProperty("dragaction","_model._method_for_particle1_dragaction()")
      .setProperty("color","colorball1")
      .getObject();
    // The labels follow x1 and x2 horizontally and sit at y = -10, below the particles on the -100
    // to 100 axis.
    label1 = (InteractiveText) addElement(new ControlText(),"label1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x1")
      .setProperty("y","-10")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label1.text","1"))
      .getObject();
    label2 = (InteractiveText) addElement(new ControlText(),"label2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","-10")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label2.text","2"))
      .getObject();
    // Force curve sampled at 200 values of xval from 0.1 to xmax. The expression is k*q1*q2
    // divided by the squared distance from x1, times (xval-x1)/|xval-x1|, which is +1 to the right
    // of x1 and -1 to the left. Example: with k*q1*q2 = 18, xval - x1 = 3 gives 18/9 * 1 = 2, and
    // xval - x1 = -3 gives -2. At xval = x1 the expression divides by zero and has no finite
    // value. The curve is shown only while showgraph is true.
    forcegraph = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"forcegraph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","0.1")
      .setProperty("max","xmax")
      .setProperty("variable","xval")
      .setProperty("functionx","xval")
      .setProperty("functiony","k*q1*q2/((xval-x1)*(xval-x1))*(xval-x1)/Math.abs(xval-x1)")
      .setProperty("color","ORANGE")
      .setProperty("stroke","2")
      .setProperty("visible","showgraph")
      .setProperty("enabled","false")
      .getObject();
    // Arrow starting at (x1, 0) with horizontal length F1 in axis units and vertical length 0. It
    // points right for a positive F1 and left for a negative one; F1 = -5 draws it from x1 to x1 -
    // 5.
    vector1 = (InteractiveArrow) addElement(new ControlArrow(),"vector1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x1")
      .setProperty("y","0.0")
      .setProperty("sizex","F1")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2")
      .getObject();
    // Same sizes as particle1, but placed at x2, colored by colorball2, and with enabled true;
    // dragging it runs _model._method_for_particle2_dragaction().
    particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","zeroval")
      .setProperty("sizex","0.3")
      .setProperty("sizey","8.0")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_particle2_dragaction()")
      .setProperty("color","colorball2")
      .getObject();
    // Arrow for F2 starting at x2, in cyan to set it apart from the magenta F1 arrow.
    vector2 = (InteractiveArrow) addElement(new ControlArrow(),"vector2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","0.0")
      .setProperty("sizex","F2")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","CYAN")
      .setProperty("secondaryColor","CYAN")
      .setProperty("stroke","2")
      .getObject();
    // GRID:2,2,3,3 gives two rows by two columns with 3-pixel gaps. A grid fills row by row, so
    // vec1 and Force1 form the first row and vec2 and Force2 the second; adding or reordering
    // children changes that pairing.
    Table = (JPanel) addElement(new ControlPanel(),"Table")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","MainWindow")
      .setProperty("layout","GRID:2,2,3,3")
      .setProperty("size",_simulation.translateString("View.Table.size","300,120"))
      .setProperty("border","50")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN")
      .getObject();
    vec1 = (JTextField) addElement(new ControlTextField(),"vec1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.vec1.value","\"Force on particle 1\""))
      .setProperty("editable","false")
      .setProperty("foreground","MAGENTA")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    // Read-only number field bound to F1. The 0.00 pattern shows two decimals, so an F1 of 3.456
    // is displayed as F1 = 3.46 N.
    Force1 = (JTextField) addElement(new ControlParsedNumberField(),"Force1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","F1")
      .setProperty("format",_simulation.translateString("View.Force1.format","\"F1 = 0.00 N\""))
      .setProperty("editable","false")
      .setProperty("foreground","MAGENTA")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    vec2 = (JTextField) addElement(new ControlTextField(),"vec2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.vec2.value","\"Force on particle 2\""))
      .setProperty("editable","false")
      .setProperty("foreground","CYAN")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    // Same as Force1 but for F2, in cyan to match vector2.
    Force2 = (JTextField) addElement(new ControlParsedNumberField(),"Force2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","F2")
      .setProperty("format",_simulation.translateString("View.Force2.format","\"F2 = 0.00 N\""))
      .setProperty("editable","false")
      .setProperty("foreground","CYAN")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    // Help dialog whose visibility is bound to helpFlag; closing it runs
    // _model._method_for_helpBox_onClosing(). Its one-column grid shows line1, line2, line2a and
    // then line3 through line7, in that order.
    helpBox = (JDialog) addElement(new ControlDialog(),"helpBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.helpBox.title","\"Help\""))
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("visible","helpFlag")
      .setProperty("onClosing","_model._method_for_helpBox_onClosing()")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.helpBox.size","\"785,210\""))
      .getObject();
    // The help lines are non-editable text fields, and the order of these addElement calls is the
    // order of the lines in the dialog.
    line1 = (JTextField) addElement(new ControlTextField(),"line1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line1.value","\"Click and drag particle 2 left or right, and see what happens to the force each particle experiences.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line2a = (JTextField) addElement(new ControlTextField(),"line2a")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line2a.value","\"The magenta arrow shows the force on particle 1, the light blue arrow shows the force on particle 2.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line3 = (JTextField) addElement(new ControlTextField(),"line3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line3.value","\"Use the sliders, in the menu at the right, to set the charge on each particle.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line4 = (JTextField) addElement(new ControlTextField(),"line4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line4.value","\"Use the checkbox at the top right to show or hide the graph.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line5 = (JTextField) addElement(new ControlTextField(),"line5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line6 = (JTextField) addElement(new ControlTextField(),"line6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line7 = (JTextField) addElement(new ControlTextField(),"line7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line7.value","\"The numerical value of the force each particle experiences is shown in the table at the bottom.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
  }

  /**
   * Resets the visualization
   *
   */
  public void reset() {
    // Re-applies part of the properties set in createControl. Properties bound to model variables
    // (x, sizex, minimumX, variable, visible, color) are left out, as are parents, positions,
    // layouts, actions, the instructions text, and MainWindow's size and location; any of these
    // changed at run time keeps its changed value after reset.
    getElement("MainWindow")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Force in One Dimension\""))
      .setProperty("visible","true");
    getElement("RightPanel");
    getElement("ButtonsPanel")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","200,420"));
    getElement("showGraph")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.showGraph.text","\"Show graph of the force\""));
    getElement("charge1")
      .setProperty("minimum","-30.0")
      .setProperty("maximum","30.0")
      .setProperty("format",_simulation.translateString("View.charge1.format","\"Charge on particle 1 (in $\\mu$C) = 0.#\""))
      .setProperty("orientation","HORIZONTAL");
    getElement("charge2")
      .setProperty("minimum","-30.0")
      .setProperty("maximum","30.0")
      .setProperty("format",_simulation.translateString("View.charge2.format","\"Charge on particle 2 (in $\\mu$C) = 0.#\""))
      .setProperty("orientation","HORIZONTAL");
    getElement("reset")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16");
    getElement("instructions")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16");
    getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","-100.0")
      .setProperty("maximumY","100.0")
      .setProperty("square","false")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Electric Force in One Dimension\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","Position (m)"))
      .setProperty("majorTicksX","true")
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Electric Force (N)\""))
      .setProperty("majorTicksY","true");
    // After reset, particle1 keeps enabled false and particle2 keeps enabled true, the same split
    // as in createControl.
    getElement("particle1")
      .setProperty("sizex","0.3")
      .setProperty("sizey","8.0")
      .setProperty("enabled","false");
    getElement("label1")
      .setProperty("y","-10")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label1.text","1"));
    getElement("label2")
      .setProperty("y","-10")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label2.text","2"));
    // The curve's function and sampling are re-applied, but its max (xmax) and visible (showgraph)
    // are not, because they are bound to variables.
    getElement("forcegraph")
      .setProperty("points","200")
      .setProperty("min","0.1")
      .setProperty("variable","xval")
      .setProperty("functionx","xval")
      .setProperty("functiony","k*q1*q2/((xval-x1)*(xval-x1))*(xval-x1)/Math.abs(xval-x1)")
      .setProperty("color","ORANGE")
      .setProperty("stroke","2")
      .setProperty("enabled","false");
    getElement("vector1")
      .setProperty("y","0.0")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2");
    getElement("particle2")
      .setProperty("sizex","0.3")
      .setProperty("sizey","8.0")
      .setProperty("enabled","true");
    getElement("vector2")
      .setProperty("y","0.0")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","CYAN")
      .setProperty("secondaryColor","CYAN")
      .setProperty("stroke","2");
    getElement("Table")
      .setProperty("size",_simulation.translateString("View.Table.size","300,120"))
      .setProperty("border","50")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN");
    getElement("vec1")
      .setProperty("value",_simulation.translateString("View.vec1.value","\"Force on particle 1\""))
      .setProperty("editable","false")
      .setProperty("foreground","MAGENTA")
      .setProperty("font","Dialog,BOLD,18");
    getElement("Force1")
      .setProperty("format",_simulation.translateString("View.Force1.format","\"F1 = 0.00 N\""))
      .setProperty("editable","false")
      .setProperty("foreground","MAGENTA")
      .setProperty("font","Dialog,BOLD,18");
    getElement("vec2")
      .setProperty("value",_simulation.translateString("View.vec2.value","\"Force on particle 2\""))
      .setProperty("editable","false")
      .setProperty("foreground","CYAN")
      .setProperty("font","Dialog,BOLD,18");
    getElement("Force2")
      .setProperty("format",_simulation.translateString("View.Force2.format","\"F2 = 0.00 N\""))
      .setProperty("editable","false")
      .setProperty("foreground","CYAN")
      .setProperty("font","Dialog,BOLD,18");
    // Only the dialog title is re-applied; its visibility stays tied to helpFlag.
    getElement("helpBox")
      .setProperty("title",_simulation.translateString("View.helpBox.title","\"Help\""));
    getElement("line1")
      .setProperty("value",_simulation.translateString("View.line1.value","\"Click and drag particle 2 left or right, and see what happens to the force each particle experiences.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line2")
      .setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line2a")
      .setProperty("value",_simulation.translateString("View.line2a.value","\"The magenta arrow shows the force on particle 1, the light blue arrow shows the force on particle 2.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line3")
      .setProperty("value",_simulation.translateString("View.line3.value","\"Use the sliders, in the menu at the right, to set the charge on each particle.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line4")
      .setProperty("value",_simulation.translateString("View.line4.value","\"Use the checkbox at the top right to show or hide the graph.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line5")
      .setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line6")
      .setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line7")
      .setProperty("value",_simulation.translateString("View.line7.value","\"The numerical value of the force each particle experiences is shown in the table at the bottom.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    // Every block flag returns to true before super.reset(), so no variable blocked before the
    // reset stays blocked after it.
    __k_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __q1_canBeChanged__ = true;
    __q2_canBeChanged__ = true;
    __F1_canBeChanged__ = true;
    __F2_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __showgraph_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __zeroval_canBeChanged__ = true;
    __redness_canBeChanged__ = true;
    __greenness_canBeChanged__ = true;
    __blueness_canBeChanged__ = true;
    __colorball1_canBeChanged__ = true;
    __colorball2_canBeChanged__ = true;
    // The framework's own reset runs last, after the element properties and flags above are in
    // place.
    super.reset();
  }

}
