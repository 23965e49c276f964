// Stand-in for the ad SDK's image of a native ad.
package adsformats;

public abstract class NativeImage {
}
