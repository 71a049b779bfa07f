/*
 * Asks for the account's email, validates it locally and posts it with the find-password code
 * request (itype 208), so the server can send the code to that address. A successful answer closes
 * the screen without setting a result, so the opener gets nothing back from it. Any other answer
 * keeps the screen open so the address can be corrected and sent again.
 */
package com.sytevio.wq.modules.loginreg.email;

import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

/**
 * 邮箱找回密码 ("type" 1, from the login screen): the user gives the email of the account and the
 * server sends the find-password code there.
 */
public class EmailInputActivity extends SharedDetailTitleActivity {

    private EditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etEmail = new EditText(this);
        etEmail.setHint("请输入邮箱");
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        root.addView(etEmail);
        Button btnNext = new Button(this);
        btnNext.setText("下一步");
        btnNext.setOnClickListener(v -> send());
        root.addView(btnNext);
        setContentView(root);
        sharedTitleView.initTopBanner("邮箱找回密码");
    }

    private void send() {
        // Trimmed so stray spaces neither fail the pattern check nor get sent.
        String email = etEmail.getText().toString().trim();
        // Empty or malformed input stops here and makes no request, e.g. "name@host" fails because
        // the Patterns check needs a dotted domain.
        if (StrUtil.isEmptyOrNull(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            L.toastShort("请输入正确的邮箱");
            return;
        }
        ServiceParams params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE_FOR_FIND_PWD.order());
        // Only the email identifies the account at this step; no code or password is sent.
        params.put("email", email);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("已发送至邮箱，请查收");
                    finish();
                }
            }
        });
    }
}
