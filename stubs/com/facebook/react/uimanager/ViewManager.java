package com.facebook.react.uimanager;

/** Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. */
public abstract class ViewManager {
}
