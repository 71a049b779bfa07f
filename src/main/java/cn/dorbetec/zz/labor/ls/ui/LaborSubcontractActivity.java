/*
 * Shows a project's labor workforce as a three-level expandable list of participating companies,
 * their work groups and each group's workers, and also serves as a worker picker when launched for
 * a result. onCreate reads the intent, kicks off a background worker sync and loads data: the
 * special-worker dictionary first, then the company list, with the group list fetched in parallel
 * into a map keyed by company id. Permission checks run as a chain of server calls (edit flag,
 * then labor role) that set the row-menu and add-button flags and end in initLabor, whose LiveData
 * result rebuilds the title popup. Expanding a row rebuilds the next level's adapter inside that
 * row, and worker lists are fetched per group on expansion. Refresh events, deletes and project
 * switches all rerun initData.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cn.dorbetec.commonmodule.component.view.GroupQrPopView;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactRouterUtil;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.workers.WorkerWork;
import cn.dorbetec.zz.labor.ls.data.AttendanceJurisdictionData;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.LaborGroupData;
import cn.dorbetec.zz.labor.ls.data.LaborRoleData;
import cn.dorbetec.zz.labor.ls.data.LaborSpecialWorker;
import cn.dorbetec.zz.labor.ls.util.LaborPermission;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborViewMode;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.ProjectMemberEntity;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.data.PjIdParam;
import com.sytevio.wq.modules.work.view.IconBgTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Company rows are driven by mAdapter1; expanding one builds mAdapter2 for its groups, and
 * expanding a group builds mAdapter3 for its workers, so only one company and one group are open
 * at a time and the later adapters are replaced on every rebind of an open row.
 */
public class LaborSubcontractActivity extends SharedDetailTitleActivity {
    /**
     * Kept as an explicit reference to the activity so anonymous listeners and server callbacks
     * can use it as a Context and call setResult/finish on it.
     */
    private LaborSubcontractActivity ctx;
    private RvAdapter<LaborCompanyData> mAdapter1;
    private RvAdapter<LaborGroupData> mAdapter2;
    private RvAdapter<WorkerData> mAdapter3;
    /**
     * Built lazily on the first filter() call and reused afterwards.
     */
    private OptionsPickerView filterPicker;
    private GroupQrPopView groupQrPopView;
    /**
     * Bottom menu currently shown for a company or group row; clickBottomItem dismisses it after
     * handling any of its buttons.
     */
    private Dialog dynamicDialog;

    /**
     * Container at the top of the list that receives the inflated summary header; tvSum inside it
     * shows the project title or a permission notice.
     */
    private LinearLayout headView;
    private TextView tvSum;

    private XRecyclerView mRecyclerView1;
    private XRecyclerView mRecyclerView2;
    private XRecyclerView mRecyclerView3;

    /**
     * openItem用来控制子项的显示与隐藏,默认都-1隐藏，点击对应项变为对应position数值，再次点击收起
     */
    private int openItem1 = -1;
    /**
     * Same rule as openItem1 but for the group level; it is reset to -1 whenever a company row is
     * toggled so a newly opened company starts with all groups collapsed.
     */
    private int openItem2 = -1;
    /**
     * When this is present, tapping a worker returns only its mid and name and finishes, taking
     * priority over isChoose.
     */
    private ProjectMemberEntity entity;
    private String pjName;
    private WorkerProject workerProject;

    private LaborViewMode mViewMode;
    /**
     * Maps company id (cId) to that company's groups with NORMAL status; rebuilt from scratch on
     * every getGroupData response and read when a company row is expanded.
     */
    private Map<String, List<LaborGroupData>> workerGroupMap = new HashMap<>();

    /**
     * Tells the bottom menu which kind of row opened it: false for a company row (add group), true
     * for a group row (add worker).
     */
    private boolean isWorker = false;
    // 控制右侧图标的显示
    private boolean isIvArrowRight1 = true;
    private boolean isIvArrowRight2 = true;
    /**
     * Passed to search, filter and worker detail screens as "canEdit"; only the permission chain
     * sets it to true.
     */
    private boolean canEditWorker = false;
    /**
     * Ids from the special-worker dictionary; a worker whose proId is in this list gets the
     * special-worker icon.
     */
    private List<String> laborSpecialWorkerIdList = new ArrayList<>();
    /**
     * Picker mode from the "isChoose" extra: tapping a worker or a search result returns it with
     * RESULT_OK instead of opening details, and permission checks are skipped.
     */
    private boolean isChoose = false;
    // 控制新增按钮右上角加号显示
    private boolean showAddBtn = false;
    private boolean isDangerWork = false;
    /**
     * Result of the project-level edit check; false sends the permission chain on to the
     * labor-role query.
     */
    private boolean canEdit;
    /**
     * From the "PERMISSION_KEY" extra; when true the manager check in LaborPermission replaces the
     * server edit-permission query.
     */
    private boolean realNameFlag = false;
    private ProgressDialog progressDialog;
    private List<LaborCompanyData> laborDataList;
    private LaborWorkerNewParams params;
    /**
     * From the "workerPersonType" extra; 0 selects the normal request types, -1 selects the
     * danger-category group request and omits the personType parameter there, and any other value
     * uses the safety worker and company requests.
     */
    private int personType = 0;


