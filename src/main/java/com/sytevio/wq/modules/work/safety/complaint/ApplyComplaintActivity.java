/*
 * Screen for composing a new complaint. onCreate joins an ApplyComplaintView, built over the
 * window's decor view, and a ComplaintModelRepository into an ApplyComplaintPresenter and
 * initialises it. initView then shows the title bar's left and right buttons: left closes the
 * screen, and right hands submission to presenter.applyComplaint.
 */
package com.sytevio.wq.modules.work.safety.complaint;

import android.os.Bundle;
import android.view.View;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.safety.complaint.applyaction.ApplyComplaintContract;
import com.sytevio.wq.modules.work.safety.complaint.applyaction.ApplyComplaintPresenter;
import com.sytevio.wq.modules.work.safety.complaint.applyaction.ApplyComplaintView;
import com.sytevio.wq.modules.work.safety.complaint.complaintaction.ComplaintModelRepository;

public class ApplyComplaintActivity extends SharedDetailTitleActivity {
    private ApplyComplaintActivity ctx;
    private ApplyComplaintContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because ApplyComplaintView is built on the decor view that
        // holds it.
        setContentView(R.layout.apply_complaint_act);
        ctx = this;
        sharedTitleView.initTopBanner("发起投诉");

        presenter = new ApplyComplaintPresenter(new ApplyComplaintView(ctx, getWindow().getDecorView()), new ComplaintModelRepository());
        // The presenter is initialised before the send button is wired, so it is ready before any
        // click can reach applyComplaint.
        presenter.init();
        initView();
    }

    private void initView() {
        ViewUtils.showView(sharedTitleView.getButtonLeft());
        ViewUtils.showView(sharedTitleView.getButtonStringRight());
        sharedTitleView.getButtonStringRight().setText("发送");
        sharedTitleView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
       sharedTitleView.getButtonStringRight().setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               presenter.applyComplaint(ctx);
           }
       });
    }
}
