package com.gtdev5.geetolsdk.mylibrary.initialization;

import android.content.Context;

/**
 * Stand-in for the Geetol server SDK's start (not served by any registry): keeps the app context
 * and the server address for the SDK's utilities.
 */
public class GeetolSDK {

    private static Context mContext;
    private static String mServerUrl;

    public static void init(Context context, String serverUrl) {
        mContext = context.getApplicationContext();
        mServerUrl = serverUrl;
    }

    public static Context getContext() {
        return mContext;
    }
}
