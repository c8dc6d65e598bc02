/*
 * Runs the app's main screen on the B4A runtime. Android lifecycle callbacks forward to a
 * process-wide BA object, and that object raises named events (create, resume, key, menu and
 * permission events) that the static underscore methods below handle. Creation takes two steps:
 * onCreate installs an empty BALayout, WaitForLayout polls until it has a size, and
 * afterFirstLayout then builds activityBA, runs the globals and raises create and resume.
 * Activity_Create loads the screen, starts the ad-consent flow, asks for storage permission,
 * copies the introduction file and fills a tab strip whose taps swap between an image, a web page
 * and a form. The form turns age, weight, height, a gender choice and the wt and hr fields into a
 * BMI, a VO2max figure and a fitness band chosen by age and gender.
 */
package lanvirix.healthandfitness.eurofit2kmwalkingtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static state tracks the current and previous instance, and the static event handlers reach views
 * only through mostCurrent, so at most one instance is expected to be driving the screen at a
 * time.
 */
public class mainmenu extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and afterFirstLayout compare against it to drop work for an instance that has
	 * been replaced. It is null while the screen is paused, so handlers that dereference it must
	 * only run while an instance is active.
	 */
	public static mainmenu mostCurrent;
	/**
	 * True once WaitForLayout has seen a sized layout and called afterFirstLayout. Each onCreate
	 * resets it to false so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to
	 * Activity_Create as its first-time flag and cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content in onCreate. Its measured size is later copied into its own layout
	 * params.
	 */
	BALayout layout;
	/**
	 * Process-wide dispatcher created by the first onCreate of the process and reused by every
	 * later instance. It raises the events that reach the static subs and runs the named hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout,
	 * and onResume uses that to tell a fresh create from a return after a pause.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read when the options menu is built. It stays null when no
     * item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before any content is set, while window features can still
	 * be changed.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the key subs exist. Null means the question has not been asked
     * yet, so subExists runs at most once per instance for each sub.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Sets up only an empty root and starts layout polling. The user layout and the create event
	 * come later from afterFirstLayout, once the root has a real size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first create in the process builds processBA, loads this class's event subs and
		// records the screen density used to scale layouts. Later creates reuse processBA and
		// instead finish any leftover instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanvirix.healthandfitness.eurofit2kmwalkingtest", "lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The p != this test keeps the instance being created from finishing itself if the
			// weak link already points at it.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mainmenu).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears the flag, after create has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, because Android throws if
		// a feature is requested after content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
// Drops the shared link to the previous activity's BA until afterFirstLayout installs the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout poll for this instance does its work instead of
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter-service helper decides when layout polling starts. The first poll is posted
        // from here, 5 ms later, only when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a width, then pins its size
	 * and hands over to afterFirstLayout. The afterFirstLayout flag makes later runs return
	 * without doing anything.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null once onPause has run, and in that case the poll stops and is not
            // rescheduled.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the first layout pass has not happened yet, so the poll
			// reschedules itself instead of building views with no size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the params so the root keeps that fixed size from here
			// on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per create: it builds the activity BA, runs process globals and then activity
	 * globals, and raises activity_create followed by activity_resume. It returns at once if
	 * another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanvirix.healthandfitness.eurofit2kmwalkingtest", "lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu");
        
        // Published as a weak reference, so the process side can reach the current activity's BA
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the activity through the SHELL and CREATE events
        // before the usual flow runs. SHELL is raised only on the first create of the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module are set before this instance's globals and before
        // activity_create, which reads the main module's values.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mainmenu) Create, isFirst = " + isFirst + " **");
        // Raised synchronously, so Activity_Create runs here. It may stop at a WaitFor and
        // continue later, after this method has returned.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// User code run by the create event can start another instance, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mainmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called by reflection. This rebuilds
        // the options menu so that items added during activity_create appear in it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Only stores the item. onCreateOptionsMenu later turns the stored items into menu entries in
	 * the order they were added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when an activity_actionbarhomeclick sub exists, lets
	 * a hook take over the whole menu, then adds one entry per stored item. When there are no
	 * stored items it returns false, and Android then does not show the menu.
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
	        try {
		        if (processBA.subExists("activity_actionbarhomeclick")) {
					// Both calls go through reflection. Any failure is printed, and menu building
					// continues.
					Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
							getClass().getMethod("getActionBar").invoke(this), true);
		        }
	        } catch (Exception e) {
				e.printStackTrace();
			}
			// A true hook result means the hook has built the menu itself, so the stored items are
			// not added.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;		
			// No item was ever added, so there is nothing to show.
			if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
				MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (bmi.addToBar) {
				            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Event names are lower-cased with the runtime's locale; for example, an item with
				// event name Save raises save_click.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			
			// Returning true lets Android display the entries just added.
			return true;
		}   
 /**
  * Only the action-bar home button is handled here: it raises activity_actionbarhomeclick and
  * consumes the selection. Other items are handled by their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Only the hook runs here, and the stored items are not changed. Returning true keeps the menu
    // visible.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards to the hook only; no sub event is raised on start.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards to the hook only; no sub event is raised on stop.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only when a handler exists, and existence is checked again on every
 * focus change, not cached.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * One listener is created per menu item in onCreateOptionsMenu. A click raises eventName_click
	 * with the item's title as the sender and is always consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return mainmenu.class;
	}
	/**
	 * Hooks get the key first, then activity_keypress if that sub exists, otherwise default
	 * handling applies. With the handler below, Back opens the quit dialog and is consumed, while
	 * other keys get False from the sub and fall through to the platform.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up only on the first key press and reused for later presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a posted runnable and the key is consumed at
			// once, so this method returns before the sub runs. The posted run can then no longer
			// fall back to default handling: a False result finishes the activity instead.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older platforms, are handled at once. A false result
				// lets the key fall through to super.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc is used only on the posted path; runDirectly takes the key code as a parameter.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or true from activity_keypress consumes the key. False finishes the activity for
		 * Back and leaves any other key unhandled. Because _activity_keypress as written returns
		 * True for Back, this finish is not reached through that sub.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown but without the special case for Back: a null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
			    return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls see it. Only the hook is told; no sub
	 * event is raised.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until afterFirstLayout has built _activity, and nothing for an instance that is
     * no longer current. Otherwise it closes any open message box, raises activity_pause with
     * whether the activity is finishing, and, unless dontPause is set, marks the process paused
     * and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives while the create is still waiting for layout has no _activity to
        // report to.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is closed before the pause event runs. The dismissing flag is reset
		// further down, once the pause has been handled.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) { 
            BA.LogInfo("** Activity (mainmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (mainmenu) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays active and mostCurrent still points at this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing, for example when another screen comes to the front, leaves
        // this instance to be finished by the next onCreate.
        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;

        processBA.runHook("onpause", this, null);
	}
    /**
     * Clearing the link means a later onCreate finds no previous instance to finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Runs for every destroyed instance, whichever one the link pointed at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	/**
	 * Raises activity_resume for an instance that returns after a pause. It holds the activity
	 * weakly and does nothing if mostCurrent was cleared or another instance became current before
	 * it ran.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            // Reads mostCurrent once, so the identity check and the event work on the same
            // instance.
            mainmenu mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mainmenu) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * Makes this instance current and resets the dismissing flag before any posted work can reach
     * the subs.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so activity_resume runs after onResume and its
        	// hook have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * The processBA receives the result first. The hook then gets only the request and result
     * codes, not the data intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // Passed on unchanged, including a null data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, handled by _globals, which gives the view and helper fields fresh
     * wrappers before activity_create runs.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in array order. A granted
        // result is reported as true.
        for (int i = 0;i < permissions.length;i++) {
            // For example, a call with two permissions, the first granted and the second denied,
            // raises two events: true, then false. Activity_Create, which waits on this event,
            // resumes with whichever result is raised first.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The fields below start null. _globals fills the view and helper fields for each new instance,
 * and a loaded layout then uses them.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Home image: shown on tab 0, hidden on the other tabs. Activity_Create draws icon.png into it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Tab strip filled by _loadmenu. Its tab clicks arrive at _menubawah_tabclick.
 */
