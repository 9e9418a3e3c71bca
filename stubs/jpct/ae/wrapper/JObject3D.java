// Stand-in for the jPCT-AE B4A wrapper's JObject3D (stubs/).
package jpct.ae.wrapper;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

public class JObject3D {
	private Object3D object;

	public void Initialize3(Object3D o) {
		object = o;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	public Object3D getObject() {
		return object;
	}

	public Object3D mergeAll(Object3D[] parts) {
		return Object3D.mergeAll(parts);
	}

	public void align(Camera camera) {
		object.align(camera);
	}

	public void translate(SimpleVector v) {
		object.translate(v);
	}

	public void clearTranslation() {
		object.clearTranslation();
	}

	public void setScale(float scale) {
		object.scale = scale;
	}

	public void setTexture(String name) {
		object.texture = name;
	}

	public void setVisibility(boolean visible) {
		object.visible = visible;
	}

	public boolean CULLING_DISABLED() {
		return false;
	}

	public void setCulling(boolean culling) {
		object.culling = culling;
	}

	public void setBillboarding(boolean billboarding) {
		object.billboarding = billboarding;
	}

	public int TRANSPARENCY_MODE_ADD() {
		return Object3D.TRANSPARENCY_MODE_ADD;
	}

	public void setTransparencyMode(int mode) {
		object.transparencyMode = mode;
	}

	public void setTransparency(int transparency) {
		object.transparency = transparency;
	}

	/** Nothing to prepare for a renderer that draws no pixels. */
	public void build() {
	}

	/**
	 * This is empty, unlike jPCT-AE's compile, which readies the object for its renderer.
	 */
	public void compile() {
	}
}
