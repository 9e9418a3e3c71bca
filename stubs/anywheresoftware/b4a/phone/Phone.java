// Replacement for the B4A Phone library (stubs/): sensors and the screen wake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneSensors {
		public static final int TYPE_ACCELEROMETER = Sensor.TYPE_ACCELEROMETER;
		public static final int TYPE_MAGNETIC_FIELD = Sensor.TYPE_MAGNETIC_FIELD;
		private int type, delay;
		private SensorEventListener listener;

		public void Initialize2(int sensorType, int sensorDelay) {
			type = sensorType;
			delay = sensorDelay;
		}

		/**
		 * False when the device has no such sensor; each reading raises event_sensorchanged(values). A listener
		 * that this object already had is stopped first.
		 */
		public boolean StartListening(final BA ba, String eventName) {
			StopListening(ba);
			SensorManager sm = (SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE);
			Sensor sensor = sm.getDefaultSensor(type);
			if (sensor == null)
				return false;
			final String event = eventName + "_sensorchanged";
			listener = new SensorEventListener() {
				public void onSensorChanged(SensorEvent e) {
					ba.raiseEvent(PhoneSensors.this, event, new Object[] { e.values.clone() });
				}

				public void onAccuracyChanged(Sensor s, int accuracy) {
				}
			};
			return sm.registerListener(listener, sensor, delay);
		}

		public void StopListening(BA ba) {
			if (listener != null)
				((SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
			listener = null;
		}
	}

	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;

		/** Holds a screen wake lock until ReleaseKeepAlive. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			PowerManager pm = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK
					: PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			wakeLock = null;
		}
	}
}
