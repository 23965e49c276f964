package t6;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for a progress HUD library: a dialog with a spinner and a label. */
public class e_2 {
    public int f_4;
    private final Dialog dialog;
    private final ProgressBar spinner;
    private final TextView label;

    public e_2(Context context) {
        spinner = new ProgressBar(context);
        label = new TextView(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        box.addView(spinner);
        box.addView(label);
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(box);
    }

    /** Style 1 is the indeterminate spinner. */
    public void c(int style) {
        spinner.setIndeterminate(style == 1);
    }

    public void b(String text) {
        label.setText(text);
    }

    public void d() {
        dialog.show();
    }

    public void a() {
        dialog.dismiss();
    }
}
