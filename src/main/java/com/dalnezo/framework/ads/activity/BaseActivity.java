package com.dalnezo.framework.ads.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gamesdk.common.utils.DebugUtil;

/**
 * Base of the ad screens: onCreate hands over to doInit, and the activity's own manifest
 * meta-data can be read by name.
 */
public abstract class BaseActivity extends AbstractActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doInit();
    }

    protected abstract void doInit();

    /**
     * Whether this display is counted, for a hot start or a cold one.
     */
    public abstract boolean needStatistics(boolean isHotStart);

    /**
     * Returns the string meta-data of this activity's manifest entry, or null when there is none.
     */
    protected String getActivityMetaData(String name) {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            DebugUtil.e(TAG, e.getMessage());
            return null;
        }
    }
}
