// Stand-in for jPCT-AE's Object3D (stubs/): a mesh's vertices with its rotation, translation and render settings.
package com.threed.jpct;

public class Object3D {
	public static final int TRANSPARENCY_MODE_ADD = 1;
	public final float[] vertices;
	/** The rotation as side, up and direction axes. */
	public SimpleVector[] rotation = { new SimpleVector(1, 0, 0), new SimpleVector(0, -1, 0), new SimpleVector(0, 0, 1) };
	public SimpleVector translation = new SimpleVector();
	public float scale = 1;
	public String texture;
	public boolean visible = true, culling = true, billboarding;
	public int transparencyMode, transparency = -1;

	public Object3D(float[] vertices) {
		this.vertices = vertices;
	}

	/** One object holding the vertices of all the parts. */
	public static Object3D mergeAll(Object3D[] parts) {
		int n = 0;
		for (Object3D o : parts)
			n += o.vertices.length;
		float[] all = new float[n];
		n = 0;
		for (Object3D o : parts) {
			System.arraycopy(o.vertices, 0, all, n, o.vertices.length);
			n += o.vertices.length;
		}
		return new Object3D(all);
	}

	/** Takes the camera's rotation. */
	public void align(Camera camera) {
		rotation = new SimpleVector[] { camera.getSideVector(), camera.getUpVector(), camera.getDirection() };
	}

	public void translate(SimpleVector v) {
		translation = translation.combine(1, v, 1);
	}

	public void clearTranslation() {
		translation = new SimpleVector();
	}
}
