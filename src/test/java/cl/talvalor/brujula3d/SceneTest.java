/*
 * Launches main through App, feeds it sensor readings, clicks and resumes, then reads the results
 * back from main's static fields and from the jPCT World with its camera, objects and polylines.
 * The cases cover the seven-slot running mean of each sensor axis, the globe and eight markers,
 * the marker ring and camera distance, the view reset after resume, the globe's orientation from
 * gravity and field, and the vector polylines. Every test starts from App.launch, which makes
 * main's process globals run again, so no state carries over from one test to the next.
 */
package cl.talvalor.brujula3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.threed.jpct.Object3D;
import com.threed.jpct.Polyline;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sensor smoothing, the 3D scene, the frame and the vector view, read back from main and the engine. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {
	/**
	 * Compares each component within 1e-3.
	 */
	private static void assertVector(float x, float y, float z, SimpleVector v) {
		assertEquals(x, v.x, 1e-3);
		assertEquals(y, v.y, 1e-3);
		assertEquals(z, v.z, 1e-3);
	}

	/**
	 * Euclidean length of v, used to check how far a marker sits from the origin.
	 */
	private static float length(SimpleVector v) {
		return (float) Math.sqrt(v.x * v.x + v.y * v.y + v.z * v.z);
	}

	@Test
	public void readingsAreSmoothedOverSevenSamples() throws Exception {
		App.launch(true);
		App.send(App.accelerometer, 9.8f, 0, 0);
		// Empty slots count as zero in the mean, so one 9.8 reading over seven slots gives 9.8 / 7
		// = 1.4.
		assertEquals(1.4f, main._accelx.Prom, 1e-5);
		assertEquals("the frame drawn takes the mean as gravity", 1.4f, main._gravityvec.getx(), 1e-5);
		for (int i = 0; i < 6; i++)
			App.send(App.accelerometer, 9.8f, 0, 0);
		// After seven equal readings all slots hold 9.8, so the mean equals the reading.
		assertEquals(9.8f, main._accelx.Prom, 1e-5);
		App.send(App.accelerometer, 0, 0, 0);
		// Six slots of 9.8 and one of 0 give 6 × 9.8 / 7 = 8.4.
		assertEquals("the eighth reading takes the first one's slot", 8.4f, main._accelx.Prom, 1e-5);
		App.send(App.magnetic, 0, 0, 7);
		// The magnetic axes keep their own slots: a first reading of 7 gives 7 / 7 = 1, and the
		// copy of the field that main keeps holds the same mean.
		assertEquals(1f, main._magneticz.Prom, 1e-5);
		assertEquals(1f, main._magneticcopy.getz(), 1e-5);
	}

	@Test
	public void surfaceSizeBuildsTheScene() throws Exception {
		main a = App.launch(true).get();
		World w = main._world.getObject();
		// One globe plus eight markers; the globe comes first, so the markers start at index 1.
		assertEquals(9, w.objects.size());
		assertSame(a._globe.getObject(), w.objects.get(0));
		assertEquals("fondo3.png", a._globe.getObject().texture);
		String[] names = { "norte", "no", "oeste", "so", "sur", "se", "este", "ne" };
		for (int i = 0; i < 8; i++) {
			Object3D marker = w.objects.get(i + 1);
			assertEquals(names[i], marker.texture);
			// The names run around the compass from north, so even indices (north, west, south,
			// east) get scale 14 and the diagonals get 10.
			assertEquals(i % 2 == 0 ? 14 : 10, marker.scale, 0);
		}
		assertEquals(10, w.polylines.size());
		// The texture manager also holds "west" and "col", which no marker in the world uses.
		for (String t : new String[] { "norte", "sur", "este", "oeste", "west", "ne", "no", "se", "so", "col", "fondo3.png" })
			assertTrue(t, main._texturemanager.containsTexture(t));
		assertSame(w.camera, main._maincamera.getObject());
	}

	@Test
	public void frameBacksTheCameraOutAndRingsTheMarkers() throws Exception {
		main a = App.launch(true).get();
		// The camera starts 1000 units out along +z.
		assertVector(0, 0, 1000, main._maincamera.getPosition());
		for (int i = 0; i < 8; i++) {
			SimpleVector p = a._markercameras[i].getPosition();
			SimpleVector q = a._markercameras[(i + 1) % 8].getPosition();
			// Each marker is 380 from the origin and 45 degrees from the next one, so the eight
			// are evenly spaced on one ring; the cosine is the dot product divided by 380 squared.
			assertEquals(380, length(p), 1e-2);
			double cos = (p.x * q.x + p.y * q.y + p.z * q.z) / (380.0 * 380.0);
			assertEquals(45, Math.toDegrees(Math.acos(cos)), 1e-2);
			// Each marker object stands where its own marker camera is.
			assertVector(p.x, p.y, p.z, a._markers[i].getObject().translation);
		}
	}

	@Test
	public void firstFrameAfterResumeResetsTheView() throws Exception {
		// Without a magnetic sensor a one-finger drag orbits the camera (see TouchTest), so the
		// heading has changed before the pause.
		ActivityController<main> c = App.launch(false);
		App.touch(MotionEvent.ACTION_DOWN, 100, 200);
		App.touch(MotionEvent.ACTION_MOVE, 150, 200);
		// Sets a distance other than the start value, so that the reset can be seen.
		main._cameracontrol.DisCam0 = 500;
		c.pause().resume();
		App.idle();
		// The heading is back along -z, the camera is back at 1000 and the zoom distance is back
		// to 1000.
		assertVector(0, 0, -1, main._cameraheading.getDirection());
		assertVector(0, 0, 1000, main._maincamera.getPosition());
		assertEquals(1000, main._cameracontrol.DisCam0, 0);
	}

	@Test
	public void globeFacesTheMagneticFieldAcrossGravity() throws Exception {
		main a = App.launch(true).get();
		// Seven pairs fill every slot, so the means equal the readings: gravity (0, 9.8, 0) and
		// field (30, -20, 0).
		for (int i = 0; i < 7; i++) {
			App.send(App.accelerometer, 0, 9.8f, 0);
			App.send(App.magnetic, 30, -20, 0);
		}
		SimpleVector[] r = a._globe.getObject().rotation;
		// Gravity along y gives row 1 = (0, 1, 0); the field with its part along gravity removed
		// is (30, 0, 0), which normalizes to (1, 0, 0) in row 2.
		assertVector(1, 0, 0, r[2]);
		assertVector(0, 1, 0, r[1]);
	}

	@Test
	public void vectorViewDrawsTheSensorVectors() throws Exception {
		main a = App.launch(true).get();
		// The vectors check only shows while the info overlay is open (see ScreenTest), so the
		// label is clicked first.
		App.click(a._infolabel.getObject());
		App.click(a._vectorscheck.getObject());
		// One reading of (7, 14, 21) gives means of (1, 2, 3); the magnetic line runs from the
		// origin to 20 times that, (20, 40, 60).
		App.send(App.magnetic, 7, 14, 21);
		Polyline magnetic = main._world.getObject().polylines.get(0);
		Polyline gravity = main._world.getObject().polylines.get(1);
		assertTrue(magnetic.visible && gravity.visible);
		assertVector(0, 0, 0, magnetic.points[0]);
		assertVector(20, 40, 60, magnetic.points[1]);
		assertVector(0, 0, 0, gravity.points[0]);
		assertVector(0, 20, 0, gravity.points[1]);
		// While the vectors show, the globe is hidden.
		assertFalse(a._globe.getObject().visible);
		App.click(a._vectorscheck.getObject());
		App.send(App.magnetic, 7, 14, 21);
		assertFalse(magnetic.visible || gravity.visible);
		assertTrue(a._globe.getObject().visible);
	}
}
