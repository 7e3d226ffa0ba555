package com.jtjsb.feedbacklib;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for jtjsb feedbacklib's GetData, the maker's billing service (not rebuilt): nothing is
 * paid here, so every payment answers unpaid.
 */
public class GetData {

    public static GetData getInstance(Context context) {
        return new GetData();
    }

    public void ToPay(int gid, Activity activity) {
        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
    }

    public void WX_ZF(int gid, Activity activity) {
        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
    }

    /** Refreshes the user's data after a payment; with no billing server there is nothing new. */
    public void UpdateMsg() {
    }
}
