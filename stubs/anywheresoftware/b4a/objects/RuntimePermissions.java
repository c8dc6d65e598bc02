// Stand-in for the B4A RuntimePermissions library: the app's external folder and permission
// requests, answered as activity_permissionresult.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** The app's own folder on external storage, created when missing. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(subFolder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	/**
	 * A permission already granted is answered later through the handler; else the system asks the
	 * user, and the activity's onRequestPermissionsResult answers.
	 */
	public void CheckAndRequest(BA ba, String permission) {
		if (ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
		else
			ba.currentActivity().requestPermissions(new String[] {permission}, 0);
	}
}
