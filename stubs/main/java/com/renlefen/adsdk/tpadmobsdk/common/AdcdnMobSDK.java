package com.renlefen.adsdk.tpadmobsdk.common;

import android.content.Context;

/**
 * Stand-in for the renlefen ad SDK's entry point (an ad service, not rebuilt): records the start.
 */
public class AdcdnMobSDK {

    private static final AdcdnMobSDK INSTANCE = new AdcdnMobSDK();
    private String appId;

    public static AdcdnMobSDK instance() {
        return INSTANCE;
    }

    public void initSdk(Context context, String appId) {
        this.appId = appId;
    }

    /** The app id given to initSdk, or null while the SDK has not been started. */
    public String getAppId() {
        return appId;
    }
}
