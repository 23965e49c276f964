package g;

import android.app.Activity;

/** Stand-in for appcompat's activity base class: a plain framework Activity. */
public class h_2 extends Activity {
}
