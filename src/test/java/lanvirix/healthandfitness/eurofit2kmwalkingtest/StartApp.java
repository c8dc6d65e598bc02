/*
 * Runs the app as a user would, to print and save what the first screen shows rather than to
 * assert anything. The launcher and mainmenu are built in turn from the recorded intent, storage
 * is granted, and an optional tab is tapped. The visible texts are then listed, and the decor view
 * is drawn to a PNG.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (the default test run skips this class): main shows its
 * splash and hands over to mainmenu, the user allows storage, then the screen is printed and
 * drawn to target/screen.png. -Dtab=1 or -Dtab=2 taps that tab first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		App.reset();
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		App.idle();
		// The splash's sleep has run under idle, so the intent for mainmenu is already recorded.
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("main showed its splash, started " + next.getComponent().getShortClassName() + ", finished: " + launcher.isFinishing());
		// mainmenu is started with that same intent, as it would be from the launcher.
		mainmenu m = Robolectric.buildActivity(mainmenu.class, next).setup().get();
		App.idle();
		System.out.println("Asked for: " + shadowOf(m).getLastRequestedPermission().requestedPermissions[0] + ", allowed");
		// A result of 0 is PERMISSION_GRANTED.
		m.onRequestPermissionsResult(0, new String[] {App.WRITE}, new int[] {0});
		App.idle();
		// Reads the tab system property, which is 0 when unset; 0 leaves the Home tab shown.
		int tab = Integer.getInteger("tab", 0);
		if (tab > 0) {
			m._menubawah._tabs.get(tab).performClick();
			App.idle();
		}
		if (tab == 1) {
			String url = shadowOf(m._isicontent.getObject()).getLastLoadedUrl();
			String page = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(url.substring(7))), "UTF-8");
			// Removes the head element and every tag, then indents each remaining line by two
			// spaces.
			System.out.println("Web page: " + url + "\n  " + page.replaceAll("(?s)<head>.*</head>|<[^>]+>", "").trim().replaceAll("\\s*\n\\s*", "\n  "));
		}
		System.out.println("The screen shows:");
		for (TextView t : App.texts(m.getWindow().getDecorView()))
			System.out.println("  " + t.getClass().getSimpleName() + ": " + t.getText());
		View screen = m.getWindow().getDecorView();
		// Drawing the decor view into a bitmap relies on the native graphics mode set on the
		// class.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// target is resolved against the working directory of the test run.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the screen: target/screen.png");
	}
}
