/*
 * Sends a new safety complaint from the view's title and content through ComplaintModelRepository,
 * under the worker's project id from ContactApplicationLogic. On success it toasts and closes the
 * given activity; on failure it hands the server message to the view. init and deInit pass the
 * lifecycle on to the view, then to the repository.
 */
package com.sytevio.wq.modules.work.safety.complaint.applyaction;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.L;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.modules.work.safety.assist.HttpCallBack;
import com.sytevio.wq.modules.work.safety.complaint.complaintaction.ComplaintModelRepository;

public class ApplyComplaintPresenter implements ApplyComplaintContract.Presenter {

    private ApplyComplaintContract.View view;
    private ComplaintModelRepository repository;

    public ApplyComplaintPresenter(ApplyComplaintContract.View view, ComplaintModelRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void applyComplaint(final SharedDetailTitleActivity ctx) {
        // getTitle has already toasted when it returns null, so nothing more is needed here.
        String title = view.getTitle();
        if (title == null) {
            return;
        }
        // A null content from getContent reaches the repository, which then returns without
        // calling either callback, so the screen stays open after the toast.
        repository.applyComplaint(title, view.getContent(), ContactApplicationLogic.gWorkerPjId(), new HttpCallBack<ResultEx>() {
            @Override
            public void parseNetworkResponse(String response) {
            }

            @Override
            public void onSuccess(ResultEx t) {
                L.toastShort("发送成功");
                ctx.finish();
            }

            @Override
            public void onFail(String msg) {
                view.toastError(msg);
            }
        });
    }

    @Override
    public void init() {
        view.init(this);
        repository.init();
    }

    @Override
    public void deInit() {
        view.deInit();
        repository.deInit();
    }
}
