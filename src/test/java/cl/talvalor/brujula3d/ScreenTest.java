/*
 * Each test starts main afresh with App.launch and checks what it builds and how it reacts: window
 * flags, panel visibility and placement, the wake lock and sensor listeners, the dialog, the
 * started intent and finishing. Clicks and the back key go through normal view and key dispatch,
 * and App.idle then runs the posted layout work and the frame, so each check sees the settled
 * screen. The size tests fix the screen with Robolectric qualifiers at mdpi, where one dp is one
 * pixel, so the expected positions are plain pixels.
 */
package cl.talvalor.brujula3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

/** Launch, the overlays, the store link, the back key and pause, through the views main makes. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	/**
	 * Reads the live activity from main; this is needed after recreate, when the instance the test
	 * holds is no longer the current one.
	 */
	private static main m() {
		return main.mostCurrent;
	}

	@Test
	public void launchBuildsTheScreen() throws Exception {
		main a = App.launch(true).get();
		// The window is fullscreen and has no title bar.
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// At launch only the black panel and the message panel with its OK button show; the menu,
		// info and vector controls stay hidden until asked for.
		assertTrue(a._blackpanel.getVisible());
		assertFalse(a._menupanel.getVisible());
		assertFalse(a._vectorscheck.getVisible());
		assertEquals("Mostrar Vectores", a._vectorscheck.getObject().getText().toString());
		assertFalse(a._infolabel.getVisible());
		assertFalse(a._infopanel.getVisible());
		assertNotNull(a._infopanel.getObject().getBackground());
		assertEquals("Arvenio app en Google playstore", a._playlabel.getObject().getText().toString());
		assertTrue(a._messagepanel.getVisible());
		assertNotNull(a._messagepanel.getObject().getBackground());
		assertEquals("Entendido", a._okbutton.getObject().getText().toString());
		// The GL view sits inside the GL panel, which is the view the touch helper sends events
		// to.
		assertSame(a._glpanel.getObject(), a._glview.getObject().getParent());
		assertEquals(Arrays.asList("Nivel 0", "Nivel 1", "Nivel 2", "Nivel 3", "Nivel 4", "Nivel 5", "Nivel 6", "Nivel 7",
				"Nivel 8", "Nivel 9", "Nivel 10"), a._levellist);
		assertEquals(10, main._orbits.length);
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp-mdpi")
	public void portraitCentresSquareOverlays() throws Exception {
		main a = App.launch(true).get();
		// A 720 × 1280 dp screen at mdpi gives a 720 × 1280 pixel layout.
		assertEquals(720, a.layout.getWidth());
		assertEquals(1280, a.layout.getHeight());
		// The message panel is a square 700 = 720 − 2 × 10 wide, sits 10 from the left and is
		// centred vertically: (1280 − 700) / 2 = 290.
		assertEquals(10, a._messagepanel.getObject().getLeft());
		assertEquals(290, a._messagepanel.getObject().getTop());
		assertEquals(700, a._messagepanel.getObject().getWidth());
		assertEquals(700, a._messagepanel.getObject().getHeight());
		assertEquals(635, a._okbutton.getObject().getTop());
		// The info panel shares the message panel's top.
		assertEquals(290, a._infopanel.getObject().getTop());
		assertEquals(640, a._playlabel.getObject().getTop());
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
	public void landscapeCentresSquareOverlays() throws Exception {
		main a = App.launch(true).get();
		// Turned sideways, the square keeps 700 = 720 − 2 × 10, now sits 10 from the top and is
		// centred across: (1280 − 700) / 2 = 290.
		assertEquals(290, a._messagepanel.getObject().getLeft());
		assertEquals(10, a._messagepanel.getObject().getTop());
		assertEquals(700, a._messagepanel.getObject().getWidth());
		// The info panel is a smaller square of 620, also centred: left (1280 − 620) / 2 = 330 and
		// top (720 − 620) / 2 = 50.
		assertEquals(330, a._infopanel.getObject().getLeft());
		assertEquals(50, a._infopanel.getObject().getTop());
		assertEquals(620, a._infopanel.getObject().getWidth());
	}

	@Test
	public void recreationKeepsProcessStateAndAddsNoDuplicateViews() throws Exception {
		ActivityController<main> c = App.launch(true);
		// One reading of 7 makes the x mean 7 / 7 = 1.
		App.send(App.accelerometer, 7, 0, 0);
		main._aceltype ring = main._accelx;
		c.recreate();
		App.idle();
		// The same ring object and its mean survive recreation, so main's process globals did not
		// run again.
		assertSame(ring, main._accelx);
		assertEquals(1f, main._accelx.Prom, 1e-5);
		// Six children means the new activity's views replaced the old ones rather than being
		// added beside them; the message panel shows again on the new screen.
		assertEquals(6, m().layout.getChildCount());
		assertTrue(m()._messagepanel.getVisible());
	}

	@Test
	public void resumeKeepsScreenOnStartsSensorsAndHidesTheGlobe() throws Exception {
		main a = App.launch(true).get();
		// Resume takes a wake lock that keeps the screen on and registers two listeners, one for
		// the magnetic sensor and one for the accelerometer.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(main._cameracontrol.SensorMagnetico);
		assertEquals(2, shadowOf(App.sensors()).getListeners().size());
		assertTrue(a._messagepanel.getVisible());
		// While the message shows, the GL panel is moved down to 940; closing the overlays puts it
		// back at 0, as later tests check.
		assertEquals(940, a._glpanel.getObject().getTop());
		// False once the frame asked for on resume has been drawn.
		assertFalse("the frame asked for has been drawn", main._resumed);
	}

	@Test
	public void resumeWithoutMagneticSensorStartsNoAccelerometer() throws Exception {
		App.launch(false);
		// Without the magnetic sensor neither listener is registered, the accelerometer included.
		assertFalse(main._cameracontrol.SensorMagnetico);
		assertTrue(shadowOf(App.sensors()).getListeners().isEmpty());
	}

	@Test
	public void entendidoShowsTheCompass() throws Exception {
		main a = App.launch(true).get();
		// When the sensor exists, OK moves the GL panel to the top, shows the info label, hides
		// the message and opens no dialog.
		App.click(a._okbutton.getObject());
		assertEquals(0, a._glpanel.getObject().getTop());
		assertTrue(a._infolabel.getVisible());
		assertFalse(a._messagepanel.getVisible());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void entendidoWithoutMagneticSensorSaysSo() throws Exception {
		main a = App.launch(false).get();
		App.click(a._okbutton.getObject());
		// Without the sensor the same click still closes the message and moves the panel, and it
		// also opens a message box saying that the device lacks a magnetic sensor.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertTrue(shadowOf(d).getMessage().toString().startsWith("Tu dispositivo no cuenta con un sensor magnético"));
		assertFalse(a._messagepanel.getVisible());
		assertEquals(0, a._glpanel.getObject().getTop());
	}

	@Test
	public void infoOpensAndEitherPanelClosesIt() throws Exception {
		main a = App.launch(true).get();
		App.click(a._okbutton.getObject());
		// Either the menu panel or the info panel closes the overlay and must leave the same
		// state, so the loop opens the overlay and closes it once for each closer.
		for (anywheresoftware.b4a.objects.PanelWrapper closer : Arrays.asList(a._menupanel, a._infopanel)) {
			App.click(a._infolabel.getObject());
			assertTrue(a._menupanel.getVisible());
			assertTrue(a._infopanel.getVisible());
			assertTrue(a._vectorscheck.getVisible());
			assertEquals(940, a._glpanel.getObject().getTop());
			App.click(closer.getObject());
			assertFalse(a._menupanel.getVisible());
			assertFalse(a._infopanel.getVisible());
			assertFalse(a._vectorscheck.getVisible());
			assertEquals(0, a._glpanel.getObject().getTop());
		}
	}

	@Test
	public void storeLinkSearchesTheStore() throws Exception {
		main a = App.launch(true).get();
		App.click(a._infolabel.getObject());
		// The store label closes the info panel and starts a view intent with a store search URI.
		App.click(a._playlabel.getObject());
		assertFalse(a._infopanel.getVisible());
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://search?q=\"arvenio\"", i.getDataString());
	}

	/**
	 * Sends only the down event of the back key, then runs the posted work.
	 */
	private static void back(main a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
	}

	@Test
	public void backClosesAnOverlayOrElseFinishes() throws Exception {
		main a = App.launch(true).get();
		// Back first closes the message and shows the compass, then closes the open info overlay,
		// and only when nothing is open does it finish the activity.
		back(a);
		assertFalse(a._messagepanel.getVisible());
		assertTrue(a._infolabel.getVisible());
		assertEquals(0, a._glpanel.getObject().getTop());
		App.click(a._infolabel.getObject());
		back(a);
		assertFalse(a._infopanel.getVisible());
		assertFalse(a._menupanel.getVisible());
		assertEquals(0, a._glpanel.getObject().getTop());
		assertFalse(a.isFinishing());
		back(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void pauseStopsTheSensorsAndHoldsEvents() throws Exception {
		ActivityController<main> c = App.launch(true);
		main a = c.get();
		c.pause();
		// Pause releases the wake lock and unregisters every listener.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(0, shadowOf(App.sensors()).getListeners().size());
		// While paused, the click has no effect and the info panel stays hidden.
		App.click(a._infolabel.getObject());
		assertFalse(a._infopanel.getVisible());
		c.resume();
		App.idle();
		// After resume, readings arrive again: 7 / 7 = 1.
		App.send(App.magnetic, 7, 0, 0);
		assertEquals(1f, main._magneticx.Prom, 1e-5);
	}
}
