// Plain stand-in for the ads consent service, which is not served here. It answers as for a user to
// whom no consent form applies; a test's own call may set another answer to reach the form.
package anywheresoftware.b4a.admobwrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

public class ConsentService {
	/** UNKNOWN, REQUIRED, NOT_REQUIRED or OBTAINED. */
	public static String status = "UNKNOWN";
	/** What the next information request answers, and whether a form is then available. */
	public static String answer = "NOT_REQUIRED";
	public static boolean formAvailable = false;

	/** Updates the status from the service a moment later, then runs done. */
	public static void requestInformation(boolean testMode, final Runnable done) {
		BA.handler.post(new Runnable() {
			public void run() {
				status = answer;
				done.run();
			}
		});
	}

	/** Shows the form; when the user has answered, consent is obtained and done runs. */
	public static void showForm(Activity activity, final Runnable done) {
		new AlertDialog.Builder(activity).setTitle("Consent").setMessage("This app shows ads.").setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						status = "OBTAINED";
						done.run();
					}
				}).show();
	}
}
