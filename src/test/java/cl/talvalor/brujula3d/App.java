package cl.talvalor.brujula3d;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Test helper: starts the app in a fresh process state, and hands it sensor readings and touches. */
class App {
	static Sensor magnetic, accelerometer;

	/** A new process: main's process globals run again, as after a cold start. */
	static ActivityController<main> launch(boolean withMagneticSensor) throws Exception {
		main.isFirst = true;
		anywheresoftware.b4a.Msgbox.dialog = null;
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		if (withMagneticSensor) {
			magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
			accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
			shadowOf(sensors()).addSensor(magnetic);
			shadowOf(sensors()).addSensor(accelerometer);
		}
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle();
		return controller;
	}

	static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** Runs what the main looper has posted, the layout wait and the frames among it. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static void click(View v) {
		v.performClick();
		idle();
	}

	static void send(Sensor sensor, float... values) {
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(SystemClock.uptimeNanos()).build(),
				sensor);
		idle();
	}

	/** One touch event on the 3D panel; xy holds x, y for each finger. */
	static void touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		View panel = main.mostCurrent._glpanel.getObject();
		panel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
		idle();
	}

	/** The second (or third) finger going down or up. */
	static int pointer(int action, int index) {
		return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	}
}
