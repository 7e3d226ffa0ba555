/*
 * Shows a full-width, non-cancelable dialog with a gold amount, one award button and an optional
 * native express ad. The button starts disabled. Once an ad renders, fails to load, or is skipped
 * for lack of a placement id, the spinner is hidden, the header is shown, and a one-second timer
 * starts whose finish enables and restyles the button. Clicking it calls startBtn2 on the
 * callback, dismisses the dialog and destroys the ad view, and dismissal cancels the timer.
 */
package com.renlefen.adsdk.games;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlefen.adsdk.R;
import com.renlefen.adsdk.mine.loading.SpinKitView;
import com.renlefen.adsdk.tpadmobsdk.ad.listener.AdcdnNativeExpressAdListener;
import com.renlefen.adsdk.tpadmobsdk.ad.nativemodel.AdcdnNativeExpressView;
import com.renlefen.adsdk.tpadmobsdk.entity.AdcdnDialogInter;
import com.renlefen.adsdk.tpadmobsdk.entity.MyADSize;
import com.renlefen.adsdk.tpadmobsdk.entity.NativeExpressADDatas;

import java.util.List;

public class FailedMoneyDialog extends Dialog {

    private View mDialogView;
    private RelativeLayout ll_top;
    private SpinKitView spinKitView;
    private ImageView iv_icon_head;
    /**
     * Shown in tv_gold exactly as passed in, with no formatting.
     */
    private String gold;
    private RelativeLayout ll_adView;
    private TextView tv_dialog_award;
    private TextView tv_time;
    private RelativeLayout ll_dialog_award;
    private TextView tv_gold;
    /**
     * Must be set through setAdcdnDialogInter before the button is clicked, because the click
     * handler calls it without a null check.
     */
    AdcdnDialogInter adcdnDialogInter;
    private Context context;
    private String plcId;


    public FailedMoneyDialog(Context context, String plcId, String gold) {
        super(context, R.style.dialog_untran);
        // Both strings are stored before setCustomDialog, which puts gold into tv_gold and reads
        // plcId in initExpressAd. The timer field is already initialized because Java runs field
        // initializers right after the super call.
        this.plcId = plcId;
        this.gold = gold;
        setCustomDialog(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Makes the dialog window as wide as the default display.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    private void setCustomDialog(final Context context) {
        this.context = context;
        mDialogView = View.inflate(context, R.layout.adcdn_dialog_money_failed, null);
        tv_dialog_award = mDialogView.findViewById(R.id.tv_dialog_award);
        tv_time = mDialogView.findViewById(R.id.tv_time);
        ll_dialog_award = mDialogView.findViewById(R.id.ll_dialog_award);
        tv_gold = mDialogView.findViewById(R.id.tv_gold);
        ll_adView = mDialogView.findViewById(R.id.ll_adView);
        ll_top = mDialogView.findViewById(R.id.ll_top);
        spinKitView = mDialogView.findViewById(R.id.skView);
        iv_icon_head = mDialogView.findViewById(R.id.iv_icon_head);
        setContentView(mDialogView);
        // Back press and outside taps do not close the dialog, and the award button stays disabled
        // until the timer finishes.
        setCancelable(false);
        ll_dialog_award.setEnabled(false);
        tv_gold.setText(gold);

        //广告
        initExpressAd();
        //关闭时取消倒计时
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cancelling stops onFinish from restyling views after an early dismiss.
                if (timer != null) {
                    timer.cancel();
                }
            }
        });


        ll_dialog_award.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback first, then dismiss, then destroy; the ad view is null when plcId was
                // empty.
                adcdnDialogInter.startBtn2();
                dismiss();
                if (adcdnNativeExpressView != null) {
                    adcdnNativeExpressView.destroy();
                }
            }
        });

    }

    public void setAdcdnDialogInter(AdcdnDialogInter dialogInter) {
        this.adcdnDialogInter = dialogInter;
    }

    /**
     * A 1000 ms total with a 1000 ms interval leaves onTick empty and fires onFinish about one
     * second after start.
     */
    private CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (ll_dialog_award != null) {
                ll_dialog_award.setEnabled(true);
                ll_dialog_award.setBackgroundResource(R.drawable.adcdn_shape_5dp_s_yellow);
            }
            if (tv_dialog_award != null) {
                tv_dialog_award.setTextColor(Color.parseColor("#FF9933"));
            }
            if (tv_time != null) {
                tv_time.setVisibility(View.GONE);
            }
        }
    };


    private AdcdnNativeExpressView adcdnNativeExpressView;

    private void initExpressAd() {
        // With no placement id, no ad is requested and the dialog enters the ready state at once.
        if (TextUtils.isEmpty(plcId)) {
            spinKitView.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            iv_icon_head.setVisibility(View.VISIBLE);
            timer.start();
            return;
        }


        // The context must be an Activity or the cast throws ClassCastException. A size of 305 by
        // wrap-content and a count of 1 mean only the first returned ad is shown.
        adcdnNativeExpressView = new AdcdnNativeExpressView((Activity) context, plcId);
        // 设置广告期望的宽高
        adcdnNativeExpressView.setADSize(new MyADSize(305, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置广告个数
        adcdnNativeExpressView.setAdCount(1);
        // 加载广告
        adcdnNativeExpressView.loadAd(new AdcdnNativeExpressAdListener() {
            @Override
            public void onADLoaded(List<NativeExpressADDatas> adList) {
                // Old views are removed before adding the first ad; an empty list is sent to
                // onADError so the spinner still goes away and the timer starts.
                ll_adView.removeAllViews();
                if (adList.size() > 0) {
                    View convertView = adList.get(0).getADView();
                    ll_adView.addView(convertView);
                    adList.get(0).render();//渲染广告
                } else {
                    onADError("no ad");
                }

            }

            @Override
            public void onRenderSuccess(View view) {
                // Only a successful render shows the ad container; the error path never changes
                // its visibility.
                ll_adView.setVisibility(View.VISIBLE);
                spinKitView.setVisibility(View.GONE);
                ll_top.setVisibility(View.VISIBLE);

                iv_icon_head.setVisibility(View.VISIBLE);
                timer.start();
            }

            @Override
            public void onClicked(View view) {
            }

            @Override
            public void onExposured(View view) {
            }

            @Override
            public void onAdClose(View view) {
            }

            @Override
            public void onADError(String error) {
                spinKitView.setVisibility(View.GONE);
                ll_top.setVisibility(View.VISIBLE);

                iv_icon_head.setVisibility(View.VISIBLE);
                timer.start();
            }
        });
    }

}
