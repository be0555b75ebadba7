// Stand-in for vivo's ad SDK, which no registry serves: it logs what it is given.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
        Log.i(TAG, "init mediaId=" + mediaId);
    }

    public void enableHotSplash(Application application, String positionId, int value) {
        Log.i(TAG, "enableHotSplash positionId=" + positionId + ", value=" + value);
    }
}
