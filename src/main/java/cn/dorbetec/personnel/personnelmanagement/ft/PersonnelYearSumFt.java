/*
 * Lists per-period attendance totals for PersonnelYearSumActivity and drills into
 * PersonnelMonthSumActivity for a tapped row. getParam builds a WORKER_SUM request from the
 * activity's workerSumData and workerGroup. Each returned row shows record date, total days, day
 * count and abnormal days. A tap copies the activity's year/month selection onto the row, then
 * passes the row, the group and the worker as Intent extras.
 */
package cn.dorbetec.personnel.personnelmanagement.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.dorbetec.personnel.personnelmanagement.activity.PersonnelMonthSumActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.PersonnelYearSumActivity;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerSumData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class PersonnelYearSumFt extends RvFt<WorkerSumData> {

    private PersonnelYearSumActivity ctx;
    private RvAdapter<WorkerSumData> adapter;

    @Override
    public Class<WorkerSumData> getTClass() {
        return WorkerSumData.class;
    }

    @Override
    public void initCustomView() {
        super.initCustomView();
        // ctx is assigned before initHead and onRefresh because header inflation and getParam both
        // read it. The cast fails for any other host activity.
        ctx = (PersonnelYearSumActivity) getActivity();

        initHead();
        adapter = new RvAdapter<WorkerSumData>(R.layout.personnel_year_sum_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WorkerSumData baseEntity,
                    int position) {
                if (baseEntity == null) {
                    return;
                }
                // The view ids carry the month item's names but here hold record date, total days,
                // day count and abnormal days. A null value hides its view instead of showing a
                // placeholder.
                holder.setTextIfNullSetGone(R.id.tvSumDate, baseEntity.getRecordDate())
                        .setTextIfNullSetGone(R.id.tvOutTime, baseEntity.getTotalDays())
                        .setTextIfNullSetGone(R.id.tvStopTime, baseEntity.getDayCount())
                        .setTextIfNullSetGone(R.id.tvDuration, baseEntity.getAbnormalDays());
            }
        };
        setAdapter(adapter);

        onRefresh();

        setOnItemClickListener(item -> {
            WorkerSumData workerSumData = (WorkerSumData) item;
            if (workerSumData == null) {
                return;
            }
            // ctx.workerSumData is read without a null check, so the activity must have set it
            // before rows can be tapped.
            workerSumData.setAllYear(ctx.workerSumData.isAllYear);

            // For a whole year only mYear is copied. Otherwise year and month are copied only when
            // both are set; if either is null, the row keeps its own values.
            if (ctx.workerSumData.isAllYear) {       // 全年
                workerSumData.setmYear(ctx.workerSumData.mYear);
            } else if (!ctx.workerSumData.isAllYear && ctx.workerSumData.mYear != null && ctx.workerSumData.mMonth != null) { // 非全年
                workerSumData.setmYear(ctx.workerSumData.mYear);
                workerSumData.setmMonth(ctx.workerSumData.mMonth);
            }

            Intent intent = new Intent(ctx, PersonnelMonthSumActivity.class);
            // The month screen is opened with these three extra keys; WorkerGroup and Worker are
            // added only when present.
            intent.putExtra("WorkerSumData", workerSumData);
            if (ctx.workerGroup != null) {
                intent.putExtra("WorkerGroup", ctx.workerGroup);
            }
            if (ctx.workerData != null) {                 // 工人
                intent.putExtra("Worker", ctx.workerData);
            }
            ctx.startActivity(intent);
        });

    }

    /**
     * 头
     */
    private void initHead() {
        View view = LayoutInflater.from(ctx).inflate(R.layout.personnel_year_sum_head, null);
        if (view != null) {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            headerView.addView(view);
            headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ServiceParams getParam() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WORKER_SUM.order());
        if (StrUtil.notEmptyOrNull(ctx.workerSumData.getRecordDate())) {
            param.put("recordDate", ctx.workerSumData.getRecordDate());
        }
        if (ctx.workerGroup != null) {                 // 班组
            // gId wins over cId; cId is sent only when gId is empty or null.
            if (StrUtil.notEmptyOrNull(ctx.workerGroup.getgId())) {
                param.put("gId", ctx.workerGroup.getgId());
            } else if (StrUtil.notEmptyOrNull(ctx.workerGroup.getcId())) {
                param.put("cId", ctx.workerGroup.getcId());
            }
        }
        if (ctx.workerSumData != null && ctx.workerSumData.getWorkerId() != null) {  // 工人
            param.put("wkId", ctx.workerSumData.getWorkerId());
        }
        return param;
    }
}
