/*
 * Startup screen. On creation it copies rows of the local adview table into AdConfig statics,
 * builds a request address from an encoded literal plus the package name, and posts it with
 * Volley. The response goes to SplashConfigListener and failures go to SplashErrorListener. On
 * every resume it reads the "Privacy" preference and, after four seconds, opens V_Start if the
 * value is "acceptt" or V_Terms otherwise, then finishes. Pause, destroy and back clear the shared
 * handler, so leaving early cancels the jump and returning schedules a fresh four-second wait.
 */
package com.bradalio.VVE.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bradalio.VVE.R;

import data.PrefsHolder;

import g.h_2;

import startup.SplashConfigListener;
import startup.SplashErrorListener;

import util.AdConfig;
import util.DatabaseHelper;

public class V_Splash extends h_2 {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread. Keeping a single
     * instance lets removeCallbacksAndMessages(null) cancel whatever is pending.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public DatabaseHelper dbHelper;

    @Override
    public void onBackPressed() {
        AppExit.exit();
        // Clearing the handler after AppExit.exit() drops the pending navigation, so neither
        // V_Start nor V_Terms opens after back.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_splash);

        // Must exist before loadAdView, which reads the database through it.
        dbHelper = new DatabaseHelper(this);
        // Runs synchronously before the network request is queued, so AdConfig holds the stored
        // values before any listener callback can run.
        loadAdView();

        RequestQueue configQueue = Volley.newRequestQueue(this);
        // key table: the fixed prefix followed by one character per step
        String key = ")(*&^%$#~!";
        // Builds a lookup string: the ten fixed characters, then 160 characters with consecutive
        // codes starting at 161, so each of those codes has exactly one position.
        for (int i = 1; i <= 160; i++) {
            key = key + (char) (i + 160);
        }
        // map each encoded character through the key table onto the plain alphabet
        String decoded = "";
        // Runs for 49 positions, 0 through 48, each reading one character of the encoded literal
        // below.
        for (int t = 0; t <= 48; t++) {
            // The character's position in the key table selects the character at the same position
            // in the alphabet string. A character missing from the table gives -1, and
            // substring(-1, 0) then throws StringIndexOutOfBoundsException.
            int index = key.indexOf("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9"
                    .substring(t, t + 1).charAt(0));
            decoded = decoded.concat("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_".substring(index, index + 1));
        }
        StringBuilder sb = new StringBuilder();
        // The package name is appended after the decoded prefix, so the address differs for each
        // installed package.
        sb.append(decoded).append(getPackageName());
        // Both listeners receive this activity, so they can act on the screen when the response or
        // error arrives.
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, sb.toString(), new SplashConfigListener(this), new SplashErrorListener(this));
        // Queuing starts the request asynchronously. onCreate returns without waiting, and the
        // four-second navigation in onResume is not tied to the request's completion.
        configQueue.add(volleyRequest);
    }

    /**
     * Copies columns 0 to 49 of each adview row, by position, into AdConfig statics. With several
     * rows, the last row's values remain. With no rows, AdConfig keeps whatever it held before.
     */
    public final void loadAdView() {
        SQLiteDatabase rd = dbHelper.getReadableDatabase();
        // Because the query uses select *, every getString below depends on the table's column
        // order; a reordered or shorter table shifts or breaks the mapping.
        Cursor curs = rd.rawQuery("select * from adview", null);
        while (curs.moveToNext()) {
            String admobInterstitial = curs.getString(0);
            String admobBanner = curs.getString(1);
            String unityGameId = curs.getString(2);
            String unityInterstitial = curs.getString(3);
            String adType = curs.getString(4);
            String native50 = curs.getString(5);
            String native90 = curs.getString(6);
            String fbBanner = curs.getString(7);
            String fbInterstitial = curs.getString(8);
            String fbNative8lines = curs.getString(9);
            String voucherAdmobId = curs.getString(10);
            String voucherAdminId = curs.getString(11);
            String voucherAdminToken = curs.getString(12);
            String maxAdminBanner = curs.getString(13);
            String privacyLink = curs.getString(14);
            String adMobNative8lines = curs.getString(15);
            String adMobNative5lines = curs.getString(16);
            String adminNative8lines = curs.getString(17);
            String adminNative5lines = curs.getString(18);
            String admobOpenAd = curs.getString(19);
            String adMobRewardedAd = curs.getString(20);
            String fbRewardedAd = curs.getString(21);
            String unityRewardedAd = curs.getString(22);
            String gift_admob_banner = curs.getString(23);
            String gift_fb_banner = curs.getString(24);
            String weekly_gift_id = curs.getString(25);
            String weekly_intro_price = curs.getString(26);
            String weekly_reg_price = curs.getString(27);
            String monthly_gift_id = curs.getString(28);
            String monthly_intro_price = curs.getString(29);
            String monthly_reg_price = curs.getString(30);
            String three_month_gift_id = curs.getString(31);
            String three_month_intro_price = curs.getString(32);
            String three_month_reg_price = curs.getString(33);
            String six_month_gift_id = curs.getString(34);
            String six_month_intro_price = curs.getString(35);
            String six_month_reg_price = curs.getString(36);
            String yearly_gift_id = curs.getString(37);
            String yearly_intro_price = curs.getString(38);
            String yearly_reg_price = curs.getString(39);
            String add_credits10k_price = curs.getString(40);
            String add_credits10k_id = curs.getString(41);
            String ads_left_to_next_add_gift = curs.getString(42);
            String admobAppOpenAd = curs.getString(43);
            String unityAppId = curs.getString(44);
            String show_admob_AppOpen_ad = curs.getString(45);
            String admob_AppOpen_impr = curs.getString(46);
            String unity_impr = curs.getString(47);
            String facebook_impr = curs.getString(48);
            String admob_impr = curs.getString(49);

            // The assignments sit inside the loop, so each row overwrites the values from the
            // previous one.
            AdConfig.admobInterstitial = admobInterstitial ;
            AdConfig.admobBanner = admobBanner ;
            AdConfig.unityGameId = unityGameId;
            AdConfig.unityInterstitial = unityInterstitial ;
            AdConfig.adType = adType ;
            AdConfig.native50 = native50 ;
            AdConfig.native90 = native90 ;
            AdConfig.fbBanner = fbBanner ;
            AdConfig.fbInterstitial = fbInterstitial ;
            AdConfig.fbNative8lines = fbNative8lines ;
            AdConfig.voucherAdmobId = voucherAdmobId;
            AdConfig.voucherAdminId = voucherAdminId ;
            AdConfig.voucherAdminToken = voucherAdminToken ;
            AdConfig.maxAdminBanner = maxAdminBanner ;
            // This is the address V_Privacy_UGC loads.
            AdConfig.privacyUrl = privacyLink ;
            AdConfig.adMobNative8lines = adMobNative8lines ;
            AdConfig.adMobNative5lines = adMobNative5lines ;
            AdConfig.adminNative8lines = adminNative8lines ;
            AdConfig.adminNative5lines = adminNative5lines ;
            AdConfig.admobOpenAd = admobOpenAd ;
            AdConfig.admobRewardedAd = adMobRewardedAd ;
            AdConfig.fbRewardedAd = fbRewardedAd ;
            AdConfig.unityRewardedAd = unityRewardedAd ;
            AdConfig.gift_admob_banner = gift_admob_banner ;
            AdConfig.gift_fb_banner = gift_fb_banner ;
            AdConfig.weekly_gift_id = weekly_gift_id ;
            AdConfig.weekly_intro_price = weekly_intro_price ;
            AdConfig.weekly_reg_price = weekly_reg_price ;
            AdConfig.monthly_gift_id = monthly_gift_id ;
            AdConfig.monthly_intro_price = monthly_intro_price ;
            AdConfig.monthly_reg_price = monthly_reg_price ;
            AdConfig.three_month_gift_id = three_month_gift_id ;
            AdConfig.three_month_intro_price = three_month_intro_price ;
            AdConfig.three_month_reg_price = three_month_reg_price ;
            AdConfig.six_month_gift_id = six_month_gift_id ;
            AdConfig.six_month_intro_price = six_month_intro_price ;
            AdConfig.six_month_reg_price = six_month_reg_price ;
            AdConfig.yearly_gift_id = yearly_gift_id ;
            AdConfig.yearly_intro_price = yearly_intro_price ;
            AdConfig.yearly_reg_price = yearly_reg_price ;
            AdConfig.add_credits10k_price = add_credits10k_price ;
            AdConfig.add_credits10k_id = add_credits10k_id ;
            AdConfig.ads_left_to_next_add_gift = ads_left_to_next_add_gift ;
            AdConfig.admobAppOpenAd = admobAppOpenAd ;
            AdConfig.unityAppId = unityAppId;
            AdConfig.showAdmobAppOpenAd = show_admob_AppOpen_ad ;
            AdConfig.admob_AppOpen_impr = admob_AppOpen_impr ;
            AdConfig.unity_impr = unity_impr ;
            AdConfig.facebook_impr = facebook_impr ;
            AdConfig.admob_impr = admob_impr ;
        }
        // Closed after the loop, once every row has been copied.
        curs.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending navigation so it cannot start activities after this one is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the four-second jump when the screen is left; onResume posts a new one, so the
        // wait restarts in full on each return.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stored in the shared PrefsHolder so that later screens reuse the same MyPrefs instance.
        PrefsHolder.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // A missing key reads as an empty string, which never equals "acceptt", so the first
        // launch goes to V_Terms.
        final String privacy = PrefsHolder.prefs.getString("Privacy", "");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // "acceptt" is exactly the value V_Terms stores when the user accepts.
                if (privacy.equals("acceptt")) {
                    startActivity(new Intent(V_Splash.this, V_Start.class));
                } else {
                    startActivity(new Intent(V_Splash.this, V_Terms.class));
                }
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        }, 4000);
    }
}
