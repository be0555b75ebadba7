// Stand-in for vivo's splash ad, which no registry serves. There is no ad server here: loadAd logs
// the request and answers that no ad could be had.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private static final String TAG = "VivoSplashAd";
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + params);
        listener.onNoAD(new AdError("no ad server is reachable"));
    }

    public void close() {
        Log.i(TAG, "close");
    }
}
