// Stand-in for Firebase Realtime Database (com.google.firebase.database): a path into the in-memory tree; writes complete at once.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String[] path;

    DatabaseReference(FirebaseDatabase db, String[] path) {
        this.db = db;
        this.path = path;
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    /**
     * Segments are not checked here, while Firebase's child() throws a DatabaseException for names
     * that contain '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        List<String> parts = new ArrayList<>(Arrays.asList(path));
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return new DatabaseReference(db, parts.toArray(new String[0]));
    }

    /** Replaces the node with the value (maps become child nodes); null removes it. */
    public Task<Void> setValue(Object value) {
        synchronized (db) {
            put(db.root, path, 0, copy(value));
        }
        return Tasks.forResult(null);
    }

    /** Sets each given child (a key may be a relative path) and leaves the other children as they are. */
    public Task<Void> updateChildren(Map<String, ?> update) {
        synchronized (db) {
            for (Map.Entry<String, ?> e : update.entrySet()) {
                child(e.getKey()).setValue(e.getValue());
            }
        }
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        synchronized (db) {
            Object node = db.root;
            for (String part : path) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            }
            return Tasks.forResult(new DataSnapshot(getKey(), copy(node)));
        }
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> node, String[] path, int i, Object value) {
        // A value that is not a map, written at the root, only empties the tree here, while
        // Firebase stores that value at the root.
        if (path.length == 0) {
            node.clear();
            if (value instanceof Map) {
                node.putAll((Map<String, Object>) value);
            }
            return;
        }
        String key = path[i];
        if (i == path.length - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object next = node.get(key);
        if (!(next instanceof Map)) {
            if (value == null) {
                return;
            }
            next = new LinkedHashMap<String, Object>();
            node.put(key, next);
        }
        Map<String, Object> child = (Map<String, Object>) next;
        put(child, path, i + 1, value);
        if (child.isEmpty()) {
            node.remove(key);
        }
    }

    /**
     * Anything but a map is kept as given, while Firebase turns lists and plain objects into child
     * nodes.
     */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = copy(e.getValue());
                if (v != null) {
                    out.put(String.valueOf(e.getKey()), v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        return value;
    }
}
