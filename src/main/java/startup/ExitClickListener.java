/*
 * Click listener that ends the start activity along with every activity below it in the same task
 * with its affinity.
 */
package startup;

import android.view.View;

import com.bradalio.VVE.Activity.V_Start;

public class ExitClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        start.finishAffinity();
    }
    public ExitClickListener(V_Start start) {
        this.start = start;
    }

    public final V_Start start;
}
