// Stand-in for the library class org.colos.ejs.library.utils.VideoUtilClass: video capture of
// the simulation's windows, which this stand-in does not offer.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
