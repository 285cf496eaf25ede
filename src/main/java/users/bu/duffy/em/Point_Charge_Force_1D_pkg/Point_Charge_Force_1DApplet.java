/*
 * Runs the model inside an applet. A static block turns off the translator and export tools before
 * any instance exists. init adds resource search paths, builds the model with or without a host
 * frame, caches its simulation and view, then starts the Moodle hook-up. Reset, initialize and
 * stop delegate to the model.
 */
package users.bu.duffy.em.Point_Charge_Force_1D_pkg;

import org.colos.ejs.library.LauncherApplet;

public class Point_Charge_Force_1DApplet extends LauncherApplet {

	static {
		// Runs once when the class loads, so it takes effect before any model is created.
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	public Point_Charge_Force_1DApplet() {
	}

	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/bu/duffy/em/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/bu/duffy/em/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/bu/duffy/em/");
		// With a parent frame the model builds its "MainWindow"; otherwise it is created with no
		// window name.
		if (getParentFrame() != null) {
			_model = new Point_Charge_Force_1D("MainWindow", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new Point_Charge_Force_1D(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Called after the model exists, because the overriding method reads applet parameters and
		// attaches a connection to this simulation.
		_simulation.initEmersion();
	}
	/**
	 * Resets the model 
	 */
	public void _reset() {
		_model._reset();
	}

	/** 
	 * Initializes the model 
	 */
	public void _initialize() {
		_model._initialize();
	}
	/** 
	 * It is executed when this applet is removed from a browser
	 */
	public void stop() {
		_model._onExit();
	}
}
