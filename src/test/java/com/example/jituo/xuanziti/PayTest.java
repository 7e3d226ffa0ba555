/*
 * Tests OpenVipActivity's plan grid and payment choices against a plan saved in shared
 * preferences, plus the pay-result screen's toasts. The signed-in flag and the plan's payway
 * decide whether toPay opens sign-in, opens a choice popup or goes straight to payment.
 */
package com.example.jituo.xuanziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.jituo.xuanziti.wxapi.WXPayEntryActivity;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jtjsb.feedbacklib.utils.NewUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Saves one plan as the SDK's server would have sent it, then opens the plans. */
    private static RecyclerView openPlans(boolean signedIn, String payway) {
        // Stores the sign-in state that toPay branches on.
        SpUtils.getInstance().putBoolean(NewUtils.SIGNED_IN, signedIn);
        // The JSON holds one plan with the given payway and a config with a wxid; commit writes it
        // synchronously, so the activity can read it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences(SpUtils.SP_NAME, 0).edit().putString(DataSaveUtils.UPDATE_KEY,
                "{\"gds\":[{\"gid\":1,\"name\":\"年度会员\",\"price\":\"49\",\"payway\":\"" + payway + "\"}],\"config\":{\"wxid\":\"wx1\"}}").commit();
        RecyclerView plans = Robolectric.setupActivity(OpenVipActivity.class).findViewById(R.id.vipPriceRV);
        // Idling the main looper lets the grid lay out its single row.
        shadowOf(Looper.getMainLooper()).idle();
        return plans;
    }

    private static PopupWindow latestPopup() {
        // Returns null when no popup has been shown in this test.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void gridShowsTheSavedPlansAndTappingOneGetsTheUnpaidAnswer() {
        RecyclerView plans = openPlans(false, "1");
        // The plans are laid out two per row.
        assertEquals(2, ((GridLayoutManager) plans.getLayoutManager()).getSpanCount());
        assertEquals("年度会员", ((TextView) plans.getChildAt(0).findViewById(R.id.vip_name)).getText().toString());
        // Tapping the plan row itself, not toPay, is expected to end with the unfinished-payment
        // toast.
        plans.getChildAt(0).performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toPayWhenNotSignedInOpensSignIn() {
        RecyclerView plans = openPlans(false, "1");
        plans.getChildAt(0).findViewById(R.id.toPay).performClick();
        assertEquals(CodeLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Without sign-in, no payment popup opens.
        assertNull(latestPopup());
    }

    @Test
    public void toPaySignedInWithWechatOffersThePopup() {
        RecyclerView plans = openPlans(true, "1,2");
        plans.getChildAt(0).findViewById(R.id.toPay).performClick();
        // Robolectric has no WeChat app installed, so the wechat choice closes the popup and
        // toasts that the client must be installed.
        latestPopup().getContentView().findViewById(R.id.cpt_wechat).performClick();
        assertFalse(latestPopup().isShowing());
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // A second toPay must show the popup again after it was dismissed.
        plans.getChildAt(0).findViewById(R.id.toPay).performClick();
        assertTrue(latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.cpt_alipay).performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toPaySignedInWithoutWechatPayWayPaysStraightAway() {
        // With payway "2", no popup is offered and payment starts at once.
        openPlans(true, "2").getChildAt(0).findViewById(R.id.toPay).performClick();
        assertNull(latestPopup());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatPayResultToastsAndCloses() {
        // Saves the plan and config before the pay-result screen is created.
        openPlans(false, "1");
        PayResp resp = new PayResp();
        int[] codes = {0, -2};
        String[] toasts = {"微信支付成功", "微信支付失败"};
        for (int i = 0; i < 2; i++) {
            WXPayEntryActivity activity = Robolectric.setupActivity(WXPayEntryActivity.class);
            assertFalse(activity.isFinishing());
            // The same response object is reused; only errCode changes, 0 for the success toast
            // and -2 for the failure toast.
            resp.errCode = codes[i];
            activity.onResp(resp);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
    }
}
