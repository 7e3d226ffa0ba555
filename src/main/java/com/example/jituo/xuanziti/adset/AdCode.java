/*
 * Static getters that each return a fixed identifier for the ad SDK: app id, splash, banner,
 * switch and game centre codes.
 */
package com.example.jituo.xuanziti.adset;

/**
 * 获取广告的参数
 */
public class AdCode {
    public static String getAdAppId() {
        return "YOUR_AD_APP_ID";
    }

    public static String getSplashId() {
        return "YOUR_SPLASH_AD_ID";
    }

    public static String getAdBannerCode() {
        return "YOUR_BANNER_AD_CODE";
    }

    public static String getAdSwtCode() {
        return "YOUR_AD_SWITCH_CODE";
    }

    public static String getGameCenterCode() {
        return "YOUR_GAME_CENTER_CODE";
    }


}
