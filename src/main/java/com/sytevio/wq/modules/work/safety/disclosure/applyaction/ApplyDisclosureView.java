/*
 * Implements the view side of the submit screen on top of an existing activity and its root
 * layout. init looks up the topic and content fields in rootView and stores the presenter. After
 * that, getTitle and getContent read the current text and return null for an empty field.
 */
package com.sytevio.wq.modules.work.safety.disclosure.applyaction;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

public class ApplyDisclosureView implements ApplyDisclosureContract.View {

    private final SharedDetailTitleActivity activity;
    private final View rootView;
    private ApplyDisclosureContract.Presenter presenter;
    private TextView tvTitle;
    private TextView tvContent;

    public ApplyDisclosureView(SharedDetailTitleActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public String getTitle() {
        // Requires init to have run, because tvTitle is only assigned in initView.
        String title = tvTitle.getText().toString();
        // For a blank topic the method returns null rather than the empty string, so callers must
        // handle null.
        if (!StrUtil.notEmptyOrNull(title)) {
            L.toastShort("请输入交底主题");
            return null;
        }

        return title;
    }

    @Override
    public String getContent() {

        String content = tvContent.getText().toString();
        if (!StrUtil.notEmptyOrNull(content)) {
            L.toastShort("请输入交底内容");
            return null;
        }
        return content;
    }

    @Override
    public void init(ApplyDisclosureContract.Presenter presenter) {
        initView();

        this.presenter = presenter;
    }

    private void initView() {
        // Both fields are looked up as EditText but stored as TextView, because only getText is
        // called on them.
        tvTitle = (EditText) rootView.findViewById(R.id.tv_title);
        tvContent = (EditText) rootView.findViewById(R.id.tv_content);

    }

    @Override
    public void deInit() {

    }

    @Override
    public void toastError(String msg) {

    }

}
