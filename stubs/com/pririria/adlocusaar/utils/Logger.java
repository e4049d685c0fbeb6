// Stand-in for the AdLocus SDK class Logger, which no Maven registry serves: writes to the debug log.
package com.pririria.adlocusaar.utils;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
