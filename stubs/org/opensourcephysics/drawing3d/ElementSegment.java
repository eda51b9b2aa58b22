// Stand-in for the runtime library's 3D segment: a polygon of its two ends.
package org.opensourcephysics.drawing3d;

public class ElementSegment extends ElementPolygon { }
