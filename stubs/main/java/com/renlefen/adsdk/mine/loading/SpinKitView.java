package com.renlefen.adsdk.mine.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the renlefen ad SDK's loading view (an ad service, not rebuilt): a spinning
 * ProgressBar.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