public lanvirix.healthandfitness.eurofit2kmwalkingtest.astabmenu _menubawah = null;
/**
 * Scroll view hidden on every tab change; its inner panel is emptied on tabs 0 and 2.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _panel1 = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _wve = null;
/**
 * Title text, rewritten by each tab branch.
 */
public anywheresoftware.b4a.objects.LabelWrapper _header = null;
/**
 * Web view that shows the introduction file on tab 1, styled by _settingwebview.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _isicontent = null;
/**
 * List that holds the single horizontal panel built at the end of Activity_Create.
 */
public b4a.example3.customlistview _menubawah1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _isiage = null;
public anywheresoftware.b4a.objects.EditTextWrapper _isiname = null;
/**
 * Container resized to the adaptive banner size in _loadads; the banner fills it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelads = null;
/**
 * Helper for the consent status and the adaptive banner size. It is initialized in Activity_Create
 * before the consent flow starts.
 */
public lanvirix.healthandfitness.eurofit2kmwalkingtest.adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adsbanner = null;
/**
 * Loaded by _loadads, and shown by _activity_click once it reports ready.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _adsinter = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _male = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _female = null;
public anywheresoftware.b4a.objects.EditTextWrapper _isiweight = null;
public anywheresoftware.b4a.objects.EditTextWrapper _isiheight = null;
/**
 * Result labels for the BMI, the VO2max with units and the fitness band. _button2_click sets all
 * three to a question mark.
 */
