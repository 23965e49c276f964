// Stand-in for the ad SDK's client listener for an int code.
package adsclient;

public interface ClientCodeListener {
    void onCode(int code);
}
