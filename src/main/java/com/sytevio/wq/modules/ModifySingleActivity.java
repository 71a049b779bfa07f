package com.sytevio.wq.modules;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * Edits one text value (extras "title", "name" the present value, "length" the most characters,
 * "depart" set when a department name is edited). Saving returns the new value under "name" with
 * RESULT_OK; the calling screen submits it. The views are made in code.
 */
public class ModifySingleActivity extends SharedDetailTitleActivity {

    private EditText etName;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        etName = new EditText(this);
        int length = getIntent().getIntExtra("length", 0);
        if (length > 0) {
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
        title = getIntent().getStringExtra("title");
        if (StrUtil.notEmptyOrNull(title)) {
            etName.setHint("请输入" + title);
        }
        String name = getIntent().getStringExtra("name");
        if (StrUtil.notEmptyOrNull(name)) {
            etName.setText(name);
            etName.setSelection(etName.getText().length());
        }
        root.addView(etName);
        setContentView(root);
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "修改", "保存");
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            String name = etName.getText().toString().trim();
            // a department needs a name; other values may be cleared
            if (StrUtil.notEmptyOrNull(getIntent().getStringExtra("depart")) && StrUtil.isEmptyOrNull(name)) {
                L.toastShort((StrUtil.notEmptyOrNull(title) ? title : "名称") + "不能为空");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
