/*
 * Shows one folder level of a project's file tree as a paged list or two-column grid that can be
 * sorted and filtered, and starts uploads into that folder. Choices made in the popups are written
 * to classifyType, fileTypeIds and sortType. A refresh resets page to 1 and calls loadDataFromNet,
 * whose callback merges the results into recentModels and pushes them to the adapter. Tapping a
 * row opens a subfolder in a new ProjectFileActivity or opens the file's detail screen, and each
 * row's operate icon opens an action popup filtered by permission. Picker results arrive through
 * onAcResult, which routes the chosen paths to upLoadFile, where each upload is queued in the
 * database and handed to AttachService. EventBus events drive deletions, reloads and the list/grid
 * switch, so the register in initView must stay paired with the unregister in onDestroy.
 */
package cn.dorbetec.module.ccbim.projectfile.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.module.ccbim.activity.ModeFileDynamicActivity;
import cn.dorbetec.module.ccbim.activity.ModeHistoryActivity;
import cn.dorbetec.module.ccbim.assist.BimAdpter;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeUpParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.RecentlyProjectData;
import cn.dorbetec.module.ccbim.global.CCBimUtil;
import cn.dorbetec.module.ccbim.global.CcbimDialogUtil;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.modelmodule.mode_message.fragment.BaseMainFt;
import cn.dorbetec.module.ccbim.projectfile.activity.FileSearchNewActivity;
import cn.dorbetec.module.ccbim.projectfile.activity.ProjectFileActivity;
import cn.dorbetec.module.ccbim.projectfile.data.FileNodeType;
import cn.dorbetec.module.ccbim.projectfile.data.PowerOperateData;
import cn.dorbetec.module.ccbim.projectfile.data.SortData;
import cn.dorbetec.module.ccbim.projectfile.view.FilePowerOperatePopup;
import cn.dorbetec.module.ccbim.projectfile.view.FileSortPopup;
import cn.dorbetec.module.ccbim.projectfile.view.FiltPopup;
import cn.dorbetec.module.ccbim.uploadfile.UploadFileActivity;
import cn.dorbetec.module.ccbim.uploadfile.UploadFileListActivity;
import cn.dorbetec.platform.PlatformApplication;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.utils.listener.onPictureSelectorCallBackListener;
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.RoundImageView;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.imageselect.file.FmActivity;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by a ProjectFileActivity. initView casts getActivity() to that type, and its
 * getPjId, getDbUtil and getBitmapUtil methods are used throughout this class.
 */
public class ProjectFileFt extends BaseMainFt implements OnClickListener {

    /**
     * Static, so the list/grid choice is shared by every instance of this fragment and outlives
     * any one screen in the process. The grid button flips it and then broadcasts GRID_REFRESH, so
     * each registered instance rebuilds its layout.
     */
    public static boolean bGrid = false;
    private ProjectFileActivity ctx;

    private int allSize;
    private int useSize;
    private RoundImageView ivProject;
    private LinearLayout llChangeCo;
    private LinearLayout layProject;
    private TextView tvPjName;
    private ProgressBar mProgress;
    private TextView tvPjNum;
    private LinearLayout llProjectUtil;
    private TextView tvClassify, tvFilt, tvGrid;
    private PopupWindow classifyPpw, sortPpw;
    private Dialog longDialog;
    LinearLayout llUploadTips;
    TextView tvNum, tvTips;
    ImageView ivIcon;

    protected TitlePopup titlePopup;
    private LuRecyclerView mRecycler;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The node picked for an update from an action menu. It is kept in a field because the file
     * picker's result comes back later, through onAcResult with request code 317.
     */
    private String upDateNodeId;
    private  ModeUpParams mUpParams;

    private BimAdpter<ProjectModeData> mAdapter;
    /**
     * Holds the rows of every loaded page in arrival order, and the adapter is filled from this
     * set. Because it is a LinkedHashSet, a row equal by ProjectModeData.equals to one already
     * held is not added again and keeps its first position.
     */
    private LinkedHashSet<ProjectModeData> recentModels = new LinkedHashSet<>();
    private LinkedHashSet<ProjectModeData> defaultModels = new LinkedHashSet<>();
    /**
     * Column count for the GridLayoutManager that is used while bGrid is true.
     */
    private static final int V3_COMMONVIEW_COLUMN_COUNT = 2;
    /**
     * 1-based page index sent to the server. Pull-to-refresh and onRefresh reset it to 1, and
     * load-more raises it.
     */
    private int page = 1;
    private List<SortData> classifyList = new ArrayList<>();
    private List<SortData> sortList = new ArrayList<>();
    /**
     * File type code chosen in the classify popup. A value of 0 means no type filter, and
     * loadDataFromNet then leaves fileTypeId out of the request.
     */
    private int classifyType = 0;
    /**
     * Sent to the server as orderBy. The starting value -1 equals the code of the upload-time
     * entry built in initSortData, and the sort popup may flip the sign of a code.
     */
    private int sortType = -1;
    private RecentlyProjectData recentlyProjectData = new RecentlyProjectData();
    /**
     * Type filter string set by FiltPopup. loadDataFromNet treats both an empty value and "-1" as
     * no filter.
     */
    private String fileTypeIds = "";
    /**
     * The folder this fragment lists, read from the "nodeId" argument. It is sent only when
     * non-empty, and it becomes the parentId of every upload started here.
     */
    private String nodeId = "";
    /**
     * Permission code from the hosting intent, 2 when the intent has none. File actions are judged
     * by it, while folders use their own code.
     */
    private Integer powerCode = 2;
    /**
     * Pending upload records last found by initUpload. toUploadList hands them to the upload list
     * screen.
     */
    List<WaitUpFileData> waitUpFileDataList = new ArrayList<>();

    /**
     * Static, so a single chooser dialog reference is shared by all instances. The chooser's click
     * listener dismisses whichever dialog was stored last.
     */
    private static Dialog attachDlg;
    /**
     * The same key is used to post the layout toggle and to recognise it in onMessageEvent. Every
     * instance holds the same text, so a toggle in one instance reaches all registered instances.
     */
    public String GRID_REFRESH = "GRID_REFRESH";

    @Override
    protected int getConentLayoutId() {
        return R.layout.ccbim_fragment_project_bim_view;
    }

