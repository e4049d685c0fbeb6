// Stand-in for the AdMob SDK class AdRequest, which no Maven registry serves in a usable version:
// an empty request; no device is a test device here.
package com.google.android.gms.ads;

import android.content.Context;

public class AdRequest {

    private AdRequest() {
    }

    public boolean isTestDevice(Context context) {
        return false;
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
