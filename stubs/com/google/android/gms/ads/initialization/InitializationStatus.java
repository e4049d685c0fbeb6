// Stand-in for the AdMob SDK interface InitializationStatus, which no Maven registry serves in a
// usable version: it carries nothing, as there are no ad adapters here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
