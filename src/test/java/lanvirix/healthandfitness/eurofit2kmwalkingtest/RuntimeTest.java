/*
 * Pins down two runtime behaviours that mainmenu depends on: events dropped while the activity is
 * paused, and a Wait For that resumes only for its own sender.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Process;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The runtime's rules that mainmenu's activity shell and its Wait Fors rest on. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
	@Test
	public void whilePausedAnEventIsDroppedUnlessItIsAllowed() {
		mainmenu m = App.start(true);
		mainmenu.processBA.setActivityPaused(true);
		// This event is dropped while paused, so the header keeps the Home title.
		mainmenu.processBA.raiseEvent(null, "menubawah_tabclick", 1);
		assertEquals("Non-Exercise Fitness Test", m._header.getText());
		// The true flag lets the event through while paused, so the Introduction tab opens.
		mainmenu.processBA.raiseEvent2(null, true, "menubawah_tabclick", false, 1);
		assertEquals("Introduction", m._header.getText());
	}

	@Test
	public void waitForResumesOnlyOnTheEventOfItsOwnSender() {
		mainmenu m = App.start(true);
		AlertDialog quit = LifecycleTest.pressBack(m);
		// A result from another sender leaves the quit dialog's Wait For waiting.
		mainmenu.processBA.raiseEvent(new Object(), "msgbox_result", Common.DialogResponse.POSITIVE);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		mainmenu.processBA.raiseEvent(quit, "msgbox_result", Common.DialogResponse.POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
