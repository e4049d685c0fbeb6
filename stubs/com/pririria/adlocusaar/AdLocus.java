// Stand-in for the AdLocus SDK class AdLocus, which no Maven registry serves: there is no AdLocus
// service here, so a push meant for it is only logged.
package com.pririria.adlocusaar;

import android.content.Context;

import com.pririria.adlocusaar.utils.Logger;

import java.util.Map;

public class AdLocus {

    private static final String TAG = "AdLocus";
    private static final AdLocus instance = new AdLocus();

    private AdLocus() {
    }

    public static AdLocus getInstance() {
        return instance;
    }

    public void sendFCMMessage(Context context, Map<String, String> data) {
        Logger.d(TAG, "sendFCMMessage - nothing to send to, data = " + data);
    }
}
