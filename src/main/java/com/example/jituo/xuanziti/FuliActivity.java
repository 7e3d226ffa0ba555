/*
 * Builds a banner view from the code AdCode gives, adds it to the fuli_container frame and starts
 * the load. Receive, click and exposure callbacks do nothing. A failure or a close sets the frame
 * to GONE, so it takes no layout space and the banner is never shown again on this screen.
 */
package com.example.jituo.xuanziti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.example.jituo.xuanziti.adset.AdCode;
import com.renlefen.adsdk.tpadmobsdk.ad.banner.AdcdnBannerView;
import com.renlefen.adsdk.tpadmobsdk.ad.listener.AdcdnBannerAdListener;

/**
 * 福利: shows the ad SDK's banner; its container hides again when the ad fails or is closed.
 */
public class FuliActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuli);
        findViewById(R.id.fuli_back).setOnClickListener(v -> finish());
        FrameLayout container = findViewById(R.id.fuli_container);
        AdcdnBannerView bannerView = new AdcdnBannerView(this, AdCode.getAdBannerCode());
        // The listener is set before loadAd is called, so the results of this load reach it.
        bannerView.setListener(new AdcdnBannerAdListener() {
            @Override
            public void onADReceiv() {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADFailed(String error) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
                container.setVisibility(View.GONE);
            }
        });
        // The banner is in the frame before loading starts, so a received ad appears in place.
        container.addView(bannerView);
        bannerView.loadAd();
    }
}
