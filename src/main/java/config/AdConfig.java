/*
 * Global, mutable holder for the ad settings taken from configuration entries. Every field starts
 * null, and each entry's values overwrite the previous entry's, so after a response the fields
 * hold the last entry's values.
 */
package config;

/** Ad settings that SplashConfigListener fills from each entry of the configuration response. */
public class AdConfig {
    public static String admobBanner, admobInter, admobBanner1, admobInter1, admobIntervid,
            admobNative, admobReward, fbBanner, fbInter, fbBanner1, fbInter1, fbReward,
            fbNative, fbNativebanner, webLink, startapp, isupdate, console, loadersec,
            admobInter2, admobInter3, admobInter4, admobBanner2, admobBanner3, admobBanner4,
            admobNative1, admobNative2, admobNative3, admobNative4, fbInter2, fbInter3,
            fbInter4, fbBanner2, fbBanner3, fbBanner4, fbNative1, fbNative2, fbNative3,
            fbNative4, admobCount, fbCount, showAds, admobOpen, admobIntervid1, admobReward1,
            fbIntervid1, fbNativebanner1, fbReward1, link, link1;
}
