/*
 * Callbacks through which DriveServiceContainer hands toasts, progress text, upload, file-name and
 * download results, and failure messages to its host.
 */
package classes;

import android.net.Uri;

public interface DriveServiceListener {
    void showToast(String message, int toastLength);
    void onProgress(String message);
    void onSuccess(String message);
    void onSuccessUploaded(String message, String fileName);
    void onSuccessDownloaded(String message);
    void onSuccessGotDriveFileName(String fileName, Uri uri);
    void onFail(String response);
}
