// Stand-in for the jPCT-AE B4A wrapper's JMatrix (stubs/): only initialized by the activity.
package jpct.ae.wrapper;

public class JMatrix {
	public float[] values;

	/** The identity matrix. */
	public void Initialize() {
		values = new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
	}
}
