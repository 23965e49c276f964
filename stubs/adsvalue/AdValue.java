// Stand-in for the ad SDK's paid value of an ad.
package adsvalue;

public class AdValue {
}
