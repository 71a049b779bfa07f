/*
 * Builds a one-field form in code, checks the typed address when the bind button is tapped, and
 * posts it with the modify-user-info request. Only a successful result sets RESULT_OK and closes
 * the screen, so the opener's onActivityResult hears of the new binding. Any other result leaves
 * the screen open with the address still in the field.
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
 * 绑定邮箱 (from the user info screen; extras "type" the email status, "bindEmail" the present
 * address): the address given is saved with the user's info.
 */
public class EmailBindActivity extends SharedDetailTitleActivity {

    private EditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp of padding converted to pixels by the screen density, e.g. 32 px at a density of
        // 2.0; the int cast drops any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etEmail = new EditText(this);
        etEmail.setHint("请输入邮箱");
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The field is prefilled with the present address when this extra holds one; an absent or
        // empty extra leaves the hint showing.
        String bindEmail = getIntent().getStringExtra("bindEmail");
        if (StrUtil.notEmptyOrNull(bindEmail)) {
            etEmail.setText(bindEmail);
        }
        root.addView(etEmail);
        Button btnBind = new Button(this);
        btnBind.setText("绑定");
        btnBind.setOnClickListener(v -> bind());
        root.addView(btnBind);
        setContentView(root);
        sharedTitleView.initTopBanner("绑定邮箱");
    }

    private void bind() {
        // Trimmed first, so surrounding spaces neither fail the pattern check nor reach the
        // server.
        String email = etEmail.getText().toString().trim();
        // An empty field and a malformed address both stop here before any request; the Patterns
        // check needs a dotted domain, so e.g. "name@host" is refused.
        if (StrUtil.isEmptyOrNull(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            L.toastShort("请输入正确的邮箱");
            return;
        }
        ServiceParams params = new ServiceParams(PassportRequestType.MODIFY_USER_INFO.order());
        params.put("email", email);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("绑定成功");
                    // RESULT_OK is set before finish so the opener receives it.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
