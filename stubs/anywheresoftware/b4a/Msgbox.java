// Stand-in for the B4A runtime's Msgbox: keeps the open message boxes so a pause can close them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> openDialogs = new ArrayList<Dialog>();

	public static void dismiss(boolean onlyMsgboxes) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(openDialogs))
			d.dismiss();
		openDialogs.clear();
	}
}
