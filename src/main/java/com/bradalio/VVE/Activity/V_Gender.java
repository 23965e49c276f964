/*
 * Lets the user pick male or female and stores the choice under "gen" in the "MyPrefs"
 * preferences, showing matching selected and unselected images. On start it restores those images
 * from the stored value and starts loading a banner into the adMobView11 container. Next refuses
 * to continue while "gen" is empty. Otherwise it shows a "Please wait" t6.e_2 object and after
 * 1000 ms calls that object's a() and opens V_Age through the Navigator.
 */
package com.bradalio.VVE.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bradalio.VVE.R;

import core.BannerAdLoader;
import core.Navigator;

import data.AppPrefs;

import g.h_2;

public class V_Gender extends h_2 {

    public ImageView boyButton, girlsButton;
    public TextView nextButton;
    public Navigator pageLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v_gender);

        boyButton = findViewById(R.id.boy_btn);
        girlsButton = findViewById(R.id.girls_btn);
        nextButton = findViewById(R.id.next_page);

        RelativeLayout containerView = findViewById(R.id.adMobView11);
        new BannerAdLoader(this, containerView).load();


        pageLauncher = new Navigator(this);
        // A single editor is shared by both gender buttons. Each tap puts the value and applies
        // it, and apply() updates the in-memory preferences at once, so the next-button check sees
        // the choice immediately.
        SharedPreferences.Editor editor = (AppPrefs.preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)).edit();

        // The default "" means nothing has been chosen. A stored value other than "male" or
        // "female" leaves both images as the layout defines them.
        String selectedGender = AppPrefs.preferences.getString("gen", "");

        if (selectedGender.equals("male")) {
            boyButton.setImageResource(R.drawable.select_male);
            girlsButton.setImageResource(R.drawable.unselect_female);
        } else if (selectedGender.equals("female")) {
            boyButton.setImageResource(R.drawable.unselect_male);
            girlsButton.setImageResource(R.drawable.selcet_female);
        }

        boyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boyButton.setImageResource(R.drawable.select_male);
                girlsButton.setImageResource(R.drawable.unselect_female);

                editor.putString("gen", "male");
                editor.apply();
            }
        });

        girlsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boyButton.setImageResource(R.drawable.unselect_male);
                girlsButton.setImageResource(R.drawable.selcet_female);

                editor.putString("gen", "female");
                editor.apply();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Gender.this, R.anim.viewpush));

                // The check reads the saved preference, not the images, so a choice saved in an
                // earlier session lets next proceed without tapping a gender again.
                if (AppPrefs.preferences.getString("gen", "").equals("")) {
                    Toast.makeText(V_Gender.this, "Please Select gender", Toast.LENGTH_SHORT).show();
                } else {
                    final t6.e_2 loadingDialog = new t6.e_2(V_Gender.this);
                    loadingDialog.c(1);
                    loadingDialog.b("Please wait");
                    loadingDialog.f_4 = 100;
                    loadingDialog.d();

                    // The Handler is created on the main thread inside the click, so the delayed
                    // runnable runs there after 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.a();
                            Intent i = new Intent(V_Gender.this, V_Age.class);
                            pageLauncher.navigate(i);
                        }
                    }, 1000);
                }
            }
        });

    }
}
