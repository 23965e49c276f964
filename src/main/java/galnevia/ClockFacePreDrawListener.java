package galnevia;

import android.view.ViewTreeObserver;

import com.google.android.material.timepicker.ClockFaceView;

public class ClockFacePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  @Override
  public boolean onPreDraw() {
    // Wait until the clock face is shown.
    if (!clockFace.isShown()) {
      // Returning true lets this draw proceed, and the listener stays registered for the next
      // pass.
      return true;
    }

    // Only a single pre-draw pass is needed.
    clockFace.getViewTreeObserver().removeOnPreDrawListener(this);

    // Only a change in this height triggers the update below, so an unchanged layout redraws
    // nothing.
    int boxHeight = (clockFace.getHeight() / 2) - clockFace.clockHandView.selectorRadius - clockFace.clockHandPadding;
    if (boxHeight != clockFace.radius) {
      clockFace.radius = boxHeight;
      clockFace.updateChildAngles();
      // Pass the new value on to the clock hand.
      clockFace.clockHandView.circleRadius = clockFace.radius;
      clockFace.clockHandView.invalidate();
    }

    return true;
  }
  public ClockFacePreDrawListener(ClockFaceView clockFace) {
    this.clockFace = clockFace;
  }
  public final ClockFaceView clockFace;
}
