// Stand-in for the AdMob SDK banner view AdView, which no Maven registry serves in a usable version:
// an empty FrameLayout (so layouts can inflate it) that never fills an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // There is no ad to fetch, so the banner stays empty.
    public void loadAd(AdRequest adRequest) {
    }
}
