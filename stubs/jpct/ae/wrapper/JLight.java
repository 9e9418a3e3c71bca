// Stand-in for the jPCT-AE B4A wrapper's JLight (stubs/): a light's position and intensity.
package jpct.ae.wrapper;

import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

public class JLight {
	public SimpleVector position = new SimpleVector();
	public float[] intensity = { 0, 0, 0 };

	public void Initialize(World world) {
		position = new SimpleVector();
	}

	public void setIntensity2(float red, float green, float blue) {
		intensity = new float[] { red, green, blue };
	}

	public void setPosition(SimpleVector p) {
		position = new SimpleVector(p);
	}
}
