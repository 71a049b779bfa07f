/*
 * Shows the work tab as a four-column grid of work items and panels, with optional banner and app
 * box headers above, and opens the tapped entry as a native screen, routed path, mini program, web
 * page or downloaded module. Data arrives from the view model through LiveData: board mode decides
 * whether custom plugin panels are requested or the grid is rebuilt from the local database, and
 * each panel or work-list update rebuilds the headers through formatStyle. Taps on grid items and
 * app box entries first pass an expiry check against a stored company plugin row. Long presses
 * open a popup that pins a launcher shortcut built from a loaded icon. Pull-to-refresh and event
 * bus refresh events request the data again.
 */
package cn.dorbetec.commonmodule.ui.tab;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.popup.PopupShortcuts;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.commonmodule.work.PanelExtraData;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.UserInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.databinding.FragmentMyWorkBinding;
import cn.dorbetec.data.UniModuleConstant;
import cn.dorbetec.viewmodel.SyncDataViewModule;
import cn.dorbetec.workers.UniModuleDownloadWork;
import cn.dorbetec.zz.base.utils.MiniProgramUtils;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.muugi.shortcut.core.Executor;
import com.muugi.shortcut.core.Shortcut;
import com.muugi.shortcut.core.ShortcutAction;
import com.muugi.shortcut.core.ShortcutCore;
import com.muugi.shortcut.setting.ShortcutPermission;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.PlugUtils;
import com.sytevio.utils.SkinUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.DbRepo;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.request.AesUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.BoardModeData;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.CompanyPlugEnum;
import com.sytevio.wq.data.enums.WorkItemEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.viewmodel.MyWorkViewModel;
import com.sytevio.wq.modules.work.MyWorkAllActivity;
import com.sytevio.wq.modules.work.assist.AppBoxHandler;
import com.sytevio.wq.modules.work.assist.BannerHandler;
import com.sytevio.wq.modules.work.assist.UiPlugData;
import com.sytevio.wq.modules.work.assist.UniqueHelper;
import com.sytevio.wq.modules.work.assist.WorkGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WorkFragment extends BaseListFragment<FragmentMyWorkBinding, MyWorkViewModel> {


    public static WorkFragment newInstance() {
        WorkFragment mainFragment = new WorkFragment();
        return mainFragment;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }


    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_work;
    }

    /**
     * Column count of the grid layout manager. It is also the span of any row that is not a grid
     * item, so panels fill a whole row.
     */
    private static final int NUMBER_ROW = 4;

    /**
     * Replaced on every panel LiveData update. formatStyle reads it in board mode to decide
     * whether the empty header is shown.
     */
    private List<PanelData> panelDataList = new ArrayList<>(); //面板数据
    /**
     * Built once and reused while pickerPanel still points at the same panel object.
     */
    private OptionsPickerView pickerView; //环境监测类型选择器
    /**
     * Identity is compared with != rather than equals, so a new panel object after a reload
     * rebinds the picker even if its content is unchanged.
     */
    private PanelData pickerPanel; //选择器当前绑定的面板

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Span lookup example: a grid-type WorkData takes 1 of the 4 spans, so four fit on a row;
        // any other view type takes all 4 spans and fills the row alone.
        adapter = new WorkGridAdapter(new ArrayList<>(), 1);
        ((WorkGridAdapter) adapter).setGridSpanSizeLookup((gridLayoutManager, viewType, position) ->
                ((WorkData) adapter.getItem(position)).getViewType() == WorkData.ViewTypeEnum.Grid.value() ? 1 : NUMBER_ROW);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    /**
     * Handles taps on child views inside rows. It records the plug number, sets the file center
     * flag when needed, and then either handles the two special panels itself or hands the tap to
     * OnItemClickListenered.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Child clicks are expected only on panel rows. Any other item type at this position
            // makes this cast throw.
            PanelData temp = (PanelData) adapter.getItem(position);
            PlugUtils.setPlugNo(temp.getPlugNo());

            //文件中心2.0
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.file_center_plug_ids));
            // The flag set here is reset to false in onSupportVisible. It therefore stays true
            // only until this tab becomes visible again.
            if (list.contains(temp.getPlugNo())) {
                MMKV.defaultMMKV().encode(Constant.FILECENTER_VERSION2, true);
            }

            if (StrUtil.equals(temp.getPanelNo(), "panel_env_monitor")) { //环境检测
                if (view.getId() == R.id.tv_desc) { //类型选择
                    // The picker is reused while the panel object stays the same. Its option list
                    // and selection callback are bound again whenever the panel object changes.
                    if (pickerView == null || pickerPanel != temp) {
                        pickerPanel = temp;
                        // The callback stores the chosen index on the panel and redraws the whole
                        // list, so the panel shows the newly chosen type.
                        pickerView = PickerUtils.getList(_mActivity, "", (options1, option2, options3, view1) -> {
                            temp.setPickPosition(options1);
                            adapter.notifyDataSetChanged();
                        });
                        // The option list is set only when the picker is rebuilt. A changed pick
                        // list on the same panel object is not reloaded.
                        pickerView.setPicker(temp.getPickList());
                    }
                    // Restores the panel's own stored choice before each show, so the wheel opens
                    // on the last confirmed option.
                    pickerView.setSelectOptions(temp.getPickPosition());
                    pickerView.show();
                } else {
                    OnItemClickListenered(adapter, view, position);
                }
            } else if (StrUtil.equals(temp.getPanelNo(), "panel_video_monitor")) { //视频监控
                // Only the right-hand label tagged 3 shows the explanatory dialog. Every other
                // child of this panel opens the panel normally.
                if (view.getId() == R.id.tv_right && ConvertUtil.toInt(view.getTag()) == 3) {
                    MaterDialogUtils.comfirmDialog(_mActivity, "视频监控在线率说明:\n因萤石云不支持获取设备在线状态，目前暂无法监测监控在线率。7日趋势按100%计算。", null).show();
                } else {
                    OnItemClickListenered(adapter, view, position);
                }
            } else {
                OnItemClickListenered(adapter, view, position);
            }
        }
    };


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, NUMBER_ROW);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // A pull-to-refresh reloads the plugin list and restarts the sync view model's initial
        // load. The spinner is stopped elsewhere, in getRemoteData and in refresh event 62.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mViewModel.getPlugs();
            syncViewModule.loadInit();
        });
        mViewModel.getPlugs();
    }

    @Override
    public void initData() {
        super.initData();
        // With no item animator, the frequent notifyDataSetChanged calls swap rows without change
        // animations.
        mRecyclerView.setItemAnimator(null);//关闭Item动画
        //初始化应用区
        getAppBoxHandler().getAppBoxView();
        //看板模式状态
        mViewModel.getBoardModeLiveData().observe(this, boardModeData -> {
            if (boardModeData == null) {
                boardModeData = BoardModeData.defaultBoardMode();
            }
            BoardModeData boardModeData1 = WPfMid.getInstance().get("board_mode" + UniqueHelper.getUniqueId(), BoardModeData.class, BoardModeData.defaultBoardMode());
            // Only a change of the open flag is written back. If the flag is unchanged but other
            // fields differ, the stored copy stays as it was.
            if (!StrUtil.equals(boardModeData1.getIsOpenBoard(), boardModeData.getIsOpenBoard())) {//判断看板模式是否有改变
                WPfMid.getInstance().put("board_mode" + UniqueHelper.getUniqueId(), boardModeData);
            }
            hideLoadingDialog();
            processAccordBoardMode(boardModeData);
        });
        // Chain in board mode: getBoardMode, then OPEN calls getCustomPluginList, then any plugin
        // list update requests the panel list, which lands in the observer below.
        mViewModel.getCustomPluginListLiveData().observe(this, customPlugins -> {
            mViewModel.getPanelList();
        });
        //面板数据
        mViewModel.getPanelLiveData().observe(this, panelDataList -> {
            hideLoadingDialog();
            setData(panelDataList);
            this.panelDataList = panelDataList;
            //画面板
            formatStyle(StrUtil.listIsNull(DbRepo.getInstance().getCustomPluginList()) && StrUtil.listIsNull(panelDataList));
        });
        //非看板模式
        mViewModel.getBoardMode();
        BoardModeData mData = WPfMid.getInstance().get("board_mode" + UniqueHelper.getUniqueId(), BoardModeData.class);
        if (mData != null) {
            if (BoardModeData.BoardMode.CLOSE.value().equals(mData.getIsOpenBoard())) {
                disableBoardMode();
            }
        }
        // Grid data for non-board mode, produced by buildDataFromDb. The empty state here depends
        // only on this list.
        mViewModel.getWorkDataLiveData().observe(this, workData -> {
            setData(workData);
            formatStyle(StrUtil.listIsNull(workData));
        });
        // Scoped to this fragment but built with the application factory. The refresh listener set
        // in initView uses this field.
        syncViewModule = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(SytevioApplication.getInstance())).get(SyncDataViewModule.class);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        WorkData workData = (WorkData) adapter.getItem(position);
        if (workData == null)
            return;
        PlugUtils.setPlugNo(workData.getPlugNo());
        //文件中心2.0
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.file_center_plug_ids));
        if (list.contains(workData.getPlugNo())) {
            MMKV.defaultMMKV().encode(Constant.FILECENTER_VERSION2, true);
        }
        if (workData.getViewType() == WorkData.ViewTypeEnum.Grid.value()) {
            // A null id skips the BLANK test, so such an item still goes on to workClick.
            if (workData.getId() != null) {
                if (workData.getId() == WorkItemEnum.BLANK.getId()) {
                    return;
                }
            }
            workClick(workData);
        } else {
            if (adapter.getItem(position) instanceof PanelData) {
                PanelData data = (PanelData) adapter.getItem(position);
                String plugNo = data.getPlugNo();
                WorkItemProtocal workItemProtocal = WorkHander.getInstance().keyOfPlugNo(plugNo);
                // A plug number with no registered protocol makes the tap do nothing.
                if (workItemProtocal == null) return;
                Bundle bundle = new Bundle();
                if (data.getPanelNo().equals("panel_security_check")) {
                    bundle.putInt("inspect_safetype_or_quality", 1);
                } else if (data.getPanelNo().equals("panel_quality_inspection")) {
                    bundle.putInt("inspect_safetype_or_quality", 2);
                } else if (StrUtil.equals(data.getPanelNo(), "panel_water_electricity_consumption")) {
                    SegmentTabLayout tabLayout = view.findViewById(R.id.tablayout);
                    if (tabLayout != null) {
                        // The tab index is mapped as 1 to 1 and any other index to 2. If the
                        // tapped view has no tab layout, no key is put and the receiver gets no
                        // value.
                        bundle.putInt(Constant.KEY, tabLayout.getCurrentTab() == 1 ? 1 : 2);
                    }
                } else if (data.getPanelNo().equals("panel_env_monitor")) {
                    PanelExtraData extraData = (PanelExtraData) data.getExtraData();
                    if (extraData != null) {
                        // Only attached when the panel carries extra data. The cast requires
                        // extraData to be a PanelExtraData.
                        bundle.putSerializable("extra", extraData);
                    }
                }
                workItemClick(workItemProtocal, bundle);
            }
        }
    }

    /**
     * Handles a tap on an app box entry. MORE opens the full app list for a result. PLUG looks up
     * the stored company plugin row for the current scope, applies the same expiry rules as
     * workClick, and opens through toWorkForKanB. Other view types do nothing.
     */
    private void appBoxItemClick(BaseQuickAdapter adapter, int position) {
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.file_center_plug_ids));

        UiPlugData uiPlugData = (UiPlugData) adapter.getItem(position);
        PlugUtils.setPlugNo(uiPlugData.getPlugNo());

        //文件中心
        if (list.contains(uiPlugData.getPlugNo())) {
            MMKV.defaultMMKV().encode(Constant.FILECENTER_VERSION2, true);
        }

        if (uiPlugData.getViewType() == UiPlugData.ViewType.MORE.val()) {
            startToActivity(MyWorkAllActivity.class, REQ_CODE);
        } else if (uiPlugData.getViewType() == UiPlugData.ViewType.PLUG.val()) {
            String where;
            // Values are quoted through sqlLiteral. Project mode matches the worker's project id.
            // Company mode matches the company id and only rows with no project id.
            if (ContactApplicationLogic.isProjectMode()) {
                where = "plugNo = " + sqlLiteral(uiPlugData.getPlugNo()) + " and pjId = " + sqlLiteral(String.valueOf(ContactApplicationLogic.gWorkerPjId()));
            } else {
                where = "plugNo = " + sqlLiteral(uiPlugData.getPlugNo()) + " and coId = " + sqlLiteral(String.valueOf(SytevioApplication.getgMCoId())) + " and pjId isNull";
            }
            CompanyPlugData companyPlug = SytevioApplication.getInstance().getDbUtil().findByWhere(CompanyPlugData.class, where);
            if (companyPlug != null && StrUtil.notEmptyOrNull(companyPlug.getExpireDate())) {//需判断过期时间
                // Makes the stored date parseable as date and time. It changes only the loaded
                // object; nothing here writes it back.
                companyPlug.setExpireDate(companyPlug.getExpireDate() + " 00:00");
                int dayspan = CommonXUtil.getDays(TimeUtils.dateFromString(""), TimeUtils.dateFromString(companyPlug.getExpireDate()));
                String today = TimeUtils.getDateYMDFromLong(System.currentTimeMillis());
                String autoToday = MmkvUtils.getInstance().getMid().decodeString("auto_today"); //弹过窗的日期
                String expirename = MmkvUtils.getInstance().getMid().decodeString("auto_expire_name");
                // Example: with 10 days left, a dialog shows the remaining days unless this plug
                // name was already acknowledged today. With 0 or fewer days, only a toast shows
                // and nothing opens. With 16 or more days, the plug opens directly.
                if (dayspan <= 15 && dayspan > 0) { //到期时间少于等于15天,大于0
                    // Only one date/name pair is stored. Acknowledging a second plug replaces the
                    // first, so the first plug's reminder appears again on its next tap that day.
                    if (StrUtil.notEmptyOrNull(autoToday) && StrUtil.notEmptyOrNull(expirename) && autoToday.equals(today) && expirename.equals(uiPlugData.getPlugName())) {
                        toWorkForKanB(uiPlugData, companyPlug);
                    } else {
                        new MaterialDialog.Builder(getContext())
                                .title("提示")
                                .titleColor(getContext().getResources().getColor(R.color.color_040000))
                                .titleGravity(GravityEnum.CENTER)
                                .backgroundColorRes(R.color.white)
                                .content("尊敬的VIP用户您好，您购买的【" + uiPlugData.getPlugName() + "】使用期限还剩" + dayspan + "天，如需继续使用，请尽快续费。")
                                .contentColor(getContext().getResources().getColor(R.color.color_999999))
                                .autoDismiss(false)
                                .canceledOnTouchOutside(false)
                                .positiveText("我知道了")
                                .onPositive((dialog, which) -> {
                                    // The plug opens first. Then today's date and the plug name
                                    // are stored, so later taps that day skip the dialog.
                                    toWorkForKanB(uiPlugData, companyPlug);
                                    MmkvUtils.getInstance().getMid().encode("auto_today", today);
                                    MmkvUtils.getInstance().getMid().encode("auto_expire_name", uiPlugData.getPlugName());
                                    dialog.dismiss();
                                })
                                .positiveColor(getContext().getResources().getColor(R.color.newui_blue))
                                .show();
                    }
                } else if (dayspan <= 0) {
                    L.toastShort("应用已到期，如需继续使用，请联系客服人员购买");
                } else {
                    toWorkForKanB(uiPlugData, companyPlug);
                }
            } else {
                toWorkForKanB(uiPlugData, companyPlug);
            }
        }
    }

    /**
     * Installs the app box listeners. It is called each time headViewControl adds the app box
     * header.
     */
    private void appBoxClick() {
        getAppBoxHandler().setOnItemClickListener((adapter, view, position) -> appBoxItemClick(adapter, position));

        getAppBoxHandler().setOnItemLongClickListener((adapter, view, position) -> {
            View viewLong = view.findViewById(R.id.iv_icon);
            UiPlugData item1 = (UiPlugData) adapter.getItem(position);
            // Returning false leaves the long press unconsumed, both here and after the popup is
            // shown.
            if (StrUtil.isEmptyOrNull(item1.getPlugNo())) { //当plugNo为空，直接返回false
                return false;
            }
            WorkItemProtocal workItemProtocal = WorkHander.getInstance().keyOfPlugNo(item1.getPlugNo());
            WorkData workData;
            // With no protocol, an empty key, or the WORK_SUM key, the shortcut data is built from
            // the entry's own number, name, URL and logo. Otherwise it comes from the registered
            // protocol.
            if (workItemProtocal == null || !StrUtil.notEmptyOrNull(workItemProtocal.getKey()) || workItemProtocal.getKey().equals(WorkItemEnum.WORK_SUM.getKey())) {
                workData = new WorkData(item1.getPlugNo(), item1.getPlugName(), item1.getPlugUrl(), item1.getPlugLogo());
            } else {
                workData = new WorkData(workItemProtocal);
            }
            shortClick(viewLong, view, workData);
            return false;
        });
    }

    /**
     * Logs an analytics event, then opens the plug. A registered protocol whose stored row is of
     * type PLUG_IN opens natively. Otherwise a non-empty URL opens as a web page for
     * "work-approve-h5" or as a mini program for other plugs. With neither, nothing opens.
     */
    private void toWorkForKanB(UiPlugData uiPlugData, CompanyPlugData companyPlug) {
        MobclickAgent.onEvent(_mActivity, uiPlugData.getPlugNo(), uiPlugData.getPlugName());
        WorkItemProtocal workItemProtocal = WorkHander.getInstance().keyOfPlugNo(uiPlugData.getPlugNo());
        if (workItemProtocal != null && companyPlug != null && companyPlug.getPlugType() != null && Objects.equals(companyPlug.getPlugType(), CompanyPlugEnum.PLUG_IN.value())) {
            workItemClick(workItemProtocal, new Bundle());
        } else if (StrUtil.notEmptyOrNull(uiPlugData.getPlugUrl())) {
            if (uiPlugData.getPlugNo().equals("work-approve-h5")) {
                getTicket(uiPlugData.getPlugUrl(), uiPlugData.getPlugLogo(), uiPlugData.getPlugName());
            } else {
                getPlugUrlParams(uiPlugData.getPlugNo(), uiPlugData.getPlugUrl(), uiPlugData.getPlugName());
            }
        }
    }

    /**
     * No data is fetched here; loading goes through the view model. This only ends the refresh
     * indicator, unless the activity is finishing.
     */
    @Override
    protected void getRemoteData() {
        if (_mActivity.isFinishing())
            return;
        mSwipeRefreshLayout.setRefreshEnd();
    }

    private final static int REQ_CODE = 1;

    /**
     * Opens a protocol entry. The first match wins: missing permission shows a toast; a company
     * plug with a URL opens a mini program; a non-empty routed path for the current mode navigates
     * with the bundle; a module plugin downloads and then opens; anything else goes to WorkHander.
     * Any exception becomes a log line and a retry toast.
     */
    private void workItemClick(WorkItemProtocal workItemProtocal, Bundle bundle) {
        try {
            // Both key and display name must match before the bundle is overridden. The bundle's
            // inspection type and title then follow the protocol rather than the panel.
            if ("inspect".equals(workItemProtocal.getKey()) && "安全检查".equals(workItemProtocal.getName())) {
                if (bundle != null) {
                    bundle.putInt("inspect_safetype_or_quality", 1);
                    bundle.putString("TITLE", "安全检查");
                }
            } else if ("inspect-quality".equals(workItemProtocal.getKey()) && "质量检查".equals(workItemProtocal.getName())) {
                if (bundle != null) {
                    bundle.putInt("inspect_safetype_or_quality", 2);
                    bundle.putString("TITLE", "质量检查");
                }
            }
            String power;
            if (ContactApplicationLogic.isProjectMode()) {
                power = workItemProtocal.projectPermissionKey();
            } else {
                power = workItemProtocal.companyPermissionKey();
            }
            CompanyPlugData companyPlugData = CoPlugUtil.getOrgPlug(workItemProtocal.getKey());
            //判断权限及组织应用配置
            if (StrUtil.isNotEmpty(power) && !PermissionUtils.permisssion(power)) {
                L.toastLong(getString((ContactApplicationLogic.isProjectMode() ? R.string.project_no_Jurisdiction : R.string.company_no_Jurisdiction)));
            } else if (companyPlugData != null && StrUtil.isNotEmpty(companyPlugData.getPlugUrl())) {
                JSONObject params = MiniProgramUtils.getJsonObject();
                params.put("pageType", companyPlugData.getPlugNo());
                MiniProgramUtils.routerTo(companyPlugData.getPlugUrl(), companyPlugData.getPlugName(), params);
            } else if (!StrUtil.isEmptyOrNull(ContactApplicationLogic.isProjectMode() ? workItemProtocal.projectUrl() : workItemProtocal.companyUrl())) {
                ARouter.getInstance().build(ContactApplicationLogic.isProjectMode() ? workItemProtocal.projectUrl() : workItemProtocal.companyUrl()).with(bundle).navigation();
            } else if (companyPlugData != null && isMPPlugin(companyPlugData)) {
                // Every plugin accepted by isMPPlugin downloads the MEASURE module, whatever its
                // plug number.
                UniModuleConstant.UniModuleEnum uniModuleEnum = UniModuleConstant.UniModuleEnum.MEASURE;
                Data.Builder inputData = new Data.Builder();
                inputData.putInt(Constant.TYPE, uniModuleEnum.getType());
                OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(UniModuleDownloadWork.class)
                        .setInputData(inputData.build())
                        .build();
                WorkManager.getInstance(SytevioApplication.getInstance())
                        .beginWith(worker)
                        .enqueue();
                // Progress is read only while RUNNING, and the loading dialog appears once
                // progress is above 0. On any finished state (succeeded, failed or cancelled) the
                // dialog is hidden and the module page is opened.
                WorkManager.getInstance(_mActivity).getWorkInfoByIdLiveData(worker.getId())
                        .observe(this, workInfo -> {
                            if (workInfo.getState() == WorkInfo.State.RUNNING) {
                                float process = workInfo.getProgress().getFloat(Constant.DATA, 0.f);
                                L.e("下载进度:" + process);
                                if (process > 0) {
                                    showLoadingDialog();
                                }
                            }
                            if (workInfo.getState().isFinished()) {
                                hideLoadingDialog();
                                MiniProgramUtils.open(uniModuleEnum.getModuleName(), "pages/measuredRealQuantity/splash?login=true");
                            }
                        });
            } else {
                WorkHander.getInstance().workClick(_mActivity, workItemProtocal.getId());
            }
        } catch (Exception e) {
            L.e(String.valueOf(e));
            L.toastShort("打开失败，请稍后重试");
        }
    }

    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        WorkData workData = (WorkData) adapter.getItem(position);
        if (workData.getItemType() == WorkData.ViewTypeEnum.Grid.value() && !StrUtil.isEmptyOrNull(workData.getRealName())) {
            shortClick(view.findViewById(R.id.v_push_count), view, workData);
        }

    }

    /**
     * Null becomes the text "null" before quoting. A value such as O'Brien becomes 'O''Brien', so
     * it cannot end the SQL string early.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Only the plug number "measure2" counts as a module plugin.
     */
    private boolean isMPPlugin(CompanyPlugData companyPlugData) {
        String[] MP_PLUGS = {"measure2"};
        List RandomUsers = Arrays.asList(MP_PLUGS);
        return RandomUsers.contains(companyPlugData.getPlugNo());
    }

    /**
     * Board mode values other than OPEN and CLOSE change nothing.
     */
    private void processAccordBoardMode(BoardModeData boardModeData) {
        if (BoardModeData.BoardMode.OPEN.value().equals(boardModeData.getIsOpenBoard())) {
            mViewModel.getCustomPluginList();
        } else if (BoardModeData.BoardMode.CLOSE.value().equals(boardModeData.getIsOpenBoard())) {
            disableBoardMode();
        }
    }

    /**
     * Same expiry rules as appBoxItemClick, keyed by the item's key for the database lookup and by
     * its work name for the once-a-day reminder. The item opens through toWork.
     */
    public void workClick(WorkData workData) {
        String where;
        if (ContactApplicationLogic.isProjectMode()) {
            where = "plugNo = " + sqlLiteral(workData.getKey()) + " and pjId = " + sqlLiteral(String.valueOf(ContactApplicationLogic.gWorkerPjId()));
        } else {
            where = "plugNo = " + sqlLiteral(workData.getKey()) + " and coId = " + sqlLiteral(String.valueOf(SytevioApplication.getgMCoId())) + " and pjId isNull";
        }
        CompanyPlugData companyPlug = SytevioApplication.getInstance().getDbUtil().findByWhere(CompanyPlugData.class, where);
        if (companyPlug != null && StrUtil.notEmptyOrNull(companyPlug.getExpireDate())) {//需判断过期时间
            companyPlug.setExpireDate(companyPlug.getExpireDate() + " 00:00");
            int dayspan = CommonXUtil.getDays(TimeUtils.dateFromString(""), TimeUtils.dateFromString(companyPlug.getExpireDate()));
            String today = TimeUtils.getDateYMDFromLong(System.currentTimeMillis());
            String autoToday = MmkvUtils.getInstance().getMid().decodeString("auto_today"); //弹过窗的日期
            String expirename = MmkvUtils.getInstance().getMid().decodeString("auto_expire_name");
            if (dayspan <= 15 && dayspan > 0) { //到期时间少于等于15天,大于0
                if (StrUtil.notEmptyOrNull(autoToday) && StrUtil.notEmptyOrNull(expirename) && autoToday.equals(today) && expirename.equals(workData.getWorkName())) {
                    toWork(workData);
                } else {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .titleColor(getContext().getResources().getColor(R.color.color_040000))
                            .titleGravity(GravityEnum.CENTER)
                            .backgroundColorRes(R.color.white)
                            .content("尊敬的VIP用户您好，您购买的【" + workData.getWorkName() + "】使用期限还剩" + dayspan + "天，如需继续使用，请尽快续费。")
                            .contentColor(getContext().getResources().getColor(R.color.color_999999))
                            .autoDismiss(false)
                            .canceledOnTouchOutside(false)
                            .positiveText("我知道了")
                            .onPositive((dialog, which) -> {
                                toWork(workData);
                                MmkvUtils.getInstance().getMid().encode("auto_today", today);
                                MmkvUtils.getInstance().getMid().encode("auto_expire_name", workData.getWorkName());
                                dialog.dismiss();
                            })
                            .positiveColor(getContext().getResources().getColor(R.color.newui_blue))
                            .show();
                }
            } else if (dayspan <= 0) {
                L.toastShort("应用已到期，如需继续使用，请联系客服人员购买");
            } else {
                toWork(workData);
            }
        } else {
            toWork(workData);
        }
    }

    private BannerHandler bannerHandler;
    private AppBoxHandler mAppBoxHandler;

    /**
     * Created on first use and then reused. The context is captured when the handler is first
     * built.
     */
    public BannerHandler getBannerHandler() {
        if (bannerHandler == null) {
            bannerHandler = new BannerHandler(getContext(), false);
        }
        return bannerHandler;
    }

    /**
     * Created lazily and shared by the header, the guide and the board mode switches, so all of
     * them act on the same app box.
     */
    public AppBoxHandler getAppBoxHandler() {
        if (mAppBoxHandler == null) {
            mAppBoxHandler = new AppBoxHandler(this);
        }
        return mAppBoxHandler;
    }

    /**
     * Items that are not local open by URL; "work-approve-h5" gets the user-info query first.
     * Local items open through their registered protocol, and do nothing if none is found.
     */
    private void toWork(WorkData workData) {
        MobclickAgent.onEvent(_mActivity, workData.getPlugNo(), workData.getRealName());
        if (!workData.isLocal()) {
            if (workData.getKey().equals("work-approve-h5")) {
                getTicket(workData.getWorkUrl(), workData.getImgUrl(), workData.getRealName());
            } else {
                getPlugUrlParams(workData.getPlugNo(), workData.getWorkUrl(), workData.getRealName());
            }
        } else {
            WorkItemProtocal workItemProtocal = WorkHander.getInstance().keyOfPlugNo(workData.getPlugNo());
            if (workItemProtocal == null) return;
            workItemClick(workItemProtocal, new Bundle());
        }
    }

    /**
     * Requests the user's info. On success it appends the mobile number, encrypted through
     * AesUtil, and a pjId flag to the URL: 1 in project mode, 0 otherwise. The page opens in the
     * web view with the more menu hidden. A failed result opens nothing.
     */
    public void getTicket(String workUrl, String imgUrl, String realName) {
        UserService.getDataFromServer(new ServiceParams(ContactRequestType.GET_USER_INFO.order()), new ServiceRequester(_mActivity) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    UserInfoData userInfoData = result.getDataObject(UserInfoData.class);
                    String mobile = AesUtil.aesEncrypt(userInfoData.getMobile(), "AES_KEY_16_CHARS");
                    String param = "mobile=" + mobile + "&pjId=" + (ContactApplicationLogic.isProjectMode() ? 1 : 0);
                    String url = workUrl + "?" + param;
                    Intent intent = new Intent(_mActivity, WebViewActivity.class);
                    intent.putExtra("WebViewData", new WebViewData(realName, url));
                    intent.putExtra("bHideMore", true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The mini program receives the plug number as "pageType". Any failure while building or
     * routing gives a log line and a retry toast.
     */
    public void getPlugUrlParams(String plugNo, String plugUrl, String plugName) {
        try {
            JSONObject params = MiniProgramUtils.getJsonObject();
            params.put("pageType", plugNo);
            MiniProgramUtils.routerTo(plugUrl, plugName, params);
        } catch (Exception e) {
            L.e(String.valueOf(e));
            L.toastShort("打开失败，请稍后重试");
        }
    }

    SyncDataViewModule syncViewModule;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Type 62 reloads the banner for the current mode, requests board mode and stops the
        // refresh spinner. Type 67 shows loading first; the board mode observer hides it. Type 69
        // reloads plugins. Other events act only on the "PLATFORM_PANEL_CUSTOMER" key.
        if (refreshEvent.type == 62) {
            getBannerHandler().getBannerData(ContactApplicationLogic.currentMode() == LoginUserData.ModeType.PROJECT.value());
            mViewModel.getBoardMode();
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (refreshEvent.type == 67) {
            showLoadingDialog("");
            mViewModel.getBoardMode();
        } else if (refreshEvent.type == 69) {
            mViewModel.getPlugs();
        } else if (StrUtil.equals(refreshEvent.key, "PLATFORM_PANEL_CUSTOMER")) {
            mViewModel.getBoardMode();
        }
    }

    /**
     * Set by headViewControl. initGuide reads it to choose between the app box and a grid row as
     * the highlight target.
     */
    private boolean boardMode;

    /**
     * Clears every header and rebuilds them from the stored board mode. OPEN counts as empty only
     * if the stored panel list is empty too; it then loads and shows the app box and starts the
     * guide once the app box calls back. Any other mode starts the guide after a 500 ms delay.
     */
    private void formatStyle(boolean isPanelListEmpty) {
        BoardModeData boardModeData = WPfMid.getInstance().get("board_mode" + UniqueHelper.getUniqueId(), BoardModeData.class, BoardModeData.defaultBoardMode());
        if (boardModeData == null) {
            boardModeData = BoardModeData.defaultBoardMode();
        }
        adapter.removeAllHeaderView();
        if (BoardModeData.BoardMode.OPEN.value().equals(boardModeData.getIsOpenBoard())) {
            headViewControl(isPanelListEmpty && StrUtil.listIsNull(panelDataList), true);
            enableBoardMode();
            getAppBoxHandler().setCallback(() -> initGuide(false));
        } else {
            headViewControl(isPanelListEmpty, false);
            initGuide(true);
        }
    }

    /**
     * Role id 4 gets at most one header: the empty view, or the app box when the mode is open.
     * Other roles get the banner unless the "PARTICIPATE" flag is set, then the empty view or the
     * app box, inserted at index 1.
     */
    private void headViewControl(boolean bEmpty, boolean isOpen) {
        boardMode = isOpen;
        if (SytevioApplication.getTeamRoleId() != null && SytevioApplication.getTeamRoleId() == 4) {
            if (bEmpty) {
                View nothingView = LayoutInflater.from(getActivity()).inflate(cn.dorbetec.contactmodule.R.layout.work_none_item, null);
                adapter.addHeaderView(nothingView);
            } else if (isOpen) {
                adapter.addHeaderView(getAppBoxHandler().getAppBoxView());
                appBoxClick();
            }
        } else {
            if (!MmkvUtils.getInstance().getCommon().decodeBool("PARTICIPATE")) {
                adapter.addHeaderView(getBannerHandler().getBannerView());
                getBannerHandler().initBannerView();
            }
            if (bEmpty) {
                View nothingView = LayoutInflater.from(getActivity()).inflate(cn.dorbetec.contactmodule.R.layout.work_none_item, null);
                adapter.addHeaderView(nothingView, 1);
            } else {
                adapter.addHeaderView(getAppBoxHandler().getAppBoxView(), 1);
                appBoxClick();
            }
        }
        // Full redraw so the changed headers and the data rows line up again.
        adapter.notifyDataSetChanged();
    }

    /**
     * The rebuilt grid comes back through the work data observer, which calls formatStyle again.
     */
    private void disableBoardMode() {
        getAppBoxHandler().hide();
        mViewModel.buildDataFromDb();
    }

    /**
     * Once a guide has been shown, later calls return early for the life of this fragment
     * instance.
     */
    boolean guide = false;

    private void initGuide(boolean hasDelay) {
        if (guide) {
            return;
        }
        int delay = hasDelay ? 500 : 0;
        // The Handler is bound to the calling thread's looper, so the guide is built on the thread
        // that called formatStyle.
        new Handler().postDelayed(() -> {
            View addView = _mActivity.findViewById(R.id.menu_add);
            GuidePage guidePage = GuidePage.newInstance();
            if (addView != null) {
                guidePage.addHighLight(addView, HighLight.Shape.CIRCLE,
                        new RelativeGuide(R.layout.guide_panel, Gravity.LEFT, 0) {
                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup anchor, View guideLayout) {
                                marginInfo.topMargin += ComponentInitUtil.dip2px(50);
                            }
                        });
            }

            View child;
            if (boardMode) {
                child = getAppBoxHandler().getBoxLightView();
            } else {
                // Example: with 2 headers, position 3 is the second data row. If that row is not
                // laid out yet, the guide is skipped and the flag stays false, so a later
                // formatStyle can try again.
                child = mRecyclerView.getLayoutManager().findViewByPosition(adapter.getHeaderLayoutCount() + 1);
            }
            if (child == null) {
                return;
            }
            guidePage.addHighLight(child, HighLight.Shape.ROUND_RECTANGLE,
                    new RelativeGuide(R.layout.guide_panel_shortcut, Gravity.RIGHT, 0) {
                        @Override
                        protected void offsetMargin(MarginInfo marginInfo, ViewGroup anchor, View guideLayout) {
                            marginInfo.topMargin += ComponentInitUtil.dip2px(50);
                            marginInfo.leftMargin += ComponentInitUtil.dip2px(30);
                        }

                    });
            // Anchors the closing hint 200 dp above the bottom of the screen.
            float top = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200);
            guidePage.addHighLight(new RectF(0, top, 0, 0),
                    new RelativeGuide(R.layout.guide_panel_know, Gravity.TOP, 0));

            NewbieGuide.with(_mActivity).setLabel("panelguide")
                    .alwaysShow(false)
                    .addGuidePage(guidePage)
                    .show();

            // Set only after show, so the early returns above leave later attempts possible.
            guide = true;
        }, delay);
    }

    /**
     * Shows the shortcut popup. When the user confirms, it loads an icon bitmap and passes it to
     * Shortcut. Local items with an image and no URL treat the image value as a drawable resource
     * id, with a default icon on error. Others load a URL.
     */
    private void shortClick(View targetView, View normalView, WorkData workData) {
        PopupShortcuts popupShortcuts = new PopupShortcuts(_mActivity, workData);
        popupShortcuts.setOnShortcutsClick(workData1 -> {
            popupShortcuts.dismiss();
            if (StrUtil.notEmptyOrNull(workData1.getImgUrl()) && workData1.isLocal() && StrUtil.isEmptyOrNull(workData1.getWorkUrl())) {
                RequestBuilder requestBuilder = Glide.with(_mActivity).asBitmap().error(R.drawable.icon_yymoren);
                requestBuilder.load(ConvertUtil.toInt(workData1.getImgUrl())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Shortcut(workData1, resource);
                    }
                });
                return;
            }
            // An empty image falls back to a CDN path built from the plug number. For example,
            // plug "abc" gives CDN + "/menu/abc.png".
            String url = StrUtil.isEmptyOrNull(workData1.getImgUrl()) ? String.format("%s/menu/%s.png", Constant.CDN, workData1.getPlugNo()) : workData1.getImgUrl();
            Glide.with(_mActivity).asBitmap().load(new GlideUuid(url)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Shortcut(workData1, resource);
                }
            });
        });
        popupShortcuts.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        popupShortcuts.showPopupWindow(targetView == null ? normalView : targetView);
    }

    /**
     * Pins a launcher shortcut that opens ShortcutsActivity with the item as JSON. The plug number
     * is the shortcut id. Unsupported launchers get a toast. On other manufacturers, a check
     * result of -1 or 2 shows the permission dialog instead of pinning.
     */
    private void Shortcut(WorkData workData1, Bitmap resource) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(_mActivity)) {
            L.toastLong("不支持设置快捷方式");
            return;
        }
        int check = ShortcutPermission.check(_mActivity);
        // Devices whose manufacturer name contains the checked string skip this permission check;
        // success is verified after creation instead.
        if (!Build.MANUFACTURER.toLowerCase().contains("huawei") && (check == -1 || check == 2)) {
            askPermission();
        } else {
            Intent intent = new Intent();
            intent.setClassName(_mActivity, "cn.dorbetec.commonmodule.ui.ShortcutsActivity");
            intent.putExtra(Constant.DATA, GsonUtils.toJson(workData1));
            intent.setAction(Intent.ACTION_VIEW);

            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(_mActivity, workData1.getPlugNo())
                    .setShortLabel(workData1.getRealName())
                    .setAlwaysBadged()
                    .setIntent(intent)
                    .setIcon(IconCompat.createWithBitmap(resource))
                    .build();

            ShortcutAction shortcutAction = new ShortcutAction() {
                @Override
                public void showPermissionDialog(@NonNull Context context, int i, @NonNull Executor executor) {
                    askPermission();
                }

                @Override
                public void onCreateAction(boolean b, int i, @NonNull Executor executor) {
                    if (Build.MANUFACTURER.toLowerCase().contains("huawei")) { //华为机型检查快捷方式是否已创建
                        if (new ShortcutCore().isShortcutExit(_mActivity, workData1.getPlugNo(), workData1.getRealName())) {
                            L.toastLong("快捷方式创建成功");
                        } else {
                            // Trace on the checked manufacturer when the shortcut is not found:
                            // the first failure sets auth and shows the dialog; the next failure
                            // only clears auth. The dialog therefore appears on every other failed
                            // attempt.
                            if (auth) {
                                auth = false;
                            } else {
                                auth = true;
                                askPermission();
                            }
                        }
                    } else {
                        L.toastLong("快捷方式创建成功");
                    }
                }

                @Override
                public void onUpdateAction(boolean b) {
                    L.toastLong("快捷方式更新成功");
                }
            };
            Shortcut.Companion.getSingleInstance().requestPinShortcut(_mActivity, shortcut, true, true, shortcutAction);
        }
    }

    /**
     * Alternation state for the failed-creation branch above. It is kept across shortcut requests
     * for the life of this fragment.
     */
    private boolean auth;

    /**
     * Confirming opens the system settings page through the shortcut library; cancelling only
     * closes the dialog.
     */
    void askPermission() {
        new MaterialDialog.Builder(_mActivity).title("快捷方式未开启").titleColorRes(SkinUtils.getResourceId(com.sytevio.utils.init.R.color.main_color)).content("检测到权限未开启，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。")
                .negativeText("取消")
                .positiveText("确定")
                .negativeColorRes(SkinUtils.getResourceId(com.sytevio.utils.init.R.color.main_color))
                .positiveColorRes(SkinUtils.getResourceId(com.sytevio.utils.init.R.color.main_color))
                .onPositive((dialog, which) -> {
                    Shortcut.Companion.getSingleInstance().openSetting(_mActivity);
                }).show();
    }

    private void enableBoardMode() {
        // Data is requested before the app box is shown.
        getAppBoxHandler().loadData();
        getAppBoxHandler().show();
    }

    /**
     * Each time the tab becomes visible, the file center flag set by the click handlers is
     * cleared.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //文件中心2.0
        MMKV.defaultMMKV().encode(Constant.FILECENTER_VERSION2, false);
    }

    @Override
    protected View getLoadView() {
        return null;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
