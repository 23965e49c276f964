/*
 * Shows a number picker seeded from the stored "agee" preference, with 21 used when nothing has
 * been saved yet. Tapping next saves the picked value and shows a "Please wait" t6.e_2 object. One
 * second later it calls that object's a() and opens V_Girls through the Navigator.
 */
package com.bradalio.VVE.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bradalio.VVE.R;
import com.shawnlin.numberpicker.NumberPicker;

import core.Navigator;
import core.PageSetup;

import data.AppPrefs;

import g.h_2;

public class V_Age extends h_2 {

    public NumberPicker ageNumberPicker;
    public Navigator pageLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v_age);

        ageNumberPicker = findViewById(R.id.age_number_picker);

        PageSetup.setup(this);
        pageLauncher = new Navigator(this);
        // The shared static AppPrefs.preferences is reassigned here, so any code that reads it
        // from now on uses the private "MyPrefs" file.
        AppPrefs.preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        int age = AppPrefs.preferences.getInt("agee", 21);

        ageNumberPicker.setValue(age);

        ageNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {});

        findViewById(R.id.next_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Age.this, R.anim.viewpush));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the saved age is readable before the delayed navigation runs.
                AppPrefs.preferences.edit().putInt("agee", ageNumberPicker.getValue()).apply();

                final t6.e_2 loadingDialog = new t6.e_2(V_Age.this);
                loadingDialog.c(1);
                loadingDialog.b("Please wait");
                loadingDialog.f_4 = 100;
                loadingDialog.d();

                // The Handler is created in a click callback, so it binds to the main looper, and
                // the runnable runs there after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.a();
                        Intent i = new Intent(V_Age.this, V_Girls.class);
                        pageLauncher.navigate(i);
                    }
                }, 1000);

            }
        });
    }
}
