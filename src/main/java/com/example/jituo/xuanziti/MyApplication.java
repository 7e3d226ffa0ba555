/*
 * Sets up process-wide services when the app starts. onCreate initialises LitePal through an inner
 * LitePalApp subclass and through LitePal.initialize, initialises the Geetol SDK with its server
 * base URL, starts the ad SDK only for returning users, and installs one shared OkHttp client.
 * attachBaseContext installs MultiDex, because it runs before onCreate.
 */
package com.example.jituo.xuanziti;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.renlefen.adsdk.tpadmobsdk.common.AdcdnMobSDK;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;

public class MyApplication extends Application {

    /**
     * Application id handed to the ad SDK's initSdk call.
     */
    private String APP_ID = "YOUR_ADCDN_APP_ID"; // 平台ID

    @Override
    public void onCreate() {
        super.onCreate();

        // 处理LitePal
        new ImplLitePalApp().onCreate();

        //链接服务器  等需求
        GeetolSDK.init(this, "http://app-server.example/app/");

        //本地数据库
        LitePal.initialize(this);

        // The flag defaults to true when it was never stored, so a fresh install skips the ad SDK
        // here; initSdk runs only once something has saved false under this key.
        boolean first = SpUtils.getInstance().getBoolean("geetol_first_register", true);
        if (!first) {//不是第一次进入
            // SDK初始化
            AdcdnMobSDK.instance().initSdk(getApplicationContext(), APP_ID);
        }

        // 网络请求
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS) // 设置连接超时时间
                .readTimeout(10000L, TimeUnit.MILLISECONDS) // 设置读取超时时间
                .build();
        // Installs this client in OkHttpUtils, so requests made through that helper get its
        // connect and read timeouts of 10000 ms, which is 10 seconds.
        OkHttpUtils.initClient(client);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 分包: before onCreate, so that LitePal and the SDKs can load classes from every dex
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Operation：逻辑处理
     */
    public class ImplLitePalApp extends LitePalApp {
        /**
         * Application初始化
         */
        @Override
        public void onCreate() {
            super.onCreate();
        }
    }

}
