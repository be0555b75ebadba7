/*
 * Shared base for the game's activities that reports resume and pause to the Umeng game agent and
 * keeps the most recently created instance in a static field. Static helpers then reach that
 * stored activity to call back into the game's JavaScript after a video ad, show toasts and run
 * the exit dialog, posting their UI work to its thread.
 */
package com.dalnezo.framework.ads.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.gamesdk.common.utils.DebugUtil;
import com.umeng.analytics.game.UMGameAgent;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import layaair.game.browser.ConchJNI;

public abstract class AbstractActivity extends Activity {
    private static final String TAG = AbstractActivity.class.getSimpleName();

    /**
     * Overwritten by every onCreate, so it points at the latest created subclass instance; quit
     * sets it to null once exit is confirmed.
     */
    private static AbstractActivity mActivity = null;

    protected static boolean isReward;
    protected static boolean isSendReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // 初始化 UMENG SDK
        UMGameAgent.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugUtil.e(TAG, "onResume");
        // 统计时长
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugUtil.e(TAG, "onPause");
        // 统计时长
        UMGameAgent.onPause(this);
    }

    /**
     * Chooses between two JavaScript callbacks by isSendReward, so that flag has to be set before
     * this runs.
     */
    protected static void sendReward() {
        if (isSendReward) {
            ConchJNI.RunJS("GlobalAdManage.Apk_VideoCallBack_End()");
        } else {
            ConchJNI.RunJS("GlobalAdManage.Apk_VideoCallBack_Else()");
        }
    }

    /**
     * 游戏退出
     */
    public static void quit() {
        DebugUtil.e(TAG, "quit game");
        // Posted to the UI thread so quit can be called from a non-UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
                    @Override
                    public void onExitConfirm() {
                        // 退出游戏
                        mActivity.finish();
                        mActivity = null;
                        // Ends the whole process right after finishing the activity, so nothing
                        // after this point runs.
                        System.exit(0);
                    }

                    @Override
                    public void onExitCancel() {
                        // 取消退出游戏，游戏继续
                    }
                });
            }
        });
    }

    /**
     * 展示Toast
     *
     * @param message 提示信息
     */
    public static void showToast(final  String message) {
        // Null or empty messages are dropped without logging or showing anything.
        if(!TextUtils.isEmpty(message)){
            DebugUtil.e(TAG, message);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static boolean isShowAdButton() {
        return true;
    }

}
