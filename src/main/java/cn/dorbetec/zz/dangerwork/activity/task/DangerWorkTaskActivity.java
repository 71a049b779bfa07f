/*
 * Runs one danger-work application as a list of expandable form rows, each an ExpandItem wrapping
 * a TaskItem whose type chooses how a tap is handled. With no id in the extras the user fills rows
 * through pickers and sub-screens, then saves or submits; with an id the list is read-only and a
 * header shows the approver, the approval flow and the status, and the bottom buttons approve or
 * reject. getRemoteData asks the view model for the row template. Its observer sets the rows and
 * then, once only, loads either local data or the detail, whose observer fills the header and asks
 * the view model to fill the rows. mPosition carries the tapped row from each launcher to the
 * callback that writes the result back.
 */
package cn.dorbetec.zz.dangerwork.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.OrganizationActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.data.OrganizationParams;
import cn.dorbetec.contactmodule.member.data.MemberData;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.enums.OrganizationModule;
import cn.dorbetec.zz.base.data.ProjectData;
import cn.dorbetec.zz.dangerwork.adapter.DangerWorkFlowAdapter;
import cn.dorbetec.zz.dangerwork.adapter.DangerWorkTaskAdapter;
import cn.dorbetec.zz.dangerwork.entity.DWApplyToPerson;
import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.entity.DWSecurityMeasure;
import cn.dorbetec.zz.dangerwork.livedata.DWFlowData;
import cn.dorbetec.zz.dangerwork.viewmodel.DangerWorkTaskViewModel;
import cn.dorbetec.zz.kt.room.table.OrganizationContact;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.utils.datastorage.file.NativeFileUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.data.ExpandItem;
import cn.dorbetec.contactmodule.data.OrganizationContactParams;
import com.sytevio.wq.data.TaskItem;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.ActivityDangerworkTaskBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Request codes for sub-screens equal the TaskItem type of the tapped row, so onActivityResulted
 * can tell which kind of value came back and write it into the row at mPosition.
 */
public class DangerWorkTaskActivity extends BaseListActivity<ActivityDangerworkTaskBinding, DangerWorkTaskViewModel> {

    @BindView(R2.id.clBottom)
    ConstraintLayout clBottom;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    private int top = ComponentInitUtil.dip2px(8);
    /**
     * Half a dp in pixels, used as the top spacing of each newly added safety-measure row.
     */
    private int dp = ComponentInitUtil.dip2px(0.5f);
    /**
     * Counter for the renumbering passes; it is a field because the Stream lambdas that raise it
     * cannot change a local variable, and it is reset to 1 before each pass.
     */
    private int index = 0;
    /**
     * detailId above zero switches the whole screen to read-only detail mode; pageId is compared
     * against the APPLY and INITIATE ids of DWApplyToPerson to decide the bottom buttons and the
     * delete menu.
     */
    private int detailId, pageId;
    private TimePickerBuilder timePicker;
    /**
     * Makes the follow-up load in the row observer run only on its first emission, so a later
     * emission does not reload the detail or local data over the user's edits.
     */
    private boolean isLoad;
    /**
     * DWMainType id of the application; 9 selects the safety-measure rows that carry photos (row
     * type 1011) in place of plain ones (1006).
     */
    private int type;
    /**
     * Current project id, taken from project mode, from the type-12 row or from the project
     * picker; the group (13) and worker (15) pickers refuse to open while it is empty.
     */
    private String pjId;
    private String pjName;
    /**
     * Adapter position of the row whose picker, dialog or photo grid is in use; set before
     * launching and read when the result arrives.
     */
    private int mPosition;
    /**
     * Photo grid that last asked to add photos; choicePhotoWrapper reads its capacity, so it must
     * be set first.
     */
    private BGASortableNinePhotoLayout mCurrentClickNpl;
    /**
     * These header views are assigned only in addHeader, so they stay null when no detail id is
     * given.
     */
    TextView tvName;
    ZSuperTextView tvCode;
    CornerTextView tvStatus;
    ImageView ivState;
    ImageView ivPhoto;
    private RecyclerView recyclerViewFlow;
    private LinearLayout llInforBefore;

