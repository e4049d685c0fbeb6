// Stand-in for the Google User Messaging Platform class UserMessagingPlatform, which no Maven
// registry serves: no consent form is needed here, so the form step ends at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {

    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Shows no form and reports no error, unlike the real call.
        listener.onConsentFormDismissed(null);
    }
}
