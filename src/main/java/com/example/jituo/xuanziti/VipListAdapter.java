package com.example.jituo.xuanziti;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;

import java.util.List;

/**
 * The VIP plans: each plan's name and price; taps on the plan and on its toPay button go to the
 * OnItemChildClickListener.
 */
public class VipListAdapter extends BaseQuickAdapter<Gds, BaseViewHolder> {

    public VipListAdapter(int layoutResId, List<Gds> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Gds item) {
        helper.setText(R.id.vip_name, item.getName())
                .setText(R.id.vip_price, "¥" + item.getPrice())
                .addOnClickListener(R.id.vip_item)
                .addOnClickListener(R.id.toPay);
    }
}
