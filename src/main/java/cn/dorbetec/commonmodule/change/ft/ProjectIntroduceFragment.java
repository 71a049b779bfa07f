/*
 * Shows a project's introduction: it loads the data for the project id passed in arguments, shows
 * the cover images in a picture grid, and opens a rich text screen for the overview text. initData
 * builds the grid and observes the view model, which stores each loaded result and fills the grid.
 * EventBus events then switch the grid's edit mode (type 152 with key "2") or upload newly added
 * pictures (type 151 with index 2). Media picked in another activity comes back through
 * onActivityResult into the same grid.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.change.RichTextActivity;
import cn.dorbetec.commonmodule.data.ProjectIntroduceResult;
import cn.dorbetec.commonmodule.viewModel.ProjectViewModel;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.TextViewRow;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;
import cn.dorbetec.contactmodule.databinding.ProjectIntroduceFragmentBinding;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.JurisdictionBean;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectIntroduceFragment extends BaseFragment<ProjectIntroduceFragmentBinding, ProjectViewModel> {

    boolean canEdit = true;
    /**
     * The edit flag the grid was last built with. It is false until a type 152 event sets it, and
     * it is kept even before the grid exists, so initData uses the latest value.
     */
    boolean isEdit;
    String pjId;
    @BindView(R2.id.tv_introduce)
    TextViewRow tvIntroduce;
    @BindView(R2.id.ll_picture)
    LinearLayout llPicture;
    /**
     * The grid shown inside llPicture. A new instance replaces it when the edit flag changes, so
     * keep no other reference to it.
     */
    PictureGridView pictrueView;
    String projectDetail;
    /**
     * The latest loaded result, null until the first load arrives. It is kept so a rebuilt grid
     * can be refilled with the same covers.
     */
    ProjectIntroduceResult result;

    /**
     * The project id is stored in the arguments under Constant.ID, where initView reads it back.
     */
    public static ProjectIntroduceFragment newInstance(String pid) {
        ProjectIntroduceFragment fragment = new ProjectIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.project_introduce_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // Without arguments, pjId stays null and is passed as null to the load and update calls.
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The grid takes isEdit here. A later change to isEdit from an event with type 152
        // rebuilds the grid with the new flag.
        pictrueView = new PictureGridView(_mActivity, 4, isEdit);
        pictrueView.refresh();
        llPicture.addView(pictrueView);
        mViewModel.getProjectIntroduceLiveData().observe(this, result -> {
            this.result = result;
            projectDetail = result.getProjectDetail();
            // When the cover list is empty, the grid keeps whatever files it already had.
            if (StrUtil.listNotNull(result.getProjectCoverList())) {
                List<AttachmentData> files = new ArrayList<>();
                for(ProjectIntroduceResult.ProjectCoverListBean item : result.getProjectCoverList()){
                    files.add(item.getFile());
                }
                PictureGridViewUtil.setFileView(files, pictrueView);
                pictrueView.refresh();
            }
        });
        mViewModel.loadProjectIntroduce(pjId);
    }


    @OnClick({R2.id.tv_introduce})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.KEY, getString(R.string.project_overview));
        startToActivity(RichTextActivity.class, bundle);
        // The event carries projectDetail as it is at click time, which is null if the
        // introduction has not loaded yet.
        final RefreshEvent event = new RefreshEvent(153);
        event.obj = projectDetail;
        // Post after a delay so the rich text screen is subscribed before the event arrives
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post(event);
            }
        }, 1000);
    }


    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == 152) {
            if (StrUtil.equals(event.key, "2")) {
                JurisdictionBean jurisdictionBean = (JurisdictionBean) event.obj;
                boolean edit = jurisdictionBean.isEdit();
                // The grid is rebuilt only when it exists and the flag actually changes. A
                // repeated event with the same flag leaves it alone.
                if (pictrueView != null && edit != isEdit) {
                    llPicture.removeView(pictrueView);
                    pictrueView = new PictureGridView(_mActivity, 4, edit);
                    // The new grid starts empty, so it is refilled from the stored result. Before
                    // any load it stays empty.
                    if (result != null && StrUtil.listNotNull(result.getProjectCoverList())) {
                        List<AttachmentData> files = new ArrayList<>();
                        for (ProjectIntroduceResult.ProjectCoverListBean item : result.getProjectCoverList()) {
                            files.add(item.getFile());
                        }
                        PictureGridViewUtil.setFileView(files, pictrueView);
                    }
                    pictrueView.refresh();
                    llPicture.addView(pictrueView);
                }
                isEdit = edit;
            }
        } else if (event.type == 151) {
            // For type 151 the event object is read as a number, and only index 2 triggers the
            // upload of the paths added in the grid.
            int index = ConvertUtil.toInt(event.obj);
            if (index == 2) {
                mViewModel.loadProjectIntroduceUpdate(pjId,pictrueView.getAddPaths());
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the picker result to whichever grid instance is current, so the picked media is
        // added there.
        SelectMediaUtils.onMediaResult(_mActivity, pictrueView, requestCode, resultCode, data);
    }
}
