package classes;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.core.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A utility for performing read/write operations on Drive files via the REST API and opening a
 * file picker UI via Storage Access Framework.
 */
public class DriveServiceHelper {

    /**
     * Constant representing Google Drive File.
     */
    private static String TYPE_GOOGLE_DRIVE_FILE = "application/vnd.google-apps.file";

    /**
     * Constant representing Google Drive Folder.
     */
    private static String TYPE_GOOGLE_DRIVE_FOLDER = "application/vnd.google-apps.folder";
    private static final String TAG = "DriveServiceHelper";
    /**
     * Each helper has one single-thread executor. All of its Drive calls and copies therefore run
     * off the main thread, one after another. Listeners added without an executor still run on the
     * main thread.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor();
    private final Drive mDriveService;

    public DriveServiceHelper(Drive driveService) {
        mDriveService = driveService;
    }

    /**
     * Creates a text file in the user's My Drive folder and returns its file ID.
     */
    public Task<String> createFile() {
        // "root" is the Drive alias for My Drive. Only metadata is sent, so the created file is
        // empty.
        return Tasks.call(mExecutor, () -> {
            File metadata = new File()
                    .setParents(Collections.singletonList("root"))
                    .setMimeType("text/plain")
                    .setName("Untitled file");

            // execute() blocks, which is why it runs on mExecutor.
            File googleFile = mDriveService.files().create(metadata).execute();
            if (googleFile == null) {
                throw new IOException("Null result when requesting file creation.");
            }

            return googleFile.getId();
        });
    }

