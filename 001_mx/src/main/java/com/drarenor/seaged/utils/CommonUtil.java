package com.drarenor.seaged.utils;

import java.io.StringReader;
import java.util.Collection;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonReader;
import javax.json.JsonValue;

/**
 * Small static helpers shared by the services: reading and changing javax.json documents and
 * testing values for emptiness.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /**
     * Parses JSON text (an object, an array or a single value).
     */
    public static JsonValue getJson(String json) {
        // try-with-resources closes the reader. Text that is not JSON makes javax.json throw
        // rather than return null.
        try (JsonReader reader = Json.createReader(new StringReader(json))) {
            return reader.readValue();
        }
    }

    /**
     * Copy of the object with the given member set to the value (added or replaced); JSON objects
     * are immutable.
     */
    public static JsonObject setValue(String key, JsonObject object, JsonValue value) {
        JsonObjectBuilder builder = Json.createObjectBuilder();
        for (Map.Entry<String, JsonValue> entry : object.entrySet()) {
            // The old member is skipped so the key is added once. It ends up last in the copy.
            if (!entry.getKey().equals(key)) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        // A null value is stored as JSON null; the member is not removed.
        builder.add(key, value == null ? JsonValue.NULL : value);
        return builder.build();
    }

    /**
     * True for null, a blank string and an empty collection, map or array.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            // Whitespace-only text counts as empty.
            return value.toString().trim().isEmpty();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(value) == 0;
        }
        // Numbers, booleans and zero count as not empty.
        return false;
    }
}
