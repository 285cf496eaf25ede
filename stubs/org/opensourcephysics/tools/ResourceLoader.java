// Stand-in for the library class org.opensourcephysics.tools.ResourceLoader: where resources are
// looked for. This program loads no resources, so the paths are only kept.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>(), appletSearchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { appletSearchPaths.add(path); }
}
