// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel; a tap on the screen
// itself raises activity_click.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(final BA ba, final String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		if (ba.subExists(eventName + "_click")) {
			ba.vg.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(ActivityWrapper.this, eventName + "_click");
				}
			});
		}
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void Finish() {
		ba.activity.finish();
	}
}
