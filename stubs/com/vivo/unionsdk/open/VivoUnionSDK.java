// Stand-in for vivo's union (sign-in and payment) SDK, which no registry serves: it logs the app
// id it is started with and asks the player in a plain dialog whether to quit.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public final class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    private VivoUnionSDK() {
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk appId=" + appId + ", debug=" + debug);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
