// Stand-in for the jPCT-AE B4A wrapper's JPrimitives (stubs/).
package jpct.ae.wrapper;

import com.threed.jpct.Object3D;

public class JPrimitives {
	/** A square plane in x and y, quads by quads, each quad scale wide, centred on the origin. */
	public Object3D getPlane(int quads, float scale) {
		float[] v = new float[(quads + 1) * (quads + 1) * 3];
		int k = 0;
		for (int i = 0; i <= quads; i++) {
			for (int j = 0; j <= quads; j++) {
				v[k++] = (j - quads / 2f) * scale;
				v[k++] = (i - quads / 2f) * scale;
				v[k++] = 0;
			}
		}
		return new Object3D(v);
	}
}
