package com.renlefen.adsdk.tpadmobsdk.entity;

/**
 * Stand-in for the renlefen ad SDK's dialog callback (an ad service, not rebuilt): what a game does
 * on the dialog's first (share) and second (award) button.
 */
public interface AdcdnDialogInter {

    void startBtn1();

    void startBtn2();
}