    private DangerWorkFlowAdapter flowAdapter;
    /**
     * Approval steps shown in the horizontal flow list; replaced by the list carried in each
     * loaded detail.
     */
    private List<DWFlowData> aproveList = new ArrayList<>();
    /**
     * Creator of the loaded application, compared with the logged-in user to show the delete menu.
     */
    private String createId;
    /**
     * Set to true when the logged-in user is a flow approver whose step has status 1; nothing in
     * this class sets it back to false.
     */
    private boolean isMyStatic = false;

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dangerwork_task;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The header with approver, flow and status exists only in detail mode. The fields it
        // assigns stay null for a new application. The list is set up before initView, so the
        // detail id is taken from the extras here.
        detailId = bundle == null ? 0 : bundle.getInt(Constant.ID, 0);
        adapter = new DangerWorkTaskAdapter(new ArrayList<>(), detailId > 0, delegate, delegatePre);
        if (detailId > 0) {
            addHeader();
        }
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A cache size of zero sends off-screen rows straight to the pool, so a row scrolling back
        // is rebound from its TaskItem and shows the current value.
        mRecyclerView.setItemViewCacheSize(0);
        // type and pageId fall back to 0 when the extras lack them.
        if (bundle != null) {
            detailId = bundle.getInt(Constant.ID, 0);
            type = bundle.getInt(Constant.TYPE);
            pageId = bundle.getInt(Constant.KEY);
        }
        // The hot-work type gets the short suffix, every other type the longer one.
        tvTitle.setText(DWMainType.valueOf(type).getDescri() + (type == DWMainType.DONGHUO.getId() ? "申请" : "作业申请"));
        // Without an id the buttons are Save and Submit and always shown; with an id they are
        // Disagree and Agree, and the detail observer decides whether they appear.
        tvLeft.setText(detailId == 0 ? "保存" : "不同意");
        tvRight.setText(detailId == 0 ? "提交" : "同意");
        if (detailId == 0) {
            clBottom.setVisibility(View.VISIBLE);
        }

        // In project mode the project is fixed to the current organisation, and the project row
        // cannot be changed.
        if (ContactApplicationLogic.isProjectMode()) {
            pjId = ContactApplicationLogic.gWorkerPjId();
            pjName = SytevioApplication.getInstance().getCurrentOrgName();
        }

