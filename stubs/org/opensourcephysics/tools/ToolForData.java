// Stand-in for the library class org.opensourcephysics.tools.ToolForData: the tool that data is
// sent to. This program sends no data, so the tool is only kept.
package org.opensourcephysics.tools;

public class ToolForData {
  private static Object tool;

  public static void setTool(Object newTool) { tool = newTool; }
}
