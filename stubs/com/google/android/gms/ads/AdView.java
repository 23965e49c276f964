package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the mobile ads banner view: a grey placeholder box where the banner goes. */
public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the SDK, this takes no request and fetches nothing; it only draws a labelled grey
     * 50dp box.
     */
    public void loadAd() {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        setText(adUnitId == null ? "Ad" : "Ad " + adUnitId);
    }
}
