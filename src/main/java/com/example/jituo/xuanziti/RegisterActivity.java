/*
 * Email registration screen: collects account, password and confirmation, checks them locally, and
 * posts the account and password to the register endpoint through HttpUtilsNew. RegisterCallback
 * receives the reply and, on success, returns the account to the caller and closes this screen.
 */
package com.example.jituo.xuanziti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.example.jituo.xuanziti.util.HttpUtilsNew;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 *    注册
 */

public class RegisterActivity extends AppCompatActivity {

    private EditText etAccount;
    private EditText etPassword;
    private EditText etPasswordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 0);
        setContentView(R.layout.activity_register);
        initView();
    }

    protected void initView() {
        etAccount = findViewById(R.id.etAccount);
        etPassword = findViewById(R.id.etPassword);
        etPasswordAgain = findViewById(R.id.etPasswordAgain);
        //返回按钮UI
        findViewById(R.id.backIcon).setOnClickListener(view -> finish());
        // Checks run in order: account, password, confirmation, then equality. The first failure
        // shows its toast and returns without sending anything; for example "abc" and "abd" pass
        // the empty checks but stop at the mismatch.
        findViewById(R.id.tvRegister).setOnClickListener(view -> {
            String account = etAccount.getText().toString();
            String password = etPassword.getText().toString();
            String passwordAgain = etPasswordAgain.getText().toString();
            if (Utils.isEmpty(account)) {
                ToastUtils.showShortToast("请输入邮箱号");
                return;
            }
            if (Utils.isEmpty(password)) {
                ToastUtils.showShortToast("请输入密码");
                return;
            }
            if (Utils.isEmpty(passwordAgain)) {
                ToastUtils.showShortToast("请输入确认密码");
                return;
            }
            if (!password.equals(passwordAgain)) {
                ToastUtils.showShortToast("两次密码输入不一致");
                return;
            }
            // Only username and password are sent; the confirmation field serves just the local
            // match and is never posted.
            Map<String, String> map = new HashMap<>();
            map.put("username", account);
            map.put("password", password);
            HttpUtilsNew.getInstance().post("https://api.example/client/user/register.do",
                    map, new RegisterCallback(RegisterActivity.this, account), "");
        });
    }

}
