/*
 * Builds three masked password fields and a confirm button in code. updatePassword checks the
 * entries in order and stops at the first failure. It then posts the change through Retrofit as a
 * PASSWORD_TIME_OUT_UPDATE request. On success it sends the user back to LoginActivity and closes,
 * so the next login uses the new password.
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
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 修改初始密码. RegCheckActivity opens it, instead of loading the projects and the welcome screen,
 * when the logged-in user still has the initial password (LoginJoinIsModifyPwdEnum.NOTEDIT_PWD).
 * The password is changed with the same request and fields as the login screen's expired-password
 * dialog (account, pwd, oldPwd, confirmPwd, each password as MD5); then the user logs in again.
 */
public class UpdateInitPwdActivity extends SharedDetailTitleActivity {

    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTip = new TextView(this);
        tvTip.setText("为了账号安全，请修改初始密码");
        root.addView(tvTip);
        etOldPwd = passwordEdit("请输入原密码");
        root.addView(etOldPwd);
        etNewPwd = passwordEdit("请输入新密码");
        root.addView(etNewPwd);
        etConfirmPwd = passwordEdit("请再次输入新密码");
        root.addView(etConfirmPwd);
        Button btnDone = new Button(this);
        btnDone.setText("确定");
        btnDone.setOnClickListener(v -> updatePassword());
        root.addView(btnDone);
        setContentView(root);
        sharedTitleView.initTopBanner("修改初始密码");
    }

    /**
     * Each password field is made here, so all three share the masked text input type.
     */
    private EditText passwordEdit(String hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return editText;
    }

    private void updatePassword() {
        // All three entries are trimmed, so spaces at either end never reach the hash.
        String oldPwd = etOldPwd.getText().toString().trim();
        String pwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        // Order of checks: old empty, new empty, new equal to old, confirmation differs. An empty
        // confirmation needs no check of its own, because the new password is already non-empty
        // and the mismatch check catches it.
        if (StrUtil.isEmptyOrNull(oldPwd)) {
            L.toastLong("请填写原密码");
            return;
        }
        if (StrUtil.isEmptyOrNull(pwd)) {
            L.toastLong("请输入新密码");
            return;
        }
        // Compares the typed texts before hashing; "abc" as both old and new is refused.
        if (StrUtil.equals(oldPwd, pwd)) {
            L.toastLong("新密码要与原密码不一致");
            return;
        }
        if (!StrUtil.equals(pwd, confirmPwd)) {
            L.toastLong("两次输入的密码不一致");
            return;
        }
        // The account is the logged-in user's mNo; with no user or no number, "" is sent.
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        Map<String, Object> params = new HashMap<>();
        params.put("account", user == null || user.getmNo() == null ? "" : user.getmNo());
        params.put("pwd", MD5Util.md32(pwd));
        params.put("oldPwd", MD5Util.md32(oldPwd));
        // confirmPwd is hashed too; after the checks above it always equals the pwd hash.
        params.put("confirmPwd", MD5Util.md32(confirmPwd));
        // throttleFirst passes only the first emission in any one-second window. AutoDispose ties
        // the subscription to this activity's lifecycle, so the callback does not run after the
        // screen is gone.
        RetrofitUtils
                .getInstance()
                .create(ApiService.class)
                .submit(params, PassportRequestType.PASSWORD_TIME_OUT_UPDATE.order())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxSubscriber<BaseResult>() {
                    // Only onSuccess is overridden; any other outcome is left to RxSubscriber.
                    @Override
                    public void onSuccess(BaseResult result) {
                        L.toastLong("更新成功");
                        Intent intent = new Intent(UpdateInitPwdActivity.this, LoginActivity.class);
                        // Clears screens above an existing LoginActivity, so the user lands on the
                        // login screen to sign in with the new password.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
