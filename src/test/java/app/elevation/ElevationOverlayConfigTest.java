/*
 * Builds an ElevationOverlayConfig from the application theme, which sets none of the overlay
 * attributes, and expects every field to keep its default.
 */
package app.elevation;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {
  @Test
  @Config(qualifiers = "xhdpi")
  public void themeWithoutOverlayAttrsGivesDefaults() {
    ElevationOverlayConfig config = new ElevationOverlayConfig(RuntimeEnvironment.getApplication());
    assertFalse(config.enabled);
    // The OR is 0 only when all three colors are 0.
    assertEquals(0, config.overlayColor | config.accentColor | config.surfaceColor);
    // The xhdpi qualifier fixes the density at 2.
    assertEquals(2f, config.density, 0f);
  }
}
