/*
 * Builds the work tab: a four-column grid list whose content depends on a board mode flag that is
 * cached per unique id and refreshed from the view model. When the board is open, the view model's
 * custom plugin list triggers a panel list load, and the panels become the rows. When it is
 * closed, plug categories from the local store are turned into title rows, plug cells and padding
 * cells on an IO thread. After either path, formatStyle rebuilds the header views (banner, empty
 * state or app box) from the stored mode. Cell, panel and app box clicks share an expiry check,
 * then go to a web page, a WorkHander action or an ARouter route guarded by a permission key.
 */
package com.sytevio.wq.modules.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.CommonModuleUtil;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.commonmodule.work.PanelExtraData;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.UserInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.viewmodel.SyncDataViewModule;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.DbRepo;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.request.AesUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BoardModeData;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.CompanyPlugEnum;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.WorkItemEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.enums.WorkMsgNoticeEnum;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.viewmodel.MyWorkViewModel;
import com.sytevio.wq.modules.work.MyWorkAllActivity;
import com.sytevio.wq.modules.work.assist.AppBoxHandler;
import com.sytevio.wq.modules.work.assist.BannerHandler;
import com.sytevio.wq.modules.work.assist.UiPlugData;
import com.sytevio.wq.modules.work.assist.UniqueHelper;
import com.sytevio.wq.modules.work.assist.WorkGridAdapter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWorkFragment extends BaseListFragment<androidx.viewbinding.ViewBinding, MyWorkViewModel> {

    /**
     * Column count shared by the layout manager, the span lookup, the row math in buildDataFromDb
     * and the blank padding; changing it alone leaves the literal 4 in setConerType out of step.
     */
    private static final int NUMBER_ROW = 4;

    /**
     * Last panel list from the view model. formatStyle reads it in open mode, so it must be
     * assigned before formatStyle runs.
     */
    private List<PanelData> panelDataList = new ArrayList<>();

    public static MyWorkFragment newInstance() {
        return new MyWorkFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_work;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Also stored in the inherited adapter field, which the span lookup below and the header
        // methods read.
        adapter = new WorkGridAdapter(new ArrayList<>(), 1);
        adapter.setGridSpanSizeLookup(new com.chad.library.adapter.base.listener.GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Grid cells take one of the NUMBER_ROW spans, so four fit on a line. Titles,
                // panels and any other view type take all four spans and fill a full line.
                WorkData workData = (WorkData) adapter.getItem(position);
                if (workData.getViewType() == WorkData.ViewTypeEnum.Grid.value()) {
                    return 1;
                }
                return NUMBER_ROW;
            }
        });
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The span count here must equal the span values returned by the lookup in createAdapter,
        // or full-width rows would not fill a line.
        return new GridLayoutManager(_mActivity, NUMBER_ROW);
    }

    /**
     * Request code passed when the app box "more" item opens MyWorkAllActivity.
     */
    private static final int REQ_CODE = 1;
    private BannerHandler bannerHandler;
    private AppBoxHandler mAppBoxHandler;
    /**
     * Address picker for the environment monitor panel. It is rebuilt only when a different panel
     * instance is clicked.
     */
    private OptionsPickerView pickerView;
    /**
     * The panel the cached picker was built for. It is compared by reference, so a new list from
     * the view model forces a new picker even for the same panel number.
     */
    private PanelData pickerPanel;

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected View getLoadView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        super.initView(savedInstanceState, v);
        // On pull to refresh, reloads company plugs for the current scope and restarts the sync
        // view model. The swipe spinner is stopped in onMessageEvent when a type 62 event arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // In project mode the reload is scoped to the worker's project id. Otherwise null is
            // passed, so it is scoped to the company.
            if (ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.PROJECT.value()) {
                CoPlugUtil.getCompanyPlugAll(ContactApplicationLogic.gWorkerPjId(), true);
            } else {
                CoPlugUtil.getCompanyPlugAll(null, true);
            }
            // Depends on syncViewModule, which is only assigned at the end of initData.
            syncViewModule.loadInit();
        });
    }

    @Override
    protected void getRemoteData() {

    }

    @Override
    public void initData() {
        super.initData();
        mRecyclerView.setItemAnimator(null);
        // Creates the app box handler and its view up front, so later header rebuilds reuse the
        // same instance.
        getAppBoxHandler().getAppBoxView();

        // Central mode observer. A null value falls back to the default mode, is saved only when
        // its open flag differs from the cached one, and then selects the open or closed rendering
        // path.
        mViewModel.getBoardModeLiveData().observe(this, boardModeData -> {
            if (boardModeData == null) {
                boardModeData = BoardModeData.defaultBoardMode();
            }
            //说明是模式改变了
            if (!StrUtil.equals(WPfMid.getInstance()
                    .get("board_mode" + UniqueHelper.getUniqueId(), BoardModeData.class, BoardModeData.defaultBoardMode())
                    .getIsOpenBoard(), boardModeData.getIsOpenBoard())) {
                // The cached value is keyed by "board_mode" plus the unique id. formatStyle and
                // the startup check below read it back, so it must be written before
                // processAccordBoardMode runs.
                WPfMid.getInstance().put("board_mode" + UniqueHelper.getUniqueId(), boardModeData);
            }
            // Ends the loading dialog that a type 67 event opens before asking for the board mode
            // again.
            hideLoadingDialog();
            processAccordBoardMode(boardModeData);
        });

        // Second step of the open path: once the custom plugins arrive, the panel list is
        // requested, and its result lands in the observer below.
        mViewModel.getCustomPluginData().observe(this, objectResult -> {
            mViewModel.getPanelList();
        });

        // Final step of the open path. Rows are replaced first, then panelDataList is updated, and
        // only then are headers rebuilt, because formatStyle reads panelDataList.
        mViewModel.getPanelLiveData().observe(this, panelDatas -> {
            hideLoadingDialog();
            setData(panelDatas);
            panelDataList = panelDatas;
            // Counts as "no data" only when both the locally stored custom plugins and the
            // received panels are empty.
            formatStyle(StrUtil.listIsNull(DbRepo.getInstance().getCustomPluginList()) && StrUtil.listIsNull(panelDatas));
        });
        // Asks for the current mode. Its answer arrives through the mode observer above.
        mViewModel.getBoardMode();
        // Renders from the cached mode straight away, without waiting for the server: closed
        // builds the grid from the database, and anything else loads panels. With no cached value,
        // nothing renders until getBoardMode answers.
        BoardModeData boardModeData = WPfMid.getInstance().get("board_mode" + UniqueHelper.getUniqueId(), BoardModeData.class);
        if (null != boardModeData) {
            if (BoardModeData.BoardMode.CLOSE.value().equals(boardModeData.getIsOpenBoard())) {
                //画面信息渲染
                disableBoardMode();
            } else {
                mViewModel.getPanelList();
            }
        }
        // Scoped to this fragment but built with the application factory. It must exist before the
        // user pulls to refresh.
        syncViewModule = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(SytevioApplication.getInstance())).get(SyncDataViewModule.class);

    }

    private void appBoxClick() {
        // Installs the app box click handler. It is called each time the app box is added as a
        // header, so the listener is replaced rather than added again.
        getAppBoxHandler().setOnItemClickListener((adapter1, view12, position) -> {
            UiPlugData uiPlugData = ((UiPlugData) adapter1.getItem(position));
            if (uiPlugData.getViewType() == UiPlugData.ViewType.MORE.val()) {
                // The "more" item opens the full work list. Plug items go through the expiry check
                // below, and other view types do nothing.
                startToActivity(MyWorkAllActivity.class, REQ_CODE);
            } else if (uiPlugData.getViewType() == UiPlugData.ViewType.PLUG.val()) {
                CompanyPlugData companyPlug = null;
                String where = "";
                // Looks up the stored plug record for the current scope: matched by project id in
                // project mode, or by company id with no project id otherwise.
                if (ContactApplicationLogic.isProjectMode()) {
                    where = "plugNo = '" + uiPlugData.getPlugNo() + "' and pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'";
                } else {
                    where = "plugNo = '" + uiPlugData.getPlugNo() + "' and coId = '" + SytevioApplication.getgMCoId() + "' and pjId isNull";
                }
                companyPlug = SytevioApplication.getInstance().getDbUtil().findByWhere(CompanyPlugData.class, where);
                if (companyPlug != null && StrUtil.notEmptyOrNull(companyPlug.getExpireDate())) {
                    // Adds a time part to the stored expiry string before it is parsed into a
                    // date. This changes only the loaded object.
                    companyPlug.setExpireDate(companyPlug.getExpireDate() + " 00:00");
                    // days is the count CommonXUtil.getDays returns up to the expiry date, and it
                    // alone picks the branch below.
                    int days = CommonXUtil.getDays(TimeUtils.dateFromString(""), TimeUtils.dateFromString(companyPlug.getExpireDate()));
                    String todayTime = TimeUtils.getDateYMDFromLong(System.currentTimeMillis());
                    String autoToday = WPfMid.getInstance().get("auto_today", String.class);
                    String autoExpireName = WPfMid.getInstance().get("auto_expire_name", String.class);
                    // 1 to 15 days left warns, 0 or fewer blocks, and more than 15 opens directly.
                    // For example, days = 10 shows the renewal dialog unless it was already
                    // acknowledged today for this same plug name.
                    if (days <= 15 && days > 0) {
                        // 判断今日不再提醒是否已经勾选
                        if (StrUtil.notEmptyOrNull(autoToday) && StrUtil.notEmptyOrNull(autoExpireName) && autoToday.equals(todayTime) && autoExpireName.equals(uiPlugData.getPlugName())) {
                            // Already acknowledged today for this plug, so it opens without the
                            // dialog.
                            toWorkForKanB(uiPlugData);
                        } else {
                            // The dialog has a single button and cannot be dismissed by touching
                            // outside it, so the only way out is to acknowledge and open the plug.
                            new MaterialDialog.Builder(getContext())
                                    .title("提示")
                                    .titleColor(getContext().getResources().getColor(R.color.color_040000))
                                    .titleGravity(GravityEnum.CENTER)
                                    .backgroundColorRes(R.color.white)
                                    .content("尊敬的VIP用户您好，您购买的【" + uiPlugData.getPlugName() + "】使用期限还剩" + days + "天，如需继续使用，请尽快续费。")
                                    .contentColor(getContext().getResources().getColor(R.color.color_999999))
                                    .autoDismiss(false)
                                    .canceledOnTouchOutside(false)
                                    .positiveText("我知道了").onPositive(
                                            (dialog, action) -> {
                                                // Opens first, then saves today's date and the plug
                                                // name. Only one name is kept, so acknowledging
                                                // another plug makes this one warn again.
                                                toWorkForKanB(uiPlugData);
                                                WPfMid.getInstance().put("auto_today", todayTime);
                                                WPfMid.getInstance().put("auto_expire_name", uiPlugData.getPlugName());
                                                dialog.dismiss();
                                            }
                                    )
                                    .positiveColor(getContext().getResources().getColor(R.color.newui_blue))
                                    .show();
                        }
                    } else if (days <= 0) {
                        // Expired plugs show a toast and never navigate.
                        L.toastShort("应用已到期，如需继续使用，请联系客服人员购买");
                    } else {
                        // More than 15 days left, so no warning is needed.
                        toWorkForKanB(uiPlugData);
                    }

                } else {
                    // With no stored record or no expiry date, the plug is treated as
                    // unrestricted.
                    toWorkForKanB(uiPlugData);
                }
            }
        });
    }

    private void toWorkForKanB(UiPlugData uiPlugData) {
        // Logs an analytics event keyed by plug number before any navigation.
        MobclickAgent.onEvent(_mActivity, uiPlugData.getPlugNo(), uiPlugData.getPlugName());
        // A non-empty plug URL means web content. Otherwise the plug number is resolved to a local
        // work item.
        if (StrUtil.notEmptyOrNull(uiPlugData.getPlugUrl())) {
            // This one plug number gets a user-specific ticket URL. Every other URL plug fetches
            // its query parameters from the server.
            if (uiPlugData.getPlugNo().equals("work-approve-h5")) {
                getTicket(uiPlugData.getPlugUrl(), uiPlugData.getPlugLogo(), uiPlugData.getPlugName());
            } else {
                getPlugUrlParams(uiPlugData.getPlugNo(), uiPlugData.getPlugUrl(), uiPlugData.getPlugName());
            }

        } else {
            // Plug numbers that WorkHander does not know are ignored without feedback.
            final WorkItemProtocal workItem = WorkHander.getInstance().keyOfPlugNo(uiPlugData.getPlugNo());

            if (workItem == null) {
                return;
            }
            // With no route for the current mode, WorkHander handles the click by id. Otherwise
            // the route is opened through workItemClick with an empty bundle.
            if (StrUtil.isEmptyOrNull(ContactApplicationLogic.isProjectMode() ? workItem.projectUrl() : workItem.companyUrl())) {
                WorkHander.getInstance().workClick(_mActivity, workItem.getId());
                return;
            } else {
                Bundle bundle = new Bundle();
                workItemClick(workItem, bundle);
            }
        }
    }


    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // Used both for whole-item clicks and, through onItemChildClickListener, for child views,
        // so view may be a child of the row.
        WorkData workData = (WorkData) adapter.getItem(position);
        if (workData == null) {
            return;
        }
        if (workData.getViewType() == WorkData.ViewTypeEnum.Grid.value()) {
            // Blank padding cells added by buildDataFromDb do nothing when tapped.
            if (workData.getId() != null && workData.getId().intValue() == WorkItemEnum.BLANK.getId()) {
                return;
            }
            workClick(workData);
        } else if (adapter.getItem(position) instanceof PanelData) {
            PanelData panelData = (PanelData) adapter.getItem(position);
            String panelNo = panelData.getPlugNo();
            final WorkItemProtocal workItem = WorkHander.getInstance().keyOfPlugNo(panelNo);

            if (workItem == null) {
                return;
            }
            // Panels with no route for the current mode fall back to WorkHander by id, and no
            // extras are built.
            if (StrUtil.isEmptyOrNull(ContactApplicationLogic.isProjectMode() ? workItem.projectUrl() : workItem.companyUrl())) {
                WorkHander.getInstance().workClick(_mActivity, workItem.getId());
                return;
            } else {
                Bundle bundle = new Bundle();
                // Security and quality panels share one screen, told apart by the value 1 or 2.
                if (panelData.getPanelNo().equals("panel_security_check")) {
                    bundle.putInt("inspect_safetype_or_quality", 1);
                } else if (panelData.getPanelNo().equals("panel_quality_inspection")) {
                    bundle.putInt("inspect_safetype_or_quality", 2);
                } else if (StrUtil.equals(panelData.getPanelNo(), "panel_water_electricity_consumption")) {
                    // Looks for the tab layout inside the clicked view. Tab 1 sends 1 and any
                    // other tab sends 2. If no tab layout is found, the key is left out.
                    SegmentTabLayout tabLayout = view.findViewById(R.id.tablayout);
                    if (tabLayout != null) {
                        bundle.putInt(Constant.KEY, tabLayout.getCurrentTab() == 1 ? 1 : 2);
                    }
                } else if (panelData.getPanelNo().equals("panel_env_monitor")) {
                    // Passes the environment panel's extra data along with the route, including
                    // the address picked through the picker.
                    PanelExtraData panelExtraData = (PanelExtraData) panelData.getExtraData();
                    if (panelExtraData != null) {
                        bundle.putSerializable("extra", panelExtraData);
                    }
                }
                // Any extra added above may be overwritten in workItemClick for the two inspect
                // work items.
                workItemClick(workItem, bundle);
            }
        }
    }

    /**
     * 模块点击
     */
    private void workItemClick(WorkItemProtocal workItem, Bundle bundle) {
        // The permission key comes from the same mode as the route, so company mode never checks a
        // project permission.
        String permissionKey = null;
        if (ContactApplicationLogic.isProjectMode()) {
            permissionKey = workItem.projectPermissionKey();
        } else {
            permissionKey = workItem.companyPermissionKey();
        }
        // Matches both key and name. These two inspect items always get fixed type and title
        // extras, replacing any value a panel set earlier.
        if ("inspect".equals(workItem.getKey()) && "安全检查".equals(workItem.getName())) {
            if (bundle != null) {
                bundle.putInt("inspect_safetype_or_quality", 1);
                bundle.putString("TITLE", "安全检查");
            }
        } else if ("inspect-quality".equals(workItem.getKey()) && "质量检查".equals(workItem.getName())) {
            if (bundle != null) {
                bundle.putInt("inspect_safetype_or_quality", 2);
                bundle.putString("TITLE", "质量检查");
            }
        }
        // An empty key means no check. Otherwise navigation waits for the asynchronous permission
        // result, and a denial only shows a mode-specific toast.
        if (StrUtil.isNotEmpty(permissionKey)) {
            // Only onSuccess is overridden, so a result delivered some other way leads to neither
            // navigation nor a toast.
            JurisdictionUtil.isJurisdiction(permissionKey, new DataCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean isPermission) {
                    if (isPermission) {
                        ARouter.getInstance().build(ContactApplicationLogic.isProjectMode() ?
                                workItem.projectUrl() : workItem.companyUrl()).with(bundle).navigation();
                    } else {
                        L.toastLong(getString(ContactApplicationLogic.isProjectMode() ? R.string.project_no_Jurisdiction :
                                R.string.company_no_Jurisdiction));
                    }
                }
            });
        } else {
            // Same navigation as the permitted branch above.
            ARouter.getInstance().build(ContactApplicationLogic.isProjectMode() ?
                    workItem.projectUrl() : workItem.companyUrl()).with(bundle).navigation();
        }
    }


    /**
     * Routes child clicks. Two panel numbers get special handling, and every other case falls
     * through to the normal item click with the child view.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            PanelData data = (PanelData) baseQuickAdapter.getItem(position);
            //环境检测面板,点击地址区域的时候要展示弹框
            if (StrUtil.equals(data.getPanelNo(), "panel_env_monitor")) {
                // Only the address text opens the picker. Other child views of this panel open the
                // panel itself.
                if (view.getId() == R.id.tv_desc) {
                    //弹出选择地址项面板
                    if (pickerView == null || pickerPanel != data) {
                        pickerPanel = data;
                        // The callback captures this panel instance, which is why the picker must
                        // be rebuilt when pickerPanel changes.
                        pickerView = PickerUtils.getList(_mActivity, "", (options1, option2, options3, v) -> {
                            data.setPickPosition(options1);
                            baseQuickAdapter.notifyDataSetChanged();
                        });
                        pickerView.setPicker(data.getPickList());
                    }
                    // Resets the selection from the panel on every show, so the picker reflects
                    // the last pick even after a redraw.
                    pickerView.setSelectOptions(data.getPickPosition());
                    pickerView.show();

                } else {
                    OnItemClickListenered(baseQuickAdapter, view, position);
                }

            } else if (StrUtil.equals(data.getPanelNo(), "panel_video_monitor")) {
                if (view.getId() == R.id.tv_right) {
                    // A tag that converts to 3 shows a fixed explanation dialog instead of opening
                    // the panel.
                    if (ConvertUtil.toInt(view.getTag()) == 3) {
                        MaterDialogUtils.comfirmDialog(_mActivity, "视频监控在线率说明:\n因萤石云不支持获取设备在线状态，目前暂无法监测监控在线率。7日趋势按100%计算。", null).show();
                    } else {
                        OnItemClickListenered(baseQuickAdapter, view, position);
                    }
                } else {
                    OnItemClickListenered(baseQuickAdapter, view, position);
                }
            } else {
                OnItemClickListenered(baseQuickAdapter, view, position);
            }


        }
    };


    private void processAccordBoardMode(BoardModeData boardModeData) {
        // Open starts the custom plugin to panel chain, and closed renders from the database. Any
        // other value leaves the current rows unchanged.
        if (BoardModeData.BoardMode.OPEN.value().equals(boardModeData.getIsOpenBoard())) {
            //展示数据
            mViewModel.getCustomPluginList();
        } else if (BoardModeData.BoardMode.CLOSE.value().equals(boardModeData.getIsOpenBoard())) {
            //画面信息渲染
            disableBoardMode();
        }
    }


    private List<WorkData> buildDataFromDb(boolean isProjectMode) {
        List<WorkData> workDataList = new ArrayList<>();
        List<CompanyPlugDataCategoty> categotyList = null;
        // Categories come from the current organisation module: company, project, or any other
        // module (branch).
        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.COMPANY) {
            categotyList = CoPlugUtil.getCompanyCategorys();
        } else if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
            categotyList = CommonModuleUtil.getProjectCategorys();
        } else {
            categotyList = CommonModuleUtil.getBranchCategorys();
        }
        // Each category adds a title row, then its cells, then blank cells to fill the last line.
        // Empty or missing lists add nothing.
        if (StrUtil.listNotNull(categotyList)) {
            for (CompanyPlugDataCategoty categoty : categotyList) {
                WorkData workTitle = new WorkData();
                workTitle.setWorkName(categoty.getCategoryName());
                workTitle.setCategoryNo(categoty.getCategoryNo());
                workTitle.setViewType(WorkData.ViewTypeEnum.TITLE.value());
                // First pass over the plugs counts those that will render, so rows is known before
                // corner types are assigned.
                List<CompanyPlugData> pulgs = CommonModuleUtil.getPlugsByCategory(categoty.getCategoryNo());
                if (StrUtil.listNotNull(pulgs)) {
                    // The title is added only if at least one plug renders, so a category whose
                    // plugs all fail the check leaves no trace.
                    boolean correct = false;
                    int valid = 0;
                    for (CompanyPlugData data : pulgs) {
                        if (data.getPlugType() != null && data.getPlugType().intValue() == CompanyPlugEnum.URL.value().intValue()) {
                            correct = true;
                            valid++;
                        } else {
                            WorkItemProtocal protocal = WorkHander.getInstance().keyOfPlugNo(data.getPlugNo());
                            if (protocal != null && StrUtil.notEmptyOrNull(protocal.getKey()) && !protocal.getKey().equals(WorkItemEnum.WORK_SUM.getKey())) {
                                correct = true;
                                valid++;
                            }
                        }
                    }
                    if (correct) {
                        workDataList.add(workTitle);
                    }
                    // Rows comes from the count of plugs that render. For example, 6 such plugs
                    // give 6 / 4 + 1 = 2 rows, and corner indices are measured against 8 slots.
                    int rows = 0;
                    // allSize starts as the full plug count. Each skipped plug decrements it, so
                    // after the loop it equals valid.
                    int allSize = pulgs.size();
                    if (valid % NUMBER_ROW == 0) {
                        rows = valid / NUMBER_ROW;
                    } else {
                        rows = valid / NUMBER_ROW + 1;
                    }
                    int pos = 0;

                    // Second pass, with the same filter as the first. pos counts only the cells
                    // that render, which keeps it in line with rows.
                    for (int i = 0; i < pulgs.size(); i++) {
                        CompanyPlugData data = pulgs.get(i);
                        if (data.getPlugType() != null && data.getPlugType().intValue() == CompanyPlugEnum.URL.value().intValue()) {
                            WorkData workData = new WorkData(data.getPlugNo(), data.getPlugName(), data.getPlugUrl(), data.getPlugLogo());
                            workData.setViewType(WorkData.ViewTypeEnum.Grid.value());
                            workData.setCategoryNo(categoty.getCategoryNo());
                            setConerType(workData, rows, pos++);
                            workDataList.add(workData);
                        } else {
                            WorkItemProtocal protocal = WorkHander.getInstance().keyOfPlugNo(data.getPlugNo());
                            if (protocal != null && StrUtil.notEmptyOrNull(protocal.getKey()) && !protocal.getKey().equals(WorkItemEnum.WORK_SUM.getKey())) {
                                WorkData workData = new WorkData(protocal);
                                // Plugs linked to a message type show an unread count, limited by
                                // company, project and a fixed mode value of 1.
                                WorkMsgNoticeEnum notityNoticeEnum = WorkMsgNoticeEnum.pulgNoOf(data.getPlugNo());
                                if (notityNoticeEnum != null) {
                                    String msgType = MsgUtils.limitMsg(ContactApplicationLogic.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), 1);
                                    workData.setCount(TalkListUtil.getInstance().msgListUnReadCount(notityNoticeEnum.getPushId(), null, msgType));
                                }
                                workData.setViewType(WorkData.ViewTypeEnum.Grid.value());
                                workData.setCategoryNo(categoty.getCategoryNo());
                                setConerType(workData, rows, pos++);
                                workDataList.add(workData);
                            } else {
                                // WORK_SUM and unresolved plugs are skipped here and also left out
                                // of the padding count.
                                allSize = allSize - 1;
                            }
                        }
                    }
                    // Pads the last line to a full row. For example, 6 valid cells give remainder
                    // 2, so 2 blanks are added and the second gets CR at slot 7. A remainder of 0
                    // adds none.
                    int remainder = allSize % NUMBER_ROW;
                    if (remainder != 0) {
                        for (int i = 0; i < NUMBER_ROW - remainder; i++) {
                            WorkData workData1 = new WorkData(WorkItemEnum.BLANK);
                            workData1.setViewType(WorkData.ViewTypeEnum.Grid.value());

                            // Only the last blank is marked CR, because it fills the final slot of
                            // the category block.
                            if (i == NUMBER_ROW - remainder - 1) {
                                workData1.setConerType(WorkData.ConerType.CR.value());
                            } else {
                                workData1.setConerType(WorkData.ConerType.COMMON.value());
                            }
                            workDataList.add(workData1);
                        }
                    }
                }
            }
        }
        return workDataList;
    }

    public BannerHandler getBannerHandler() {
        // Created lazily and kept for the fragment's life, so the banner view added in
        // headViewControl is the same instance each time.
        if (bannerHandler == null) {
            bannerHandler = new BannerHandler(getContext(), false);
        }
        return bannerHandler;
    }

    public AppBoxHandler getAppBoxHandler() {
        // Lazy single instance. initData, headViewControl, appBoxClick and the board mode helpers
        // all share it.
        if (null == mAppBoxHandler) {
            mAppBoxHandler = new AppBoxHandler(this);
        }
        return mAppBoxHandler;
    }


    /**
     * Grid cell counterpart of the app box check. It looks up by the cell's key and compares the
     * reminder against the work name, not the plug name.
     */
    public void workClick(WorkData wrokData) {

        CompanyPlugData companyPlug = null;
        String where = "";
        if (ContactApplicationLogic.isProjectMode()) {
            where = "plugNo = '" + wrokData.getKey() + "' and pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'";
        } else {
            where = "plugNo = '" + wrokData.getKey() + "' and coId = '" + SytevioApplication.getgMCoId() + "' and pjId isNull";
        }
        companyPlug = SytevioApplication.getInstance().getDbUtil().findByWhere(CompanyPlugData.class, where);
        // The same expiry rules as appBoxClick apply: 1 to 15 days warns, 0 or fewer blocks, and
        // anything else opens through toWork.
        if (companyPlug != null && StrUtil.notEmptyOrNull(companyPlug.getExpireDate())) {
            companyPlug.setExpireDate(companyPlug.getExpireDate() + " 00:00");
            int days = CommonXUtil.getDays(TimeUtils.dateFromString(""), TimeUtils.dateFromString(companyPlug.getExpireDate()));
            String todayTime = TimeUtils.getDateYMDFromLong(System.currentTimeMillis());
            String autoToday = WPfMid.getInstance().get("auto_today", String.class);
            String autoExpireName = WPfMid.getInstance().get("auto_expire_name", String.class);
            if (days <= 15 && days > 0) {
                // 判断今日不再提醒是否已经勾选
                if (StrUtil.notEmptyOrNull(autoToday) && StrUtil.notEmptyOrNull(autoExpireName) && autoToday.equals(todayTime) && autoExpireName.equals(wrokData.getWorkName())) {
                    // Already acknowledged today for this work name.
                    toWork(wrokData);
                } else {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .titleColor(getContext().getResources().getColor(R.color.color_040000))
                            .titleGravity(GravityEnum.CENTER)
                            .backgroundColorRes(R.color.white)
                            .content("尊敬的VIP用户您好，您购买的【" + wrokData.getWorkName() + "】使用期限还剩" + days + "天，如需继续使用，请尽快续费。")
                            .contentColor(getContext().getResources().getColor(R.color.color_999999))
                            .autoDismiss(false)
                            .canceledOnTouchOutside(false)
                            .positiveText("我知道了").onPositive(
                                    (dialog, action) -> {
                                        // Opens, then saves the single acknowledged name,
                                        // replacing any earlier one.
                                        toWork(wrokData);
                                        WPfMid.getInstance().put("auto_today", todayTime);
                                        WPfMid.getInstance().put("auto_expire_name", wrokData.getWorkName());
                                        dialog.dismiss();
                                    }
                            )
                            .positiveColor(getContext().getResources().getColor(R.color.newui_blue))
                            .show();
                }
            } else if (days <= 0) {
                L.toastShort("应用已到期，如需继续使用，请联系客服人员购买");
            } else {
                toWork(wrokData);
            }

        } else {
            toWork(wrokData);
        }


    }

    private void toWork(WorkData wrokData) {
        // Analytics event keyed by plug number, labelled with the real name.
        MobclickAgent.onEvent(_mActivity, wrokData.getPlugNo(), wrokData.getRealName());
        // Non-local cells are web plugs and take the ticket or parameter URL path. Local cells
        // resolve to a work item, as in toWorkForKanB.
        if (!wrokData.isLocal()) {
            if (wrokData.getKey().equals("work-approve-h5")) {
                getTicket(wrokData.getWorkUrl(), wrokData.getImgUrl(), wrokData.getRealName());
            } else {
                getPlugUrlParams(wrokData);
            }

        } else {
            // Resolves by plug number, while the approve check above compares the key.
            final WorkItemProtocal workItem = WorkHander.getInstance().keyOfPlugNo(wrokData.getPlugNo());

            if (workItem == null) {
                return;
            }
            if (StrUtil.isEmptyOrNull(ContactApplicationLogic.isProjectMode() ? workItem.projectUrl() : workItem.companyUrl())) {
                WorkHander.getInstance().workClick(_mActivity, workItem.getId());
                return;
            } else {
                Bundle bundle = new Bundle();
                workItemClick(workItem, bundle);
            }
        }
    }

    public void getTicket(final String plugUrl, String plugLogo, final String plugName) {
        // Fetches the current user. Only on success is the page opened, with the mobile number
        // encrypted into the query and a pjId flag of 1 in project mode or 0 otherwise.
        UserService.getDataFromServer(new ServiceParams(ContactRequestType.GET_USER_INFO.order()), new ServiceRequester(_mActivity) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Assumes a successful result carries a user object with a mobile number.
                    String mobile = result.getDataObject(UserInfoData.class).getMobile();
                    // 手机号经aes加密后拼入链接
                    String s = AesUtil.aesEncrypt(mobile, "AES_KEY_16_CHARS");
                    String urlNew = plugUrl + "?mobile=" + s + "&pjId=" + (ContactApplicationLogic.isProjectMode() ? 1 : 0);
                    Intent intent = new Intent(_mActivity, WebViewActivity.class);
                    WebViewData data = new WebViewData(plugName, urlNew);
                    intent.putExtra("WebViewData", data);
                    intent.putExtra("bHideMore", true);
                    startActivity(intent);
                }
            }
        });
    }


    public void getPlugUrlParams(WorkData wrokData) {
        ServiceParams params = new ServiceParams(CoRequestType.COMPANY_PLUG_URL_PARAMS.order());
        params.put("plugNo", wrokData.getPlugNo());
        // Asks the server for extra query parameters for this plug. A failed call or empty
        // parameters opens nothing.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    String params = result.getObject();
                    if (StrUtil.notEmptyOrNull(params)) {
                        String plugUrl = wrokData.getWorkUrl();
                        if (StrUtil.notEmptyOrNull(plugUrl)) {
                            // Joins with "?" when the URL has no query yet and with "&" otherwise.
                            // For example, "a/b" with "k=v" becomes "a/b?k=v", and "a/b?x=1"
                            // becomes "a/b?x=1&k=v".
                            if (!plugUrl.contains("?")) {
                                plugUrl = plugUrl + "?" + params;
                            } else {
                                plugUrl = plugUrl + "&" + params;
                            }
                        }
                        // An empty plug URL is passed through unchanged, and the page is still
                        // opened with it.
                        Intent intent = new Intent(_mActivity, WebViewActivity.class);
                        WebViewData data = new WebViewData(wrokData.getRealName(), plugUrl);
                        intent.putExtra("WebViewData", data);
                        intent.putExtra("bHideMore", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Same flow as the WorkData overload, but the URL and title are passed in directly for app box
     * plugs.
     */
    public void getPlugUrlParams(String plugNo, String strPlugUrl, String strPlugName) {
        ServiceParams params = new ServiceParams(CoRequestType.COMPANY_PLUG_URL_PARAMS.order());
        params.put("plugNo", plugNo);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    String params = result.getObject();
                    if (StrUtil.notEmptyOrNull(params)) {
                        String plugUrl = strPlugUrl;
                        if (StrUtil.notEmptyOrNull(plugUrl)) {
                            if (!plugUrl.contains("?")) {
                                plugUrl = plugUrl + "?" + params;
                            } else {
                                plugUrl = plugUrl + "&" + params;
                            }
                        }
                        Intent intent = new Intent(_mActivity, WebViewActivity.class);
                        WebViewData data = new WebViewData(strPlugName, plugUrl);
                        intent.putExtra("WebViewData", data);
                        intent.putExtra("bHideMore", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * The index i is the position among the cells added, skipped plugs excluded. With rows = 2, i
     * == 4 gets CL and i == 7 gets CR. The literal 4 matches NUMBER_ROW only while that stays 4.
     */
    private void setConerType(WorkData workData, int rows, int i) {
        if (i == (rows * NUMBER_ROW) - 4) {
            workData.setConerType(WorkData.ConerType.CL.value());
        } else if (i == (rows * NUMBER_ROW) - 1) {
            workData.setConerType(WorkData.ConerType.CR.value());
        } else {
            workData.setConerType(WorkData.ConerType.COMMON.value());
        }
    }

    /**
     * Assigned at the end of initData and used by the refresh listener.
     */
    SyncDataViewModule syncViewModule;

    /**
     * Runs on the main thread because every branch touches views or view model requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent eventEntity) {
        //订阅者接收方法;
        if (eventEntity.type == 62) {
            // Type 62 reloads the banner for the current mode, asks for the board mode again, and
            // stops the pull-to-refresh spinner started in initView.
            getBannerHandler().getBannerData(ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.PROJECT.value());
            mViewModel.getBoardMode();
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (eventEntity.type == 67) {
            //刷新最新的模式数据
            showLoadingDialog("");
            // The loading dialog is closed by the mode or panel observer when the reload arrives.
            mViewModel.getBoardMode();
        } else if (eventEntity.type != 69 && StrUtil.equals(eventEntity.key, "PLATFORM_PANEL_CUSTOMER")) {
            // Other event types reload the board mode only when the key matches. Type 69 is
            // excluded even with that key.
            mViewModel.getBoardMode();
        }
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    private void formatStyle(boolean noData) {
        // Reads the cached mode rather than taking it as a parameter, which is why the mode
        // observer saves it before rendering.
        BoardModeData boardModeData = WPfMid.getInstance().get("board_mode" + UniqueHelper.getUniqueId(), BoardModeData.class, BoardModeData.defaultBoardMode());
        if (boardModeData == null) {
            boardModeData = BoardModeData.defaultBoardMode();
        }
        // Clears every header first, so repeated calls do not stack banner or app box views.
        adapter.removeAllHeaderView();
        if (BoardModeData.BoardMode.OPEN.value().equals(boardModeData.getIsOpenBoard())) {
            // In open mode, the empty state also needs panelDataList to be empty. The app box is
            // then loaded and shown.
            headViewControl(noData && StrUtil.listIsNull(panelDataList), true);
            enableBoardMode();
        } else {
            // Closed mode passes isGone as false, so role 4 users get no app box header in this
            // mode.
            headViewControl(noData, false);
        }
    }


    private void headViewControl(boolean noData, boolean isGone) {
        //角色不为4时展示banner区域
        if (SytevioApplication.getTeamRoleId() != null && SytevioApplication.getTeamRoleId().intValue() == 4) {
            // For team role id 4 there is no banner: only an empty-state view, or the app box when
            // isGone is true.
            if (noData) {
                //作用则是展示一个空状态
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.work_none_item, null);
                adapter.addHeaderView(view);
            } else {
                if (isGone) {
                    adapter.addHeaderView(getAppBoxHandler().getAppBoxView());
                    appBoxClick();
                }
            }
        } else {
            // Other roles get the banner at header index 0, and the empty state or app box at
            // index 1 below it.
            adapter.addHeaderView(getBannerHandler().getBannerView());
            getBannerHandler().initBannerView();
            if (noData) {
                //作用则是展示一个空状态
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.work_none_item, null);
                adapter.addHeaderView(view, 1);
            } else {
                adapter.addHeaderView(getAppBoxHandler().getAppBoxView(), 1);
                appBoxClick();
            }
        }
        // Redraws the list after the header changes.
        adapter.notifyDataSetChanged();
    }

    private void disableBoardMode() {
        AppBoxHandler appBoxHandler = getAppBoxHandler();
        appBoxHandler.hide();
        // Builds the grid from the database on an IO thread and delivers it on the main thread,
        // bound to this fragment's lifecycle through RxLifecycleUtils.
        Flowable.just(ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.PROJECT.value())
                .map(isProjectMode -> {
                    return buildDataFromDb(isProjectMode);
                })
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<List<WorkData>>() {
                    @Override
                    public void onSuccess(List<WorkData> workDataList) {
                        //画面信息渲染
                        setData(workDataList);
                        // Rows are set before headers are rebuilt. An empty list shows the
                        // empty-state header.
                        formatStyle(StrUtil.listIsNull(workDataList));
                    }
                });

    }

    private void enableBoardMode() {
        // Reloads the app box content before showing it. It is called only from formatStyle in
        // open mode, after headers are rebuilt.
        getAppBoxHandler().loadData();
        getAppBoxHandler().show();
    }

}
