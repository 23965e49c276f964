package http;

/** Stand-in for the HTTP library's response callbacks; requests.TextRequest feeds them from Volley. */
public class HttpResponse {
    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(HttpError error);
    }
}
