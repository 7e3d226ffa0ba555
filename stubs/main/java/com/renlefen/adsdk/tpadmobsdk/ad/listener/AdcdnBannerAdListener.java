package com.renlefen.adsdk.tpadmobsdk.ad.listener;

/**
 * Stand-in for the renlefen ad SDK's banner listener (an ad service, not rebuilt).
 */
public interface AdcdnBannerAdListener {

    void onADReceiv();

    void onADClick();

    void onADExposure();

    void onADFailed(String error);

    void onAdClose();
}
