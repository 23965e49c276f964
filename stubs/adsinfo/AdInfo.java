// Stand-in for the ad SDK's ad info.
package adsinfo;

public class AdInfo {
}
