/*
 * Connects an ad SDK to React Native JavaScript. JS calls the @ReactMethod methods, which pass
 * their arguments on to SDK calls. Results return either through a JS Callback or as device events
 * emitted by sendEvent, under the names that getConstants also exports. Full-screen ad callbacks
 * arrive through the listener built in the constructor, while each native banner or video request
 * registers its own listener that captures the zone id. Loaded native ads are kept in two static
 * synchronized maps keyed by ad id, and the shown and clicked methods look ads up there by the id
 * JS received in the available event.
 */
package ir.tapsell.sdk;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import ir.tapsell.sdk.bannerads.TapsellBannerType;
import ir.tapsell.sdk.d.b;
import ir.tapsell.sdk.nativeads.ReactNativeBannerAdWrapper;
import ir.tapsell.sdk.nativeads.TapsellNativeManager;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdRequestListener;
import ir.tapsell.sdk.nativeads.a;
import ir.tapsell.sdk.network.a.a.g;
import ir.tapsell.sdk.network.a.a.j;
import ir.tapsell.sdk.network.remote.e;
import ir.tapsell.sdk.utils.k;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class TapsellReactNativeModule extends ReactContextBaseJavaModule implements NoProguard {
    private static final String TAG = "TapsellReactNative";
    /**
     * Static, so it is shared by every module instance. Each constructor call replaces it with a
     * new instance bound to that module's listener.
     */
    private static TapsellReactNative tapsellReactNative;
    /**
     * Event names emitted to JS. The same strings are exported through getConstants so JS can
     * subscribe by constant. The plain, native banner and native video flows each have their own
     * error, no-ad and no-network names.
     */
    private final static String onAdShowFinishedCb = "onAdShowFinished";
    private final static String onOpenedCb = "onOpened";
    private final static String onAdAvailableCb = "onAdAvailable";
    private final static String onAdAvailableNativeBannerCb = "onAdAvailableNative";
    private final static String onAdAvailableNativeVideoCb = "onAdAvailableVideoNative";
    private final static String onErrorCb = "onError";
    private final static String onErrorNativeBannerCb = "onErrorBannerNative";
    private final static String onErrorNativeVideoCb = "onErrorVideoNative";
    private final static String onNoAdAvailableCb = "onNoAdAvailable";
    private final static String onNoAdAvailableNativeBannerCb = "onNoAdAvailableBannerNative";
    private final static String onNoAdAvailableNativeVideoCb = "onNoAdAvailableVideoNative";
    private final static String onNoNetworkCb = "onNoNetwork";
    private final static String onNoNetworkNativeBannerCb = "onNoNetworkBannerNative";
    private final static String onNoNetworkNativeVideoCb = "onNoNetworkVideoNative";
    private final static String onExpiringCb = "onExpiring";
    private final static String onClosedCb = "onClosed";

    /**
     * Keys of the WritableMap payloads sent with events. JS reads each event's fields by these
     * names.
     */
    private final static String AD_ID_KEY = "ad_id";
    private final static String ZONE_ID_KEY = "zone_id";
    private final static String ERROR_KEY = "error_message";
    private final static String COMPLETED_KEY = "completed";
    private final static String TITLE_KEY = "title";
    private final static String REWARDED_KEY = "rewarded";
    private final static String ICON_URL_KEY = "icon_url";
    private final static String DESCRIPTION_KEY = "description";
    private final static String CALL_TO_ACTION_TEXT_KEY = "call_to_action_text";
    private final static String LANDSCAPE_STATIC_IMAGE_URL_KEY = "landscape_static_image_url";
    private final static String PORTRAIT_STATIC_IMAGE_URL_KEY = "portrait_static_image_url";
    /**
     * Loaded native banner ads, keyed by the string form of the suggestion's a() id.
     * requestNativeBannerAd fills it, and the banner shown and clicked methods read it. It is
     * static, so it outlives any single module instance. synchronizedMap makes each individual
     * get, put or containsKey atomic. This class only adds or replaces entries.
     */
    private static final Map<String, ReactNativeBannerAdWrapper> cachedReactNativeBannerAds = Collections.synchronizedMap(new HashMap<String, ReactNativeBannerAdWrapper>());
    /**
     * Same scheme for native video ads, holding a wrappers. getCachedReactNativeVideoAds also
     * hands this map out.
     */
    private static final Map<String, a> cachedReactNativeVideoAds = Collections.synchronizedMap(new HashMap<String, a>());

    /**
     * Builds the listener that turns each full-screen ad callback into a JS event. Each method
     * packs the zone id into a fresh map, along with whichever it has of the ad id, the error
     * message or the completed and rewarded flags, and emits it under the matching name. Example:
     * onAdShowFinished for zone Z and ad A, watched to the end and rewarded, emits
     * onAdShowFinished with zone_id Z, ad_id A, completed true and rewarded true.
     */
    public TapsellReactNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        tapsellReactNative = TapsellReactNative.newInstance(new TapsellReactNativeListener() {
            @Override
            public void onAdAvailable(String zoneId, String adId) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                writableMap.putString(AD_ID_KEY, adId);
                sendEvent(getReactApplicationContext(), onAdAvailableCb, writableMap);
            }

            @Override
            public void onAdShowFinished(String zoneId, String adId, boolean completed, boolean rewarded) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                writableMap.putString(AD_ID_KEY, adId);
                writableMap.putBoolean(COMPLETED_KEY, completed);
                writableMap.putBoolean(REWARDED_KEY, rewarded);
                sendEvent(getReactApplicationContext(), onAdShowFinishedCb, writableMap);
            }

            @Override
            public void onClosed(String zoneId, String adId) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                writableMap.putString(AD_ID_KEY, adId);
                sendEvent(getReactApplicationContext(), onClosedCb, writableMap);
            }

            @Override
            public void onError(String zoneId, String message) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                writableMap.putString(ERROR_KEY, message);
                sendEvent(getReactApplicationContext(), onErrorCb, writableMap);
            }

            @Override
            public void onExpiring(String zoneId, String adId) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                writableMap.putString(AD_ID_KEY, adId);
                sendEvent(getReactApplicationContext(), onExpiringCb, writableMap);
            }

            // No ad id exists when no ad was found, so only the zone id is sent. onNoNetwork below
            // does the same.
            @Override
            public void onNoAdAvailable(String zoneId) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onNoAdAvailableCb, writableMap);
            }

            @Override
            public void onNoNetwork(String zoneId) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onNoNetworkCb, writableMap);
            }

            @Override
            public void onOpened(String zoneId, String adId) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                writableMap.putString(AD_ID_KEY, adId);
                sendEvent(getReactApplicationContext(), onOpenedCb, writableMap);
            }
        });
    }

    /**
     * Returns the live static map itself, not a copy. Callers therefore see entries added by
     * requestNativeVideoAd, and any change they make is seen by the video shown and clicked
     * methods.
     */
    public static Map<String, a> getCachedReactNativeVideoAds() {
        return cachedReactNativeVideoAds;
    }

    /**
     * Emits through React Native's RCTDeviceEventEmitter, which JS subscribes to by event name.
     * params may be null, though every caller in this class passes a map.
     */
    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           @Nullable WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * Passes getCurrentActivity(), which React Native returns as null while no activity is
     * attached.
     */
    @ReactMethod
    public void clearBandwidthUsageConstrains() {
        f_2.c(getCurrentActivity());
    }

    /**
     * Bridge methods here return void, so the value reaches JS through the callback. A null
     * callback makes the call do nothing; getVersion and isDebugMode follow the same pattern.
     */
    @ReactMethod
    public void getAppUserId(Callback callback) {
        if (callback != null) {
            callback.invoke(f_2.b(getReactApplicationContext()));
        }
    }

    /**
     * React Native reads this map when the module loads and exposes each entry as a constant on
     * the JS module. The rotation numbers do not follow the order of their names: reversed
     * portrait is 5 and reversed landscape is 4. JS should therefore use the names rather than
     * assume a sequence.
     */
    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        constants.put("ON_AD_SHOW_FINISHED_EVENT", onAdShowFinishedCb);
        constants.put("ON_OPENED_EVENT", onOpenedCb);
        constants.put("ON_AD_AVAILABLE_EVENT", onAdAvailableCb);
        constants.put("ON_ERROR_EVENT", onErrorCb);
        constants.put("ON_NO_AD_AVAILABLE_EVENT", onNoAdAvailableCb);
        constants.put("ON_NO_NETWORK_EVENT", onNoNetworkCb);
        constants.put("ON_EXPIRING_EVENT", onExpiringCb);
        constants.put("ON_CLOSED_EVENT", onClosedCb);
        constants.put("ON_AD_AVAILABLE_NATIVE_BANNER_EVENT", onAdAvailableNativeBannerCb);
        constants.put("ON_ERROR_NATIVE_BANNER_EVENT", onErrorNativeBannerCb);
        constants.put("ON_NO_AD_AVAILABLE_NATIVE_BANNER_EVENT", onNoAdAvailableNativeBannerCb);
        constants.put("ON_NO_NETWORK_NATIVE_BANNER_EVENT", onNoNetworkNativeBannerCb);

        constants.put("ON_AD_AVAILABLE_NATIVE_VIDEO_EVENT", onAdAvailableNativeVideoCb);
        constants.put("ON_ERROR_NATIVE_VIDEO_EVENT", onErrorNativeVideoCb);
        constants.put("ON_NO_AD_AVAILABLE_NATIVE_VIDEO_EVENT", onNoAdAvailableNativeVideoCb);
        constants.put("ON_NO_NETWORK_NATIVE_VIDEO_EVENT", onNoNetworkNativeVideoCb);

        constants.put("ROTATION_LOCKED_PORTRAIT", 1);
        constants.put("ROTATION_LOCKED_LANDSCAPE", 2);
        constants.put("ROTATION_UNLOCKED", 3);
        constants.put("ROTATION_LOCKED_REVERSED_PORTRAIT", 5);
        constants.put("ROTATION_LOCKED_REVERSED_LANDSCAPE", 4);

        constants.put("PERMISSION_HANDLER_DISABLED", 0);
        constants.put("PERMISSION_HANDLER_AUTO", 1);
        constants.put("PERMISSION_HANDLER_AUTO_INSIST", 2);

        constants.put("BANNER_320x50", TapsellBannerType.BANNER_320x50.getValue());
        constants.put("BANNER_320x100", TapsellBannerType.BANNER_320x100.getValue());
        constants.put("BANNER_250x250", TapsellBannerType.BANNER_250x250.getValue());
        constants.put("BANNER_300x250", TapsellBannerType.BANNER_300x250.getValue());
        return constants;
    }

    /**
     * The name under which JS finds this module in NativeModules.
     */
    @Override
    public String getName() {
        return TAG;
    }

    @ReactMethod
    public void getVersion(Callback callback) {
        if (callback != null) {
            callback.invoke(f_2.a());
        }
    }

    /**
     * Takes the application context, unlike the ad-request and bandwidth calls, which take the
     * current activity.
     */
    @ReactMethod
    public void initialize(String sdkKey) {
        f_2.b(getReactApplicationContext(), sdkKey);
    }

    @ReactMethod
    public void isDebugMode(Callback callback) {
        if (callback != null) {
            callback.invoke(f_2.a(getReactApplicationContext()));
        }
    }

    /**
     * Handles a JS click on a native banner delivered earlier by requestNativeBannerAd. It looks
     * the wrapper up by id and calls e.a for each entry of the suggestion's h().f() list. It then
     * reports the done state once and finally passes h().d() to k.a with the current activity.
     * Each early return ends the whole flow, so an unknown id or a wrapper without a suggestion
     * triggers no tracker call and no k.a call.
     */
    @ReactMethod
    public void onNativeBannerAdClicked(String adId) {
        b.a("onNativeBannerAdClicked");
        if (cachedReactNativeBannerAds == null) {
            b.a("Invalid map of clicked native ads.");
            return;
        }

        if (!cachedReactNativeBannerAds.containsKey(adId)) {
            b.a("Id passed for clicked native ad not found");
            return;
        }

        ReactNativeBannerAdWrapper adWrapper = cachedReactNativeBannerAds.get(adId);
        if (adWrapper == null || adWrapper.getAdSuggestion() == null) {
            b.a("Clicked ad is null");
            return;
        }
        b.a("call third party trackers");
        // The tracker list is optional: a null h() or null list skips this loop but still lets the
        // done-state report run.
        if (adWrapper.getAdSuggestion().h() != null
                && adWrapper.getAdSuggestion().h().f() != null) {
            for (int i = 0; i < adWrapper.getAdSuggestion().h().f().size(); i++) {
                b.a("call tracker:" + adWrapper.getAdSuggestion().h().f().get(i));
                e.a(getCurrentActivity(), adWrapper.getAdSuggestion()
                        .h().f().get(i));
            }
        }

        // The done-state flag is shared with onNativeBannerAdShown, so a(...) runs once per
        // wrapper whichever call comes first. Example: shown(X) then clicked(X) reports in shown.
        // The click then finds the flag true and only runs the trackers and the k.a step.
        if (!adWrapper.isDoneStateReported()) {
            adWrapper.setDoneStateReported(true);
            adWrapper.getAdSuggestion().a(getCurrentActivity(), null);
        }
        // Puts the wrapper back under the same id. It is the same object that was mutated above,
        // so the entry keeps the updated flag.
        cachedReactNativeBannerAds.put(adId, adWrapper);
        String destinationUrl = adWrapper.getAdSuggestion().h().d();
        k.a(getCurrentActivity(), destinationUrl);
    }

    /**
     * Records that a cached native banner was displayed. The suggestion's a(...) is called only
     * the first time for that wrapper, so repeated shown calls for one id do nothing beyond the
     * lookups.
     */
    @ReactMethod
    public void onNativeBannerAdShown(String adId) {
        b.a("onNativeBannerAdShown");
        if (cachedReactNativeBannerAds == null) {
            b.a("Invalid map of clicked native ads.");
            return;
        }
        if (!cachedReactNativeBannerAds.containsKey(adId)) {
            b.a("Id passed for clicked native ad not found");
            return;
        }

        ReactNativeBannerAdWrapper adWrapper = cachedReactNativeBannerAds.get(adId);
        if (adWrapper == null || adWrapper.getAdSuggestion() == null) {
            b.a("Clicked ad is null");
            return;
        }
        b.a("valid ad wrapper");
        // Here the flag is set after the report call, while the click path sets it before. Either
        // way, a later call from the other path skips the report.
        if (!adWrapper.isDoneStateReported()) {
            b.a("done state not reported");
            adWrapper.getAdSuggestion().a(getCurrentActivity(), null);
            adWrapper.setDoneStateReported(true);
        }
        cachedReactNativeBannerAds.put(adId, adWrapper);
    }

    /**
     * Same flow as the banner click, but the suggestion is reached through the a wrapper's a(),
     * and no b.a call precedes each e.a call.
     */
    @ReactMethod
    public void onNativeVideoAdClicked(String adId) {
        b.a("onNativeVideoAdClicked");
        if (cachedReactNativeVideoAds == null) {
            b.a("Invalid map of clicked native ads.");
            return;
        }

        if (!cachedReactNativeVideoAds.containsKey(adId)) {
            b.a("Id passed for clicked native ad not found");
            return;
        }

        a adWrapper = cachedReactNativeVideoAds.get(adId);
        if (adWrapper == null || adWrapper.a() == null) {
            b.a("Clicked ad is null");
            return;
        }
        b.a("call third party trackers");
        if (adWrapper.a().h() != null
                && adWrapper.a().h().f() != null) {
            for (int i = 0; i < adWrapper.a().h().f().size(); i++) {
                e.a(getCurrentActivity(), adWrapper.a()
                        .h().f().get(i));
            }
        }

        // Shares the once-only done-state rule with onNativeVideoAdShown, exactly as the banner
        // pair does.
        if (!adWrapper.isDoneStateReported()) {
            adWrapper.setDoneStateReported(true);
            adWrapper.a().a(getCurrentActivity(), null);
        }
        cachedReactNativeVideoAds.put(adId, adWrapper);
        String destinationUrl = adWrapper.a().h().d();
        k.a(getCurrentActivity(), destinationUrl);
    }

    /**
     * Video counterpart of onNativeBannerAdShown, with the same lookup guards and once-only
     * report.
     */
    @ReactMethod
    public void onNativeVideoAdShown(String adId) {
        b.a("onNativeVideoAdShown");
        if (cachedReactNativeVideoAds == null) {
            b.a("Invalid map of clicked native ads.");
            return;
        }
        if (!cachedReactNativeVideoAds.containsKey(adId)) {
            b.a("Id passed for clicked native ad not found");
            return;
        }

        a adWrapper = cachedReactNativeVideoAds.get(adId);
        if (adWrapper == null || adWrapper.a() == null) {
            b.a("Clicked ad is null");
            return;
        }
        b.a("valid ad wrapper");
        if (!adWrapper.isDoneStateReported()) {
            b.a("done state not reported");
            adWrapper.a().a(getCurrentActivity(), null);
            adWrapper.setDoneStateReported(true);
        }
        cachedReactNativeVideoAds.put(adId, adWrapper);
    }

    /**
     * cacheEnabled true sets cache type 1 and false sets 2. A null Boolean from JS throws
     * NullPointerException on unboxing before any request is made.
     */
    @ReactMethod
    public void requestAd(String zoneId, Boolean cacheEnabled) {
        TapsellAdRequestOptions requestOptions = new TapsellAdRequestOptions();
        requestOptions.setCacheType(cacheEnabled ? 1 : 2);
        f_2.a(getCurrentActivity(), zoneId, requestOptions);
    }

    /**
     * zoneId is final because each listener method captures it and echoes it in its event. Apart
     * from the loaded suggestion or error text, the callbacks receive nothing that carries the
     * zone.
     */
    @ReactMethod
    public void requestNativeBannerAd(final String zoneId) {
        TapsellNativeManager.getNativeBannerAd(getCurrentActivity(), zoneId, new ir.tapsell.sdk.nativeads.e() {
            @Override
            public void a() {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onNoAdAvailableNativeBannerCb, writableMap);
            }

            @Override
            public void a(g bannerSuggestion) {
                // On load, the suggestion's c(...) is called and the doing flag is set before
                // caching. A wrapper with no suggestion is still cached, but the shown and clicked
                // methods return early on it.
                ReactNativeBannerAdWrapper adWrapper = new ReactNativeBannerAdWrapper(bannerSuggestion);
                if (adWrapper.getAdSuggestion() != null) {
                    adWrapper.getAdSuggestion().c(getCurrentActivity());
                    adWrapper.setDoingStateReported(true);
                }
                // Caching before emitting matters: JS may call onNativeBannerAdShown or
                // onNativeBannerAdClicked as soon as it has the ad id, and those methods look the
                // id up here. The key equals the ad_id sent below, so a second load of the same id
                // replaces the earlier wrapper.
                cachedReactNativeBannerAds.put(bannerSuggestion.a().toString(), adWrapper);
                // Copies the suggestion fields into a_2.a in a fixed order, and the payload below
                // reads them back by getter, a() through h(). The two orders must stay aligned, or
                // titles, descriptions and URLs land under the wrong keys.
                a_2.a nativeAd = new a_2.a(bannerSuggestion.a().toString(),
                        zoneId,
                        bannerSuggestion.c(),
                        bannerSuggestion.i(),
                        bannerSuggestion.e(),
                        bannerSuggestion.h().e(),
                        bannerSuggestion.h().a(),
                        bannerSuggestion.h().b());
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(AD_ID_KEY, nativeAd.a());
                writableMap.putString(ZONE_ID_KEY, nativeAd.b());
                writableMap.putString(TITLE_KEY, nativeAd.c());
                writableMap.putString(DESCRIPTION_KEY, nativeAd.d());
                writableMap.putString(ICON_URL_KEY, nativeAd.e());
                writableMap.putString(CALL_TO_ACTION_TEXT_KEY, nativeAd.f());
                writableMap.putString(PORTRAIT_STATIC_IMAGE_URL_KEY, nativeAd.g());
                writableMap.putString(LANDSCAPE_STATIC_IMAGE_URL_KEY, nativeAd.h());
                sendEvent(getReactApplicationContext(), onAdAvailableNativeBannerCb, writableMap);
            }

            @Override
            public void a(String error) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ERROR_KEY, error);
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onErrorNativeBannerCb, writableMap);
            }

            @Override
            public void b() {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onNoNetworkNativeBannerCb, writableMap);
            }
        });
    }

    @ReactMethod
    public void requestNativeVideoAd(final String zoneId) {
        TapsellNativeManager.getNativeVideoAd(getCurrentActivity(), zoneId, new TapsellNativeVideoAdRequestListener() {
            @Override
            public void onAdAvailable(j videoSuggestion) {
                // Mirrors the banner path: call c(...) once, mark the doing state, then cache
                // under the id before emitting, so the video shown and clicked calls can find it.
                a adWrapper = new a(videoSuggestion);
                if (adWrapper.a() != null) {
                    adWrapper.a().c(getCurrentActivity());
                    adWrapper.setDoingStateReported(true);
                }
                cachedReactNativeVideoAds.put(videoSuggestion.a().toString(), adWrapper);
                //send available event
                WritableMap writableMap = Arguments.createMap();
                // Unlike the banner event, this payload carries no portrait or landscape image
                // URLs.
                writableMap.putString(AD_ID_KEY, videoSuggestion.a().toString());
                writableMap.putString(ZONE_ID_KEY, zoneId);
                writableMap.putString(TITLE_KEY, videoSuggestion.c());
                writableMap.putString(DESCRIPTION_KEY, videoSuggestion.i());
                writableMap.putString(ICON_URL_KEY, videoSuggestion.e());
                writableMap.putString(CALL_TO_ACTION_TEXT_KEY, videoSuggestion.h().e());
                sendEvent(getReactApplicationContext(), onAdAvailableNativeVideoCb, writableMap);
            }

            @Override
            public void onError(String reason) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ERROR_KEY, reason);
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onErrorNativeVideoCb, writableMap);
            }

            @Override
            public void onNoAdAvailable() {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onNoAdAvailableNativeVideoCb, writableMap);
            }

            @Override
            public void onNoNetwork() {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString(ZONE_ID_KEY, zoneId);
                sendEvent(getReactApplicationContext(), onNoNetworkNativeVideoCb, writableMap);
            }
        });
    }

    @ReactMethod
    public void setAppUserId(String appUserId) {
        f_2.a(getReactApplicationContext(), appUserId);
    }

    /**
     * isEnable is unboxed here, so a null from JS throws NullPointerException. The same holds for
     * the Integer arguments of the three setters below.
     */
    @ReactMethod
    public void setDebugMode(Boolean isEnable) {
        f_2.a(getReactApplicationContext(), isEnable.booleanValue());
    }

    /**
     * Passes the current activity, which is null while no activity is attached, along with the
     * unboxed limit.
     */
    @ReactMethod
    public void setMaxAllowedBandwidthUsage(Integer maxAllowed) {
        f_2.b(getCurrentActivity(), maxAllowed.intValue());
    }

    @ReactMethod
    public void setMaxAllowedBandwidthUsagePercentage(Integer maxPercentage) {
        f_2.c(getCurrentActivity(), maxPercentage.intValue());
    }

    /**
     * handlerConfig is a plain integer; getConstants exports 0, 1 and 2 under the
     * PERMISSION_HANDLER_ names.
     */
    @ReactMethod
    public void setPermissionHandlerConfig(Integer handlerConfig) {
        f_2.a(getCurrentActivity(), handlerConfig.intValue());
    }

    /**
     * Passes the boxed arguments on without unboxing them, unlike requestAd and the setters, so a
     * null from JS is not rejected at this point.
     */
    @ReactMethod
    public void showAd(String zoneId, Boolean directCacheRequest, Boolean isImmediate, Integer rotationMode, Boolean backDisabled) {
        f_2.a(getCurrentActivity(),
                zoneId,
                directCacheRequest,
                isImmediate,
                rotationMode,
                backDisabled);
    }
}
