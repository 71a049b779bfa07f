/*
 * Builds a number field with a save button in the banner. When that button is tapped, onClickDo
 * reads the field and sends it alone as a user-info change. It finishes with the value only inside
 * the success callback.
 */
package com.sytevio.wq.modules.setting.modify;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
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
 * 短号 (extra "cornet", the present short number): the number given is saved with the user's info
 * (shortCode); once the server took it, it is returned under "cornet" with RESULT_OK. The views are
 * made in code.
 */
public class ChangeCornetActivity extends SharedDetailTitleActivity {

    private EditText etCornet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding of 16 dp in pixels, e.g. 48 px at density 3.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etCornet = new EditText(this);
        etCornet.setSingleLine(true);
        // TYPE_CLASS_NUMBER brings up a digit keyboard.
        etCornet.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCornet.setHint("请输入短号");
        // A present short number is prefilled, with the cursor at its end.
        String cornet = getIntent().getStringExtra("cornet");
        if (StrUtil.notEmptyOrNull(cornet)) {
            etCornet.setText(cornet);
            etCornet.setSelection(etCornet.getText().length());
        }
        root.addView(etCornet);
        setContentView(root);
        sharedTitleView.initTopBanner("短号", "保存");
        // The save button is matched by identity in onClickDo.
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            final String cornet = etCornet.getText().toString().trim();
            // Blank input is refused after trimming, so nothing is sent.
            if (StrUtil.isEmptyOrNull(cornet)) {
                L.toastShort("短号不能为空");
                return;
            }
            ServiceParams params = new ServiceParams(PassportRequestType.MODIFY_USER_INFO.order());
            // Only shortCode is put into the request; other profile fields are not sent.
            params.put("shortCode", cornet);
            UserService.getDataFromServer(params, new ServiceRequester(this) {
                @Override
                public void onResult(ResultEx result) {
                    // On failure the screen stays open and no result is set.
                    if (result.isSuccess()) {
                        Intent intent = new Intent();
                        // The trimmed text that was sent, not the field's raw content, is
                        // returned.
                        intent.putExtra("cornet", cornet);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }
}
