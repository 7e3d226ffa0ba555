package com.renlefen.adsdk.tpadmobsdk.ad.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.renlefen.adsdk.tpadmobsdk.ad.listener.AdcdnBannerAdListener;

/**
 * Stand-in for the renlefen ad SDK's banner (an ad service, not rebuilt): no ads are served here,
 * so loadAd reports onADFailed.
 */
public class AdcdnBannerView extends FrameLayout {

    private AdcdnBannerAdListener listener;

    public AdcdnBannerView(Activity activity, String adId) {
        super(activity);
    }

    public void setListener(AdcdnBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onADFailed("no ads are served here");
        }
    }
}
