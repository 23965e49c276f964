/*
 * Collects unrelated small helpers: a static JSON string-list reader, an object releaser that
 * destroys its argument, a completion callback with empty success and failure handlers, and a
 * factory that returns MessageDigest instances.
 */
package startup;

import com.google.android.gms.internal.ads.h2_2;

import adsinternal.CompletionCallback;
import adsinternal.EngineFactory;
import adsinternal.ObjectReleaser;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper implements ObjectReleaser, CompletionCallback, EngineFactory {
    /**
     * The int argument is ignored, so every instance behaves the same.
     */
    public JsonHelper(int i) {
    }

    /**
     * Returns null when the key is missing or does not hold an array. Otherwise it returns an
     * unmodifiable list in array order, and an empty array gives an empty list.
     */
    public static final List<String> parseStringList(JSONObject json,
                                                     String key) throws JSONException {
        final JSONArray jsonArray = json.optJSONArray(key);
        List<String> result = null;
        if (jsonArray != null) {
            List<String> tmp = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                tmp.add(jsonArray.getString(i));
            }
            result = Collections.unmodifiableList(tmp);
        }
        return result;
    }

    /**
     * The argument must be an h2_2, or the cast throws ClassCastException.
     */
    @Override
    public void release(Object obj) {
        ((h2_2) obj).destroy();
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onSuccess() {
    }

    /**
     * A null provider uses the default provider lookup for the algorithm name. An unknown name
     * throws NoSuchAlgorithmException from either call.
     */
    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
    }
}
