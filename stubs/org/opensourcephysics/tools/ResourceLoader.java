// Stand-in for the library class org.opensourcephysics.tools.ResourceLoader: where resources are
// looked for. This program loads no resources, so no path is looked in.
package org.opensourcephysics.tools;

public class ResourceLoader {
  /**
   * Both methods are empty here, unlike the Open Source Physics ResourceLoader, which adds the
   * given path to the paths it searches for resources.
   */
  public static void addSearchPath(String path) { }

  public static void addAppletSearchPath(String path) { }
}
