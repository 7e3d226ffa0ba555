/*
 * Checks SettingActivity from start to finish: the version label, the three rows that open other
 * screens, the update toast and the back button.
 */
package com.example.jituo.xuanziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jtjsb.feedbacklib.SuggestListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void showsTheVersionOpensEachPageToastsTheUpdateAndGoesBack() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // The label is "V " plus the versionName, which is expected to be 1.0.
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.version_tv)).getText().toString());
        int[] rows = {R.id.fuli_rl, R.id.yijian_rl, R.id.about_rl};
        Class<?>[] pages = {FuliActivity.class, SuggestListActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity returns started intents in order, so each click is checked
            // against its own screen.
            assertEquals(pages[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.banben_rl).performClick();
        // Tapping the version row only shows a toast that the app is already up to date.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.setting_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
