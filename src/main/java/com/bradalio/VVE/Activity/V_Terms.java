/*
 * Shows bundled terms from an asset page in a WebView and records acceptance only when both
 * checkboxes are ticked. Accepting writes "Privacy" = "acceptt" to MyPrefs, the value V_Splash
 * tests to skip this screen. It then opens V_Start and finishes this activity together with those
 * below it in the task. Leaving by back takes two presses within two seconds.
 */
package com.bradalio.VVE.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.bradalio.VVE.R;

import data.PrefsHolder;

import g.h_2;

public class V_Terms extends h_2 {

	public WebView termsView;
	public Button acceptButton;
	public CheckBox firstCheck, secondCheck;
	public SharedPreferences.Editor prefsEditor;
	/**
	 * Starts at 0, so the first press always falls outside the two-second window and shows the
	 * toast.
	 */
	public long lastBackPress;

	@Override
	public void onBackPressed() {
		// exit only on a second back press within two seconds
		if (lastBackPress + 2000 > System.currentTimeMillis()) {
			AppExit.exit();
			finishAffinity();
		} else Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
		// Updated after either branch, so each press opens a new window.
		lastBackPress = System.currentTimeMillis();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v_terms);
		PrefsHolder.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		prefsEditor = PrefsHolder.prefs.edit();
		termsView = findViewById(R.id.termsweb);
		acceptButton = findViewById(R.id.accept_button);
		firstCheck = findViewById(R.id.first_check);
		secondCheck = findViewById(R.id.second_check);
		termsView.loadUrl("file:///android_asset/ppandtu.html");
		termsView.getSettings().setJavaScriptEnabled(true);
		termsView.getSettings().setSaveFormData(true);
		termsView.getSettings().setBuiltInZoomControls(false);
		// The client keeps followed links inside this WebView.
		termsView.setWebViewClient(new TermsWebViewClient());
		acceptButton.setOnClickListener(new AcceptClickListener());
	}

	public class AcceptClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Both boxes must be ticked; if either is clear, nothing is saved and the screen
			// stays.
			if (!firstCheck.isChecked() || !secondCheck.isChecked()) {
				Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
				return;
			}
			prefsEditor.putString("Privacy", "acceptt");
			// apply() writes to disk in the background, but the in-memory preferences see the new
			// value at once.
			prefsEditor.apply();
			startActivity(new Intent(V_Terms.this, V_Start.class));
			// Closes this activity and those below it in the task, so back from V_Start cannot
			// return to the terms.
			finishAffinity();
		}
	}

	public class TermsWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link here and returning true keeps navigation inside this view instead
			// of handing the address to another app.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
		}

	}
}
