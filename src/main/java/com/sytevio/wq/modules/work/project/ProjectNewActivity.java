/*
 * Creates a project from a title the user types. The banner's right button calls send, which
 * refuses a blank title. It then posts the title, the "coop" extra as "true" or "false" and the
 * current company id under the request type from requestType. On success it flags the project
 * module for refresh, returns RESULT_OK to the caller and closes.
 */
package com.sytevio.wq.modules.work.project;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * 新建项目：项目名称必填（extra coop：协作企业的项目）；成功后返回 RESULT_OK，列表刷新
 */
public class ProjectNewActivity extends SharedDetailTitleActivity {

    private EditText etTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_new);
        sharedTitleView.initTopBanner("新建项目", "完成");
        etTitle = findViewById(R.id.etTitle);
        sharedTitleView.getButtonStringRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /**
     * 新建请求的 itype（咨询项目另有其一）
     */
    protected int requestType() {
        return RequestType.PROJECT_ADD.order();
    }

    private void send() {
        // Trimmed first, so a title made only of spaces counts as empty and is refused before any
        // request is made.
        String title = etTitle.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(title)) {
            L.toastShort("请输入项目名称");
            return;
        }
        ServiceParams params = new ServiceParams(requestType());
        params.put("title", title);
        // When the "coop" extra is missing it is sent as "false".
        params.put("coop", String.valueOf(getIntent().getBooleanExtra("coop", false)));
        params.put("gCoId", SytevioApplication.getgMCoId());
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("创建成功");
                    ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT);
                    // Set before finish so the result reaches the screen that started this one.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
