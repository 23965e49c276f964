/*
 * Click listener for the notice dialog that closes it if it is showing and records the acceptance
 * in preferences.
 */
package startup;

import android.view.View;

import com.bradalio.VVE.Activity.V_Start;

public class NoticeDialogClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The check skips dismissing when the dialog is already hidden.
        if (start.nd.isShowing()) {
            start.nd.dismiss();
        }
        // The preference is written whether or not the dialog was showing. apply() saves it
        // asynchronously.
        start.prefsEditor.putString("NoticeDialog", "acceptt_Notice");
        start.prefsEditor.apply();
    }
    public NoticeDialogClickListener(V_Start start) {
        this.start = start;
    }

    public final V_Start start;
}
