package startup;

import android.util.Log;

import com.bradalio.VVE.Activity.V_Splash;

import http.HttpError;
import http.HttpResponse;

public class SplashErrorListener implements HttpResponse.ErrorListener {
    @Override
    public void onErrorResponse(HttpError error) {
        // A request error falls back to loadAdView, the same as a parse failure.
        splash.loadAdView();
        Log.d("Error=", String.valueOf(error));
    }
    public SplashErrorListener(V_Splash splash) {
        this.splash = splash;
    }

    public final V_Splash splash;
}
