// Stand-in for jPCT-AE's Camera (stubs/): a position and an orthonormal frame, with real math.
package com.threed.jpct;

public class Camera {
	public static final int CAMERA_MOVEIN = 1;
	public static final int CAMERA_MOVEOUT = 2;
	SimpleVector position = new SimpleVector();
	SimpleVector direction = new SimpleVector(0, 0, 1);
	SimpleVector up = new SimpleVector(0, -1, 0);
	SimpleVector side = new SimpleVector(1, 0, 0);
	public float fov = 1.25f;

	public void setPosition(SimpleVector p) {
		position = new SimpleVector(p);
	}

	public SimpleVector getPosition() {
		return new SimpleVector(position);
	}

	/** Looks along direction; up is made square to it, and side = direction × up. */
	public void setOrientation(SimpleVector dir, SimpleVector upVector) {
		direction = dir.normalize();
		side = direction.calcCross(upVector).normalize();
		up = side.calcCross(direction);
	}

	public SimpleVector getDirection() {
		return new SimpleVector(direction);
	}

	public SimpleVector getUpVector() {
		return new SimpleVector(up);
	}

	public SimpleVector getSideVector() {
		return new SimpleVector(side);
	}

	/** Turns v, square to axis, by angle about axis. */
	private static SimpleVector turn(SimpleVector v, SimpleVector axis, float angle) {
		return v.combine((float) Math.cos(angle), axis.calcCross(v), (float) Math.sin(angle));
	}

	/** About the camera's own side axis. */
	public void rotateX(float angle) {
		direction = turn(direction, side, angle);
		up = turn(up, side, angle);
	}

	/** About the camera's own up axis. */
	public void rotateY(float angle) {
		direction = turn(direction, up, angle);
		side = turn(side, up, angle);
	}

	/** About the camera's own direction. */
	public void rotateZ(float angle) {
		up = turn(up, direction, angle);
		side = turn(side, direction, angle);
	}

	public void moveCamera(int mode, float distance) {
		position = position.combine(1, direction, mode == CAMERA_MOVEIN ? distance : -distance);
	}
}
