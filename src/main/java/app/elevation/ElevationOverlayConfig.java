/*
 * Reads elevation-overlay theme attributes and the display density from a Context once, in the
 * constructor, and keeps them in final fields. A theme or density change needs a new instance. An
 * attribute that is absent falls back to false for the flag and to the color 0 for the three
 * colors.
 */
package app.elevation;

import android.content.Context;

import com.bradalio.VVE.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayConfig {
  /**
   * Math.round of 5.1000000000000005 returns the long 5, so after the int cast this constant is 5.
   */
  public static final int ELEVATION_UNIT = (int) Math.round(5.1000000000000005);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayConfig(Context context) {
    this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    this.density = context.getResources().getDisplayMetrics().density;
  }

}
