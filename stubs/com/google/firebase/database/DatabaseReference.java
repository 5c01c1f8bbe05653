// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry serves.
// A reference to one path of the in-memory tree: child(..), get() and setValue(..), as the app calls them.
// Values are stored as a JSON tree (lists become maps keyed "0", "1", ... as in Firebase), so a child of a
// stored list can be set on its own and the whole is read back as the list.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    public DatabaseReference child(String pathString) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(database, segments.toArray(new String[0]));
    }

    public Task<DataSnapshot> get() {
        synchronized (database.root) {
            JsonElement node = database.root;
            for (String segment : path) {
                if (node == null || !node.isJsonObject()) {
                    node = null;
                    break;
                }
                node = node.getAsJsonObject().get(segment);
            }
            return Tasks.forResult(new DataSnapshot(getKey(), node == null ? null : node.deepCopy()));
        }
    }

    public Task<Void> setValue(Object value) {
        JsonElement tree = value == null ? null : toTree(new Gson().toJsonTree(value));
        synchronized (database.root) {
            if (path.length == 0) {
                for (String key : new ArrayList<>(database.root.keySet())) {
                    database.root.remove(key);
                }
                if (tree != null && tree.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                        database.root.add(entry.getKey(), entry.getValue());
                    }
                }
                return Tasks.forResult(null);
            }
            JsonObject parent = database.root;
            for (int i = 0; i < path.length - 1; i++) {
                JsonElement next = parent.get(path[i]);
                if (next == null || !next.isJsonObject()) {
                    if (tree == null) {
                        return Tasks.forResult(null);
                    }
                    next = new JsonObject();
                    parent.add(path[i], next);
                }
                parent = next.getAsJsonObject();
            }
            if (tree == null) {
                parent.remove(path[path.length - 1]);
            } else {
                parent.add(path[path.length - 1], tree);
            }
        }
        return Tasks.forResult(null);
    }

    // Lists are kept as maps keyed by index, and null members are not kept, as Firebase does
    private static JsonElement toTree(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            JsonObject object = new JsonObject();
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement member = toTree(array.get(i));
                if (member != null) {
                    object.add(String.valueOf(i), member);
                }
            }
            return object.size() == 0 ? null : object;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement member = toTree(entry.getValue());
                if (member != null) {
                    object.add(entry.getKey(), member);
                }
            }
            return object.size() == 0 ? null : object;
        }
        return element;
    }
}
