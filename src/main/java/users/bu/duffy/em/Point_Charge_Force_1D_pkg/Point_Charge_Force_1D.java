/*
 * Holds the state and rules of a one-dimensional electric force demo: two charges q1 and q2 at
 * positions x1 and x2, the force F1 and F2 on each, and a fill colour for each particle. The Model
 * lifecycle drives it. _resetModel restores the defaults. _updateModel runs _constraints1, which
 * recomputes forces and colours from the current charges and positions. The _method_for_* handlers
 * answer button, drag and window events. Construction builds a Point_Charge_Force_1DSimulation,
 * which creates the view and wires both back into this object. Static helpers parse command-line
 * options and keep a per-component table of help pages, separate for each locale.
 */
package users.bu.duffy.em.Point_Charge_Force_1D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public class Point_Charge_Force_1D extends Model {
	public Point_Charge_Force_1DSimulation _simulation = null;
	public Point_Charge_Force_1DView _view = null;
	public Point_Charge_Force_1D _model = this;

	/**
	 * Creates the component's page set on first use, even when the locale string is not
	 * recognised; in that case the set stays empty and nothing is added.
	 */
	public static void _addHtmlPageInfo(String comp, String locale, String html, String anchor) {
		Set<HtmlPageInfo> htmlPageSet = __htmlPagesMap.get(comp);
		if (htmlPageSet == null) {
			htmlPageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(comp, htmlPageSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if (localeItem != null)
			htmlPageSet.add(new HtmlPageInfo(localeItem, html, anchor));
	}

	/**
	 * An exact locale match returns at once. Otherwise the default-locale page seen during
	 * iteration is the fallback. If the component has no set, or there is no match and no default,
	 * the result is null.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String comp, LocaleItem localeItem) {
		Set<HtmlPageInfo> htmlPageSet = __htmlPagesMap.get(comp);
		if (htmlPageSet == null)
			return null;
		HtmlPageInfo htmlPageInfo = null;
		for (HtmlPageInfo h : htmlPageSet) {
			if (h.getLocaleItem().isDefaultItem())
				htmlPageInfo = h;
			if (h.getLocaleItem().equals(localeItem))
				return h;
		}
		return htmlPageInfo;
	}

	/**
	 * Gets the HTML page info for this class given a component name.
	 * @param comp,  is component name.
	 * @param localeItem, current locale
	 */
	public HtmlPageInfo _getHtmlPageInfo(String comp, LocaleItem localeItem) {
		return _getHtmlPageClassInfo(comp, localeItem);
	}

	public static String _getEjsModel() {
		return "/users/bu/duffy/em/Point_Charge_Force_1D.xml";
	}

	public static String _getModelDirectory() {
		return "users/bu/duffy/em/";
	}

	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension(743, 597);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * Scans the options and applies the look and feel only if one was named. It registers the
	 * model directory as a resource search path and sets the library path. It returns true on
	 * every path shown, so callers proceed.
	 */
	public static boolean _common_initialization(String[] args) {
		String laf = null;
		boolean decorateWindows = true;
		if (args != null) {
			for (int k = 0; k < args.length; k++) {
				// The option takes the next element as its value and skips it. If this option is
				// the last argument, indexing past the end throws ArrayIndexOutOfBoundsException.
				if (args[k].equals("-_lookAndFeel")) {
					laf = args[++k];
				} else if (args[k].equals("-_decorateWindows"))
					decorateWindows = true;
				else if (args[k].equals("-_doNotDecorateWindows"))
					decorateWindows = false;
			}
		}
		if (laf != null)
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows, laf);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/bu/duffy/em/");
		boolean libraryPathSet = false;
		boolean beUnderEjs = false;
		try {
			// Only the presence of the osp_ejs property matters here; its value is ignored.
			beUnderEjs = System.getProperty("osp_ejs") != null;
			if (beUnderEjs) { // only if running under ejs
				Simulation.setPathToLibrary(
						"D:/Jane Backup/backup/EJS_4.3.5/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception exc) {
			libraryPathSet = false;
		}
		try {
			// A missing or non-numeric screen property makes parseInt throw, and the exception is
			// swallowed, leaving the default screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc1) {
		}
		if (!libraryPathSet) {
			Simulation.setPathToLibrary(
					"D:/Jane Backup/backup/EJS_4.3.5/bin/config/");
		}
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode())
				return;
			else
				System.exit(-1);
		}
		new Point_Charge_Force_1D(args);
	}

	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame hostFrame) {
		if (!_common_initialization(args))
			return null;
		Point_Charge_Force_1D _model = new Point_Charge_Force_1D("MainWindow", hostFrame, null, null, args, true);
		return (javax.swing.JComponent) _model._getView().getComponent("MainWindow");
	}

	/**
	 * Constructor with arguments
	 *  Useful for running the model from the command line
	 * @param args is an array of input arguments as passed by
	 *   the main(String[]) method
	 */
	public Point_Charge_Force_1D(String[] args) {
		this(null, null, null, null, args, true);
	}

	public Point_Charge_Force_1D() {
		this(null, null, null, null, null, false);
	}

	/**
	 * The applet reference must be stored before the simulation is built, because the simulation
	 * constructor queries _isApplet and _getApplet on this model. Arguments are processed only
	 * after the simulation and view exist.
	 */
	public Point_Charge_Force_1D(String mainWindowName, Frame hostFrame, URL codeBase, LauncherApplet applet,
			String[] args, boolean runModel) {
		this.__theArguments = args;
		this.__theApplet = applet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) format).setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor itself assigns _simulation and _view on this object and calls
		// reset, so the fields are already populated when the assignment completes.
		_simulation = new Point_Charge_Force_1DSimulation(this, mainWindowName, hostFrame, codeBase, runModel);
		_view = (Point_Charge_Force_1DView) _simulation.getView();
		_simulation.processArguments(args);
	}

	/**
	 * Gets the initial ejs xml file associated with this model
	 * @return String
	 */
	public String _getClassEjsModel() {
		return Point_Charge_Force_1D._getEjsModel();
	}

	/**
	 * Gets the required resources (images ...) for the model
	 * @return Set of String
	 */
	public Set<String> _getClassEjsResources() {
		return Point_Charge_Force_1D._getEjsResources();
	}

	/**
	 * Gets the directory associated with this model
	 * @return String
	 */
	public String _getClassModelDirectory() {
		return Point_Charge_Force_1D._getModelDirectory();
	}

	public View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/**
	 * Must match the field initializers below; a default changed in only one place makes a reset
	 * produce different values from a fresh start.
	 */
	public void _resetModel() {
		_isEnabled_constraints1 = true;
		k = 0.009;
		x1 = 0.0;
		x2 = 2.0;
		q1 = 20.0;
		q2 = -10.0;
		F1 = 0.0;
		F2 = 0.0;
		xmin = -2.0;
		xmax = 8.0;
		dx = 0.1;
		showgraph = true;
		helpLabel = "Show Help";
		helpFlag = false;
		zeroval = 0.0;
		redness = 250;
		greenness = 250;
		blueness = 250;
	}

	public void _initializeSolvers() {
	}

	public void _initializeModel() {
		__shouldBreak = false;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
		;
	}

	public void _resetSolvers() {
	}

	public void _stepModel() {
		__shouldBreak = false;
	}

	/**
	 * Constraints run on every update unless _setPageEnabled("Cons Page", false) has switched them
	 * off.
	 */
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak)
			return;
	}

	/**
	 * It forces a garbage collection to clean up space. 
	 */
	public void _freeMemory() {
		System.gc();
	}

	public double k = 0.009; // A double variable
	public double x1 = 0.0; // A double variable
	public double x2 = 2.0; // A double variable
	public double q1 = 20.0; // A double variable
	public double q2 = -10.0; // A double variable
	public double F1 = 0.0; // A double variable
	public double F2 = 0.0; // A double variable
	public double xmin = -2.0; // A double variable
	public double xmax = 8.0; // A double variable
	public double dx = 0.1; // A double variable
	public boolean showgraph = true; // A boolean variable
	public String helpLabel = "Show Help"; // A string variable
	public boolean helpFlag = false; // A boolean variable
	public double zeroval = 0.0; // A double variable
	public int redness = 250; // A integer variable
	public int greenness = 250; // A integer variable
	public int blueness = 250; // A integer variable
	public Object colorball1 = null; // Object variable
	public Object colorball2 = null; // Object variable

	/**
	 * Static, so every instance of the model shares the help-page registrations.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	private boolean _isEnabled_constraints1 = true;

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("users.bu.duffy.em.Point_Charge_Force_1D_pkg.Point_Charge_Force_1D");
	}

	/**
	 * "Cons Page" is the only page name recognised; any other name leaves state unchanged and
	 * prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean isEnabled) {
		boolean found = false;
		if ("Cons Page".equals(pageName)) {
			found = true;
			_isEnabled_constraints1 = isEnabled;
		}
		if (!found) {
			System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
		}
	}

	/**
	 * Coulomb force with sign from the direction factor (x2-x1)/|x2-x1|. Defaults: -0.009*20*(-10)
	 * = 1.8, divided by 2² gives 0.45, times +1 gives F1 = 0.45 and F2 = -0.45. With x1 == x2 the
	 * expression is 0/0 and both forces become NaN.
	 */
	public void _constraints1() {
		F1 = -k * q1 * q2 / ((x2 - x1) * (x2 - x1)) * (x2 - x1) / (Math.abs(x2 - x1));
		// Equal and opposite, so the pair always sums to zero.
		F2 = -F1;
		// Positive is red, negative is blue, zero is grey. redness, greenness and blueness are
		// shared by both branches, so after this method they hold particle 2's colour.
		if (q1 > 0) {
			redness = 250;
			greenness = 0;
			blueness = 0;
			colorball1 = (new java.awt.Color(redness, greenness, blueness));
		} else if (q1 < 0) {
			redness = 0;
			greenness = 0;
			blueness = 250;
			colorball1 = (new java.awt.Color(redness, greenness, blueness));
		} else {
			redness = 200;
			greenness = 200;
			blueness = 200;
			colorball1 = (new java.awt.Color(redness, greenness, blueness));
		}
		if (q2 > 0) {
			redness = 250;
			greenness = 0;
			blueness = 0;
			colorball2 = (new java.awt.Color(redness, greenness, blueness));
		} else if (q2 < 0) {
			redness = 0;
			greenness = 0;
			blueness = 250;
			colorball2 = (new java.awt.Color(redness, greenness, blueness));
		} else {
			redness = 200;
			greenness = 200;
			blueness = 200;
			colorball2 = (new java.awt.Color(redness, greenness, blueness));
		}
	}

	public void _method_for_reset_action() {
		_reset();
	}

	/**
	 * Flips helpFlag and sets the button text to the action the next click will perform.
	 */
	public void _method_for_instructions_action() {
		if (helpFlag) {
			helpFlag = false;
			helpLabel = "Show Help";
		} else {
			helpFlag = true;
			helpLabel = "Hide Help";
		}
	}

	public void _method_for_particle1_dragaction() {
		zeroval = 0;
	}

	/**
	 * Keeps x2 at 0.1 or more; with x1 at its reset value 0, the separation cannot reach zero by
	 * dragging particle 2.
	 */
	public void _method_for_particle2_dragaction() {
		zeroval = 0;
		if (x2 < 0.1) {
			x2 = 0.1;
		}
	}

	/**
	 * Closing the window by its frame resets the flag and label, so the button state agrees with
	 * the window being hidden.
	 */
	public void _method_for_helpBox_onClosing() {
		helpFlag = false;
		helpLabel = "Show Help";
	}

}
