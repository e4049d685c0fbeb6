// Stand-in for the Google Drive v3 model class FileList (google-api-services-drive): the files a
// list request of the local-folder Drive stand-in found (see ../Drive.java).
package com.google.api.services.drive.model;

import java.util.List;

/**
 * No nextPageToken, unlike the real FileList.
 */
public class FileList {
    private List<File> files;

    public List<File> getFiles() {
        return files;
    }

    public FileList setFiles(List<File> files) {
        this.files = files;
        return this;
    }
}
