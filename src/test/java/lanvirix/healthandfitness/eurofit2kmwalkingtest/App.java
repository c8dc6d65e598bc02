package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.ConsentService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Drives the app as its user would: the shared steps of the tests and the start. */
final class App {
	static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

	/** Clears the statics that Robolectric's one class loader keeps from one test to the next. */
	static void reset() {
		mainmenu.processBA = null;
		mainmenu.mostCurrent = null;
		mainmenu.isFirst = true;
		mainmenu.previousOne = null;
		main.processBA = null;
		main.mostCurrent = null;
		Msgbox.openDialogs.clear();
		ConsentService.status = "UNKNOWN";
		ConsentService.answer = "NOT_REQUIRED";
		ConsentService.formAvailable = false;
	}

	/** Runs what the handler holds, delayed posts included. */
	static void idle() {
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
	}

	/**
	 * Starts mainmenu. granted null: the permission was granted before; else the user's answer to
	 * the request.
	 */
	static mainmenu start(Boolean granted) {
		reset();
		return startAfterReset(granted);
	}

	static mainmenu startAfterReset(Boolean granted) {
		if (granted == null)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
		mainmenu m = Robolectric.buildActivity(mainmenu.class).setup().get();
		idle();
		if (granted != null)
			m.onRequestPermissionsResult(0, new String[] {WRITE}, new int[] {granted ? 0 : -1});
		idle();
		return m;
	}

	/** Where mainmenu copies the introduction page. */
	static java.io.File introductionCopy() {
		return new java.io.File(main._rp.GetSafeDirDefaultExternal("data"), main._introductionfile);
	}

	/** The shown text views under root, in drawing order. */
	static List<TextView> texts(View root) {
		List<TextView> found = new ArrayList<TextView>();
		if (root.getVisibility() != View.VISIBLE)
			return found;
		if (root instanceof TextView)
			found.add((TextView) root);
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			found.addAll(texts(((ViewGroup) root).getChildAt(i)));
		return found;
	}

	/** Taps the shown view with this text. */
	static void tap(mainmenu m, String text) {
		for (TextView t : texts(m.getWindow().getDecorView())) {
			if (t.getText().toString().equals(text)) {
				t.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("nothing shows " + text);
	}
}
