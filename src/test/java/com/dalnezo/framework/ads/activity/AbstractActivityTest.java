/*
 * Checks the static helpers that AppActivity inherits, showToast, quit and sendReward, through
 * Robolectric's shadows: the toast shadow counts toasts, the dialog shadow hands back the quit
 * dialog, and ShadowLog holds each script that ConchJNI.RunJS was given.
 */
package com.dalnezo.framework.ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.laya.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AbstractActivityTest {
    private AppActivity game;

    @Before
    public void resumeGame() {
        // setup drives the activity through create, start and resume, so each test runs with the
        // game screen open.
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void showToastShowsItsMessageAndDropsAnEmptyOne() {
        AbstractActivity.showToast("hello");
        // The empty message must not raise a second toast, so the count stays at one.
        AbstractActivity.showToast("");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void cancellingQuitLeavesTheGameRunning() {
        AbstractActivity.quit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the Cancel click posted to the main thread before the dialog and the
        // activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void sendRewardRunsTheCallbackThatMatchesTheFlag() {
        // isSendReward is static and shared, and the test leaves it false. Each call's script is
        // logged in order, so entry 0 belongs to the true call and entry 1 to the false call.
        AbstractActivity.isSendReward = true;
        AbstractActivity.sendReward();
        AbstractActivity.isSendReward = false;
        AbstractActivity.sendReward();
        assertEquals("RunJS GlobalAdManage.Apk_VideoCallBack_End()", ShadowLog.getLogsForTag("ConchJNI").get(0).msg);
        assertEquals("RunJS GlobalAdManage.Apk_VideoCallBack_Else()", ShadowLog.getLogsForTag("ConchJNI").get(1).msg);
    }
}
