package com.example.jituo.xuanziti;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The Application callbacks that an owner object forwards by hand.
 */
public interface IApplicationListener {

    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);
}
