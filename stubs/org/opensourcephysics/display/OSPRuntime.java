// Stand-in for the library class org.opensourcephysics.display.OSPRuntime: settings of the runtime.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Whether the translator and export tools are loaded; this stand-in has neither */
  public static boolean loadTranslatorTool = true, loadExportTool = true;

  /** Sets the installed look and feel of that name, if there is one, and who decorates the windows */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
        JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
        JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
      } catch (Exception exc) {
        exc.printStackTrace();
      }
    }
  }

  /** Whether a launcher runs the program; there is no launcher here */
  public static boolean isLauncherMode() { return false; }
}
