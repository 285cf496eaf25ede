// Stand-in for the library class org.colos.ejs.library.Simulation: joins a model and its view.
// There is no play loop: nothing in this program plays, so the simulation never runs by itself.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  public Object eMersion;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  public abstract List<String> getWindowsList();

  public static void setPathToLibrary(String path) { }

  /** Nothing here differs under the editor, and no resource is read from the codebase */
  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { }

  public void setStepsPerDisplay(int steps) { }

  public void setAutoplay(boolean autoplay) { }

  public boolean isPlaying() { return false; }

  public boolean isPaused() { return true; }

  /** The launcher flags are read by the model's _common_initialization; nothing more is taken here */
  public void processArguments(String[] args) { }

  public void reset() {
    model._resetModel();
    view.reset();
    initialize();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  /** Brings the model and the view up to date, as after a user action */
  public void update() {
    model._updateModel();
    view.update();
  }

  public void setLocaleItem(LocaleItem item, boolean alsoSave) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The model's translation for the key in the current locale, else the default */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem);
    return text == null ? defaultValue : text;
  }

  protected void setViewLocale() { }

  public LauncherApplet initEmersion() { return model._getApplet(); }
}
