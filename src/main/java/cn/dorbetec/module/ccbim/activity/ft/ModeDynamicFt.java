/*
 * Shows the activity feed of one project file node and lets the user reply to it, copy it, share
 * it, delete it or resend it. The first view build loads the node header and asks the server for
 * the collect state. It then requests a 15-entry page of entries, saves each page to the local
 * database and appends it to progresses. setCellData renders every row from progresses. On a
 * first-page load, entries that are still unsent or failed are read back from the database and put
 * at the head of the list. Long presses and taps store the chosen entry in showProgress, and the
 * dialog handlers later act on that field. The fragment registers with EventBus in onCreateView
 * and unregisters in onDestroyView.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.component.webolist.ListZanReplyErrorUtils;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.module.ccbim.activity.ModeFileDynamicActivity;
import cn.dorbetec.module.ccbim.activity.ModeProgressNewActivity;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.ProjectMemberHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.MemberCheckData;
import cn.dorbetec.module.ccbim.data.ModeProgresData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewAdapter;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewUtils;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.task.assist.ProgressReplyAdapter;
import cn.dorbetec.platform.ModuleDlg;
import cn.dorbetec.zz.kt.http.Url;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.media.UMImage;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.sys.EasyTouchListener;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.NetworkUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.enums.DynamicEnum;
import com.sytevio.wq.data.enums.ErrorCodeType;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.ZanCommonClickListen;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles its own header buttons and the dynamicDialog items through onClick, and long presses on
 * main list rows through onItemLongClick.
 */
public class ModeDynamicFt extends Fragment implements View.OnClickListener, AdapterView.OnItemLongClickListener {


    /**
     * Host activity, cast in initArgs. The fragment reads the node, the database helper and the
     * title progress bar from it, so hosting it in any other activity fails at that cast with a
     * ClassCastException.
     */
    private ModeFileDynamicActivity ctx;

    private View rootView;
    /**
     * Node being shown, taken from the host. Its node type selects the permission check for the
     * download button and is sent as bimFileType in list requests.
     */
    private ProjectModeData modeData;
    /**
     * Read from the fragment arguments and left null when there are none. Together with nodeId it
     * scopes every list request and every local query.
     */
    private String pjId;
    private String nodeId;
    private CommonImageView ivHead;
    /**
     * Backing data of the main adapter. Server pages are appended to it, local unsent entries are
     * put at its head, and loading more uses the rpId of its last element as the next cursor.
     */
    public List<ModeProgresData> progresses = new ArrayList<>();
    /**
     * While this is empty or null, pull-to-refresh reloads from the server and getWhereAll filters
     * by node and project. Otherwise refresh reads only the local database.
     */
    public String sold = null;
    /**
     * Built once in initArgs with this fragment as its listener, so its item clicks reach the
     * switch at the end of onClick.
     */
    private Dialog dynamicDialog;
    /**
     * Rebuilt on every long press of a main row. Reply taps of type 2 show it only after a long
     * press has created it.
     */
    private Dialog longDialog;
    private PullToRefreshListView plListView;
    /**
     * Entry last picked by a long press or tap. The dynamicDialog branches in onClick read it, so
     * it has to be set before that dialog is shown.
     */
    private ModeProgresData showProgress;
    /**
     * Comma-joined member list of the project, sent to the reply screen as atMans, or the string
     * -1 when it is null or empty.
     */
    private String mans;
    private ListView lv;
    private CcbimMsgListViewAdapter adapter;
    private WorkerProject pjData;
    private ImageView imCollect;
    /**
     * Collect state as last reported by getCollectStatus. It decides whether a tap on the collect
     * icon removes the collection or adds one.
     */
    private boolean isCollect;
    private boolean bTopProgress = true;
    private String prevId;
    private String nextId;
    private boolean bUp = false;

