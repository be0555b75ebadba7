/*
 * Initialises the analytics, payment and ad SDKs once per process and exposes the application
 * through a static getter. onCreate stores the instance first, because each init helper passes
 * mApp to its SDK, and then runs the helpers in order. The app and media ids come from manifest
 * meta-data, but a value stored in SettingSp under the same key takes precedence. A reflection
 * step at the end sets a field on the current ActivityThread.
 */
package com.dalnezo.start;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;

import com.gamesdk.common.utils.DebugUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.dalnezo.common.util.SettingSp;
import com.dalnezo.framework.ads.config.Constants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends Application {
    private static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Null until onCreate runs, so getInstance returns null before that point.
     */
    private static MyApplication mApp;

    public static MyApplication getInstance() {
        return mApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        // 初始化 UMENG SDK
        initUmengSDK();
        // 初始化vivo联运SDK
        initVivoPaySDK();
        // 广告sdk初始化
        initVivoAdSdk();
        // 关闭Android P 代理弹框
        closeAndroidPDialog();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the secondary dex files are installed before any SDK is
        // initialised.
        MultiDex.install(this);
    }

    /**
     * 初始化umengSDK
     */
    private void initUmengSDK() {
        UMConfigure.init(mApp, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 调试时打开Log
        UMConfigure.setLogEnabled(DebugUtil.IS_DEBUG);
        // 开启日志加密
        UMConfigure.setEncryptEnabled(true);
        // 游戏类型的scenarioType
        MobclickAgent.setScenarioType(mApp, MobclickAgent.EScenarioType.E_UM_GAME);
    }

    private void initVivoPaySDK() {
        // Read as an int and turned into text; a missing key becomes "0" through Bundle.getInt's
        // default of zero.
        String appId = getApplicationMetaData("INT", Constants.ConfigureKey.APP_ID);
        DebugUtil.e(TAG, "int appId=" + appId);
        VivoUnionSDK.initSdk(mApp, SettingSp.getInstance().getStringValue(Constants.ConfigureKey.APP_ID, appId), false);
    }

    private void initVivoAdSdk() {
        // Read as a string, so a missing key gives null here.
        String mediaId = getApplicationMetaData("STR", Constants.ConfigureKey.MEDIA_ID);
        DebugUtil.e(TAG, "int mediaId=" + mediaId);
        VivoAdManager.getInstance().init(mApp, SettingSp.getInstance().getStringValue(Constants.ConfigureKey.MEDIA_ID, mediaId));
        // 开启开屏广告
        int hotSplash = SettingSp.getInstance().getInt(Constants.ConfigureKey.HOT_SPLASH, Constants.DefaultConfigValue.HOT_SPLASH);
        // The stored value, default 1, serves both as the on/off switch and as the value passed to
        // enableHotSplash; zero or less leaves hot splash off.
        if (hotSplash > 0)
            VivoAdManager.getInstance().enableHotSplash(this, Constants.AdsParam.SPLASH_POS_ID, hotSplash);

        VOpenLog.setEnableLog(DebugUtil.IS_DEBUG);
    }

    private void closeAndroidPDialog() {
        // The two try blocks are separate so that a failure in the first does not skip the second;
        // the first only makes a constructor accessible and keeps no reference to it.
        try {
            Class packageClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = packageClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            DebugUtil.e(TAG, e.getMessage());
        }
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, hence the null receiver; the boolean is then set to
            // true on the returned object.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            DebugUtil.e(TAG, e.getMessage());
        }
    }


    /**
     * Returns "" only when the application info lookup fails; otherwise it returns the meta-data
     * value, which a missing string key leaves as null.
     */
    private String getApplicationMetaData(String type, String metaKey) {
        String ret = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            DebugUtil.e(TAG, e.getMessage());
        }
        if (appInfo != null) {
            if (type.equals("INT")) {
                ret = String.valueOf(appInfo.metaData.getInt(metaKey));
            } else {
                ret = appInfo.metaData.getString(metaKey);
            }
            DebugUtil.e(TAG, "ApplicationMetaData：name=" + metaKey + ", value=" + ret);
        } else {
            DebugUtil.e(TAG, "getApplicationMetaData ApplicationInfo is null");
        }
        return ret;
    }

}
