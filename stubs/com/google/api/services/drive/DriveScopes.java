// Stand-in for the Google Drive v3 client class DriveScopes (google-api-services-drive): Google
// Drive cannot be reached here, so the Drive classes the app calls are replaced by a local folder
// (see Drive.java). Only the scope the app asks for.
package com.google.api.services.drive;

public class DriveScopes {
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";
}
