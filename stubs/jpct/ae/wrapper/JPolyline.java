// Stand-in for the jPCT-AE B4A wrapper's JPolyline (stubs/).
package jpct.ae.wrapper;

import com.threed.jpct.Polyline;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;

public class JPolyline {
	private Polyline line;

	/** A new array of n points, handed back as an Object. */
	public Object essai(int n) {
		return new SimpleVector[n];
	}

	public void Initialize(SimpleVector[] points, RGBColor color) {
		line = new Polyline(points, color);
	}

	public boolean IsInitialized() {
		return line != null;
	}

	public Polyline getObject() {
		return line;
	}

	public void update(SimpleVector[] points) {
		line.update(points);
	}

	public void setWidth(float width) {
		line.width = width;
	}

	public void setVisible(boolean visible) {
		line.visible = visible;
	}
}
