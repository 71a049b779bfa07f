/*
 * Builds a one-field edit screen in code, prefilled with the present number and a note of how
 * often it was changed, and hands back a trimmed, non-empty, changed value to the caller through
 * setResult. onCreate keeps the starting value in oldNo, and onClickDo compares against it later,
 * so onCreate must run first. The save button on the title bar is the only click this screen
 * handles.
 */
package com.sytevio.wq.modules.setting.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 修改通行证号 (extras "title", "sytevio" the present number, "sytevio_count" how often it was
 * changed and "sytevio_flag"). Saving returns the new number under "sytevio" with RESULT_OK; the
 * user info screen submits it. The views are made in code.
 */
public class ModifySytevioNameActivity extends SharedDetailTitleActivity {

    private EditText etNo;
    private String oldNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // This is 16 dp in pixels: at density 2.0 it gives 32 px, and the cast drops any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etNo = new EditText(this);
        etNo.setSingleLine(true);
        etNo.setHint("请输入通行证号");
        oldNo = getIntent().getStringExtra("sytevio");
        if (StrUtil.notEmptyOrNull(oldNo)) {
            etNo.setText(oldNo);
            // Puts the cursor after the prefilled text, so typing appends to it.
            etNo.setSelection(etNo.getText().length());
        }
        root.addView(etNo);
        TextView tvTip = new TextView(this);
        // The count goes through countOf, so a missing or malformed extra shows as 0.
        tvTip.setText("通行证号只能修改" + 2 + "次，已修改" + countOf(getIntent().getStringExtra("sytevio_count")) + "次");
        root.addView(tvTip);
        setContentView(root);
        String title = getIntent().getStringExtra("title");
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "通行证号", "保存");
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    /**
     * Parses the change count leniently: null gives 0, " 3 " gives 3 after trimming, and "x" gives
     * 0 instead of throwing.
     */
    private static int countOf(String count) {
        try {
            return count == null ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            String no = etNo.getText().toString().trim();
            if (StrUtil.isEmptyOrNull(no)) {
                L.toastShort("通行证号不能为空");
                return;
            }
            // The trimmed input is compared with the untrimmed original. An unchanged value closes
            // without setResult, so the caller gets the default RESULT_CANCELED and has nothing to
            // submit.
            if (no.equals(oldNo)) {
                finish();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("sytevio", no);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
