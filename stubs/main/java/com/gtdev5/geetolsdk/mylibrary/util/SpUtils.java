package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

/**
 * Stand-in for the Geetol SDK's SpUtils (not served by any registry): flags kept in the SDK's
 * SharedPreferences.
 */
public class SpUtils {

    public static final String SP_NAME = "geetol_sp";

    private final SharedPreferences sp;

    private SpUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SpUtils getInstance() {
        return new SpUtils(GeetolSDK.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