    @Override
    public void initView() {
        super.initView();
        // ctx must be assigned first, because the following steps read its intent, its project ID
        // and its database.
        ctx = (ProjectFileActivity) getActivity();
        // Events posted between this register and the unregister in onDestroy reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
        powerCode = ctx.getIntent().getIntExtra("powerCode", 2);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
        mRecycler = rootView.findViewById(R.id.recycler_view);
        llUploadTips = rootView.findViewById(R.id.ll_upload_tips);
        llUploadTips.setOnClickListener(this);
        tvNum = rootView.findViewById(R.id.tv_num);
        tvTips = rootView.findViewById(R.id.tv_tips);
        ivIcon = rootView.findViewById(R.id.iv_file_icon);

        swipeRefreshLayout.setColorSchemeResources(R.color.rc_color1, R.color.rc_color2, R.color.rc_color3, R.color.rc_color4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadDataFromNet();
                // The spinner is stopped as soon as the request is sent, because loadDataFromNet
                // returns before the response arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setFooterViewColor(R.color.rc_colorAccent, R.color.rc_dark, android.R.color.transparent);
        mRecycler.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        mRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request. A failed request steps it back (see
                // loadDataFromNet), so the next load asks for the same page again.
                page++;
                loadDataFromNet();
            }
        });

        Bundle bundle = getArguments();
        // Without arguments, nodeId stays empty and the request is sent without a nodeId.
        if (null != bundle) {
            nodeId = bundle.getString("nodeId");
        }
        // The order of these calls matters. initHeadData finds tvGrid, which setListArray inside
        // initAdapter writes to. initAdapter creates mAdapter, which the first request's callback
        // and the listener below both use.
        initHeadData();
        initAdapter();

