/*
 * Builds a multi-line text box prefilled with the present signature. On the banner's save button
 * it returns the trimmed text with RESULT_OK and closes; no request is made here.
 */
package com.sytevio.wq.modules.setting.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 个性签名 (extras "title" and "signature", the present signature). Saving returns the text, which
 * may be empty, under "signature" with RESULT_OK; the user info screen submits it. The views are
 * made in code.
 */
public class ModifySignatureActivity extends SharedDetailTitleActivity {

    private EditText etSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etSignature = new EditText(this);
        // The box is at least three lines tall, with text starting at the top-left instead of the
        // vertical centre.
        etSignature.setMinLines(3);
        etSignature.setGravity(Gravity.TOP | Gravity.START);
        etSignature.setHint("请输入个性签名");
        String signature = getIntent().getStringExtra("signature");
        // An empty or absent signature leaves the hint showing.
        if (StrUtil.notEmptyOrNull(signature)) {
            etSignature.setText(signature);
            etSignature.setSelection(etSignature.getText().length());
        }
        root.addView(etSignature);
        setContentView(root);
        String title = getIntent().getStringExtra("title");
        // Falls back to 个性签名 when no title extra is given.
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "个性签名", "保存");
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Only the banner's save button is handled here; other clicks go to the base class alone.
        if (v == sharedTitleView.getButtonStringRight()) {
            Intent intent = new Intent();
            // The trimmed text is returned even when it is empty.
            intent.putExtra("signature", etSignature.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
