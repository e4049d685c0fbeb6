// Stand-in for the Google Drive v3 client class Drive (google-api-services-drive) with its Builder
// and files() requests: Google Drive cannot be reached here, so files are kept in a local folder,
// named by the system property "drive.folder" (default: "drive" under the signed-in app's files
// dir). Each file is a sub-folder named by its id, holding the content under the file's name and
// its mime type and parents in ".meta". Transport, JSON factory and credential are taken as given.
package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

public class Drive {
    public static final String FOLDER_PROPERTY = "drive.folder";

    private final java.io.File folder;

    private Drive(java.io.File folder) {
        this.folder = folder;
    }

    public Files files() {
        return new Files();
    }

    public static class Builder {
        private final HttpRequestInitializer initializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
            this.initializer = initializer;
        }

        /**
         * The name is ignored in this stub, unlike the real client, which sends it with each
         * request.
         */
        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            String path = System.getProperty(FOLDER_PROPERTY);
            if (path != null) {
                return new Drive(new java.io.File(path));
            }
            if (initializer instanceof GoogleAccountCredential) {
                return new Drive(new java.io.File(((GoogleAccountCredential) initializer).getContext().getFilesDir(), "drive"));
            }
            return new Drive(new java.io.File(System.getProperty("java.io.tmpdir"), "drive"));
        }
    }

    public class Files {
        public Create create(File content) {
            return new Create(content, null);
        }

        public Create create(File content, AbstractInputStreamContent media) {
            return new Create(content, media);
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Update update(String fileId, File content, AbstractInputStreamContent media) {
            return new Update(fileId, content, media);
        }

        public List list() {
            return new List();
        }

        public class Create {
            private final File content;
            private final AbstractInputStreamContent media;

            Create(File content, AbstractInputStreamContent media) {
                this.content = content;
                this.media = media;
            }

            /**
             * Without media this still writes an empty file under the name, while real Drive keeps
             * a metadata-only file with no content.
             */
            public File execute() throws IOException {
                String id = UUID.randomUUID().toString().replace("-", "");
                java.io.File dir = new java.io.File(folder, id);
                if (!dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                String name = content.getName() != null ? content.getName() : "Untitled";
                writeContent(new java.io.File(dir, name), media);
                writeMeta(dir, content.getMimeType(), content.getParents());
                return read(id);
            }
        }

        public class Get {
            private final String fileId;

            Get(String fileId) {
                this.fileId = fileId;
            }

            public File execute() throws IOException {
                return read(fileId);
            }

            public InputStream executeMediaAsInputStream() throws IOException {
                return new FileInputStream(contentOf(fileId));
            }
        }

        public class Update {
            private final String fileId;
            private final File content;
            private final AbstractInputStreamContent media;

            Update(String fileId, File content, AbstractInputStreamContent media) {
                this.fileId = fileId;
                this.content = content;
                this.media = media;
            }

            public File execute() throws IOException {
                File old = read(fileId);
                java.io.File target = contentOf(fileId);
                if (content.getName() != null && !content.getName().equals(old.getName())) {
                    java.io.File renamed = new java.io.File(target.getParentFile(), content.getName());
                    java.nio.file.Files.move(target.toPath(), renamed.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    target = renamed;
                }
                if (media != null) {
                    writeContent(target, media);
                }
                writeMeta(target.getParentFile(),
                        content.getMimeType() != null ? content.getMimeType() : old.getMimeType(),
                        content.getParents() != null ? content.getParents() : old.getParents());
                return read(fileId);
            }
        }

        public class List {
            private String q;

            /**
             * Spaces are ignored in this stub, so every stored file is searched; the real request
             * limits the search to the named spaces.
             */
            public List setSpaces(String spaces) {
                return this;
            }

            public List setQ(String q) {
                this.q = q;
                return this;
            }

            /**
             * Fields are ignored in this stub and every known field is filled, while the real
             * request returns only the fields asked for.
             */
            public List setFields(String fields) {
                return this;
            }

            /**
             * All matches come back in one list, oldest-modified first, with no paging or page
             * token as the real call has.
             */
            public FileList execute() throws IOException {
                java.util.List<File> found = new ArrayList<>();
                java.io.File[] dirs = folder.listFiles(java.io.File::isDirectory);
                if (dirs != null) {
                    Arrays.sort(dirs, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
                    for (java.io.File dir : dirs) {
                        File file = read(dir.getName());
                        if (q == null || matches(file, q)) {
                            found.add(file);
                        }
                    }
                }
                return new FileList().setFiles(found);
            }
        }
    }

    // Terms "'<id>' in parents", "name = '<text>'" and "mimeType = '<text>'", joined by "and".
    private static final Pattern TERM = Pattern.compile(
            "\\s*(?:'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents|(name|mimeType)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)')\\s*(?:and\\b|$)");

    /**
     * Only the three term forms joined by and are understood; or, not, contains, trashed and the
     * rest throw IOException here, while real Drive accepts them.
     */
    private static boolean matches(File file, String q) throws IOException {
        Matcher m = TERM.matcher(q);
        int at = 0;
        boolean all = true;
        while (at < q.length()) {
            if (!m.find(at) || m.start() != at) {
                throw new IOException("Invalid query: " + q);
            }
            if (m.group(1) != null) {
                all &= file.getParents() != null && file.getParents().contains(unescape(m.group(1)));
            } else {
                String value = m.group(2).equals("name") ? file.getName() : file.getMimeType();
                all &= unescape(m.group(3)).equals(value);
            }
            at = m.end();
        }
        return all;
    }

    private static String unescape(String quoted) {
        return quoted.replaceAll("\\\\(.)", "$1");
    }

    private java.io.File contentOf(String fileId) throws IOException {
        java.io.File[] content = new java.io.File(folder, fileId).listFiles(f -> !f.getName().equals(".meta"));
        if (content == null || content.length != 1) {
            throw new IOException("File not found: " + fileId);
        }
        return content[0];
    }

    private File read(String fileId) throws IOException {
        java.io.File content = contentOf(fileId);
        Properties meta = new Properties();
        try (InputStream in = new FileInputStream(new java.io.File(content.getParentFile(), ".meta"))) {
            meta.load(in);
        }
        String parents = meta.getProperty("parents", "");
        return new File().setId(fileId).setName(content.getName())
                .setMimeType(meta.getProperty("mimeType"))
                .setParents(parents.isEmpty() ? new ArrayList<>() : Arrays.asList(parents.split(",")));
    }

    private static void writeContent(java.io.File target, AbstractInputStreamContent media) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            if (media != null) {
                try (InputStream in = media.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    private static void writeMeta(java.io.File dir, String mimeType, java.util.List<String> parents) throws IOException {
        Properties meta = new Properties();
        if (mimeType != null) {
            meta.setProperty("mimeType", mimeType);
        }
        meta.setProperty("parents", parents == null ? "root" : String.join(",", parents));
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, ".meta"))) {
            meta.store(out, null);
        }
    }
}
