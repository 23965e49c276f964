/*
 * Shows four image slots that each lead to V_Call_now through the same steps. The tapped view
 * plays a push animation, an e_2 loading object is set up and d() is called on it, and after one
 * second a() is called on that same object before the Navigator opens the call screen. The four
 * listeners are identical, so any change to this sequence has to be made in each of them.
 * AdManager is initialised with this activity before any listener is attached.
 */
package com.bradalio.VVE.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bradalio.VVE.R;

import g.h_2;

import t6.e_2;

import util.AdManager;
import core.Navigator;

public class V_Room extends h_2 {

    /**
     * All four are bound in onPostCreate from the ids s1 to s4, and each gets its own listener.
     */
    public ImageView slot1Image, slot2Image, slot3Image, slot4Image;
    /**
     * One Navigator per screen, shared by the delayed runnables of all four slots.
     */
    public Navigator navigator;

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setContentView(R.layout.v_room);
        slot1Image = findViewById(R.id.s1);
        slot2Image = findViewById(R.id.s2);
        slot3Image = findViewById(R.id.s3);
        slot4Image = findViewById(R.id.s4);

        // Runs before the listeners are set, so it has been called before any tap can reach the
        // Navigator.
        AdManager.init(this);
        navigator = new Navigator(this);

        slot1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Room.this, R.anim.viewpush));
                // show a short loading indicator before opening the call screen
                final e_2 loading = new e_2(V_Room.this);
                loading.c(1);
                loading.b("Please wait");
                loading.f_4 = 100;
                loading.d();
                // The Handler is created inside onClick, which runs on the main thread, so it
                // binds to the main looper and the runnable runs on the UI thread after 1000 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // a() goes to the same instance that d() was called on above. Two taps
                        // within the second create two separate instances and two navigations.
                        loading.a();
                        Intent intent = new Intent(V_Room.this, V_Call_now.class);
                        navigator.navigate(intent);
                    }
                }, 1000);
            }
        });

        // Same sequence as the first slot; the destination is also V_Call_now.
        slot2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Room.this, R.anim.viewpush));
                final e_2 loading = new e_2(V_Room.this);
                loading.c(1);
                loading.b("Please wait");
                loading.f_4 = 100;
                loading.d();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.a();
                        Intent intent = new Intent(V_Room.this, V_Call_now.class);
                        navigator.navigate(intent);
                    }
                }, 1000);
            }
        });

        // Same sequence as the first slot, again ending in V_Call_now.
        slot3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Room.this, R.anim.viewpush));
                final e_2 loading = new e_2(V_Room.this);
                loading.c(1);
                loading.b("Please wait");
                loading.f_4 = 100;
                loading.d();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.a();
                        Intent intent = new Intent(V_Room.this, V_Call_now.class);
                        navigator.navigate(intent);
                    }
                }, 1000);
            }
        });

        // Same sequence as the first slot; all four slots open the same screen.
        slot4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(V_Room.this, R.anim.viewpush));
                final e_2 loading = new e_2(V_Room.this);
                loading.c(1);
                loading.b("Please wait");
                loading.f_4 = 100;
                loading.d();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.a();
                        Intent intent = new Intent(V_Room.this, V_Call_now.class);
                        navigator.navigate(intent);
                    }
                }, 1000);
            }
        });

    }
}
