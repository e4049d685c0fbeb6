/*
 * Backs up the app's SQLite database file to Google Drive and restores it from there.
 * requestSignIn starts the Google sign-in activity, and the returned Intent goes to
 * handleSignInResult. That method builds a DriveServiceHelper and then opens the upload or
 * download confirmation dialog, depending on mode. Uploading sends the database file to Drive
 * under a timestamped name. Downloading opens a document picker; the chosen Uri is first read for
 * its display name and then copied over the local database. Outcomes are reported through the
 * DriveServiceListener, and the three helper-based methods do nothing until a sign-in has
 * succeeded and set mDriveServiceHelper.
 */
package classes;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;

public class DriveServiceContainer {
    private static final String TAG = "DriveServiceContainer";
    private final static String APP_NAME = "YourPlanner";
    private final static String APP_FOLDER_NAME = "日曆備忘 " + APP_NAME;
    private final static String SQLITE_FILE_TYPE = "application/x-sqlite3";
    private final static String DB_NAME = "yourplanner.db";
    /**
     * Serves as the Context for sign-in, credentials, the database path, dialogs and the content
     * resolver, and as the activity that launches the sign-in and picker screens and receives
     * their results.
     */
    private Activity activity;
    private DriveServiceListener driveServiceListener;
    /**
     * Null until a sign-in succeeds in handleSignInResult; each later successful sign-in replaces
     * it with a new helper.
     */
    private DriveServiceHelper mDriveServiceHelper;

    public DriveServiceContainer(Activity activity, DriveServiceListener driveServiceListener) {
        this.activity = activity;
        this.driveServiceListener = driveServiceListener;

        // Runs before any other method can call Localer.getWord; an exception from init is only
        // printed, so construction still succeeds.
        setLocale();
    }

