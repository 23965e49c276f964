/*
 * Shows a typed "Connecting..." label and a five-second countdown while a Volley GET to the
 * decoded base URL runs. ConnectingRequest and its response and error listeners are each given
 * this activity. Apart from clear() and the back handler, this class never writes thumbsList or
 * listLoaded, so their state at the end of the countdown is set by other code. When the countdown
 * ends with the list loaded and non-empty, it waits one more second, picks a random entry and
 * starts V_Calling with it as the "Random" extra.
 */
package com.bradalio.VVE.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.bradalio.VVE.R;
import com.bradalio.VVE.Typewriter.V_Typewriter;

import core.ApiConfig;

import java.util.ArrayList;
import java.util.Random;

import startup.ConnectingErrorListener;
import startup.ConnectingRequest;
import startup.ConnectingResponseListener;

import utils.UrlDecoder;

public class V_Connecting extends Activity {

    public TextView timerText;

    public CountDownTimer timer;
    public Boolean navigating = false, listLoaded = false;

    public String lastMessage;
    public ArrayList<String> thumbsList;

    public int randomIndex, randomRange;

    public String baseUrl;

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs before onCreate; baseUrl joins ApiConfig.URL_HEAD and URL_TAIL and is passed through
     * UrlDecoder.decode each time it is used below.
     */
    public V_Connecting() {
        thumbsList = new ArrayList<>();
        baseUrl = ApiConfig.URL_HEAD + ApiConfig.URL_TAIL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v_connecting);

        timerText = findViewById(R.id.timer_txt);
        V_Typewriter countdown = findViewById(R.id.countdown);
        countdown.setCharacterDelay(280L);
        countdown.text = "Connecting...";
        countdown.index = 0;
        countdown.setText("");
        // Removing any pending characterAdder before posting it again keeps a single typing chain
        // running, starting from index 0 on an empty text.
        countdown.handler.removeCallbacks(countdown.characterAdder);
        countdown.handler.postDelayed(countdown.characterAdder, countdown.delay);
        // Clearing the list before the request means every creation of this screen starts with an
        // empty list.
        this.thumbsList.clear();
        Log.d("gggg","getThumbsList_glitter: "+UrlDecoder.decode(baseUrl) );

        Volley.newRequestQueue(this).add(new ConnectingRequest(this, Request.Method.GET, UrlDecoder.decode(baseUrl),
                new ConnectingResponseListener(this), new ConnectingErrorListener(this)) );

        // The timer ticks roughly every 1000 ms over 5000 ms. Each tick shows whole seconds left,
        // for example 3999 ms shows "3", and the finish handler writes "00:00".
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                timerText.setText("00:00");
                // Navigation starts only after listLoaded has become true and the list holds an
                // entry. The navigating flag stops a second launch while the delayed start is pending.
                if (!navigating && listLoaded && !thumbsList.isEmpty()) {
                    navigating = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // nextInt(size) returns 0 to size - 1, an index of thumbsList.
                            randomRange = thumbsList.size() - 1;
                            // With 4 entries, randomRange is 3 and nextInt(4) yields 0 to 3, so
                            // get never goes out of bounds.
                            randomIndex = new Random().nextInt(randomRange + 1);
                            navigating = false;
                            Intent intent = new Intent(V_Connecting.this, V_Calling.class);
                            intent.putExtra("Random", thumbsList.get(randomIndex));
                            startActivity(intent);
                            finish();
                        }
                    }, 1000);
                }
            }
        };

        timer.start();
    }


    @Override
    public void onBackPressed() {
        // finish() leads on to onPause, which cancels the timer again and removes the pending
        // start of V_Calling.
        listLoaded = navigating = false;

        if (timer != null) {
            timer.cancel();
        }


        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
        // Dropping all pending callbacks cancels a queued start of V_Calling. finish() then closes
        // this screen, so leaving it mid-countdown ends the flow.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 100 is answered with RESULT_OK and an empty intent; other
        // request codes get no result set.
        if (requestCode == 100) {
            setResult(RESULT_OK, new Intent());
        }
    }


}
