/*
 * Shows the page at AdConfig.privacyUrl in a full-screen WebView, with a modal progress dialog
 * over each page load. The WebView client dismisses the dialog when a page finishes. It shows the
 * dialog again for every followed link and loads that link in the same view. V_Splash fills
 * privacyUrl from column 14 of the local adview table, so the address reflects whatever that table
 * held when the splash screen ran.
 */
package com.bradalio.VVE.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradalio.VVE.R;

import g.h_2;

import util.AdConfig;

public class V_Privacy_UGC extends h_2 {

    public WebView webView;
    public ProgressDialog progressDialog;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setContentView(R.layout.v_privacy_ugc);
        // The dialog is shown before the first load so that it covers the initial page;
        // onPageFinished is what takes it down.
        progressDialog = ProgressDialog.show(V_Privacy_UGC.this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);
        webView = findViewById(R.id.WebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing the address to another app; the dialog stays up until that
                // page finishes.
                progressDialog.show();
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(AdConfig.privacyUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        progressDialog.dismiss();
    }
}
