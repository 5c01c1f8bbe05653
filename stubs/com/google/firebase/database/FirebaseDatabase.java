// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry serves.
// Only what the app calls: FirebaseDatabase.getInstance().getReference(). The data lives in memory, in one
// JSON tree per process (see DatabaseReference).
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final JsonObject root = new JsonObject();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }
}
