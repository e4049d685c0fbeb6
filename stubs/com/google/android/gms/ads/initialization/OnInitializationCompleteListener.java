// Stand-in for the AdMob SDK interface OnInitializationCompleteListener, which no Maven registry
// serves in a usable version.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
