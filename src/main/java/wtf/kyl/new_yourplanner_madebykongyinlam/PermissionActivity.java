/*
 * Requests the permissions that NewCalendarActivity lists, shows whether the first one was
 * granted, and then closes. If the list is null it finishes at once without asking. It stops the
 * home timer on resume.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import classes.Localer;

public class PermissionActivity extends AppCompatActivity {

    public static String TAG = "PermissionActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        setLocale();

        String[] permissions = NewCalendarActivity.getRequestPermissionsList(this);
        if (permissions == null) {
            finish();
            return;
        }

        // Builds a string only for the debug log.
        String permissionText = "";
        for (int i = 0; i < permissions.length; i++) {
            permissionText += permissions[i] + ", ";
        }

        Log.d(TAG, "[Permissions] =" + permissionText);

        // Request code 100 must match the case in onRequestPermissionsResult, or the screen would
        // not close.
        ActivityCompat.requestPermissions(this, permissions, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        Log.d(TAG, "onRequestPermissionsResult");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Only the first result picks the toast. An empty result array shows no toast, but
                // the screen still finishes.
                if (grantResults.length > 0) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, Localer.getWord("update.permission.rejected"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, Localer.getWord("update.permission.accepted"), Toast.LENGTH_LONG).show();
                    }
                }

                finish();
        }
    }

    /**
     * If Localer fails, the trace is printed and the default title stays.
     */
    private void setLocale() {
        try {
            Localer.init(this);
            setTitle(Localer.getWord("setting.title"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        NewCalendarActivity.stopHomeTimerRun("PermissionActivity - onResume");
        super.onResume();
    }

}
