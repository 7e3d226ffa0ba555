/*
 * Launches behind the service-agreement dialog. next() builds the font screen, and so does
 * cansel() when the stored User_Agreement flag is true; otherwise the activity finishes. The font
 * screen feeds one FontBean list to two adapters, a horizontal RecyclerView and a ListView. A tap
 * in the ListView moves the selection in both, then opens OpenVipActivity for a font that isn't
 * free.
 */
package com.example.jituo.xuanziti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.example.jituo.xuanziti.adapter.FontListAdapter;
import com.example.jituo.xuanziti.adapter.LvAdapter;
import com.example.jituo.xuanziti.bean.FontBean;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: asks for the agreement, then shows the bundled fonts; a VIP font opens the plans.
 */
public class MainActivity extends AppCompatActivity implements ServiceAgreementDialog.CallBack {

    /**
     * One icon per entry of R.array.font_names, by index, so that array must not be longer than
     * this one (four entries) or the loop in showFonts throws.
     */
    private static final int[] FONT_ICONS = {R.drawable.font_0, R.drawable.font_1, R.drawable.font_2, R.drawable.font_3};
    /**
     * Fonts at index 0 and 1 are free and index 2 and 3 are VIP, so a tap on position 2 opens the
     * plans.
     */
    private static final int FREE_FONTS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceAgreementDialog.showServiceAgreementDialog(this, this);
    }

    @Override
    public void next() {
        showFonts();
    }

    @Override
    public void cansel() {
        if (SpUtils.getInstance().getBoolean("User_Agreement", false)) {
            showFonts();
        } else {
            finish();
        }
    }

    /**
     * The layout is set here rather than in onCreate, so no font views exist until the agreement
     * has been answered.
     */
    private void showFonts() {
        setContentView(R.layout.activity_main);
        String[] names = getResources().getStringArray(R.array.font_names);
        List<FontBean> fonts = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            fonts.add(new FontBean(names[i], FONT_ICONS[i], null, false, i < FREE_FONTS));
        }
        RecyclerView fontRv = findViewById(R.id.font_rv);
        fontRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        FontListAdapter fontListAdapter = new FontListAdapter(R.layout.lv_item_layout, fonts, this);
        fontListAdapter.bindToRecyclerView(fontRv);
        ListView fontLv = findViewById(R.id.font_lv);
        LvAdapter lvAdapter = new LvAdapter(this, fonts);
        fontLv.setAdapter(lvAdapter);
        fontLv.setOnItemClickListener((parent, view, position, id) -> {
            lvAdapter.changeSelected(position);
            fontListAdapter.setPosition(position);
            if (!fonts.get(position).isFree()) {
                startActivity(new Intent(this, OpenVipActivity.class));
            }
        });
        findViewById(R.id.main_setting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }
}
