// Stand-in for the library class org.colos.ejs.library.MoodleConnection: the connection to a
// course server. There is no such server here, so it connects to nothing.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
