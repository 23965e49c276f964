package http;

/** Stand-in for the HTTP library's request error: wraps the Volley error that caused it. */
public class HttpError extends Exception {
    public HttpError(Throwable cause) {
        super(cause);
    }
}
