/*
 * Inflates an empty layout and calls finish in the same onCreate, so the activity closes as soon
 * as it is created.
 */
package com.example.jituo.xuanziti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class NullActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_null);

        //真实启动界面后，退出此空界面即可
        finish();
    }
}
