package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;

/**
 * Stand-in for firebase-firestore's CollectionReference: add() appends the document, with a new
 * id, as one line {"id": ..., "fields": {...}} to the collection's file, off the main thread; the
 * Task completes when it is written (its listeners run on the main thread).
 */
public final class CollectionReference {
    private static final Executor writer = Executors.newSingleThreadExecutor();
    private final File file;
    private final String path;

    CollectionReference(File file, String path) {
        this.file = file;
        this.path = path;
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        TaskCompletionSource<DocumentReference> written = new TaskCompletionSource<>();
        writer.execute(() -> {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            file.getParentFile().mkdirs();
            try (Writer out = new FileWriter(file, true)) {
                out.write(new JSONObject().put("id", id).put("fields", new JSONObject(data)) + "\n");
                written.setResult(new DocumentReference(path + "/" + id));
            } catch (Exception e) {
                written.setException(e);
            }
        });
        return written.getTask();
    }
}
