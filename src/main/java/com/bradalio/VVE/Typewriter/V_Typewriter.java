/*
 * Reveals a text progressively: characterAdder runs on the main-thread handler, shows one more
 * character of text on each run and posts itself again after delay until the whole text is
 * visible.
 */
package com.bradalio.VVE.Typewriter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows its text one more character each delay.
 */
public class V_Typewriter extends TextView {

    public CharSequence text;
    public int index;
    public long delay;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            setText(text.subSequence(0, ++index));
            // Rescheduling stops once index reaches the length, so a 3-character text takes three
            // runs.
            if (index < text.length()) {
                handler.postDelayed(characterAdder, delay);
            }
        }
    };

    public V_Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long millis) {
        delay = millis;
    }
}
