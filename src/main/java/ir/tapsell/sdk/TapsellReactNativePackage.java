package ir.tapsell.sdk;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * The app lists this package so that React Native makes the module for its context.
 */
public class TapsellReactNativePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Exactly one module, so callers such as the tests may take element 0 of this list.
        return Collections.<NativeModule>singletonList(new TapsellReactNativeModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No view managers: the module reaches JS through events and callbacks.
        return Collections.emptyList();
    }
}
