// Stand-in for the Google Drive v3 model class File (google-api-services-drive): the metadata of
// one file kept by the local-folder Drive stand-in (see ../Drive.java).
package com.google.api.services.drive.model;

import java.util.List;

/**
 * Holds only id, name, mimeType and parents; the real model has many more fields.
 */
public class File {
    private String id;
    private String name;
    private String mimeType;
    private List<String> parents;

    public String getId() {
        return id;
    }

    public File setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public File setName(String name) {
        this.name = name;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public File setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public List<String> getParents() {
        return parents;
    }

    public File setParents(List<String> parents) {
        this.parents = parents;
        return this;
    }
}
