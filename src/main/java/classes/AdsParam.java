/*
 * Groups whether an ad is shown, its AdRequest and its ad unit id; defaults are off, null and
 * empty.
 */
package classes;

import com.google.android.gms.ads.AdRequest;

public class AdsParam {
    public boolean isShowAd=false;
    public AdRequest request=null;
    public String adUnitId="";
}
