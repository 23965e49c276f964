/*
 * A Volley string request that sends a fixed token header with each request. The method, URL and
 * response and error listeners pass through to StringRequest unchanged.
 */
package startup;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bradalio.VVE.Activity.V_Connecting;

import java.util.HashMap;
import java.util.Map;

public class ConnectingRequest extends StringRequest {
    public ConnectingRequest(V_Connecting connecting, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call and holds only the token header, replacing whatever
        // headers StringRequest would return.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", "YOUR_API_TOKEN");
        return headers;
    }
}
