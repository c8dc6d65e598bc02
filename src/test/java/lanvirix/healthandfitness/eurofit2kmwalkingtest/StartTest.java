/*
 * Runs the launcher up to its hand-over, checks where the splash icon is placed, then takes
 * mainmenu through creation to its three tabs.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherShowsSplashThenHandsOverToMainmenuWhichCreatesToTheEnd() {
		App.reset();
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		// Runs WaitForLayout's polls and the 1500 ms sleep, so the splash has been shown and
		// mainmenu started.
		App.idle();
		View splash = launcher.layout.getChildAt(0);
		// LS_splash1 centres the icon: 0.35 to 0.65 of the width, 0.4 to 0.6 of the height.
		int w = launcher.layout.getWidth(), h = launcher.layout.getHeight();
		// The cast truncates, so a 720 px wide layout gives the icon a left edge of 252.
		assertEquals((int) (0.35 * w), splash.getLeft());
		assertEquals((int) (0.4 * h), splash.getTop());
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(mainmenu.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());

		mainmenu m = Robolectric.buildActivity(mainmenu.class, next).setup().get();
		App.idle();
		// Grants storage when it is requested, letting creation finish.
		m.onRequestPermissionsResult(0, new String[] {App.WRITE}, new int[] {0});
		App.idle();
		assertEquals(3, m._menubawah._tabs.size());
		assertEquals("introduction.html", main._introductionfile);
	}
}