    /**
     * The sign-in task completes asynchronously, so the try block only catches errors raised while
     * registering listeners. A failed sign-in reaches the listener's onFail.
     */
    public void handleSignInResult(Intent intent, int mode) {
        try {
            Log.d(TAG, "handleSignInResult");
            GoogleSignIn.getSignedInAccountFromIntent(intent)
                    .addOnSuccessListener(googleAccount -> {
                        Log.d(TAG, "handleSignInResult - Signed in as " + googleAccount.getEmail());
                        driveServiceListener.showToast(Localer.getWord("cloud.dialog_upload.connected_success"), Toast.LENGTH_SHORT);

                        // The credential asks for the DRIVE_FILE scope alone, the same scope
                        // requestSignIn adds to its sign-in options.
                        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(activity, Collections.singleton(DriveScopes.DRIVE_FILE));
                        credential.setSelectedAccount(googleAccount.getAccount());

                        Drive googleDriveService = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential).setApplicationName("YourPlanner").build();
                        // The helper runs every Drive and content-resolver call on its own
                        // single-thread executor, so the methods below get Tasks back instead of
                        // blocking.
                        mDriveServiceHelper = new DriveServiceHelper(googleDriveService);

                        // mode picks the follow-up: REQUEST_CODE_UPLOAD opens the upload dialog,
                        // REQUEST_CODE_DOWNLOAD the restore dialog, and any other value only
                        // stores the helper.
                        if (mode == myUtil.REQUEST_CODE_UPLOAD) {
                            performUploadBackUp();
                        } else if (mode == myUtil.REQUEST_CODE_DOWNLOAD) {
                            performDownloadBackUp();
                        }
                    })
                    .addOnFailureListener(exception -> {
                        Log.e(TAG, "Unable to sign in.", exception);
                        // Only onFail is called; mDriveServiceHelper keeps whatever value it
                        // already had.
                        driveServiceListener.onFail(Localer.getWord("cloud.login_fail"));
                    });
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    public void requestSignIn() {
        Log.d(TAG, "Requesting sign-in");
        // handleSignInResult expects the Intent the activity receives back for
        // REQUEST_CODE_SIGN_IN.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(new Scope(DriveScopes.DRIVE_FILE)).build();

        GoogleSignInClient client = GoogleSignIn.getClient(activity, signInOptions);
        activity.startActivityForResult(client.getSignInIntent(), myUtil.REQUEST_CODE_SIGN_IN);
    }

    //region === Upload ===
    public void performUploadBackUp() {
        // Nothing is uploaded until the positive button is pressed; the neutral label is null, but
        // its handler still just dismisses.
        MyDialog.newAlertDialog(
                activity,
                MyDialog.MyDialogType.INFO,
                "" + Localer.getWord("cloud.dialog_upload.title"),
                "" + Localer.getWord("cloud.dialog_upload.msg"),
                "" + Localer.getWord("cloud.dialog_upload.btn_upload"),
                "" + Localer.getWord("cloud.dialog_upload.btn_cancel"),
                null,
                false,
                new MyDialogListener() {
                    @Override
                    public void onPositiveButtonClick(DialogInterface dialogInterface, int i) {
                        // Connectivity is checked when the button is pressed, not when the dialog
                        // opens; without it only a long toast is shown.
                        if (myUtil.hasInternetAccess(activity)) {
                            try {
                                // The file's existence is not checked here; a missing file makes
                                // the helper's upload throw, and the helper then returns a null id
                                // that ends in the fileId == null failure.
                                File selectedFile = activity.getApplicationContext().getDatabasePath(DB_NAME);

                                Calendar calendar = Calendar.getInstance();
                                // Calendar.MONTH is 0 for January, so +1 gives the usual 1 to 12;
                                // month and day are joined with dashes without padding.
                                String selectedDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                                // Hour, minute and second each pass through myUtil.getFullTime
                                // before being joined with colons; the leading space separates
                                // this part from the date text.
                                String time = " " + myUtil.getFullTime(calendar.get(Calendar.HOUR_OF_DAY) + "") + ":" +
                                        myUtil.getFullTime(calendar.get(Calendar.MINUTE) + "") + ":" +
                                        myUtil.getFullTime(calendar.get(Calendar.SECOND) + "");
                                // The localized file_name text receives the date-time string in
                                // place of {val}; the result is the name shown in Drive and the
                                // name later passed to onSuccessUploaded.
                                String upload_file_name = Localer.getWordWithReplace("cloud.dialog_upload.file_name", "{val}", selectedDate + time);

                                startUploadFileToDrive(selectedFile, upload_file_name, SQLITE_FILE_TYPE);
                            } catch (Exception ex) {
                                driveServiceListener.showToast(ex.toString(), Toast.LENGTH_SHORT);
                            }
                        } else {
                            driveServiceListener.showToast(Localer.getWord("cloud.please_connect_network"), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onNegativeButtonClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onNeutralButtonClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
    }

    // Uploads the file to the root of the user's Drive.
    public void startUploadFileToDrive(File file, String file_name_in_drive, String fileType) {
        Log.d(TAG, "startUploadFileToDrive - uploading - " + file_name_in_drive);
        // Without a signed-in helper the call returns silently and no listener callback fires.
        if (mDriveServiceHelper != null) {
            driveServiceListener.onProgress(Localer.getWord("cloud.dialog_upload.uploading_backup"));

            // The helper catches its own exceptions and returns null, so most Drive errors reach
            // the success listener as fileId == null; the failure listener sees only errors that
            // escape that catch.
            mDriveServiceHelper.uploadFile(file, file_name_in_drive, fileType, null)
                    .addOnSuccessListener(fileId -> {
                        if (fileId != null) {
                            // The listener gets the name used in Drive, not the new file id.
                            driveServiceListener.onSuccessUploaded(Localer.getWord("cloud.dialog_upload.uploaded_backup"), file_name_in_drive);
                        } else {
                            Log.e(TAG, "Upload file failed.");
                            driveServiceListener.onFail("Upload file failed. (fileId == null)");
                        }
                    })
                    .addOnFailureListener(exception -> {
                        Log.e(TAG, exception.toString());
                        driveServiceListener.onFail("Upload file failed. [" + exception.toString() + "]");
                    });
        }
    }
    //endregion

    //region === Download ===
    public void performDownloadBackUp() {
        // Follows the same confirmation pattern as upload, but the positive button opens the
        // system document picker instead of calling Drive.
        MyDialog.newAlertDialog(
                activity,
                MyDialog.MyDialogType.INFO,
                "" + Localer.getWord("cloud.dialog_down.title"),
                "" + Localer.getWord("cloud.dialog_down.msg"),
                "" + Localer.getWord("cloud.dialog_down.btn_download"),
                "" + Localer.getWord("cloud.dialog_down.btn_cancel"),
                null,
                false,
                new MyDialogListener() {
                    @Override
                    public void onPositiveButtonClick(DialogInterface dialogInterface, int i) {
                        if (myUtil.hasInternetAccess(activity)) {
                            driveServiceListener.showToast("" + Localer.getWord("cloud.dialog_down.opening"), Toast.LENGTH_SHORT);

                            // CATEGORY_OPENABLE plus the SQLite MIME type limit the picker to
                            // openable documents of that type. The chosen Uri returns to the
                            // activity under REQUEST_CODE_DOWNLOAD, the same constant that
                            // handleSignInResult also accepts as a mode.
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType(SQLITE_FILE_TYPE);
                            activity.startActivityForResult(intent, myUtil.REQUEST_CODE_DOWNLOAD);
                        } else {
                            driveServiceListener.showToast(Localer.getWord("cloud.please_connect_network"), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onNegativeButtonClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onNeutralButtonClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
    }

    /**
     * Reads the picked document's display name on the helper's executor; result.first is the
     * success flag and result.second is either the name or the text of the exception, such as the
     * IOException raised for an empty cursor.
     */
    public void getFileNameFromStorageAccessFramework(Uri uri) {
        Log.d(TAG, "getFileNameFromStorageAccessFramework - uri=" + uri.getPath());
        // Only the helper's executor is used here, yet without a helper nothing runs and no
        // callback fires.
        if (mDriveServiceHelper != null) {
            driveServiceListener.onProgress(Localer.getWord("cloud.dialog_down.reading_backup"));
            mDriveServiceHelper.getFileNameUsingStorageAccessFramework(activity.getContentResolver(), uri)
                    .addOnSuccessListener(result -> {
                        boolean isSuccess = result.first;
                        String response = result.second;
                        Log.d(TAG, "getFileNameFromStorageAccessFramework - isSuccess=" + isSuccess + ", response" + response);
                        if (isSuccess) {
                            // The helper already appends "" to the name, so a null display name
                            // arrives as the text "null"; the Uri is passed on alongside it.
                            driveServiceListener.onSuccessGotDriveFileName(response + "", uri);
                        } else {
                            driveServiceListener.onFail("" + response);
                        }
                    })
                    .addOnFailureListener(exception -> {
                        Log.e(TAG, "Unable to open file from picker.", exception);
                        driveServiceListener.onFail("Unable to open file from picker. " + exception.toString());
                    });
        }
    }

    // Copies the picked backup over the local database file.
    public void downloadFileFromStorageAccessFramework(Uri uri) {
        Log.d(TAG, "downloadFileFromStorageAccessFramework - uri=" + uri.getPath());
        if (mDriveServiceHelper != null) {
            driveServiceListener.onProgress(Localer.getWord("cloud.dialog_down.downloading_backup"));

            // The copy truncates this file and writes over it in place through a FileOutputStream.
            File selectedFile = activity.getApplicationContext().getDatabasePath(DB_NAME);
            mDriveServiceHelper.downloadFileUsingStorageAccessFramework(activity.getContentResolver(), uri, selectedFile)
                    .addOnSuccessListener(result -> {
                        boolean isSuccess = result.first;
                        String response = result.second;
                        Log.d(TAG, "downloadFileFromStorageAccessFramework - isSuccess=" + isSuccess + ", response" + response);
                        // Success requires both the true flag and the exact text "success", which
                        // the helper returns only after its copy loop finishes; any exception
                        // yields false with the exception text.
                        if (isSuccess && (response.equals("success"))) {
                            driveServiceListener.onSuccessDownloaded(Localer.getWord("cloud.dialog_down.downloaded_backup"));
                        } else {
                            driveServiceListener.onFail("" + response);
                        }
                    })
                    .addOnFailureListener(exception -> {
                        Log.e(TAG, "Unable to open file from picker.", exception);
                        driveServiceListener.onFail("Unable to open file from picker. " + exception.toString());
                    });
        }
    }
    //endregion

    private void setLocale() {
        try {
            Localer.init(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
