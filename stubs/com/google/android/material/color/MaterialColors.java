// Stand-in for Material's colour reader: a colour from the theme.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialColors {
  public static int getColor(Context context, int attr, int defaultColor) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      return defaultColor;
    }
    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return value.data;
    }
    // Non-colour data lacking a resource gives the default here; Material returns that data.
    return value.resourceId != 0 ? context.getColor(value.resourceId) : defaultColor;
  }
}
