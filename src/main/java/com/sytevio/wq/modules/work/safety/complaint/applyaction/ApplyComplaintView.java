/*
 * Reads the complaint form for the presenter. The title and content fields are looked up in
 * rootView when the presenter calls init. Each getter returns the text, or, when it is empty,
 * shows a prompt toast and returns null.
 */
package com.sytevio.wq.modules.work.safety.complaint.applyaction;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

public class ApplyComplaintView implements ApplyComplaintContract.View {

    private final SharedDetailTitleActivity activity;
    private final View rootView;
    private ApplyComplaintContract.Presenter presenter;
    private EditText etTitle;
    private EditText etContent;

    public ApplyComplaintView(SharedDetailTitleActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public String getTitle() {
        // etTitle is set only in init, so calling this before init throws a NullPointerException.
        String title = etTitle.getText().toString();
        if (!StrUtil.notEmptyOrNull(title)) {
            L.toastShort("请输入投诉主题");
            return null;
        }
        return title;
    }

    @Override
    public String getContent() {
        String content = etContent.getText().toString();
        if (!StrUtil.notEmptyOrNull(content)) {
            L.toastShort("请输入投诉内容");
            return null;
        }
        return content;
    }

    @Override
    public void init(ApplyComplaintContract.Presenter presenter) {
        // The layout ids tv_title and tv_content must point to EditText views, since they are
        // assigned to EditText fields.
        etTitle = rootView.findViewById(R.id.tv_title);
        etContent = rootView.findViewById(R.id.tv_content);
        this.presenter = presenter;
    }

    @Override
    public void deInit() {
    }

    @Override
    public void toastError(String msg) {
        L.toastShort(msg);
    }
}
