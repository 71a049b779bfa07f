/*
 * Shows the paged list of house-inspection troubles for CheckHomeListActivity, under a header with
 * two filter tabs, one for rectification status and one for problem level. Picking a value in
 * either drop-down pop sets the status or level field, recolors the tab text and calls onRefresh;
 * getParams then adds the non-empty filters to the CH_LIST_PROBLEM request. Each row binding
 * decides from the record's status and creator whether the finish and delete actions appear.
 * Confirming either dialog sends CH_COMPLETE or CH_DELETE_PROBLEM with the troubleId and, on
 * success, resets pageIndex to 1 and refreshes.
 */
package com.sytevio.wq.modules.work.checkhome.ft;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.checkhome.CheckHomeListActivity;
import com.sytevio.wq.modules.work.checkhome.data.CheckHomeData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.inspect.view.choose.InspectChoosePop;
import com.sytevio.wq.modules.work.view.choose.PopCallBack;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;
import com.sytevio.wq.modules.work.taskmanagement.view.TaskListViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeFt extends RvFt<CheckHomeData> {
    /**
     * Cast from getActivity, so this fragment only works inside CheckHomeListActivity.
     */
    private CheckHomeListActivity ctx;
    private List<CheckHomeData> listData = new ArrayList<CheckHomeData>();

    @Override
    public void initCustomView() {
        // Assigned first because inflation, the pops, the adapter and setTabTextColor all use the
        // activity.
        this.ctx = (CheckHomeListActivity) getActivity();

        // The header is built only when the base class has a view; it reuses the task_headview
        // layout and relabels its two tabs as status and level.
        if (view != null) {
            mView = LayoutInflater.from(ctx).inflate(R.layout.task_headview, null);
            llTask = (LinearLayout) mView.findViewById(R.id.llTask);
            tvTask = (TextView) mView.findViewById(R.id.tvTask);
            tvTask.setText("整改状态");
            llState = (LinearLayout) mView.findViewById(R.id.llState);
            tvState = (TextView) mView.findViewById(R.id.tvState);
            tvState.setText("问题等级");
            // These need llTask, llState and the labels found and set above, so they must come
            // after the lookups.
            taskPop();
            statePop();
            setTabTextColor();
            mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerView.addView(mView);
            headerView.setVisibility(View.VISIBLE);

        }

        // Text fields go through setTextIfNullSetGone, then media, then the status, delete, type
        // and level views.
        setAdapter(new RvAdapter<CheckHomeData>(R.layout.checkhome_ft_item) {

            @Override
            public void bindingData(RvBaseViewHolder holder, final CheckHomeData data, int position) {
                if (data == null) {
                    return;
                }
                listData.add(data);

                holder.setTextIfNullSetGone(R.id.tvCreatName, data.getMemName())
                        .setImageUriHead(R.id.iv_checkHead, data.getWorkerPic())
                        .setTextIfNullSetGone(R.id.tvProjectContect, data.getCheckPlace())
                        .setTextIfNullSetGone(R.id.tvNames, data.getImproverName())
                        .setTextIfNullSetGone(R.id.tvContent, data.getTroubleDescription())
                        .setTextIfNullSetGone(R.id.tvTime, TimeUtils.getDateYMDFromLong(data.getGmtCreate()) + " " + TimeUtils.getTimeHM(data.getGmtCreate()))
                        .setTextIfNullSetGone(R.id.tvAddress, data.getProjectName()+"/"+data.getTroubleLocation());

                // The whole improver row follows whether an improver name is present.
                LinearLayout llNames = holder.getView(R.id.llNames);
                if (StrUtil.notEmptyOrNull(data.getImproverName())) {
                    llNames.setVisibility(View.VISIBLE);
                } else {
                    llNames.setVisibility(View.GONE);
                }

                // Passes files and pictures, both filled by CheckHomeData.setFileUuids; voices are
                // not passed.
                TaskListViewUtils.setCellMedia(ctx, null, holder, data.getAttach(), data.getPics());

                final TextView tvFinish = holder.getView(R.id.tvFinish);
                final LinearLayout llRead = holder.getView(R.id.llRead);
                // Status "0" shows the finish button only to the record's creator, matched by mid;
                // status "1" hides it and shows the finish view in llRead.
                if (StrUtil.notEmptyOrNull(data.getStatus()) && data.getStatus().equals("0")) {
                    if (StrUtil.notEmptyOrNull(SytevioApplication.getInstance().getLoginUser().getMid()) && data.getMid().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
                        tvFinish.setVisibility(View.VISIBLE);
                        llRead.setVisibility(View.GONE);
                    } else {
                        tvFinish.setVisibility(View.GONE);
                        llRead.setVisibility(View.GONE);
                    }
                } else if (StrUtil.notEmptyOrNull(data.getStatus()) && data.getStatus().equals("1")) {
                    tvFinish.setVisibility(View.GONE);
                    llRead.setVisibility(View.VISIBLE);
                    // Cleared before adding so a rebound row holds a single finish view, not one
                    // per bind.
                    llRead.removeAllViews();
                    View finishView = LayoutInflater.from(ctx).inflate(R.layout.inspect_finishview, null);
                    llRead.addView(finishView);
                }

                // A positive answer sends the completion request; any answer dismisses the dialog.
                tvFinish.setOnClickListener(v -> DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        finishCheckHome(data);
                    }
                    dialog.dismiss();
                }, "确定完成此项检查?").show());

                TextView tvDelete = holder.getView(R.id.tvDelete);
                // Delete shows only for the creator, whatever the status.
                if (StrUtil.notEmptyOrNull(SytevioApplication.getInstance().getLoginUser().getMid()) && data.getMid().equals(SytevioApplication.getInstance().getLoginUser().getMid())) {
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    tvDelete.setVisibility(View.GONE);
                }

                tvDelete.setOnClickListener(v -> DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        deleteCheckHome(data);
                    }
                    dialog.dismiss();
                }, "确定删除此项检查?").show());

                TextView tvType = holder.getView(R.id.tvType);
                // Null, empty and every value other than "0" all read as owner inspection.
                if (StrUtil.notEmptyOrNull(data.getType()) && data.getType().equals("0")) {
                    tvType.setText("内部验房");
                } else {
                    tvType.setText("业主验房");
                }

                TextView tvClass = holder.getView(R.id.tvClass);
                // An empty level leaves the label text unchanged.
                if (StrUtil.notEmptyOrNull(data.getLevel()) && data.getLevel().equals("1")) {
                    tvClass.setText("Ⅰ级");
                } else if (StrUtil.notEmptyOrNull(data.getLevel()) && data.getLevel().equals("2")) {
                    tvClass.setText("Ⅱ级");
                } else if (StrUtil.notEmptyOrNull(data.getLevel())) {
                    tvClass.setText("III级");
                }
            }
        });

        // Runs once the adapter is set, so the first load uses getParams with no filters.
        onRefresh();
    }

    @Override
    public ServiceParams getParams() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_LIST_PROBLEM.order());
        if (StrUtil.notEmptyOrNull(status)) {
            param.put("status", status);
        }
        if (StrUtil.notEmptyOrNull(level)) {
            param.put("level", level);
        }
        return param;

    }

    @Override
    public Class<CheckHomeData> getTClass() {
        return CheckHomeData.class;
    }

    private View mView;
    private LinearLayout llTask;
    TextView tvTask;
    /**
     * Current status filter, null when the tab is at "全部"; read by getParams.
     */
    String status;
    /**
     * Current level filter, null when the tab is at "全部"; read by getParams.
     */
    String level;
    TextView tvState;
    private LinearLayout llState;

    /**
     * The "全部" option has an empty id, which maps status to null; ids "0" and "1" are sent as
     * given. A new pop is built on each click and dropped below the header.
     */
    private void taskPop() {
        llTask.setOnClickListener(v -> {
            List<TabDataItem> list = new ArrayList<TabDataItem>();
            list.add(new TabDataItem("", "全部"));
            list.add(new TabDataItem("0", "待整改"));
            list.add(new TabDataItem("1", "完成整改"));
            InspectChoosePop choosePop = new InspectChoosePop(ctx, list, new PopCallBack() {
                @Override
                public void onSelected(String id, String name, boolean isPick) {
                    if (name.equals("全部")) {
                        tvTask.setText("整改状态");
                    } else {
                        tvTask.setText(name);
                    }
                    setTabTextColor();
                    if (StrUtil.notEmptyOrNull(id)) {
                        status = id;
                    } else {
                        status = null;
                    }
                    onRefresh();
                }

            });
            choosePop.showAsDropDown(mView, 0, 0);

        });

    }

    /**
     * Here "全部" carries id "0", which becomes a null level; ids "1" to "3" are kept. Resetting the
     * label to "问题等级" for "全部" makes setTabTextColor grey the tab.
     */
    private void statePop() {
        llState.setOnClickListener(v -> {
            List<TabDataItem> list = new ArrayList<TabDataItem>();
            list.add(new TabDataItem("0", "全部"));
            list.add(new TabDataItem("1", "I级"));
            list.add(new TabDataItem("2", "II级"));
            list.add(new TabDataItem("3", "III级"));
            InspectChoosePop choosePop = new InspectChoosePop(ctx, list, new PopCallBack() {
                @Override
                public void onSelected(String id, String name, boolean isPick) {
                    if (name.equals("全部")) {
                        tvState.setText("问题等级");
                    } else {
                        tvState.setText(name);
                    }
                    setTabTextColor();
                    if (StrUtil.notEmptyOrNull(id)) {
                        if (!id.equals("0")) {
                            level = id;
                        } else {
                            level = null;
                        }
                    }
                    onRefresh();

                }

            });
            choosePop.showAsDropDown(mView, 0, 0);
        });
    }


    /**
     * Greys a tab whose label is its default or "全部" and uses the main color otherwise, so a
     * colored tab marks an active filter. Needs tvTask, tvState and ctx, so it can run only after
     * the header is inflated.
     */
    final void setTabTextColor() {
        if (tvTask.getText().toString().equals("整改状态") || tvTask.getText().toString().equals("全部")) {
            tvTask.setTextColor(this.ctx.getResources().getColor(R.color.grey_font));
        } else {
            tvTask.setTextColor(this.ctx.getResources().getColor(R.color.main_color));
        }

        if (tvState.getText().toString().equals("问题等级") || tvState.getText().toString().equals("全部")) {
            tvState.setTextColor(this.ctx.getResources().getColor(R.color.grey_font));
        } else {
            tvState.setTextColor(this.ctx.getResources().getColor(R.color.main_color));
        }
    }

    /**
     * On success reloads from page 1 so the row shows its new status; on failure nothing in the
     * list changes.
     */
    private void finishCheckHome(CheckHomeData data) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_COMPLETE.order());
        param.put("troubleId", data.getTroubleId());
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    pageIndex = 1;
                    onRefresh();
                    L.toastShort("完成整改~");
                }
            }
        });
    }

    /**
     * Same flow as finishCheckHome with the delete request; resetting pageIndex before onRefresh
     * reloads the first page without the removed row.
     */
    private void deleteCheckHome(CheckHomeData data) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_DELETE_PROBLEM.order());
        param.put("troubleId", data.getTroubleId());
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    pageIndex = 1;
                    onRefresh();
                    L.toastShort("删除成功~");
                }
            }
        });
    }
}
