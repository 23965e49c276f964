package d4;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultDataSourceFactory: the context and user agent to load with. */
public class m_2 {

    public final Context context;
    public final String userAgent;

    public m_2(Context context, String userAgent, x_2 listener) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