public anywheresoftware.b4a.objects.LabelWrapper _bmiscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _vo2maxscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _fitnesslevel = null;
/**
 * Label that stores the gender choice: 0 after Female is checked, 1 after Male, empty after
 * _button2_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _jktamp = null;
/**
 * Holds the layout loaded for tab 1 or tab 2, and is emptied before each load.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelsec = null;
/**
 * Holds the VO2max as a bare one-decimal number for the band checks in _rumusvo2max, while
 * _vo2maxscore shows the same value with units.
 */
public anywheresoftware.b4a.objects.LabelWrapper _vo2max = null;
/**
 * Numeric inputs used only in the VO2max formulas; _button1_click checks that both hold numbers.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _hr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _wt = null;
public lanvirix.healthandfitness.eurofit2kmwalkingtest.main _main = null;
public lanvirix.healthandfitness.eurofit2kmwalkingtest.starter _starter = null;

/**
 * Finds the main module by package name and runs its initializeProcessGlobals through reflection.
 * Any failure, such as the class not being found, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
/**
 * A tap on the activity shows the interstitial only when it reports ready; before loading has
 * finished, the tap does nothing.
 */
public static String  _activity_click() throws Exception{
if (mostCurrent._adsinter.getReady()) { 
mostCurrent._adsinter.Show(mostCurrent.activityBA);
 };
return "";
}
/**
 * Starts the resumable create flow. The call returns when the flow reaches its first WaitFor, and
 * the rest runs when the awaited event arrives.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A state machine: each call to resume loops over the switch until it finishes (state -1), or it
 * parks at a WaitFor after setting the state to continue from, and returns. The states run 0, 11,
 * 1, then 3, 4, 6 and 9 only when permission was granted, and 10 in every case.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu parent;
boolean _firsttime;
/**
 * Path of the data folder, taken in state 0 and reused by the copy in state 6.
 */
String _fd = "";
String _permission = "";
boolean _result = false;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_horizontal = null;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // State -1 marks the flow as finished, so any further resume returns straight away.
            case -1:
return;

case 0:
this.state = 1;
// Loads the main layout first, because the image view sized below and the helpers used later
// belong to it.
mostCurrent._activity.LoadLayout("interface",mostCurrent.activityBA);
mostCurrent._ads._initialize(processBA);
// Starts the consent flow. It runs until its own first WaitFor and returns, so it continues
// alongside this flow.
_checkconsentandaddads();
// Scales icon.png from the assets to the image view's current size, keeping its aspect ratio (the
// final True).
mostCurrent._imageview1.SetBitmap(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
_fd = mostCurrent._main._rp.GetSafeDirDefaultExternal("data");
// Asks for write access. The answer arrives as the activity_permissionresult event, which the
// WaitFor below captures.
mostCurrent._main._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 11;
return;
// result holds the permission name and whether it was granted, in the order
// onRequestPermissionsResult builds them.
case 11:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

// Without permission, the flow skips straight to state 10 and the introduction file is not copied.
case 1:
this.state = 10;
if (_result) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

// The asset is copied only when the data folder does not have it yet, so an existing copy is kept
// across launches.
case 4:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_fd,mostCurrent._main._introductionfile)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._introductionfile,_fd,mostCurrent._main._introductionfile);
break;

case 9:
this.state = 10;
break;

