package startup;

import com.bradalio.VVE.Activity.V_Connecting;

import java.util.HashMap;
import java.util.Map;

import http.HttpResponse;

import requests.TextRequest;

public class ConnectingRequest extends TextRequest {
    /**
     * The connecting activity argument is not kept.
     */
    public ConnectingRequest(V_Connecting connecting, int method, String url, HttpResponse.Listener listener, HttpResponse.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", "YOUR_API_TOKEN");
        return headers;
    }
}
