/*
 * Tests the service-agreement flow of MainActivity. Agreeing stores the flag and shows the fonts,
 * and a later launch opens no new dialog. Disagreeing finishes the activity, and each link in the
 * dialog text opens BrowserUsActivity with its own page.
 */
package com.example.jituo.xuanziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void agreeStoresTrueAndShowsFontsAndTheNextLaunchDoesNotAsk() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before an answer, no layout with the font list has been set, so the lookup is null.
        assertNull(first.findViewById(R.id.font_lv));

        dialog.findViewById(R.id.sa_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SpUtils.getInstance().getBoolean("User_Agreement", false));
        assertNotNull(first.findViewById(R.id.font_lv));

        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        // The latest dialog is still the first one, so the second launch showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNotNull(second.findViewById(R.id.font_lv));
    }

    @Test
    public void disagreeClosesTheApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.sa_disagree).performClick();
        assertTrue(activity.isFinishing());
        // Reading with a default of true passes only if false was actually stored.
        assertFalse(SpUtils.getInstance().getBoolean("User_Agreement", true));
    }

    @Test
    public void eachLinkOpensTheBrowserWithItsNameAndUrl() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.sa_content);
        Spanned text = (Spanned) content.getText();
        String[] names = {"用户协议", "隐私政策"};
        String[] pages = {"user_agreement", "privacy_policy"};
        Intent intent = null;
        for (int i = 0; i < 2; i++) {
            // Offsets 39–40 and 46–47 fall inside the first and second links; the span found there
            // must cover exactly the bracketed name.
            ClickableSpan span = text.getSpans(39 + 7 * i, 40 + 7 * i, ClickableSpan.class)[0];
            assertEquals("《" + names[i] + "》", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            span.onClick(content);
            // Each click must start the browser with the link's name and a URL made of a fixed
            // prefix, the page name and .html.
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(BrowserUsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(names[i], intent.getStringExtra("name"));
            assertEquals("https://cdn.example/zz/zzzt/" + pages[i] + ".html", intent.getStringExtra("URL"));
        }
        // The intent kept from the last click, the second link, starts the browser, so its title
        // is the second name.
        BrowserUsActivity browser = Robolectric.buildActivity(BrowserUsActivity.class, intent).setup().get();
        assertEquals(names[1], ((TextView) browser.findViewById(R.id.browser_title)).getText().toString());
        browser.findViewById(R.id.browser_back).performClick();
        assertTrue(browser.isFinishing());
        // Agreeing closes the dialog and stores the flag, as the first test shows.
        dialog.findViewById(R.id.sa_agree).performClick();
    }
}
