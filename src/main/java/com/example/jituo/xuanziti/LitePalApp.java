/*
 * Adapts LitePal's application class to the IApplicationListener callbacks: each proxy method
 * forwards straight to the matching inherited lifecycle method, so another object can drive
 * LitePal's create, context-attach and configuration steps.
 */
package com.example.jituo.xuanziti;

import android.content.Context;
import android.content.res.Configuration;

import org.litepal.LitePalApplication;

/**
 * Operation：LitePal Application
 */
public class LitePalApp extends LitePalApplication implements IApplicationListener {

    @Override
    public void onProxyCreate() {
        super.onCreate();
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
