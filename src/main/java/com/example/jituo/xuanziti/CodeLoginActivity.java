package com.example.jituo.xuanziti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

/**
 * The sign-in screen: its register link opens RegisterActivity, and the account registered there
 * fills the account field. Signing in itself is the maker's service and is not part of this app.
 */
public class CodeLoginActivity extends AppCompatActivity {

    private static final int REQUEST_REGISTER = 1;
    private EditText accountEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_login);
        accountEt = findViewById(R.id.login_account);
        findViewById(R.id.login_register).setOnClickListener(
                v -> startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == 1 && data != null) {
            accountEt.setText(data.getStringExtra("account"));
        }
    }
}
