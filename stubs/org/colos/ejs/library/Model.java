// Stand-in for the library class org.colos.ejs.library.Model: the base of a generated model.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;
  protected static TranslatorResourceUtil __translatorUtil;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  /** Ends the simulation's windows */
  public void _onExit() {
    for (String name : _getSimulation().getWindowsList()) {
      Object window = _getView().getElement(name).getObject();
      if (window instanceof java.awt.Window) ((java.awt.Window) window).dispose();
    }
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
