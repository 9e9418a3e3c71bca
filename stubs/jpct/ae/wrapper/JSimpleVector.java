// Stand-in for the jPCT-AE B4A wrapper's JSimpleVector (stubs/).
package jpct.ae.wrapper;

import com.threed.jpct.SimpleVector;

public class JSimpleVector {
	private SimpleVector v;

	public void Initialize() {
		v = new SimpleVector();
	}

	public void Initialize3(double x, double y, double z) {
		v = new SimpleVector((float) x, (float) y, (float) z);
	}

	public boolean IsInitialized() {
		return v != null;
	}

	public SimpleVector getObject() {
		return v;
	}

	public void setObject(SimpleVector vector) {
		v = vector;
	}

	public void set(float x, float y, float z) {
		v.set(x, y, z);
	}

	public void setx(float x) {
		v.x = x;
	}

	public void sety(float y) {
		v.y = y;
	}

	public void setz(float z) {
		v.z = z;
	}

	public float getx() {
		return v.x;
	}

	public float gety() {
		return v.y;
	}

	public float getz() {
		return v.z;
	}

	public SimpleVector calcCross(SimpleVector other) {
		return v.calcCross(other);
	}
}
