/*
 * Builds its form from the "type" extra: "phone" adds a code field and a get-code button, while
 * any other value, a missing extra included, gives the email form with only the unbind button. The
 * phone path takes two requests in order: getCode asks for a code to be sent to the login user's
 * mNo, then unbind posts that number together with the typed code. The email path is a single
 * modify-user-info request. Both paths go through send, which differs only in whether success
 * closes the screen with RESULT_OK.
 */
package com.sytevio.wq.modules.loginreg.email;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

/**
 * 解除绑定 (extra "type": "email" or "phone"). A phone is unbound with a verification code sent to
 * it (the unbind-phone requests); an email is cleared from the user's info.
 */
public class UnBindActivity extends SharedDetailTitleActivity {

    private String type;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read once here; isPhone later tests this same field, so the layout built
        // now and the request chosen in unbind always match.
        type = getIntent().getStringExtra("type");
        boolean phone = isPhone();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTip = new TextView(this);
        tvTip.setText(phone ? "解除绑定后将不能使用该手机号登录" : "解除绑定后将不能使用该邮箱找回密码");
        root.addView(tvTip);
        // etCode is created only on the phone path; unbind reads it only when isPhone is true, so
        // the email form never touches it.
        if (phone) {
            etCode = new EditText(this);
            etCode.setHint("请输入验证码");
            etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            root.addView(etCode);
            Button btnCode = new Button(this);
            btnCode.setText("获取验证码");
            btnCode.setOnClickListener(v -> getCode());
            root.addView(btnCode);
        }
        Button btnUnbind = new Button(this);
        btnUnbind.setText("解除绑定");
        btnUnbind.setOnClickListener(v -> unbind());
        root.addView(btnUnbind);
        setContentView(root);
        sharedTitleView.initTopBanner(phone ? "解绑手机" : "解绑邮箱");
    }

    private boolean isPhone() {
        return "phone".equals(type);
    }

    /**
     * The bound phone: the login user's account number.
     */
    private String getPhoneNumber() {
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        // Null when nobody is logged in; getCode treats null and empty alike and stops before
        // sending.
        return user == null ? null : user.getmNo();
    }

    private void getCode() {
        String phoneNumber = getPhoneNumber();
        if (StrUtil.isEmptyOrNull(phoneNumber)) {
            L.toastShort("没有绑定的手机号");
            return;
        }
        ServiceParams params = new ServiceParams(PassportRequestType.UNBIND_PHONE_REQ.order());
        params.put("phoneNo", phoneNumber);
        // false keeps the screen open after the code is sent, so the user can type it in.
        send(params, "验证码已发送", false);
    }

    private void unbind() {
        ServiceParams params;
        if (isPhone()) {
            String code = etCode.getText().toString().trim();
            // An empty code stops here before any request is made.
            if (StrUtil.isEmptyOrNull(code)) {
                L.toastShort("请输入验证码");
                return;
            }
            params = new ServiceParams(PassportRequestType.UNBIND_PHONE_CHECK_VERIFICATION_CODE.order());
            // The number is read again from the login user, so it is the one the code was
            // requested for unless the login changed in between.
            params.put("phoneNo", getPhoneNumber());
            params.put("checkCode", code);
        } else {
            params = new ServiceParams(PassportRequestType.MODIFY_USER_INFO.order());
            params.put("email", "");
        }
        send(params, "已解除绑定", true);
    }

    /**
     * done is the message shown on success; finishWhenDone is false for the code request and true
     * for the unbinding itself.
     */
    private void send(ServiceParams params, final String done, final boolean finishWhenDone) {
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort(done);
                    if (finishWhenDone) {
                        // RESULT_OK tells the opener that the unbinding went through.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }
}
