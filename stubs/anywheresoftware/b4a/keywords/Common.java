// Replacement for the B4A runtime's Common keywords (stubs/): the members the activity calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final double cPI = Math.PI;
	/** Set by BALayout.setDeviceScale. */
	public static float Density = 1f;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;

	/**
	 * B4A's Colors also names Red, Green, Blue, Gray and more, and offers RGB. This stub has only
	 * these three constants and ARGB.
	 */
	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int Transparent = 0;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int LEFT = android.view.Gravity.LEFT;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class File {
		private static final String DIR_ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return DIR_ASSETS;
		}

		/** Opens the app's asset when dir is getDirAssets(), else the file in dir. */
		public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
			InputStreamWrapper w = new InputStreamWrapper();
			w.in = DIR_ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
			return w;
		}

		public static class InputStreamWrapper {
			private InputStream in;

			public InputStream getObject() {
				return in;
			}
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static double ATan2D(double y, double x) {
		return Math.toDegrees(Math.atan2(y, x));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Opens a message box with an OK button; it does not wait for the answer. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// B4A's own Msgbox is modal and returns only once the user closes the box, but here the
		// caller goes on at once while the dialog is still open. The box is kept in Msgbox.dialog
		// so that a test can find it and dismiss it.
		anywheresoftware.b4a.Msgbox.dismiss(true);
		anywheresoftware.b4a.Msgbox.dialog = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}
}
