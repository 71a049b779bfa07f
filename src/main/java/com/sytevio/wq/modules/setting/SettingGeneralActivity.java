/*
 * Builds a two-row settings screen in onCreate and reacts to one tap in onClickDo. The version row
 * is static text. The logout row is kept in a field so that onClickDo can recognise it, clear the
 * login user, bring the main screen forward and close.
 */
package com.sytevio.wq.modules.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.global.LoginKey;
import com.sytevio.wq.modules.BottomMenuActivity;

/**
 * 通用设置: the app's version and logging out. Logging out forgets the login user and sends the
 * main screen the LOGINOUT extra, on which it opens the login screen and closes. The views are made
 * in code.
 */
public class SettingGeneralActivity extends SharedDetailTitleActivity {

    /**
     * Held so that onClickDo can tell the logout row from other clicked views by identity.
     */
    private TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(row("版本号", DeviceUtil.getVersionName(this)));
        // A null value makes row show the label alone.
        tvLogout = row("退出登录", null);
        tvLogout.setGravity(Gravity.CENTER);
        tvLogout.setOnClickListener(this);
        root.addView(tvLogout);
        setContentView(root);
        sharedTitleView.initTopBanner("通用设置");
    }

    private TextView row(String name, String value) {
        TextView tv = new TextView(this);
        int pad = ComponentInitUtil.dip2px(15);
        tv.setPadding(pad, pad, pad, pad);
        // With a value, the label and value are joined by four spaces.
        tv.setText(value == null ? name : name + "    " + value);
        return tv;
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == tvLogout) {
            // The user is cleared before the main screen is started, so that screen already sees
            // no login user when it handles the logout extra.
            ContactApplicationLogic.getInstance().setLoginUser(null);
            Intent intent = new Intent(this, BottomMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(LoginKey.LOGINOUT, LoginKey.LOGINOUT);
            startActivity(intent);
            finish();
        }
    }
}
