package requests;

import com.android.volley.toolbox.StringRequest;

import http.HttpError;
import http.HttpResponse;

/**
 * Stand-in for the HTTP library's text request: a Volley StringRequest (getHeaders is Volley's,
 * sent with the request), results delivered on the main looper to the given listeners.
 */
public class TextRequest extends StringRequest {
    public TextRequest(int method, String url, HttpResponse.Listener listener, HttpResponse.ErrorListener errorListener) {
        super(method, url, listener::onResponse, error -> errorListener.onErrorResponse(new HttpError(error)));
    }
}
