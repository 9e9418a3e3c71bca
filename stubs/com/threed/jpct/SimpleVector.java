// Stand-in for jPCT-AE's SimpleVector (stubs/): a 3D vector with real math.
package com.threed.jpct;

public class SimpleVector {
	public float x, y, z;

	public SimpleVector() {
	}

	public SimpleVector(float x, float y, float z) {
		set(x, y, z);
	}

	public SimpleVector(SimpleVector v) {
		set(v.x, v.y, v.z);
	}

	public void set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** This × v, as a new vector. */
	public SimpleVector calcCross(SimpleVector v) {
		return new SimpleVector(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	/** This times f plus v times g, as a new vector. */
	SimpleVector combine(float f, SimpleVector v, float g) {
		return new SimpleVector(x * f + v.x * g, y * f + v.y * g, z * f + v.z * g);
	}

	/** This scaled to length 1, as a new vector. */
	SimpleVector normalize() {
		return combine((float) (1 / Math.sqrt(x * x + y * y + z * z)), this, 0);
	}
}
