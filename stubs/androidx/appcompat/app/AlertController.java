package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for appcompat's alert controller: the parameters a dialog is built from. */
public class AlertController {
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public boolean i = true;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
    }
}
