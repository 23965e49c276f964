/*
 * Wraps an int payload with a fixed tag, and the tag decides which listener type receives the
 * payload and how toString renders it. The code only ever sets the tag in a constructor. The
 * payload stays public and mutable.
 */
package ads;

import adsclient.ClientCodeListener;
import adsinternal.AdapterCodeListener;
import adsinternal.CallbackAction;
import adsinternal.EventCodeListener;
import adsinternal.ListenerAction;
import adsinternal.LoadCodeListener;
import adsinternal.TargetAction;

/**
 * An int payload paired with a tag; the tag selects how the payload is passed to a target.
 */
public class TaggedValue implements TargetAction, ListenerAction, CallbackAction {

    @Override
    public void applyToTarget(Object target) {
        // Tags 4 and 6 both go to ClientCodeListener, 5 to AdapterCodeListener, 7 to
        // LoadCodeListener, and any other tag to EventCodeListener. A target of the wrong type
        // throws ClassCastException at the cast.
        switch (tag) {
            case 4:
                ((ClientCodeListener) target).onCode(payload);
                return;
            case 5:
                ((AdapterCodeListener) target).onCode(payload);
                return;
            case 6:
                ((ClientCodeListener) target).onCode(payload);
                return;
            case 7:
                ((LoadCodeListener) target).onCode(payload);
                return;
            default:
                ((EventCodeListener) target).onCode(payload);
                return;
        }
    }

    @Override
    public String toString() {
        // Only tag 2 prints the payload as four characters; any other tag uses Object's default
        // class-and-hash form.
        switch (tag) {
            case 2:
                return toFourCharString(payload);
            default:
                return super.toString();
        }
    }

    public final int tag;
    public int payload;

    /** Creates a value with the given payload and tag. */
    public TaggedValue(int payload, int tag) {
        this.tag = tag;
        // Each branch, default included, stores the payload unchanged, so the tag has no effect on
        // the stored value.
        switch (tag) {
            case 2:
                this.payload = payload;
                return;
            case 3:
                this.payload = payload;
                return;
            case 4:
                this.payload = payload;
                return;
            case 5:
                this.payload = payload;
                return;
            case 6:
                this.payload = payload;
                return;
            case 7:
                this.payload = payload;
                return;
            case 8:
                this.payload = payload;
                return;
            default:
                this.payload = (payload);
                return;
        }
    }

    // Tag 9 starts with a payload of 2.
    public TaggedValue(int tag) {
        // Tags other than 9 leave the payload at the int default of 0.
        this.tag = tag;
        switch (tag) {
            default:
                return;
            case 9:
                payload = 2;
                return;
        }
    }

    public TaggedValue(TaggedValue other) {
        // A copy always gets tag 10 whatever the source's tag is, so it routes to
        // EventCodeListener in applyToTarget.
        this.tag = 10;
        payload = (other.payload);
    }

    /**
     * Makes one char per byte, from high to low, so 0x41424344 gives chars with codes 0x41, 0x42,
     * 0x43, 0x44. Bytes at or above 0x80 become chars 128–255, not negative values.
     */
    public static String toFourCharString(int integer) {
        char[] chars = new char[]{
                (char) getHighByte(integer),
                (char) ((integer >> 16) & 0xFF),
                (char) ((integer >> 8) & 0xFF),
                (char) (integer & 0xFF),
        };
        return new String(chars);
    }

    public static int getHighByte(int x) {
        // The mask drops the sign bits the arithmetic shift copies in, so -1 gives 255.
        return (x >> 24) & 0xFF;
    }
}
