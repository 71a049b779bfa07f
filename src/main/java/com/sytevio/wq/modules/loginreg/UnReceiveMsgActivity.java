package com.sytevio.wq.modules.loginreg;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 收不到验证码: opened from RegCheckActivity's "btnUnReceiveMsg"; tells what to check when the
 * code message does not arrive, and that a voice code can be asked for once the countdown ends.
 */
public class UnReceiveMsgActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTip = new TextView(this);
        tvTip.setText("收不到验证码？请检查：\n"
                + "1. 手机号码是否填写正确；\n"
                + "2. 短信是否被手机安全软件拦截；\n"
                + "3. 手机是否欠费停机或信号不佳；\n"
                + "4. 倒计时结束后可点击获取语音验证码。");
        root.addView(tvTip);
        setContentView(root);
        sharedTitleView.initTopBanner("收不到验证码");
    }
}
