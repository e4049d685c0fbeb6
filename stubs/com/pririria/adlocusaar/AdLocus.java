// Stand-in for the AdLocus SDK class AdLocus, which no Maven registry serves: there is no AdLocus
// service here, so a push meant for it is shown as a plain notification of its "title" and "body"
// data that opens the app.
package com.pririria.adlocusaar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pririria.adlocusaar.utils.Logger;

import java.util.Map;

public class AdLocus {

    private static final String TAG = "AdLocus";
    private static final String CHANNEL_ID = "channel-adlocus";
    private static final AdLocus instance = new AdLocus();

    private AdLocus() {
    }

    public static AdLocus getInstance() {
        return instance;
    }

    public void sendFCMMessage(Context context, Map<String, String> data) {
        Logger.d(TAG, "sendFCMMessage - data = " + data);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AdLocus", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(TAG, 0, builder.build());
    }
}