// Runs whatever the permission result was. It builds one transparent panel the size of the list's
// base, loads listmenubawah into it and adds it to the list.
case 10:
this.state = -1;
_xpnl_horizontal = mostCurrent._xui.CreatePanel(processBA,"");
_xpnl_horizontal.SetLayoutAnimated(0,0,0,mostCurrent._menubawah1._getbase().getWidth(),mostCurrent._menubawah1._getbase().getHeight());
_xpnl_horizontal.LoadLayout("listmenubawah",mostCurrent.activityBA);
mostCurrent._menubawah1._add(_xpnl_horizontal,"");
_xpnl_horizontal.setColor(mostCurrent._xui.Color_Transparent);
// setClipToOutline is reached through JavaObject, so the 15-dip rounded corners set next also clip
// the panel's children.
_jo = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _xpnl_horizontal.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{anywheresoftware.b4a.keywords.Common.True});
_xpnl_horizontal.SetColorAndBorder(_xpnl_horizontal.getColor(),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
// The tabs are added last, after the list panel has been set up.
_loadmenu();
break;
            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Back opens the quit dialog and returns True, which keeps runDirectly from finishing the
 * activity. Every other key returns False and goes to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_shouldcloseactivity();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Empty body; Activity_Create reads this result through its WaitFor instead.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Each number field must hold a number and a gender must be chosen: the formulas parse each field
// with Double.parseDouble, which throws on text that is not a number.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._isiage.getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._isiweight.getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._isiheight.getText()) && (mostCurrent._male.getChecked() || mostCurrent._female.getChecked()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._wt.getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._hr.getText())) { 
// BMI is computed first because _rumusvo2max reads it back from the text of _bmiscore.
_rumusbmi();
_rumusvo2max();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data not complete"),BA.ObjectToCharSequence("Attention"),processBA);
 };
return "";
}
/**
 * Resets the form: it clears the inputs and the gender choice, sets the three result labels to a
 * question mark and returns focus to the name field.
 */
public static String  _button2_click() throws Exception{
mostCurrent._isiname.setText(BA.ObjectToCharSequence(""));
mostCurrent._isiage.setText(BA.ObjectToCharSequence(""));
mostCurrent._isiweight.setText(BA.ObjectToCharSequence(""));
mostCurrent._isiheight.setText(BA.ObjectToCharSequence(""));
mostCurrent._male.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._female.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wt.setText(BA.ObjectToCharSequence(""));
mostCurrent._hr.setText(BA.ObjectToCharSequence(""));
mostCurrent._bmiscore.setText(BA.ObjectToCharSequence("?"));
mostCurrent._vo2maxscore.setText(BA.ObjectToCharSequence("?"));
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("?"));
// Clearing the stored code matters because unchecking the radios does not change it; only a check
// event writes it.
mostCurrent._jktamp.setText(BA.ObjectToCharSequence(""));
mostCurrent._isiname.RequestFocus();
return "";
}
/**
 * Starts the consent flow, which returns at its first WaitFor.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
/**
 * Waits for the ads SDK to be ready and asks for consent information when the status is UNKNOWN or
 * REQUIRED. It then shows the consent form if the status is REQUIRED and a form is available, and
 * finally loads the ads. Ads load on every path once mobileads_ready arrives; the success flags
 * are stored but never change the path.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu parent) {
this.parent = parent;
}
lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
// Initialize's return value is passed as the sender, so only this object's ready event resumes the
// flow.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
this.state = 9;
return;
case 9:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("31572867","After MobileAds_Ready",-65281);
break;

case 1:
this.state = 4;
// The status is read again at each step, so a status that becomes REQUIRED after the request still
// leads on to the form in state 4.
if (mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || mostCurrent._ads._getconsentstatus().equals("REQUIRED")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._ads._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False));
this.state = 10;
return;
case 10:
this.state = 4;
_success = (Boolean) result[0];
break;

case 4:
this.state = 7;
// The form is shown only when it is both required and available; otherwise the flow goes straight
// to loading ads.
if (mostCurrent._ads._getconsentstatus().equals("REQUIRED") && mostCurrent._ads._getconsentformavailable()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._ads._showconsentform());
this.state = 11;
return;
case 11:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("31572879","Consent: "+mostCurrent._ads._getconsentstatus(),0);
// Reached after zero, one or two consent steps, depending on the status.
_loadads();
break;
            }
        }
    }
}
/**
 * Empty; the complete events are taken by the WaitFor calls in the consent flow.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Only a check writes the code, and an uncheck leaves it alone, so the code follows whichever
 * radio was checked last. The log call only echoes the label.
 */
public static String  _female_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._jktamp.setText(BA.ObjectToCharSequence(0));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("31900546",mostCurrent._jktamp.getText(),0);
return "";
}
/**
 * Runs for each new instance before activity_create and replaces the view and helper wrappers, so
 * none of them carries over from an earlier activity.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._menubawah = new lanvirix.healthandfitness.eurofit2kmwalkingtest.astabmenu();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._wve = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._header = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._isicontent = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._menubawah1 = new b4a.example3.customlistview();
mostCurrent._isiage = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._isiname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelads = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ads = new lanvirix.healthandfitness.eurofit2kmwalkingtest.adshelper();
mostCurrent._adsbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adsinter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._male = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._female = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._isiweight = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._isiheight = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bmiscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vo2maxscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fitnesslevel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._jktamp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelsec = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vo2max = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._wt = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Sizes the ad panel from the helper's adaptive size map (keys height, width and native), fills it
 * with a banner of the native size and starts loading it. It then creates and loads the
 * interstitial that _activity_click shows later.
 */
