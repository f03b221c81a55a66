package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The question shown on Back from the main screen. The positive button finishes the activity;
 * the negative one only closes the dialog. An empty message asks "Do you want to exit?".
 */
public class ExitDialog extends AlertDialog {

    public ExitDialog(final Activity activity, String message, String appName, int icon) {
        super(activity);
        setIcon(icon);
        setTitle(appName);
        setMessage(message.length() > 0 ? message : "Do you want to exit?");
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }
}
