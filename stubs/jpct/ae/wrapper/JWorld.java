// Stand-in for the jPCT-AE B4A wrapper's JWorld (stubs/): rendering draws no pixels here.
package jpct.ae.wrapper;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.threed.jpct.Polyline;
import com.threed.jpct.World;

public class JWorld {
	private World world;

	public void Initialize() {
		world = new World();
	}

	public World getObject() {
		return world;
	}

	public void setAmbientLight(int red, int green, int blue) {
		world.ambientLight = new int[] { red, green, blue };
	}

	public void addObject(Object3D o) {
		world.objects.add(o);
	}

	public void addPolyline(Polyline line) {
		world.polylines.add(line);
	}

	public Camera getCamera() {
		return world.camera;
	}

	/**
	 * jPCT-AE's renderScene transforms and lights the world's objects for a later draw to paint
	 * into fb; here neither method reads the objects or fb.
	 */
	public void renderScene(FrameBuffer fb) {
	}

	public void draw(FrameBuffer fb) {
	}
}
