package com.jtjsb.feedbacklib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Stand-in for jtjsb feedbacklib's NewUtils. isRecharge stands in for the maker's sign-in service
 * (not rebuilt): only a stored SIGNED_IN flag, which no app code sets, counts as signed in.
 */
public class NewUtils {

    public static final String SIGNED_IN = "geetol_signed_in";

    public static boolean isRecharge(String code, Activity activity, Class<?> loginActivity) {
        if (SpUtils.getInstance().getBoolean(SIGNED_IN, false)) {
            return true;
        }
        activity.startActivity(new Intent(activity, loginActivity));
        return false;
    }

    public static boolean isWXAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, DataSaveUtils.getInstance().getWxId());
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }
}
