package q2;

import http.HttpResponse;

import requests.TextRequest;

/** Stand-in for the HTTP library's string request: the same as requests.TextRequest. */
public class j_2 extends TextRequest {
    public j_2(int method, String url, HttpResponse.Listener listener, HttpResponse.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
