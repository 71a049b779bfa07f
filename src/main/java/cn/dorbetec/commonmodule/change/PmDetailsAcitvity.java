/*
 * Reads the pjId and requests the project through UserService with the PM_DETAILS request type. If
 * a WorkerProject comes back, ProjectDetailsFt is shown in a FrameLayout built in code. The title
 * starts as 项目详情 and changes to the project's title when that is not empty. A missing id or an
 * empty or failed reply only shows a toast and leaves the content area blank.
 */
package cn.dorbetec.commonmodule.change;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;

import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

/**
 * The details of a project (extra Constant.ID, its pjId): fetched from the server and shown by
 * ProjectDetailsFt (argument "PARAM_PROJECT_DETAIL"); Constant.KEY and Constant.DATA (the
 * department) are handed on to it. Route /project/detail
 * (in the checked-in route table).
 */
public class PmDetailsAcitvity extends SharedDetailTitleActivity {

    private FrameLayout flContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flContent = new FrameLayout(this);
        // The fragment transaction finds the container by id, so a view built in code needs a
        // generated id.
        flContent.setId(View.generateViewId());
        setContentView(flContent);
        sharedTitleView.initTopBanner("项目详情");
        String pjId = getIntent().getStringExtra(Constant.ID);
        if (StrUtil.isEmptyOrNull(pjId)) {
            L.toastShort("没有项目信息");
            // With no id no request is sent; the activity stays open showing only its title bar.
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.PM_DETAILS.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // A failed result and a successful one without a project end in the same toast.
                WorkerProject project = result.isSuccess() ? result.getDataObject(WorkerProject.class) : null;
                if (project == null) {
                    L.toastShort("没有项目信息");
                    return;
                }
                showProject(project);
            }
        });
    }

    private void showProject(WorkerProject project) {
        // The reply can arrive after the user has left, so the fragment is not added to a
        // finishing activity.
        if (isFinishing()) {
            return;
        }
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(project.getTitle()) ? project.getTitle() : "项目详情");
        Bundle args = new Bundle();
        args.putSerializable("PARAM_PROJECT_DETAIL", project);
        args.putBoolean(Constant.KEY, getIntent().getBooleanExtra(Constant.KEY, false));
        if (getIntent().hasExtra(Constant.DATA)) {
            // DATA is read untyped and turned into a String, so any type reaches the fragment in
            // its string form; for example, a Long 12 becomes "12".
            args.putString(Constant.DATA, String.valueOf(getIntent().getExtras().get(Constant.DATA)));
        }
        ProjectDetailsFt ft = new ProjectDetailsFt();
        ft.setArguments(args);
        // commitAllowingStateLoss lets the commit run even when the reply arrives after
        // onSaveInstanceState, though the change can then be lost if the state is restored.
        getSupportFragmentManager().beginTransaction().replace(flContent.getId(), ft).commitAllowingStateLoss();
    }
}
