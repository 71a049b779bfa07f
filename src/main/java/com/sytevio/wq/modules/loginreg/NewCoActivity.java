/*
 * Builds a name field and a create button in code. createCo sends the trimmed name with the
 * creator's mid as a CO_CREATE request. On success it reloads the member's companies and closes;
 * on failure it shows the server's message. The creator comes from the "Mid" extra and falls back
 * to getMid() when that is empty.
 */
package com.sytevio.wq.modules.loginreg;

import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * 创建企业 (/PASSPORT/NEW_CO; extras "Mid": the member who creates it, "from_co_name": a name to
 * start from): the company's name is sent to the server, which creates the company with the
 * member as its creator; then the member's companies are loaded anew. The views are made in code.
 */
public class NewCoActivity extends SharedDetailTitleActivity {

    private EditText etName;
    private String creatorMid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; every later request uses this value.
        creatorMid = getIntent().getStringExtra("Mid");
        if (StrUtil.isEmptyOrNull(creatorMid)) {
            creatorMid = getMid();
        }
        // 15dp turned into pixels for the padding on all sides.
        int pad = ComponentInitUtil.dip2px(15);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        etName = new EditText(this);
        etName.setHint("请输入企业名称");
        etName.setSingleLine(true);
        etName.setInputType(InputType.TYPE_CLASS_TEXT);
        String fromName = getIntent().getStringExtra("from_co_name");
        // Prefilled only when the extra holds text, otherwise the hint shows.
        if (StrUtil.notEmptyOrNull(fromName)) {
            etName.setText(fromName);
        }
        root.addView(etName, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button btCreate = new Button(this);
        btCreate.setText("创建企业");
        btCreate.setOnClickListener(v -> createCo());
        root.addView(btCreate, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        sharedTitleView.initTopBanner("创建企业");
    }

    private void createCo() {
        // Trimmed, so a name of only spaces counts as empty and is refused.
        final String name = etName.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(name)) {
            L.toastShort("请输入企业名称");
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.CO_CREATE.order());
        // The request is sent without a company id.
        params.setHasCoId(false);
        params.put("coName", name);
        params.put("mid", creatorMid);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("企业创建成功");
                    // Companies are reloaded before the screen closes.
                    CoUtil.getCosFromNt();
                    finish();
                } else {
                    // Uses the server's message, or a fixed text when the server gave none.
                    L.toastShort(StrUtil.isEmptyOrNull(result.getMsg()) ? "企业创建失败" : result.getMsg());
                }
            }
        });
    }
}
