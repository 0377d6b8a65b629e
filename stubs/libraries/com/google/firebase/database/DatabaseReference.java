// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served): a path in the
// in-memory FirebaseDatabase. child(path) goes down ("a/b" goes two levels), push() makes a child with a new
// time-ordered unique key, setValue stores a value at the path (null removes it) and completes at once.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps each reference as an array of path keys into FirebaseDatabase's shared in-memory root, so
 * no server is involved. setValue changes that map under a lock on the root and returns a task
 * that has already completed, while Firebase's task completes only once the server has accepted
 * the write.
 */
public class DatabaseReference {

    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final AtomicLong LAST_PUSH = new AtomicLong();

    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    @Nullable
    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> parts = new ArrayList<>(Arrays.asList(path));
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return new DatabaseReference(database, parts.toArray(new String[0]));
    }

    /** A child under a new key that sorts after the keys pushed before it. */
    @NonNull
    public DatabaseReference push() {
        // Firebase's push keys are 20 characters, a millisecond time followed by random
        // characters. Here the key is 11 characters taken from a process-wide microsecond counter,
        // with no random part.
        long stamp;
        long last;
        do {
            last = LAST_PUSH.get();
            stamp = Math.max(System.currentTimeMillis() * 1000, last + 1);
        } while (!LAST_PUSH.compareAndSet(last, stamp));
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            key.insert(0, KEY_CHARS.charAt((int) (stamp % 64)));
            stamp /= 64;
        }
        return child(key.toString());
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        synchronized (database.root) {
            if (path.length == 0) {
                database.root.clear();
                if (value instanceof Map) {
                    putAll(database.root, (Map<?, ?>) value);
                }
                return Tasks.forResult(null);
            }
            Map<String, Object> node = database.root;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = node.get(path[i]);
                if (!(next instanceof Map)) {
                    if (value == null) {
                        return Tasks.forResult(null);
                    }
                    next = new LinkedHashMap<String, Object>();
                    node.put(path[i], next);
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> child = (Map<String, Object>) next;
                node = child;
            }
            if (value == null) {
                node.remove(path[path.length - 1]);
            } else {
                node.put(path[path.length - 1], value);
            }
        }
        return Tasks.forResult(null);
    }

    private static void putAll(Map<String, Object> target, Map<?, ?> source) {
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            target.put(String.valueOf(entry.getKey()), entry.getValue());
        }
    }
}
