/*
 * Shows a splash ad at start-up and then moves on to the next activity. doInit checks runtime
 * permissions on Android M and later; once they are granted, or straight away on older versions,
 * it builds the ad parameters from stored settings and loads the ad, whose listener drives the
 * exit. The canJump flag, cleared in onPause and set in onResume, lets the jump happen only while
 * the activity is in the foreground and defers it to the next resume if the ad ends while paused.
 * The target activity comes from the "jump" meta-data, with AppActivity as the fallback.
 */
package com.dalnezo.framework.ads.activity.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.gamesdk.common.utils.DebugUtil;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.dalnezo.common.util.SettingSp;
import com.dalnezo.framework.ads.activity.BaseActivity;
import com.dalnezo.framework.ads.config.Constants;

import java.util.ArrayList;
import java.util.List;

import org.laya.javascript.AppActivity;

public class BaseSplashActivity extends BaseActivity {
    private static final String TAG = BaseSplashActivity.class.getSimpleName();


    private String splashPositionId;
    // 当前Activity是否可以跳转
    public boolean canJump = false;
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;
    /**
     * Counts onStart calls over this activity's life; needStatistics compares it against 1 or 2.
     */
    private int mStartedCount = 0;

    @Override
    protected void doInit() {
        // Read by fetchSplashAd, so it must be assigned before either load path below runs.
        splashPositionId = "YOUR_SPLASH_POSITION_ID";
        DebugUtil.e(TAG, "开屏广告位，splashPositionId=" + splashPositionId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAd(this);
            loadAd(this, mSplashAdListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted; if none are missing the ad loads at once,
        // otherwise the request uses code 1024, which onRequestPermissionsResult checks for.
        List<String> lackedPermission = new ArrayList<String>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (lackedPermission.size() == 0) {
            fetchSplashAd(this);
            loadAd(this, mSplashAdListener);
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty result array passes this loop and counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code or any single denial skips the ad and jumps on after the toast.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAd(this);
            loadAd(this, mSplashAdListener);
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            showToast("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
            toNextActivity();
        }
    }

    protected void fetchSplashAd(Activity activity) {
        try {
            // 拉取开屏广告，设置开屏参数
            builder = new SplashAdParams.Builder(splashPositionId);
            builder.setFetchTimeout(SettingSp.getInstance().getInt(Constants.ConfigureKey.SPLASH_AD_TIME, Constants.DefaultConfigValue.SPLASH_AD_TIME));
            // 设置应用名称
            builder.setAppTitle(SettingSp.getInstance().getStringValue(Constants.ConfigureKey.APP_TITLE, Constants.DefaultConfigValue.APP_TITLE));
            // 设置应用描述
            builder.setAppDesc(SettingSp.getInstance().getStringValue(Constants.ConfigureKey.APP_DESC, Constants.DefaultConfigValue.APP_DESC));
            builder.setSplashOrientation(1);//设置此次开屏的方向
        } catch (Exception e) {
            DebugUtil.e(TAG, e.getMessage());
            toNextActivity();
        }
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        // 初始化开屏视频，并加载广告
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * 开屏广告回调接口
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            DebugUtil.e(TAG, "开屏广告消失");
            // Goes through next() rather than jumping directly, so a dismissal while the activity
            // is paused waits for onResume.
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            DebugUtil.e(TAG, "没有广告：" + adError.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            DebugUtil.e(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            // 该回调接口表示用户点击了广告
            DebugUtil.e(TAG, "开屏广告被点击");
        }
    };

    /**
     * Trace: dismissed while resumed, canJump is true, so it jumps now; dismissed while paused,
     * canJump is false, so it is set true, and the next onResume sees true, calls next() again and
     * jumps.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        Intent intent = null;
        // An empty name and a class that cannot be loaded both fall back to AppActivity; finish()
        // removes the splash screen from the back stack.
        String jumpClassName = getActivityMetaData("jump");
        if (!TextUtils.isEmpty(jumpClassName)) {
            Class<?> jumpClass = null;
            try {
                jumpClass = Class.forName(jumpClassName);
            } catch (ClassNotFoundException e) {
                DebugUtil.e(TAG, e.getMessage());
            }
            if (jumpClass != null) {
                intent = new Intent(this, jumpClass);
            } else {
                intent = new Intent(this, AppActivity.class);
            }
        } else {
            intent = new Intent(this, AppActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Can only be true here if next() ran while paused, since onPause clears it; setting it
        // afterwards lets a later dismissal jump at once.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    //开屏页一定要禁止用户对返回按钮的控制，否则将可能导致用户手动退出了App而广告无法正常曝光和计费
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean needStatistics(boolean isHotStart) {
        // 热启动第二次回来如果在倒计时，那属于是热启动，否则是冷启动打开的
        return isHotStart ? mStartedCount < 1 : mStartedCount < 2;
    }
}
