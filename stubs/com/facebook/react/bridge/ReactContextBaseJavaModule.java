package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

import javax.annotation.Nullable;

/** Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        reactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    protected final Activity getCurrentActivity() {
        return reactApplicationContext.getCurrentActivity();
    }

    @Nullable
    public Map<String, Object> getConstants() {
        return null;
    }
}
