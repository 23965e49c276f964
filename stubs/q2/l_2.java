package q2;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import p2.o_2;

/** Stand-in for the HTTP library's queue factory: a started Volley queue. */
public class l_2 {
    public static o_2 a(Context context) {
        return new o_2(Volley.newRequestQueue(context));
    }
}
