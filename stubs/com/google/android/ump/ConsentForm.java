// Stand-in for the Google User Messaging Platform type ConsentForm, which no Maven registry serves:
// it only holds the dismissed-listener type; no form is ever shown here.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
