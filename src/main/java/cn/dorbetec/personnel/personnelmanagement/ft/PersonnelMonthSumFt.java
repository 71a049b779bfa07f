/*
 * Shows one worker's day-by-day attendance rows inside PersonnelMonthSumActivity and opens a
 * detail screen for a tapped day. initCustomView takes the host activity, adds a header, installs
 * an adapter that formats each WorkerSumData row, triggers a first load and registers the click
 * handler. getParam builds the WORKER_DAY_DETAILS request from the activity's workerSumData and
 * workerGroup, so the host's fields are shared state for both the query and the click. Missing row
 * values render as "- -".
 */
package cn.dorbetec.personnel.personnelmanagement.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.personnel.personnelmanagement.activity.PersonnelMonthSumActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerWorkDetailsActivity;
import cn.dorbetec.personnel.personnelmanagement.data.Worker;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerSumData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class PersonnelMonthSumFt extends RvFt<WorkerSumData> {

    /**
     * The host activity, cast in initCustomView. getParam and the click handler read its
     * workerSumData and workerGroup, so it must be set before the first refresh.
     */
    private PersonnelMonthSumActivity ctx;
    private RvAdapter<WorkerSumData> adapter;

    @Override
    public Class<WorkerSumData> getTClass() {
        return WorkerSumData.class;
    }

    @Override
    public void initCustomView() {
        super.initCustomView();
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        ctx = (PersonnelMonthSumActivity) getActivity();

        initHead();
        adapter = new RvAdapter<WorkerSumData>(R.layout.personnel_month_sum_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WorkerSumData baseEntity,
                    int position) {
                if (baseEntity == null) {
                    return;
                }
                TextView tvSumDate = (TextView) holder.getView(R.id.tvSumDate);
                TextView tvOutTime = (TextView) holder.getView(R.id.tvOutTime);
                TextView tvStopTime = (TextView) holder.getView(R.id.tvStopTime);
                TextView tvDuration = (TextView) holder.getView(R.id.tvDuration);
                ImageView ivException = (ImageView) holder.getView(R.id.ivException);

                // rDate is a string and is checked for emptiness, while onTime, offTime and
                // minutesCount are only checked for null.
                if (StrUtil.notEmptyOrNull(baseEntity.getrDate())) {
                    tvSumDate.setText(TimeUtils.getTimeYMD(baseEntity.getrDate()));
                } else {
                    tvSumDate.setText("- -");
                }

                if (baseEntity.getOnTime() != null) {
                    tvOutTime.setText(TimeUtils.getTimeHM(baseEntity.getOnTime()));
                } else {
                    tvOutTime.setText("- -");
                }
                if (baseEntity.getOffTime() != null) {
                    tvStopTime.setText(TimeUtils.getTimeHM(baseEntity.getOffTime()));
                } else {
                    tvStopTime.setText("- -");
                }
                // The null check guards the unboxing into formatTime's int parameter.
                if (baseEntity.getMinutesCount() != null) {
                    tvDuration.setText(formatTime(baseEntity.getMinutesCount()));
                } else {
                    tvDuration.setText("- -");
                }

                // Only status "1" hides the exception icon; any other value, or an empty or null
                // status, shows icon_kqyc.
                if (StrUtil.notEmptyOrNull(baseEntity.getStatus())) {
                    if (baseEntity.getStatus().equals("1")) {   // 1;正常
                        ivException.setVisibility(View.GONE);
                    } else {
                        ivException.setVisibility(View.VISIBLE);
                        ivException.setImageResource(R.drawable.icon_kqyc);
                    }
                } else {
                    ivException.setVisibility(View.VISIBLE);
                    ivException.setImageResource(R.drawable.icon_kqyc);
                }
            }
        };
        setAdapter(adapter);

        onRefresh();

        setOnItemClickListener(item -> {
            WorkerSumData data = (WorkerSumData) item;
            if (data == null) {
                return;
            }
            // name and date default to empty strings. The title therefore falls back to whichever
            // part is known, or to "" when neither is.
            String name = "";
            String date = "";
            Worker worker = new Worker();
            SelData selData = null;
            // The worker id comes from the activity's summary, not from the tapped row; the tapped
            // row supplies only the day.
            if (ctx.workerSumData != null && ctx.workerSumData.getWorkerId() != null) {  // 工人id
                selData = WorkerData.getWkById(ctx.workerSumData.getWorkerId());
                worker.setWkId(ctx.workerSumData.getWorkerId());
            }
            if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
                name = selData.getmName();
            }
            // rDate must be a numeric string here, since Long.parseLong throws otherwise; the
            // parsed long goes to the date formatter.
            if (StrUtil.notEmptyOrNull(data.getrDate())) {
                date = TimeUtils.getDateMDChineseFromLong(Long.parseLong(data.getrDate())) + "的打卡详情";
                worker.setrDate(data.getrDate());
            }

            // The detail screen gets the title, the activity's coId parameter and a Worker
            // carrying wkId and rDate.
            ctx.startToActivity(WorkerWorkDetailsActivity.class, name + date, ctx.getCoIdParam(), worker);
        });


    }

    /**
     * Turns minutes into a Chinese hours/minutes label. 45 gives "45分", 120 gives "2小时" and 125
     * gives "2小时5分". 0 gives "0时0分", which uses a different hour word from the non-zero cases.
     */
    private String formatTime(int minutesCount) {
        String result = "";
        if (minutesCount != 0) {
            int hour = minutesCount / 60; //整除得 小时 余%得 分钟
            if (hour == 0) {
                result = minutesCount % 60 + "分";
            } else {
                int minutes = minutesCount % 60;
                if (minutes == 0) {
                    result = hour + "小时";
                } else {
                    result = hour + "小时" + (minutes) + "分";
                }
            }
        } else {
            result = "0时0分";
        }
        return result;
    }

    /**
     * 头
     */
    private void initHead() {
        // The layout is inflated with a null parent, which drops its root layout params. The
        // explicit MATCH_PARENT/WRAP_CONTENT params make the header span the width.
        View view = LayoutInflater.from(ctx).inflate(R.layout.personnel_month_sum_head, null);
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
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WORKER_DAY_DETAILS.order());
        if (ctx.workerSumData != null && ctx.workerSumData.getRecordDate() != null) {
            param.put("recordDate", ctx.workerSumData.getRecordDate());
        }
        // gId takes priority: cId is sent only when the group has no gId.
        if (ctx.workerGroup != null) {                 // 班组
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
