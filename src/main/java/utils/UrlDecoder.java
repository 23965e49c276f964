/*
 * Decodes %XX escapes as UTF-8 bytes and '+' as a space; a malformed escape throws
 * IllegalArgumentException.
 */
package utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Percent-decodes URLs.
 */
public class UrlDecoder {

    public static String decode(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
