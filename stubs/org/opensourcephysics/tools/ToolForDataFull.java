// Stand-in for the library class org.opensourcephysics.tools.ToolForDataFull: the full data tool,
// which this stand-in does not offer.
package org.opensourcephysics.tools;

public class ToolForDataFull { }
