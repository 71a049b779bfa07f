/*
 * Builds three password fields in onCreate and hands the banner's done button to onClickDo, which
 * runs modifyPwd. modifyPwd checks the input in a fixed order and stops at the first failure with
 * a toast. Only then does it hash both passwords and send them. The screen finishes with RESULT_OK
 * in the success callback.
 */
package com.sytevio.wq.modules.setting.modify;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.dorbetec.contactmodule.R;

import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.regex.Pattern;

/**
 * 修改密码: the old password, the new one and its confirmation. The new password follows the same
 * rule as the expired-password dialog of the login screen; both are sent as MD5
 * (ConstructionRequestType.MODIFY_PW, oldPwd and pwd). The views are made in code.
 */
public class ModifyPwActivity extends SharedDetailTitleActivity {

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
        etOldPwd = pwdField("请输入原密码");
        etNewPwd = pwdField("请输入新密码");
        etConfirmPwd = pwdField("请再次输入新密码");
        root.addView(etOldPwd);
        root.addView(etNewPwd);
        root.addView(etConfirmPwd);
        setContentView(root);
        String title = getTitleParam();
        // The banner title comes from the title parameter, or else from the string resource.
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : getString(R.string.setting_change_pw), "完成");
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    private EditText pwdField(String hint) {
        EditText et = new EditText(this);
        et.setSingleLine(true);
        // The password variation masks what is typed.
        et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et.setHint(hint);
        return et;
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            modifyPwd();
        }
    }

    private void modifyPwd() {
        // All three values are trimmed, so leading and trailing blanks are neither checked nor
        // hashed.
        String oldPwd = etOldPwd.getText().toString().trim();
        String pwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();

        if (StrUtil.isEmptyOrNull(oldPwd)) {
            L.toastShort("请填写原密码");
            return;
        }
        // 8-30位，大写字母、小写字母、数字、特殊字符至少包含其中3种
        Pattern pattern = Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_!@#$%^&*,.;`~()-+=]+$)(?![a-z0-9]+$)(?![a-z\\W_!@#$%^&,.;*`~()-+=]+$)(?![0-9\\W_!@#$%^,.;&*`~()-+=]+$)[a-zA-Z0-9\\W_!@#$%^&*,.;`~()-+=]{8,30}$");
        // Each negative lookahead rejects text made only of two kinds of character, such as lower
        // case and digits. The final class requires 8 to 30 characters. E.g. "Abcdefg1" mixes
        // upper case, lower case and digits and matches, while "abcdefg1" fails the
        // lower-and-digits lookahead. An empty new password fails on length.
        if (!pattern.matcher(pwd).matches()) {
            L.toastShort(getResources().getString(R.string.invalid_password_tip));
            return;
        }
        // This check runs after the rule, so a new password equal to the old one only gets this
        // message when it is valid.
        if (StrUtil.equals(oldPwd, pwd)) {
            L.toastShort("新密码要与原密码不一致");
            return;
        }
        if (!StrUtil.equals(pwd, confirmPwd)) {
            L.toastShort("两次输入的密码不一致");
            return;
        }

        ServiceParams params = new ServiceParams(ConstructionRequestType.MODIFY_PW.order());
        // The old and new passwords travel only as MD5Util.md32 hashes, under oldPwd and pwd.
        params.put("oldPwd", MD5Util.md32(oldPwd));
        params.put("pwd", MD5Util.md32(pwd));
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // A failed request shows no message here and leaves the fields filled.
                if (result.isSuccess()) {
                    L.toastShort("修改密码成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
