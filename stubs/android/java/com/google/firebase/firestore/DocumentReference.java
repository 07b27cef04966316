package com.google.firebase.firestore;

/**
 * Stand-in for firebase-firestore's DocumentReference: where an added document was stored
 * ({@code <collection>/<id>}).
 */
public final class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }
}
