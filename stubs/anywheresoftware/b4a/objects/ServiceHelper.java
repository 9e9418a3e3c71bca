// Replacement for the B4A runtime's ServiceHelper (stubs/): there is no starter service to start first.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the activity posts its own layout wait. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean always) {
			return true;
		}
	}
}
