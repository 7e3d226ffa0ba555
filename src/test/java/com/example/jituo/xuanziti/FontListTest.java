/*
 * Robolectric tests of the two font lists that MainActivity builds. They cover FontListAdapter
 * rows for a bundled and a remote font, LvAdapter's free and VIP rows with its default selection,
 * and a ListView tap that moves both selections and opens the plans.
 */
package com.example.jituo.xuanziti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jituo.xuanziti.adapter.FontListAdapter;
import com.example.jituo.xuanziti.adapter.LvAdapter;
import com.example.jituo.xuanziti.bean.FontBean;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FontListTest {

    private MainActivity main;

    /**
     * Stores the agreement first, so the launched MainActivity shows the font screen with no new
     * dialog, as LauncherTest's second launch also expects.
     */
    @Before
    public void agreedMainScreen() {
        SpUtils.getInstance().putBoolean("User_Agreement", true);
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void fontListMarksTheSelectedRowAndLoadsRemotePreviewsThroughGlide() {
        // Uses a fresh RecyclerView rather than MainActivity's own list, so the rows come only
        // from the two beans below.
        RecyclerView rv = new RecyclerView(main);
        rv.setLayoutManager(new LinearLayoutManager(main));
        // The remote preview points at a bundled drawable through an android.resource URI, so
        // Glide can resolve it locally.
        String remote = "android.resource://com.example.jituo.xuanziti/" + R.drawable.font_1;
        FontListAdapter adapter = new FontListAdapter(R.layout.lv_item_layout, Arrays.asList(
                new FontBean("宋体", R.drawable.font_0, null, false, true),
                new FontBean("行书", 0, remote, true, false)), main);
        adapter.bindToRecyclerView(rv);
        // Marks row 1, the remote font, as selected before the rows are laid out.
        adapter.setPosition(1);
        // Attaching the list to the activity and idling the main looper lets it lay out both
        // children, so getChildAt(0) and getChildAt(1) exist.
        main.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();

        View local = rv.getChildAt(0);
        View selected = rv.getChildAt(1);
        assertNotNull(((ImageView) local.findViewById(R.id.iv)).getDrawable());
        assertEquals(View.VISIBLE, local.findViewById(R.id.fontName).getVisibility());
        assertEquals(View.GONE, local.findViewById(R.id.fontName01).getVisibility());
        // The selected row swaps the two labels: fontName hides and fontName01 shows the name, and
        // m_flContainer is hidden too.
        assertEquals(View.GONE, selected.findViewById(R.id.fontName).getVisibility());
        assertEquals(View.VISIBLE, selected.findViewById(R.id.fontName01).getVisibility());
        assertEquals("行书", ((TextView) selected.findViewById(R.id.fontName01)).getText().toString());
        assertEquals(View.GONE, selected.findViewById(R.id.m_flContainer).getVisibility());
        // A non-null tag on the image view is taken as Glide's request for the remote image.
        assertNotNull("Glide holds a request for the remote preview", selected.findViewById(R.id.iv).getTag());
    }

    @Test
    public void fontChooserShowsFreeOrVipAndSelectsOneRow() {
        ListView lv = main.findViewById(R.id.font_lv);
        LvAdapter adapter = (LvAdapter) lv.getAdapter();
        // Row 0 is free and row 2 is VIP because MainActivity marks only indexes below FREE_FONTS
        // (2) as free; row 0 also comes up selected with no tap.
        View free = adapter.getView(0, null, lv);
        View vip = adapter.getView(2, null, lv);
        assertEquals("免费", ((TextView) free.findViewById(R.id.free_text)).getText().toString());
        assertEquals(View.GONE, free.findViewById(R.id.free_icon).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.fontName).getVisibility());
        assertTrue(free.findViewById(R.id.xuanzhong).isSelected());
        assertEquals("VIP", ((TextView) vip.findViewById(R.id.free_text)).getText().toString());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.free_icon).getVisibility());
        assertFalse(vip.findViewById(R.id.xuanzhong).isSelected());

        int[] redraws = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        // Selecting the row that is already selected must not notify observers, so the counter
        // stays at 0.
        adapter.changeSelected(0);
        assertEquals(0, redraws[0]);
    }

    @Test
    public void tappingAVipFontSelectsItInBothListsAndOpensThePlansAndTheButtonOpensSettings() {
        ListView lv = main.findViewById(R.id.font_lv);
        RecyclerView rv = main.findViewById(R.id.font_rv);
        // Position 2 is the first VIP font, so the click must both move the selection and start
        // OpenVipActivity.
        shadowOf(lv).performItemClick(2);
        assertEquals(2, ((LvAdapter) lv.getAdapter()).mSelect);
        assertEquals(2, ((FontListAdapter) rv.getAdapter()).getPosition());
        assertEquals(OpenVipActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.main_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
