/*
 * Launcher activity that builds the runtime objects and then runs the splash screen. onCreate
 * creates the process-wide BA once, marks the activity paused and posts WaitForLayout.
 * WaitForLayout waits until the root layout has a size, then afterFirstLayout creates the activity
 * BA, sets the process globals and raises activity_create. That event runs a resumable sub that
 * shows the splash layout, sleeps 1.5 s, starts mainmenu and finishes this activity.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/** The launcher: shows the splash, then opens mainmenu and finishes. */
public class main extends Activity implements B4AActivity{
	/**
	 * The most recently created instance; WaitForLayout and the resumable sub act on it.
	 */
	public static main mostCurrent;
	/**
	 * True only until the process's first activity_create has been raised.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process BA outlives activity re-creation, so it is made once per process; the tests
		// set it to null to start over.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanvirix.healthandfitness.eurofit2kmwalkingtest", "lanvirix.healthandfitness.eurofit2kmwalkingtest.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		// While marked paused, events raised through the plain path are dropped; afterFirstLayout
		// lifts the flag.
		processBA.setActivityPaused(true);
		// Android requires the title feature to be requested before setContentView adds content.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/** Polls until the layout has its size, then pins it and runs afterFirstLayout once. */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if there is no activity or this instance already has its activity BA, so
			// afterFirstLayout runs at most once per instance.
			if (mostCurrent == null || mostCurrent.activityBA != null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so it retries in 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size, so later code that reads the
			// params gets real sizes instead of fill-parent constants.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "lanvirix.healthandfitness.eurofit2kmwalkingtest", "lanvirix.healthandfitness.eurofit2kmwalkingtest.main");
		// The shared process BA holds the activity BA only weakly, so it does not keep a finished
		// activity alive.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		// The true flag delivers activity_create although the activity is still marked paused; the
		// pause flag is cleared only after this call.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		processBA.setActivityPaused(false);
	}
	public static Class<?> getObject() {
		return main.class;
	}
	/** Sets every module's process globals, once per process. */
	public static void initializeProcessGlobals() {
		// The flag keeps later activities and re-creations from resetting values that were set
		// earlier.
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			main._process_globals();
			mainmenu._process_globals();
		} catch (Exception e) {
			// Checked exceptions from the globals subs are rethrown unchecked, since this method
			// declares none.
			throw new RuntimeException(e);
		}
	}

public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _introductionfile = "";

public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// The introduction page in the assets, which mainmenu copies to the external folder.
_introductionfile = "introduction.html";
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(lanvirix.healthandfitness.eurofit2kmwalkingtest.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
lanvirix.healthandfitness.eurofit2kmwalkingtest.main parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Set before sleeping, so the runtime's later call to resume continues at case 1.
this.state = 1;
mostCurrent._activity.LoadLayout("splash1",mostCurrent.activityBA);
// Sleep arranges for this object to be resumed after 1500 ms; returning ends this step without
// blocking the UI thread.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,1500);
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu.getObject());
// Finishing the launcher means pressing back in mainmenu does not return to the splash.
mostCurrent._activity.Finish();
// The state is now -1, so the loop's next pass returns.
break;
            }
        }
    }
}
}
