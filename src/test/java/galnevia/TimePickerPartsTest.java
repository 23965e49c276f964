/*
 * Tests parts of a time picker built on a plain Robolectric activity. It covers RadialViewGroup's
 * circular placement and background, ClockFacePreDrawListener's radius sizing,
 * ClockAccessibilityDelegate's node info and CheckableTouchListener's gating of touches. layout()
 * forces a measure and layout at a fixed square size, so positions are read back as integer pixel
 * centres.
 */
package galnevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradalio.VVE.R;
import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;
import com.google.android.material.timepicker.TimePickerView;

import nodeinfo.NodeInfoWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shape.ShapeBackgroundDrawable;

@RunWith(RobolectricTestRunner.class)
public class TimePickerPartsTest {
  private final Activity activity = Robolectric.setupActivity(Activity.class);

  private View add(ViewGroup group, String tag) {
    View v = new View(activity);
    v.setTag(tag);
    group.addView(v, new ViewGroup.LayoutParams(20, 20));
    return v;
  }

  private static void layout(View v, int size) {
    // The main looper is drained first so posted work has run before the explicit measure and
    // layout whose results the asserts read.
    shadowOf(Looper.getMainLooper()).idle();
    int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    v.measure(spec, spec);
    v.layout(0, 0, size, size);
  }

  private static void assertCentre(View v, int x, int y) {
    // The centre is the integer mean of the bounds. A 20-pixel child with left 190 gives (190 +
    // 210) / 2 = 200.
    assertEquals(x, (v.getLeft() + v.getRight()) / 2);
    assertEquals(y, (v.getTop() + v.getBottom()) / 2);
  }

  @Test
  public void radialGroupPlacesChildrenOnCircle() {
    RadialViewGroup g = new RadialViewGroup(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.materialCircleRadius, "100px").build());
    activity.setContentView(g);
    View first = add(g, null);
    View skipped = add(g, "skip");
    View second = add(g, null);
    layout(g, 400);
    // In a 400-pixel square the centre view sits at (200, 200). The "skip"-tagged child is left
    // off the circle and also ends up centred.
    assertCentre(g.findViewById(R.id.circle_center), 200, 200);
    assertCentre(skipped, 200, 200);
    // Two circle children with radius 100 px split 360 degrees. The first is at 0 degrees,
    // straight up at y = 200 − 100 = 100. The second is at 180 degrees, down at y = 300.
    assertCentre(first, 200, 100);
    assertCentre(second, 200, 300);
    View third = add(g, null);
    layout(g, 400);
    // A third child makes the step 120 degrees. The second child at 120 degrees gets x = 200 +
    // 100·sin 120° ≈ 286.6, so its left rounds to 277, its centre is 287 and y = 200 − 100·cos
    // 120° = 250. The third child mirrors it at x ≈ 113.
    assertCentre(second, 287, 250);
    assertCentre(third, 113, 250);
    g.removeView(third);
    layout(g, 400);
    // Removing the third child brings back the 180-degree step.
    assertCentre(second, 200, 300);

    // The background is a shape drawable with a corner share of 0.5 and a white fill.
    ShapeBackgroundDrawable bg = (ShapeBackgroundDrawable) g.getBackground();
    assertEquals(0.5f, bg.drawableState.shapeModel.bottomLeftCorner.share, 0f);
    assertEquals(Color.WHITE, bg.drawableState.fillColor.getDefaultColor());
    // Setting a colour recolours the fill of that same drawable and does not replace the
    // background, so the old reference sees red.
    g.setBackgroundColor(Color.RED);
    assertEquals(Color.RED, bg.drawableState.fillColor.getDefaultColor());
  }

  @Test
  public void preDrawSetsRadiusOnceShown() {
    ClockFaceView face = new ClockFaceView(activity, null);
    face.clockHandView = new ClockHandView(activity);
    face.clockHandView.selectorRadius = 10;
    face.clockHandPadding = 5;
    ClockFacePreDrawListener listener = new ClockFacePreDrawListener(face);
    // Before the face is attached and laid out, onPreDraw leaves the radius at 0.
    listener.onPreDraw();
    assertEquals(0, face.radius);
    activity.setContentView(face);
    layout(face, 300);
    assertTrue(listener.onPreDraw());
    // 135 matches half the 300-pixel side minus the selector radius and the padding: 150 − 10 − 5.
    // The same value is copied into the hand view.
    assertEquals(135, face.radius);
    assertEquals(135, face.clockHandView.circleRadius);
    // Sizing happens once: after a reset to 0, a later onPreDraw leaves circleRadius alone.
    face.clockHandView.circleRadius = 0;
    listener.onPreDraw();
    assertEquals(0, face.clockHandView.circleRadius);
  }

  @Test
  public void valueViewsAreLinkedAndIndexed() {
    ClockFaceView face = new ClockFaceView(activity, null);
    AccessibilityNodeInfo[] info = new AccessibilityNodeInfo[2];
    for (int i = 0; i < 2; i++) {
      face.textViewPool.put(i, new TextView(activity));
      // Each pooled view carries its index under material_value_index. The delegate turns that
      // into the collection column index and copies the selected state.
      face.textViewPool.get(i).setTag(R.id.material_value_index, i);
      face.textViewPool.get(i).setSelected(i == 1);
      info[i] = AccessibilityNodeInfo.obtain();
      new ClockAccessibilityDelegate(face)
          .onInitializeAccessibilityNodeInfo(face.textViewPool.get(i), new NodeInfoWrapper(info[i]));
      assertEquals(i, info[i].getCollectionItemInfo().getColumnIndex());
      assertEquals(i == 1, info[i].getCollectionItemInfo().isSelected());
    }
    // Item 0 has no predecessor, and item 1 is linked to follow item 0's view, so accessibility
    // moves through the values in index order.
    assertNull(info[0].getTraversalAfter());
    assertEquals(AccessibilityNodeInfo.obtain(face.textViewPool.get(0)), info[1].getTraversalAfter());
  }

  @Test
  public void touchesReachDetectorOnlyWhenChecked() {
    TimePickerView picker = new TimePickerView(activity, null);
    int[] downs = {0};
    // The counting onDown always returns true, so any event the detector sees is consumed and
    // counted.
    GestureDetector detector = new GestureDetector(activity, new TimePickerGestureListener(picker) {
      @Override
      public boolean onDown(MotionEvent e) {
        return ++downs[0] > 0;
      }
    });
    CheckBox box = new CheckBox(activity);
    MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
    // While the box is unchecked the listener returns false without passing the touch on, which is
    // why the count ends at 1 after the checked case.
    assertFalse(new CheckableTouchListener(picker, detector).onTouch(box, down));
    box.setChecked(true);
    assertTrue(new CheckableTouchListener(picker, detector).onTouch(box, down));
    assertEquals(1, downs[0]);
    // The base listener's onDoubleTap reports the event as not handled.
    assertFalse(new TimePickerGestureListener(picker).onDoubleTap(down));
  }
}
