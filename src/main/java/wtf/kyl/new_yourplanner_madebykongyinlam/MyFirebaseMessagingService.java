/*
 * Receives Firebase Cloud Messaging messages and forwards data payloads whose target field is
 * "AdLocusSDK" to the ad SDK's singleton; other messages, and messages without data, are only
 * logged.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pririria.adlocusaar.AdLocus;
import com.pririria.adlocusaar.utils.Logger;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService{
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            Logger.d(TAG, "Message data payload: " + remoteMessage.getData());
            // TextUtils.equals accepts a null value, so a payload with no target key simply does
            // not match.
            if (TextUtils.equals(data.get("target"), "AdLocusSDK")) {
                // AdSDK Push
                AdLocus.getInstance().sendFCMMessage(this, data);
            }
        }
    }
}
