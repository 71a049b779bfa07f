/*
 * Lets the user write and send a notice. onCreate pre-fills the title and content when a
 * NoticeData is passed in, keeps the optional category, and resets the receiver selection held by
 * ContactApplicationLogic. publish() later reads that selection back from the same holder. Tapping
 * the right title button runs publish(), which checks the title and sends title, content, category
 * and range to the server. On success it returns the created notice to the caller and finishes.
 */
package com.sytevio.wq.modules.work.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.wq.notice.NoticeCategoryData;
import com.sytevio.wq.data.net.wq.notice.NoticeData;

/**
 * 发布公告：标题、内容与接收范围（选择范围界面 /wqmain/notice_sale_man）；从列表打开时带当前分类
 * （category_data），克隆时带被克隆的公告。发布成功后以 send_notice 交回列表。
 */
public class PublishNoticeActivity extends SharedDetailTitleActivity {

    private EditText etTitle;
    private EditText etContent;
    private NoticeCategoryData categoryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_publish);
        sharedTitleView.initTopBanner("发布公告", "发布");
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        // This is null when the screen is opened without a category; publish() then sends no clId.
        categoryData = (NoticeCategoryData) getIntent().getSerializableExtra("category_data");
        // Only a NoticeData parameter pre-fills the form; any other type, or none, leaves both
        // fields empty.
        if (getDataParam() instanceof NoticeData) {
            NoticeData clone = (NoticeData) getDataParam();
            etTitle.setText(clone.getTitle());
            etContent.setText(clone.getSummary());
        }
        // 新的公告从空的接收范围开始
        ContactApplicationLogic.getInstance().setmAtData(new ContactIntentData());
        findViewById(R.id.trSelMan).setOnClickListener(this);
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.trSelMan) {
            // The range chosen on that screen is read by publish() from the shared
            // ContactApplicationLogic holder.
            ARouter.getInstance().build("/wqmain/notice_sale_man").navigation(this);
        } else if (v == sharedTitleView.getButtonStringRight()) {
            publish();
        }
    }

    /**
     * The trimmed title must not be empty, or a toast asks for it and nothing is sent. The content
     * may be empty and is then sent as an empty string.
     */
    private void publish() {
        final String title = etTitle.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(title)) {
            L.toastShort("请输入公告标题");
            return;
        }
        final String content = etContent.getText().toString().trim();
        ContactIntentData sel = ContactApplicationLogic.getInstance().getmAtData();
        ServiceParams params = new ServiceParams(RequestType.PUBLISH_NOTICE.order());
        params.put("title", title);
        params.put("summary", content);
        // clId is sent only when a category with a non-null id came in, and that id is converted
        // to a string.
        if (categoryData != null && categoryData.getcId() != null) {
            params.put("clId", String.valueOf(categoryData.getcId()));
        }
        // With no selection object, none of the four range params are sent.
        if (sel != null) {
            params.put("noticeAll", String.valueOf(sel.isNoticeAll()));
            params.put("noticeWorkAll", String.valueOf(sel.isNoticeWorkAll()));
            // Only the map keys are sent, joined with commas in the map's iteration order: keys 12
            // and 40 give "12,40", and an empty map gives an empty string.
            params.put("departmentIds", TextUtils.join(",", sel.getDepartMap().keySet()));
            params.put("groupIds", TextUtils.join(",", sel.getWorkPjMap().keySet()));
        }
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("发布成功");
                    // If the reply holds no notice object, a local NoticeData is built from the
                    // sent title and content, so the caller still gets one under send_notice.
                    NoticeData notice = result.getDataObject(NoticeData.class);
                    if (notice == null) {
                        notice = new NoticeData();
                        notice.setTitle(title);
                        notice.setSummary(content);
                    }
                    // In both cases the company id from the application is set before the notice
                    // is handed back.
                    notice.setgCoId(SytevioApplication.getgMCoId());
                    Intent data = new Intent();
                    data.putExtra("send_notice", notice);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }
}
