/*
 * Settings screen built on BaseActivity's hooks: getContentId supplies the layout, initView finds
 * the rows and shows the app version, and bindListener points every row and the back icon at this
 * activity's onClick. onClick opens FuliActivity, the feedback list or AboutActivity, shows a
 * fixed already-latest toast for the version row, and hands the back icon to DoBack.
 */
package com.example.jituo.xuanziti;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jituo.xuanziti.base.BaseActivity;
import com.example.jituo.xuanziti.util.DoBack;
import com.example.jituo.xuanziti.util.PhoneInfoUtil;
import com.jtjsb.feedbacklib.SuggestListActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout fuliRl;
    private RelativeLayout yijianRl;
    private RelativeLayout banbenRl;
    private RelativeLayout aboutRl;
    private ImageView back;
    private TextView versionTv;

    @Override
    protected int getContentId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        fuliRl = findViewById(R.id.fuli_rl);
        yijianRl = findViewById(R.id.yijian_rl);
        banbenRl = findViewById(R.id.banben_rl);
        aboutRl = findViewById(R.id.about_rl);
        back = findViewById(R.id.setting_back);
        versionTv = findViewById(R.id.version_tv);
        versionTv.setText("V " + PhoneInfoUtil.getVersionName(this));
    }

    /**
     * Uses the fields set in initView, so it has to be called after it; otherwise
     * setOnClickListener would be called on null.
     */
    @Override
    protected void bindListener() {
        fuliRl.setOnClickListener(this);
        yijianRl.setOnClickListener(this);
        banbenRl.setOnClickListener(this);
        aboutRl.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.fuli_rl:
                //福利
                startActivity(new Intent(this, FuliActivity.class));
                break;
            case R.id.yijian_rl:
                //意见
                startActivity(new Intent(this, SuggestListActivity.class));
                break;
            case R.id.banben_rl:
                //版本更新
                UpdateApp();
                break;
            case R.id.about_rl:
                //关于我们
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.setting_back:
                // The back icon goes through DoBack.doBack rather than finish, so that helper
                // decides how this screen closes.
                DoBack.doBack();
                break;
        }
    }

    /**
     * Makes no network or version check: it always shows the same already-latest toast.
     */
    public void UpdateApp() {
        Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
    }

    private void showDialog() {
        new AlertDialog.Builder(this).setTitle("联系我们").setMessage("客服QQ：12345678")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton("复制QQ", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText("12345678");
                Toast.makeText(SettingActivity.this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
        }).show();
    }
}
