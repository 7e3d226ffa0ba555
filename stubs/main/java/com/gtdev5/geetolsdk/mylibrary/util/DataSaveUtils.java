package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

/**
 * Stand-in for the Geetol SDK's DataSaveUtils (not served by any registry): reads back the update
 * data that the SDK saved from its server, as JSON under UPDATE_KEY in SpUtils.SP_NAME.
 */
public class DataSaveUtils {

    public static final String UPDATE_KEY = "update_data";

    public static DataSaveUtils getInstance() {
        return new DataSaveUtils();
    }

    public UpdateBean getUpdate() {
        String json = GeetolSDK.getContext().getSharedPreferences(SpUtils.SP_NAME, Context.MODE_PRIVATE)
                .getString(UPDATE_KEY, "{}");
        return new Gson().fromJson(json, UpdateBean.class);
    }

    public String getWxId() {
        UpdateBean update = getUpdate();
        return update.getConfig() == null ? null : update.getConfig().getWxid();
    }
}
