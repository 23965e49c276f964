// Stand-in for Material's theme attribute reader: a boolean from the theme.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
  public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true)
        && value.type == TypedValue.TYPE_INT_BOOLEAN) {
      return value.data != 0;
    }
    return defaultValue;
  }
}
