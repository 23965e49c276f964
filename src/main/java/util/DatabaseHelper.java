/*
 * Keeps each configuration entry as one adview row in adview.db. COLUMNS fixes both the table
 * definition and the order in which insertAdView takes its values.
 */
package util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local store of the ad settings: table adview holds one row per configuration entry, its 50 text
 * columns in insertAdView's argument order, which is the order V_Splash.loadAdView reads.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Fifty names. Their order is the positional contract with insertAdView's arguments and with
     * any reader that reads by index.
     */
    private static final String[] COLUMNS = {"admob_banner", "admob_inter", "admob_banner1",
            "admob_inter1", "admob_intervid", "admob_native", "admob_reward", "fb_banner",
            "fb_inter", "fb_banner1", "fb_inter1", "fb_reward", "fb_native", "fb_nativebanner",
            "web_link", "startapp", "isupdate", "console", "loadersec", "admob_inter2",
            "admob_inter3", "admob_inter4", "admob_banner2", "admob_banner3", "admob_banner4",
            "admob_native1", "admob_native2", "admob_native3", "admob_native4", "fb_inter2",
            "fb_inter3", "fb_inter4", "fb_banner2", "fb_banner3", "fb_banner4", "fb_native1",
            "fb_native2", "fb_native3", "fb_native4", "admob_count", "fb_count", "show_ads",
            "admob_open", "admob_intervid1", "admob_reward1", "fb_intervid1", "fb_nativebanner1",
            "fb_reward1", "link", "link1"};

    public DatabaseHelper(Context context) {
        // Version 1. Raising the version runs onUpgrade, which drops every stored row.
        super(context, "adview.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Joining with " text, " and appending " text" gives every column the text type:
        // "admob_banner text, admob_inter text, …, link1 text".
        db.execSQL("create table adview (" + String.join(" text, ", COLUMNS) + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists adview");
        onCreate(db);
    }

    /** Inserts one row: the 50 values in column order, bound as parameters. */
    public void insertAdView(String... values) {
        ContentValues row = new ContentValues();
        // Needs at least 50 values. Fewer throw ArrayIndexOutOfBoundsException, extra values are
        // ignored, and a null value is stored as SQL NULL.
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        // Each call appends one more row; nothing here deletes or deduplicates earlier rows.
        getWritableDatabase().insert("adview", null, row);
    }
}
