// Stand-in for Firebase Storage (com.google.firebase.storage): the path of one object in the local store.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Copies the object into the file; the transfer starts on the main thread's next turn. */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(new File(storage.dir(), path), destinationFile);
    }
}
