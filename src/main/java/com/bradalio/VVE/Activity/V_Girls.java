/*
 * Shows four image buttons and a banner loaded into the adMobView11 container. Every one of the
 * four handlers does the same thing: it plays the push animation on the tapped view and shows a
 * "Please wait" t6.e_2 object. After 1000 ms it calls that object's a() and opens V_Room through
 * the Navigator. Nothing about the tapped button is stored or put in the intent, so V_Room
 * receives the same intent whichever button was used.
 */
package com.bradalio.VVE.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradalio.VVE.R;

import core.BannerAdLoader;
import core.Navigator;

import g.h_2;

public class V_Girls extends h_2 {

    public ImageView bhabhiButton, sexyButton, cutyButton, girlButton;
    public Navigator pageLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v_girls);

        bhabhiButton = findViewById(R.id.bhabhi);
        sexyButton = findViewById(R.id.sexy);
        cutyButton = findViewById(R.id.cuty);
        girlButton = findViewById(R.id.girl);

        // A single Navigator is created here and used by all four handlers.
        pageLauncher = new Navigator(this);

        RelativeLayout containerView = findViewById(R.id.adMobView11);
        new BannerAdLoader(this, containerView).load();



        // Each tap creates a new t6.e_2 object and posts its own runnable, so several taps within
        // one second queue several V_Room launches.
        bhabhiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Girls.this, R.anim.viewpush));

                final t6.e_2 loadingDialog = new t6.e_2(V_Girls.this);
                loadingDialog.c(1);
                loadingDialog.b("Please wait");
                loadingDialog.f_4 = 100;
                loadingDialog.d();

                // The runnable calls a() on the same object this click configured, then navigates,
                // so each object is paired with exactly one delayed call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.a();
                        Intent i = new Intent(V_Girls.this, V_Room.class);
                        pageLauncher.navigate(i);
                    }
                }, 1000);

            }
        });

        // Same sequence as the handler above; only the view that receives the push animation
        // differs.
        sexyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Girls.this, R.anim.viewpush));

                final t6.e_2 loadingDialog = new t6.e_2(V_Girls.this);
                loadingDialog.c(1);
                loadingDialog.b("Please wait");
                loadingDialog.f_4 = 100;
                loadingDialog.d();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.a();
                        Intent i = new Intent(V_Girls.this, V_Room.class);
                        pageLauncher.navigate(i);
                    }
                }, 1000);

            }
        });


        // Same sequence again for the girl image; it also opens V_Room with no extra data.
        girlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Girls.this, R.anim.viewpush));

                final t6.e_2 loadingDialog = new t6.e_2(V_Girls.this);
                loadingDialog.c(1);
                loadingDialog.b("Please wait");
                loadingDialog.f_4 = 100;
                loadingDialog.d();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.a();
                        Intent i = new Intent(V_Girls.this, V_Room.class);
                        pageLauncher.navigate(i);
                    }
                }, 1000);

            }
        });

        // Same sequence for the last image. All four handlers share pageLauncher, so any change to
        // how V_Room is started must be made in each one.
        cutyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Girls.this, R.anim.viewpush));

                final t6.e_2 loadingDialog = new t6.e_2(V_Girls.this);
                loadingDialog.c(1);
                loadingDialog.b("Please wait");
                loadingDialog.f_4 = 100;
                loadingDialog.d();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.a();
                        Intent i = new Intent(V_Girls.this, V_Room.class);
                        pageLauncher.navigate(i);
                    }
                }, 1000);

            }
        });



    }
}
