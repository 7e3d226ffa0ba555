/*
 * Handles the registration reply for RegisterActivity, keeping the activity and the entered
 * account so a successful reply can hand the account back as the activity result.
 */
package com.example.jituo.xuanziti;

import android.content.Intent;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;

import okhttp3.Request;
import okhttp3.Response;

class RegisterCallback extends BaseCallback<ResultBean> {

    final String tel;
    final RegisterActivity registerActivity;

    RegisterCallback(RegisterActivity registerActivity, String tel) {
        this.registerActivity = registerActivity;
        this.tel = tel;
    }
    @Override
    public void onRequestBefore() {
    }

    @Override
    public void onFailure(Request request, Exception e) {

    }

    @Override
    public void onSuccess(Response response, ResultBean info) {
        // Code "0" means success: result code 1 with the account under "account" is set before
        // finish so the caller receives it. Any other code shows the server message, while a null
        // body, onFailure or onError shows nothing at all.
        if (info != null && "0".equals(info.getCode())) {
            ToastUtils.showShortToast("注册成功");
            Intent intent = new Intent();
            intent.putExtra("account", tel);
            registerActivity.setResult(1, intent);
            registerActivity.finish();
        } else {
            if (info != null) {
                ToastUtils.showShortToast(info.getMsg());
            }
        }

    }

    @Override
    public void onError(Response response, int errorCode, Exception e) {

    }
}
