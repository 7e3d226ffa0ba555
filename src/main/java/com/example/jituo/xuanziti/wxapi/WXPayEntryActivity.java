/*
 * Receives the result of a WeChat Pay request. On creation it builds the WeChat API object and
 * passes it the launching intent, and the SDK then calls back onResp with the outcome. onResp
 * turns a pay result into a toast, asks GetData to refresh only on success, and closes the
 * activity. onNewIntent feeds later intents to the same api object when the activity is reused.
 */
package com.example.jituo.xuanziti.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.example.jituo.xuanziti.R;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jtjsb.feedbacklib.GetData;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Stays null when no WeChat id is saved, so onNewIntent checks it before use.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        try {
            String wxId = DataSaveUtils.getInstance().getWxId();
            // The API is built only when a stored id exists; otherwise the activity stays open on
            // its layout and handles no intent.
            if (Utils.isNotEmpty(wxId)) {
                api = WXAPIFactory.createWXAPI(this, DataSaveUtils.getInstance().getUpdate().getConfig().getWxid());
                api.handleIntent(getIntent(), this);
            }
        }catch (Exception e){
            // Any exception while reading the saved config or handling the intent shows the
            // failure toast and closes the screen.
            Toast.makeText(WXPayEntryActivity.this,"微信支付失败",Toast.LENGTH_SHORT).show();
            WXPayEntryActivity.this.finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("测试一下", "errCode:" + resp.errCode + "===errStr:" + resp.errStr);
        // Only pay responses are handled, and other response types leave the activity open. Every
        // pay outcome closes it; cancel, communication error and unknown codes all show the same
        // failure toast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:  //支付取消
                    Toast.makeText(WXPayEntryActivity.this, "微信支付失败", Toast.LENGTH_SHORT).show();
                    WXPayEntryActivity.this.finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:  //错误
                    Toast.makeText(WXPayEntryActivity.this, "微信支付失败", Toast.LENGTH_SHORT).show();
                    WXPayEntryActivity.this.finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:   //支付成功 返回0
                    Toast.makeText(WXPayEntryActivity.this, "微信支付成功", Toast.LENGTH_SHORT).show();
                    // The data refresh is requested only on ERR_OK, which is code 0.
                    GetData.getInstance(WXPayEntryActivity.this).UpdateMsg();
                    WXPayEntryActivity.this.finish();
                    break;
                default:
                    Toast.makeText(WXPayEntryActivity.this, "微信支付失败", Toast.LENGTH_SHORT).show();
                    WXPayEntryActivity.this.finish();
                    break;
            }
        }
    }

    /**
     * 重写onNewIntent  实时接收微信返回的信息
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }
}
