package p2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/** Stand-in for the HTTP library's request queue: hands each request to a Volley RequestQueue. */
public class o_2 {
    private final RequestQueue queue;

    public o_2(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
