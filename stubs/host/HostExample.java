// Stands in for the browser and the launcher that host the simulation, neither of which exists
// here: it does the host's part and no more.
//   applet [name=value ...]          the applet inside a frame, with those parameters
//   applet-noframe [name=value ...]  the same, but put into its frame only after init()
//   pane [args ...]                  the model's pane inside a frame of the host's
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import users.bu.duffy.em.Point_Charge_Force_1D_pkg.Point_Charge_Force_1D;
import users.bu.duffy.em.Point_Charge_Force_1D_pkg.Point_Charge_Force_1DApplet;

public class HostExample {
  public static void main(final String[] args) throws Exception {
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        JFrame frame = args[0].equals("pane") ? pane(rest) : applet(rest, args[0].equals("applet"));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(Point_Charge_Force_1D._getEjsAppletDimension());
        frame.setVisible(true);
      }
    });
  }

  /** A frame of the host's showing the model's pane */
  public static JFrame pane(String[] args) {
    JFrame frame = new JFrame("Host");
    frame.setContentPane(Point_Charge_Force_1D.getModelPane(args, frame));
    return frame;
  }

  /** A frame around the applet, inited and started; closing the frame stops and destroys it */
  public static JFrame applet(String[] parameters, boolean inFrame) {
    final Map<String,String> values = new HashMap<String,String>();
    for (String parameter : parameters) values.put(parameter.split("=", 2)[0], parameter.split("=", 2)[1]);
    final Point_Charge_Force_1DApplet applet = new Point_Charge_Force_1DApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() { return HostExample.class.getProtectionDomain().getCodeSource().getLocation(); }
      public String getParameter(String name) { return values.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("Applet");
    if (inFrame) frame.add(applet);
    applet.init();
    if (!inFrame) frame.add(applet);
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    return frame;
  }
}