    /**
     * Order matters here. rootView must exist before initArgs binds the clicks. pjData must be
     * loaded in initArgs before initView writes the tv_from label. The list listeners are attached
     * after the first request has been sent, and the EventBus registration here is matched by the
     * unregister in onDestroyView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cell_mode_dynamic_view, container, false);
        EventBus.getDefault().register(this);
        initArgs();
        initView();
        getCollectStatus();
        initData(null, null);
        configDataToView();
        initListView();
        return rootView;
    }

    /**
     * Runs on the main thread. Only an event equal to the string getCollectStatus has an effect:
     * it re-reads the collect state, so other code can refresh the icon by posting that string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event != null) {
            if (event.equals("getCollectStatus")) {
                getCollectStatus();
            }
        }
    }

    private void initArgs() {
        // Throws ClassCastException unless the host is a ModeFileDynamicActivity. modeData is read
        // from the same host a few lines down.
        ctx = (ModeFileDynamicActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            pjId = bundle.getString("pjId");
            nodeId = bundle.getString("nodeId");
        }
        modeData = ctx.getModeData();
        // ProjectMemberHandle returns member ids, and appendListMsg joins them with commas or
        // yields null for an empty list.
        mans = appendListMsg(ProjectMemberHandle.getAllManOfProject(pjId));
        dynamicDialog = ModuleDlg.initDynamicDialog(ctx, this);
        // sqlValue quotes and escapes the id. A null pjId therefore matches the quoted text null
        // rather than SQL NULL.
        pjData = ctx.getDbUtil().findByWhere(WorkerProject.class, "pjId = " + sqlValue(pjId));
        ViewUtils.bindClickListenerOnViews(rootView, this, R.id.tv_note, R.id.im_share, R.id.im_collect, R.id.im_download);

        // Hides the download button when the user lacks the right that matches the node type. MODE
        // nodes need GETMODEL, COMMON nodes need GETFILE and CAD nodes need GETDWG. Any other node
        // type keeps the button.
        if ((modeData.getNodeType().equals(ProjectModeData.NodeType.MODE.value()) && !JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.GETMODEL.value())) ||
                (modeData.getNodeType().equals(ProjectModeData.NodeType.COMMON.value()) && !JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.GETFILE.value())) ||
                (modeData.getNodeType().equals(ProjectModeData.NodeType.CAD.value()) && !JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.GETDWG.value()))) {
            ViewUtils.hideViews(rootView, new int[]{R.id.im_download});
        }
    }

    private void initView() {

        ivHead = rootView.findViewById(R.id.iv_head_pic);
        imCollect = rootView.findViewById(R.id.im_collect);
        // The collect icon starts hidden. getCollectStatus shows it once the state is known.
        imCollect.setVisibility(View.GONE);
        plListView = rootView.findViewById(R.id.lv_progress);
        // The inner ListView of the pull-to-refresh wrapper. onItemLongClick subtracts its header
        // count to turn a raw position into an index of progresses.
        lv = plListView.getRefreshableView();
        lv.setOnItemLongClickListener(this);

        // getAdapter creates the adapter lazily, so this call also sets the adapter field that
        // resend and doDel use later.
        lv.setAdapter(getAdapter());

        ViewUtils.bindClickListenerOnViews(rootView, this, R.id.iv_down, R.id.rl_mode);

        // pjData is null when the project is not in the local database. The source label then
        // keeps its layout text.
        if (pjData != null) {
            ViewUtils.setTextView(rootView, R.id.tv_from, "来自：" + pjData.getTitle() + "项目");
        }
    }

    /**
     * Returns early if initView has not set the list. Both listeners reset bTopProgress, and the
     * load-more path also resets bUp.
     */
    public void initListView() {
        if (plListView == null) {
            return;
        }

        plListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no sold value, a pull reloads the first page from the server. Otherwise it
                // reloads from the database, and because no request callback runs on that path, it
                // hides the title progress bar itself.
                if (StrUtil.isEmptyOrNull(sold)) {
                    bTopProgress = false;
                    initData(null, null);
                } else {
                    ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                    getAllDb();
                }
            }
        });
        plListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            public void onLastItemVisible() {
                bTopProgress = false;
                bUp = false;
                // Pages by cursor: the rpId of the last shown entry is sent as nextId, so with 15
                // entries shown the server is asked for entries after the fifteenth. An empty list
                // just ends the loading state.
                if (StrUtil.listNotNull(progresses)) {
                    initData(null, progresses.get(progresses.size() - 1).getRpId());
                } else {
                    loadComplete();
                }
            }

            @Override
            public void onLastItemFast() {
                loadComplete();
            }
        });
    }

    private void configDataToView() {
        if (ctx.getModeData() != null) {
            ViewUtils.setTextView(rootView, R.id.tv_name, ctx.getModeData().getName());
            // The size text is the add time, two spaces and the formatted size, or the size alone
            // when there is no add time. The size passed on is getFileSize times 1024 cut to a
            // long, so a size of 3 becomes 3072.
            if (StrUtil.notEmptyOrNull(ctx.getModeData().getAddTime())) {
                ViewUtils.setTextView(rootView, R.id.tv_size, ctx.getModeData().getAddTime() + "  " + FileUtil.formetFileSize((long) (ctx.getModeData().getFileSize() * 1024)));
            } else {
                ViewUtils.setTextView(rootView, R.id.tv_size, FileUtil.formetFileSize((long) (ctx.getModeData().getFileSize() * 1024)));
            }
            ProjectUtil.setModeIcon(ctx, ctx.getModeData(), ivHead);
        }
    }

    /**
     * Replaces progresses with at most 15 local rows when online, or 100 when offline. An empty or
     * null result leaves the current list and adapter unchanged.
     */
    public void getAllDb() {
        bUp = false;
        if (ctx.getDbUtil() != null) {
            List<ModeProgresData> list = ctx.getDbUtil().findAllByKeyWhereN(ModeProgresData.class, getWhereAll(), 0, NetworkUtil.detect(ctx) ? 15 : 100);
            if (list == null || list.size() == 0) {
                return;
            }
            progresses.clear();
            progresses.addAll(list);
            if (adapter != null) {
                adapter.setItems(progresses);
            }
        }
    }

    private void getCollectStatus() {
        // remove before put makes the node's own pjId the only pjId in the request, whatever the
        // params object held before.
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.BIM_COLLECT_STUTAS.order());
        params.put("nodeId", modeData.getNodeId());
        params.remove("pjId");
        params.put("pjId", modeData.getPjId());

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx resultEx) {
                // On failure or a null payload the icon stays hidden, because initView hid it and
                // only this branch shows it.
                if (resultEx.isSuccess()) {
                    MemberCheckData checkData = resultEx.getDataObject(MemberCheckData.class);
                    if (checkData != null) {
                        imCollect.setVisibility(View.VISIBLE);
                        // A result code of 0 means not collected and shows the plain icon. Any
                        // other code means collected and shows the filled icon.
                        if (checkData.getResultCode() == 0) {
                            imCollect.setImageResource(R.drawable.icon_collect);
                            isCollect = false;
                        } else {
                            imCollect.setImageResource(R.drawable.icon_collect_x);
                            isCollect = true;
                        }
                        // The collection id is stored on the node and saved, so a later uncollect
                        // tap can pass it to deleteCllectMode.
                        modeData.setCollectionId(checkData.getCollectionId());
                        SytevioApplication.getInstance().getDbUtil().save(modeData);
                    }
                }
            }
        });
    }

    /**
     * Both cursors null means a first-page load. nextId set means load more. Each request asks for
     * 15 entries.
     */
    public void initData(String prevId, String nextId) {
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_FILE_DYNAMIC_LIST.order());
        params.remove("pjId");
        params.put("pjId", pjId);
        params.put("bimFileType", modeData.getNodeType().intValue());
        params.put("nodeId", nodeId);
        params.setPrevId(prevId);
        params.setNextId(nextId);
        params.setSize(15);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx resultEx) {
                if (resultEx.isSuccess()) {
                    // A first page clears the list and deletes only the sent rows of this node.
                    // Unsent and failed rows stay in the database so they can be merged back
                    // below.
                    if (null == nextId && null == prevId) {
                        progresses.clear();
                        ctx.getDbUtil().deleteByWhere(ModeProgresData.class, getWhereAllSuccess());
                    }

                    List<ModeProgresData> progresses1 = resultEx.getDataArray(ModeProgresData.class);
                    if (StrUtil.listNotNull(progresses1)) {
                        ctx.getDbUtil().saveAll(progresses1);
                        progresses.addAll(progresses1);
                        // A short page turns off load more. For example, 9 entries disable it,
                        // while exactly 15 keep it on, and the next request then returns an empty
                        // page.
                        if (progresses1.size() < 15) {
                            plListView.setmListLoadMore(false);
                        } else {
                            plListView.setmListLoadMore(true);
                        }
                        // Unsent rows are merged only on a first page that returned entries.
                        // Inserting at index 0 from the back keeps their order: rows A,B insert B
                        // and then A, which leaves A,B at the head.
                        if (null == nextId && null == prevId) {
                            List<ModeProgresData> smdbs = getSendAndErrorDb();
                            if (StrUtil.listNotNull(smdbs)) {
                                for (int i = smdbs.size() - 1; i >= 0; i--) {
                                    ModeProgresData m = smdbs.get(i);
                                    if (m != null) {
                                        progresses.add(0, m);
                                    }
                                }
                            }
                        }
                    }
                    // Runs on every successful response, including an empty page, so the
                    // indicators are cleared.
                    refresh();
                    loadComplete();
                }
            }

            @Override
            public void onError(Integer ecode) {
                // A not-exist error empties the list. Other first-page errors keep the shown sent
                // rows but replace the unsent ones with a fresh read from the database. Paging
                // errors change nothing but the loading state.
                if (ecode == ErrorCodeType.BO_TASK_OP_FAIL_IS_NOT_EXIST.order()) {
                    progresses.clear();
                    getAdapter().setItems(progresses);
                } else if (null == nextId && null == prevId) {
                    // Walks backwards so that removing an index does not shift entries that are
                    // still to be checked.
                    for (int i = progresses.size() - 1; i >= 0; i--) {
                        ModeProgresData p = progresses.get(i);
                        if (p != null && p.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
                            progresses.remove(i);
                        }
                    }
                    List<ModeProgresData> smdbs = getSendAndErrorDb();
                    if (StrUtil.listNotNull(smdbs)) {
                        for (int i = smdbs.size() - 1; i >= 0; i--) {
                            ModeProgresData m = smdbs.get(i);
                            if (m != null) {
                                progresses.add(0, m);
                            }
                        }
                    }
                    refresh();
                }
                loadComplete();
            }


        });
    }

    /**
     * Assigns the field through getAdapter so that direct uses of adapter never meet null after a
     * load.
     */
    private void refresh() {
        adapter = getAdapter();
        adapter.setItems(progresses);
    }

    /**
     * Reads rows of this node and project that are not marked sent, with the same 15 or 100 limit
     * as getAllDb.
     */
    public List<ModeProgresData> getSendAndErrorDb() {
        return ctx.getDbUtil().findAllByKeyWhereN(ModeProgresData.class, getWhereSendAndErr(), 0, NetworkUtil.detect(ctx) ? 15 : 100);
    }

    /**
     * Returns null when sold is set, which leaves the filter up to findAllByKeyWhereN.
     */
    protected String getWhereAll() {
        String where = null;
        if (StrUtil.isEmptyOrNull(sold)) {
            where = "nodeId = " + sqlValue(nodeId) + " and pjId = " + sqlValue(pjId);
        }
        return where;
    }

    /**
     * This filter and getWhereSendAndErr split the rows of one node and project by sendStatus, so
     * together they cover every row.
     */
    private String getWhereAllSuccess() {
        return "nodeId = " + sqlValue(nodeId) + "  and sendStatus = " + DataStatusEnum.SEND_SUCCESS.value() + " and pjId = " + sqlValue(pjId);
    }

    private String getWhereSendAndErr() {
        return "nodeId = " + sqlValue(nodeId) + "  and sendStatus <> " + DataStatusEnum.SEND_SUCCESS.value() + " and pjId = " + sqlValue(pjId);
    }

    /**
     * Quotes and escapes any value for SQL text. For example a'b becomes 'a''b' and null becomes
     * 'null'.
     */
    private static String sqlValue(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @Override
    public void onClick(View view) {
        // iv_down and im_download start the same download. tv_note opens the new-progress screen
        // for the node, because addProgress receives null.
        if (view.getId() == R.id.iv_down) {
            ModeFileHandle.toDownFileAction(ctx, modeData, null, true);
        } else if (view.getId() == R.id.rl_mode) {
            ModeFileHandle.toOpenFile(ctx, modeData, false);
        } else if (view.getId() == R.id.tv_note) {
            addProgress(modeData.getPjId(), null);
        } else if (view.getId() == R.id.im_share) {
            ModeFileHandle.getInstance().shareFileAction(ctx, modeData.getVersionId(), modeData.getNodeId(), modeData.getPjId(), modeData.getNodeType(), modeData.getName());
        } else if (view.getId() == R.id.im_collect) {
            // The icon image is not changed here. It changes only when getCollectStatus runs
            // again.
            if (isCollect) {
                ModeFileHandle.deleteCllectMode(ctx, modeData.getCollectionId(), null);
            } else {
                ModeFileHandle.toCollectModeFile(modeData);
            }
        } else if (view.getId() == R.id.im_download) {
            ModeFileHandle.toDownFileAction(ctx, modeData, null, true);
        } else {
            // ids of the items in the dynamic dialog
            switch (view.getId()) {
                case 100890:
                    dynamicDialog.dismiss();
                    StrUtil.copyText(showProgress.getContent());
                    break;
                case 100891:
                    dynamicDialog.dismiss();
                    shareTo(showProgress);
                    break;
                case 100892:
                    dynamicDialog.dismiss();
                    addProgress(modeData.getPjId(), showProgress);
                    break;
                case 100893:
                    dynamicDialog.dismiss();
                    deleteConfirm(showProgress);
                    break;
            }
        }
    }

    /**
     * Builds the adapter once. Every row reads from the progresses field, whatever list was last
     * passed to setItems.
     */
    public CcbimMsgListViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CcbimMsgListViewAdapter(ctx) {

                @Override
                public void setDatas(int position, MsgListViewHolder holder) {
                    setCellData(position, holder, progresses);
                }
            };
        }
        return adapter;
    }

    /**
     * Fills one main row. A null list or a null entry at that position leaves the holder as it
     * was.
     */
    public void setCellData(final int position, final MsgListViewHolder holder, List<ModeProgresData> list) {

        if (list == null) {
            return;
        }

        final ModeProgresData data = list.get(position);
        if (data == null) {
            return;
        }

        CcbimMsgListViewUtils.setReplyUserView(ctx, holder, data.getMid(), data.getUp_mid(), pjId);

        // Shows the send-state controls for the row. The delete control asks to delete the entry,
        // and either resend control asks to resend the entry at this position.
        ListZanReplyErrorUtils.setErrorView(holder, data.getSendStatus(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == holder.tvSendDel) {
                    deleteConfirm(data);
                } else if (v == holder.tvSendRe || v == holder.vBigResend) {
                    resendConfirm(position);
                }
            }
        });

        ViewUtils.showView(holder.llProContent);
        ViewUtils.hideView(holder.tvSystem);

        CcbimMsgListViewUtils.setMContentView(ctx, holder, data.getContent(), plListView);
        CcbimMsgListViewUtils.setSmallView(holder, "" + data.getcDate(), null);
        CcbimMsgListViewUtils.setCellMedia(ctx, holder, data.getAttach(), data.getPics());

        // Port data is stored as JSON text. The port section is hidden when that text is empty or
        // parses to null.
        if (StrUtil.notEmptyOrNull(data.getPort())) {
            PortData portData = JSON.parseObject(data.getPort(), PortData.class);
            if (portData != null) {
                CcbimMsgListViewUtils.shikou(ctx, holder, portData);
            } else {
                ViewUtils.hideView(holder.layShikou);
            }
        } else {
            ViewUtils.hideView(holder.layShikou);
        }

        CcbimMsgListViewUtils.setCellVoice(ctx, holder, data.getVoices());

        CcbimMsgListViewUtils.setCellRatingBar(ctx, holder, data.getStarLevel());
        CcbimMsgListViewUtils.setMapView(ctx, holder, data.getAdName(), data.getAddr(), data.getPx(), data.getPy());

        ListZanReplyErrorUtils.setZanReplyLayout(holder, data.getChildReplys(), null);
        // Only a tap on the reply count opens the reply screen for this row.
        ListZanReplyErrorUtils.replyProgress(position, holder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == holder.tvReplyCount) {
                    replyProjectProgresData(position);
                }
            }
        });
        setReplyView(position, holder, data, ctx);
        holder.tvMore.setVisibility(View.GONE);
    }

    /**
     * Every button closes the dialog, but only the positive one resends.
     */
    public void resendConfirm(final int position) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Every button closes the dialog, but only the positive one resends.
                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    resend(position);
                }
                dialog.dismiss();
            }
        }, "确定要重发吗?").show();
    }

    private void resend(int position) {
        // Reads the row through the adapter, so resending requires that the adapter has been
        // built. The queued send record is found by saveId equal to the entry's rpId.
        ModeProgresData data = (ModeProgresData) adapter.getItem(position);
        if (data == null) {
            return;
        }
        WaitSendData saveData = ctx.getDbUtil().findByWhere(WaitSendData.class, "saveId=" + sqlValue(data.getRpId()));
        if (saveData == null) {
            return;
        }
        // Skips the start when that send id is already in the application's set of sending ids, so
        // one record is not sent twice.
        if (!SytevioApplication.getInstance().getgSendingIds().contains(saveData.getgId())) {
            Intent attachIntent = new Intent(ctx, AttachService.class);
            attachIntent.putExtra(AttachService.KEY_OP, saveData);
            ctx.startService(attachIntent);
        }
    }

    /**
     * Indexes progresses directly and returns without action for entries that are not sent. It
     * launches the same reply screen and request code as addProgress does with a non-null entry.
     */
    public void replyProjectProgresData(int position) {

        ModeProgresData data = progresses.get(position);
        if (data != null) {
            if (data.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
                return;
            }
            Intent intent = new Intent(ctx, ModeProgressNewActivity.class);
            intent.putExtra("title", "回复进展");
            if (StrUtil.notEmptyOrNull(mans)) {
                intent.putExtra("atMans", mans);
            } else {
                intent.putExtra("atMans", "-1");
            }
            intent.putExtra("basedata", data);
            intent.putExtra("pjId", pjId);
            startActivityForResult(intent, 109);
        }
    }


    /**
     * Shows the nested reply list only when childReplys holds text. That text is parsed as a JSON
     * array of entries, and a new adapter is built on every bind.
     */
    public void setReplyView(int position, final MsgListViewHolder holder, final ModeProgresData data, final SharedTitleActivity ctx) {
        if (StrUtil.notEmptyOrNull(data.getChildReplys())) {
            ViewUtils.showViews(new View[]{holder.llReply, holder.lvlvReply});
            List<ModeProgresData> replyList = JSON.parseArray(data.getChildReplys(), ModeProgresData.class);
            ProgressReplyAdapter replyAdapter = new ProgressReplyAdapter(ctx, replyList) {

                @Override
                public void setDatas(final int position, final MsgListViewHolder replyHolder) {
                    // Guards against positions past the parsed reply list.
                    if (position >= getCount()) {
                        return;
                    }
                    final Object item = getItem(position);
                    ModeProgresData replyData = (ModeProgresData) getItem(position);
                    if (replyData == null) {
                        return;
                    }
                    CcbimMsgListViewUtils.setReplyClickUserView(ctx, replyHolder.tvPerson, replyData.getMid(), replyData.getUp_mid(), replyData.getContent(), SytevioApplication.getgMCoId(), new ZanCommonClickListen() {

                        @Override
                        public void onZanTextClick(String typeCall, String val, BaseData bd, int type) {
                            // Type 1 opens the contact behind the tapped name. Type 2 shows
                            // longDialog once onItemLongClick has created it.
                            if (type == 1) {
                                ContactViewUtil.viewClickDo(ctx, typeCall, val);
                            } else if (type == 2) {
                                if (bd != null && bd instanceof ModeProgresData) {
                                    showProgress = (ModeProgresData) bd;
                                }
                                if (longDialog != null) {
                                    longDialog.show();
                                }
                            }
                        }
                    });

                    // A long press stores this reply and opens dynamicDialog. A tap opens the
                    // reply screen for it. The three calls below give the same handling to the
                    // same reply.
                    replyHolder.tvPerson.setOnTouchListener(new EasyTouchListener() {
                        @Override
                        public void longPress() {
                            if (item instanceof ModeProgresData) {
                                showProgress = (ModeProgresData) item;
                            }
                            dynamicDialog.show();
                        }

                        @Override
                        public void clickPress() {
                            Object bd = item;
                            if (bd != null && bd instanceof ModeProgresData) {
                                showProgress = (ModeProgresData) item;
                                addProgress(pjId, showProgress);
                            }
                        }
                    });
                    longClickDelProgressReply(replyHolder.tvPerson, replyData);
                    longClickDelProgressReply(replyHolder.llVoiceView, replyData);
                    longClickDelProgressReply(replyHolder.llAttachAll, replyData);

                    CcbimMsgListViewUtils.setCellMedia(ctx, replyHolder, replyData.getAttach(), replyData.getPics());
                    CcbimMsgListViewUtils.setCellVoice(ctx, replyHolder, replyData.getVoices());
                    CcbimMsgListViewUtils.setMapView(ctx, replyHolder, replyData.getAdName(), replyData.getAddr(), replyData.getPx(), replyData.getPy());
                }
            };
            holder.lvlvReply.setAdapter(replyAdapter);
            // A tap on a row of the nested list replies to the parent entry, not to the tapped
            // reply.
            holder.lvlvReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object bd = data;
                    if (bd != null && bd instanceof ModeProgresData) {
                        showProgress = (ModeProgresData) bd;
                        addProgress(pjId, showProgress);
                    }
                }
            });
        } else {
            ViewUtils.hideViews(new View[]{holder.llReply, holder.lvlvReply});
        }
    }

    /**
     * Joins with commas, so ["a","b","c"] gives "a,b,c". A null or empty list gives null.
     */
    private String appendListMsg(List<String> list) {
        if (StrUtil.listIsNull(list)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (String str : list) {
            if (sb.length() == 0) {
                sb.append(str);
            } else {
                sb.append(",").append(str);
            }
        }
        return sb.toString();
    }

    /**
     * With an entry, it opens the reply screen only for sent entries. Without one, it opens the
     * new-progress screen for the node. Both paths send atMans as -1 when mans is empty and use
     * the same request code.
     */
    public void addProgress(String pjId, ModeProgresData bd) {

        if (bd != null) {
            if (bd.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
                return;
            }
            Intent intent = new Intent(ctx, ModeProgressNewActivity.class);
            intent.putExtra("title", "回复进展");
            if (StrUtil.notEmptyOrNull(mans)) {
                intent.putExtra("atMans", mans);
            } else {
                intent.putExtra("atMans", "-1");
            }
            intent.putExtra("basedata", bd);
            intent.putExtra("pjId", pjId);
            startActivityForResult(intent, 109);
        } else {
            Intent intent = new Intent(ctx, ModeProgressNewActivity.class);
            intent.putExtra("title", getString(R.string.title_progress_new));
            if (StrUtil.notEmptyOrNull(mans)) {
                intent.putExtra("atMans", mans);
            } else {
                intent.putExtra("atMans", "-1");
            }
            intent.putExtra("basedata", modeData);
            intent.putExtra("pjId", pjId);
            startActivityForResult(intent, 109);
        }

    }

    /**
     * Gives any view the long-press and tap handling of a reply: a long press opens dynamicDialog
     * for it and a tap replies to it.
     */
    private void longClickDelProgressReply(View view, final ModeProgresData data) {
        view.setOnTouchListener(new EasyTouchListener() {
            @Override
            public void longPress() {
                Object bd = data;
                if (bd instanceof ModeProgresData) {
                    showProgress = (ModeProgresData) bd;
                }
                dynamicDialog.show();
            }

            @Override
            public void clickPress() {
                Object bd = data;
                if (bd != null && bd instanceof ModeProgresData) {
                    showProgress = (ModeProgresData) bd;
                    addProgress(pjId, showProgress);
                }
            }
        });
    }


    /**
     * Asks before deleting. Only the positive button deletes, and every button closes the dialog.
     */
    public void deleteConfirm(final ModeProgresData progress) {

        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    doDel(progress);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    /**
     * Unsent entries are removed only on the device. Sent entries go through the server request.
     */
    private void doDel(ModeProgresData bd) {

        if (bd == null) {
            return;
        }
        if (bd.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
            // The queue record is matched by saveId equal to rpId. Its upload rows are matched by
            // sendId equal to the record's gId, so they are removed together with it.
            WaitSendData wsd = ctx.getDbUtil().findByWhere(WaitSendData.class, "saveId=" + sqlValue(bd.getRpId()));
            if (wsd != null) {
                ctx.getDbUtil().deleteById(WaitSendData.class, wsd.getgId());
                ctx.getDbUtil().deleteByWhere(WaitUpFileData.class, "sendId = " + wsd.getgId());
            }
            ctx.getDbUtil().deleteById(ModeProgresData.class, bd.getRpId());
            // Removes the entry from the adapter's items and redraws without a new request.
            adapter.getItems().remove(bd);
            L.toastShort("已删除");
            adapter.notifyDataSetChanged();
            loadComplete();
        } else {
            deleteProjectProgresData(bd);
        }
    }

    /**
     * Does nothing when the entry or its rpId is null.
     */
    private void deleteProjectProgresData(final ModeProgresData progress) {
        if (progress == null || progress.getRpId() == null) {
            return;
        }
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_MODE_DYNAMIC_DEL.order());
        params.put("rpId", progress.getRpId());
        params.remove("pjId");
        params.put("pjId", pjId);
        params.put("nodeId", nodeId);
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx, "" + CCBimRequestType.BIM_PROJECT_MODE_DYNAMIC_DEL.order()) {

            @Override
            public void onResult(ResultEx resultEx) {
                // Handles only the callback tagged with the delete request id. The local row is
                // removed whatever the outcome. On success the first page is reloaded and the
                // cached key for this rpId is cleared.
                if (getId().equals(CCBimRequestType.BIM_PROJECT_MODE_DYNAMIC_DEL.order() + "")) {
                    ctx.getDbUtil().deleteByWhere(ModeProgresData.class, "rpId = " + sqlValue(progress.getRpId()));
                    if (resultEx.isSuccess()) {
                        initData(null, null);
                        CcbimMsgListViewUtils.clearKey(StrUtil.notEmptyOrNull(progress.getRpId()) ? progress.getRpId() : "", 5);
                        L.toastShort("删除成功");
                    }
                }
            }
        });
    }

    /**
     * Hides the title progress bar at once. The list's refresh and load-more completion is posted
     * to the handler, so it runs after the current message has finished.
     */
    public void loadComplete() {
        ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
        new Handler().post(new Runnable() {
            public void run() {
                plListView.onRefreshComplete();
                plListView.onLoadMoreComplete();
            }
        });
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the pressed row's content view with the tag task before any checks.
        Object obj = view.getTag();
        if (obj != null && obj instanceof MsgListViewHolder) {
            ((MsgListViewHolder) obj).tvContent.setTag("task");
        }
        // Turns the raw position into an index of progresses. With one header view, a raw position
        // of 3 becomes index 2. Out-of-range indexes are consumed without a menu.
        position = position - lv.getHeaderViewsCount();
        if (position < 0 || position > progresses.size() - 1) {
            return true;
        }
        final ModeProgresData progress = progresses.get(position);
        if (progress == null) {
            return true;
        }
        // System entries, and entries that are not sent, are consumed without a menu.
        if (progress.getType() == DynamicEnum.DYNAMIC_SYSTEM.value()) {
            return true;// 系统的不能删除
        } else {
            if (progress.getSendStatus() != DataStatusEnum.SEND_SUCCESS.value()) {
                return true;
            }
            // Delete is offered to the entry's author and to the project's principal or manager.
            // Everyone else gets copy only.
            final boolean isDeleted = progress.getMid().equalsIgnoreCase(ctx.getMid())
                    || ProjectMemberHandle.judgePrinMan(progress.getPjId()) || ProjectMemberHandle.judgeMangerMan(progress.getPjId());
            String[] strAll = new String[]{"复制", "删除", "分享到"};
            String[] strShare = new String[]{"复制", "分享到"};
            String[] strDelete = new String[]{"复制", "删除"};
            String[] strCopy = new String[]{"复制"};
            String[] strArraySource = isDeleted ? strDelete : strCopy;
            View.OnClickListener clickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    longDialog.dismiss();
                    // The tag of the tapped item is its index in the shown array. Index 0 copies,
                    // and index 1 deletes when delete is offered.
                    int position = (Integer) v.getTag();
                    switch (position) {
                        case 0:
                            StrUtil.copyText(progress.getContent());
                            break;
                        case 1:
                            if (isDeleted) {
                                deleteConfirm(progress);
                            } else {
                                // Sharing runs only when CoConfig.common_share is false.
                                if (!CoConfig.common_share) {
                                    shareTo(progress);
                                }
                            }
                            break;
                        case 2:
                            if (!CoConfig.common_share) {
                                shareTo(progress);
                            }
                            break;
                    }
                }
            };
            longDialog = DialogUtil.initLongClickDialog(ctx, null, strArraySource, clickListener);
            longDialog.show();
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (ContactApplicationLogic.wantRf(CCBimRefreshKey.REFRESH_DYNAMIC, true)) {
            initData(null, null);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void shareTo(ModeProgresData progress) {
        // The host comes from Url.get() when the stored is_private_ip flag is true, and is a fixed
        // public host otherwise.
        String url = "http://" + (MmkvUtils.getInstance().getCommon().decodeBool("is_private_ip") ? Url.get() : "app.example");
        if (progress != null) {
            // The rpId and the task share type are encoded together into a single id query value.
            final String shareUrl = url + "/share/shareInfo.htm?id=" + StrUtil.shareEncode(progress.getRpId() + "&type=" + ProjectEnum.ShareType.TASK.value());
            // With pictures, the first one is loaded as a bitmap and sharing waits until Glide
            // delivers it. Without pictures, the content is passed in place of the image.
            if (StrUtil.listNotNull(progress.getPics())) {
                Glide.with(getActivity()).asBitmap().load(new GlideUuid(progress.getPics().get(0).getUrl())).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        UMImage image = new UMImage(ctx, resource);
                        ShareUtil.getInstance(ctx).share(ctx, progress.getContent(), image, shareUrl);
                    }
                });
            } else {
                ShareUtil.getInstance(ctx).share(ctx, progress.getContent(), progress.getContent(), shareUrl);
            }
        }
    }
}
