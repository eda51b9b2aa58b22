// Stand-in for the simulation runtime library's VideoUtil: the simulation only creates it.
package org.colos.ejs.library.utils;

public class VideoUtil { }
