package com.facebook.react.bridge;

import android.content.Context;

/** Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context);
    }
}
