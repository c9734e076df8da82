// Stand-in for Firebase Realtime Database (com.google.firebase.database): a copy of one node read from the tree.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** A map for an inner node, the stored value for a leaf, null for a missing node. */
    public Object getValue() {
        return value;
    }
}
