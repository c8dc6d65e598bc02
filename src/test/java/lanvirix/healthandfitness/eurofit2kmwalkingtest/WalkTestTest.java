/*
 * Drives the walk test form: the placement of its rows and buttons, results for sample inputs, the
 * incomplete-data and minimum-age messages, whole-number age input, reset and gender switching.
 * Each test starts with storage granted and the Walk Test tab open.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalkTestTest {
	mainmenu m;

	@Before
	public void openWalkTest() {
		m = App.start(true);
		App.tap(m, "Walk Test");
	}

	/** Types age, weight, height, time and heart rate; an empty string leaves that field empty. */
	void type(String age, String weight, String height, String time, String heartRate) {
		m._isiage.setText(age);
		m._isiweight.setText(weight);
		m._isiheight.setText(height);
		m._wt.setText(time);
		m._hr.setText(heartRate);
	}

	void calculate() {
		// Button1 runs the calculation and is found by its tag.
		m._panelsec.getObject().findViewWithTag("button1").performClick();
		App.idle();
	}

	static String shownMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null when no dialog has been shown or the latest one was dismissed, so a stale
		// dialog never counts.
		return d != null && d.isShowing() ? ((TextView) d.findViewById(android.R.id.message)).getText().toString() : null;
	}

	static void assertPlace(ViewWrapper<?> v, int left, int top, int width, int height) {
		// The four values are compared as one string, so a failure shows all of them at once.
		assertEquals(left + "," + top + "," + width + "," + height, v.getLeft() + "," + v.getTop() + "," + v.getWidth() + "," + v.getHeight());
	}

	// 500 x 970 dip at scale 2: panelsec, below the header and above the ads and tabs, is 1000 by 1600.
	@Test
	@Config(qualifiers = "w500dp-h970dp-xhdpi")
	public void designerScriptPlacesTheRowsAndButtonsAsItsCommentsState() {
		// The rows below are 144 px high on a 148 px pitch, so row n starts at 8 + 148n.
		assertEquals(1000, m._panelsec.getWidth());
		assertEquals(1600, m._panelsec.getHeight());
		assertPlace(m._isiname, 420, 8, 570, 144);
		assertPlace(m._male, 420, 8 + 2 * 148, 281, 144);
		// Male ends at 701; female starts 8 px later and ends at 990, the name field's right edge
		// (420 + 570).
		assertPlace(m._female, 709, 8 + 2 * 148, 281, 144);
		assertPlace(m._wt, 420, 8 + 5 * 148, 275, 144);
		// Time and heart rate split the same span with a 20 px gap, from 695 to 715.
		assertPlace(m._hr, 715, 8 + 5 * 148, 275, 144);
		assertPlace(m._fitnesslevel, 420, 8 + 8 * 148, 570, 144);
		// Row 8 starts at 1192 and ends at 1336, just above button1 at 1344.
		assertEquals(1336, m._fitnesslevel.getTop() + m._fitnesslevel.getHeight());
		TextView button1 = (TextView) m._panelsec.getObject().findViewWithTag("button1");
		TextView button2 = (TextView) m._panelsec.getObject().findViewWithTag("button2");
		assertEquals("35,1344,485,1504", button1.getLeft() + "," + button1.getTop() + "," + button1.getRight() + "," + button1.getBottom());
		assertEquals("515,965", button2.getLeft() + "," + button2.getRight());
		assertEquals(12f, m._isiage.getTextSize(), 0.01);
	}

	@Test
	public void femaleExampleGivesExcellent() {
		m._female.getObject().performClick();
		type("30", "70", "1.75", "16", "140");
		// BMI is 70 / 1.75² = 70 / 3.0625 = 22.86, shown to one decimal as 22.9.
		calculate();
		assertEquals("22.9", m._bmiscore.getText());
		assertEquals("40.0 ml/kg/min", m._vo2maxscore.getText());
		assertEquals("Excellent", m._fitnesslevel.getText());
	}

	@Test
	public void maleExampleGivesSuperior() {
		// Decimals are written with '.' whatever the user's locale, as the formulas parse them back.
		java.util.Locale.setDefault(java.util.Locale.GERMANY);
		m._male.getObject().performClick();
		type("20", "80", "2", "14", "120");
		calculate();
		// 80 / 2² = 20, still shown with one decimal as 20.0.
		assertEquals("20.0", m._bmiscore.getText());
		assertEquals("67.2 ml/kg/min", m._vo2maxscore.getText());
		assertEquals("Superior", m._fitnesslevel.getText());
	}

	@Test
	public void missingFieldOrGenderShowsDataNotComplete() {
		type("30", "70", "1.75", "16", "140");
		calculate();
		assertEquals("Data not complete", shownMessage());
		// Clears the last dialog, so the next check sees only a dialog raised by the next
		// calculation.
		ShadowDialog.reset();
		m._female.getObject().performClick();
		type("30", "70", "", "16", "140");
		calculate();
		assertEquals("Data not complete", shownMessage());
		// An incomplete form leaves the BMI at ?.
		assertEquals("?", m._bmiscore.getText());
		// A lone '.' is all that a number field takes that is no number.
		ShadowDialog.reset();
		type("30", "70", ".", "16", "140");
		calculate();
		assertEquals("Data not complete", shownMessage());
	}

	@Test
	public void underThirteenNamesTheMinimumAgeAndShowsNoLevel() {
		m._male.getObject().performClick();
		type("20", "80", "2", "14", "120");
		calculate();
		assertEquals("Superior", m._fitnesslevel.getText());
		type("12", "40", "1.5", "15", "130");
		// The earlier Superior result must not survive a rejected age.
		calculate();
		assertTrue(shownMessage().startsWith("Minimum age for fitness norm is 13 years."));
		assertEquals("?", m._fitnesslevel.getText());
	}

	@Test
	public void ageIsTypedInWholeYearsAsTheNormsBandThem() {
		m._isiage.getObject().requestFocus();
		for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
			m._isiage.getObject().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			m._isiage.getObject().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
		}
		// The period key is rejected in the age field, so typing 1, 9, . and 5 gives 195.
		assertEquals("195", m._isiage.getText());
	}

	@Test
	public void resetClearsTheFormAndFocusesTheName() {
		m._isiname.setText("Ann");
		m._female.getObject().performClick();
		type("30", "70", "1.75", "16", "140");
		calculate();
		m._panelsec.getObject().findViewWithTag("button2").performClick();
		// Reset empties the name, age, time and gender-marker fields together.
		assertEquals("", m._isiname.getText() + m._isiage.getText() + m._wt.getText() + m._jktamp.getText());
		assertFalse(m._female.getChecked());
		assertEquals("? ? ?", m._bmiscore.getText() + " " + m._vo2maxscore.getText() + " " + m._fitnesslevel.getText());
		// Focus returns to the name field.
		assertTrue(m._isiname.getObject().isFocused());
	}

	@Test
	public void switchingFromMaleToFemaleAppliesTheFemaleFormula() {
		m._male.getObject().performClick();
		// The gender-marker field holds 1 for male and 0 for female.
		assertEquals("1", m._jktamp.getText());
		m._female.getObject().performClick();
		// Selecting female clears male, so only one gender is checked.
		assertFalse(m._male.getChecked());
		assertEquals("0", m._jktamp.getText());
		type("30", "70", "1.75", "16", "140");
		calculate();
		// The same inputs as the female example give the same 40.0, so switching from male leaves
		// no trace of the male formula.
		assertEquals("40.0 ml/kg/min", m._vo2maxscore.getText());
	}
}
