package startup;

import com.bradalio.VVE.Activity.V_Connecting;

import http.HttpError;
import http.HttpResponse;

public class ConnectingErrorListener implements HttpResponse.ErrorListener {
    @Override
    public void onErrorResponse(HttpError error) {
        // Any request error sets timedOut false, the same as a parse failure.
        connecting.timedOut = false;
    }
    public ConnectingErrorListener(V_Connecting connecting) {
        this.connecting = connecting;
    }

    public final V_Connecting connecting;
}
