package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. A plain
 * map, so the JS side reads it back as one.
 */
public class WritableMap extends HashMap<String, Object> {
    /**
     * React Native's WritableMap is an interface; this stub is a HashMap.
     */
    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
