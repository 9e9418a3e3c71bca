// Stand-in for the jPCT-AE B4A wrapper's JRGBColor (stubs/).
package jpct.ae.wrapper;

import com.threed.jpct.RGBColor;

public class JRGBColor {
	private RGBColor color;

	public void Initialize3(int red, int green, int blue, int alpha) {
		color = new RGBColor(red, green, blue, alpha);
	}

	public RGBColor getObject() {
		return color;
	}
}
