package q3;

import android.net.Uri;
import android.os.Handler;

import d3.c_2;
import d4.m_2;

/** Stand-in for ExoPlayer's ExtractorMediaSource: the address and how to load it. */
public class d_2 {

    public final Uri uri;
    public final m_2 factory;

    public d_2(Uri uri, m_2 factory, c_2 extractors, Handler handler, Object listener) {
        this.uri = uri;
        this.factory = factory;
    }
}
