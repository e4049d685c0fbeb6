/*
 * Plain holder for one page entry: probability, link, ad unit ids, orientation flag, link hash and
 * interstitial, all starting empty or zero.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import com.google.android.gms.ads.interstitial.InterstitialAd;

class IPageItem {
    double prob = 0.0d;
    String link = "";
    boolean link_equal = false; //同一包名
    String interId = "";
    String banId = "";
    boolean isLand = false;
    String linkVerHash = "";
    InterstitialAd mInterstitialAd = null;
}
