// Stand-in for Firebase Storage (com.google.firebase.storage): copies an object from the local store into a file; listeners run on the main thread.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadTask {
    private static final int CHUNK = 256 * 1024;

    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private TaskSnapshot result;
    private Exception failure;

    FileDownloadTask(File source, File destination) {
        // The whole copy runs on the main thread here, while Firebase Storage downloads on a
        // background thread and posts only the callbacks to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> run(source, destination));
    }

    private void run(File source, File destination) {
        if (!source.isFile()) {
            failure = new FileNotFoundException("Object does not exist at location: " + source);
        } else {
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[CHUNK];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    TaskSnapshot snapshot = new TaskSnapshot(done, total);
                    for (OnProgressListener<? super TaskSnapshot> l : new ArrayList<>(progressListeners)) {
                        l.onProgress(snapshot);
                    }
                }
                result = new TaskSnapshot(done, total);
            } catch (Exception e) {
                failure = e;
            }
        }
        if (failure != null) {
            for (OnFailureListener l : failureListeners) {
                l.onFailure(failure);
            }
        } else {
            for (OnSuccessListener<? super TaskSnapshot> l : successListeners) {
                l.onSuccess(result);
            }
        }
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        // A finished task calls the new listener at once, inside this call, whereas a Firebase
        // task posts the call to the main thread.
        if (result != null) {
            listener.onSuccess(result);
        } else if (failure == null) {
            successListeners.add(listener);
        }
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        } else if (result == null) {
            failureListeners.add(listener);
        }
        return this;
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
