package startup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradalio.VVE.Activity.V_Connecting;

public class ConnectingErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        // Any request error sets listLoaded false, the same as a parse failure.
        connecting.listLoaded = false;
    }
    public ConnectingErrorListener(V_Connecting connecting) {
        this.connecting = connecting;
    }

    public final V_Connecting connecting;
}
