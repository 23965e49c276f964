/*
 * Base callbacks for an ad's load, click, impression and error events.
 */
package ads;

public interface AdEventListener {

    void onLoaded();
    void onClicked();
    void onImpression();
    void onError();
}
