/*
 * Shows the user-agreement and privacy-policy consent dialog until the user accepts. A stored
 * User_Agreement flag decides whether to show it, and the two bracketed titles in the message
 * become links that open BrowserUsActivity. The agree and disagree buttons save the flag, clear
 * the static dialog reference and report through CallBack. The dialog is not cancelable, so those
 * buttons are its way out.
 */
package com.example.jituo.xuanziti;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

public class ServiceAgreementDialog {

    /**
     * Held statically so a second call while the dialog is showing returns at once; both buttons
     * reset it to null after dismissing.
     */
    private static AlertDialog dialog;

    /**
     * 提示弹出框
     */
    public static void showServiceAgreementDialog(Context context, CallBack listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        //判断是否弹出
        boolean isShow = SpUtils.getInstance().getBoolean("User_Agreement", false);
        if (!isShow) {
            Log.e("测试一下", "弹出提示框");
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialogs);
            View view = LayoutInflater.from(context).inflate(R.layout.service_agreement, null);
            //ui实例化
            TextView contentTv = view.findViewById(R.id.sa_content);
            TextView disagreeTv = view.findViewById(R.id.sa_disagree);
            disagreeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            //弹窗中文字
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("尊敬的用户，欢迎您使用本软件!!!\n" +
                    "为了保护您的个人信息和隐私，\n" +
                    "请认真阅读\n" +
                    "《用户协议》和《隐私政策》\n" +
                    "只有当您同意并接受所有条款后\n" +
                    "才可以使用本软件。");


            //设置隐私政策点击事件
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, BrowserUsActivity.class);
                    intent.putExtra("URL", "https://cdn.example/zz/zzzt/privacy_policy.html");
                    intent.putExtra("name", "隐私政策");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, BrowserUsActivity.class);
                    intent.putExtra("URL", "https://cdn.example/zz/zzzt/user_agreement.html");
                    intent.putExtra("name", "用户协议");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            //点击
            spannableString.setSpan(privacySpan, 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(agreementSpan, 39, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTv.setText(spannableString);

            //颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7588e9")), 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7588e9")), 39, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //大小
            spannableString.setSpan(new RelativeSizeSpan(1.2f), 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), 39, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置点击事件起作用
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            //设置点击事件点击效果
            contentTv.setHighlightColor(Color.TRANSPARENT);
            // Set again after the colour and size spans were attached, so the text shown carries
            // them as well as the clickable spans.
            contentTv.setText(spannableString);

            builder.setView(view);
            builder.setCancelable(false);
            dialog = builder.show();
            //拒绝
            disagreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                SpUtils.getInstance().putBoolean("User_Agreement", false);
                    dialog.dismiss();
                    dialog = null;
                    listener.cansel();
                }
            });

            //同意
            view.findViewById(R.id.sa_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                SpUtils.getInstance().putBoolean("User_Agreement", true);
                    dialog.dismiss();
                    dialog = null;
                    listener.next();
                }
            });
        } else {
            // Reached only when agreement was stored earlier; callers get cansel here, the same
            // callback a disagree produces, not next.
            listener.cansel();
        }
    }

    /**
     * next follows an accept; cansel follows a decline and also any call made after an earlier
     * accept.
     */
    public interface CallBack {
        void next();

        void cansel();
    }
}
