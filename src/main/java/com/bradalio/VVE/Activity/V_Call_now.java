/*
 * Sets its layout and call button in onPostCreate rather than onCreate. A tap on the call image
 * plays the push animation and shows a "Please wait" t6.e_2 object. After 1000 ms it calls that
 * object's a() and opens V_Connecting through the Navigator.
 */
package com.bradalio.VVE.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bradalio.VVE.R;

import core.Navigator;
import core.PageSetup;

import g.h_2;

public class V_Call_now extends h_2 {

    public ImageView callButton;
    public Navigator pageLauncher;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate and onStart have finished, so this layout's views exist
        // only from this point on.
        setContentView(R.layout.v_call_now);

        callButton = findViewById(R.id.call);
        pageLauncher = new Navigator(this);
        PageSetup.setup(this);

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(AnimationUtils.loadAnimation(V_Call_now.this, R.anim.viewpush));

                final t6.e_2 loadingDialog = new t6.e_2(V_Call_now.this);
                loadingDialog.c(1);
                loadingDialog.b("Please wait");
                loadingDialog.f_4 = 100;
                loadingDialog.d();

                // Nothing removes this runnable, so if the screen is left within the second it
                // still runs and starts V_Connecting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.a();

                        Intent i = new Intent(V_Call_now.this, V_Connecting.class);
                        pageLauncher.navigate(i);

                    }
                }, 1000);

            }
        });
    }
}
