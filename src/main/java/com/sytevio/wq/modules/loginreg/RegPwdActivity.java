/*
 * Builds the number label, two password fields and a done button in code. register needs a
 * non-empty password typed the same way twice. It then sends REGISTER with the trimmed number and
 * the hashed password. On success the number is saved as the login account and LoginActivity is
 * brought up; server errors are shown as toasts.
 */
package com.sytevio.wq.modules.loginreg;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

/**
 * 注册：设置密码. Opened by RegCheckActivity once the code sent to the extra "phoneNumber" has
 * been checked (registration, or a code login of a number that has no account yet). The number
 * and the password (MD5, as the login sends it) are registered; the user then logs in with them
 * (the number is kept as "user_account" for the login screen).
 */
public class RegPwdActivity extends SharedDetailTitleActivity {

    private String phoneNumber;
    private EditText etPwd;
    private EditText etConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the extra is missing; the label is then blank and "" is sent as the number.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp turned into pixels for the padding.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvPhone = new TextView(this);
        tvPhone.setText(phoneNumber);
        root.addView(tvPhone);
        etPwd = new EditText(this);
        etPwd.setHint("请设置密码");
        // Both password fields mask their input.
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(etPwd);
        etConfirmPwd = new EditText(this);
        etConfirmPwd.setHint("请再次输入密码");
        etConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(etConfirmPwd);
        Button btnDone = new Button(this);
        btnDone.setText("完成");
        btnDone.setOnClickListener(v -> register());
        root.addView(btnDone);
        setContentView(root);
        sharedTitleView.initTopBanner("设置密码");
    }

    private void register() {
        String pwd = etPwd.getText().toString().trim();
        // Trimming happens before the comparison, so entries that differ only in outer spaces pass
        // and register the trimmed password.
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(pwd)) {
            L.toastShort("请设置密码");
            return;
        }
        if (!StrUtil.equals(pwd, confirmPwd)) {
            L.toastShort("两次输入的密码不一致");
            return;
        }
        ServiceParams params = new ServiceParams(PassportRequestType.REGISTER.order(), "");
        // Trimmed here and when saved below, so the login screen gets the same number that was
        // registered.
        params.put("phoneNo", phoneNumber == null ? "" : phoneNumber.trim());
        // The confirmation entry is not sent; only the hash of the first one is.
        params.put("pwd", MD5Util.md32(pwd));
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // Nothing happens here on a non-success result; errors are reported from
                // onErrorMsg.
                if (result.isSuccess()) {
                    L.toastShort("注册成功");
                    WPfCommon.getInstance().put("user_account", phoneNumber == null ? "" : phoneNumber.trim());
                    Intent intent = new Intent(RegPwdActivity.this, LoginActivity.class);
                    // Closes any screens stacked above an existing LoginActivity rather than
                    // opening another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onErrorMsg(Integer errCode, String errMsg) {
                // Runs the parent's error handling first, then toasts the server's text.
                super.onErrorMsg(errCode, errMsg);
                L.toastShort(errMsg);
            }
        });
    }
}
