/*
 * Checks that the shared OkHttp client carries 10-second connect and read timeouts, and that the
 * ad SDK has no app id until a MyApplication is created with geetol_first_register stored false.
 */
package com.example.jituo.xuanziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.renlefen.adsdk.tpadmobsdk.common.AdcdnMobSDK;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsTheClientAndStartsAdsOnlyOnceFirstRegisterIsFalse() {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(10000, client.readTimeoutMillis());
        assertNull(AdcdnMobSDK.instance().getAppId());

        SpUtils.getInstance().putBoolean("geetol_first_register", false);
        MyApplication app = new MyApplication();
        // attachBaseContext runs before onCreate, the order the system uses for an Application.
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        app.onCreate();
        assertEquals("YOUR_ADCDN_APP_ID", AdcdnMobSDK.instance().getAppId());
    }
}
