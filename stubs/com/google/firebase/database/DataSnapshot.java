// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry serves.
// The data read at one path; getValue(Class) converts it to the app's class through Gson, turning maps keyed
// "0", "1", ... back into lists as Firebase does.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(toValue(value), valueType);
    }

    private static JsonElement toValue(JsonElement element) {
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        int max = -1;
        boolean indexed = object.size() > 0;
        for (String name : object.keySet()) {
            if (!name.matches("0|[1-9][0-9]{0,8}")) {
                indexed = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(name));
        }
        // Keys 0..n with more than half of them present are a list
        if (indexed && object.size() * 2 > max + 1) {
            JsonArray array = new JsonArray();
            for (int i = 0; i <= max; i++) {
                JsonElement member = object.get(String.valueOf(i));
                array.add(member == null ? JsonNull.INSTANCE : toValue(member));
            }
            return array;
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            result.add(entry.getKey(), toValue(entry.getValue()));
        }
        return result;
    }
}
