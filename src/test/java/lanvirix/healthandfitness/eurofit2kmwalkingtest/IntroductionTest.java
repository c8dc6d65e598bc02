/*
 * Checks that the Introduction tab loads the page copied to external storage into the web view,
 * sets the header, allows file and content access and gives the view a transparent background.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {
	@Test
	public void introductionTabShowsTheCopiedPage() throws Exception {
		// True grants storage when it is requested, so the page copy exists before the tab is
		// tapped.
		mainmenu m = App.start(true);
		App.tap(m, "Introduction");
		WebView web = m._isicontent.getObject();
		File copy = App.introductionCopy();
		assertEquals("file://" + copy.getPath(), shadowOf(web).getLastLoadedUrl());
		assertTrue(new String(Files.readAllBytes(copy.toPath()), "UTF-8").contains("Walk 2 km"));
		assertEquals("Introduction", m._header.getText());
		assertTrue(web.getSettings().getAllowFileAccess() && web.getSettings().getAllowContentAccess());
		// An alpha of 0 makes the web view's background transparent.
		assertEquals(0, ((android.graphics.drawable.ShapeDrawable) web.getBackground()).getAlpha());
	}
}
