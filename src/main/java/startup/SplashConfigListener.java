/*
 * Handles the splash screen's config response. It empties the local adview table, and for each
 * object in the "message" array it copies every named field into AdConfig's static strings and
 * inserts them as a row. It then calls loadAdView whether parsing succeeded or failed, so the
 * splash flow always continues.
 */
package startup;

import com.android.volley.Response;
import com.bradalio.VVE.Activity.V_Splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfig;

public class SplashConfigListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
        try {
            // A body that is not a JSON object, or lacks a "message" array, throws JSONException
            // before the table is cleared.
            JSONObject mainJsonObject = new JSONObject(response);
            JSONArray jsonArray = mainJsonObject.getJSONArray("message");
            // Clearing the stored ad ids may fail; that does not stop the update.
            try {
                splash.dbHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception ignored) {
            }
            // Old rows were deleted first, so the table holds only this response's rows. An empty
            // array clears the table and inserts nothing; loadAdView then leaves AdConfig as it was.
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each object overwrites every AdConfig field, so with several objects AdConfig
                // ends up holding the last one while each object still gets its own row.
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // getString throws JSONException when a key is missing. Fields assigned earlier in
                // that object keep their new values, its row is not inserted, and rows from
                // earlier objects stay in the table.
                AdConfig.admobBanner = jsonObject.getString("admob_banner");
                AdConfig.admobInter = jsonObject.getString("admob_inter");

                AdConfig.admobBanner1 = jsonObject.getString("admob_banner1");
                AdConfig.admobInter1 = jsonObject.getString("admob_inter1");
                AdConfig.admobIntervid = jsonObject.getString("admob_intervid");
                AdConfig.admobNative = jsonObject.getString("admob_native");

                AdConfig.admobReward = jsonObject.getString("admob_reward");

                AdConfig.fbBanner = jsonObject.getString("fb_banner");
                AdConfig.fbInter = jsonObject.getString("fb_inter");

                AdConfig.fbBanner1 = jsonObject.getString("fb_banner1");
                AdConfig.fbInter1 = jsonObject.getString("fb_inter1");

                AdConfig.fbReward = jsonObject.getString("fb_reward");

                AdConfig.fbNative = jsonObject.getString("fb_native");
                AdConfig.fbNativebanner = jsonObject.getString("fb_nativebanner");

                AdConfig.webLink = jsonObject.getString("web_link");
                AdConfig.startapp = jsonObject.getString("startapp");
                AdConfig.isupdate = jsonObject.getString("isupdate");
                AdConfig.console = jsonObject.getString("console");
                AdConfig.loadersec = jsonObject.getString("loadersec");

                AdConfig.admobInter2 = jsonObject.getString("admob_inter2");
                AdConfig.admobInter3 = jsonObject.getString("admob_inter3");
                AdConfig.admobInter4 = jsonObject.getString("admob_inter4");

                AdConfig.admobBanner2 = jsonObject.getString("admob_banner2");
                AdConfig.admobBanner3 = jsonObject.getString("admob_banner3");
                AdConfig.admobBanner4 = jsonObject.getString("admob_banner4");

                AdConfig.admobNative1 = jsonObject.getString("admob_native1");
                AdConfig.admobNative2 = jsonObject.getString("admob_native2");
                AdConfig.admobNative3 = jsonObject.getString("admob_native3");
                AdConfig.admobNative4 = jsonObject.getString("admob_native4");

                AdConfig.fbInter2 = jsonObject.getString("fb_inter2");
                AdConfig.fbInter3 = jsonObject.getString("fb_inter3");
                AdConfig.fbInter4 = jsonObject.getString("fb_inter4");

                AdConfig.fbBanner2 = jsonObject.getString("fb_banner2");
                AdConfig.fbBanner3 = jsonObject.getString("fb_banner3");
                AdConfig.fbBanner4 = jsonObject.getString("fb_banner4");

                AdConfig.fbNative1 = jsonObject.getString("fb_native1");
                AdConfig.fbNative2 = jsonObject.getString("fb_native2");
                AdConfig.fbNative3 = jsonObject.getString("fb_native3");
                AdConfig.fbNative4 = jsonObject.getString("fb_native4");

                AdConfig.admobCount = jsonObject.getString("admob_count");
                AdConfig.fbCount = jsonObject.getString("fb_count");
                AdConfig.showAds = jsonObject.getString("show_ads");
                AdConfig.admobOpen = jsonObject.getString("admob_open");

                AdConfig.admobIntervid1 = jsonObject.getString("admob_intervid1");
                AdConfig.admobReward1 = jsonObject.getString("admob_reward1");
                AdConfig.fbIntervid1 = jsonObject.getString("fb_intervid1");
                AdConfig.fbNativebanner1 = jsonObject.getString("fb_nativebanner1");
                AdConfig.fbReward1 = jsonObject.getString("fb_reward1");

                AdConfig.link = jsonObject.getString("link");
                AdConfig.link1 = jsonObject.getString("link1");

                // Fifty strings are passed by position, so they must stay in the exact parameter
                // order of insertAdView. All of them are strings, so a swap still compiles and
                // lands in the wrong column.
                splash.dbHelper.insertAdView(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.admobIntervid, AdConfig.admobNative, AdConfig.admobReward, AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNativebanner, AdConfig.webLink, AdConfig.startapp, AdConfig.isupdate, AdConfig.console, AdConfig.loadersec,
                        AdConfig.admobInter2, AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2, AdConfig.admobBanner3, AdConfig.admobBanner4, AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4, AdConfig.fbInter2, AdConfig.fbInter3, AdConfig.fbInter4, AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4, AdConfig.fbNative1, AdConfig.fbNative2,
                        AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount, AdConfig.fbCount, AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobIntervid1, AdConfig.admobReward1, AdConfig.fbIntervid1, AdConfig.fbNativebanner1, AdConfig.fbReward1, AdConfig.link, AdConfig.link1);
            }
            // Runs only after every object was stored.
            splash.loadAdView();

        } catch (JSONException e) {

            // Runs on any JSONException, so the splash continues with whatever AdConfig and the
            // table hold at that point.
            splash.loadAdView();
            e.printStackTrace();
        }

    }

    public SplashConfigListener(V_Splash splash) {
        this.splash = splash;
    }

    public final V_Splash splash;
}
