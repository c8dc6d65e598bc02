/*
 * Checks mainmenu's back-key quit dialog: Yes ends the process, No keeps the activity running, and
 * pausing closes the dialog so that a later instance replaces this one.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	/**
	 * Presses back and returns the quit dialog, asserting that the key was consumed, that the
	 * message is Quit? and that the neutral button is hidden.
	 */
	static AlertDialog pressBack(mainmenu m) {
		assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		App.idle();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit?", ((android.widget.TextView) quit.findViewById(android.R.id.message)).getText().toString());
		assertEquals(android.view.View.GONE, quit.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		return quit;
	}

	@Test
	public void backThenYesEndsTheApplication() {
		mainmenu m = App.start(true);
		// Yes kills the whole process, not only the activity.
		pressBack(m).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backThenNoLeavesItRunning() {
		mainmenu m = App.start(true);
		pressBack(m).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		App.idle();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertFalse(m.isFinishing());
	}

	@Test
	public void pauseClosesTheDialogAndANewInstanceFinishesTheOldOne() {
		// This first start sets up the process globals; the instance built next shares them, with
		// no reset in between.
		App.start(true);
		ActivityController<mainmenu> first = Robolectric.buildActivity(mainmenu.class).setup();
		App.idle();
		AlertDialog quit = pressBack(first.get());
		// Pausing dismisses the open dialog and clears mostCurrent.
		first.pause();
		assertFalse(quit.isShowing());
		assertNull(mainmenu.mostCurrent);
		mainmenu second = Robolectric.buildActivity(mainmenu.class).setup().get();
		App.idle();
		// Creating a new instance finishes the older one, so one mainmenu runs at a time.
		assertTrue(first.get().isFinishing());
		assertEquals(second, mainmenu.mostCurrent);
	}
}
