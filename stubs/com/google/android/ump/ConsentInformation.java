// Stand-in for the Google User Messaging Platform type ConsentInformation, which no Maven registry
// serves: every consent update succeeds at once, as there is no consent service here.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        // Always reports success at once; the real class may report failure instead.
        successListener.onConsentInfoUpdateSuccess();
    }
}
