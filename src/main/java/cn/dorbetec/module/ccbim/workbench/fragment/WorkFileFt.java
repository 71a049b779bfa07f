/*
 * Fragment that lists a member's recent project files, choosing the category from the "fileType"
 * argument and asking the server with the recent-file-list request. Row taps open the file through
 * ModeFileHandle, and long presses build a menu whose entries depend on the member's file powers
 * for that row's project, fetched per press. List contents are kept current through EventBus: the
 * fragment registers when its view is set up and unregisters in onDestroy, and delete, upload and
 * rename events either drop one row or reload the list. Because nodeType is forced to 2 in
 * initBundle, loading is gated on the member's file query power.
 */
package cn.dorbetec.module.ccbim.workbench.fragment;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.module.ccbim.activity.ft.BaseBimFragment;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ModulesConstants;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.MemberProjectPower;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFileFt extends BaseBimFragment {

    ArrayList<String> list = new ArrayList<String>();

    private String nodeId;

    private int fileType;

    @Override
    public void initCustomView() {
        super.initCustomView();

        EventBus.getDefault().register(this);

        getNavHandler().setTitleNavVisible(false);
        // A tap opens the file; a long press returns true to consume the event and does nothing
        // more here.
        setmLisenter(new ListCellclickLisenter() {

            @Override
            public boolean onClickLisenter(RcBaseViewHolder holder, ProjectModeData projectModeData) {
                ModeFileHandle.toOpenFile(getActivity(), projectModeData);
                return true;
            }

            @Override
            public boolean onLongClickLisenter(RcBaseViewHolder holder, ProjectModeData projectModeData) {
                return true;
            }
        });

    }

    @Override
    protected void initBundle() {
        super.initBundle();
        nodeId = bundle.getString("nodeId");
        // Missing "fileType" falls back to 1; the value is sent as recentFileType in
        // initServiceParams.
        fileType = bundle.getInt("fileType", 1);
        // Fixing nodeType at 2 is what makes getFileDatas apply the file query power check.
        nodeType = 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        String key = event.key;

        // event.obj carries the adapter position to drop, so a single row vanishes without a
        // reload; without obj nothing changes.
        if (key.equalsIgnoreCase("MODE_FILE_DELETE")) {// 模块文件删除
            if (null != event.obj) {
                getmAdapter().remove(((Integer) event.obj).intValue());
            }
        } else if (key.equalsIgnoreCase("COMMON_FILE_DELETE")
                || key.equalsIgnoreCase("BIM_UPLOAD_FILE_REFRESH")) {
            // Deletions and finished uploads reload from the first page through onRefresh rather
            // than patching rows.
            onRefresh();
        } else if (key.equalsIgnoreCase("COMMON_FILE_DELETE")) {
            if (null != event.obj) {
                getmAdapter().remove(((Integer) event.obj).intValue());
            } else {
                onRefresh();
            }
        } else if (key.equalsIgnoreCase("COMMON_FILE_RENAME")) {
            onRefresh();
        }
    }

    @Override
    protected void getFileDatas(NavData navData, boolean isDown) {
        // The current node and parent are stored before the power check so they reflect the latest
        // navigation even when loading stops early.
        curNodeId = navData.getNodeId();
        curParentId = navData.getParentId();
        // Without file query power this returns early: no local read, no lastLoad stamp and no
        // server fetch.
        // the member's power is known once the server pushed it: until then there is no query power
        MemberProjectPower power = PlatformApplication.getInstance().getMemPower();
        if (nodeType == 2 && !ContactUtil.isMemPower(power == null ? null : power.isFileQueryPower())) {
            return;
        }
        // Local database rows are shown first for every case except a mode list at nodeType 3,
        // giving instant content while the server call runs.
        if (!(nodeType == 3 && isModeList)) {
            getDataFromDb(navData.getParentId(), isDown, navData.getNodeId());
        }
        navData.setLastLoad(System.currentTimeMillis());

        // Only a downward load (isDown) asks the server for fresh data for this node.
        if (isDown) {
            initData(navData.getNodeId());
        }


    }

    @Override
    public void initServiceParams() {
        params = new ServiceParams(CCBimRequestType.BIM_RECENT_FILE_LIST.order());
        // page is read at the moment the params are built, so this must be called again after page
        // changes.
        params.put("page", page);
        params.put("recentFileType", fileType);
    }

    @Override
    public String[] getLongClickMenu(final ProjectModeData projectModeData) {
        // list is a shared field reused for every long press, so it is emptied first to drop the
        // previous row's entries.
        list.clear();

        final ServiceParams params = new ServiceParams(
                CCBimRequestType.GET_PROJECT_MEMBER_POWER.order());

        // Powers are per project, so the request uses the pressed row's pjId rather than the
        // current project.
        params.put("pjId", projectModeData.getPjId());

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    MemberProjectPower memberPower = result.getDataObject(MemberProjectPower.class);

                    if (projectModeData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
                        // Project managers always get rename and delete on directories; other
                        // members get each only if the matching power flag is set.
                        if (ContactUtil.judgeManager(projectModeData.getPjId())) {
                            list.clear();
                            list.add("重命名");
                            list.add("删除");
                        } else {
                            if (ContactUtil.isMemPower(memberPower.isFileRenamePower())) {
                                list.add("重命名");
                            }
                            if (ContactUtil.isMemPower(memberPower.isFileDeletePower())) {
                                list.add("删除");
                            }
                        }
                    } else {//文件
                        list.clear();
                        if (ContactUtil.isMemPower(memberPower.isFileUploadPower())) {
                            list.add("更新");
                        }
                        if (ContactUtil.isMemPower(memberPower.isFileRenamePower())) {
                            list.add("重命名");
                        }
                        if (ContactUtil.isMemPower(memberPower.isFileDownLoadPower())) {
                            list.add("下载");
                        }
                        // History, share and favorite are offered on every file regardless of
                        // powers.
                        list.add("历史版本");
                        list.add("分享");
                        list.add("收藏");
                        if (ContactUtil.isMemPower(memberPower.isFileDeletePower())) {
                            list.add("删除");
                        }
                    }
                }
            }
        });
        // The array copies list as it stands when this method returns, holding whatever the
        // request callback has added by then.
        String[] more = new String[list.size()];
        list.toArray(more);
        return more;
    }

    private void openFile(ProjectModeData projectModeData) {
        // Common files are opened with actions disabled (bCanAction false) and the extra flag
        // true.
        if (projectModeData.getNodeType() == ProjectModeData.NodeType.COMMON.value()) {// 普通的文件
            projectModeData.setbCanAction(false);
            ModeFileHandle.toDownFileAction(ctx, projectModeData, null, true);
        } else if (projectModeData.getNodeType() == ProjectModeData.NodeType.MODE.value()) {// 流程文件
            if (projectModeData.getAppId() != null) {
                // For flow files, the global FLOW_TYPE is set before the download call so the
                // handler sees it: appId 349 gives 4, any other or missing appId gives 1.
                if (projectModeData.getAppId() == 349) {
                    ModulesConstants.FLOW_TYPE = 4;
                } else {
                    ModulesConstants.FLOW_TYPE = 1;
                }
            } else {
                ModulesConstants.FLOW_TYPE = 1;
            }
            ModeFileHandle.toDownModeFileAction(ctx, projectModeData, null, true);
        } else {
            ModeFileHandle.toDownFileAction(ctx, projectModeData, null);
        }
    }

    @Override
    protected boolean onMenuLongClick(String menuId, ProjectModeData pmData, Integer index) {
        if(menuId.equalsIgnoreCase("更新")) {

            // The target node is remembered so the file picked next replaces that node; the picker
            // receives 1, the node type and 317.
            upDateNodeId = pmData.getNodeId();
            SelectMediaUtils.addLocalFile(ctx, Integer.valueOf(1),
                    getNodeType(),317);
            return true;
        }

        // Every menu entry except update is left to the base fragment.
        return super.onMenuLongClick(menuId, pmData, index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
