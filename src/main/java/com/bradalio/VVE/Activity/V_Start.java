/*
 * Home screen. It loads a banner into adMobView11 and shows a notice dialog whenever the stored
 * "NoticeDialog" value is not "acceptt_Notice". It wires the start, share, rate and privacy
 * buttons. Start checks CAMERA and RECORD_AUDIO: with both granted it runs the one-second loading
 * step and opens V_Gender; otherwise it requests both with code 123, and
 * onRequestPermissionsResult either navigates or, after a permanent denial, offers the app
 * settings screen. Every resume checks connectivity and shows a non-cancelable retry dialog while
 * offline.
 */
package com.bradalio.VVE.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;

import com.bradalio.VVE.R;

import data.PrefsHolder;

import g.h_2;

import java.util.Arrays;
import java.util.Objects;

import startup.DialogDismissListener;
import startup.ExitClickListener;
import startup.NoticeDialogClickListener;
import startup.RetryClickListener;

import t6.e_2;

import core.BannerAdLoader;
import core.Navigator;

public class V_Start extends h_2 {

    public static final int DEFAULT_FLAG = 0;
    public Navigator navigator;
    /**
     * Assigned only when the notice is due, so it stays null once the notice has been accepted.
     */
    public Dialog nd;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onBackPressed() {
        // A new exit dialog is built on every back press. Yes goes to ExitClickListener; no
        // dismisses this dialog through DialogDismissListener.
        Dialog dialogExit = new Dialog(this);
        dialogExit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = getLayoutInflater().inflate(R.layout.v_dialog_exit_app, null);
        dialogExit.setContentView(view);
        dialogExit.show();
        ImageView yes = dialogExit.findViewById(R.id.yes);
        ImageView no = dialogExit.findViewById(R.id.no);
        yes.setOnClickListener(new ExitClickListener(this));
        no.setOnClickListener(new DialogDismissListener(this,dialogExit));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_start);

        RelativeLayout adMobView = findViewById(R.id.adMobView11);
        BannerAdLoader adMobBannerAd = new BannerAdLoader(this, adMobView);
        adMobBannerAd.load();

        navigator = new Navigator(this);
        PrefsHolder.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = PrefsHolder.prefs.edit();
        final String noticeDialog = PrefsHolder.prefs.getString("NoticeDialog", "");
        // A missing key reads as an empty string, so the notice appears on the first run.
        if (!noticeDialog.equals("acceptt_Notice")) {
            nd = new Dialog(this, R.style.Transparent);
            nd.setContentView(R.layout.v_dailog_notice);
            final ImageView accept = nd.findViewById(R.id.accept);
            NoticeDialogClickListener noticeDialogClickListener = new NoticeDialogClickListener(this);
            accept.setOnClickListener(noticeDialogClickListener);
            // Skips showing the dialog when the activity is already finishing, which would attach
            // it to a window that is going away.
            if (!isFinishing()) nd.show();
        }

        findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(V_Start.this, R.anim.viewpush));
                Context context = V_Start.this;
                // checkPermission returns 0 when granted and -1 when denied.
                int granted1 = context.checkPermission(Manifest.permission.CAMERA,
                        android.os.Process.myPid(), android.os.Process.myUid()
                );
                // The sum is 0 only when both are granted. For example, camera granted and audio
                // denied gives -1, and both denied gives -2.
                int i = V_Start.this.checkPermission(Manifest.permission.RECORD_AUDIO,
                        android.os.Process.myPid(), android.os.Process.myUid()) + granted1;
                Activity activity = V_Start.this;
                if (i != 0) {
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO
                    };
                    int length = permissions.length;
                    int index = 0;
                    // Checks each name for null or empty before requesting. Both entries are
                    // Manifest constants, so the loop reaches the request branch.
                    while (true) {
                        if (index >= length) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (activity instanceof c0.c_2.b_2) {
                                    Objects.requireNonNull(activity);
                                }
                                // On API 23 and above the result comes back to
                                // onRequestPermissionsResult under request code 123.
                                activity.requestPermissions(permissions, 123);
                            } else if (activity instanceof c0.c_2.a_2) {
                                new Handler(Looper.getMainLooper()).post(new c0.a_2(permissions, activity, 123));
                            }
                            // Returns without navigating; when both permissions are granted,
                            // V_Gender is opened from onRequestPermissionsResult.
                            return;
                        } else if (TextUtils.isEmpty(permissions[index])) {
                            throw new IllegalArgumentException(
                                    new StringBuilder("Permission request for permissions ")
                                            .append(Arrays.toString(permissions))
                                            .append(" must not contain null or empty values")
                                            .toString()
                            );
                        } else {
                            index += 1;
                        }
                    }
                } else {
                    // show a short loading indicator before opening the next screen
                    final e_2 loading = new e_2(activity);
                    loading.c(1);
                    loading.b("Please wait");
                    loading.f_4 = 100;
                    loading.d();
                    // The same one-second delay and a()-then-navigate order as the room slots.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading.a();
                            Intent intent = new Intent(V_Start.this, V_Gender.class);
                            navigator.navigate(intent);
                        }
                    }, 1000);
                }
            }
        });

        findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // The share text ends with the store listing address plus this package name.
                share.putExtra(Intent.EXTRA_TEXT,
                        new StringBuilder(" \ud83d\udc49 \tBest App for Girl Video Call Prank\n\n")
                                .append("Try this Romantic Girl Video call prank app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id=")
                                .append(getPackageName())
                                .toString()
                        );
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Choose one"));
            }
        });

        findViewById(R.id.rate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the market: scheme first; if no app handles it, the catch opens the
                    // web listing instead, and that second call has no catch of its own.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString())));
                }
            }
        });

        findViewById(R.id.privacy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(V_Start.this, V_Privacy_UGC.class);
                startActivity(intent);
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 matches the request code used by the start button.
        if (requestCode == 123) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            // Otherwise a nonzero sum means at least one permission was denied. Index 1 is read
            // because exactly two permissions were requested.
            if ((grantResults.length <= 0 || grantResults[0] + grantResults[1] != 0)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // After a denial, both calls return false only when the user chose not to be
                    // asked again. If either still returns true, nothing is shown and the next
                    // start tap asks again.
                    if (!shouldShowRequestPermissionRationale(permissions[0]) && !shouldShowRequestPermissionRationale(permissions[1])) {
                        // permissions were permanently denied: point the user to the app settings
                        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
                        AlertController.b_2 p = builder.a;
                        p.d = "Change Permissions in Settings";
                        p.f = "Click SETTINGS to Manually Set\n\nPermission needed for use this app";
                        p.i = false;
                        DialogInterface.OnClickListener gotoSetting = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int i) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                // Opens this app's details page in system settings, with request
                                // code 1000.
                                startActivityForResult(intent, 1000);
                            }
                        };
                        p.g = "SETTINGS";
                        p.h = gotoSetting;
                        androidx.appcompat.app.b_2 dialog = builder.a();
                        dialog.show();
                    }
                }
            } else {
                // When both are granted, the app navigates straight to V_Gender without the
                // loading delay used by the start button.
                Intent intent = new Intent(this, V_Gender.class);
                navigator.navigate(intent);
            }
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that case counts
        // as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the settings screen, and builds a new
        // dialog each time the device is offline.
        if (!isNetworkAvailable()) {
            Dialog dialogInternet = new Dialog(this);
            dialogInternet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = getLayoutInflater().inflate(R.layout.v_dialog_no_internet, null);
            dialogInternet.setContentView(view);
            dialogInternet.setCancelable(false);
            dialogInternet.show();
            // The done button goes to RetryClickListener along with the dialog it has to handle.
            dialogInternet.findViewById(R.id.done).setOnClickListener(new RetryClickListener(this,dialogInternet));
        }
    }
}
