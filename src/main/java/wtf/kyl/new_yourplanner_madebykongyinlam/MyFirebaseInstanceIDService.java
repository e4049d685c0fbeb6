package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Only switched on and off as a component by NewSettingsActivity; it does no work.
 */
// FirebaseInstanceIdService no longer exists in firebase-messaging 25, so this is a plain Service.
public class MyFirebaseInstanceIDService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
