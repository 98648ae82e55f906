package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. The JS side's
 * modules are handed in by the host through setJSModule.
 */
public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, JavaScriptModule> jsModules = new HashMap<>();
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * Unlike React Native, this calls no lifecycle listeners.
     */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public <T extends JavaScriptModule> void setJSModule(Class<T> jsInterface, T jsModule) {
        jsModules.put(jsInterface, jsModule);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast(jsModules.get(jsInterface));
    }
}
