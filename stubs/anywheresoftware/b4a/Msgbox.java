// Replacement for the B4A runtime's Msgbox (stubs/): the message box that Common.Msgbox opens.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	/** The open message box, if any. */
	public static Dialog dialog;

	public static void dismiss(boolean closeAll) {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		dialog = null;
	}
}
