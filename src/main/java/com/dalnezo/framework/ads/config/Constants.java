/*
 * Groups the ad and payment constants: fixed ad position ids, default values handed to SettingSp
 * getters beside their keys, the key names themselves, and the payment goods list.
 */
package com.dalnezo.framework.ads.config;

/**
 * 广告相关参数定义类
 */
public final class Constants {

    /**
     * MyApplication passes SPLASH_POS_ID when it enables hot splash.
     */
    public interface AdsParam {
        // 开屏广告位Id
        String SPLASH_POS_ID = "YOUR_SPLASH_POSITION_ID";
        // banner广告位Id
        String BANNER_POS_ID = "YOUR_BANNER_POSITION_ID";
        // 插屏广告位Id
        String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        // 视频广告位Id
        String VIDEO_POS_ID = "YOUR_VIDEO_POSITION_ID";
    }

    /**
     * Each default is passed next to the matching ConfigureKey, as in fetchSplashAd and
     * initVivoAdSdk. BANNER_CAROUSEL_TIME is 30 * 1000 = 30000, which matches its 30-second
     * comment in milliseconds. A HOT_SPLASH of 1 is above zero, so hot splash is on unless a
     * stored value overrides it.
     */
    public interface DefaultConfigValue {
        // 默认渠道号
        String APK_CHANNEL = "";
        // 默认媒体号
        String MEDIA_ID = "";

        // 默认服务器地址
        String SERVER_URL = "";

        // 默认开屏广告方位后台配置id
        String SPLASH_POSITION_ID = "";
        // 默认开屏广告超时时间
        int SPLASH_AD_TIME = 3;

        // 默认banner的宽的大小
        int BANNER_WIDTH = 266;
        // 默认banner的高的大小
        int BANNER_HEIGHT = 67;
        // 默认banner广告方位后台配置id
        String BANNER_POSITION_ID = "";
        // 默认banner广告时间
        int BANNER_AD_TIME = 15;
        // banner轮播时长默认30s
        int BANNER_CAROUSEL_TIME = 30 * 1000;

        // 默认原生广告方位后台配置id
        String NATIVE_POSITION_ID = "";

        // 默认插屏广告1方位后台配置id
        String INTERSTITIAL_POSITION_ID_1 = "";
        // 默认插屏广告2方位后台配置id
        String INTERSTITIAL_POSITION_ID_2 = "";
        // 默认视频广告1方位后台配置id
        String VIDEO_POSITION_ID_1 = "";
        // 默认视频广告2方位后台配置id
        String VIDEO_POSITION_ID_2 = "";
        // 应用名称
        String APP_TITLE = "僵尸大乱斗";
        // 应用描述
        String APP_DESC = "小小骑士守卫家园";
        // 热启动显示开屏广告
        int HOT_SPLASH = 1;
    }

    /**
     * Keys for stored settings; MyApplication also uses APP_ID and MEDIA_ID as the manifest
     * meta-data names for its fallback values.
     */
    public interface ConfigureKey {
        //服务器地址
        String SERVER_URL = "server_url";
        String MEDIA_ID = "vivo_media_id";
        String APP_ID = "vivo_app_id";
        String SPLASH_POSITION_ID = "sposition";
        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_POSITION_ID = "bposition";
        String BANNER_AD_TIME = "banner_ad_time";
        String INTERSTITIAL_POSITION_ID = "ipositions";
        String VIDEO_POSITION_ID = "vpositions";
        String APP_TITLE = "app_title";
        String APP_DESC = "app_desc";
        String NATIVE_POSITION_ID = "native_position_id";
        String SPLASH_ORIENTATION = "splash_orientation";
        String IS_SHOW_AD = "is_show_ad";
        String PRIVACY_POLICY_AGREE = "privacy_policy_agree";
        String HOT_SPLASH = "hot_splash";
    }

    /**
     * GOODS_INFO and GOODS_PRICE are parallel arrays, so entry i of one belongs to entry i of the
     * other; both must keep six entries in the same order.
     */
    public interface VivoUnionParam{
        /**
         * 商品列表
         */
       String[] GOODS_INFO = {
                "充值100钻石","充值500钻石", "充值1000钻石","充值3000钻石", "充值5000钻石","充值10000钻石"};

        /**
         * 商品对应的价格
         */
        int[] GOODS_PRICE = {
                1,  5,10,30, 50, 100,
        };
        // 应用 ID
        String APP_ID = "YOUR_APP_ID";

        // 厂商应用密钥
        String APP_KEY = "YOUR_APP_KEY";

        // 厂商 ID
        String CP_ID = "YOUR_CP_ID";
    }

}
