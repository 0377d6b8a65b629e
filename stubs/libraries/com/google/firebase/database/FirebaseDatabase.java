// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase:firebase-database is not
// served; there is no Firebase project). One in-memory database per process: getReference() is its root.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The tree of values: a node is a Map of child keys to nodes or leaf values. */
    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }
}
