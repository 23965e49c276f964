/*
 * Checks JsonHelper's string-list parsing and its instance lookup and release. parseStringList
 * turns a JSON array field into a fixed list of strings. getInstance returns MessageDigest objects
 * by algorithm and optional provider, and release runs the lambda it is given.
 */
package startup;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.h2_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonHelperTest {
    @Test
    public void parsesStringList() throws Exception {
        JSONObject json = new JSONObject("{\"a\":[\"x\",1],\"s\":\"x\"}");
        List<String> list = JsonHelper.parseStringList(json, "a");
        // Non-string elements become strings, so 1 becomes "1", and the returned list rejects
        // additions. A non-array value or a missing key gives null, not an empty list.
        assertEquals(Arrays.asList("x", "1"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("y"));
        assertNull(JsonHelper.parseStringList(json, "s"));
        assertNull(JsonHelper.parseStringList(json, "none"));
    }

    @Test
    public void getsDigestAndReleases() throws Exception {
        JsonHelper helper = new JsonHelper(0);
        MessageDigest md = (MessageDigest) helper.getInstance("SHA-256", null);
        // A SHA-256 digest is 32 bytes. Passing that digest's provider back gets an instance from
        // the same provider, and an unknown name throws NoSuchAlgorithmException.
        assertEquals(32, md.digest(new byte[1]).length);
        assertSame(md.getProvider(),
                ((MessageDigest) helper.getInstance("SHA-256", md.getProvider())).getProvider());
        assertThrows(NoSuchAlgorithmException.class, () -> helper.getInstance("NONE", null));
        boolean[] destroyed = {false};
        helper.release((h2_2) () -> destroyed[0] = true);
        assertTrue(destroyed[0]);
    }
}
