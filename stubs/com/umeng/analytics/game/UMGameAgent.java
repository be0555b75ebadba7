// Stand-in for umeng's game analytics add-on, which no registry serves: session time is handed on
// to the real MobclickAgent.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class UMGameAgent {
    private UMGameAgent() {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
