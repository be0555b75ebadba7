package org.laya.javascript;

import com.dalnezo.framework.ads.activity.AbstractActivity;

/**
 * The game screen that the splash opens. The game itself runs in the LayaAir engine, which is not
 * part of this project; this activity gives it the shared helpers (quit, showToast, sendReward)
 * and session time reporting.
 */
public class AppActivity extends AbstractActivity {
}
