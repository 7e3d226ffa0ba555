/*
 * Shows the installed version name after a "V " prefix, read through PhoneInfoUtil, and closes
 * when the back button is tapped.
 */
package com.example.jituo.xuanziti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.jituo.xuanziti.util.PhoneInfoUtil;

/**
 * The app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_version)).setText("V " + PhoneInfoUtil.getVersionName(this));
        findViewById(R.id.about_back).setOnClickListener(v -> finish());
    }
}
