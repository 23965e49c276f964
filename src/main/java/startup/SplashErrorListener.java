/*
 * Volley error handler for the splash screen's config request, which still calls loadAdView and
 * then logs the error.
 */
package startup;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradalio.VVE.Activity.V_Splash;

public class SplashErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        // The splash moves on as it does after a parse failure, relying on whatever ad config is
        // already stored.
        splash.loadAdView();
        Log.d("Error=", String.valueOf(error));
    }
    public SplashErrorListener(V_Splash splash) {
        this.splash = splash;
    }

    public final V_Splash splash;
}
