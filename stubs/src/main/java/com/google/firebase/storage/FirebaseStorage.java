// Stand-in for Firebase Storage (com.google.firebase.storage): objects are files in a local folder, the system property leadmanager.storage_dir (default <java.io.tmpdir>/leadmanager-storage).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** Read at each transfer, so a test may point it elsewhere. */
    File dir() {
        String dir = System.getProperty("leadmanager.storage_dir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "leadmanager-storage");
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