    // 是否开放App端新增人员入口
    private boolean isEnableInfo = false;
    // 是否开放H5端入口（扫码加入组织）
    private boolean isEnableInfoH5 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_list);
        // The ViewModel must exist before registerLive, which observes its enable LiveData.
        mViewMode = new ViewModelProvider(this).get(LaborViewMode.class);

        // The observer is attached before any permission path can call initLabor, so the enable
        // result always reaches the popup builder.
        registerLive();

        // Both getParcelable and getString go through getExtras, so they are read only when a
        // bundle is present; the boolean extras also default to false without one.
        if (null != getIntent().getExtras()) {
            this.entity = getIntent().getExtras().getParcelable(Constant.DATA);
            this.pjName = getIntent().getExtras().getString("pjName", "");
            this.isDangerWork = getIntent().getBooleanExtra("isDangerWork",false);
            this.realNameFlag = getIntent().getBooleanExtra("PERMISSION_KEY", false);
        }
        ctx = this;
        headView = findViewById(R.id.headView);
        // Inflated without a parent and attached to headView below; tvSum is taken from it before
        // the null check because initSubTitle and initButtonInfo write into tvSum later.
        View headSum = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);

        tvSum = headSum.findViewById(R.id.tvSum);
        tvSum.setText("");
        if (headSum != null) {
            headView.setVisibility(View.VISIBLE);
            headView.addView(headSum);
        }
        // The company adapter must exist before initData or any permission callback, since both
        // call mAdapter1.notifyDataSetChanged or setItems.
        initRv1();

        // With a returned-entity caller the banner has no add icon; otherwise the right text
        // becomes a project switch that onClick routes to the project picker with request code
        // 100.
        if (null != entity) {
            sharedTitleView.initTopBanner("工人");
        } else {
            sharedTitleView.initTopBanner("建筑工人", R.drawable.title_btn_add);
            sharedTitleView.getTvRight().setText("切换项目");
            sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        }
        if (!ContactApplicationLogic.isProjectMode()) {
            sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        }

        // isChoose and personType are read here, after the banner is set, so picker mode can
        // overwrite the title and hide the project-switch text.
        if (null != this.getIntent().getExtras()) {
            this.isChoose = this.getIntent().getExtras().getBoolean("isChoose", false);
            this.personType = this.getIntent().getExtras().getInt("workerPersonType", 0);
            if (isChoose) {
                sharedTitleView.getTvRight().setVisibility(View.GONE);
                sharedTitleView.initTopBanner("选择人员");
                canEdit = false;
                // 不是危大工程时才查询是否开启移动考勤
                if (!isDangerWork) {
                    isOpenMobileAttendance();
                }
            }
        } else {
            // The activity itself becomes the right-text listener only when the intent had no
            // extras; onClick then opens project switching.
            sharedTitleView.getTvRight().setOnClickListener(this);
        }
        // A bare popup so the title's right button has something to show before the enable
        // LiveData rebuilds it with real items.
        titlePopup = new TitlePopup(this.ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Registered with the activity instance and paired with the unregister in onDestroy;
        // RefreshEvent delivery then reloads the lists.
        EventBus.getDefault().register(ctx);
        // Loads lists right away with the flags still false; the permission chain below only
        // changes flags and calls notifyDataSetChanged, so rows rebind with the new buttons once
        // it finishes.
        initData();
        // 建筑工人需同步一下数据
        syncWorker();

        // 全员不同权限对编辑、删除操作权限不同
        sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        //默认隐藏按钮
        isIvArrowRight1 = false;
        isIvArrowRight2 = false;
        // Picker mode stops here, so no permission query runs, initLabor is never called and the
        // title popup stays the empty one built above.
        if (isChoose) {
            return;
        }
        // Either path ends in initLabor: managers go through isCanEdit with canEdit already true,
        // other users get every flag off and call initLabor directly, and non-real-name mode asks
        // the server via getDetailsWorkProjectOp.
        if (realNameFlag) {
            if (LaborPermission.INSTANCE.isManagerPermission()) {
                this.canEdit = true;
                isCanEdit();
            } else {
                //没有管理权限时隐藏列表中的编辑按钮
                isIvArrowRight1 = false;
                isIvArrowRight2 = false;
                canEditWorker = false;
                showAddBtn = false;
                initLabor();
            }
        } else {
            // 人员设置判断权限
            getDetailsWorkProjectOp(ContactApplicationLogic.gWorkerPjId());
        }
        faceVerifyAuthority();
    }

    /**
     * Asks the server whether face verification applies to this project and stores the boolean in
     * MMKV under "FACEVERIFYAUTHORITY", which each worker row reads to decide whether to show its
     * verification badge; a response that fails to parse leaves the stored value unchanged.
     */
    private void faceVerifyAuthority() {
        UserService.getDataFromServer(new PjIdParam(ConstructionRequestType.ATTENDANCE_FACE_VERIFY_AUTHORITY.order()), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                try {
                    JSONObject obj = new JSONObject(result.getDataObjectStr());
                    boolean hasFaceVerifyAuthority = obj.getBoolean("result");
                    MmkvUtils.getInstance().getCommon().encode("FACEVERIFYAUTHORITY", hasFaceVerifyAuthority);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs WorkerWork once with the worker-sync request type as its KEY input, showing a progress
     * dialog meanwhile. The observer is attached to the request id before enqueueing, tied to this
     * activity's lifecycle, and closes the dialog when the work reaches SUCCEEDED or FAILED.
     */
    private void syncWorker() {
        showProgressDialog();
        Data inputData = new Data.Builder().putInt(Constant.KEY, ContactRequestType.WORKER_WORKER_SYNC.order()).build();
        OneTimeWorkRequest startRequest = new OneTimeWorkRequest.Builder(WorkerWork.class).setInputData(inputData).build();
        WorkManager.getInstance(SytevioApplication.getInstance()).getWorkInfoByIdLiveData(startRequest.getId()).observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    dismissProgressDialog();
                } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                    dismissProgressDialog();
                }
            }
        });
        WorkManager.getInstance(SytevioApplication.getInstance()).beginWith(startRequest).enqueue();
    }

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        // Closes any dialog still on screen first so repeated calls never stack two progress
        // dialogs.
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, "人员同步中...");
        // Cancelable so the user can leave the dialog while the sync is still running.
        progressDialog.setCancelable(true);
    }

    /**
     * 关闭进度条
     */
    private void dismissProgressDialog() {
        // Nulling the field after dismissing lets a later call tell that no dialog is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Each enable result is cached in MMKV under "ENABLE_ADD_INFO", sets the two entry flags read
     * by initLaborEditDialog, and rebuilds the title popup. A value of 1 for the app entry builds
     * the full popup; any other value leaves search as its only item.
     */
    private void registerLive() {
        mViewMode.getEnableLive().observe(this, enableEntity -> {
            MmkvUtils.getInstance().getCommon().encode("ENABLE_ADD_INFO" ,enableEntity);
            this.isEnableInfo = enableEntity.getEnableAppEntry() == 1;
            this.isEnableInfoH5 = enableEntity.getEnableH5Entry() == 1;
            if (enableEntity.getEnableAppEntry() == 1) {
                enableAddTips();
            } else {
                disableAddInfo();
            }
        });
    }

    /**
     * Item positions follow insertion order: 0 search, 1 add worker, 2 add group, 3 add
     * participating company. When showAddBtn is false only the search item is added, so only
     * position 0 can be clicked.
     */
    private void enableAddTips() {
        titlePopup = new TitlePopup(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addAction(new TitleItem(ctx, "搜索", R.drawable.icon_labor_search));
        if (showAddBtn) {
            titlePopup.addAction(new TitleItem(ctx, "新增人员", R.drawable.icon_labor_addmember));
            titlePopup.addAction(new TitleItem(ctx, "新增班组", R.drawable.icon_labor_addgroup));
            titlePopup.addAction(new TitleItem(ctx, "新增参建单位", R.drawable.icon_labor_addunit));
        }
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                switch (position) {
                    case 0:
                        search();
                        break;
                    case 1:
                        // Null company and group means the add screen opens without a preselected
                        // group.
                        addWorker(null, null);
                        break;
                    case 2:
                        addGroup(null);
                        break;
                    case 3:
                        Intent intentUnit = new Intent(ctx, ParticipationCompanyNewActivity.class);
                        // personType 0 is passed so the company screen creates a normal (not
                        // safety) participating company.
                        intentUnit.putExtra("personType", 0);
                        ctx.startActivity(intentUnit);
                        break;
                }
            }
        });
    }

    /**
     * Used when the app entry is disabled; every click runs search whatever its position, since
     * search is the only item.
     */
    private void disableAddInfo() {
        titlePopup = new TitlePopup(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addAction(new TitleItem(ctx, "搜索", R.drawable.icon_labor_search));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                search();
            }
        });
    }

    /**
     * In picker mode, asks whether mobile attendance is enabled for the project; only
     * isOpenMobileAttendance == 1 on a successful, non-null response shows the face recognition
     * entry, and errors are ignored.
     */
    private void isOpenMobileAttendance() {
        UserService.getDataFromServer(new PjIdParam(ContactRequestType.IS_OPEN_ATTENDANCE.order()),
                new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            AttendanceJurisdictionData entity =
                                    result.getDataObject(AttendanceJurisdictionData.class);
                            if (entity != null) {
                                if (entity.isOpenMobileAttendance == 1) {
                                    setAttendanceJurisdiction();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Integer tag) {
                    }
                });
    }

    /**
     * Replaces the right-text listener with one that opens the face recognition route in mode 1
     * for a result; onActivityResult handles its answer under request code 102 and looks the
     * worker up locally by the returned wkId.
     */
    private void setAttendanceJurisdiction() {
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        sharedTitleView.getTvRight().setText("人脸识别");
        sharedTitleView.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.toastLong("人脸识别");
                Bundle bundle = new Bundle();
                bundle.putInt("mode", 1);
                ARouter.getInstance()
                        .build("/person/face_whthin")
                        .with(bundle)
                        .navigation(ctx, 102);
            }
        });
    }

    /**
     * Triggers the enable query; its answer arrives through the LiveData registered in
     * registerLive, which rebuilds the title popup using the current showAddBtn.
     */
    public void initLabor() {
        mViewMode.enableAddInfo();
    }

    /**
     * In picker mode the search screen returns a WorkerData under request code 101 and never opens
     * details; otherwise it opens details itself with the current edit permission and a filter
     * option.
     */
    public void search() {
        Intent intent = new Intent(ctx, WorkSearchSearchActivity.class);
        if (isChoose) {
            intent.putExtra("toDetail", false);
            intent.putExtra("canEdit", false);
            startActivityForResult(intent, 101);
        } else {
            intent.putExtra("toDetail", true);
            intent.putExtra("canEdit", canEditWorker);
            intent.putExtra("teamRoleId", 1);
            intent.putExtra("showFilter", true);
            startActivity(intent);
        }
    }

    /**
     * The picker offers three health-check states and passes the chosen index minus one as
     * "state": "不限" at index 0 gives -1, "未体检" gives 0 and "合格" gives 1.
     */
    public void filter() {
        if (filterPicker == null) {
            List<String> timesData = new ArrayList<>();
            timesData.add("不限");
            timesData.add("未体检");
            timesData.add("合格");
            filterPicker = PickerUtils.getList(this, "请选择体检类型", (position1, position2, position3, view) -> {
                Intent intent = new Intent(ctx, LaborWorkFilterActivity.class);
                intent.putExtra("state", position1 - 1);
                intent.putExtra("canEdit", canEditWorker);
                startActivity(intent);
            });
            filterPicker.setPicker(timesData);
        }
        filterPicker.show();
    }

    /**
     * Maps the labor role to row-menu and add-button flags. A null role or role id changes nothing
     * and only rebinds the company rows.
     */
    private void initButtonInfo(LaborRoleData laborRoleData) {
        if (null == laborRoleData || null == laborRoleData.getRoleId()) {
            mAdapter1.notifyDataSetChanged();
            return;
        }
        // Full rights: both row menus, worker editing and the add items in the popup.
        if (laborRoleData.getRoleId() == LaborRoleData.roleType.MANAGER.value() || laborRoleData.getRoleId() == LaborRoleData.roleType.CREATER.value() || laborRoleData.getRoleId() == LaborRoleData.roleType.CHARGE.value() || laborRoleData.getRoleId() == LaborRoleData.roleType.HASAUTHEMPLOEE.value()) {
            // 全员负责人，创建者，七大员,有企业级功能权限用户
            // 正常展示加号
            isIvArrowRight1 = true;
            isIvArrowRight2 = true;
            canEditWorker = true;
            showAddBtn = true;
            initLabor();
        } else if (laborRoleData.getRoleId() == LaborRoleData.roleType.JOINER.value() || laborRoleData.getRoleId() == LaborRoleData.roleType.TEAM.value() || laborRoleData.getRoleId() == LaborRoleData.roleType.COMMON.value()) {
            // 普通用户，参建单位负责人
            // 不可以编辑工人信息、班组信息
            // 不展示加号
            isIvArrowRight1 = false;
            isIvArrowRight2 = false;
            canEditWorker = false;
            showAddBtn = false;
            initLabor();
        } else if (laborRoleData.getRoleId() == LaborRoleData.roleType.COOMANAGER.value()) {
            // 联合负责人
            // 可以编辑，不展示加号
            isIvArrowRight1 = true;
            isIvArrowRight2 = true;
            canEditWorker = true;
            showAddBtn = false;
            initLabor();
        } else if (laborRoleData.getRoleId() == LaborRoleData.roleType.GROUP_LEADER.value()) {
            //班长-允许单独编辑工人
            //只展示班组的操作按钮
            isIvArrowRight1 = false;
            isIvArrowRight2 = true;
            canEditWorker = true;
            showAddBtn = false;
            initLabor();
        } else if (laborRoleData.getRoleId() == LaborRoleData.roleType.NOAUTHEMPLOEE.value()) {
            // 无权限
            VUtils.setTextIfNullSetGone(tvSum,"你没有企业级功能权限。请尝试[切换企业]进入[项目模式]使用。");
            canEditWorker = false;
        }
        // Rebinds the company rows so their menus pick up the new visibility; open group rows
        // rebind with the new flag too, since binding an open company row builds a fresh group
        // adapter.
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(ctx);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // List refresh, ID-card submission and new-person events all trigger the same full reload;
        // other event types are ignored.
        if (event.type == ConstructionRefreshEnum.LS_LIST_REF) {
            initData();
        } else if (event.type == ConstructionRefreshEnum.IS_IDCARD_COMMIT) {
            initData();
        } else if (event.type == ConstructionRefreshEnum.ADD_NEW_PERSON) {
            initData();
        }
    }

    /**
     * Collapses both levels first because row positions can change after a reload and would
     * otherwise expand the wrong rows.
     */
    private void initData() {
        this.openItem1 = -1;    //初始化要收缩项
        this.openItem2 = -1;
        // A project name from the intent wins; without one the title comes from the fallback
        // lookup in initSubTitle.
        if (StrUtil.isEmptyOrNull(pjName)) {
            initSubTitle();
        } else {
            VUtils.setTextIfNullSetGone(tvSum, this.pjName);
        }
        // The special-worker request chains into the company list request, while the group request
        // runs at once; the group response rebinds the company rows whenever it lands.
        getSpecialWorkerListData();
        getGroupData();
    }

    /*
     * 添加工人
     * laborCompanyData 班组所属公司的信息，laborGroupData 班组详细信息
     * */
    private void addWorker(LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        Intent intent = new Intent(ctx, LaborAddIdentityTipsActivity.class);
        if (laborCompanyData != null && laborGroupData != null) {
            intent.putExtra("company", laborCompanyData);
            intent.putExtra("group", laborGroupData);
        }
        // Stores the person type "0" in MMKV before opening the identity screen; both the company
        // and the group are passed only when both are non-null.
        MmkvUtils.getInstance().getCommon().encode("worker_personType", "0");
        ctx.startActivity(intent);
    }


    /*
     * 添加班组
     * laborCompanyData 当前添加班组公司的信息
     * */
    private void addGroup(LaborCompanyData laborCompanyData) {
        Intent intent = new Intent(ctx, LaborGroupNewActivity.class);
        if (laborCompanyData != null) {
            intent.putExtra("company", laborCompanyData);
        }
        // "isAddGroup" tells the group screen to create rather than edit; the company extra is
        // left out when none was given.
        intent.putExtra("isAddGroup", true);
        ctx.startActivity(intent);
    }

    /**
     * Builds the company level. Pull-to-refresh and load-more are turned off because data is
     * reloaded through initData and events, not by gestures.
     */
    private void initRv1() {
        mRecyclerView1 = findViewById(R.id.mRecyclerView1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setPullRefreshEnabled(false);
        mRecyclerView1.setLoadingMoreEnabled(false);
        mAdapter1 = new RvAdapter<LaborCompanyData>(R.layout.lc_list_cell) {
            @Override
            public void bindingData(RvBaseViewHolder holder, LaborCompanyData laborCompanyData, int position) {
                // Rows without data are left as they are instead of being bound.
                if (laborCompanyData == null) {
                    return;
                }

                StringBuilder sb = new StringBuilder();
                if (StrUtil.notEmptyOrNull(laborCompanyData.getName())) {
                    sb.append(laborCompanyData.getName());
                }
                holder.setTextIfNullSetGone(R.id.tvTitle, sb);
                // A down arrow marks the expanded company and a right arrow the collapsed ones.
                holder.setImageResource(R.id.arrowImg, position == openItem1 ? R.drawable.icon_fenlei_xia : R.drawable.icon_fenlei_you);

                // 右侧操作按钮（三个点）
                holder.setVisible(R.id.ivArrowRight, isIvArrowRight1);
                // One listener serves two roles: tapping the three-dot icon opens the bottom menu
                // with this same listener, and the menu's buttons carry the DialogData ids set in
                // initLaborEditDialog, which differ from ivArrowRight, so their clicks fall into
                // clickBottomItem for this company.
                holder.setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() != R.id.ivArrowRight) {
                            clickBottomItem(v, laborCompanyData, null);
                        } else {
                            isWorker = false;
                            // 弹出底部dialog
                            dynamicDialog = initLaborEditDialog(ctx, this, false);
                            dynamicDialog.show();
                        }
                    }
                });

                // The nested list reuses the mRecyclerView2 id inside the company cell and is set
                // up only for the open row.
                XRecyclerView recyclerView = (XRecyclerView) holder.getView(R.id.mRecyclerView2);
                if (position == openItem1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // initRv2 replaces mAdapter2 and its listener each time the open company row
                    // is rebound, so the items must be set right after it.
                    initRv2(recyclerView, laborCompanyData);

                    List<LaborGroupData> groupDataList = null;
                    if (workerGroupMap != null) {
                        // A company with no entry in the map yields null, which is passed to
                        // setItems as is.
                        groupDataList = workerGroupMap.get(laborCompanyData.getcId());
                        mAdapter2.setItems(groupDataList);
                    } else {
                        mAdapter2.setItems(null);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            }
        };
        mAdapter1.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                // Tapping the open company collapses it; tapping another expands that one instead,
                // so at most one company is open.
                LaborCompanyData item = (LaborCompanyData) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                //点击操作
                if (openItem1 != position) {
                    //重新打开一个子项
                    openItem1 = position;
                } else {
                    //收缩已打开子项
                    openItem1 = -1;
                }
                mAdapter1.notifyDataSetChanged();
                // Resets the group level after the rebind is requested; the rebind runs on a later
                // layout pass, so the open company's groups still bind collapsed.
                openItem2 = -1;
            }
        });
        mRecyclerView1.setAdapter(mAdapter1);
    }

    /**
     * Builds the group level for the open company. The captured laborCompanyData lets group-row
     * menus pass both the company and the group to clickBottomItem.
     */
    private void initRv2(View view, LaborCompanyData laborCompanyData) {
        mRecyclerView2 = view.findViewById(R.id.mRecyclerView2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setPullRefreshEnabled(false);
        mRecyclerView2.setLoadingMoreEnabled(false);
        mAdapter2 = new RvAdapter<LaborGroupData>(R.layout.lc_list_cell) {
            @Override
            public void bindingData(RvBaseViewHolder holder, LaborGroupData laborGroupData, int position) {

                // Title reads as the name followed by the worker count in brackets, e.g. name
                // "Steel team" and count 12 give "Steel team(12)"; a null count adds nothing.
                StringBuilder sb = new StringBuilder();
                if (StrUtil.notEmptyOrNull(laborGroupData.getName())) {
                    sb.append(laborGroupData.getName());
                }
                if (laborGroupData.getCount() != null) {
                    sb.append("(").append(laborGroupData.getCount()).append(")");
                }
                holder.setTextIfNullSetGone(R.id.tvTitle, sb);
                holder.setImageResource(R.id.arrowImg, position == openItem2 ? R.drawable.icon_fenlei_xia : R.drawable.icon_fenlei_you);
                // 右侧操作按钮（三个点）
                holder.setVisible(R.id.ivArrowRight, isIvArrowRight2);
                // Same dual-role listener as for company rows, but isWorker is set to true so the
                // menu offers the group actions and clickBottomItem receives this group.
                holder.setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() != R.id.ivArrowRight) {
                            clickBottomItem(v, laborCompanyData, laborGroupData);
                        } else {
                            isWorker = true;
                            // 弹出底部dialog
                            dynamicDialog = initLaborEditDialog(ctx, this, isWorker);
                            dynamicDialog.show();
                        }
                    }
                });

                XRecyclerView recyclerView = (XRecyclerView) holder.getView(R.id.mRecyclerView2);
                if (position == openItem2) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // initRv3 creates a new mAdapter3 before the request starts, and
                    // initWorkerList captures that adapter to drop replies that arrive after
                    // another rebind.
                    initRv3(recyclerView);

                    // Groups without a gId get no request; their list is set to null.
                    if (StrUtil.notEmptyOrNull(laborGroupData.getgId())) {
                        initWorkerList(laborGroupData.getgId());
                    } else {
                        mAdapter3.setItems(null);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

                LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
                // The 10dp left padding indents group rows under their company.
                llItem.setPadding(ComponentInitUtil.dip2px(10), 0, 0, 0);
            }
        };
        mRecyclerView2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                LaborGroupData item = (LaborGroupData) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                //点击操作
                if (openItem2 != position) {
                    //重新打开一个子项
                    openItem2 = position;
                } else {
                    //收缩已打开子项
                    openItem2 = -1;
                }
                mAdapter2.notifyDataSetChanged();
            }
        });

    }

    /**
     * Fetches all workers of a group in one page: page 1 with size 10000. personType 0 uses the
     * worker request type and anything else the safety one; the personType parameter, sent as 0,
     * is left out only when personType is -1.
     */
    private void initWorkerList(String gId) {
        int req = 0;
        if (personType == 0) {
            req = ContactRequestType.WORKER_WORKERS_SYNC.order();
        } else {
            req = ContactRequestType.SAFET_WORKER_SYNC.order();
        }
        PjIdParam pjIdParam = new PjIdParam(req);
        pjIdParam.put("page", "1");
        pjIdParam.setSize(10000);
        pjIdParam.put("gId", gId);
        if (personType != -1) {
            pjIdParam.put("personType", 0);
        }
        final RvAdapter<WorkerData> requestAdapter = mAdapter3;
        UserService.getDataFromServer(pjIdParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A response for an adapter that has since been rebuilt is dropped.
                if (requestAdapter != mAdapter3) {
                    return;
                }
                if (result.isSuccess()) {
                    List<WorkerData> workerDataList = result.getDataArray(WorkerData.class);
                    // An empty or missing list leaves mAdapter3's items as they were.
                    if (workerDataList != null && workerDataList.size() > 0) {
                        mAdapter3.setItems(workerDataList);
                    }
                }
            }
        });
    }

    /**
     * Builds the worker level inside the open group row, again reusing the mRecyclerView2 id from
     * the nested cell.
     */
    private void initRv3(View view) {
        mRecyclerView3 = view.findViewById(R.id.mRecyclerView2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        mRecyclerView3.setLayoutManager(linearLayoutManager);
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setPullRefreshEnabled(false);
        mRecyclerView3.setLoadingMoreEnabled(false);
        mAdapter3 = new RvAdapter<WorkerData>(R.layout.lc_worker_cell) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WorkerData item, int position) {
                // Binds name, the second label from getPfName and the avatar from the worker
                // photo.
                holder.setTextIfNullSetGone(R.id.tv_contact_name, item.getName()).
                        setTextIfNullSetGone(R.id.tv_contact_sytevio_num, item.getPfName()).
                        setImageUriHead(R.id.iv_avatar, item.getWorkerPhoto());

                LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
                llItem.setPadding(ComponentInitUtil.dip2px(10), 0, 0, 0);

                IconBgTextView bgTextView = (IconBgTextView) holder.getView(R.id.bgText);
                // The badge shows only when faceVerifyAuthority has stored true; its text and
                // colors come from personVerify: 1 passed, 0 not yet compared, any other value
                // failed.
                bgTextView.setVisibility(MmkvUtils.getInstance().getCommon().decodeBool("FACEVERIFYAUTHORITY") ? View.VISIBLE : View.GONE);
                if (item.getPersonVerify() == 1) {
                     bgTextView.setText("人证比对通过");
                     bgTextView.setTextColor(Color.parseColor("#49C292"));
                     bgTextView.setIcon(R.drawable.icon_person_card_success);
                     bgTextView.setBackground(ContextCompat.getDrawable(ctx,R.drawable.icon_campre_success_bg));
                } else if (item.getPersonVerify() == 0) {
                    bgTextView.setText("人证未比对");
                    bgTextView.setTextColor(Color.parseColor("#8F9194"));
                    bgTextView.setIcon(R.drawable.icon_no_person_card);
                    bgTextView.setBackground(ContextCompat.getDrawable(ctx,R.drawable.icon_campre_no_bg));
                } else {
                    bgTextView.setText("人证比对不通过");
                    bgTextView.setTextColor(Color.parseColor("#FF4D4F"));
                    bgTextView.setIcon(R.drawable.icon_person_card_error);
                    bgTextView.setBackground(ContextCompat.getDrawable(ctx,R.drawable.icon_campre_error_bg));
                }


                // Workers whose proId matches a special-worker dictionary id get the
                // special-worker icon; the rest hide the arrow view.
                if (laborSpecialWorkerIdList.contains(item.getProId())) {
                    holder.setVisible(R.id.arrow, true).setImageResource(R.id.arrow, R.drawable.icon_special_worker);
                } else {
                    holder.setGone(R.id.arrow, false);
                }

            }
        };
        mRecyclerView3.setAdapter(mAdapter3);

        mAdapter3.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                WorkerData item = (WorkerData) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Three outcomes by launch mode: a caller that passed an entity gets the mid under
                // Constant.ID and the name under Constant.KEY, picker mode gets the whole
                // WorkerData, and normal mode opens the detail screen with the current edit
                // permission.
                if (null != entity) {
                    // 返回所选人员的mid和名称
                    Intent intent = new Intent();
                    intent.putExtra(Constant.ID, item.getMid());
                    intent.putExtra(Constant.KEY, item.getmName());
                    ctx.setResult(RESULT_OK, intent);
                    finish();
                } else if (isChoose) {
                    Intent intent = new Intent();
                    intent.putExtra("WorkerData", item);
                    ctx.setResult(RESULT_OK, intent);
                    ctx.finish();
                } else {
                    Intent intent = new Intent(ctx, LaborWorkerDetailsActivity.class);
                    intent.putExtra("WorkerData", item);
                    intent.putExtra("canEdit", canEditWorker);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only a click on the right text view reacts here, by opening project switching with
        // request code 100.
        sharedTitleView.getButtonLeft();
        if (v == sharedTitleView.getTvRight()) {
            ContactRouterUtil.router().toWorkerChangeProjectActivity(ctx, null, 100);
        }
    }

    /**
     * Loads the participating companies; personType 0 uses the normal list request and sends
     * personType "0", and any other value uses the safety list request with no personType
     * parameter. The title progress bar is hidden once a response arrives, and only a successful
     * one replaces the rows.
     */
    public void getLaborListData() {
        int req = 0;
        if (personType == 0) {
            req = ConstructionRequestType.LABOR_LIST_LS.order();
        } else {
            req = ConstructionRequestType.SAFET_LABOR_LIST_LS.order();
        }
        PjIdParam pjIdParam = new PjIdParam(req);
        if (personType == 0) {
            pjIdParam.put("personType", "0");
        }

        UserService.getDataFromServer(pjIdParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    laborDataList = result.getDataArray(LaborCompanyData.class);
                    mAdapter1.setItems(laborDataList);
                }
            }

            @Override
            public void onErrorMsg(Integer tag, String errMsg) {
                super.onErrorMsg(tag, errMsg);
            }
        });
    }


    /**
     * Loads up to 50 entries of the special-worker dictionary while a loading dialog shows. The
     * company list is requested afterwards on both success and error, so it is only requested once
     * the ids are in place. Ids are appended without clearing the list, and workers only test it
     * with contains.
     */
    public void getSpecialWorkerListData() {
        Dialog dialog = DialogUtil.commonLoadingDialog(this, "");
        PjIdParam pjIdParam = new PjIdParam(ConstructionRequestType.LABOR_SPECIAL_WORKER_TYPE.order());
        pjIdParam.put("dictType", "6904");
        pjIdParam.put("dictKey", "special_worker_type");
        pjIdParam.put("page", "1");
        pjIdParam.put("size", "50");
        UserService.getDataFromServer(pjIdParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                dialog.dismiss();
                if (result.isSuccess()) {
                    List<LaborSpecialWorker> dataArray = result.getDataArray(LaborSpecialWorker.class);
                    if (StrUtil.listNotNull(dataArray)) {
                        for (LaborSpecialWorker worker : dataArray) {
                            laborSpecialWorkerIdList.add(worker.getId());
                        }
                    }
                }
                getLaborListData();
            }

            @Override
            public void onError(Integer tag) {
                dialog.dismiss();
                super.onError(tag);
                getLaborListData();
            }
        });
    }

    /**
     * Loads groups (size 500) and regroups them by company id, keeping only NORMAL ones; a company
     * whose groups are all non-normal still gets an entry with an empty list. Example: A(c1,
     * normal), B(c1, other), C(c2, other) gives {c1: [A], c2: []}.
     */
    public void getGroupData() {
        int req = 0;
        if (personType == -1) {// 危大
            req = ContactRequestType.SAFET_WORKER_GROUP_SYNCD.order();
        } else {
            req = ContactRequestType.WORKER_GROUP_SYNC.order();
        }
        PjIdParam pjIdParam = new PjIdParam(req);
        if (personType != -1) {
            pjIdParam.put("personType", personType);
        }
        pjIdParam.setSize(500);
        UserService.getDataFromServer(pjIdParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<LaborGroupData> groupDataList = result.getDataArray(LaborGroupData.class);
                    // The map is replaced rather than cleared, so the previous map stays in place
                    // until this response has succeeded.
                    workerGroupMap = new HashMap<>();
                    if (StrUtil.listNotNull(groupDataList)) {
                        for (LaborGroupData data : groupDataList) {
                            // 0.key相同放在一起
                            List<LaborGroupData> dataList = new ArrayList<>();
                            if (workerGroupMap.get(data.getcId()) != null) {
                                dataList = workerGroupMap.get(data.getcId());
                            }
                            if (data.getStatus() != null && data.getStatus() == LaborGroupData.Status.NORMAL.order()) {
                                // 只保留正常状态的班组
                                dataList.add(data);
                            }
                            // 1.将key以及key对应value的集合 添加到map集合中
                            workerGroupMap.put(data.getcId(), dataList);
                        }

                        // Rebinds the company rows only when the response had groups, so an open
                        // company row picks up its group list from the new map.
                        mAdapter1.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Reads workers from the local database with status 1, the current company id and the given
     * group id, passing "wkId" as the third argument to findAllByWhereN.
     */
    private List<WorkerData> getWorkerData(String gId) {
        String strWhere = "status = 1 and coId = '" + SytevioApplication.getgMCoId() + "' and gId = '" + gId + "'";
        List<WorkerData> workData = getDbUtil().findAllByWhereN(WorkerData.class, strWhere, "wkId");
        return workData;
    }

    /**
     * Looks up the current worker project in the local database by the current company id and the
     * global worker project id.
     */
    private WorkerProject getProjectInfo() {
        String strWhere = "coId = '" + SytevioApplication.getgMCoId() + "' AND ( pjId='" + ContactApplicationLogic.gWorkerPjId() + "')";
        WorkerProject workerProject = getDbUtil().findByWhere(WorkerProject.class, strWhere);
        return workerProject;
    }


    /**
     * Resolves the header title through a fallback chain: the cached workerProject field, then the
     * local database, then the WPf-stored worker project, and finally a new WorkerProject made
     * from ConstructionConfig.gWorkerPjName and the current project id.
     */
    private void initSubTitle() {
        if (workerProject == null) {
            workerProject = getProjectInfo();
        }
        if (workerProject == null) {
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }
        if (workerProject != null) {
            // Outside project mode, a project found in storage becomes the global worker project
            // id used by the following requests.
            if (!ContactApplicationLogic.isProjectMode()) {
                ContactApplicationLogic.setgWorkerPjId(workerProject.getPjId());
            }
        }

        if (workerProject == null) {
            workerProject = new WorkerProject();
            workerProject.setTitle(ConstructionConfig.gWorkerPjName);
            workerProject.setPjId(ContactApplicationLogic.gWorkerPjId());
        }
        if (null != workerProject) {
            VUtils.setTextIfNullSetGone(tvSum, workerProject.getTitle());
        } else {
            VUtils.setTextIfNullSetGone(tvSum, "");
        }
    }

    /**
     * Static, so the popup is shared across all instances of this activity; each rebuild in
     * onCreate, enableAddTips or disableAddInfo replaces whatever the title button shows.
     */
    public static TitlePopup titlePopup;

    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        // The title's right button shows the popup built from the latest enable result; the search
        // icon opens a search whose chosen worker comes back under request code 101.
        if (view == sharedTitleView.getButtonRight()) {
            titlePopup.show(view);
        } else if (R.id.topbanner_iv_ser == view.getId()) {
            Intent intent = new Intent(ctx, WorkSearchSearchActivity.class);
            intent.putExtra("toDetail", false);
            intent.putExtra("canEdit", false);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Handles menu buttons by their DialogData ids: 100891 delete, 100892 add, 100893 edit, 100894
     * QR code. Company rows pass a null group, so company and group actions are told apart by
     * which arguments are null. Each case closes the menu after acting.
     */
    private void clickBottomItem(View view, LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        int viewId = view.getId();
        switch (viewId) {
            // The confirmation dialog is opened first and the bottom menu is then dismissed.
            case 100891:   // 删除
                deleteDialog(laborCompanyData, laborGroupData);
                dynamicDialog.dismiss();
                break;
            case 100892: //添加工人/班组
                // isWorker reflects the row type that opened the menu: a company row adds a group
                // to itself, a group row adds a worker to that group and its company.
                if (!isWorker) {
                    if (laborCompanyData != null && laborGroupData == null) {
                        addGroup(laborCompanyData);
                    }
                } else {
                    if (laborGroupData != null && laborCompanyData != null) {
                        addWorker(laborCompanyData, laborGroupData);
                    }
                }
                dynamicDialog.dismiss();
                break;
            case 100893: //编辑参建单位/班组
                // The two checks are exclusive: a company row (group null) opens company editing,
                // a group row (both set) opens group editing with its company.
                if (laborCompanyData != null && laborGroupData == null) {
                    Intent intent = new Intent(ctx, ParticipationCompanyNewActivity.class);
                    intent.putExtra("item", laborCompanyData);
                    intent.putExtra("personType", 0);
                    ctx.startActivity(intent);
                }
                if (laborGroupData != null && laborCompanyData != null) {
                    Intent intent = new Intent(ctx, LaborGroupNewActivity.class);
                    intent.putExtra("item", laborGroupData);
                    intent.putExtra("company", laborCompanyData);
                    ctx.startActivity(intent);
                }
                dynamicDialog.dismiss();
                break;

            case 100894: //扫码
                // The activity's content view is handed to clickQrInfo; the QR action applies only
                // to group rows.
                final View parentV = getWindow().getDecorView().findViewById(android.R.id.content);
                if (laborGroupData != null) {
                    clickQrInfo(parentV, laborCompanyData, laborGroupData);
                }
                dynamicDialog.dismiss();
                break;
        }
    }

    /**
     * Confirmation dialog; on the positive button a group is deleted when one is given, otherwise
     * the company. The dialog is dismissed whichever button was pressed.
     */
    private void deleteDialog(LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    if (laborGroupData != null) {
                        deleteGroup(laborGroupData);
                    } else if (laborCompanyData != null) {
                        deleteCompany(laborCompanyData);
                    }
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    private void deleteGroup(LaborGroupData item) {
        // Group deletion goes through the generic delete operation with type 3, sending gId and
        // pjId only when they are non-empty; success reloads every list through initData, and
        // errors are shown as a toast.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.DELETE_OPERATION.order());
        if (StrUtil.notEmptyOrNull(item.getgId())) {
            sp.put("gId", item.getgId());
        }
        if (StrUtil.notEmptyOrNull(item.getPjId())) {
            sp.put("pjId", item.getPjId());
        }
        sp.put("type", 3);
        UserService.getDataFromServer(true, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除班组成功~");
                    initData();
                }
            }

            @Override
            public void onErrorMsg(Integer tag, String errMsg) {
                L.toastShort(errMsg);
            }
        });
    }

    private void deleteCompany(LaborCompanyData laborCompanyData) {
        // Deletes a participating company by cId and reloads all lists on success; the server's
        // error message is shown as a toast otherwise.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.LABOR_DELETE.order());
        if (StrUtil.notEmptyOrNull(laborCompanyData.getcId())) {
            sp.put("cId", laborCompanyData.getcId());
        }
        UserService.getDataFromServer(true, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除劳务公司成功~");
                    initData();
                }
            }

            @Override
            public void onErrorMsg(Integer tag, String errMsg) {
                L.toastShort(errMsg);
            }
        });
    }

    /**
     * Builds a WorkerGroup with the group id, group name and company name, copying each only when
     * it is non-empty, and opens the QR code screen for it with personType 0.
     */
    private void clickQrInfo(View parentV, LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        if (laborGroupData != null) {
            WorkerGroup group = new WorkerGroup();
            if (StrUtil.notEmptyOrNull(laborGroupData.getgId())) {
                group.setgId(laborGroupData.getgId());
            }
            if (laborCompanyData != null && StrUtil.notEmptyOrNull(laborCompanyData.getName())) {
                group.setCompanyName(laborCompanyData.getName());
            }
            if (StrUtil.notEmptyOrNull(laborGroupData.getName())) {
                group.setName(laborGroupData.getName());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.DATA, group);
            bundle.putInt("personType", 0);
            startToActivity(QrCodeActivity.class, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is project switching: the selected project becomes the global worker
        // project, its permissions are queried again, and the lists and local worker data are
        // reloaded.
        if (requestCode == 100) {
            if (data != null) {
                this.workerProject = (WorkerProject) data.getExtras().getSerializable("PARAM_PROJECT_DETAIL");
                ContactApplicationLogic.setgWorkerPjId(workerProject.getPjId());

                // 1,获取新项目的权限  2,设置标题
                getDetailsWorkProjectOp(ContactApplicationLogic.gWorkerPjId());
                initData();
                ContactDataUtil.initWorkerData(ctx);
            }
        } else if (requestCode == 101) {
            if (data != null) {
                WorkerData workerData = (WorkerData) data.getExtras().getSerializable("WorkerData");
                if (workerData != null) {
                    if (isChoose) {
                        Intent intent = new Intent();
                        intent.putExtra("WorkerData", workerData);
                        ctx.setResult(RESULT_OK, intent);
                        ctx.finish();
                        return;
                    }
                    Intent intent = new Intent(ctx, LaborWorkerDetailsActivity.class);
                    intent.putExtra("WorkerData", workerData);
                    intent.putExtra("canEdit", canEditWorker);
                    startActivity(intent);
                }
            }
        } else if (requestCode == 102) {
            if (data != null) {
                String empId = data.getExtras().getString("wkId");
                if (isChoose) {
                    WorkerData workerData = getDbUtil().findByWhere(WorkerData.class,
                            "wkId='" + empId + "'");
                    Intent intent = new Intent();
                    intent.putExtra("WorkerData", workerData);
                    ctx.setResult(RESULT_OK, intent);
                    ctx.finish();
                    return;
                }
            }
        }
    }


    /**
     * Asks the server whether the user may operate on the given project (pjId is sent only when
     * non-empty); a non-null result sets canEdit and continues the permission chain in isCanEdit.
     * Failed or empty responses leave all flags as they are.
     */
    public void getDetailsWorkProjectOp(String id) {
        ServiceParams sp = new ServiceParams(ContactRequestType.IS_CAN_OP.order());
        if (StrUtil.notEmptyOrNull(id)) {
            sp.put("pjId", id);
        }
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData entity = result.getDataObject(OpData.class);
                    if (entity != null) {
                        canEdit = entity.isFlag();
                        isCanEdit();
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's labor role for the project and passes a non-null role to initButtonInfo,
     * which sets the final button flags.
     */
    public void getLaborRole(String pjId) {
        ServiceParams sp = new ServiceParams(ContactRequestType.LABOR_ROLE.order());
        if (StrUtil.notEmptyOrNull(pjId)) {
            sp.put("pjId", pjId);
        }
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    LaborRoleData laborRoleData = result.getDataObject(LaborRoleData.class);
                    if (laborRoleData != null) {
                        initButtonInfo(laborRoleData);
                    }
                }
            }
        });
    }

    /**
     * With edit permission every flag is switched on and the popup is rebuilt through initLabor;
     * without it the flags are cleared and the labor role query decides them instead, since a role
     * can still grant rights.
     */
    private void isCanEdit() {
        if (!canEdit) {
            isIvArrowRight1 = false;
            isIvArrowRight2 = false;
            canEditWorker = false;
            showAddBtn = false;
            // 查询劳务角色权限
            getLaborRole(ContactApplicationLogic.gWorkerPjId());
        } else {
            isIvArrowRight1 = true;
            isIvArrowRight2 = true;
            canEditWorker = true;
            showAddBtn = true;
            initLabor();
        }
        mAdapter1.notifyDataSetChanged();
    }

    /**
     * Builds the row menu; the listener is the row's own click listener, so each DialogData id
     * comes back to clickBottomItem. Item order is QR code (group rows only, when the H5 entry is
     * enabled), edit, add (when the app entry is enabled) and delete. Example: a company row with
     * the app entry disabled shows only edit and delete.
     */
    public Dialog initLaborEditDialog(Context context, View.OnClickListener listener, boolean isWorker) {
        final SharedFullScreenDialog sharedFullScreenDialog = new SharedFullScreenDialog(context);
        DialogData qrInfo = new DialogData(100894, "扫码加入组织", listener, null);
        DialogData editInfo = new DialogData(100893, isWorker ? "编辑班组" : "编辑参建单位", listener, null);
        DialogData addInfo = new DialogData(100892, isWorker ? "添加工人" : "添加班组", listener, null);
        DialogData deleteInfo = new DialogData(100891, isWorker ? "删除班组" : "删除参建单位", listener, null);

        List<DialogData> list = new ArrayList<>();
        if (isWorker && isEnableInfoH5) {
            list.add(qrInfo);
        }
        list.add(editInfo);
        if(isEnableInfo) {
            list.add(addInfo);
        }
        list.add(deleteInfo);

        // All four items get black titles, including any left out of the list.
        int textColor = context.getResources().getColor(cn.dorbetec.contactmodule.R.color.black);
        qrInfo.setTitleColor(textColor);
        editInfo.setTitleColor(textColor);
        addInfo.setTitleColor(textColor);
        deleteInfo.setTitleColor(textColor);

        sharedFullScreenDialog.setCancelable(true);
        sharedFullScreenDialog.setDialogButton(list);
        return sharedFullScreenDialog;
    }
}
