/*
 * A ConstraintLayout that arranges its children evenly on a circle around a center child, on top
 * of a rounded white shape background. The circle radius comes from a styled attribute. Adding or
 * removing a child posts one coalesced re-layout through updateRunnable. updateChildAngles
 * rebuilds the circle constraints for every placed child and applies them.
 */
package galnevia;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bradalio.VVE.R;

import shape.RelativeCorner;
import shape.ShapeBackgroundDrawable;
import shape.ShapeModel;

import viewcompat.ViewSupport;

public class RadialViewGroup extends ConstraintLayout {
  public RadialViewGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadialViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The inflated layout is expected to supply the child with id circle_center that the other
    // children orbit.
    LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
    backgroundShape = new ShapeBackgroundDrawable();
    // Use the same corner size on all four corners.
    RelativeCorner cornerSize = new RelativeCorner(0.5f);
    ShapeModel.Builder builder = new ShapeModel.Builder(backgroundShape.drawableState.shapeModel);
    builder.topLeftCorner = cornerSize;
    builder.topRightCorner = cornerSize;
    builder.bottomRightCorner = cornerSize;
    builder.bottomLeftCorner = cornerSize;
    // The model is rebuilt from a copy of the current one and stored back, then the drawable is
    // invalidated so the new corners get drawn.
    backgroundShape.drawableState.shapeModel = builder.build();
    backgroundShape.invalidateSelf();
    backgroundShape.setFillColor(ColorStateList.valueOf(Color.WHITE));
    ViewSupport.BackgroundImpl.setBackground(this, backgroundShape);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.RadialViewGroup, defStyleAttr, 0);
    // With the attribute missing the radius is 0, which places every child on the center.
    radius = a.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);

    updateRunnable = new Runnable() {
      @Override
      public void run() {
        updateChildAngles();
      }
    };
    // The runnable is built before the array is recycled, and no read of the array follows the
    // recycle.
    a.recycle();
  }

  /**
   * Recolors the shape's fill rather than replacing the background, so the rounded shape stays.
   */
  @Override
  public void setBackgroundColor(int color) {
    backgroundShape.setFillColor(ColorStateList.valueOf(color));
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    updateChildAngles();
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // ConstraintSet keys its constraints by view id, so a child without an id gets a generated one
    // before it can be placed.
    if (child.getId() == View.NO_ID) {
      child.setId(ViewSupport.IdImpl.generateViewId());
    }
    // There is no handler before the view is attached, so in that case no update is posted.
    // Removing the pending runnable first means a burst of adds runs only one update.
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(updateRunnable);
      handler.post(updateRunnable);
    }
  }

  @Override
  public void onViewRemoved(View child) {
    super.onViewRemoved(child);
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(updateRunnable);
      handler.post(updateRunnable);
    }
  }

  public void updateChildAngles() {
    final int childCount = getChildCount();
    // Starts at 1 and counts each "skip" child. The divisor below then equals the number of placed
    // children: 13 children (center plus 12) with no skips gives 13 - 1 - 1 + 1 = 12, a step of 30
    // degrees.
    int nonSkipChildCount = 1;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (SKIP.equals(child.getTag())) {
        // Don't include this in the layout, don't update the angle.
        nonSkipChildCount++;
      }
    }

    final ConstraintSet constraintSet = new ConstraintSet();
    // Starts from the current constraints of all children so that only the circle fields change.
    constraintSet.clone(this);

    float angle = 0.f;
    for (int i = 0; i < childCount; i++) {
      final View child = getChildAt(i);
      if (child.getId() == R.id.circle_center || SKIP.equals(child.getTag())) {
        // Don't include this in the layout, don't update the angle.
        continue;
      }
      int childId = child.getId();

      // Place the child on a circle around the center view.
      if (!constraintSet.mConstraints.containsKey(childId)) {
        constraintSet.mConstraints.put(childId, new ConstraintSet.Constraint());
      }
      ConstraintSet.Layout layout = constraintSet.mConstraints.get(childId).layout;
      layout.circleConstraint = R.id.circle_center;
      layout.circleRadius = radius;
      layout.circleAngle = angle;
      // With no placed children the loop never reaches this step, so a divisor of zero is never
      // used.
      angle +=
          TOTAL_PERCENT
              / (childCount - /*center item*/ 1 - nonSkipChildCount + /*first item*/ 1);
    }
    // Applies the new constraints to the children, then clears the stored constraint set and
    // requests a layout so the new angles take effect.
    constraintSet.applyToInternal(this, true);
    setConstraintSet(null);
    requestLayout();
  }

  public ShapeBackgroundDrawable backgroundShape;

  public int radius;

  /**
   * A single Runnable instance, so removeCallbacks can cancel an earlier post of it.
   */
  public final Runnable updateRunnable;

  private static final String SKIP = "skip";

  private static final float TOTAL_PERCENT = 360.0f;
}
