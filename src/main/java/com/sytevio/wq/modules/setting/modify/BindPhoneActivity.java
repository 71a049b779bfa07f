/*
 * Builds a phone field and a next button in onCreate. getCode checks the number and asks the
 * server to send a code, and toCheck opens the code screen for a result. A success and the
 * send-limit error both lead to toCheck. onActivityResult closes this screen with RESULT_OK only
 * when the code screen reports RESULT_OK for REQUEST_CODE.
 */
package com.sytevio.wq.modules.setting.modify;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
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
import com.sytevio.wq.data.enums.ErrorCodeType;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.loginreg.RegCheckActivity;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

/**
 * 绑定手机 (from the user info screen; extras "type" the phone's bind status, "bindPhone" the
 * present number): a code is sent to the number given, and the code screen (RegCheckActivity,
 * type "3") binds it. When that screen ends with RESULT_OK this one closes too. The views are made
 * in code.
 */
public class BindPhoneActivity extends SharedDetailTitleActivity {

    private EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp turned into pixels by the screen density, e.g. 32 px at density 2.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etPhone = new EditText(this);
        etPhone.setSingleLine(true);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        etPhone.setHint("请输入手机号码");
        // A number passed in is prefilled, with the cursor placed after its last character.
        String bindPhone = getIntent().getStringExtra("bindPhone");
        if (StrUtil.notEmptyOrNull(bindPhone)) {
            etPhone.setText(bindPhone);
            etPhone.setSelection(etPhone.getText().length());
        }
        root.addView(etPhone);
        Button btnNext = new Button(this);
        btnNext.setText("下一步");
        btnNext.setOnClickListener(v -> getCode());
        root.addView(btnNext);
        setContentView(root);
        sharedTitleView.initTopBanner("绑定手机");
    }

    private void getCode() {
        final String phone = etPhone.getText().toString().trim();
        // The text is trimmed first, so a field of blanks counts as empty.
        if (StrUtil.isEmptyOrNull(phone)) {
            L.toastShort("手机号码不能为空");
            return;
        }
        // Only the length is checked: any trimmed text of 11 or more characters goes on.
        if (phone.length() < 11) {
            L.toastShort("手机号码格式不正确");
            return;
        }
        // The number goes under phoneNo in the send-code request.
        ServiceParams params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE_BINDPHONE.order());
        params.put("phoneNo", phone);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // An unsuccessful result leaves the user on this screen.
                if (result.isSuccess()) {
                    toCheck(phone);
                }
            }

            @Override
            public void onError(Integer code) {
                // A send limit means a code was sent already: the code screen still opens.
                if (code != null && code == ErrorCodeType.AUTH_MOBILE_SEND_LIMIT.order()) {
                    toCheck(phone);
                } else {
                    // Every other error code, and a null one, gets the requester's default
                    // handling.
                    super.onError(code);
                }
            }
        });
    }

    private void toCheck(String phone) {
        Intent intent = new Intent(this, RegCheckActivity.class);
        // The number is handed over as phoneNumber; REQUEST_CODE is what onActivityResult later
        // matches.
        intent.putExtra("phoneNumber", phone);
        intent.putExtra("type", "3");
        startActivityForResult(intent, Constant.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled code screen or a different request code leaves this screen open.
        if (requestCode == Constant.REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
