/*
 * Retry button for the start screen's dialog, which moves on to the splash screen when a network
 * is available and otherwise shows a toast.
 */
package startup;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bradalio.VVE.Activity.V_Splash;
import com.bradalio.VVE.Activity.V_Start;

public class RetryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (start.isNetworkAvailable()) {
            // The splash screen starts before this dialog and activity close. SINGLE_TOP reuses a
            // splash instance already at the top of the task.
            start.startActivity(new Intent(start, V_Splash.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            dialog.dismiss();
            // The start activity finishes, so going back does not return to it.
            start.finish();
        } else {
            // Nothing is dismissed here, so the dialog stays open for another retry.
            Toast.makeText(start, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
    public RetryClickListener(V_Start start, Dialog dialog) {
        this.start = start;
        this.dialog = dialog;
    }

    public final V_Start start;
    public final Dialog dialog;
}
