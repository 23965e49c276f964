/*
 * Global, mutable settings that are filled by column position, not by name, so the order of the
 * fields must match the adview column order.
 */
package util;

/** Ad settings that V_Splash.loadAdView copies from the adview table, by column position. */
public class AdConfig {
    /**
     * Position decides each value: admobInterstitial gets column 0 (admob_banner), admobBanner
     * column 1 (admob_inter), privacyUrl column 14 (web_link) and admob_impr column 49 (link1).
     * Inserting or moving a field shifts every field after it.
     */
    public static String admobInterstitial, admobBanner, unityGameId, unityInterstitial, adType,
            native50, native90, fbBanner, fbInterstitial, fbNative8lines, voucherAdmobId,
            voucherAdminId, voucherAdminToken, maxAdminBanner, privacyUrl, adMobNative8lines,
            adMobNative5lines, adminNative8lines, adminNative5lines, admobOpenAd,
            admobRewardedAd, fbRewardedAd, unityRewardedAd, gift_admob_banner, gift_fb_banner,
            weekly_gift_id, weekly_intro_price, weekly_reg_price, monthly_gift_id,
            monthly_intro_price, monthly_reg_price, three_month_gift_id,
            three_month_intro_price, three_month_reg_price, six_month_gift_id,
            six_month_intro_price, six_month_reg_price, yearly_gift_id, yearly_intro_price,
            yearly_reg_price, add_credits10k_price, add_credits10k_id,
            ads_left_to_next_add_gift, admobAppOpenAd, unityAppId, showAdmobAppOpenAd,
            admob_AppOpen_impr, unity_impr, facebook_impr, admob_impr;
}
