/*
 * Shows the version history of one model node and lets the user make one of those versions
 * current. initCustomView reads currentVersion and nodeId from the fragment arguments, and the
 * manager flag and power code from the activity intent. It then builds the row adapter and calls
 * initData, which fetches every version for the project and node into historyModes. Each row
 * compares its versionId with currentVersion. Tapping the label on a non-current row calls
 * toSettingModeVersion, which on success stores the new version and rebinds the same list so the
 * labels move, then notifies other screens through a refresh key and an EventBus event.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.ModeHistoryActivity;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModeHistoryFt extends RcBaseListFragment<ProjectModeData> {

    private RcFastAdapter<ProjectModeData> mAdapter;
    private ModeHistoryActivity ctx;
    private List<ProjectModeData> historyModes = new ArrayList<>();
    private String currentVersion;
    private String nodeId;
    private boolean isManager;
    private int powerCode;

    @Override
    public void initCustomView() {
        super.initCustomView();
        // The host must be a ModeHistoryActivity; ctx supplies the project id and resources for
        // every row bind.
        ctx = (ModeHistoryActivity) getActivity();
        currentVersion = getArguments().getString("currentVersion");
        nodeId = getArguments().getString("nodeId");
        isManager = getActivity().getIntent().getBooleanExtra("isManager", false);
        // Defaults to 2 when the intent has no extra; it is passed with isManager to
        // ProjectUtil.canDown to decide whether the download icon shows.
        powerCode = getActivity().getIntent().getIntExtra("powerCode", 2);

        mAdapter = new RcFastAdapter<ProjectModeData>(ctx, R.layout.cell_mode_history_view) {
            @Override
            public void bindingData(RcBaseViewHolder rcBaseViewHolder, ProjectModeData projectModeData) {
                CommonImageView ivIcon = (CommonImageView) rcBaseViewHolder.getView(R.id.ivIcon);
                ImageView ivOperate = (ImageView) rcBaseViewHolder.getView(R.id.ivOperate);
                TextView tvName = (TextView) rcBaseViewHolder.getView(R.id.tvName);
                TextView tvSize = (TextView) rcBaseViewHolder.getView(R.id.tvSize);
                TextView tvDate = (TextView) rcBaseViewHolder.getView(R.id.tvDate);
                TextView tvVersion = (TextView) rcBaseViewHolder.getView(R.id.tv_version);

                tvName.setText(projectModeData.getName());

                // The server size is multiplied by 1024 before formatting, so it is treated as
                // kilobytes: 2.5 becomes 2560 bytes, and the long cast drops any fraction.
                tvSize.setText(FileUtil.formetFileSize((long) (projectModeData.getFileSize().doubleValue() * 1024.0)));

                tvDate.setText(projectModeData.getAddTime());

                L.e("getVersionId:" + projectModeData.getVersionId());
                L.e("currentVersion" + currentVersion);
                // A row counts as current only when its versionId is non-empty and equal to
                // currentVersion; while currentVersion is null every row gets the settable label.
                if (StrUtil.notEmptyOrNull(projectModeData.getVersionId()) && projectModeData.getVersionId().equals(currentVersion)) {
                    tvVersion.setText("当前版本");
                    // Rows are recycled, so the listener is cleared here; otherwise a holder last
                    // bound to a non-current row would keep its tap handler.
                    tvVersion.setOnClickListener(null);
                    tvVersion.setTextColor(ctx.getResources().getColor(R.color.black));
                } else {
                    tvVersion.setText("设为当前版本");
                    tvVersion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the row's own nodeId, not the fragment's field.
                            toSettingModeVersion(projectModeData.getVersionId(), projectModeData.getNodeId());
                        }
                    });
                    tvVersion.setTextColor(ctx.getResources().getColor(R.color.main_color));
                }

                ProjectUtil.setModeIcon(ctx, projectModeData, ivIcon);

                if (ProjectUtil.canDown(isManager, powerCode))
                    ViewUtils.showView(ivOperate);
                else {
                    if (StrUtil.notEmptyOrNull(projectModeData.getName()) && projectModeData.getName().lastIndexOf(".") >= 0 && projectModeData.getName().substring(projectModeData.getName().lastIndexOf(".")).contains("pmlink"))
                        ViewUtils.hideView(ivOperate);
                    else
                        ViewUtils.hideView(ivOperate);
                }

                ivOperate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ModeFileHandle.toDownFileAction(ctx, projectModeData, null, true);
                    }
                });

            }
        };
        setAdapter(mAdapter);

        // All versions arrive in one response, so paging is switched off.
        rcListView.setLoadMoreEnabled(false);
        rcListView.setNoMore(false);

        initData();
    }

    private void initData() {

        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_MODE_VERSION.order());
        params.put("pjId", ctx.getPjId());
        params.put("nodeId", nodeId);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Clearing first makes a refresh replace the list instead of appending
                    // duplicates.
                    historyModes.clear();
                    List<ProjectModeData> modeDatas = result.getDataArray(ProjectModeData.class);
                    if (StrUtil.listNotNull(modeDatas)) {
                        historyModes.addAll(modeDatas);
                        setAll(historyModes);
                    }
                }
            }
        });
    }

    public void toSettingModeVersion(final String versionId, String nodeId) {

        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_MODE_SET_VERSION.order());
        params.put("nodeId", nodeId);
        params.put("versionId", versionId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ContactApplicationLogic.addRf(CCBimRefreshKey.MODE_LIST_REFRESH);
                    setCurrentVersion(versionId);
                    setAll(historyModes);
                    L.toastLong("设置当前版本成功！");
                    // Posts a RefreshEvent with the COMMON_FILE_RENAME key on the default bus.
                    EventBus.getDefault().post(new RefreshEvent("COMMON_FILE_RENAME"));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull-to-refresh refetches the whole version list.
        initData();
    }

    @Override
    protected String getFiterText(ProjectModeData data) {
        return null;
    }

    @Override
    public void loadMore() {

    }

    public void toCleanHistoryAction() {

    }

    /**
     * Only stores the value; rows show the change only after they are rebound, as
     * toSettingModeVersion does with setAll.
     */
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
