/*
 * Drives the module under Robolectric the way JavaScript would call it, printing each emitted
 * event instead of asserting. It builds an activity and a React context whose device event emitter
 * is a lambda that prints every event and keeps the native banner's ad id. It then fills the zone
 * inventory with a banner, a video and an interstitial ad and calls the module's methods in a
 * fixed order. That order matters: initialize has to come before the requests, and the banner's
 * shown and clicked calls use the id the lambda captured, so they must follow
 * requestNativeBannerAd.
 */
package ir.tapsell.sdk;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import ir.tapsell.sdk.network.a.a.g;
import ir.tapsell.sdk.network.a.a.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Map;

/**
 * The host's part, run as JS would call the module: mvn -q test -Dtest=Example -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Written by the emitter lambda from the ad_id of an onAdAvailableNative event; it stays null
     * until the banner request has emitted one.
     */
    private String bannerAdId;

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Makes the activity the context's current one, which the module reaches through
        // getCurrentActivity; the click's started intent is read back from this activity's shadow.
        context.onHostResume(activity);
        context.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, data) -> {
            System.out.println("JS event " + name + " " + data);
            if (name.equals("onAdAvailableNative")) {
                // The cast holds because WritableMap is a HashMap.
                bannerAdId = (String) ((Map<?, ?>) data).get("ad_id");
            }
        });
        TapsellReactNativeModule module = (TapsellReactNativeModule)
                new TapsellReactNativePackage().createNativeModules(context).get(0);

        f_2.inventory.put("banner-zone", new g("Banner title", "Banner text", "https://ads.example/icon.png",
                new g.Creative("https://ads.example/portrait.png", "https://ads.example/landscape.png",
                        "https://ads.example/landing", "Install", Arrays.asList("https://ads.example/t1"))));
        f_2.inventory.put("video-zone", new j("Video title", "Video text", "https://ads.example/video-icon.png",
                new g.Creative(null, null, "https://ads.example/video-landing", "Watch", Arrays.asList())));
        f_2.inventory.put("interstitial-zone", new g("Interstitial", "", "", null));

        module.initialize("app-key");
        // Passing true asks for a cached ad; the test class expects this to give cache type 1.
        module.requestAd("interstitial-zone", true);
        // Follows the request for the same zone; the test class expects this pair to emit opened,
        // finished and closed, in that order.
        module.showAd("interstitial-zone", false, true, 3, false);
        module.requestNativeBannerAd("banner-zone");
        module.onNativeBannerAdShown(bannerAdId);
        module.onNativeBannerAdClicked(bannerAdId);
        // The intent started by the click carries the creative's destination URL as its data.
        System.out.println("opened " + Shadows.shadowOf(activity).getNextStartedActivity().getData());
        module.requestNativeVideoAd("video-zone");
        // The callback's first argument is the SDK version string.
        module.getVersion(args -> System.out.println("version " + args[0]));
    }
}
