/*
 * Reads the name and URL extras from the starting intent, shows the name as the title and loads
 * the URL into the WebView once, on create; the back button finishes the screen.
 */
package com.example.jituo.xuanziti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the page at extra "URL" under the title in extra "name".
 */
public class BrowserUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_us);
        ((TextView) findViewById(R.id.browser_title)).setText(getIntent().getStringExtra("name"));
        ((WebView) findViewById(R.id.browser_web)).loadUrl(getIntent().getStringExtra("URL"));
        findViewById(R.id.browser_back).setOnClickListener(v -> finish());
    }
}
