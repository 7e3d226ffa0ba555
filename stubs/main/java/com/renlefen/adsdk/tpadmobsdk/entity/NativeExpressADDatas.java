package com.renlefen.adsdk.tpadmobsdk.entity;

import android.view.View;

/**
 * Stand-in for the renlefen ad SDK's loaded native ad (an ad service, not rebuilt).
 */
public interface NativeExpressADDatas {

    View getADView();

    void render();
}
