package com.renlefen.adsdk.tpadmobsdk.ad.listener;

import android.view.View;

import com.renlefen.adsdk.tpadmobsdk.entity.NativeExpressADDatas;

import java.util.List;

/**
 * Stand-in for the renlefen ad SDK's native express listener (an ad service, not rebuilt).
 */
public interface AdcdnNativeExpressAdListener {

    void onADLoaded(List<NativeExpressADDatas> adList);

    void onRenderSuccess(View view);

    void onClicked(View view);

    void onExposured(View view);

    void onAdClose(View view);

    void onADError(String error);
}
