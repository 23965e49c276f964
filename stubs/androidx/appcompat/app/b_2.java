package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for appcompat's AlertDialog and its builder, on the framework AlertDialog. */
public class b_2 extends AlertDialog {
    b_2(Context context, AlertController.b_2 p) {
        super(context);
        setTitle(p.d);
        setMessage(p.f);
        // Only setCancelable is applied here; appcompat's builder also calls
        // setCanceledOnTouchOutside(true) when cancelable.
        setCancelable(p.i);
        if (p.g != null) {
            setButton(BUTTON_POSITIVE, p.g, p.h);
        }
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public b_2 a() {
            return new b_2(context, a);
        }
    }
}
