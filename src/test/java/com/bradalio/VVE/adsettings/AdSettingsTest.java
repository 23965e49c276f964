/*
 * Tests how the splash's configuration handling fills both AdConfig classes and the adview table.
 * Responses go straight into SplashConfigListener, and stored rows are read back through the
 * splash's DatabaseHelper. Two tests go through Volley, one of them against a local HttpServer.
 */
package com.bradalio.VVE.adsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.bradalio.VVE.Activity.V_Privacy_UGC;
import com.bradalio.VVE.Activity.V_Splash;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import startup.ConnectingRequest;
import startup.SplashConfigListener;
import util.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {
    /**
     * Same order as DatabaseHelper's columns, so the entry value prefix+i lands in column i.
     */
    private static final String[] KEYS = ("admob_banner admob_inter admob_banner1 admob_inter1"
            + " admob_intervid admob_native admob_reward fb_banner fb_inter fb_banner1 fb_inter1"
            + " fb_reward fb_native fb_nativebanner web_link startapp isupdate console loadersec"
            + " admob_inter2 admob_inter3 admob_inter4 admob_banner2 admob_banner3 admob_banner4"
            + " admob_native1 admob_native2 admob_native3 admob_native4 fb_inter2 fb_inter3 fb_inter4"
            + " fb_banner2 fb_banner3 fb_banner4 fb_native1 fb_native2 fb_native3 fb_native4"
            + " admob_count fb_count show_ads admob_open admob_intervid1 admob_reward1 fb_intervid1"
            + " fb_nativebanner1 fb_reward1 link link1").split(" ");

    private V_Splash splash;

    @Before
    public void setUp() throws Exception {
        // Static fields outlive a test, so every public static of both AdConfig classes is reset
        // to null first.
        for (Class<?> c : new Class<?>[] {util.AdConfig.class, config.AdConfig.class}) {
            for (Field f : c.getFields()) f.set(null, null);
        }
        // get() without create() leaves onCreate unrun, so no request starts; the helper is
        // therefore attached by hand.
        splash = Robolectric.buildActivity(V_Splash.class).get();
        splash.dbHelper = new DatabaseHelper(splash);
    }

    private static String entry(String prefix, String... missing) throws Exception {
        JSONObject o = new JSONObject();
        // Each value is the prefix plus its key index: entry("a") gives admob_banner a0 and
        // web_link a14.
        for (int i = 0; i < KEYS.length; i++) o.put(KEYS[i], prefix + i);
        for (String k : missing) o.remove(k);
        return o.toString();
    }

    private void respond(String... entries) {
        // Wraps the entries in a message array and calls the listener directly, with no network.
        new SplashConfigListener(splash).onResponse("{\"message\":[" + String.join(",", entries) + "]}");
    }

    private List<String> firstColumn() {
        // Column 0 is admob_banner, so each row shows up as its entry's prefix plus 0.
        Cursor c = splash.dbHelper.getReadableDatabase().rawQuery("select * from adview", null);
        List<String> l = new ArrayList<>();
        while (c.moveToNext()) l.add(c.getString(0));
        c.close();
        return l;
    }

    /** True when the class's 50 fields hold the 50 values of an entry, each once. */
    private static boolean holdsAll(Class<?> c, String prefix) throws Exception {
        // Comparing sets makes a missing, extra or duplicated value fail. This works only because
        // every value in an entry is distinct.
        Set<Object> got = new HashSet<>(), want = new HashSet<>();
        for (Field f : c.getFields()) got.add(f.get(null));
        for (int i = 0; i < KEYS.length; i++) want.add(prefix + i);
        return got.equals(want);
    }

    private static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        // Polls every 20 ms for up to 30 s and idles the main looper each time so that Volley's
        // main-thread callbacks run. A timeout returns quietly and leaves the failure to the
        // caller's assert.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void storedRowFillsAdConfigByPositionAndPrivacyPage() throws Exception {
        String p = "https://ads.test/";
        respond(entry(p));
        assertTrue(holdsAll(util.AdConfig.class, p));
        // Position, not name, decides: column 0 goes to admobInterstitial, column 2 to unityGameId
        // and column 49 to admob_impr.
        assertEquals(p + 0, util.AdConfig.admobInterstitial);
        assertEquals(p + 2, util.AdConfig.unityGameId);
        assertEquals(p + 49, util.AdConfig.admob_impr);
        V_Privacy_UGC page = Robolectric.buildActivity(V_Privacy_UGC.class).setup().get();
        // The privacy screen loads p+14, the web_link value that lands in privacyUrl.
        assertEquals(p + 14, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void responseFillsConfigAndReplacesRows() throws Exception {
        respond(entry("o"));
        // The second response replaces the row stored by the first and stores one row per entry.
        respond(entry("a"), entry("b"));
        assertEquals(Arrays.asList("a0", "b0"), firstColumn());
        // The config fields end with the last entry's values, and util.AdConfig ends with b's row.
        assertTrue(holdsAll(config.AdConfig.class, "b"));
        assertEquals("b14", config.AdConfig.webLink);
        assertEquals("b0", util.AdConfig.admobInterstitial);
    }

    @Test
    public void malformedBodyOrEntryMissingKeyLoadsStoredRows() throws Exception {
        respond(entry("o"));
        // Cleared so that the next assert proves the stored row was loaded again.
        util.AdConfig.admobInterstitial = null;
        // A body that is not JSON keeps the stored row and loads it again.
        new SplashConfigListener(splash).onResponse("<html>");
        assertEquals(Arrays.asList("o0"), firstColumn());
        assertEquals("o0", util.AdConfig.admobInterstitial);
        // Entry b lacks fb_inter, so only a's row is stored. b's values fill the fields up to
        // fb_banner, and fbInter keeps a's value.
        respond(entry("a"), entry("b", "fb_inter"));
        assertEquals(Arrays.asList("a0"), firstColumn());
        assertEquals("b7", config.AdConfig.fbBanner);
        assertEquals("a8", config.AdConfig.fbInter);
        assertEquals("a0", util.AdConfig.admobInterstitial);
    }

    @Test
    public void requestErrorLoadsStoredRows() throws Exception {
        // create() runs onCreate and its request; the row inserted below is what the error path
        // later loads.
        splash = Robolectric.buildActivity(V_Splash.class).create().get();
        String[] row = new String[KEYS.length];
        for (int i = 0; i < row.length; i++) row[i] = "e" + i;
        splash.dbHelper.insertAdView(row);
        // Nothing is filled synchronously; the value appears only after the error callback has
        // run.
        assertNull(util.AdConfig.admobInterstitial);
        await(() -> "e0".equals(util.AdConfig.admobInterstitial));
        assertEquals("e0", util.AdConfig.admobInterstitial);
    }

    @Test
    public void connectingRequestSendsTokenHeader() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> tokens = new CopyOnWriteArrayList<>();
        server.createContext("/", ex -> {
            // Records the token header of each request and answers with a small JSON body.
            tokens.add(ex.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"data\":[]}".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        List<Object> got = new ArrayList<>();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // Both callbacks add to got, so the wait ends on either a response or an error, and
            // the asserts show which one came.
            Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(new ConnectingRequest(null, Request.Method.GET, url, got::add, got::add));
            await(() -> !got.isEmpty());
        } finally {
            // Stopped in finally so that a timeout does not leave the port bound.
            server.stop(0);
        }
        assertEquals(Arrays.asList("YOUR_API_TOKEN"), tokens);
        assertEquals(Arrays.asList("{\"data\":[]}"), got);
    }
}
