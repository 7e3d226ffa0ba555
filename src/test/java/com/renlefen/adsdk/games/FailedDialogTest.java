/*
 * Robolectric tests that show FailedDialog and FailedMoneyDialog over a NullActivity and move the
 * main looper's clock to check the award button's one-second wait and which AdcdnDialogInter
 * callback each button fires. The ad views come from the ad stubs, so an ad id yields an empty ad
 * list rather than real ads. JUnit builds a new instance for each test, so calls starts empty and
 * game is a freshly built activity every time.
 */
package com.renlefen.adsdk.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.jituo.xuanziti.NullActivity;
import com.renlefen.adsdk.R;
import com.renlefen.adsdk.tpadmobsdk.entity.AdcdnDialogInter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FailedDialogTest {

    /**
     * The activity finishes as soon as it is set up (the first test checks this), yet it still
     * serves as the dialogs' context.
     */
    private final Activity game = Robolectric.setupActivity(NullActivity.class);
    private final StringBuilder calls = new StringBuilder();
    /**
     * Each button callback appends its own word, so a test can tell which one ran and that it ran
     * only once.
     */
    private final AdcdnDialogInter inter = new AdcdnDialogInter() {
        @Override
        public void startBtn1() {
            calls.append("share");
        }

        @Override
        public void startBtn2() {
            calls.append("award");
        }
    };

    @Test
    public void nullActivityFinishesRightAway() {
        assertTrue(game.isFinishing());
    }

    @Test
    public void withoutAnAdIdTheAwardWaitsOneSecondAndShareCallsTheGame() {
        FailedDialog dialog = new FailedDialog(game, "");
        dialog.setAdcdnDialogInter(inter);
        dialog.show();
        View award = dialog.findViewById(R.id.ll_dialog_award);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_top).getVisibility());
        // This is half of the one-second wait, so the award button stays disabled and tv_time
        // still shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(award.isEnabled());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_time).getVisibility());
        // The second 500 ms brings the total to one second, when the award button becomes enabled
        // and tv_time is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(award.isEnabled());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_time).getVisibility());

        dialog.findViewById(R.id.ll_dialog_share).performClick();
        assertEquals("share", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withAnAdIdAnEmptyAdListEndsTheSameWayAndAwardCallsTheGame() {
        FailedDialog dialog = new FailedDialog(game, "YOUR_AD_ID");
        dialog.setAdcdnDialogInter(inter);
        dialog.show();
        // skView is already gone right after show, before any looper time passes.
        assertEquals(View.GONE, dialog.findViewById(R.id.skView).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View award = dialog.findViewById(R.id.ll_dialog_award);
        assertTrue(award.isEnabled());
        award.performClick();
        assertEquals("award", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moneyDialogShowsItsGoldAndAnEmptyAdListEnablesTheAward() {
        FailedMoneyDialog dialog = new FailedMoneyDialog(game, "YOUR_AD_ID", "+100金币");
        dialog.show();
        assertEquals("+100金币", ((TextView) dialog.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_top).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.findViewById(R.id.ll_dialog_award).isEnabled());
    }
}