    /**
     * Opens the file identified by {@code fileId} and returns a {@link Pair} of its name and
     * contents.
     */
    public Task<Pair<String, String>> readFile(String fileId) {
        // Metadata and content are fetched by two separate requests for the same id.
        return Tasks.call(mExecutor, () -> {
                    // Retrieve the metadata as a File object.
                    File metadata = mDriveService.files().get(fileId).execute();
                    String name = metadata.getName();

                    // Stream the file contents to a String.
                    try (InputStream is = mDriveService.files().get(fileId).executeMediaAsInputStream();
                         BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                        StringBuilder stringBuilder = new StringBuilder();
                        String line;

                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line).append('\n');
                        }
                        String contents = stringBuilder.toString();

                        return Pair.create(name, contents);
                    }
                }
        );
    }

    /**
     * Updates the file identified by {@code fileId} with the given {@code name} and {@code
     * content}.
     */
    public Task<Void> saveFile(String fileId, String name, String content) {
        return Tasks.call(mExecutor, () -> {
                    // Create a File containing any metadata changes.
                    File metadata = new File().setName(name);

                    // Convert content to an AbstractInputStreamContent instance.
                    ByteArrayContent contentStream = ByteArrayContent.fromString("text/plain", content);

                    // Update the metadata and contents.
                    mDriveService.files().update(fileId, metadata, contentStream).execute();
                    // A Task<Void> callable has to return null.
                    return null;
                }
        );
    }

    /**
     * Returns a {@link FileList} containing all the visible files in the user's My Drive.
     */
    public Task<FileList> queryFiles() {
        return Tasks.call(mExecutor, () -> mDriveService.files().list().setSpaces("drive").execute());
    }

    /**
     * Returns an {@link Intent} for opening the Storage Access Framework file picker.
     */
    public Intent createFilePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return intent;
    }

    //region === Upload, Download ===
    // Copies the document behind the uri into the given local file.
    public Task<Pair<Boolean, String>> downloadFileUsingStorageAccessFramework(ContentResolver contentResolver, Uri uri, java.io.File selectedFile) {
        Log.d("TSSSAT", selectedFile.toString());
        return Tasks.call(mExecutor, () -> {
                    // Raw bytes are copied in 1024-byte chunks. A FileOutputStream opened without
                    // append truncates selectedFile before the first write.
                    try (InputStream inputStream = new BufferedInputStream(contentResolver.openInputStream(uri));
                         OutputStream outputStream = new FileOutputStream(selectedFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.flush();
                        outputStream.close();
                        inputStream.close();
                    } catch (Exception e) {
                        // Errors come back as a false pair rather than a failed task, so callers
                        // see them in their success listener.
                        return Pair.create(false, e.toString() + "");
                    }
                    // The caller checks for this exact literal.
                    return Pair.create(true, "success");
                }
        );
    }

    public Task<Pair<Boolean, String>> getFileNameUsingStorageAccessFramework(ContentResolver contentResolver, Uri uri) {
        return Tasks.call(mExecutor, () -> {
                    String name = "";
                    try {
                        try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                            // A null cursor or a cursor with no row becomes an exception, reported
                            // as a false pair with its text.
                            if (cursor == null || !cursor.moveToFirst()) {
                                throw new IOException("Empty cursor returned for file.");
                            }
                            int nameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            name = cursor.getString(nameColumnIndex);
                        }
                    } catch (Exception e) {
                        return Pair.create(false, e.toString() + "");
                    }

                    // A null display name is returned as the text "null".
                    return Pair.create(true, name + "");
                }
        );
    }
    //endregion

    /**
     * Create a new folder in the given parent folder, or in the root if none is given.
     *
     * @param folderName     The name of the folder to create.
     * @param parentFolderId Id of the parent folder, or null for the root.
     */
    public Task<String> createFolder(String folderName, String parentFolderId) {
        return Tasks.call(mExecutor, () -> {
                    List<String> root;

                    // A null parent id means the Drive root.
                    if (parentFolderId == null) {
                        root = Collections.singletonList("root");
                    } else {
                        root = Collections.singletonList(parentFolderId);
                    }

                    File metadata = new File()
                            .setParents(root)
                            .setMimeType(TYPE_GOOGLE_DRIVE_FOLDER)
                            .setName(folderName);

                    File googleFile = mDriveService.files().create(metadata).execute();
                    if (googleFile == null) {
                        throw new IOException("Null result when requesting file creation.");
                    }

                    return googleFile.getId();
                }
        );
    }

    /**
     * Search a folder by its name and return the id of the first match, or null.
     *
     * @param folderName The name of the folder.
     */
    public Task<String> searchFolderByName(String folderName) {
        return Tasks.call(mExecutor, () -> {
                    String result = null;
                    FileList fileList = null;

                    // Escape backslashes and quotes for the Drive query string.
                    String escapedName = String.valueOf(folderName).replace("\\", "\\\\").replace("'", "\\'");
                    // For example, the name a'b is sent as 'a\'b'.
                    fileList = mDriveService.files().list()
                            .setQ("mimeType = '" + TYPE_GOOGLE_DRIVE_FOLDER + "' " +
                                    "and name = '" + escapedName + "' ")
                            .setSpaces("drive")
                            .execute();

                    // An empty result leaves the id null. With several folders of that name, the
                    // first one listed wins.
                    if (fileList.getFiles().size() > 0) {
                        result = fileList.getFiles().get(0).getId();
                    }
                    return result;
                }
        );
    }

    /**
     * Upload file to GDrive.
     *
     * @param file     The local file to upload.
     * @param filename The name of the file in Drive.
     * @param mimeType The mimetype of file.
     * @param parentId parent Id of the file to be uploaded, or null for the root
     * @return the id of the uploaded file, or null on failure
     */
    public Task<String> uploadFile(final java.io.File file, final String filename, final String mimeType, String parentId) {
        // Every exception is logged and the task still succeeds with null, so callers must check
        // for a null id.
        return Tasks.call(mExecutor, () -> {
                    try {
                        List<String> root;

                        if (parentId == null) {
                            root = Collections.singletonList("root");
                        } else {
                            root = Collections.singletonList(parentId);
                        }
                        File metadata = new File()
                                .setParents(root)
                                .setMimeType(mimeType)
                                .setName(filename);

                        // The content uses the same MIME type as the metadata and is read from the
                        // local file during the upload.
                        FileContent fileContent = new FileContent(mimeType, file);
                        File myFile = mDriveService.files().create(metadata, fileContent).execute();

                        return myFile.getId();
                    } catch (Exception ex) {
                        Log.e("DriveServiceHelper", ex.toString());
                        return null;
                    }
                }
        );
    }

    //query all files in certain parent folder
    public Task<List<String>> queryFiles(String parent_id) {
        return Tasks.call(mExecutor, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                List<String> fileIdList = new ArrayList<String>();
                // A null parent id means the Drive root.
                String pid = "root";

                if (parent_id != null) {
                    pid = parent_id;
                }
                FileList result = mDriveService.files().list()
                        //query only files under certain parent folder
                        .setQ(("'" + pid + "' in parents"))
                        .setFields("files(id, name,size,createdTime,modifiedTime,starred)")
                        .setSpaces("drive")
                        .execute();
                Log.d(TAG, "result.getFiles().size() = " + result.getFiles().size());
                // Only ids are collected from the first page of results; names are only logged.
                for (int i = 0; i < result.getFiles().size(); i++) {
                    Log.d(TAG, "result.getFiles().get(i).getName() = " + result.getFiles().get(i).getName());
                    fileIdList.add(result.getFiles().get(i).getId());

                }
                return fileIdList;
            }
        });
    }
}
