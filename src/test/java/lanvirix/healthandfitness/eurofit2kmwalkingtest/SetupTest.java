/*
 * Checks mainmenu's startup: the introduction page is copied when storage is allowed, an existing
 * copy is kept, and the three tabs are built whether or not storage is granted.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {
	static List<String> tabTitles(mainmenu m) {
		List<String> titles = new ArrayList<String>();
		for (android.widget.TextView t : m._menubawah._tabs)
			titles.add(t.getText().toString());
		return titles;
	}

	@Test
	public void grantedCopiesTheIntroductionOnceAndBuildsTheStrip() throws Exception {
		mainmenu m = App.start(null);
		String page = new String(m.getAssets().open("introduction.html").readAllBytes(), "UTF-8");
		assertEquals(page, new String(Files.readAllBytes(App.introductionCopy().toPath()), "UTF-8"));
		assertEquals(List.of("Home", "Introduction", "Walk Test"), tabTitles(m));
		assertTrue(m._imageview1.getObject().getVisibility() == View.VISIBLE);

		// Overwrites the copy, so the next start shows whether the page is copied again.
		Files.write(App.introductionCopy().toPath(), "kept".getBytes("UTF-8"));
		// Reset clears the statics but not the files, so the changed copy is still in place.
		App.start(null);
		assertEquals("kept", new String(Files.readAllBytes(App.introductionCopy().toPath()), "UTF-8"));
	}

	@Test
	public void deniedCopiesNothingButStillBuildsTheStrip() {
		mainmenu m = App.start(false);
		// With storage denied nothing is copied, yet the tab strip is still built.
		assertFalse(App.introductionCopy().exists());
		assertEquals(List.of("Home", "Introduction", "Walk Test"), tabTitles(m));
	}

	@Test
	public void homeTabAfterAnotherShowsThePictureAndItsHeader() {
		mainmenu m = App.start(true);
		App.tap(m, "Walk Test");
		assertEquals("Eurofit 2-Km Walking Test", m._header.getText());
		App.tap(m, "Home");
		assertEquals("Non-Exercise Fitness Test", m._header.getText());
		assertEquals(View.VISIBLE, m._imageview1.getObject().getVisibility());
		// Home hides the form panel and panel1 and shows the picture.
		assertEquals(View.GONE, m._panelsec.getObject().getVisibility());
		assertEquals(View.GONE, m._panel1.getObject().getVisibility());
	}
}