public static String  _loadads() throws Exception{
anywheresoftware.b4a.objects.collections.Map _adsize = mostCurrent._ads._getadaptiveadsize();
mostCurrent._panelads.setHeight((int)(BA.ObjectToNumber(_adsize.Get("height"))));
mostCurrent._panelads.setWidth((int)(BA.ObjectToNumber(_adsize.Get("width"))));
mostCurrent._adsbanner.Initialize2(mostCurrent.activityBA,"adsbanner","BANNER_AD_UNIT_ID",_adsize.Get("native"));
// Added after the panel is resized, so the banner takes the new width and height.
mostCurrent._panelads.AddView(mostCurrent._adsbanner.getObject(),0,0,mostCurrent._panelads.getWidth(),mostCurrent._panelads.getHeight());
mostCurrent._adsbanner.LoadAd();
mostCurrent._adsinter.Initialize(mostCurrent.activityBA,"adsinter","INTERSTITIAL_AD_UNIT_ID");
mostCurrent._adsinter.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Adds three tabs between beginupdate and endupdate. Their order gives the indexes 0, 1 and 2 that
 * _menubawah_tabclick switches on. Each tab's icon is a glyph drawn white into a bitmap.
 */
public static String  _loadmenu() throws Exception{
mostCurrent._menubawah._beginupdate();
mostCurrent._menubawah._addtab(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,BA.ObjectToString("Home"),mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf015)),anywheresoftware.b4a.keywords.Common.False,30,anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._addtab(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,BA.ObjectToString("Introduction"),mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf039)),anywheresoftware.b4a.keywords.Common.False,30,anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._addtab(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,BA.ObjectToString("Walk Test"),mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf044)),anywheresoftware.b4a.keywords.Common.False,30,anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._endupdate();
mostCurrent._menubawah._setcurrenttabunderlinegravity(mostCurrent._menubawah._getcurrenttabunderlinegravity_bottomright());
mostCurrent._menubawah._settabstripmode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Mirror of _female_checkedchange, storing the code 1.
 */
public static String  _male_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._jktamp.setText(BA.ObjectToCharSequence(1));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("31966082",mostCurrent._jktamp.getText(),0);
return "";
}
/**
 * Swaps the screen content by tab index: 0 shows the home image, 1 loads the content layout with
 * the introduction page, and 2 loads the measlay form. Any other index changes only the log.
 */
public static String  _menubawah_tabclick(int _index) throws Exception{
// The same data folder that Activity_Create copied the introduction file into.
String _f = mostCurrent._main._rp.GetSafeDirDefaultExternal("data");
anywheresoftware.b4a.keywords.Common.LogImpl("3983043",BA.NumberToString(_index),0);
if (_index==0) { 
// panelsec is emptied before it is hidden, so going back home drops the loaded page or form along
// with any typed input.
mostCurrent._panelsec.RemoveAllViews();
mostCurrent._panelsec.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelsec.SendToBack();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.SendToBack();
mostCurrent._panel1.getPanel().RemoveAllViews();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.BringToFront();
mostCurrent._header.setText(BA.ObjectToCharSequence("Non-Exercise Fitness Test"));
 }else if(_index==1) { 
// The image is sent behind the other views as well as hidden.
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.SendToBack();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.SendToBack();
// Emptied before LoadLayout, so tapping the tab again does not stack a second copy of the layout.
mostCurrent._panelsec.RemoveAllViews();
mostCurrent._panelsec.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelsec.BringToFront();
mostCurrent._panelsec.LoadLayout("content",mostCurrent.activityBA);
// Runs after LoadLayout has placed the new web view, so the styling and access settings apply to
// that view.
_settingwebview();
mostCurrent._isicontent.LoadUrl("file://"+_f+"/"+mostCurrent._main._introductionfile);
mostCurrent._header.setText(BA.ObjectToCharSequence("Introduction"));
 }else if(_index==2) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.SendToBack();
// As on tab 1, the panel is emptied first, so a repeated tap reloads a fresh form.
mostCurrent._panelsec.RemoveAllViews();
mostCurrent._panelsec.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelsec.BringToFront();
mostCurrent._panel1.getPanel().RemoveAllViews();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The fresh measlay replaces the earlier form, so input typed before leaving the tab is not kept.
// _settingedit then restyles the new fields.
mostCurrent._panelsec.LoadLayout("measlay",mostCurrent.activityBA);
mostCurrent._header.setText(BA.ObjectToCharSequence("Eurofit 2-Km Walking Test"));
_settingedit();
 };
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * BMI is weight divided by height squared, shown with exactly one decimal and no grouping. For
 * example, weight 60 and height 1.6 give 60 / 2.56 = 23.4375, shown as 23.4.
 */
