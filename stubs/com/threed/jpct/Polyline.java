// Stand-in for jPCT-AE's Polyline (stubs/): keeps its points' values, colour, width and visibility.
package com.threed.jpct;

public class Polyline {
	public final SimpleVector[] points;
	public final RGBColor color;
	public float width = 1;
	public boolean visible = true;

	public Polyline(SimpleVector[] points, RGBColor color) {
		this.points = new SimpleVector[points.length];
		this.color = color;
		update(points);
	}

	/** Takes the points' current values. */
	public void update(SimpleVector[] newPoints) {
		for (int i = 0; i < points.length; i++)
			points[i] = new SimpleVector(newPoints[i]);
	}
}