        // Type-10 rows are formatted as date only and others as date and time. A row titled 结束时间
        // is checked against the row just above it, taken to be the start time: both strings share
        // a fixed-width format, so comparing them as text orders them as times, and an equal value
        // is accepted. A smaller end time leaves the row unchanged and shows a toast.
        timePicker = PickerUtils.getTimePickView(this, (date, v) -> {
            TaskItem data1 = (TaskItem) ((ExpandItem) adapter.getItem(mPosition)).getData();
            String selectDate = TimeUtils.dateFormat(date, data1.getType() == 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm");
            if (!StrUtil.equals(data1.getTitle(), "结束时间") || ((TaskItem) ((ExpandItem) adapter.getItem(mPosition - 1)).getData()).getValue().compareTo(selectDate) <= 0) {
                data1.setValue(selectDate);
                adapter.notifyItemChanged(mPosition);
            }else {
                L.toastLong("结束时间必须大于开始时间");
            }

        });

        // Each emission replaces the list with the template or the filled rows from the view
        // model.
        mViewModel.getExpandLiveData().observe(this, datas -> {
            setData(datas);
            // Outside project mode, a new application takes its project id from the first type-12
            // row, so a project already present in loaded rows enables the group and worker
            // pickers.
            if (detailId == 0 && !ContactApplicationLogic.isProjectMode()) {
                ExpandItem expandItem1 = Stream.of(datas).filter(f -> {
                    TaskItem taskItem = f.getData();
                    return taskItem.getType() == 12;
                }).findFirst().orElse(null);
                if(expandItem1 !=null){
                    pjId = ((TaskItem) expandItem1.getData()).getBusinessId();
                }
            }

            if (!isLoad) {
                isLoad = true;
                if (detailId == 0) {
                    mViewModel.loadLocalData(type,datas);
                }
                if (detailId > 0) {
                    mViewModel.loadDangerWorkDetail(detailId);
                }
            }
        });
        // A detail with approval steps shows the flow list and hides the single-approver block;
        // without steps the block shows the approver's avatar and name, looked up in the local
        // contacts first and falling back to the names carried in the detail.
        mViewModel.getDangerWorkDetailLiveData().observe(this, data -> {
            aproveList = data.getAproveList();
            if (flowAdapter != null && StrUtil.listNotNull(aproveList)) {
                flowAdapter.setList(aproveList);
                // Checks every step, so the flag is set if any step for the logged-in user has
                // status 1.
                for (int j = 0; j < aproveList.size(); j++) {
                    if (ContactApplicationLogic.getInstance().getLoginUser().getMid().equals(aproveList.get(j).getApproverId())
                            && aproveList.get(j).getStatus() == 1) {
                        isMyStatic = true;
                    }
                }
                recyclerViewFlow.setVisibility(View.VISIBLE);
                llInforBefore.setVisibility(View.GONE);
            } else {
                recyclerViewFlow.setVisibility(View.GONE);
                llInforBefore.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(data.getStatus() == 1 || data.getStatus() == 5 ? View.VISIBLE : View.GONE);
                if (data.getStatus() == 1) {
                    tvStatus.setText("进行中");
                    tvStatus.setBackgroundColor(getResources().getColor(R.color.color_3e97ff));
                } else if (data.getStatus() == 5) {
                    tvStatus.setText("审核中");
                    tvStatus.setBackgroundColor(getResources().getColor(R.color.color_f38130));
                }
                if (StrUtil.isNotEmpty(data.getApproverId())) {
                    MemberData memberByMid = ContactUtil.getMemberByMid(data.getApproverId());
                    if (memberByMid != null) {
                        BitmapUtil.getInstance().load(ivPhoto, memberByMid.getmLogo());
                        tvName.setText(memberByMid.getmName());
                    } else {
                        BitmapUtil.getInstance().load(ivPhoto, data.getApproverLogo());
                        tvName.setText(data.getApproverName());
                    }
                }

            }
            // The status label shows only for status 1 (in progress, blue) or 5 (under review,
            // orange).
            tvCode.setLeftString(String.format("流水号:%s", data.getSerialId()));

            tvStatus.setVisibility(data.getStatus() == 1 || data.getStatus() == 5 ? View.VISIBLE : View.GONE);
            if (data.getStatus() == 1) {
                tvStatus.setText("进行中");
                tvStatus.setBackgroundColor(getResources().getColor(R.color.color_3e97ff));
            } else if (data.getStatus() == 5) {
                tvStatus.setText("审核中");
                tvStatus.setBackgroundColor(getResources().getColor(R.color.color_f38130));
            }

            // The result stamp shows for status 2 or 3; 2 gets the success image and any other
            // status the failed image.
            ivState.setVisibility(data.getStatus() == 2 || data.getStatus() == 3 ? View.VISIBLE : View.GONE);
            ivState.setVisibility(data.getStatus() == 2 || data.getStatus() == 3 ? View.VISIBLE : View.GONE);

            ivState.setImageDrawable(getResources().getDrawable(data.getStatus() == 2 ?
                    R.drawable.icon_danger_work_task_approve_success : R.drawable.icon_danger_work_task_approve_failed));
            createId = data.getCreateId();
            //如果登陆人是动火审批人 && 审批状态为未审批(status==1) 底部按钮显示
            if (type == DWMainType.DONGHUO_NIGHT.getId() && isMyStatic && pageId == DWApplyToPerson.APPLY.getId()) {
                clBottom.setVisibility(View.VISIBLE);
            } else if (StrUtil.equals(data.getApproverId(), SytevioApplication.getInstance().getLoginUser().getMid()) && type != DWMainType.DONGHUO_NIGHT.getId() && pageId == DWApplyToPerson.APPLY.getId() && (data.getStatus() == 1 || data.getStatus() == 5)) {
                clBottom.setVisibility(View.VISIBLE);
            } else {
                clBottom.setVisibility(View.GONE);
            }
            // createId has just been set, so the menu is rebuilt and onPrepareOptionsMenu decides
            // again whether delete is visible.
            invalidateOptionsMenu();
            List myhollDatas = adapter.getData();//拿现在有的数据结构的原始数据先
            // The view model writes the detail's attribute values into the current rows, which
            // come back through the row observer.
            mViewModel.loadDetailData(type, myhollDatas, data.getAttributes());
        });

    }


    @Override
    protected void getRemoteData() {
        // Fetches the row template for this type; the detail, if any, is loaded afterwards from
        // the row observer.
        mViewModel.loadDangerWorkTask(type, detailId);

    }

