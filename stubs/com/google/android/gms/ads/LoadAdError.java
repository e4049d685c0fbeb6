// Stand-in for the AdMob SDK class LoadAdError, which no Maven registry serves in a usable version:
// the error every ad load reports here, as no ad is ever filled.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
