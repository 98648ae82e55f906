/*
 * Checks the module under Robolectric against the events and SDK calls it is expected to make. The
 * areas covered are registration and constants, errors before initialize, no-ad and no-network
 * answers, settings, the interstitial request and show, the mapping from listener callbacks to
 * events, and native banner and video show and click reporting. Each test gets a fresh activity
 * and React context from setUp, whose event emitter records every event name and payload in order.
 * Tests read these back by index or through last. The inventory, the requested options and the
 * called tracker URLs are static, so they outlive a test and setUp empties them first.
 */
package ir.tapsell.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import ir.tapsell.sdk.network.a.a.g;
import ir.tapsell.sdk.network.a.a.j;
import ir.tapsell.sdk.network.remote.e;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class TapsellReactNativeModuleTest {
    /**
     * Parallel to data: the payload at index i belongs to the event named at index i.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Object> data = new ArrayList<>();
    /**
     * The creative has two trackers; showAndClick expects both to be called on click, in this
     * order.
     */
    private final g banner = new g("title", "text", "icon", new g.Creative("portrait", "landscape",
            "https://dest/banner", "install", Arrays.asList("https://t/1", "https://t/2")));
    /**
     * Its image URLs are null, and the expected video payload has no image keys.
     */
    private final j video = new j("video title", "video text", "video icon", new g.Creative(null, null,
            "https://dest/video", "watch", Arrays.asList("https://t/3")));
    private Activity activity;
    private List<NativeModule> modules;
    private TapsellReactNativeModule module;
    /**
     * Set by the callback lambdas; each assert reads it right after the call, so the callbacks
     * must be invoked before the call returns.
     */
    private Object got;

    @Before
    public void setUp() {
        // These static collections persist across tests in the same JVM.
        f_2.inventory.clear();
        f_2.requested.clear();
        e.calledUrls.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.onHostResume(activity);
        // Records every event the module emits, so tests can compare whole sequences of names.
        context.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, map) -> {
            names.add(name);
            data.add(map);
        });
        modules = new TapsellReactNativePackage().createNativeModules(context);
        module = (TapsellReactNativeModule) modules.get(0);
    }

    /**
     * Pairs alternating keys and values, so map("zone_id", "z", "ad_id", "a") gives {zone_id=z,
     * ad_id=a}; it needs an even count, since an odd one reads past the end and throws.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * lastIndexOf gives -1 when no event of this name was emitted, and data.get(-1) then throws
     * IndexOutOfBoundsException.
     */
    private Object last(String name) {
        return data.get(names.lastIndexOf(name));
    }

    @Test
    public void registersUnderItsNameWithEveryEventNameAndValueInItsConstants() throws Exception {
        assertEquals(1, modules.size());
        assertEquals("TapsellReactNative", module.getName());
        Map<String, Object> constants = module.getConstants();
        // Each field ending in Cb is read with get(null), so it must be static, and its value must
        // appear among the constants JS can read.
        for (Field field : TapsellReactNativeModule.class.getDeclaredFields()) {
            if (field.getName().endsWith("Cb")) {
                field.setAccessible(true);
                assertTrue(field.getName(), constants.containsValue(field.get(null)));
            }
        }
        assertEquals(4, constants.get("ROTATION_LOCKED_REVERSED_LANDSCAPE"));
        assertEquals(2, constants.get("PERMISSION_HANDLER_AUTO_INSIST"));
        // Four distinct values means no two banner sizes share one; if two did, the count would be
        // 3.
        assertEquals(4, Arrays.asList("BANNER_320x50", "BANNER_320x100", "BANNER_250x250", "BANNER_300x250")
                .stream().map(constants::get).distinct().count());
    }

    @Test
    public void initializeKeepsTheKeyAndRequestsBeforeItAnswerWithTheError() {
        f_2.inventory.put("zone", video);
        // No initialize yet, so each of the three request kinds is expected to answer with its own
        // error event.
        module.requestAd("zone", true);
        module.requestNativeBannerAd("zone");
        module.requestNativeVideoAd("zone");
        assertEquals(Arrays.asList("onError", "onErrorBannerNative", "onErrorVideoNative"), names);
        for (Object map : data) {
            assertEquals(map("zone_id", "zone", "error_message", "Tapsell is not initialized"), map);
        }
        module.initialize("key");
        // The key lands under app_key, which the serving code checks before it hands out any ad.
        assertEquals("key", f_2.settings(activity).getString("app_key", null));
        module.requestNativeVideoAd("zone");
        // Index 3 because the three error events come first.
        assertEquals("onAdAvailableVideoNative", names.get(3));
    }

    @Test
    public void eachRequestAnswersNoAdForAnEmptyZoneAndNoNetworkWhenOffline() {
        module.initialize("key");
        List<Consumer<String>> requests = Arrays.asList(zone -> module.requestAd(zone, false),
                module::requestNativeBannerAd, module::requestNativeVideoAd);
        // Nothing is stored for "empty", so each request gets its no-ad event.
        requests.forEach(request -> request.accept("empty"));
        // With no active network, the same requests are expected to answer no-network; the network
        // check runs before the key and inventory checks.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        requests.forEach(request -> request.accept("empty"));
        assertEquals(Arrays.asList("onNoAdAvailable", "onNoAdAvailableBannerNative", "onNoAdAvailableVideoNative",
                "onNoNetwork", "onNoNetworkBannerNative", "onNoNetworkVideoNative"), names);
        // All six payloads carry only zone_id.
        for (Object map : data) {
            assertEquals(map("zone_id", "empty"), map);
        }
    }

    @Test
    public void callbacksReceiveWhatWasSetAndAMissingOneIsIgnored() {
        module.setDebugMode(true);
        module.isDebugMode(args -> got = args[0]);
        assertEquals(true, got);
        module.setAppUserId("user");
        module.getAppUserId(args -> got = args[0]);
        assertEquals("user", got);
        module.getVersion(args -> got = args[0]);
        assertEquals(f_2.a(), got);
        // A null callback must be ignored: these three calls pass only if nothing is thrown.
        module.isDebugMode(null);
        module.getAppUserId(null);
        module.getVersion(null);
    }

    @Test
    public void bandwidthLimitsAndPermissionHandlerReachTheSdkAndClearingRemovesBothLimits() {
        module.setMaxAllowedBandwidthUsage(300);
        module.setMaxAllowedBandwidthUsagePercentage(40);
        module.setPermissionHandlerConfig(2);
        assertEquals(300, f_2.settings(activity).getInt("max_bandwidth", -1));
        assertEquals(40, f_2.settings(activity).getInt("max_bandwidth_percentage", -1));
        assertEquals(2, f_2.settings(activity).getInt("permission_handler", -1));
        module.clearBandwidthUsageConstrains();
        // Only permission_handler survives clearing, so both bandwidth keys are removed; app_key
        // is absent because this test never initializes.
        assertEquals(Arrays.asList("permission_handler"), new ArrayList<>(f_2.settings(activity).getAll().keySet()));
    }

    @Test
    public void requestAdPassesTheCacheTypeAndShowAdReportsOpenedFinishedAndClosed() {
        module.initialize("key");
        f_2.inventory.put("cached", banner);
        f_2.inventory.put("streamed", video);
        module.requestAd("cached", true);
        module.requestAd("streamed", false);
        // true maps to cache type 1 and false to 2.
        assertEquals(1, f_2.requested.get("cached").getCacheType());
        assertEquals(2, f_2.requested.get("streamed").getCacheType());
        String adId = banner.a().toString();
        // Index 0 is the cached zone's availability event and index 1 the streamed one's.
        assertEquals(map("zone_id", "cached", "ad_id", adId), data.get(0));
        module.showAd("cached", false, true, 3, false);
        // Events 2 to 4 follow the two availability events; index 3 is the finished event, with
        // completed and rewarded both true.
        assertEquals(Arrays.asList("onOpened", "onAdShowFinished", "onClosed"), names.subList(2, 5));
        assertEquals(map("zone_id", "cached", "ad_id", adId, "completed", true, "rewarded", true), data.get(3));
    }

    @Test
    public void eachInterstitialCallbackGivesItsOwnEventAndKeys() {
        // The listener the module is expected to have registered; calling it directly checks each
        // callback's event name and keys without any request.
        TapsellReactNativeListener listener = TapsellReactNative.listener;
        listener.onAdShowFinished("z", "a", true, false);
        listener.onExpiring("z", "a");
        listener.onOpened("z", "a");
        listener.onClosed("z", "a");
        listener.onAdAvailable("z", "a");
        listener.onError("z", "m");
        listener.onNoAdAvailable("z");
        listener.onNoNetwork("z");
        assertEquals(Arrays.asList("onAdShowFinished", "onExpiring", "onOpened", "onClosed", "onAdAvailable",
                "onError", "onNoAdAvailable", "onNoNetwork"), names);
        assertEquals(map("zone_id", "z", "ad_id", "a", "completed", true, "rewarded", false), data.get(0));
        // Indices 1 to 4 are expiring, opened, closed and available, which carry only zone and ad
        // ids.
        for (Object map : data.subList(1, 5)) {
            assertEquals(map("zone_id", "z", "ad_id", "a"), map);
        }
        // Errors use error_message instead of ad_id; no-ad and no-network carry only zone_id.
        assertEquals(map("zone_id", "z", "error_message", "m"), data.get(5));
        assertEquals(map("zone_id", "z"), data.get(6));
        assertEquals(map("zone_id", "z"), data.get(7));
    }

    /** Shown twice, then clicked: the done state once, every tracker in order, then the destination. */
    private void showAndClick(String adId, Consumer<String> shown, Consumer<String> clicked, g ad, String destination) {
        shown.accept(adId);
        shown.accept(adId);
        // The second shown call must not report done again.
        assertEquals(1, ad.doneReports);
        clicked.accept(adId);
        // A click after shown adds no further done report.
        assertEquals(1, ad.doneReports);
        // Exactly the creative's trackers, in list order; setUp emptied the list, so nothing from
        // other tests is in it.
        assertEquals(ad.h().f(), e.calledUrls);
        assertEquals(destination, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void nativeBannerArrivesUnderItsAdIdAndIsShownAndClicked() {
        module.initialize("key");
        f_2.inventory.put("zone", banner);
        module.requestNativeBannerAd("zone");
        String adId = banner.a().toString();
        // The doing state is expected to be reported once, when the ad arrives.
        assertEquals(1, banner.doingReports);
        // Banner payloads include both image URLs.
        assertEquals(map("ad_id", adId, "zone_id", "zone", "title", "title", "description", "text", "icon_url", "icon",
                "call_to_action_text", "install", "portrait_static_image_url", "portrait",
                "landscape_static_image_url", "landscape"), last("onAdAvailableNative"));
        showAndClick(adId, module::onNativeBannerAdShown, module::onNativeBannerAdClicked, banner, "https://dest/banner");
    }

    @Test
    public void nativeVideoArrivesUnderItsAdIdInTheCachedMapAndIsShownAndClicked() {
        module.initialize("key");
        f_2.inventory.put("zone", video);
        module.requestNativeVideoAd("zone");
        String adId = video.a().toString();
        assertEquals(1, video.doingReports);
        assertEquals(map("ad_id", adId, "zone_id", "zone", "title", "video title", "description", "video text",
                "icon_url", "video icon", "call_to_action_text", "watch"), last("onAdAvailableVideoNative"));
        // The cached video map is keyed by the ad id string, and its wrapper gives back the same
        // video ad.
        assertEquals(video, TapsellReactNativeModule.getCachedReactNativeVideoAds().get(adId).a());
        showAndClick(adId, module::onNativeVideoAdShown, module::onNativeVideoAdClicked, video, "https://dest/video");
    }

    @Test
    public void aClickBeforeShownReportsTheDoneStateOnce() {
        module.initialize("key");
        f_2.inventory.put("banner", banner);
        f_2.inventory.put("video", video);
        module.requestNativeBannerAd("banner");
        module.requestNativeVideoAd("video");
        // Clicking first and then showing must still give one done report per ad.
        module.onNativeBannerAdClicked(banner.a().toString());
        module.onNativeBannerAdShown(banner.a().toString());
        module.onNativeVideoAdClicked(video.a().toString());
        module.onNativeVideoAdShown(video.a().toString());
        assertEquals(1, banner.doneReports);
        assertEquals(1, video.doneReports);
    }

    @Test
    public void anUnknownAdIdCallsReportsOpensAndSendsNothing() {
        // An id with no cached ad must call no tracker, emit no event and start no activity.
        module.onNativeBannerAdShown("unknown");
        module.onNativeBannerAdClicked("unknown");
        module.onNativeVideoAdShown("unknown");
        module.onNativeVideoAdClicked("unknown");
        assertTrue(e.calledUrls.isEmpty());
        assertTrue(names.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
