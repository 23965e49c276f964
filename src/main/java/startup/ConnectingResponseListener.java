/*
 * Parses a JSON response body and appends each entry of its "data" array to the connecting
 * screen's thumbnail list. It also keeps the name after the last slash of each entry in
 * lastMessage, and sets listLoaded to true only when parsing finishes.
 */
package startup;

import com.android.volley.Response;
import com.bradalio.VVE.Activity.V_Connecting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectingResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {

        // A malformed body or missing "data" array leaves listLoaded false.

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Entries are read in order, so after the loop lastMessage holds the name from the
                // last entry.
                connecting.lastMessage = (String) jsonArray.get(i);
                // Keeps the text after the last slash, so "a/b/c.jpg" becomes "c.jpg". With no
                // slash, lastIndexOf gives -1, the start is 0, and the whole string is kept.
                connecting.lastMessage = connecting.lastMessage.substring(connecting.lastMessage.lastIndexOf("/") + 1);
                // Appends the full entry, not the trimmed name, and existing list entries are
                // kept, so repeated responses add to the list.
                connecting.thumbsList.add((String) jsonArray.get(i));
            }

            // Reached only after every entry was added; an empty array still counts as loaded.
            connecting.listLoaded = true;

        } catch (JSONException e) {
            e.printStackTrace();
            // Entries added before the exception stay in thumbsList.
            connecting.listLoaded = false;
        }

    }
    public ConnectingResponseListener(V_Connecting connecting) {
        this.connecting = connecting;
    }

    public final V_Connecting connecting;
}
