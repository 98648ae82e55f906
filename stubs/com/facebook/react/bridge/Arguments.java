package com.facebook.react.bridge;

/** Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. */
public class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }
}
