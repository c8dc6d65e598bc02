// Plain stand-in for the mobile ads library (banner, interstitial, initialisation), which is not
// served here: no ad network is called; the banner and the interstitial show the word "Ad".
package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	/** The size object that the banner was given. */
	public Object size;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		this.size = size;
		TextView placeholder = new TextView(ba.context);
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setBackgroundColor(Color.LTGRAY);
		placeholder.setTextColor(Color.BLACK);
		setObject(placeholder);
	}

	/** A loaded banner shows its placeholder word. */
	public void LoadAd() {
		getObject().setText("Ad");
	}

	public static class InterstitialAdWrapper {
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			ready = false;
		}

		/** Ready once loaded, a moment later. */
		public void LoadAd(BA ba) {
			BA.handler.post(new Runnable() {
				public void run() {
					ready = true;
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		/** Shows the ad over the activity; it must be loaded again before it is ready again. */
		public void Show(BA ba) {
			ready = false;
			new AlertDialog.Builder(ba.activity).setMessage("Ad").setPositiveButton("Close", null).show();
		}
	}

	public static class MobileAdsWrapper {
		/** Returns the sender of mobileads_ready, which is raised later. */
		public Object Initialize(final BA ba) {
			BA.handler.post(new Runnable() {
				public void run() {
					ba.raiseEvent(MobileAdsWrapper.this, "mobileads_ready");
				}
			});
			return this;
		}
	}
}
