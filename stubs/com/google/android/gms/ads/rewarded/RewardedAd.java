// Stand-in for the AdMob SDK class RewardedAd, which no Maven registry serves in a usable version:
// the app only declares a field of this type and never loads one.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
