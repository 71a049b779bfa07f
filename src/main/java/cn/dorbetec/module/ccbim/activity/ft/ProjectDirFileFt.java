/*
 * Browses a project's folder tree of files and models, paging children from the server and caching
 * them in a local database. getNavHandler lazily creates a NavHandler that tracks the folder path;
 * its loadDataImp calls getFileDatas. getFileDatas first shows cached rows through getDataFromDb,
 * then, when fromServer is set, fetches the same page through initData. The page field is shared
 * by these steps: it is reset to 1 on refresh and when a folder is entered, and it is incremented
 * by loadMore. Tapping a folder row descends into it, tapping any other row opens a detail screen,
 * and a long press opens an action menu chosen by node type, file type and the user's project
 * role.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.activity.FileDirActivity;
import cn.dorbetec.module.ccbim.activity.ModeFileDynamicActivity;
import cn.dorbetec.module.ccbim.activity.ModeHistoryActivity;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.NavHandler;
import cn.dorbetec.module.ccbim.assist.ProjectMemberHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectDirFileFt extends RcBaseListFragment<ProjectModeData> {

    /**
     * One-based page number; both the server request and the cache query assume 15 rows per page.
     */
    private int page = 1;
    private RcFastAdapter<ProjectModeData> mAdapter;
    private FileDirActivity ctx;
    private String pjId;
    private NavHandler navHandler;
    private List<ProjectModeData> allModeDatas = new ArrayList<>();
    private Dialog longDialog;

    private String upDateNodeId;//要更新的节点的nodeId

    @Override
    public void initCustomView() {
        super.initCustomView();
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // fragment after it is gone.
        EventBus.getDefault().register(this);

        // initBundle runs first because it assigns ctx, which the adapter and NavHandler need.
        initBundle();
        initNomalAdapter();

        // Seeds navigation with the host's current node; fromServer true means cached rows appear
        // first and the server page follows.
        getNavHandler().getContentData(ctx.getModeData().getName(), ctx.getModeData().getParentId(), true, ctx.getModeData().getNodeId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only delete events trigger a reload; any other key is ignored.
        if (event.key.equalsIgnoreCase("COMMON_FILE_DELETE")) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initBundle() {
        ctx = (FileDirActivity) getActivity();
        Bundle bundle = getArguments();
        // Without arguments pjId stays null, and initData then sends no pjId.
        if (bundle != null) {
            pjId = bundle.getString("pjId");
        }
    }

    private void initNomalAdapter() {
        mAdapter = new RcFastAdapter<ProjectModeData>(ctx, R.layout.ccbim_cell_bim_mode_list_view) {
            @Override
            public void bindingData(final RcBaseViewHolder rcBaseViewHolder, final ProjectModeData projectModeData) {
                CommonImageView ivIcon = (CommonImageView) rcBaseViewHolder.getView(R.id.ivIcon);
                ImageView ivOperate = (ImageView) rcBaseViewHolder.getView(R.id.ivOperate);
                TextView tvName = (TextView) rcBaseViewHolder.getView(R.id.tvName);
                TextView tvSize = (TextView) rcBaseViewHolder.getView(R.id.tvSize);
                TextView tvDate = (TextView) rcBaseViewHolder.getView(R.id.tvDate);
                tvName.setText(projectModeData.getName());
                tvDate.setText(projectModeData.getAddTime());
                // The size is treated as kilobytes, as in the version list: 3 becomes 3072 bytes
                // before formatting.
                tvSize.setText(FileUtil.formetFileSize((long) (projectModeData.getFileSize().doubleValue() * 1024.0)));
                // Rows whose node type and file type are both 2 show the add time in the size slot
                // and leave the date blank. Because both texts are reassigned above on every bind,
                // a recycled holder does not carry the swap over.
                if ((projectModeData.getNodeType().intValue() == 2) && (projectModeData.getType().intValue() == 2)) {
                    tvSize.setText(projectModeData.getAddTime());
                    tvDate.setText("");
                }
                ProjectUtil.setModeIcon(ctx, projectModeData, ivIcon);
                // The per-row action icon is always hidden in this list; actions come from the
                // long-press menu instead.
                ivOperate.setVisibility(View.GONE);

                rcBaseViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For a folder, page is reset before navigating so the child listing
                        // starts at the first page; the activity records the entered node as
                        // current.
                        if (projectModeData.getType().intValue() == ProjectModeData.NodeType.COMMON.value()) {
                            page = 1;
                            ModeFileHandle.toClickFileDirAction(getNavHandler(), rcBaseViewHolder.getAdapterPosition(), projectModeData);
                            ctx.setCurNoId(projectModeData.getNodeId());
                            L.e("当前NodeId: " + ctx.getCurNoId());

                        } else {
                            ctx.startToActivity(ModeFileDynamicActivity.class, projectModeData);
                        }
                    }
                });

                rcBaseViewHolder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The position is read at press time, not bind time, so it reflects later
                        // inserts or removals; RecyclerView returns -1 when the row is no longer
                        // in the adapter.
                        showLongClickMenu(projectModeData, rcBaseViewHolder.getAdapterPosition(), ivIcon);
                        // Returning true consumes the long press, so the normal click is not
                        // also delivered when the finger lifts.
                        return true;
                    }
                });
            }
        };
        setAdapter(mAdapter);
    }

    public void initData(final String nodeId) {
        CcbimServiceParams param = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_FILE_LIST.order());
        param.put("page", page);
        param.put("nodeId", nodeId);
        param.put("orderType", "1");
        // pjId is only sent when it is set, so the request can be scoped by nodeId alone.
        if (StrUtil.notEmptyOrNull(pjId)) {
            param.put("pjId", pjId);
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {

                if (result.isSuccess()) {
                    // A first-page response replaces the accumulated rows; later pages add to
                    // them.
                    if (page == 1 && StrUtil.listNotNull(allModeDatas)) {
                        allModeDatas.clear();
                    }
                    List<ProjectModeData> modeDatas = result.getDataArray(ProjectModeData.class);
                    if (StrUtil.listNotNull(modeDatas)) {
                        allModeDatas.addAll(modeDatas);

                        // On the first page, the cached children of the first row's parent are
                        // replaced by this response, so every row is assumed to share that parent.
                        // Later pages are added to them.
                        if (page == 1)
                            ctx.getDbUtil().deleteByWhere(ProjectModeData.class, getWhere(modeDatas.get(0).getParentId()));
                        ctx.getDbUtil().saveAll(modeDatas);

                        // A full page of 15 rows means more may follow; any shorter page, or an
                        // empty one, ends paging.
                        if (modeDatas != null && modeDatas.size() >= 15)
                            rcListView.setNoMore(false);
                        else
                            rcListView.setNoMore(true);
                    } else {
                        rcListView.setNoMore(true);
                    }

                    // The first page replaces the rows shown earlier from the cache; later pages
                    // are appended.
                    if (page == 1)
                        setAll(modeDatas);// 加载最新数据
                    else
                        addAll(modeDatas);
                }
            }
        });
    }

    private void showLongClickMenu(final ProjectModeData projectModeData, final Integer position, final CommonImageView ivIcon) {
        String[] titles = null;
        // The menu depends on the node kind: common nodes split by folder or file and by role,
        // mode nodes by role only, and any other node type gets no menu.
        if (projectModeData.getNodeType().intValue() == ProjectModeData.NodeType.COMMON.value()) {
            // Only project principals and managers get editing actions such as update, rename and
            // delete.
            if (ProjectMemberHandle.judgePrinMan(projectModeData.getPjId()) || ProjectMemberHandle.judgeMangerMan(projectModeData.getPjId())) {

                if (projectModeData.getType().intValue() == ProjectEnum.ProjectFileType.DIR.value()) {
                    titles = new String[]{"重命名", "删除"};
                } else {
                    titles = new String[]{"更新", "重命名", "下载", "历史版本", "分享", "收藏", "删除"};
                }
            } else {
                if (projectModeData.getType().intValue() == ProjectEnum.ProjectFileType.FILE.value()) {
                    titles = new String[]{"下载", "历史版本", "分享", "收藏"};
                }
            }
        } else if (projectModeData.getNodeType().intValue() == ProjectModeData.NodeType.MODE.value()) {
            if (ProjectMemberHandle.judgePrinMan(projectModeData.getPjId()) || ProjectMemberHandle.judgeMangerMan(projectModeData.getPjId())) {
                titles = new String[]{"更新", "下载", "历史版本", "分享", "收藏", "删除"};
            } else {
                titles = new String[]{"下载", "历史版本", "分享", "收藏"};
            }
        } else {
            return;
        }

        // The dialog is kept in a field so the click listener can dismiss it before running the
        // chosen action.
        longDialog = DialogUtil.initLongClickDialog(ctx, null, titles, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                longDialog.dismiss();
                // The tag at key -1 carries the tapped title, so each case must match the strings
                // in the titles arrays above exactly.
                switch ((String) view.getTag(-1)) {
                    case "下载":
                        ModeFileHandle.toDownFileAction(ctx, projectModeData, ivIcon);
                        break;
                    case "历史版本":

                        ctx.startToActivity(ModeHistoryActivity.class, null, pjId, projectModeData);
                        break;
                    case "分享":
                        ModeFileHandle.shareModeFileAction(ctx, projectModeData.getNodeId(), projectModeData.getPjId(), projectModeData.getNodeType().intValue(), projectModeData.getName());

                        break;
                    case "收藏":
                        ModeFileHandle.toCollectModeFile(projectModeData);

                        break;
                    case "更新":
                        // Stored so that getUpDateNodeId returns the node whose update was
                        // requested once the file picker has been opened.
                        upDateNodeId = projectModeData.getNodeId();
                        SelectMediaUtils.addLocalFile(ctx, 1, 1, SelectMediaUtils.REQUEST_FILE_ANY);
                        break;
                    case "重命名":
                        ModeFileHandle.reNameDialog(ctx, projectModeData, position);

                        break;
                    case "删除":
                        ModeFileHandle.deleteConfirm(ctx, projectModeData, position);

                        break;
                }
            }
        });

        longDialog.show();
    }

    private void getFileDatas(NavData item, boolean fromServer) {

        // The cache is read with the item's own nodeId as the parent, so the folder's children
        // show before the network answers.
        getDataFromDb(StrUtil.notEmptyOrNull(item.getParentId()) ? item.getNodeId() : null, fromServer, item.getNodeId());

        // Records when this folder was last loaded; onRefresh and loadMore set this back to null
        // before asking the handler to refresh.
        item.setLastLoad(System.currentTimeMillis());
        if (fromServer)
            initData(item.getNodeId());

    }

    private void getDataFromDb(String parentId, boolean fromServer, String searchId) {

        GlobalUtil.loadComplete(rcListView, ctx, false);
        String whereCondition = getWhere(searchId);
        // Without a server fetch, every cached row loads at once; with one, a 15-row window is
        // read at offset (page - 1) * 15, so page 3 reads rows 30 to 44.
        int size = Integer.MAX_VALUE;
        if (fromServer)
            size = 15;
        List<ProjectModeData> modeDatas = ctx.getDbUtil().findAllByWhereNoCo(ProjectModeData.class, whereCondition, "id", (page - 1) * size,
                size);
        if (page == 1)
            setAll(modeDatas);
        else
            addAll(modeDatas);

        // Restores the scroll position saved with the last entry in the navigation path.
        if (getNavHandler().getLastTitleData() != null)
            rcListView.scrollToPosition(getNavHandler().getLastTitleData().getRcViewPos());

        // A cache-only load has returned everything, so no further pages are offered.
        if (size == Integer.MAX_VALUE)
            rcListView.setNoMore(true);
    }

    private String getWhere(String parentId) {
        // single quotes are doubled so the values stay inside their SQL literals
        String whereCondition = "pjId ='" + String.valueOf(pjId).replace("'", "''") + "' AND " + "parentId = '" + String.valueOf(parentId).replace("'", "''") + "' AND nodeType = 2";

        L.e("返回查询条件: " + whereCondition);

        return whereCondition;
    }

    public NavHandler getNavHandler() {
        // Created on first use with ctx, rcListView and headerView, so the first call must come
        // after those are set in initCustomView.
        if (this.navHandler == null) {
            this.navHandler = new NavHandler(this.ctx, this.rcListView, this.headerView) {
                @Override
                public void loadDataImp(NavData navData, boolean fromServer) {
                    getFileDatas(navData, fromServer);
                }
            };
        }

        return this.navHandler;
    }

    public void backDo() {
        getNavHandler().backDo();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Resetting the saved scroll position and load time makes the current folder reload from
        // the first page, scrolled to the top.
        getNavHandler().getLastTitleData().setRcViewPos(0);
        getNavHandler().getLastTitleData().setLastLoad(null);
        getNavHandler().refreshData();
    }

    @Override
    public void loadMore() {
        // The next page is read from the cache by getDataFromDb and then requested by initData;
        // both paths append because page is above 1.
        page++;
        getNavHandler().getLastTitleData().setLastLoad(null);
        getNavHandler().refreshData();
    }

    public String getUpDateNodeId() {
        return upDateNodeId;
    }

    @Override
    protected String getFiterText(ProjectModeData data) {
        return null;
    }
}
