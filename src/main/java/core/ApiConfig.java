/*
 * Both parts are mutable statics, so tests repoint the list request at their own server's port
 * before opening a screen.
 */
package core;

/**
 * Address of the thumbs list: the stand-in server on this machine. The host part is read from the
 * system property "vve.thumbs" (default http://127.0.0.1:8080).
 */
public class ApiConfig {

    public static String URL_HEAD = System.getProperty("vve.thumbs", "http://127.0.0.1:8080");
    public static String URL_TAIL = "/thumbs";
}
