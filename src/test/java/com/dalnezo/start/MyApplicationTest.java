/*
 * Checks what MyApplication passes to the vivo SDKs at start, with and without stored settings,
 * through the log lines those calls write. Robolectric creates the application and runs its
 * onCreate before each test, so the first test reads the start-up logs as they stand.
 */
package com.dalnezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnezo.framework.ads.config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private static boolean logged(String tag, String msg) {
        // Matches the whole message, so a differing id or value fails.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    @Test
    public void startHandsManifestIdsToTheSdksAndEnablesHotSplash() {
        assertTrue(logged("VivoUnionSDK", "initSdk appId=10000, debug=false"));
        assertTrue(logged("VivoAdManager", "init mediaId=YOUR_MEDIA_ID"));
        assertTrue(logged("VivoAdManager", "enableHotSplash positionId=" + Constants.AdsParam.SPLASH_POS_ID + ", value=1"));
    }

    @Test
    public void storedSettingsOverrideTheIdsAndTurnHotSplashOff() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("setting", 0).edit()
                .putString(Constants.ConfigureKey.APP_ID, "stored-app")
                .putString(Constants.ConfigureKey.MEDIA_ID, "stored-media")
                .putInt(Constants.ConfigureKey.HOT_SPLASH, 0).commit();
        ShadowLog.clear();
        // onCreate is run again by hand, after the logs are cleared, so it reads the settings just
        // stored.
        app.onCreate();
        assertTrue(logged("VivoUnionSDK", "initSdk appId=stored-app, debug=false"));
        assertTrue(logged("VivoAdManager", "init mediaId=stored-media"));
        // A single VivoAdManager line, the init, shows that enableHotSplash was not called once
        // HOT_SPLASH is 0.
        assertEquals(1, ShadowLog.getLogsForTag("VivoAdManager").size());
    }
}
