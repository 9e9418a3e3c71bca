// Stand-in for the jPCT-AE B4A wrapper's JCamera (stubs/).
package jpct.ae.wrapper;

import com.threed.jpct.Camera;
import com.threed.jpct.SimpleVector;

public class JCamera {
	private Camera camera;

	public void Initialize() {
		camera = new Camera();
	}

	public boolean IsInitialized() {
		return camera != null;
	}

	public Camera getObject() {
		return camera;
	}

	public void setObject(Camera c) {
		camera = c;
	}

	public void setPosition(SimpleVector position) {
		camera.setPosition(position);
	}

	public SimpleVector getPosition() {
		return camera.getPosition();
	}

	public void setOrientation(SimpleVector direction, SimpleVector up) {
		camera.setOrientation(direction, up);
	}

	public SimpleVector getDirection() {
		return camera.getDirection();
	}

	public SimpleVector getUpVector() {
		return camera.getUpVector();
	}

	public SimpleVector getSideVector() {
		return camera.getSideVector();
	}

	public void rotateX(float angle) {
		camera.rotateX(angle);
	}

	public void rotateY(float angle) {
		camera.rotateY(angle);
	}

	public void rotateZ(float angle) {
		camera.rotateZ(angle);
	}

	public int CAMERA_MOVEIN() {
		return Camera.CAMERA_MOVEIN;
	}

	public int CAMERA_MOVEOUT() {
		return Camera.CAMERA_MOVEOUT;
	}

	public void moveCamera(int mode, float distance) {
		camera.moveCamera(mode, distance);
	}

	public void setFOV(float fov) {
		camera.fov = fov;
	}
}