public static String  _rumusbmi() throws Exception{
double _bmi = 0;
_bmi = Double.parseDouble(mostCurrent._isiweight.getText())/anywheresoftware.b4a.keywords.Common.Power(Double.parseDouble(mostCurrent._isiheight.getText()),2);
mostCurrent._bmiscore.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_bmi,0,1,1,anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Computes VO2max with the formula for the stored gender, writes it to both labels, then picks a
 * fitness band from the age and the rounded value. If the stored code is neither 0 nor 1, nothing
 * is written.
 */
public static String  _rumusvo2max() throws Exception{
double _femalevo2max = 0;
double _malevo2max = 0;
// jktamp holds the selected gender: "0" = female, "1" = male
if (mostCurrent._jktamp.getText().equals(BA.NumberToString(0))) { 
// Worked example: wt 16, hr 120, age 25 and BMI 23.4 give 116.2 − 47.68 − 13.2 − 3.5 − 9.126 =
// 42.694, shown as 42.7.
_femalevo2max = 116.2-(2.98*Double.parseDouble(mostCurrent._wt.getText()))-(0.11*Double.parseDouble(mostCurrent._hr.getText()))-(0.14*Double.parseDouble(mostCurrent._isiage.getText()))-(0.39*Double.parseDouble(mostCurrent._bmiscore.getText()));
mostCurrent._vo2maxscore.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_femalevo2max,0,1,1,anywheresoftware.b4a.keywords.Common.False)+" ml/kg/min"));
// _vo2max holds the rounded text that the band checks parse, so a raw 42.694 is compared as 42.7.
mostCurrent._vo2max.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_femalevo2max,0,1,1,anywheresoftware.b4a.keywords.Common.False)));
// Under 13 there is no norm: both scores are already written, _fitnesslevel shows "?" and the
// message says why.
if (Double.parseDouble(mostCurrent._isiage.getText())<13) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("?"));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Minimum age for fitness norm is 13 years. [The Cooper Institute for Aerobics Research 1997]"),BA.ObjectToCharSequence("Attention"),processBA);
return "";
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=13 && Double.parseDouble(mostCurrent._isiage.getText())<=19) { 
// Within an age band, the six tests are separate ifs rather than else-ifs. Their ranges do not
// overlap, and because the value has one decimal, gaps such as 30.9 to 31 hold no reachable value,
// so exactly one label is set.
if (Double.parseDouble(mostCurrent._vo2max.getText())<25) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=25 && Double.parseDouble(mostCurrent._vo2max.getText())<=30.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=31 && Double.parseDouble(mostCurrent._vo2max.getText())<=34.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=35 && Double.parseDouble(mostCurrent._vo2max.getText())<=38.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=39 && Double.parseDouble(mostCurrent._vo2max.getText())<=41.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>41.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=20 && Double.parseDouble(mostCurrent._isiage.getText())<=29) { 
// Ages 20 to 29: the 42.7 traced above is over 41.0, so the label is Superior.
if (Double.parseDouble(mostCurrent._vo2max.getText())<23.6) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=23.6 && Double.parseDouble(mostCurrent._vo2max.getText())<=28.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=29 && Double.parseDouble(mostCurrent._vo2max.getText())<=32.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=33 && Double.parseDouble(mostCurrent._vo2max.getText())<=36.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=37 && Double.parseDouble(mostCurrent._vo2max.getText())<=41.0) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>41.0) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=30 && Double.parseDouble(mostCurrent._isiage.getText())<=39) { 
// Ages 30 to 39: for example, 31.4 is Fair and 31.5 is Good, one decimal step apart.
if (Double.parseDouble(mostCurrent._vo2max.getText())<22.8) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=22.8 && Double.parseDouble(mostCurrent._vo2max.getText())<=26.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=27 && Double.parseDouble(mostCurrent._vo2max.getText())<=31.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=31.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=35.6) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=35.7 && Double.parseDouble(mostCurrent._vo2max.getText())<=40) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>40) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=40 && Double.parseDouble(mostCurrent._isiage.getText())<=49) { 
// Ages 40 to 49: for example, 32.8 is Good and 32.9 is Excellent.
if (Double.parseDouble(mostCurrent._vo2max.getText())<21.0) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=21.0 && Double.parseDouble(mostCurrent._vo2max.getText())<=24.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=24.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=28.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=29 && Double.parseDouble(mostCurrent._vo2max.getText())<=32.8) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=32.9 && Double.parseDouble(mostCurrent._vo2max.getText())<=36.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>36.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=50 && Double.parseDouble(mostCurrent._isiage.getText())<=59) { 
// Ages 50 to 59: for example, 22.7 is Poor and 22.8 is Fair.
if (Double.parseDouble(mostCurrent._vo2max.getText())<20.2) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=20.2 && Double.parseDouble(mostCurrent._vo2max.getText())<=22.7) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=22.8 && Double.parseDouble(mostCurrent._vo2max.getText())<=26.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=27 && Double.parseDouble(mostCurrent._vo2max.getText())<=31.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=31.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=35.7) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>35.7) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=60) { 
// Ages 60 and over have no upper bound. For example, 30.2 is Good and 30.3 is Excellent.
if (Double.parseDouble(mostCurrent._vo2max.getText())<17.5) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=17.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=20.1) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=20.2 && Double.parseDouble(mostCurrent._vo2max.getText())<=24.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=24.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=30.2) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=30.3 && Double.parseDouble(mostCurrent._vo2max.getText())<=31.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>31.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 };
 }else if(mostCurrent._jktamp.getText().equals(BA.NumberToString(1))) { 
// Worked example: wt 16, hr 130, age 35 and BMI 24.0 give 184.9 − 74.4 − 28.6 − 9.1 − 25.2 = 47.6.
_malevo2max = 184.9-(4.65*Double.parseDouble(mostCurrent._wt.getText()))-(0.22*Double.parseDouble(mostCurrent._hr.getText()))-(0.26*Double.parseDouble(mostCurrent._isiage.getText()))-(1.05*Double.parseDouble(mostCurrent._bmiscore.getText()));
mostCurrent._vo2maxscore.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_malevo2max,0,1,1,anywheresoftware.b4a.keywords.Common.False)+" ml/kg/min"));
// As in the female branch, the bare rounded number goes to _vo2max for the band tests.
mostCurrent._vo2max.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_malevo2max,0,1,1,anywheresoftware.b4a.keywords.Common.False)));
if (Double.parseDouble(mostCurrent._isiage.getText())<13) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("?"));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Minimum age for fitness norm is 13 years. [The Cooper Institute for Aerobics Research 1997]"),BA.ObjectToCharSequence("Attention"),processBA);
return "";
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=13 && Double.parseDouble(mostCurrent._isiage.getText())<=19) { 
// Male bands use higher cut-offs than the female bands of the same age; for example, below 35 is
// Very Poor at 13 to 19.
if (Double.parseDouble(mostCurrent._vo2max.getText())<35) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=35 && Double.parseDouble(mostCurrent._vo2max.getText())<=38.3) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=38.4 && Double.parseDouble(mostCurrent._vo2max.getText())<=45.1) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=45.2 && Double.parseDouble(mostCurrent._vo2max.getText())<=50.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=51 && Double.parseDouble(mostCurrent._vo2max.getText())<=55.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>55.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=20 && Double.parseDouble(mostCurrent._isiage.getText())<=29) { 
if (Double.parseDouble(mostCurrent._vo2max.getText())<33) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=33 && Double.parseDouble(mostCurrent._vo2max.getText())<=36.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=36.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=42.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=42.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=46.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=46.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=52.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>52.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=30 && Double.parseDouble(mostCurrent._isiage.getText())<=39) { 
// Ages 30 to 39: the 47.6 from the male example falls in 45 to 49.4, so the label is Excellent.
if (Double.parseDouble(mostCurrent._vo2max.getText())<31.5) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=31.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=35.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=35.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=40.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=41 && Double.parseDouble(mostCurrent._vo2max.getText())<=44.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=45 && Double.parseDouble(mostCurrent._vo2max.getText())<=49.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>49.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=40 && Double.parseDouble(mostCurrent._isiage.getText())<=49) { 
// Ages 40 to 49: for example, 48 is still Excellent and 48.1 is Superior.
if (Double.parseDouble(mostCurrent._vo2max.getText())<30.2) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=30.2 && Double.parseDouble(mostCurrent._vo2max.getText())<=33.5) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=33.6 && Double.parseDouble(mostCurrent._vo2max.getText())<=38.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=39 && Double.parseDouble(mostCurrent._vo2max.getText())<=43.7) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=43.8 && Double.parseDouble(mostCurrent._vo2max.getText())<=48) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>48) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=50 && Double.parseDouble(mostCurrent._isiage.getText())<=59) { 
// Ages 50 to 59: for example, 26.0 is Very Poor and 26.1 is Poor.
if (Double.parseDouble(mostCurrent._vo2max.getText())<26.1) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=26.1 && Double.parseDouble(mostCurrent._vo2max.getText())<=30.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=31 && Double.parseDouble(mostCurrent._vo2max.getText())<=35.7) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=35.8 && Double.parseDouble(mostCurrent._vo2max.getText())<=40.9) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=41 && Double.parseDouble(mostCurrent._vo2max.getText())<=45.3) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>45.3) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 }else if(Double.parseDouble(mostCurrent._isiage.getText())>=60) { 
// Ages 60 and over have no upper bound. For example, 44.2 is Excellent and 44.3 is Superior.
if (Double.parseDouble(mostCurrent._vo2max.getText())<20.5) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Very Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=20.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=26) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=26.1 && Double.parseDouble(mostCurrent._vo2max.getText())<=32.2) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Fair"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=32.3 && Double.parseDouble(mostCurrent._vo2max.getText())<=36.4) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Good"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>=36.5 && Double.parseDouble(mostCurrent._vo2max.getText())<=44.2) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Excellent"));
 };
