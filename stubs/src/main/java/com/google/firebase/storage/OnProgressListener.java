// Stand-in for Firebase Storage (com.google.firebase.storage): receives a transfer's progress.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
