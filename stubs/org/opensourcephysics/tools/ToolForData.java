// Stand-in for the library class org.opensourcephysics.tools.ToolForData: the tool that data is
// sent to. This program sends no data to a tool.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(Object tool) { }
}
