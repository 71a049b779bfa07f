/*
 * Shows a paged list of measurement tasks, 15 per page, with a filter dialog, four sortable column
 * headers and tap and long-press actions. Every load sends the same state: current page, sort
 * field and direction, and the filter values from the dialog. Filter and sort changes reset the
 * page to 1 before reloading. Results arrive through LiveData into setData, and a finished delete
 * triggers a refresh. The first status filter comes from task_type in the launch bundle,
 * JSON-encoded as a one-element list.
 */
package cn.dorbetec.zz.measure.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.zz.measure.adapter.MeasureTaskAdapter;
import cn.dorbetec.zz.measure.model.MeasureTaskData;
import cn.dorbetec.zz.measure.view.MeasureTaskDialog;
import cn.dorbetec.zz.measure.viewmodel.MeasureTaskViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityMeasureTaskBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量任务列表
 */
public class MeasureTaskActivity extends BaseListActivity<ActivityMeasureTaskBinding, MeasureTaskViewModel> {

    private TextView tv_type, tv_place, tv_rate, tv_date;
    private MeasureTaskDialog dialog;
    /**
     * Filter values stay null until the dialog is confirmed; statusList may already be preset from
     * the launch bundle.
     */
    private String startTime, endTime, startPassRate, endPassRate, statusList, typeIdList;

    private int taskType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_measure_task;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            // getInt gives 0 when the key is absent. Example: task_type 5 becomes the list ["5"],
            // stored as JSON text in statusList.
            taskType = bundle.getInt("task_type");
            List<String> statusList1 = new ArrayList<>();
            statusList1.add(taskType + "");
            statusList = new Gson().toJson(statusList1);
        }
        tvTitle.setText("测量任务");
        dialog = new MeasureTaskDialog(this);
        //根据跳转设置默认选中状态
        if (taskType == 1) {
            // Only types 1, 5 and 4 preselect a status in the dialog; any other value leaves none
            // selected even though statusList still carries it.
            dialog.setSelected_status1(true);
        } else if (taskType == 5) {
            dialog.setSelected_status5(true);
        } else if (taskType == 4) {
            dialog.setSelected_status4(true);
        }
        ImageView rightIv = findViewById(R.id.toolBarRightImgBtn);
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(R.drawable.icon_shaixuan);
        rightIv.setOnClickListener(v -> {
            // The confirm listener is set again on each tap of the filter icon, replacing the
            // previous one.
            dialog.setOnSureResultListener((startTime, endTime, startPassRate,
                                            endPassRate, statusList, typeIdList) -> {
                dialog.dismiss();
                this.startPassRate = startPassRate;
                this.endPassRate = endPassRate;
                this.startTime = startTime;
                this.endTime = endTime;
                this.statusList = statusList;
                this.typeIdList = typeIdList;
                page = 1;
                // The new filters reload from page 1 and keep the current sort column and
                // direction.
                mViewModel.getTaskList(page, 15, currTypeName, currStatus, this.startPassRate,
                        this.endPassRate, this.startTime, this.endTime, this.statusList, this.typeIdList);
            });
            dialog.show();
        });
        tv_type = findViewById(R.id.tv_type);
        tv_place = findViewById(R.id.tv_place);
        tv_rate = findViewById(R.id.tv_rate);
        tv_date = findViewById(R.id.tv_date);
        tv_type.setOnClickListener(v -> {
            switchSortStatus("typeId", tv_type);
        });

        tv_place.setOnClickListener(v -> {
            switchSortStatus("placeOne", tv_place);
        });

        tv_rate.setOnClickListener(v -> {
            switchSortStatus("passRate", tv_rate);
        });
        tv_date.setOnClickListener(v -> {
            switchSortStatus("checkTime", tv_date);
        });
        mViewModel.getMeasureTaskLiveData().observe(this, measureTaskDataList -> setData(measureTaskDataList));
        //获取列表数据
        mViewModel.getTaskList(page, 15, null, null, null, null,
                null, null, statusList, null);
        // Whatever the delete result, the progress dialog is closed and the list is reloaded.
        mViewModel.getDeleteTaskLiveData().observe(this, success -> {
            dismissProgressDialog();
            onRefresh();
        });
    }

    /**
     * An empty currTypeName means no sort column; currStatus cycles through "", "asc" and "desc".
     */
    private String currTypeName = "";
    private String currStatus = "";

    /**
     * Tapping a new column starts at ascending, and tapping the same column moves ascending to
     * descending to unsorted, which also clears the column. Example: rate tapped twice gives
     * passRate desc, a third tap clears both, and tapping type while rate is desc gives typeId
     * asc.
     */
    private void switchSortStatus(String typeName, TextView textView) {
        if (!currTypeName.equals(typeName)) {
            currStatus = "";
            currTypeName = typeName;
        }
        if (currStatus.equals("")) {//不排序
            currStatus = "asc";
        } else if (currStatus.equals("asc")) {//升序
            currStatus = "desc";
        } else {
            currStatus = "";
            currTypeName = "";
        }
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_up_sanjiao);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_down_sanjiao);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        Drawable drawable3 = getResources().getDrawable(R.drawable.icon_un_sanjiao);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        // All headers reset to the neutral icon first, then only the tapped one shows its state,
        // so at most one header shows a direction.
        setAllNotSort(drawable3);
        //升序判断点击状态
        switch (currStatus) {
            case "asc":
                textView.setCompoundDrawables(null, null, drawable1, null);
                break;
            case "desc":
                textView.setCompoundDrawables(null, null, drawable2, null);
                break;
            default:
                textView.setCompoundDrawables(null, null, drawable3, null);
                break;
        }
        // A sort change always reloads from page 1 with the current filters.
        page = 1;
        mViewModel.getTaskList(page, 15, currTypeName, currStatus, startPassRate,
                endPassRate, startTime, endTime, statusList, typeIdList);
    }

    private void setAllNotSort(Drawable drawable) {
        tv_type.setCompoundDrawables(null, null, drawable, null);
        tv_place.setCompoundDrawables(null, null, drawable, null);
        tv_rate.setCompoundDrawables(null, null, drawable, null);
        tv_date.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tapping a row opens its details with taskId, templateId and a "taskList" origin marker.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MeasureTaskData data = (MeasureTaskData) adapter.getItem(position);
            if (data != null) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("taskId", data.taskId);
                bundle1.putString("from", "taskList");
                bundle1.putString("templateId", data.templateId);
                startToActivity(MeasureTaskDetailsActivity.class, bundle1);
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            MeasureTaskData data = (MeasureTaskData) adapter.getItem(position);
            if (data == null) {
                // Returning true consumes the long press even when no dialog is shown.
                return true;
            }
            //有管理权限或任务状态为3时可删除
            if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_MEASURE_MANAGE.value()) || data.status == 3) {
                // Confirming shows progress and asks the view model to delete; the delete observer
                // in initView closes progress and refreshes.
                DialogUtil.initCommonDialog(this, (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            dialog.dismiss();
                            showProgressDialog();
                            mViewModel.deleteTask(data.taskId);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }, "确认是否删除？", "确认", "取消").show();
            }
            return true;
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MeasureTaskAdapter(R.layout.item_measure_task);
    }

    @Override
    protected void getRemoteData() {
        // Used by the base list for refresh and paging; it reuses all current sort and filter
        // state, so later pages keep the same query.
        mViewModel.getTaskList(page, 15, currTypeName, currStatus, startPassRate,
                endPassRate, startTime, endTime, statusList, typeIdList);
    }
}