    /**
     * Builds the detail header and keeps its views in fields for the detail observer. It runs from
     * createAdapter, before initView. Tapping the serial number opens the record screen, passing
     * the application type under Constant.KEY.
     */
    private void addHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.activity_dangerwork_task_header, null);
        ivPhoto = headerView.findViewById(R.id.iv_photo);
        tvName = headerView.findViewById(R.id.tv_name);
        tvStatus = headerView.findViewById(R.id.tv_status);
        recyclerViewFlow = headerView.findViewById(R.id.recyclerViewFlow);
        llInforBefore = headerView.findViewById(R.id.llInforBefore);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerViewFlow.setLayoutManager(manager);
        flowAdapter = new DangerWorkFlowAdapter(this, aproveList);
        recyclerViewFlow.setAdapter(flowAdapter);
        ivState = headerView.findViewById(R.id.iv_state);
        tvCode = headerView.findViewById(R.id.tv_code);
        tvCode.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, detailId);
            bundle.putInt(Constant.KEY, type);
            startToActivity(DangerWorkTaskRecordActivity.class, bundle);
        });
        adapter.addHeaderView(headerView);

    }

    /**
     * Ignored in detail mode. The switch on the row type opens the matching picker, dialog or
     * sub-screen, and the result is written back to the row at mPosition.
     */
    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter1, View view, int position) {
        super.OnItemClickListenered(adapter1, view, position);
        if (detailId > 0) {
            return;
        }
        TaskItem data = (TaskItem) ((ExpandItem) adapter1.getItem(position)).getData();
        this.mPosition = position;
        // The project row is locked in project mode.
        if (ContactApplicationLogic.isProjectMode() && data.getType() == 12) {// 项目模式 不允许修改项目
            return;
        }
        Bundle bundle = new Bundle();
        switch (data.getType()) {
            case 13: // 选择班组
                if (StrUtil.isEmptyOrNull(pjId)) {
                    L.toastLong("请先选择项目");
                    return;
                }
                bundle.putString(Constant.ID, pjId);
                ARouter.getInstance().build("/construction/wq_workergroup_ac").with(bundle).navigation(this, data.getType());

                break;
            // Type 8 picks one department; types 1 and 1010 pick one contact, with the row's
            // current business id preselected.
            case 1:
            case 8:
            case 1010:
                if (data.getType() == 8) {
                    OrganizationParams organizationParams = new OrganizationParams(OrganizationModule.ORG_DEPT.getValue());
                    organizationParams.setTitle(data.getTitle());
                    organizationParams.setSingle(true);
                    bundle.putParcelable(Constant.DATA, organizationParams);
                    startToActivity(OrganizationActivity.class, bundle, data.getType());
                } else {
                    OrganizationContactParams params = new OrganizationContactParams();
                    params.setSelectList(data.getBusinessId());
                    params.setSingle(true);
                    ARouter.getInstance().build("/company/contact").withParcelable(Constant.DATA, params).navigation(this, data.getType());
                }
                break;
            case 10:
                // The flags show year, month and day only; a row that already has a value opens
                // the picker on it.
                timePicker.setType(new boolean[]{true, true, true, false, false, false});
                if (StrUtil.isNotEmpty(data.getValue())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.getDateFormat(data.getValue(), "yyyy-MM-dd"));
                    timePicker.setDate(calendar);
                }
                timePicker.build().show();
                break;
            case 11:
                // Row id 299 is the end time: it needs a value in the row above it before the
                // picker opens.
                if (data.getId() == 299 && StrUtil.isEmptyOrNull(((TaskItem) ((ExpandItem) adapter1.getItem(position - 1)).getData()).getValue())) {
                    L.toastLong("请先选择开始时间");
                    return;
                }
                timePicker.setType(new boolean[]{true, true, true, true, true, false});
                if (StrUtil.isNotEmpty(data.getValue())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.getDateFormat(data.getValue(), "yyyy-MM-dd HH:mm"));
                    timePicker.setDate(calendar);
                }
                timePicker.build().show();
                break;
            case 15:
                if (StrUtil.isEmptyOrNull(pjId)) {
                    L.toastLong("请先选择项目");
                    return;
                }
                // The worker list reads the project id from this global setting, so it is set
                // before navigating.
                ContactApplicationLogic.setgWorkerPjId(pjId);
                bundle.putBoolean("isChoose", true);
                bundle.putBoolean("single", true);
                bundle.putString("pjName", pjName);
                bundle.putBoolean("isDangerWork", true);
                ARouter.getInstance().build("/constraction/LaborSubcontract").with(bundle).navigation(this, data.getType());
                break;
            case 12:
                bundle.putBoolean("isChoose", true);
                ARouter.getInstance().build("/wqproject/projectlist").with(bundle).navigation(this, data.getType());
                break;
            case 1001:
            case 1002:
            case 1003:
            case 1004:
                // Each type picks a string-array resource and a dialog title; type 1004 keeps an
                // empty title. The chosen texts are joined with commas into the row's value, e.g.
                // two picks A and B give "A,B".
                int rulesArray = 0;
                String title = "";
                if (data.getType() == 1001) {
                    rulesArray = R.array.danger;
                    title = "危险因素";
                } else if (data.getType() == 1002) {
                    rulesArray = R.array.protect;
                    title = "个人防护器材";
                } else if (data.getType() == 1003) {
                    rulesArray = R.array.hoisting;
                    title = "吊装内容";
                } else if (data.getType() == 1004) {
                    rulesArray = R.array.danger_diaozhuang;
                }
                mMaterialDialog = new MaterialDialog.Builder(this)
                        .title(title).items(rulesArray)
                        .negativeText("取消").positiveText("确定")
                        .itemsCallbackMultiChoice(null, (d, which, text) -> {
                            refreshItem(TextUtils.join(",", text), mPosition);
                            return false;
                        }).build();
                mMaterialDialog.show();
                break;
            case 1005: // 主要安全措施
                bundle.putInt(Constant.TYPE, type);
                startToActivity(DangerWorkTaskSecurityMeasureActivity.class, bundle, data.getType());
                break;
            case 1008:  // 新增气体检测
                copyCheckGas(false, position);
                break;
            case 1009:  // 新增主要安全措施
                checkCopyRule(false, position, "");
                break;
        }
    }


    /**
     * 气体检测
     *
     * @param isCopy
     * @param position
     */
    private void copyCheckGas(boolean isCopy, int position) {
        List<ExpandItem> datas = adapter.getData();
        if (isCopy) {
            ExpandItem item = (ExpandItem) adapter.getItem(position);
            List<BaseNode> childNode = item.getChildNode() == null ? new ArrayList<>() : item.getChildNode();
            long num = Stream.of(datas).filter(f -> ((TaskItem) f.getData()).getType() == 1007).count();
            String title = String.format("%s,气体检测", num + 1);
            TaskItem taskItem = new TaskItem(16, 1007, title, "", "请选择", 0);
            ExpandItem expandItem2 = new ExpandItem(6, taskItem);
            List<BaseNode> expandItems = new ArrayList<>();
            for (BaseNode node : childNode) {
                ExpandItem data1 = (ExpandItem) node;
                TaskItem data11 = (TaskItem) data1.getData();
                TaskItem taskItem1 = new TaskItem(data11.getId(), data11.getType(), data11.getTitle(), data11.getValue(), data11.getHint(), data11.getTop(), data11.getBottom(), data11.getLimit());
                expandItems.add(new ExpandItem(data1.getItemType(), data1.getLevel(), taskItem1));
            }
            expandItem2.setChildNode(expandItems);
            ExpandItem expandItem = Stream.of(datas).filter(f -> ((TaskItem) f.getData()).getType() == 1008).findFirst().orElse(null);
            int index = datas.indexOf(expandItem);

            adapter.addData(index, expandItem2);
        } else {
            long num = Stream.of(datas).filter(f -> ((TaskItem) f.getData()).getType() == 1007).count();
            String title = String.format("%s,气体检测", num + 1);
            TaskItem taskItem = new TaskItem(16, 1007, title, "", "请选择", 0);
            ExpandItem expandItem2 = new ExpandItem(6, taskItem);
            List<BaseNode> expandItems = new ArrayList<>();
            TaskItem taskItem1 = new TaskItem(17, 10, "日期", "", "请选择", 0);
            expandItems.add(new ExpandItem(4, 1, taskItem1));

            taskItem1 = new TaskItem(18, 0, "含氧量", "", "请选择", 0, 0, 20);
            expandItems.add(new ExpandItem(2, 1, taskItem1));

            taskItem1 = new TaskItem(19, 0, "可燃性气体", "", "请选择", 0, 0, 20);
            expandItems.add(new ExpandItem(2, 1, taskItem1));

            taskItem1 = new TaskItem(20, 0, "一氧化碳", "", "请选择", 0, 0, 20);
            expandItems.add(new ExpandItem(2, 1, taskItem1));

            taskItem1 = new TaskItem(21, 0, "其他化学品", "", "请选择", 0, 0, 20);
            expandItems.add(new ExpandItem(2, 1, taskItem1));

            taskItem1 = new TaskItem(22, 0, "允许范围", "", "请选择", 0, 0, 20);
            expandItems.add(new ExpandItem(2, 1, taskItem1));
            expandItem2.setChildNode(expandItems);
            adapter.addData(position, expandItem2);
        }
    }

    /**
     * 主要安全措施
     *
     * @param isCopy
     * @param position
     * @param value
     */
    private void checkCopyRule(boolean isCopy, int position, String value) {
        if (type == 9) {
            copyCheckRuleSj(isCopy, position, value);
        } else {
            copyCheckRule(isCopy, position, value);
        }
    }

    /**
     * 主要安全措施
     *
     * @param isCopy
     * @param position
     * @param value
     */
    private void copyCheckRule(boolean isCopy, int position, String value) {
        List<ExpandItem> datas = adapter.getData();
        ExpandItem expandItem1 = Stream.of(datas).filter(f -> ((TaskItem) f.getData()).getType() == 1006).findFirst().orElse(null);
        int count = 0;
        if (expandItem1 != null) {
            count = CommonXUtil.getListCount(expandItem1.getChildNode()) + 1;//0,1,2
        }
        ExpandItem expandItem = null;
        if (isCopy) {
            ExpandItem item = (ExpandItem) adapter.getItem(position);
            TaskItem data2 = (TaskItem) item.getData();
            TaskItem taskItem = new TaskItem(data2.getId(), data2.getType(), String.format("%s,主要安全措施", count + 1), data2.getValue(), data2.getHint(), data2.getTop(), data2.getBottom(), data2.getLimit());
            expandItem = new ExpandItem(item.getItemType(), taskItem);
        } else {
            TaskItem taskItem1 = new TaskItem(50, 1006, String.format("%s,主要安全措施", count + 1), value, "请选择", dp, 0, 200);
            expandItem = new ExpandItem(5, taskItem1);
        }

        // This local type shadows the field and holds a row type, not the application type.
        int type = position == 0 ? 1005 : 1009;
        int insertIndex = datas.indexOf(Stream.of(datas).filter(f -> ((TaskItem) f.getData()).getType() == type).findFirst().orElse(null));
        adapter.addData(position == 0 ? insertIndex + 1 : insertIndex, expandItem);

        index = 1;
        setData(Stream.of(adapter.getData()).map(m -> {
            if (((ExpandItem) m).getItemType() == 5) {
                ((TaskItem) ((ExpandItem) m).getData()).setTitle(String.format("%s,主要安全措施", index));
                index++;
            }
            return m;

        }).toList());
    }

    /**
     * 主要安全措施(带图片)
     *
     * @param isCopy
     * @param position
     * @param value
     */
    private void copyCheckRuleSj(boolean isCopy, int position, String value) {
        List<ExpandItem> datas = adapter.getData();
        ExpandItem expandItem1 = Stream.of(datas).filter(f -> ((TaskItem) f.getData()).getType() == 1011).findFirst().orElse(null);
        int count = 0;
        if (expandItem1 != null) {
            count = CommonXUtil.getListCount(expandItem1.getChildNode()) + 1;//0,1,2
        }
        ExpandItem expandItem = null;
        if (isCopy) {
            ExpandItem item = (ExpandItem) adapter.getItem(position);
            TaskItem data2 = (TaskItem) item.getData();
            TaskItem taskItem = new TaskItem(data2.getId(), data2.getType(), String.format("%s,主要安全措施", count + 1), data2.getValue(),
                    data2.getHint(), data2.getTop(), data2.getBottom(), data2.getLimit(), data2.getPath());
            expandItem = new ExpandItem(item.getItemType(), taskItem);
        } else {
            TaskItem taskItem1 = new TaskItem(50, 1011, String.format("%s,主要安全措施", count + 1),
                    value, "请选择", dp, 0, 200, null);
            expandItem = new ExpandItem(9, taskItem1);
        }

        int type = position == 0 ? 1005 : 1009;
        int insertIndex = datas.indexOf(Stream.of(datas).filter(f -> ((TaskItem) f.getData()).getType() == type).findFirst().orElse(null));
        adapter.addData(position == 0 ? insertIndex + 1 : insertIndex, expandItem);

        index = 1;
        setData(Stream.of(adapter.getData()).map(m -> {
            if (((ExpandItem) m).getItemType() == 9) {
                ((TaskItem) ((ExpandItem) m).getData()).setTitle(String.format("%s,主要安全措施", index));
                index++;
            }
            return m;

        }).toList());
    }

    /**
     * With an id the buttons reject or approve. Without one, both send the current rows and
     * project id, with true for the left (save) button and false for the right (submit) button;
     * type 9 goes through the photo-aware request.
     */
    @OnClick({R2.id.tv_left, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            if (detailId > 0) {
                approve(false);
            } else {
                List myhollDatas = adapter.getData();
                if(type == 9){
                    mViewModel.loadApplyDangerTaskSj(type, pjId, myhollDatas, true);
                }else {
                    mViewModel.loadApplyDangerTask(type, pjId, myhollDatas, true);
                }

            }
        } else if (id == R.id.tv_right) {
            if (detailId > 0) {
                approve(true);
            } else {
                List myhollDatas = adapter.getData();
                if(type == 9){
                    mViewModel.loadApplyDangerTaskSj(type, pjId, myhollDatas, false);
                }else {
                    mViewModel.loadApplyDangerTask(type, pjId, myhollDatas, false);
                }

            }
        }
    }


    /**
     * 审批
     *
     * @param isAgree
     */
    private void approve(boolean isAgree) {
        new MaterialDialog.Builder(this).title(isAgree ? "同意" : "不同意").inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(0, 100).input("请输入审批意见", "", true, (dialog, input) -> {
                    mViewModel.loadApproveTask(type, detailId, isAgree, input.toString());
                }).negativeText("取消").positiveText("确定").onPositive((dialog, which) -> {
                }).build().show();
    }

    /**
     * Writes a picker's result into the row at mPosition by request code, then redraws that row. A
     * worker's id is stored as text, and a department's name and id arrive under KEY and ID.
     */
    @Override
    protected void onActivityResulted(int requestCode, int resultCode, Intent data) {
        TaskItem data1 = (TaskItem) ((ExpandItem) adapter.getItem(mPosition)).getData();
        if (requestCode == 1 || requestCode == 1010) {   // 选择人员返回
            OrganizationContact contact = data.getParcelableExtra(Constant.DATA);
            data1.setValue(contact.getName());
            data1.setBusinessId(contact.getMid());

        } else if (requestCode == 15) { // 选择工人返回
            Bundle contactBundle = data.getExtras();
            WorkerData worker = (WorkerData) contactBundle.getSerializable("WorkerData");
            data1.setValue(worker.getName());
            data1.setBusinessId(worker.getWorkerId() + "");

        } else if (requestCode == 8) { // 选择部门返回
            data1.setValue(data.getStringExtra(Constant.KEY));
            data1.setBusinessId(data.getStringExtra(Constant.ID));
        } else if (requestCode == 13) {// 选择班组返回
            WorkerGroup groups = (WorkerGroup) data.getSerializableExtra("workerGroup");
            if (groups == null) {
                return;
            }
            data1.setValue(groups.getName());
        } else if (requestCode == 12) {// 选择项目

            ProjectData projectData = data.getParcelableExtra(Constant.DATA);
            if (projectData != null) {
                pjId = projectData.getPjId();
                pjName = projectData.getTitle();
                data1.setBusinessId(pjId);
                data1.setValue(projectData.getTitle());
            }
        } else if (requestCode == 1005) {   // 选择主要安全措施
            refreshItem(data.getStringExtra(Constant.KEY), mPosition);
            ArrayList<DWSecurityMeasure> securitys = data.getParcelableArrayListExtra(Constant.DATA);
            for (DWSecurityMeasure security : securitys) {
                checkCopyRule(false, 0, String.format("%s\n备注:%s", StrUtil.notEmptyOrNull(security.getContent()) ? security.getContent() : "",
                        StrUtil.notEmptyOrNull(security.getComment()) ? security.getComment() : ""));
            }
        } else if (requestCode == 1011) {
            ExpandItem item = (ExpandItem) adapter.getItem(mPosition);
            TaskItem data2 = (TaskItem) item.getData();
            if (data2.getPath() == null) {
                data2.setPath(BGAPhotoPickerActivity.getSelectedPhotos(data));
            } else {
                data2.getPath().addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            }

        }
        adapter.notifyItemChanged(mPosition);
    }

    /**
     * Sets the row's value and redraws only that row.
     */
    private void refreshItem(String value, int position) {
        ExpandItem item = (ExpandItem) adapter.getItem(position);
        TaskItem data = (TaskItem) item.getData();
        data.setValue(value);
        adapter.notifyItemChanged(position);
    }

    /**
     * Copy duplicates a gas group or a safety-measure row; delete removes the row and then
     * renumbers every row of the deleted row's type in list order. For example, deleting "2,气体检测"
     * of three makes the remaining two 1 and 2. Both are ignored in detail mode.
     */
    OnItemChildClickListener onItemChildClickListener = (a, v, ps) -> {
        if (detailId > 0) {
            return;
        }
        ExpandItem item = (ExpandItem) a.getItem(ps);
        if (v.getId() == R.id.tv_copy) {
            if (((TaskItem) item.getData()).getType() == 1007) {//气体检测
                copyCheckGas(true, ps);
            } else if (((TaskItem) item.getData()).getType() == 1006) {// 主要安全措施
                copyCheckRule(true, ps, "");
            } else if (((TaskItem) item.getData()).getType() == 1011) {// 主要安全措施(带图片)
                copyCheckRuleSj(true, ps, "");
            }
        } else if (v.getId() == R.id.tv_delete) {
            a.remove(ps);
            index = 1;
            setData(Stream.of(a.getData()).map(m -> {
                if (((TaskItem) ((ExpandItem) m).getData()).getType() == ((TaskItem) item.getData()).getType()) {
                    String title = ((TaskItem) item.getData()).getType() == 1006 ? String.format("%s,主要安全措施", index) :
                            ((TaskItem) item.getData()).getType() == 1007 ? String.format("%s,气体检测", index)
                                    : ((TaskItem) item.getData()).getType() == 1011 ? String.format("%s,主要安全措施", index) : "";
                    ((TaskItem) ((ExpandItem) m).getData()).setTitle(title);
                    index++;
                }
                return m;

            }).toList());
        }
    };


    /**
     * Photos taken with the camera go to a "danger" folder under the app's file path. The limit is
     * the grid's free space, e.g. 4 photos in a grid of 9 allow 5 more.
     */
    private void choicePhotoWrapper() {
        File takePhotoDir = NativeFileUtil.createFolder(PathUtil.getFilePath() + File.separator + "danger");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(mCurrentClickNpl.getMaxItemCount() - mCurrentClickNpl.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, 1011);
    }

    /**
     * Delegate for the editable photo grids. Each grid reports its row through getCutPos, which is
     * stored in mPosition so the picker result or removal reaches that row.
     */
    BGASortableNinePhotoLayout.Delegate delegate = new BGASortableNinePhotoLayout.Delegate() {
        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
            mPosition = sortableNinePhotoLayout.getCutPos();
            mCurrentClickNpl = sortableNinePhotoLayout;
            choicePhotoWrapper();
        }

        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            mPosition = sortableNinePhotoLayout.getCutPos();
            TaskItem data = (TaskItem) ((ExpandItem) adapter.getItem(mPosition)).getData();
            // The path is removed only when the index is inside the row's list; the grid redraws
            // from the row.
            if (data.getPath().size() > position) {
                data.getPath().remove(position);
                adapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        }

        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        }
    };
    /**
     * Delegate for read-only photo grids: one photo is previewed alone, several are previewed as a
     * list opened at the tapped index.
     */
    BGANinePhotoLayout.Delegate delegatePre = new BGANinePhotoLayout.Delegate() {
        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(DangerWorkTaskActivity.this);
            if (ninePhotoLayout.getItemCount() == 1) {
                // 预览单张图片
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                // 预览多张图片
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
            }
            startActivity(photoPreviewIntentBuilder.build());
        }

        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            // Expanding sets the flag and then redraws the grid so the hidden photos appear.
            ninePhotoLayout.setIsExpand(true);
            ninePhotoLayout.flushItems();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    /**
     * The single text item becomes Delete, shown only in detail mode, on the INITIATE page, when
     * the logged-in user created the application.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.text);
        if (menuItem != null) {
            menuItem.setTitle("删除");
        }
        menuItem.setVisible(detailId > 0 && pageId == DWApplyToPerson.INITIATE.getId() && StrUtil.equals(createId, ContactApplicationLogic.getInstance().getLoginUser().getMid()));
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * The delete request is sent only after the user confirms the dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            MaterDialogUtils.comfirmDialog(this, "确认删除?", (dialog1, which) -> {
                mViewModel.loadDelete(type, detailId);
            }).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
