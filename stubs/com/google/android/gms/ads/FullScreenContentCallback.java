// Stand-in for the AdMob SDK class FullScreenContentCallback, which no Maven registry serves in a
// usable version: no-op callbacks; nothing calls them, as no full-screen ad is ever shown here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
