/*
 * Runs the app's start path once, outside a test suite. main hands the start method to JUnit so
 * that RobolectricTestRunner sets up the Android environment, and start opens the splash, answers
 * its permission request with a grant, then opens the activity the splash started, printing each
 * step.
 */
package com.dalnezo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalnezo.framework.ads.activity.splash.BaseSplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app under Robolectric, its host: the launcher activity, the user's Allow on its
 * permission request, then the activity it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        // Request.method runs only start, not every test in the class.
        Result result = new JUnitCore().run(Request.method(Launcher.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status is 0 when start passed and 1 otherwise, after each failure trace is printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ActivityController<BaseSplashActivity> splash = Robolectric.buildActivity(BaseSplashActivity.class);
        System.out.println("started " + BaseSplashActivity.class.getName());
        splash.setup();
        ShadowActivity shadow = shadowOf(splash.get());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // null when the splash asked for no permission.
        if (request != null) {
            // The grant goes into the application shadow first, so checks made during the result
            // callback find the permissions held.
            shadowOf(splash.get().getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // permission reads as allowed.
            splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        Intent next = shadow.getNextStartedActivity();
        String name = next.getComponent().getClassName();
        System.out.println("started " + name);
        // The next activity is built with the splash's own intent, so it gets its extras;
        // asSubclass throws if the class is not an Activity.
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
        System.out.println("resumed " + name);
    }
}
