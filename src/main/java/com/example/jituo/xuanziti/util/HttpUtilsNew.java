/*
 * A single shared instance sends form-encoded POSTs on the client held by OkHttpUtils. post builds
 * the body from the map, calls onRequestBefore on the caller's thread, then enqueues the call. On
 * OkHttp's callback thread, each path then posts one of onFailure, onError or onSuccess to the
 * main looper.
 */
package com.example.jituo.xuanziti.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs through the client set in OkHttpUtils; the JSON answer is parsed into the callback's
 * type argument, and every callback but onRequestBefore runs on the main thread.
 */
public class HttpUtilsNew {

    private static final HttpUtilsNew INSTANCE = new HttpUtilsNew();
    private final Gson gson = new Gson();

    public static HttpUtilsNew getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void post(String url, Map<String, String> params, BaseCallback callback, String tag) {
        FormBody.Builder body = new FormBody.Builder();
        // An empty map sends an empty form body, and the map's iteration order sets the order of
        // the fields.
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).tag(tag).build();
        Handler main = new Handler(Looper.getMainLooper());
        callback.onRequestBefore();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status goes to onError with a null exception, and the body is not
                // read.
                if (!response.isSuccessful()) {
                    main.post(() -> callback.onError(response, response.code(), null));
                    return;
                }
                try {
                    // The body string can be read only once; a read error, or JSON that doesn't
                    // fit callback.mType, lands in the catch and reaches onError with that
                    // exception.
                    Object bean = gson.fromJson(response.body().string(), callback.mType);
                    main.post(() -> callback.onSuccess(response, bean));
                } catch (Exception e) {
                    main.post(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }
}
