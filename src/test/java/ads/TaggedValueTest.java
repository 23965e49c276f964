/*
 * Checks that a TaggedValue's tag picks which listener type receives its value, and how toString
 * renders that value.
 */
package ads;

import static org.junit.Assert.*;

import adsclient.ClientCodeListener;
import adsinternal.AdapterCodeListener;
import adsinternal.EventCodeListener;
import adsinternal.LoadCodeListener;
import org.junit.Test;

public class TaggedValueTest {
    private final int[] got = {0};

    @Test
    public void tagSelectsListenerAndFormat() {
        new TaggedValue(4, 4).applyToTarget((ClientCodeListener) c -> got[0] += c);
        new TaggedValue(50, 5).applyToTarget((AdapterCodeListener) c -> got[0] += c);
        new TaggedValue(700, 7).applyToTarget((LoadCodeListener) c -> got[0] += c);
        new TaggedValue(new TaggedValue(3000, 4)).applyToTarget((EventCodeListener) c -> got[0] += c);
        // Each value sits in a different decimal place, so 3754 proves that every listener got its
        // own value exactly once.
        assertEquals(3754, got[0]);
        // Pairing tag 5 with an EventCodeListener fails with ClassCastException.
        assertThrows(ClassCastException.class,
                () -> new TaggedValue(1, 5).applyToTarget((EventCodeListener) c -> got[0] += c));
        // With tag 2, the int's four bytes become characters, high byte first and each unsigned,
        // as the 0xFF case shows.
        assertEquals("ABCD", new TaggedValue(0x41424344, 2).toString());
        assertEquals("\u00ffBCD", new TaggedValue(0xFF424344, 2).toString());
    }
}
