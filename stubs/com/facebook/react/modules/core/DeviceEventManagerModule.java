package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

import javax.annotation.Nullable;

/** Stand-in for React Native's class of this name: its bridge cannot run on a JVM here. */
public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, @Nullable Object data);
    }
}
