package com.gamesdk.common.utils;

import android.util.Log;

/**
 * Debug logging, written only while IS_DEBUG is on.
 */
public final class DebugUtil {
    public static boolean IS_DEBUG = true;

    private DebugUtil() {
    }

    public static void e(String tag, String msg) {
        if (IS_DEBUG) {
            // Callers pass e.getMessage(), which may be null.
            Log.e(tag, String.valueOf(msg));
        }
    }
}
