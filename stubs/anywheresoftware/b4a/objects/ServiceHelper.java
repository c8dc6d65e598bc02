// Stand-in for the B4A runtime's ServiceHelper: the starter service is started before an activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * This app's starter module has no service work, so nothing waits for it: true tells the
		 * activity to go on and schedule its first layout itself.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean isService) {
			return true;
		}
	}
}
