/*
 * Connects the model to its view and runs the simulation. The constructor sets up the links, frame
 * rate and locale. setViewLocale writes translated titles, sizes, formats and help text into named
 * view elements. getWindowsList names the two windows. initEmersion adds a Moodle connection when
 * the applet passes a URL.
 */
package users.bu.duffy.em.Point_Charge_Force_1D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class Point_Charge_Force_1DSimulation extends Simulation {

	/**
	 * The model's _simulation is assigned before the view is constructed, and setView stores the
	 * same view in the model. Both must happen before reset, which runs the model against that
	 * view.
	 */
	public Point_Charge_Force_1DSimulation(Point_Charge_Force_1D _model, String mainWindowName, Frame hostFrame, URL _codeBase, boolean runModel) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception exc) { setUnderEjs(false); }
		setCodebase(_codeBase);
		setModel( _model );
		_model._simulation = this;
		setView(_model._view = new Point_Charge_Force_1DView(this, mainWindowName, hostFrame));

		// Applet mode hands the main window to the applet to embed.
		if (_model._isApplet())  
			_model._getApplet().captureWindow(_model,"MainWindow");

		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches turn autoplay off and reset; they differ only in which comes first, so the
		// simulation never starts running by itself.
		if (runModel) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Set  locale
		if ( (_model._getApplet()!= null) && (_model._getApplet().getParameter("locale")!=null) ) 
			setLocaleItem (LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else
			setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * Gets the list of windows used in the simulation
	 * @return List String
	 */
	public List<String> getWindowsList() {
		// Lists exactly two windows, the main frame and the help dialog.
		List<String> list = new ArrayList<String>();
		list.add("MainWindow");
		list.add("helpBox");
		return list;
	}

	/**
	 * The main window of this simulation
	 * @return String
	 */
	public String getMainWindow() { return "MainWindow"; }

	/**
	 * Each setProperty value comes from translateString, called with the resource key and the
	 * built-in text. Elements fetched without setting a property take no text from this method.
	 * The superclass call runs last, after every element has been updated.
	 */
	protected void setViewLocale()  {
		getView().getElement ("MainWindow")
			.setProperty ("title",translateString("View.MainWindow.title",
				"\"Electric Force in One Dimension\"") )
			.setProperty ("size",translateString("View.MainWindow.size",
				"\"743,574\"") );
		getView().getElement("RightPanel");
		getView().getElement("ButtonsPanel")
			.setProperty("size",translateString("View.ButtonsPanel.size",
				"200,420") );
		getView().getElement("showGraph")
			.setProperty("text",translateString("View.showGraph.text",
				"\"Show graph of the force\"") );
		getView().getElement("charge1")
			.setProperty("format",translateString("View.charge1.format",
				"\"Charge on particle 1 (in $\\mu$C) = 0.#\"") );
		getView().getElement("charge2")
			.setProperty("format",translateString("View.charge2.format",
				"\"Charge on particle 2 (in $\\mu$C) = 0.#\"") );
		getView().getElement ("reset")
			.setProperty ("text",translateString("View.reset.text",
				"Reset Simulation") );
		getView().getElement("instructions");
		getView().getElement("plottingPanel")
			.setProperty("title",translateString("View.plottingPanel.title",
				"\"Electric Force in One Dimension\"") )
			.setProperty("titleX",translateString("View.plottingPanel.titleX",
				"Position (m)") )
			.setProperty("titleY",translateString("View.plottingPanel.titleY",
				"\"Electric Force (N)\"") );
		getView().getElement("particle1");
		getView().getElement("label1")
			.setProperty("text",translateString("View.label1.text",
				"1") );
		getView().getElement("label2")
			.setProperty("text",translateString("View.label2.text",
				"2") );
		getView().getElement("forcegraph");
		getView().getElement("vector1");
		getView().getElement("particle2");
		getView().getElement("vector2");
		getView().getElement("Table")
			.setProperty("size",translateString("View.Table.size",
				"300,120") );
		getView().getElement("vec1")
			.setProperty("value",translateString("View.vec1.value",
				"\"Force on particle 1\"") );
		getView().getElement("Force1")
			.setProperty("format",translateString("View.Force1.format",
				"\"F1 = 0.00 N\"") );
		getView().getElement("vec2")
			.setProperty("value",translateString("View.vec2.value",
				"\"Force on particle 2\"") );
		getView().getElement("Force2")
			.setProperty("format",translateString("View.Force2.format",
				"\"F2 = 0.00 N\"") );
		getView().getElement ("helpBox")
			.setProperty ("title",translateString("View.helpBox.title",
				"\"Help\"") )
			.setProperty ("size",translateString("View.helpBox.size",
				"\"785,210\"") );
		getView().getElement("line1")
			.setProperty("value",translateString("View.line1.value",
				"\"Click and drag particle 2 left or right, and see what happens to the force each particle experiences.\"") );
		getView().getElement("line2")
			.setProperty("value",translateString("View.line2.value",
				"Red indicates a positive charge, while blue indicates a negative charge.") );
		getView().getElement("line2a")
			.setProperty("value",translateString("View.line2a.value",
				"\"The magenta arrow shows the force on particle 1, the light blue arrow shows the force on particle 2.\"") );
		getView().getElement("line3")
			.setProperty("value",translateString("View.line3.value",
				"\"Use the sliders, in the menu at the right, to set the charge on each particle.\"") );
		getView().getElement("line4")
			.setProperty("value",translateString("View.line4.value",
				"\"Use the checkbox at the top right to show or hide the graph.\"") );
		getView().getElement("line5")
			.setProperty("value",translateString("View.line5.value",
				"\"You can completely reset the simulation using the Reset Simulation button.\"") );
		getView().getElement("line6")
			.setProperty("value",translateString("View.line6.value",
				"If you click in the graph area, you can read the coordinates in the yellow box at the bottom left.") );
		getView().getElement("line7")
			.setProperty("value",translateString("View.line7.value",
				"\"The numerical value of the force each particle experiences is shown in the table at the bottom.\"") );
		super.setViewLocale();
	}


	public LauncherApplet initEmersion() {
		LauncherApplet applet = super.initEmersion();
		if (applet!=null) {
			String moodleURL = applet.getParameter("MoodleURL");
			System.out.println("MoodleURL = "+moodleURL);
			// A connection is created only when the applet supplies a MoodleURL parameter. Without
			// one, eMersion keeps whatever the superclass left in it.
			if (moodleURL!=null)
				this.eMersion = new MoodleConnection(applet,this);
		}
		return applet;
	}

}
