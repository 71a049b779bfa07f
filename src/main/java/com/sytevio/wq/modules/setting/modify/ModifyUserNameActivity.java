/*
 * Edit screen built in code for one name field: onCreate prefills it from the "name" extra and
 * wires the title bar's save button, and onClickDo returns the trimmed value to the caller.
 */
package com.sytevio.wq.modules.setting.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 修改姓名 (extras "title" and "name", the present name). Saving returns the new name under "name"
 * with RESULT_OK; the user info screen submits it. The views are made in code.
 */
public class ModifyUserNameActivity extends SharedDetailTitleActivity {

    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the padding, e.g. 48 px at density 3.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etName = new EditText(this);
        etName.setSingleLine(true);
        etName.setHint("请输入姓名");
        String name = getIntent().getStringExtra("name");
        if (StrUtil.notEmptyOrNull(name)) {
            etName.setText(name);
            // Moves the cursor to the end of the prefilled name.
            etName.setSelection(etName.getText().length());
        }
        root.addView(etName);
        setContentView(root);
        String title = getIntent().getStringExtra("title");
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "姓名", "保存");
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            String name = etName.getText().toString().trim();
            // An empty or all-space entry only shows a toast and keeps the screen open.
            if (StrUtil.isEmptyOrNull(name)) {
                L.toastShort("姓名不能为空");
                return;
            }
            // There is no comparison with the starting name, so an unchanged name still returns
            // RESULT_OK with the same value.
            Intent intent = new Intent();
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
