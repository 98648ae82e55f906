package com.facebook.react.bridge;

/** Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. */
public interface Callback {
    void invoke(Object... args);
}
