// Stand-in for jPCT-AE's RGBColor (stubs/).
package com.threed.jpct;

/**
 * Unlike jPCT-AE's RGBColor, this stub has no getters and no colour constants such as WHITE or
 * BLACK.
 */
public class RGBColor {
	public final int red, green, blue, alpha;

	public RGBColor(int red, int green, int blue, int alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
