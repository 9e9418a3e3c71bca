/*
 * Builds touch events with App.touch and App.pointer, sends them through the GL panel's dispatch
 * to the listener main installs, and reads back the camera heading and main's camera control
 * fields. Each test launches with or without a magnetic sensor, since one-finger orbiting is
 * expected only without one. Fingers are given in pointer order, so the first x, y pair in each
 * call is finger 0.
 */
package cl.talvalor.brujula3d;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.threed.jpct.SimpleVector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Touches on the 3D panel, through the Gestures listener that main sets on it. */
@RunWith(RobolectricTestRunner.class)
public class TouchTest {
	/** Two fingers down, 100 apart across, then moved to the given points. */
	private static void pinch(float... moveTo) {
		// The pinch always starts with finger 0 at (100, 200) and finger 1 at (200, 200), a spread
		// of 100 along x at an angle of 0.
		App.touch(ACTION_DOWN, 100, 200);
		App.touch(App.pointer(ACTION_POINTER_DOWN, 1), 100, 200, 200, 200);
		App.touch(ACTION_MOVE, moveTo);
	}

	/**
	 * The heading starts along (0, 0, −1), so a non-zero x means the view has turned sideways.
	 */
	private static float headingX() {
		return main._cameraheading.getDirection().x;
	}

	@Test
	public void fingersOrbitZoomRollAndAlign() throws Exception {
		App.launch(false);
		App.touch(ACTION_DOWN, 100, 100);
		// A 50-pixel drag to the right.
		App.touch(ACTION_MOVE, 150, 100);
		assertNotEquals("one finger orbits", 0, headingX(), 1e-4);
		App.touch(ACTION_UP, 150, 100);
		// The spread grows from 100 to 200 (fingers at 100 and 300), and the distance falls by
		// that 100 from 1000.
		pinch(100, 200, 300, 200);
		assertEquals("spreading by 100 zooms in by 100", 900, main._cameracontrol.DisCam0, 1e-3);
		SimpleVector up = main._cameraheading.getUpVector();
		// Moving finger 1 down by 30 tilts the line between the fingers, which rolls the camera.
		App.touch(ACTION_MOVE, 100, 200, 300, 230);
		assertNotEquals("two fingers twisting roll", up.x, main._cameraheading.getUpVector().x, 1e-4);
		// A third finger shows a toast with the camera direction and turns the view back to (0, 0,
		// −1).
		App.touch(App.pointer(ACTION_POINTER_DOWN, 2), 100, 200, 300, 230, 200, 300);
		assertEquals("Camara en (X = 0) (Y = 0) (Z = -1)", ShadowToast.getTextOfLatestToast());
		SimpleVector d = main._cameraheading.getDirection();
		assertEquals(0, d.x, 1e-5);
		assertEquals(-1, d.z, 1e-5);
	}

	@Test
	public void withAMagneticSensorOneFingerDoesNotOrbit() throws Exception {
		App.launch(true);
		App.touch(ACTION_DOWN, 100, 100);
		App.touch(ACTION_MOVE, 150, 100);
		// With the sensor, the drag leaves the heading exactly as it was.
		assertEquals(0, headingX(), 0);
	}

	@Test
	public void afterAPinchOrbitWaitsForAllFingersToLift() throws Exception {
		App.launch(false);
		pinch(100, 200, 200, 200);
		// After a pinch, finger 1 lifts; finger 0 moving alone must not orbit until all fingers
		// are up and a fresh touch begins.
		App.touch(App.pointer(ACTION_POINTER_UP, 1), 100, 200, 200, 200);
		App.touch(ACTION_MOVE, 180, 200);
		assertEquals("the finger left after a pinch does not orbit", 0, headingX(), 0);
		App.touch(ACTION_UP, 180, 200);
		App.touch(ACTION_DOWN, 100, 100);
		App.touch(ACTION_MOVE, 150, 100);
		assertNotEquals(0, headingX(), 1e-4);
	}

	@Test
	public void zoomIgnoresSmallChangesAndStaysWithinItsRange() throws Exception {
		App.launch(true);
		// A spread of 104 against 100 is a change of 4, inside the dead zone of 5.
		pinch(100, 200, 204, 200);
		assertEquals("a change inside 5 is ignored", 1000, main._cameracontrol.DisCam0, 0);
		App.touch(ACTION_UP, 100, 200);
		App.touch(ACTION_DOWN, 0, 0);
		// The fingers start about 1414 apart; collapsing them to one point zooms out only as far
		// as 2000, and spreading them back zooms in only as far as 100, the two ends of the range.
		App.touch(App.pointer(ACTION_POINTER_DOWN, 1), 0, 0, 1000, 1000);
		App.touch(ACTION_MOVE, 500, 500, 500, 500);
		assertEquals(2000, main._cameracontrol.DisCam0, 0);
		App.touch(ACTION_MOVE, 0, 0, 1000, 1000);
		assertEquals(100, main._cameracontrol.DisCam0, 0);
	}

	@Test
	public void twistOfFiftyDegreesOrMoreIsDropped() throws Exception {
		App.launch(false);
		SimpleVector up = main._cameraheading.getUpVector();
		// Finger 1 moves from (200, 200) to (100, 300), so the line between the fingers turns from
		// 0 to 90 degrees, past the limit; no roll is stored in CZ and the up vector stays the
		// same.
		pinch(100, 200, 100, 300);
		assertEquals(0, main._cameracontrol.CZ, 0);
		assertEquals(up.x, main._cameraheading.getUpVector().x, 1e-6);
	}

	@Test
	public void threeFingersToastOncePerTouch() throws Exception {
		App.launch(true);
		// Two complete touches, each ending with every finger lifted; the toast count equals the
		// touch number, so the toast shows once per touch even though the three fingers also move.
		for (int touch = 1; touch <= 2; touch++) {
			pinch(100, 200, 200, 200);
			App.touch(App.pointer(ACTION_POINTER_DOWN, 2), 100, 200, 200, 200, 150, 300);
			App.touch(ACTION_MOVE, 100, 210, 200, 210, 150, 310);
			assertEquals(touch, ShadowToast.shownToastCount());
			App.touch(App.pointer(ACTION_POINTER_UP, 2), 100, 210, 200, 210, 150, 310);
			App.touch(App.pointer(ACTION_POINTER_UP, 1), 100, 210, 200, 210);
			App.touch(ACTION_UP, 100, 210);
		}
	}
}
