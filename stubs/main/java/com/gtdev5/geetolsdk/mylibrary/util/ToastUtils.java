package com.gtdev5.geetolsdk.mylibrary.util;

import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

/**
 * Stand-in for the Geetol SDK's ToastUtils (not served by any registry).
 */
public class ToastUtils {

    public static void showShortToast(String text) {
        Toast.makeText(GeetolSDK.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
