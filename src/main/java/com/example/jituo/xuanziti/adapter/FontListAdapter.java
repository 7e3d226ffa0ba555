/*
 * Binds FontBean items to rows through BaseQuickAdapter, showing a preview image and the font
 * name, and highlights one row as selected. The selected index lives in position: setPosition
 * stores it and rebinds every row, and convert then compares it with each row's adapter position
 * to pick which of the two name views is shown. Each bind also hides the row's FrameLayout
 * container.
 */
package com.example.jituo.xuanziti.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.jituo.xuanziti.R;
import com.example.jituo.xuanziti.bean.FontBean;
import com.example.jituo.xuanziti.util.GlideRoundTransform;
import com.renlefen.adsdk.tpadmobsdk.ad.banner.AdcdnBannerView;
import com.renlefen.adsdk.tpadmobsdk.ad.listener.AdcdnBannerAdListener;

import java.util.List;

public class FontListAdapter extends BaseQuickAdapter<FontBean, BaseViewHolder> {

    /**
     * Returns the selected index; the int field starts at 0, so the first row counts as selected
     * until setPosition is called.
     */
    public int getPosition() {
        return position;
    }

    /**
     * notifyDataSetChanged rebinds all rows so the previously selected row switches back to
     * fontName; an index matching no row leaves every row unhighlighted.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    private int position;


    public FontListAdapter(int layoutResId, List<FontBean> beans, Activity activity) {
        super(layoutResId, beans);
        this.activity = activity;
    }

    /**
     * Only rebinds all rows; each rebind runs convert, which hides the container again.
     */
    public void refresh_advertisingSwitch() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FontBean item) {
        // Rows are recycled, so the container is hidden on every bind to stop a visible state from
        // one item carrying over to another.
        final FrameLayout m_flContainer = helper.getView(R.id.m_flContainer);
        m_flContainer.setVisibility(View.GONE);
        ImageView iv = helper.itemView.findViewById(R.id.iv);
        // Items needing download load a remote preview with corner radius 20. The others use a
        // bundled drawable resource id. The rounding comes last: in Glide 3 a later transform
        // replaces an earlier one, and GlideRoundTransform crops to the centre itself.
        if (item.isNeedDown()) {
            Glide.with(mContext)
                    .load(Uri.parse(item.getFontImage()))
                    .centerCrop()
                    .transform(new GlideRoundTransform(mContext, 20))
                    .into(iv);
        } else {
            // Cancels any remote load still pending on this recycled ImageView, so a late preview
            // from an earlier item cannot overwrite the local icon.
            Glide.clear(iv);
            iv.setImageResource(item.getFontIcon());
        }

        // free_icon is always hidden here. Example: with position 3, row 3 shows fontName01 and
        // hides fontName, while every other row does the reverse.
        helper.setText(R.id.fontName, item.getFontName())
                .setText(R.id.fontName01, item.getFontName())
                .setVisible(R.id.free_icon, false)
                .setVisible(R.id.fontName01, getPosition() == helper.getAdapterPosition())
                .setVisible(R.id.fontName, getPosition() != helper.getAdapterPosition());

    }

    private void displayAd(final FrameLayout m_flContainer) {
        m_flContainer.setVisibility(View.VISIBLE);
        AdcdnBannerView bannerView = new AdcdnBannerView(activity, "YOUR_BANNER_AD_ID");
        bannerView.setListener(new AdcdnBannerAdListener() {
            @Override
            public void onAdClose() {
                m_flContainer.setVisibility(View.GONE);
            }

            @Override
            public void onADReceiv() {
                Log.i("测试一下", "广告获取成功了 :::::");

            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADFailed(String error) {

            }
        });
        m_flContainer.addView(bannerView);
        bannerView.loadAd();
    }

    private Activity activity;
}
