/*
 * Lists the purchasable membership packages from the cached update data in a two-column grid and
 * starts payment for the one tapped. initView loads ConstantsBean.mUpdateBean from DataSaveUtils,
 * feeds its Gds list to VipListAdapter, and routes child clicks by view id. choosePay then either
 * shows a bottom popup offering WeChat or the ToPay route, or goes to ToPay directly. The back
 * image just finishes the activity.
 */
package com.example.jituo.xuanziti;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jaeger.library.StatusBarUtil;
import com.jtjsb.feedbacklib.ConstantsBean;
import com.jtjsb.feedbacklib.GetData;
import com.jtjsb.feedbacklib.utils.NewUtils;

import java.util.List;

public class OpenVipActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView mBackImage;
    private RecyclerView mVipPriceRV;
    private VipListAdapter mVipListAdapter;
    private List<Gds> mGdsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 0);
        setContentView(R.layout.activity_open_vip);
        initView();
    }

    private void initView() {
        mBackImage = findViewById(R.id.backImage);
        mVipPriceRV = findViewById(R.id.vipPriceRV);
        mBackImage.setOnClickListener(this);
        // Refreshes the shared ConstantsBean copy before reading it, so the grid and the click
        // handler below work from the Gds data that was last saved.
        ConstantsBean.mUpdateBean = DataSaveUtils.getInstance().getUpdate();
        mVipPriceRV.setLayoutManager(new GridLayoutManager(this, 2));
        mGdsList = ConstantsBean.mUpdateBean.getGds();
        mVipListAdapter = new VipListAdapter(R.layout.vip_item, mGdsList);
        mVipListAdapter.bindToRecyclerView(mVipPriceRV);
        // position comes from the adapter built on mGdsList, and the handler looks the item up
        // again in getGds() at that index, so both must keep the same order for the tapped package
        // to be the one paid for.
        mVipListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A tap on the whole item (vip_item) skips the payment choice and calls ToPay at once;
            // only the toPay child goes through choosePay.
            if(view.getId() == R.id.vip_item){
                GetData.getInstance(this).ToPay(ConstantsBean.mUpdateBean.getGds().get(position).getGid(), this);
            } else if(view.getId() == R.id.toPay){
                choosePay(ConstantsBean.mUpdateBean.getGds().get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backImage) {
            finish();
        }
    }

    /**
     * 选择支付方式
     */
    private void choosePay(Gds gds) {
        // Stops before any payment UI when isRecharge returns false; CodeLoginActivity is passed
        // to it along with a fixed code string.
        if (!NewUtils.isRecharge("S0610364", this, CodeLoginActivity.class)) {
            return;
        }
        // The chooser appears only when a WeChat id is saved and the package's payway string
        // contains the character 1 anywhere in it; in every other case payment goes straight to
        // ToPay.
        if (Utils.isNotEmpty(DataSaveUtils.getInstance().getWxId()) && gds.getPayway().contains("1")) {
            View view = LayoutInflater.from(this).inflate(R.layout.choose_pay_type_item, null);
            TextView cancelTv = view.findViewById(R.id.cpt_cancel);
            LinearLayout wechat_ll = view.findViewById(R.id.cpt_wechat);
            LinearLayout alipay_ll = view.findViewById(R.id.cpt_alipay);
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Covers the full screen width and height over a semi-transparent backdrop; focusable
            // plus outside-touchable lets a tap outside the content close it.
            PopupWindow popWindow = new PopupWindow(view, width, height);
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popWindow.setAnimationStyle(R.style.AnimBottom);
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(true);
            popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
            popWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            wechat_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option dismisses the popup before acting, so a failed check such as a
                    // missing WeChat client leaves no popup on screen.
                    popWindow.dismiss();
                    if (!NewUtils.isWXAppInstalledAndSupported(OpenVipActivity.this)) {
                        Toast.makeText(OpenVipActivity.this, "请先安装微信客户端", Toast.LENGTH_LONG).show();
                        return;
                    }
                    GetData.getInstance(OpenVipActivity.this).WX_ZF(gds.getGid(), OpenVipActivity.this);
                }
            });
            alipay_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    GetData.getInstance(OpenVipActivity.this).ToPay(gds.getGid(), OpenVipActivity.this);
                }
            });
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                }
            });

        } else {
            GetData.getInstance(this).ToPay(gds.getGid(), this);
        }
    }
}
