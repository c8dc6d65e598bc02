/*
 * Checks ad setup in mainmenu against the stub consent service: the banner's adaptive size, an
 * interstitial shown on a screen tap only while it is loaded, and a required consent form that
 * holds back the banner until it is accepted.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.ConsentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	// 480 dip wide at scale 2: the banner is 960 pixels wide and 75 dip (150 pixels) high.
	@Test
	@Config(qualifiers = "w480dp-h800dp-xhdpi")
	public void setUpAddsTheBannerAtTheAdaptiveSizeAndLoadsTheInterstitial() {
		// A null grant means storage was allowed earlier, so setup runs straight through to the
		// ads.
		mainmenu m = App.start(null);
		ViewGroup ads = m._panelads.getObject();
		assertEquals(1, ads.getChildCount());
		TextView banner = (TextView) ads.getChildAt(0);
		assertEquals("Ad", banner.getText());
		assertEquals("960x150", banner.getWidth() + "x" + banner.getHeight());
		assertEquals(150, m._panelads.getHeight());
		assertEquals("NOT_REQUIRED", ConsentService.status);
		// The interstitial has loaded by the time start returns, because start runs the delayed
		// handler tasks.
		assertTrue(m._adsinter.getReady());
	}

	@Test
	public void tapOnTheScreenShowsTheInterstitialOnlyWhenReady() {
		mainmenu m = App.start(null);
		m._activity.getObject().performClick();
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ad", ((TextView) ad.findViewById(android.R.id.message)).getText().toString());
		// Showing the interstitial uses it up, so a second tap shows nothing until another one
		// loads.
		assertFalse(m._adsinter.getReady());
		ad.dismiss();
		m._activity.getObject().performClick();
		// The latest dialog is still the dismissed one, which proves the second tap opened no new
		// dialog.
		assertSame(ad, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(ad.isShowing());
	}

	@Test
	public void requiredConsentShowsTheFormBeforeTheAdsLoad() {
		// Reset comes first and the consent stub is set after it, because start would reset these
		// fields again; hence startAfterReset.
		App.reset();
		ConsentService.answer = "REQUIRED";
		ConsentService.formAvailable = true;
		mainmenu m = App.startAfterReset(null);
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Consent", org.robolectric.Shadows.shadowOf(form).getTitle().toString());
		assertEquals(0, m._panelads.getObject().getChildCount());
		form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the complete event posted after the form is answered, which lets the banner load.
		App.idle();
		assertEquals("OBTAINED", ConsentService.status);
		assertEquals(1, m._panelads.getObject().getChildCount());
	}
}
