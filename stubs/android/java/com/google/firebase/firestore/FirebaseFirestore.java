package com.google.firebase.firestore;

import android.app.ActivityThread;
import java.io.File;

/**
 * Stand-in for firebase-firestore's FirebaseFirestore (not served at a version the code fits):
 * a local document store. Each collection is the file {@code <app files dir>/firestore/<name>.jsonl},
 * one JSON document a line, so a run can read back what was stored.
 */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final File dir;

    private FirebaseFirestore(File dir) {
        this.dir = dir;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(new File(ActivityThread.currentApplication().getFilesDir(), "firestore"));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(dir, collectionPath + ".jsonl"), collectionPath);
    }
}
