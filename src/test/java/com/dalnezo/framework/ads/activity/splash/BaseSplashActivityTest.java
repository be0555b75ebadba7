/*
 * Drives BaseSplashActivity through its permission check, its splash ad request, the jump to
 * AppActivity, its key handling and its statistics flag. VivoSplashAd.loadAd logs "loadAd " plus
 * the request and then calls onNoAD, so any request that is made ends in the no-ad path and the
 * jump. An empty VivoSplashAd log means no request was made.
 */
package com.dalnezo.framework.ads.activity.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.dalnezo.framework.ads.config.Constants;
import com.vivo.ad.splash.SplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.laya.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseSplashActivityTest {
    /**
     * assertArrayEquals compares position by position, so this order is the one the splash must
     * request them in.
     */
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();

    /** Builds and resumes the splash with the phone-state permission, and storage too if asked. */
    private ActivityController<BaseSplashActivity> splash(boolean storageGranted) {
        // Phone state is always granted here, so the permission request the tests expect holds
        // only the storage pair.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        if (storageGranted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        // setup runs the whole start-up through onResume, so on return the splash has either
        // requested permissions or already made its ad request and jumped.
        return Robolectric.buildActivity(BaseSplashActivity.class).setup();
    }

    private static String adRequest() {
        // Only the first entry is read, so a test that builds a second splash clears the log
        // first.
        return ShadowLog.getLogsForTag("VivoSplashAd").get(0).msg;
    }

    private static void assertJumpedToGame(BaseSplashActivity splash) {
        // getNextStartedActivity hands back the oldest intent not yet read, so each call moves on
        // by one.
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedSplashRequestsTheAdWithTheSettingsAndJumpsWhenThereIsNone() {
        BaseSplashActivity splash = splash(true).get();
        // With nothing stored, the request carries the Constants defaults; orientation=1 stays the
        // same once settings are stored.
        assertEquals("loadAd positionId=YOUR_SPLASH_POSITION_ID, timeout=" + Constants.DefaultConfigValue.SPLASH_AD_TIME
                + ", title=" + Constants.DefaultConfigValue.APP_TITLE + ", desc=" + Constants.DefaultConfigValue.APP_DESC
                + ", orientation=1", adRequest());
        assertJumpedToGame(splash);

        // These go into the same "setting" file that SettingSp reads; mode 0 is
        // Context.MODE_PRIVATE, and commit writes at once so the next splash sees them.
        app.getSharedPreferences("setting", 0).edit().putInt(Constants.ConfigureKey.SPLASH_AD_TIME, 5)
                .putString(Constants.ConfigureKey.APP_TITLE, "Title").putString(Constants.ConfigureKey.APP_DESC, "Desc").commit();
        // Without the clear, adRequest would read the first splash's request again.
        ShadowLog.clear();
        splash(true);
        assertEquals("loadAd positionId=YOUR_SPLASH_POSITION_ID, timeout=5, title=Title, desc=Desc, orientation=1", adRequest());
    }

    @Test
    public void missingPermissionsAreRequestedAndAGrantGoesOnToTheAd() {
        BaseSplashActivity splash = splash(false).get();
        // With storage missing, the splash asks for both storage permissions under request code
        // 1024 and holds back the ad request.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertEquals(1024, request.requestCode);
        assertTrue(ShadowLog.getLogsForTag("VivoSplashAd").isEmpty());

        // Both granted: the ad request follows, finds no ad and the splash jumps to the game.
        splash.onRequestPermissionsResult(1024, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(adRequest().startsWith("loadAd"));
        assertJumpedToGame(splash);
    }

    @Test
    public void aDenialShowsTheTipAndJumps() {
        BaseSplashActivity splash = splash(false).get();
        // One denial out of two is enough for the tip toast; no ad is requested, but the splash
        // still jumps.
        splash.onRequestPermissionsResult(1024, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("VivoSplashAd").isEmpty());
        assertJumpedToGame(splash);
    }

    @Test
    public void aDismissalJumpsAtOnceWhenResumedAndWaitsForOnResumeWhenPaused() throws Exception {
        ActivityController<BaseSplashActivity> controller = splash(false);
        // The listener field is private, so it is read by reflection.
        java.lang.reflect.Field field = BaseSplashActivity.class.getDeclaredField("mSplashAdListener");
        field.setAccessible(true);
        SplashAdListener listener = (SplashAdListener) field.get(controller.get());
        // Drops the first started intent, so the null check below sees only what starts after the
        // pause.
        shadowOf(controller.get()).getNextStartedActivity(); // the permission request
        controller.pause();
        // Dismissed while paused, nothing starts until resume brings the jump.
        listener.onADDismissed();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertJumpedToGame(controller.get());

        controller = splash(false);
        ((SplashAdListener) field.get(controller.get())).onADDismissed();
        assertJumpedToGame(controller.get());
    }

    @Test
    public void aJumpClassThatCannotBeLoadedFallsBackToTheGame() throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(
                new ComponentName(app, BaseSplashActivity.class), PackageManager.GET_META_DATA);
        // addOrUpdateActivity stores the changed info, so the next splash finds "jump" naming a
        // class that does not exist.
        info.metaData.putString("jump", "no.such.Activity");
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        assertJumpedToGame(splash(true).get());
        // The failed load is logged under the BaseSplashActivity tag with the class name, and the
        // game opens instead.
        assertTrue(ShadowLog.getLogsForTag("BaseSplashActivity").stream().anyMatch(log -> log.msg.contains("no.such.Activity")));
    }

    @Test
    public void backAndHomeKeysAreSwallowedAndOthersPassedOn() {
        BaseSplashActivity splash = splash(false).get();
        // true means the key is consumed, so back and home do nothing on the splash; KEYCODE_A
        // gets false and is left unhandled.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void onlyAColdStartsFirstDisplayIsCounted() {
        ActivityController<BaseSplashActivity> controller = splash(false);
        // Only the first display of a cold start counts; a hot start does not.
        assertTrue(controller.get().needStatistics(false));
        assertFalse(controller.get().needStatistics(true));
        // Once restart has run onStart again, neither kind counts.
        controller.pause().stop().restart(); // restart runs onStart again
        assertFalse(controller.get().needStatistics(false));
        assertFalse(controller.get().needStatistics(true));
    }
}
