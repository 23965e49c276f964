package app.elevation;

import android.content.Context;

import com.bradalio.VVE.R;

import i6.b_2;

import l2.g_2;

public class ElevationOverlayConfig {
  /**
   * Math.round(5.1000000000000005) rounds to 5, so ELEVATION_UNIT is 5.
   */
  public static final int ELEVATION_UNIT = (int) Math.round(5.1000000000000005);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayConfig(Context context) {
    this.enabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = g_2.a(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = g_2.a(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = g_2.a(context, R.attr.colorSurface, 0);
    // Density is read once when the object is built, so later display changes do not update this
    // final field.
    this.density = context.getResources().getDisplayMetrics().density;
  }

}
