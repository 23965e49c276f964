/*
 * Click listener that dismisses the dialog it was given; the start activity argument is not kept.
 */
package startup;

import android.app.Dialog;
import android.view.View;

import com.bradalio.VVE.Activity.V_Start;

public class DialogDismissListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
    public DialogDismissListener(V_Start start, Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;
}
