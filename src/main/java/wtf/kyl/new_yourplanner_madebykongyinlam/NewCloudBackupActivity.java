/*
 * Lets the user upload a backup of planner data or restore one through a DriveServiceContainer.
 * Each button stores the wanted action in request_code (2 upload, 3 restore) and starts sign-in;
 * the sign-in result returns to onActivityResult as request code 1 and is handed to the container
 * together with that action. Later steps report back through onActivityResult codes 2 and 3 or
 * through DriveServiceListener callbacks, which drive one shared progress dialog, toasts and
 * confirmation dialogs. After a successful restore, the reminder alarms and the home widget are
 * rebuilt and the screen closes.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import classes.CustomDayRemindDAO;
import classes.DriveServiceContainer;
import classes.DriveServiceListener;
import classes.Localer;
import classes.MyAlarmHepler;
import classes.MyDialog;
import classes.MyDialogListener;
import classes.RemindDAO;
import classes.myUtil;

import layout.MainAppWidget;

public class NewCloudBackupActivity extends AppCompatActivity {
    public static final String TAG = "CloudBackupActivity";
    private Button btn_save ;
    private Button btn_restore;
    /**
     * Set in onCreate; listener callbacks and onActivityResult use it as their Context.
     */
    public static NewCloudBackupActivity mActivity;
    // -1: none, 2: upload backup, 3: download backup
    public int request_code = -1;
    private DriveServiceContainer mDriveServiceContainer;
    /**
     * Created in initComponents; onProgress creates one again if it is null.
     */
    private ProgressDialog progressDialog = null;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The toolbar up arrow closes this screen.
            case android.R.id.home:
                finish();
                Log.e(TAG, "onOptionsItemSelected");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set by the save and restore buttons and cleared when the sign-in result arrives, so repeated
     * taps do not start a second sign-in.
     */
    boolean isSigningIn = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode);

        // Code 1 is the sign-in result; codes 2 and 3 use the same values as request_code for
        // upload and restore.
        switch (requestCode) {

            case 1:
                // Called after user is signed in.
                if (resultCode == RESULT_OK && data != null) {
                    Log.d(TAG, "onActivityResult  - login Success");
                    // request_code is passed before it is reset to -1, so the container knows
                    // which action to continue after sign-in.
                    mDriveServiceContainer.handleSignInResult(data, request_code);
                    request_code=-1;
                }
                else {
                    Toast.makeText(NewCloudBackupActivity.this, Localer.getWord("cloud.login_fail"), Toast.LENGTH_LONG).show();
                }
                // Cleared on success and on failure or cancel alike, so the buttons can start
                // sign-in again.
                isSigningIn = false;
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this, Localer.getWord("cloud.upload_backup_success"), Toast.LENGTH_LONG).show();
                }
                else{
                    Toast.makeText(this, Localer.getWord("cloud.upload_backup_fail"), Toast.LENGTH_LONG).show();
                }
                break;

            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    // Without network access the picked file is not read at all; the user gets a
                    // toast and must pick again.
                    if (!myUtil.hasInternetAccess(mActivity)){
                        Toast.makeText(NewCloudBackupActivity.this, Localer.getWord("cloud.please_connect_network"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    Uri uri = data.getData();
                    if (uri != null) {
                        Log.d(TAG, "Opening " + uri.getPath());
                        // The file name lookup for the picked document happens in the container.
                        mDriveServiceContainer.getFileNameFromStorageAccessFramework(uri);
                    }
                }
                else {
                    Toast.makeText(this, Localer.getWord("cloud.download_backup_fail"), Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cloud_backup);
        CloseApplication.getInstance().addActivity(this);
        mActivity = this;
        // findView must run before setLocale, which sets the button labels, and before
        // setListener, which attaches the click handlers.
        findView();
        setLocale();
        initComponents();
        setListener();

        setTitle(Localer.getWord("cloud.title"));
    }

    @Override
    public void onBackPressed() {
        // Back always closes this screen directly.
        finish();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        try {
            // Any exception from stopping the home timer is swallowed.
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) {
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void findView(){
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_restore = (Button) findViewById(R.id.btn_restore);
    }

    /**
     * Builds the description by concatenating the localized fragments in a fixed order, putting
     * the support address in place of {email} in the last one, and renders the result as HTML.
     */
    private void initComponents() {
        progressDialog = new ProgressDialog(this);

        TextView textView = (TextView) findViewById(R.id.tv_des);
        String content = "";
        content += (Localer.getWord("cloud.content.heading"));
        content += (Localer.getWord("cloud.content.p1.n1"));
        content += (Localer.getWord("cloud.content.p1.n2"));
        content += (Localer.getWord("cloud.content.p1.n3"));
        content += (Localer.getWord("cloud.content.p1.n4"));
        content += (Localer.getWord("cloud.content.p1.n5"));
        content += (Localer.getWord("cloud.content.p1.n6"));
        content += (Localer.getWord("cloud.content.p1.n7"));
        content += (Localer.getWord("cloud.content.p2.n1"));
        content += (Localer.getWord("cloud.content.p2.n2"));
        content += (Localer.getWord("cloud.content.p2.n3"));
        content += (Localer.getWord("cloud.content.p2.n4"));
        content += (Localer.getWord("cloud.content.p2.n5"));
        content += (Localer.getWord("cloud.content.p2.n6"));
        content += (Localer.getWord("cloud.content.p3.n1"));
        content += (Localer.getWord("cloud.content.p3.n2"));
        content += (Localer.getWord("cloud.content.p3.n3"));
        content += (Localer.getWord("cloud.content.p3.n4"));
        String last_update = Localer.getWordWithReplace(
                "cloud.content.last_update",
                "{email}",
                "contact@planner-support.example");
        content += last_update;
        textView.setText(Html.fromHtml(content));
    }

    /**
     * The dialog cannot be cancelled by the user, so only hideProgressDialog closes it.
     */
    private void showProgressDialog(String strMessage) {
        progressDialog.setMessage(strMessage);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Can be called when no dialog is showing; it then does nothing.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setListener()
    {
        // One container serves both buttons; its listener reports progress and results back to
        // this screen.
        mDriveServiceContainer = new DriveServiceContainer(this, new DriveServiceListener() {

            @Override
            public void showToast(String message, int duration) {
                Toast.makeText(mActivity, message, duration).show();
            }

            // Reuses one dialog and only changes its message, so successive progress steps do not
            // stack dialogs.
            @Override
            public void onProgress(String title) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(mActivity);
                }
                showProgressDialog(title);
            }

            // Asks the user to confirm the chosen file by name; only the positive button starts
            // the download from the same uri, and cancel just closes the dialog.
            @Override
            public void onSuccessGotDriveFileName(String fileName, Uri uri) {
                Log.d(TAG, "onSuccessGotDriveFileName - " + fileName);
                hideProgressDialog();
                MyDialog.newAlertDialog(
                        mActivity,
                        MyDialog.MyDialogType.INFO,
                        Localer.getWord("common.alert.attention")+"",
                        Localer.getWordWithReplace("cloud.please_check_download_file",
                        "{text}",  fileName)+"",
                        Localer.getWord("cloud.btn_download")+"",
                        Localer.getWord("common.alert.btn_cancel")+"",
                        null,
                        false,
                        new MyDialogListener() {
                            @Override
                            public void onPositiveButtonClick(DialogInterface dialog, int id) {
                                mDriveServiceContainer.downloadFileFromStorageAccessFramework(uri);
                            }

                            @Override
                            public void onNegativeButtonClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNeutralButtonClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

            }

            // After a restore, onSuccess first hides the dialog and shows the message, then future
            // reminder and custom-day alarms are rebuilt from the restored data and the widget is
            // refreshed before the screen closes.
            @Override
            public void onSuccessDownloaded(String message) {
                onSuccess(message);
                MyAlarmHepler.resetFutureRemarkAlarm(mActivity, new RemindDAO(mActivity));
                MyAlarmHepler.resetFutureCustomDayAlarm(mActivity, new CustomDayRemindDAO(mActivity));
                MainAppWidget.updateMyWidget(mActivity);
                mActivity.finish();
            }

            // Shows the uploaded file's name in an info dialog with a single OK button, then hides
            // the progress dialog and shows the message through onSuccess.
            @Override
            public void onSuccessUploaded(String message, String driveFilename) {
                MyDialog.newAlertDialog(
                        mActivity,
                        MyDialog.MyDialogType.INFO,
                        Localer.getWord("cloud.upload_success")+"",
                        Localer.getWordWithReplace("cloud.new_file_uploaded",
                        "{file_name}",  driveFilename)+"",
                        Localer.getWord("common.alert.btn_okay")+"",
                        null,
                        null,
                        false,
                        new MyDialogListener() {
                            @Override
                            public void onPositiveButtonClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeButtonClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNeutralButtonClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                onSuccess(message);
            }

            @Override
            public void onSuccess(String message) {
                hideProgressDialog();
                showToast(message, Toast.LENGTH_LONG);
            }

            @Override
            public void onFail(String message) {
                hideProgressDialog();
                showToast(message, Toast.LENGTH_LONG);
            }
        });

        //btn_save
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // request_code is set before requestSignIn so the sign-in result can be routed to
                // upload; a tap while signing in is ignored.
                if (!isSigningIn) {
                    isSigningIn = true;
                    Toast.makeText(mActivity, Localer.getWord("common.connecting"), Toast.LENGTH_SHORT).show();
                    request_code = 2;
                    mDriveServiceContainer.requestSignIn();
                }
            }
        });

        //btn_restore
        btn_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the save button, but marks the action as restore (3).
                if (!isSigningIn) {
                    isSigningIn = true;
                    request_code = 3;
                    Toast.makeText(mActivity, Localer.getWord("common.connecting"), Toast.LENGTH_SHORT).show();
                    mDriveServiceContainer.requestSignIn();
                }
            }
        });
    }

    /**
     * Localer.init must precede getWord; on an exception the buttons keep their layout text.
     */
    private void setLocale() {
        try {
            Localer.init(this);
            btn_save.setText(Localer.getWord("cloud.btn_upload_data"));
            btn_restore.setText(Localer.getWord("cloud.btn_download_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
