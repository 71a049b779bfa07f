/*
 * Drives the disclosure-submit screen. applyData reads the topic and content from the view and
 * hands them, with the target ids, to DisclosureModelRepository. The callback then either finishes
 * the activity or passes the error text to the view. init and deInit forward the lifecycle to the
 * view first and then to the repository.
 */
package com.sytevio.wq.modules.work.safety.disclosure.applyaction;

import com.sytevio.utils.L;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.modules.work.safety.assist.HttpCallBack;
import com.sytevio.wq.modules.work.safety.disclosure.disclosureaction.DisclosureModelRepository;

public class ApplyDisclosurePresenter implements ApplyDisclosureContract.Presenter {

    private ApplyDisclosureContract.View view;
    private DisclosureModelRepository repository;

    public ApplyDisclosurePresenter(ApplyDisclosureContract.View view, DisclosureModelRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void applyData(SharedDetailTitleActivity ctx,String ids) {
        // Title and content are read at the moment of submission, so whatever the view returns
        // then, including null for an empty field, is what the repository receives.
        repository.startDisclosureReques(view.getTitle(), view.getContent(), ctx, ids, new HttpCallBack<ResultEx>() {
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
    public void chooseGroupAndMember() {
    }

    @Override
    public void chooseGroup() {
    }

    @Override
    public void init() {
        // The view gets this presenter and binds its fields before the repository starts, so the
        // view can be read as soon as init returns.
        view.init(this);
        repository.init();
    }

    @Override
    public void deInit() {
        view.deInit();
        repository.deInit();
    }
}
