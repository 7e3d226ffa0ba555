package com.jtjsb.feedbacklib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for jtjsb feedbacklib's feedback screen (not served by any registry): a plain page with
 * its title.
 */
public class SuggestListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("意见反馈");
        setContentView(title);
    }
}
