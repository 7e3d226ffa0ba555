/*
 * Fixes the setup order for subclasses: the layout is set before initView so its views can be
 * found, listeners are bound once the views exist, and data loads last. Each resume reports the
 * activity to DoBack as the current top screen.
 */
package com.example.jituo.xuanziti.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.jituo.xuanziti.util.DoBack;

/**
 * A screen that sets getContentId() as its layout, then runs initView, bindListener and loadData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        initView();
        bindListener();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoBack.onTop(this);
    }

    protected abstract int getContentId();

    protected abstract void initView();

    protected abstract void bindListener();

    protected abstract void loadData();
}
