/*
 * Walks the onboarding screens under Robolectric: Gender, Age, Girls, Room, Call now, then
 * Connecting. Each tap shows a loading dialog and starts the next screen exactly one second later.
 * The choices made on the way persist in the MyPrefs preferences.
 */
package com.bradalio.VVE.screens;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.ImageView;
import com.bradalio.VVE.Activity.*;
import com.bradalio.VVE.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FlowScreensTest {

    static SharedPreferences prefs() {
        // This is the file the screens write their choices to; it is read back to check what was
        // stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // An explicit intent plus setup gives each screen a full create, start and resume.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static String next(Activity a) {
        // Pops the next started intent, so each started screen is seen only once.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static void assertBanner(Activity a) {
        ViewGroup container = a.findViewById(R.id.adMobView11);
        // Exactly one child at full width: the banner that BannerAdLoader swaps in.
        assertEquals(1, container.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getChildAt(0).getLayoutParams().width);
    }

    /** Taps v: the loading dialog shows, and after one second closes as the next screen opens. */
    static void opensAfterLoading(Activity a, View v, Class<?> nextScreen) {
        v.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // At 999 ms nothing has started yet; the final 1 ms shows the delay is exactly 1000 ms.
        ShadowLooper.idleMainLooper(999, MILLISECONDS);
        assertNull(next(a));
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertFalse(loading.isShowing());
        assertEquals(nextScreen.getName(), next(a));
    }

    static int image(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void genderNeedsAChoiceStoresItAndShowsIt() {
        V_Gender g = open(V_Gender.class);
        assertBanner(g);
        g.nextButton.performClick();
        // Next with no choice made shows a toast and starts nothing.
        assertEquals("Please Select gender", ShadowToast.getTextOfLatestToast());
        assertNull(next(g));
        g.girlsButton.performClick();
        // Choosing stores the gender and swaps both images to show the choice.
        assertEquals("female", prefs().getString("gen", ""));
        assertEquals(R.drawable.selcet_female, image(g.girlsButton));
        assertEquals(R.drawable.unselect_male, image(g.boyButton));
        opensAfterLoading(g, g.nextButton, V_Age.class);
        g.boyButton.performClick();
        assertEquals("male", prefs().getString("gen", ""));
        // A newly opened screen shows the stored male choice, so the selection is restored from
        // the preferences.
        V_Gender again = open(V_Gender.class);
        assertEquals(R.drawable.select_male, image(again.boyButton));
        assertEquals(R.drawable.unselect_female, image(again.girlsButton));
    }

    @Test
    public void ageStoresPickedAgeThenOpensGirls() {
        V_Age a = open(V_Age.class);
        // The picker defaults to 21, and each picked age shows again when the screen reopens.
        assertEquals(21, a.ageNumberPicker.getValue());
        for (int age : new int[] {30, 45}) {
            a.ageNumberPicker.setValue(age);
            opensAfterLoading(a, a.findViewById(R.id.next_page), V_Girls.class);
            a = open(V_Age.class);
            assertEquals(age, a.ageNumberPicker.getValue());
        }
    }

    @Test
    public void eachGirlImageOpensRoom() {
        V_Girls g = open(V_Girls.class);
        assertBanner(g);
        // All four images lead to V_Room.
        for (View v : new View[] {g.bhabhiButton, g.sexyButton, g.cutyButton, g.girlButton}) {
            opensAfterLoading(g, v, V_Room.class);
        }
    }

    @Test
    public void eachRoomSlotOpensCallNow() {
        V_Room r = open(V_Room.class);
        for (View v : new View[] {r.slot1Image, r.slot2Image, r.slot3Image, r.slot4Image}) {
            opensAfterLoading(r, v, V_Call_now.class);
        }
    }

    @Test
    public void callOpensConnecting() {
        V_Call_now c = open(V_Call_now.class);
        opensAfterLoading(c, c.callButton, V_Connecting.class);
    }
}