        initData();
        mAdapter.setmLisenter(new BimAdpter.AdaterClickLisenter<ProjectModeData>() {
            @Override
            public void onItemClick(final BimAdpter.ViewHodler<ProjectModeData> holder, final ProjectModeData data) {
                super.onItemClick(holder, data);
                final int nPos = holder.getAdapterPosition();
                // A folder opens another ProjectFileActivity one level deeper, carrying the
                // folder's own nodeId, name and powerCode so the child screen lists that folder.
                if (data.getType().intValue() == ProjectEnum.ProjectFileType.DIR.value()) {
                    Intent intent = new Intent(ctx, ProjectFileActivity.class);
                    intent.putExtra("nodeId", data.getNodeId());
                    intent.putExtra("title", data.getName());
                    intent.putExtra("powerCode", data.getPowerCode());
                    intent.putExtra("param_coid", ctx.getPjId());
                    intent.putExtra("fileType", 1);
                    ctx.startActivity(intent);
                } else {
                    // The item's powerCode is overwritten before it is passed on. It becomes 999
                    // when ContactUtil reports the user as a manager of this project, and
                    // otherwise the fragment's powerCode, e.g. 2 when the intent had none.
                    data.setPowerCode(ContactUtil.judgeManager(ctx.getPjId()) ? 999 : powerCode.intValue());

                    ctx.startToActivity(ModeFileDynamicActivity.class, data);
                }
            }

            @Override
            public boolean onItemLongClick(BimAdpter.ViewHodler<ProjectModeData> holder, ProjectModeData data) {
                return super.onItemLongClick(holder, data);
            }
        });
    }

    public void initUpload() {
        // Reads every WaitUpFileData whose sendStatus is not 1, ordered by id. These records
        // decide whether the banner is shown and in which style.
        List<WaitUpFileData> list = SytevioApplication.getInstance().getDbUtil().findAllByWhereN(WaitUpFileData.class, "sendStatus <> 1", "id");
        if (StrUtil.listNotNull(list)) {
            List<WaitUpFileData> allList = new ArrayList<>();
            boolean isSucees = true;
            for (WaitUpFileData data : list) {
                allList.add(data);

                // A single record in ERROR state switches the whole banner to the interrupted
                // style. For example, 3 pending records with one failed show the count 3 in the
                // error colour.
                if (data.getSendStatus().intValue() == MsgSendStatusEnum.ERROR.value()) {
                    L.e("WaitUpFileData:" +data.getPath()+data.getSendStatus());
                    L.e(data.toString());
                    isSucees = false;
                }

            }
            if(StrUtil.listNotNull(allList)) {
                // Kept so that a tap on the banner can pass the same records to the upload list
                // screen.
                waitUpFileDataList = allList;
                llUploadTips.setVisibility(View.VISIBLE);
                tvNum.setText(allList.size()+"");
                if(isSucees){
                    ivIcon.setImageResource(R.drawable.icon_upload_file);
                    tvTips.setTextColor(Color.BLACK);
                    tvTips.setText("正在上传文件");
                    tvNum.setTextColor(Color.GRAY);
                }else{
                    ivIcon.setImageResource(R.drawable.icon_upload_file_error);
                    tvTips.setTextColor(getResources().getColor(R.color.ccbim_file_error_color));
                    tvTips.setText("上传中断");
                    tvNum.setTextColor(getResources().getColor(R.color.ccbim_file_error_color));
                }
            }else{
                llUploadTips.setVisibility(View.GONE);
            }
        } else {
            llUploadTips.setVisibility(View.GONE);
        }
    }

    private void showLongClickMenu(final ProjectModeData data, final Integer position) {
        // A null result means the user has no permitted action, so no dialog is shown.
        String []operates = getLongClickMenu(data);
        if(operates ==null){
            return;
        }
        longDialog = DialogUtil.initLongClickDialog(ctx, null, operates,
                new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                longDialog.dismiss();
                // The dialog stores each option's label as the view tag under key -1. Each case
                // below must match a string from getLongClickMenu exactly, and a label with no
                // matching case does nothing.
                String tag = (String) v.getTag(-1);
                switch (tag) {
                    case "收藏":
                        ModeFileHandle.toCollectModeFile(data);
                        break;
                    case "删除":
                        ModeFileHandle.deleteConfirm(ctx, data, position);
                        break;
                    case "下载":
                        ModeFileHandle.toDownFileAction(ctx, data, null, true);

                        break;
                    case "历史版本":
                        Intent intent = new Intent(ctx, ModeHistoryActivity.class);
                        intent.putExtra("param_coid", ctx.getPjId());
                        intent.putExtra("basedata", data);
                        intent.putExtra("powerCode",ContactUtil.judgeManager(ctx.getPjId()) ? 999 : powerCode.intValue());

                        ctx.startActivity(intent);
                        break;
                    case "重命名":
                        ModeFileHandle.reNameDialog(ctx, data, position);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case "分享":
                        // Sharing needs the version, node, project, node type and name of the
                        // item, all read from the row's data.
                        ModeFileHandle.getInstance().shareFileAction(ctx, data.getVersionId(), data.getNodeId(), data.getPjId(),
                                data.getNodeType(), data.getName());
                        break;
                    case "更新":
                        upDateNodeId = data.getNodeId();
                        // The picker result comes back to onAcResult as request code 317, which
                        // uploads the chosen paths with upDateNodeId as the target node.
                        CCBimUtil.addUploadFile(ctx, Integer.valueOf(99), FileNodeType.FILE.value(), 317);
                        break;
                }
            }
        });

        longDialog.show();
    }

    public String[] getLongClickMenu(ProjectModeData data) {
        List<String> powerDataList = new ArrayList<>();
        // Folders are checked against their own powerCode through getDirPowerList. Files go
        // through getPowerList with a fixed code of 2, whatever the fragment's powerCode is.
        if (data.getType().intValue() == ProjectEnum.ProjectFileType.DIR.value()) {
            powerDataList = ProjectUtil.getDirPowerList(ContactUtil.judgeManager(data.getPjId()) , data.getPowerCode());
        } else {
            powerDataList = ProjectUtil.getPowerList(false,ContactUtil.judgeManager(data.getPjId()) , 2);
        }
        // The array is filled before the size check. An empty permission list therefore yields
        // null rather than an empty array.
        String[] operates = new String[powerDataList.size()];
        powerDataList.toArray(operates);
        if(powerDataList.size() == 0){
            return null;
        }
        
        return operates;
    }

    private void showFiltPpw(View v) {
        // The popup is given the current fileTypeIds. Its callback stores the new value and
        // reloads from page 1.
        FiltPopup filtPopup = new FiltPopup(ctx,fileTypeIds);
        filtPopup.showAtLocation(ctx.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        filtPopup.seFileType(new FiltPopup.FileType() {
            @Override
            public void setTpyeData(String typeData) {
                ProjectFileFt.this.fileTypeIds = typeData;
                onRefresh();
            }
        });
    }

    private void showFileSortPpw(View v) {
        // The popup shows sortList as built by initSortData.
        FileSortPopup fileSortPopup = new FileSortPopup(ctx,sortList);
        fileSortPopup.showAtLocation(ctx.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        fileSortPopup.seFileSortClicker(new FileSortPopup.FileSortClicker() {
            @Override
            public void setSortData(List<SortData> sortDatas, int position) {
                // position indexes into sortDatas. The chosen entry's title replaces the
                // tvClassify label, which the classify popup also writes, and its code becomes
                // sortType.
                if(StrUtil.listNotNull(sortDatas)) {
                    SortData data = sortDatas.get(position);
                    tvClassify.setText(data.getTitle());
                    sortType = data.getCode();
                    onRefresh();
                }
            }
        });

    }

    private void showPowerOperatePpw(View v, final ProjectModeData data, final int position) {
        List<PowerOperateData> powerDataList = new ArrayList<>();
        // Folders are judged by their own powerCode and files by the fragment's powerCode, and
        // either falls back to 2 when null. Manager status is checked against the item's own
        // project ID.
        if(data.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
            powerDataList = ProjectUtil.getPowerDataList(true,ContactUtil.judgeManager(data.getPjId()),
                    data.getPowerCode() != null ? data.getPowerCode().intValue() : 2);
        }else{
            powerDataList = ProjectUtil.getPowerDataList(false,ContactUtil.judgeManager(data.getPjId()) ,
                    powerCode != null ? powerCode.intValue() : 2);
        }
        FilePowerOperatePopup powerOperatePopup = new FilePowerOperatePopup(ctx, powerDataList,position,data);
        powerOperatePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        powerOperatePopup.seFileSortClicker(new FilePowerOperatePopup.PowerClicker() {
            @Override
            public void setOperate(PowerOperateData powerOperateData, int position) {
                // Dispatches on the operation name, using the same labels as showLongClickMenu.
                // Here, though, delete first asks for confirmation and then calls deleteModeFile,
                // and rename calls reNameFileName.
                switch (powerOperateData.getName()){
                    case "收藏":
                        ModeFileHandle.toCollectModeFile(data);
                        break;
                    case "删除":
                        CcbimDialogUtil.commonMessageDialog(ctx,"确认删除", "确认要删除文件吗？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button deletes, and every button dismisses the
                                // dialog.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    ModeFileHandle.deleteModeFile(data, position);
                                }
                                dialog.dismiss();
                            }
                        });
                        break;
                    case "下载":
                        ModeFileHandle.toDownFileAction(ctx, data, null, true);
                        break;
                    case "历史版本":
                        Intent intent = new Intent(ctx, ModeHistoryActivity.class);
                        intent.putExtra("param_coid", ctx.getPjId());
                        intent.putExtra("basedata", data);
                        intent.putExtra("powerCode",ContactUtil.judgeManager(ctx.getPjId()) ? 999 : powerCode.intValue());

                        ctx.startActivity(intent);
                        break;
                    case "重命名":
                        ModeFileHandle.reNameFileName(ctx, data, position);
                        // position is the adapter position captured when the operate icon was
                        // tapped, and that row is rebound.
                        mAdapter.notifyItemChanged(position);
                        break;
                    case "分享":
                        ModeFileHandle.getInstance().shareFileAction(ctx, data.getVersionId(), data.getNodeId(), data.getPjId(),
                                data.getNodeType(), data.getName());
                        break;
                    case "更新":
                        // The node is stored for the later result with request code 317, exactly
                        // as in the long-click menu.
                        upDateNodeId = data.getNodeId();
                        CCBimUtil.addUploadFile(ctx, Integer.valueOf(99), FileNodeType.FILE.value(), 317);
                        break;
                }
            }
        });
    }


    public void initSortData(){
        // The list is cleared first, so repeated initData calls do not duplicate entries. The
        // codes 5, -1 and -4 are the values sortType takes when one of these rows is chosen.
        sortList.clear();
        sortList.add(new SortData("按文件名称", 5,"从A到Z","从Z到A",true,false));
        sortList.add(new SortData("按上传时间", -1,"从远到近","从近到远",false,true));
        sortList.add(new SortData("按文件大小", -4,"从小到大","从大到小",false,false));
    }

    private void showClassifyPpw(View view) {
        View ppwView = LayoutInflater.from(ctx).inflate(R.layout.ppw_list, null);
        RecyclerView recyclerView = ppwView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                // Rows come from classifyList, which initData builds with one entry per
                // FileTypeEnum value.
                SortData data = classifyList.get(position);
                holder.icon.setImageResource(data.getResId());
                holder.content.setText(data.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen code becomes classifyType and its label replaces tvClassify's
                        // text. The list then reloads from page 1 before the popup closes.
                        classifyType = classifyList.get(position).getCode();
                        tvClassify.setText(classifyList.get(position).getTitle());
                        onRefresh();
                        if (classifyPpw != null && classifyPpw.isShowing()) {
                            classifyPpw.dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return classifyList.size();
            }
        });

        // The window is focusable, touches outside it are enabled, and a background drawable is
        // set, so a tap outside the popup closes it.
        classifyPpw = new PopupWindow(ppwView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        classifyPpw.setTouchable(true);
        classifyPpw.setFocusable(true);
        classifyPpw.setOutsideTouchable(true);
        classifyPpw.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

        // Dropped below llProjectUtil and aligned left, while the sort popup is aligned right.
        classifyPpw.showAsDropDown(view, 0, 0, Gravity.LEFT);
    }

    private void showSortPpw(View view) {
        View ppwView = LayoutInflater.from(ctx).inflate(R.layout.ppw_list, null);
        RecyclerView recyclerView = ppwView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                SortData data = sortList.get(position);
                holder.icon.setImageResource(data.getResId());
                holder.content.setText(data.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the first three rows pick the sort field, later rows pick ascending or descending
                        if(position >= 0 && position <= 2){
                            sortType = sortList.get(position).getCode();
                        }else{
                            // The sign is cleared before the direction is applied. For example, a
                            // sortType of -4 becomes 4 here: row 3 leaves it at 4, and row 4 turns
                            // it back into -4.
                            sortType = Math.abs(sortType);
                            if(position == 3){
                            }else if(position == 4){
                                sortType = -sortType;
                            }
                        }
                        onRefresh();
                        if (sortPpw != null && sortPpw.isShowing()) {
                            sortPpw.dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return sortList.size();
            }
        });

        sortPpw = new PopupWindow(ppwView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPpw.setTouchable(true);
        sortPpw.setFocusable(true);
        sortPpw.setOutsideTouchable(true);
        sortPpw.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

        sortPpw.showAsDropDown(view, 0, 0, Gravity.RIGHT);
    }

    /**
     * Row holder for the classify and sort popups, bound to the iv_icon and tv_content views of
     * item_recycler.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the upload banner is wired to this listener, in initView.
        if(v == llUploadTips){
            toUploadList();
        }
    }

    private void toUploadList(){
        // Nothing happens unless initUpload has found pending records.
        if(StrUtil.listNotNull(waitUpFileDataList)){
            Intent intent = new Intent(ctx, UploadFileListActivity.class);
            // The cast selects Intent's Serializable overload. The lists assigned to this field in
            // the code shown are all ArrayLists.
            intent.putExtra("waitUpFileDataList", (Serializable) waitUpFileDataList);
            intent.putExtra("fileType", 2);
            startActivity(intent);
        }
    }

    /**
     * List-mode row showing the name, uploader, date, size and type icon, plus an operate button
     * that opens the action popup for the row.
     */
    private class ModelHolder extends BimAdpter.ViewHodler<ProjectModeData> {
        private TextView tvName;
        private TextView tvSize;
        private TextView tvDate;
        private TextView tvFrom;
        private CommonImageView ivIcon;
        private ImageView ivOperate;

        public ModelHolder(View itemView) {
            super(itemView);
            ivOperate = itemView.findViewById(R.id.ivOperate);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvFrom = itemView.findViewById(R.id.tvFrom);
        }

        @Override
        public void onBindView(final ProjectModeData data) {
            ivOperate.setVisibility(View.VISIBLE);
            tvName.setText(data.getName());
            tvFrom.setVisibility(View.VISIBLE);
            tvFrom.setText(data.getAddUserName());

            // An item without a pjId is logged and the method returns before the date, size, icon
            // and operate handler are bound. The name and uploader have already been set by then.
            if (!StrUtil.isEmptyOrNull(data.getPjId())) {
                tvDate.setText((data.getAddTime()));

                if (data.getType().intValue() == ProjectEnum.ProjectFileType.DIR.value()) {
                    tvSize.setText("");
                    ViewUtils.hideView(tvSize);

                } else {

                    if (data.getFileSize() != null) {
                        // The stored size is multiplied by 1024 before formatting, so a value of
                        // 2.5 reaches formetFileSize as 2560.
                        tvSize.setText(FileUtil.formetFileSize((long) (data.getFileSize() * 1024D)));
                    } else {
                        tvSize.setText("");
                    }
                    // Shown again on purpose, because a recycled holder may last have shown a
                    // folder, which hides this view.
                    ViewUtils.showView(tvSize);

                }
                ProjectUtil.setModeIcon(ctx,data, ivIcon);

            } else {
                L.e("数据有误！");
                return;
            }
            ivOperate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the icon is tapped, not when the row is
                    // bound, so the popup receives the row's current position.
                    showPowerOperatePpw(v,data,getAdapterPosition());

                }
            });
        }
    }


    /**
     * Grid-mode cell with a large preview, which is either a thumbnail or a type icon, plus a
     * small type icon and the name.
     */
    private class GridHolder extends BimAdpter.ViewHodler<ProjectModeData> {
        private TextView tvName;
        private CommonImageView ivIcon;
        private CommonImageView ivThumb;
        private CommonImageView ivIconSmall;
        private ImageView ivOperate;

        public GridHolder(View itemView) {
            super(itemView);
            ivOperate = itemView.findViewById(R.id.ivOperate);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
            ivIconSmall = itemView.findViewById(R.id.ivIconSmall);
            tvName = itemView.findViewById(R.id.tvName);
        }

        @Override
        public void onBindView(final ProjectModeData data) {

            tvName.setText(data.getName());


            if (StrUtil.isEmptyOrNull(data.getPjId())) {
                L.e("数据有误！");
                return;
            }
            ProjectUtil.setFileIcon(ctx,data, ivIconSmall);

            // The suffix is the text after the last dot, lower-cased; for example "plan.v2.PDF"
            // gives "pdf". Names without a dot fall back to the plain icon.
            if (StrUtil.notEmptyOrNull(data.getFileName()) && data.getFileName().contains(".")) {
                String suf = data.getFileName().substring(data.getFileName().lastIndexOf(".") + 1, data.getFileName().length()).toLowerCase();
                if (FileMiniUtil.isImage(suf) || FileMiniUtil.isOffice(suf)) {

                    FileMiniUtil.fileRId(data.getFileName());

                    // Every branch below sets the visibility of both ivIcon and ivThumb, because
                    // holders are reused across items of different kinds.
                    ivIcon.setVisibility(View.GONE);
                    ivThumb.setVisibility(View.VISIBLE);

                    if (FileMiniUtil.isImage(suf)) {
                        if (StrUtil.notEmptyOrNull(data.getFileKey())) {
                            // An image needs a fileKey. The bucket URL built from the account
                            // type, bucket and key is loaded as a very small thumbnail.
                            String url = GlobalUtil.wrapBucketUrl(data.getAccountType(), data.getFileBucket(), data.getFileKey());
                            ctx.getBitmapUtil().load(ivThumb, url, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                        } else {
                            ivIcon.setVisibility(View.VISIBLE);
                            ivThumb.setVisibility(View.GONE);
                            ProjectUtil.setFileIcon(ctx,data, ivIcon);
                        }
                    } else {

                        // office files get their thumbnail from the preview service
                        if (StrUtil.notEmptyOrNull(data.getDownloadUrl())) {
                            String filePath = data.getDownloadUrl();
                            // Only the scheme is switched to http; the rest of the path is kept.
                            if (filePath.startsWith("https")) {
                                filePath = "http" + filePath.substring("https".length());
                            }
                            String url = "https://officeview.example/?info=1&furl=%s";
                            // The download URL, with its scheme adjusted, is URI-encoded and
                            // placed into the furl placeholder. The resulting preview address is
                            // then loaded as a very small thumbnail.
                            ctx.getBitmapUtil().load(ivThumb, String.format(url, Uri.encode(filePath)), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                        } else {
                            ivIcon.setVisibility(View.VISIBLE);
                            ivThumb.setVisibility(View.GONE);
                            ProjectUtil.setFileIcon(ctx,data, ivIcon);
                        }


                    }

                } else {
                    ivIcon.setVisibility(View.VISIBLE);
                    ivThumb.setVisibility(View.GONE);
                    ProjectUtil.setFileIcon(ctx,data, ivIcon);
                }

            } else {
                ivIcon.setVisibility(View.VISIBLE);
                ivThumb.setVisibility(View.GONE);
                ProjectUtil.setFileIcon(ctx,data, ivIcon);
            }

            ivOperate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPowerOperatePpw(v,data,getAdapterPosition());
                }
            });
        }

    }

    /**
     * Header holder that finds the same header views as initHeadData and writes them into the
     * fragment's fields. Its click wiring is the same, except that the grid button does nothing
     * here.
     */
    private class HeadHolder extends BimAdpter.ViewHodler<ProjectModeData> implements OnClickListener {

        public HeadHolder(View itemView) {
            super(itemView);

            ivProject = itemView.findViewById(R.id.iv_co);
            llChangeCo = itemView.findViewById(R.id.llChangeCo);
            llChangeCo.setOnClickListener(this);
            layProject = itemView.findViewById(R.id.layProject);
            tvPjName = itemView.findViewById(R.id.tv_co_name);
            mProgress = itemView.findViewById(R.id.progress);
            tvPjNum = itemView.findViewById(R.id.tv_co_num);
            tvClassify = itemView.findViewById(R.id.tv_classify);
            tvFilt = itemView.findViewById(R.id.tv_filt);
            tvGrid = itemView.findViewById(R.id.tv_grid);
            llProjectUtil = itemView.findViewById(R.id.ll_project_util);
            tvClassify.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFileSortPpw(llProjectUtil);
                }
            });

            ImageButton ibAdd = itemView.findViewById(R.id.tv_add);
            // The add button is hidden, yet it is still given the listener that opens the
            // new-folder and upload menu.
            ibAdd.setVisibility(View.GONE);
            ibAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initTitlePopData(view);
                }
            });

            View ivSearch = itemView.findViewById(R.id.tv_search);
            ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toSeatchAction();
                }
            });

            View tvSort = itemView.findViewById(R.id.tv_sort);
            tvSort.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSortPpw(llProjectUtil);
                }
            });


            tvFilt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFiltPpw(llProjectUtil);
                }
            });

            tvGrid.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        @Override
        public void onClick(View v) {
            if (v == llChangeCo) {
            }
        }

        @Override
        public void onBindView(ProjectModeData baseData) {

        }
    }

    /**
     * Swaps the layout manager to match bGrid and gives the button the label and icon of the other
     * mode, so the button names what a tap will switch to. It runs during setup and on every
     * GRID_REFRESH.
     */
    private void setListArray() {
        if (bGrid) {
            tvGrid.setText("列表");
            tvGrid.setCompoundDrawablesWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.icon_file_list), null, null, null);
            tvGrid.setCompoundDrawablePadding(ComponentInitUtil.dip2px(3));
            mRecycler.setLayoutManager(new GridLayoutManager(ctx, V3_COMMONVIEW_COLUMN_COUNT));
        } else {
            tvGrid.setText("宫格");
            tvGrid.setCompoundDrawablesWithIntrinsicBounds(ctx.getResources().getDrawable(R.drawable.icon_grid), null, null, null);
            tvGrid.setCompoundDrawablePadding(ComponentInitUtil.dip2px(3));
            mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        }

    }

    private void initAdapter() {
        setListArray();
        mAdapter = new BimAdpter<ProjectModeData>() {
            @Override
            public ViewHodler onCreateViewHolder(View view, int viewType) {
                // Layout resource IDs double as view types, so each branch matches a value that
                // getItemViewType can return. Any other type is logged and null is returned.
                if (viewType == R.layout.cell_bim_head_view_file) {
                    return new HeadHolder(view);
                } else if (viewType == R.layout.ccbim_cell_bim_mode_list_view) {
                    return new ModelHolder(view);
                } else if (viewType == R.layout.item_file_grid) {
                    return new GridHolder(view);
                }
                L.e("列表项适配出现错误");
                return null;
            }

            @Override
            public int getItemViewType(int position, ProjectModeData baseData) {
                // Position 0 gets the same layout as every other row, so bGrid alone decides every
                // row's type.
                if (position == 0) {
                    if(!bGrid){
                        return R.layout.ccbim_cell_bim_mode_list_view;
                    }else{
                        return R.layout.item_file_grid;
                    }
                } else {
                    if(!bGrid){
                        return R.layout.ccbim_cell_bim_mode_list_view;
                    }else{
                        return R.layout.item_file_grid;
                    }
                }
            }
        };

        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecycler.setAdapter(mLuRecyclerViewAdapter);
        // recentModels is still empty here, so the list starts blank until the first response
        // arrives.
        mAdapter.setAll(recentModels);

    }

    @Override
    protected void initData() {
        super.initData();

        // The sort and classify lists are rebuilt before the first request. The request itself
        // reads only classifyType, fileTypeIds and sortType.
        initSortData();



        classifyList.clear();
        for (ProjectEnum.FileTypeEnum value : ProjectEnum.FileTypeEnum.values()) {
            // Each classify row keeps its enum's icon, name and classify code.
            classifyList.add(new SortData( value.getResId(),value.getStrName(),value.getClassifyType()));
        }

        loadDataFromNet();

    }

    private void initHeadData() {

        ivProject = rootView.findViewById(R.id.iv_co);
        llChangeCo = rootView.findViewById(R.id.llChangeCo);
        layProject = rootView.findViewById(R.id.layProject);
        tvPjName = rootView.findViewById(R.id.tv_co_name);
        mProgress = rootView.findViewById(R.id.progress);
        tvPjNum = rootView.findViewById(R.id.tv_co_num);
        tvClassify = rootView.findViewById(R.id.tv_classify);
        tvFilt = rootView.findViewById(R.id.tv_filt);
        tvGrid = rootView.findViewById(R.id.tv_grid);
        llProjectUtil = rootView.findViewById(R.id.ll_project_util);
        tvClassify.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileSortPpw(llProjectUtil);
            }
        });

        ImageButton ibAdd = rootView.findViewById(R.id.tv_add);
        ibAdd.setVisibility(View.GONE);
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTitlePopData(view);
            }
        });

        View ivSearch = rootView.findViewById(R.id.tv_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSeatchAction();
            }
        });

        View tvSort = rootView.findViewById(R.id.tv_sort);
        tvSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPpw(llProjectUtil);
            }
        });


        tvFilt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiltPpw(llProjectUtil);
            }
        });

        tvGrid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the static flag and leaves the relayout to onMessageEvent, which every
                // registered instance receives.
                bGrid = !bGrid;
                EventBus.getDefault().post(new RefreshEvent(GRID_REFRESH));
            }
        });

        // The search bar and the search icon open the same search screen.
        rootView.findViewById(R.id.cl_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toSeatchAction();
            }
        });
    }

    private void loadDataFromDb(final boolean more) {
    }
    private void loadDataFromNet() {
        // Builds a request for one page, carrying the type filter, sort order, folder and project.
        ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.BIM_PROJECT_FILE_LIST.order()));
        params.put("page", page);
        // page is copied because it can change before the response arrives, through a refresh or
        // another load-more. Both callbacks compare this copy with the current value.
        final int reqPage = page;

        // The fileTypeIds check below sets searchTimeLine again in both of its branches. Its final
        // value therefore depends only on fileTypeIds: 1 with a filter and 2 without. classifyType
        // only decides whether fileTypeId is sent.
        if (classifyType == 0) {
            params.put("searchTimeLine", 2);
        } else {
            params.put("fileTypeId", classifyType);
            params.put("searchTimeLine", 1);
        }

        if (!StrUtil.isEmptyOrNull(fileTypeIds) && !"-1".equals(fileTypeIds)) {
            params.put("fileTypeIds", fileTypeIds);
            params.put("searchTimeLine", 1);

        } else {
            params.put("searchTimeLine", 2);
        }
        params.put("orderBy",sortType);


        if (StrUtil.notEmptyOrNull(nodeId)) {
            params.put("nodeId", nodeId);
        }
        params.put("pjId", ctx.getPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A response for a page beyond the current one is dropped. For example, page 3 is
                // requested and a pull-to-refresh then sets page to 1, so the late page-3 result
                // is ignored because 3 > 1. Failed results change nothing here.
                if (result.isSuccess() && reqPage <= page) {
                    List<ProjectModeData> models = result.getDataArray(ProjectModeData.class);

                    if (models == null) models = new ArrayList<>();

                    // A page-1 response replaces all earlier rows, and later pages are appended to
                    // the same set.
                    if(reqPage == 1){
                        recentModels.clear();
                    }

                    if (StrUtil.listNotNull(models)) {
                        recentModels.addAll(models);
                    }

                    if (mAdapter != null) {
                        mAdapter.setAll(recentModels);
                    }
                    // a full page of 15 means more may follow
                    if (!StrUtil.listIsNull(models) && models.size() >= 15) {
                        // setNoMore(false) keeps load-more active, while a short or empty page
                        // ends it until the next refresh.
                        mRecycler.setNoMore(false);
                    } else {
                        mRecycler.setNoMore(true);
                    }
                }

            }

            @Override
            public void onError(Integer errCode) {
                // A failed load-more steps page back and ends its loading, so scrolling to the
                // end asks for the same page again.
                if (reqPage > 1 && reqPage == page) {
                    page--;
                    mRecycler.refreshComplete();
                }
            }
        });
    }

    public void toRefreshHeadView() {
        if (mAdapter != null) {
            // Rebinds only the first row.
            mAdapter.notifyItemChanged(0);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String getDateFromLong(long time) {
        // 0 is treated as no time and gives an empty string. Any other value is read as epoch
        // milliseconds and formatted with this pattern in the device's default time zone.
        if (0 == time) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        String refresh = event.key;
        if (refresh.equalsIgnoreCase("MODE_FILE_DELETE")) {
            if (event.obj != null) {
                // The deleted position is removed from both recentModels and the adapter, so a
                // later setAll with recentModels does not bring the row back. The position must be
                // a valid index in both.
                removeRecentAt((Integer) event.obj);
                mAdapter.remove((Integer) event.obj);
            }

        } else if (refresh.equalsIgnoreCase("COMMON_FILE_DELETE")
                || refresh.equalsIgnoreCase("BIM_UPLOAD_FILE_REFRESH")
        ) {
            // A deletion without position info and a finished upload both reload the list from
            // page 1.
            onRefresh();
        }else if(refresh.equalsIgnoreCase("COMMON_FILE_DELETE")){
            if (event.obj != null) {
                mAdapter.remove((Integer) event.obj);
            }else{
                onRefresh();
            }
        }else if(refresh.equalsIgnoreCase("COMMON_FILE_RENAME")){
            onRefresh();
        }else if(refresh.equalsIgnoreCase(GRID_REFRESH)){
            setListArray();
            // The new layout manager plus a full rebind makes getItemViewType run again, so every
            // row is recreated with the list or grid layout.
            mAdapter.notifyDataSetChanged();
        }
    }

    public void onRefresh() {

        // Only the first page is reloaded. The earlier rows are cleared when that response
        // succeeds.
        page = 1;
        loadDataFromNet();
    }

    private void removeRecentAt(int index) {
        // Walks the set in insertion order and removes the entry at the given index; an index past
        // the end removes nothing. For example, index 1 of [A, B, C] removes B.
        int i = 0;
        for (Iterator<ProjectModeData> it = recentModels.iterator(); it.hasNext(); i++) {
            it.next();
            if (i == index) {
                it.remove();
                return;
            }
        }
    }


    private void initTitlePopData(View view) {
        // Builds a new popup on each call with two actions, new folder and upload. The upload
        // label is made by formatting UP_FILE's text with the word for file.
        titlePopup = new TitlePopup(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.cleanAction();
        titlePopup.addAction(
                new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value(), ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.strName(),
                        R.drawable.icon_xjwjj));
        titlePopup.addAction(new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.UP_FILE.value(), String.format(ProjectEnum.TitlePopQuickEnum.UP_FILE
                .strName(), "文件"), R.drawable.icon_shangchuan));

        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

            @Override
            public void onItemClick(TitleItem item, int position) {
                if (item.id == ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value().intValue()) {
                    newFileDir();
                } else if (item.id == ProjectEnum.TitlePopQuickEnum.UP_FILE.value().intValue()) {

                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            attachDlg.dismiss();
                            // The dialog tags each option with its index. 0 picks any local file,
                            // 1 opens the image gallery, and 2 opens the video gallery limited to
                            // one pick.
                            int which = (int) v.getTag();
                            switch (which) {
                                case 0:
                                    upLocalFile();
                                    break;
                                case 1: {
                                    PictureSelector.create(ctx)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setFilterMaxFileSize(500 * 1024 * 1024)
                                            .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                                            .forResult(new onPictureSelectorCallBackListener() {
                                                @Override
                                                public void onSuccess(ArrayList<LocalMedia> lists) {
                                                    // Each chosen image is uploaded at once with a null
                                                    // nodeId, which makes it a new file in this folder.
                                                    for (LocalMedia localMedia : lists) {

                                                        String selImg = localMedia.getAvailablePath();
                                                        upLoadFile(selImg, AttachType.FILE.value(), null);

                                                    }

                                                }
                                            });

                                }

                                break;
                                case 2: {
                                    PictureSelector.create(ctx)
                                            .openGallery(SelectMimeType.ofVideo())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setFilterMaxFileSize(500 * 1024 * 1024)
                                            .setMaxSelectNum(1)
                                            .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                                            .forResult(new onPictureSelectorCallBackListener() {
                                                @Override
                                                public void onSuccess(ArrayList<LocalMedia> lists) {
                                                    for (LocalMedia localMedia : lists) {

                                                        String selImg = localMedia.getAvailablePath();
                                                        upLoadFile(selImg, AttachType.FILE.value(), null);

                                                    }

                                                }
                                            });

                                }

                                break;
                            }
                        }
                    };
                    // The dialog is stored in the static field before it is shown, so the listener
                    // above can dismiss it.
                    attachDlg = DialogUtil.initLongClickDialog(ctx, null, new String[]{
                            "文件", "图片", "视频"}, listener);
                    attachDlg.show();

                }

            }
        });

        titlePopup.show(view);
    }

    protected void newFileDir() {
        // Folder creation is handed to ModeFileHandle with the current project ID and the DIR node
        // type.
        ModeFileHandle.newFoldDialog(ctx, ctx.getPjId(), "", FileNodeType.DIR.value());
    }

    protected void upLocalFile() {
        SelectMediaUtils.addLocalFile(ctx);
    }

    private void toSeatchAction(){
        Intent intent = new Intent(ctx, FileSearchNewActivity.class);
        // The search is limited to COMMON nodes of the current project.
        intent.putExtra("nodeType",ProjectModeData.NodeType.COMMON.value());
        intent.putExtra("pjId",ctx.getPjId());

        startActivity(intent);
    }


    /**
     * Not an override, so results reach this method only when a caller forwards them. The share
     * SDK is called before the RESULT_OK check, so it also sees cancelled results.
     */
    public void onAcResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(ctx).onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case 311: {
                // Paths are read from the shared SelectArrUtil singleton and then cleared, so the
                // next result does not upload them again.
                for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {

                    String selImg = SelectArrUtil.getInstance().getSelImg(i);
                    if (StrUtil.notEmptyOrNull(selImg)) {
                        upLoadFile(selImg, AttachType.FILE.value(), null);

                    }
                }
                SelectArrUtil.getInstance().clearImage();

            }

            break;
            case 201: {
                // either picked images or a recorded video path
                if (0 < SelectArrUtil.getInstance().getSelImgSize()) {
                    for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {

                        String selImg = SelectArrUtil.getInstance().getSelImg(i);
                        if (StrUtil.notEmptyOrNull(selImg)) {
                            upLoadFile(selImg, AttachType.FILE.value(), null);

                        }
                    }
                    SelectArrUtil.getInstance().clearImage();
                } else if (data != null) {
                    // Falls back to the "video_path" extra when no images were picked. getExtras
                    // must then be non-null.
                    String video_path = data.getExtras().getString("video_path");
                    upLoadFile(video_path, AttachType.FILE.value(), null);

                }
            }

            break;
            case SelectMediaUtils.REQUEST_FILE: {
                // A null nodeId makes these new files rather than uploads aimed at an existing
                // node.
                upFile(data, null);
                break;
            }
            case 325: {
                if (data != null) {
                    // Request 325 uploads the paths gathered by UploadFileActivity with a null
                    // nodeId. Request 317 below does the same with upDateNodeId as the target
                    // node.
                    uploadFile(null);
                }
                break;
            }

            case 317: {
                if (data != null) {

                    uploadFile(upDateNodeId);
                }
                break;
            }

        default:
            break;
        }
    }

    protected void uploadFile(String nodeId){
        // Reads UploadFileActivity's static path list. Missing or empty files are skipped with a
        // toast and the rest are uploaded; the list is cleared afterwards so the next pick starts
        // empty.
        for(int i=0;i<UploadFileActivity.getPaths().size();i++){
            File file = new File(UploadFileActivity.getPaths().get(i));
            if (file.exists() && file.length() > 0) {
                    upLoadFile(UploadFileActivity.getPaths().get(i), AttachType.FILE.value(), nodeId);
            } else {
                L.toastShort("文件不存在!");
            }
        }
        UploadFileActivity.getPaths().clear();
    }

    private void upFileDo(String nodeId){
        for(int i=0;i<FmActivity.getFmActPath().size();i++){
            File file = new File(FmActivity.getFmActPath().get(i));
            if (file.exists() && file.length() > 0) {
                // 314572800 is 300 × 1024 × 1024 bytes, which matches the toast. A file of exactly
                // that size is refused.
                if (file.length() < 314572800) {
                    upLoadFile(FmActivity.getFmActPath().get(i), AttachType.FILE.value(), nodeId);
                } else {
                    L.toastShort("文件大小不能超过300MB!");
                }
            } else {
                L.toastShort("文件不存在!");
            }
        }
        FmActivity.getFmActPath().clear();
    }
    protected void upLoadFile(String path,int fileType,String nodeId) {

        try {
            SytevioApplication.getInstance().getDbUtil();

            // A single ModeUpParams is reused and overwritten on every call. nodeId is the node
            // being updated, or null for a new file, and parentId is the folder this fragment
            // shows.
            getmUpParams().setNodeType("2");
            getmUpParams().setNodeId(nodeId);
            getmUpParams().setPjId(PlatformApplication.gCCBimPjId());
            getmUpParams().setParentId(this.nodeId);

            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);

            WaitSendData send = new WaitSendData(Integer.valueOf(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order()), "文件上传", TimeUtils
                    .getLongTime(), getmUpParams().toString(), SytevioApplication.getgMCoId());

            // The send record is saved first and read back with findTop. That stored record is the
            // one saveSendFile links the path to and the one the service receives.
            ctx.getDbUtil().save(send, false);
            send = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(paths) && send != null) {
                SelectMediaUtils.saveSendFile(send, paths, Integer.valueOf(fileType), ctx);
            }
            // The transfer itself runs in AttachService. This method only queues the upload,
            // starts the service and shows a toast.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, send);
            intent.putExtra(AttachService.KEY_PARAMS, getmUpParams());
            ctx.startService(intent);
            L.toastShort("上传中，请稍候...");

        } catch (Exception e) {
            // Exceptions go to CheckedExceptionHandler instead of reaching the caller, so one
            // failing path does not stop the loops that call this method.
            CheckedExceptionHandler.handleException(e);
        }

    }

    /**
     * Uploads the single path in the "FILE-PATH" extra, if any, and then everything in
     * FmActivity's shared path list, all with the given nodeId.
     */
    public void upFile(Intent intent,String nodeId) {

        if (intent != null) {
            String filePath = intent.getStringExtra("FILE-PATH");

            L.e("上传的本地模型文件路径：" + filePath);
            if (StrUtil.notEmptyOrNull(filePath)) {
                upLoadFile(filePath, AttachType.FILE.value(), nodeId);
            }
        }

        // upFileDo uploads the whole FmActivity list and clears it, so only the first pass of this
        // loop finds anything.
        if (StrUtil.listNotNull(FmActivity.getFmActPath())) {
            for (int i = 0; i < FmActivity.getFmActPath().size(); i++) {
                upFileDo(nodeId);
            }
            FmActivity.getFmActPath().clear();
        }
    }
    public void upPic(Intent intent,String nodeId) {

        if (intent != null) {
            String picPath = intent.getStringExtra("FILE-PATH");

            L.e("上传的本地模型文件路径：" + picPath);
            if (StrUtil.notEmptyOrNull(picPath)) {
                upLoadFile(picPath, AttachType.FILE.value(), nodeId);
            }
        }

        // Same pattern with SelectArrUtil's selected images: upPicDo clears that list at its end.
        if (StrUtil.listNotNull(SelectArrUtil.getInstance().getSelectedImgs())) {
            for (int i = 0; i < SelectArrUtil.getInstance().getSelectedImgs().size(); i++) {
                upPicDo(nodeId);
            }
            SelectArrUtil.getInstance().getSelectedImgs().clear();
        }
    }
    public void upPicDo(String nodeId){
        for(int i=0;i<SelectArrUtil.getInstance().getSelectedImgs().size();i++){

            // Same checks as upFileDo: each file must exist, be non-empty and be smaller than
            // 314572800 bytes.
            File file = new File(SelectArrUtil.getInstance().getSelectedImgs().get(i));
            if (file.exists() && file.length() > 0) {
                if (file.length() < 314572800) {
                    upLoadFile(SelectArrUtil.getInstance().getSelectedImgs().get(i), AttachType.FILE.value(), nodeId);
                } else {
                    L.toastShort("文件大小不能超过300MB!");
                }
            } else {
                L.toastShort("文件不存在!");
            }
        }
        SelectArrUtil.getInstance().getSelectedImgs().clear();

    }

    public void upVideo(Intent intent,String nodeId) {

        if (intent != null) {
            // Only the "video_path" extra is used, and no shared picker state is read.
            String videoPath = intent.getStringExtra("video_path");

            L.e("上传的本地模型文件路径：" + videoPath);
            if (StrUtil.notEmptyOrNull(videoPath)) {
                upLoadFile(videoPath, AttachType.FILE.value(), nodeId);
            }

        }

    }

    private ModeUpParams getmUpParams() {
        // Created lazily once and then shared by every upload started from this fragment.
        if (mUpParams == null) {
            mUpParams = new ModeUpParams(Integer.valueOf(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order()));
        }
        return mUpParams;

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so a destroyed fragment receives no more refresh
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Exposes the node that a later result with request code 317 will upload to.
     */
    public String getUpDateNodeId() {
        return upDateNodeId;
    }

    public void setUpDateNodeId(String upDateNodeId) {
        this.upDateNodeId = upDateNodeId;
    }

    public String getFileTypeIds() {
        return fileTypeIds;
    }

    public void setFileTypeIds(String fileTypeIds) {
        this.fileTypeIds = fileTypeIds;
    }
}
