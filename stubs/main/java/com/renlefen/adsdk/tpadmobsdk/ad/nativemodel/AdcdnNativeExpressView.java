package com.renlefen.adsdk.tpadmobsdk.ad.nativemodel;

import android.app.Activity;

import com.renlefen.adsdk.tpadmobsdk.ad.listener.AdcdnNativeExpressAdListener;
import com.renlefen.adsdk.tpadmobsdk.entity.MyADSize;

import java.util.ArrayList;

/**
 * Stand-in for the renlefen ad SDK's native express ad (an ad service, not rebuilt): no ads are
 * served here, so loadAd reports an empty list.
 */
public class AdcdnNativeExpressView {

    public AdcdnNativeExpressView(Activity activity, String plcId) {
    }

    public void setADSize(MyADSize size) {
    }

    public void setAdCount(int count) {
    }

    public void loadAd(AdcdnNativeExpressAdListener listener) {
        listener.onADLoaded(new ArrayList<>());
    }

    public void destroy() {
    }
}