if (Double.parseDouble(mostCurrent._vo2max.getText())>44.2) { 
mostCurrent._fitnesslevel.setText(BA.ObjectToCharSequence("Superior"));
 };
 };
 };
return "";
}
/**
 * Gives the form fields rounded, translucent grey backgrounds: alpha 200 of 255, grey level 125,
 * corner radius 15. One drawable is shared within each group: the four personal fields, the two
 * radios, and wt with hr.
 */
public static String  _settingedit() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _personalbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
anywheresoftware.b4a.objects.drawable.ColorDrawable _walkbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
anywheresoftware.b4a.objects.drawable.ColorDrawable _genderbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_personalbackground.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB(200,125,125,125),15);
_walkbackground.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB(200,125,125,125),15);
_genderbackground.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB(200,125,125,125),15);
mostCurrent._isiname.setBackground(_personalbackground.getObject());
mostCurrent._isiage.setBackground(_personalbackground.getObject());
mostCurrent._isiweight.setBackground(_personalbackground.getObject());
mostCurrent._isiheight.setBackground(_personalbackground.getObject());
mostCurrent._male.setBackground(_genderbackground.getObject());
mostCurrent._female.setBackground(_genderbackground.getObject());
mostCurrent._wt.setBackground(_walkbackground.getObject());
mostCurrent._hr.setBackground(_walkbackground.getObject());
return "";
}
public static String  _settingwebview() throws Exception{
com.brandsum.shape _rs = null;
mostCurrent._isicontent.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_rs = new com.brandsum.shape();
_rs._initialize(processBA)._createroundrectshape(25,25,25,25);
// Builds a round-rect shape with a radius of 25 at each corner and applies it as the web view's
// background, with alpha 0 and a blue color.
new com.brandsum.shapedrawable()._initialize(processBA)._setshape(_rs)._setalpha(0)._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Blue)._setviewbackground(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._isicontent.getObject()));
// The extras wrap the same web view, so the settings below change that view.
mostCurrent._wve.Initialize(mostCurrent._isicontent.getObject());
mostCurrent._wve.GetSettings().SetAllowFileAccess(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.GetSettings().SetAllowContentAccess(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the quit dialog without blocking; the decision is taken in the resumable flow.
 */
public static void  _shouldcloseactivity() throws Exception{
ResumableSub_ShouldCloseActivity rsub = new ResumableSub_ShouldCloseActivity(null);
rsub.resume(processBA, null);
}
/**
 * Shows Yes and No, waits for this dialog's msgbox_result, and exits the whole application only on
 * Yes (POSITIVE). Any other result leaves the screen as it was.
 */
public static class ResumableSub_ShouldCloseActivity extends BA.ResumableSub {
public ResumableSub_ShouldCloseActivity(lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu parent) {
this.parent = parent;
}
lanvirix.healthandfitness.eurofit2kmwalkingtest.mainmenu parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The returned object identifies this dialog, so the WaitFor resumes only on its result. The final
// False keeps a tap outside the dialog from closing it.
_sf = anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Quit?"),BA.ObjectToCharSequence("Attention!!!"),"Yes","","No",anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 7;
return;
case 7:
this.state = 1;
// The dialog reports its answer as an integer response code.
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
// ExitApplication ends the process, not just this activity.
anywheresoftware.b4a.keywords.Common.ExitApplication();
break;

case 6:
this.state = -1;
break;
            }
        }
    }
}
}
