/*
 * Lists a project's alarm records page by page, filtered by one alarm category and a start and end
 * date. initView sets both dates to today and takes the project, category number and label from
 * the extras, falling back to the worker's project. Tapping the category or either date opens a
 * picker, and each accepted choice updates the state and calls onRefresh. getRemoteData requests
 * the current page with the two date labels as the range, and the observer hands each returned
 * list to setData.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.util.ToastUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityAlarmrecordBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvAlarmRecordAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmRecord;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnvProjectAlarmRecordActivity extends BaseListActivity<ActivityAlarmrecordBinding, EnvProjectViewModel> implements View.OnClickListener {
    private static final int TIME_START = 0;
    private static final int TIME_END = 1;
    private static final String TIME_PATTERN = "yyyy-MM-dd";
    private TextView tvAlarmType;
    private String prjId;
    /**
     * Millisecond times of the last accepted picks, kept only to check the start against the end;
     * the request itself reads the date labels.
     */
    private long startTime, endTime;
    private TextView tvTimeStart;
    private TextView tvTimeEnd;
    /**
     * Category number from 1 to 5, matching the picker index plus one and the type numbers sent by
     * the summary screen.
     */
    private int monitorCategory=1;
    private String alarmType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_alarmrecord;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new EnvAlarmRecordAdapter();
    }

    @Override
    protected void getRemoteData() {
       // The date range is the label text in yyyy-MM-dd form, and each page holds 15 records.
       mViewModel.alarmRecord(prjId,tvTimeStart.getText().toString(),tvTimeEnd.getText().toString(), monitorCategory, page,15);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("报警记录");
        tvAlarmType = findViewById(R.id.tv_alarmtype);
        tvTimeStart = findViewById(R.id.tv_timestart);
        // Both bounds start at the current moment, so the first pick of either date is checked
        // against today.
        startTime = new Date().getTime();
        tvTimeEnd = findViewById(R.id.tv_timeend);
        endTime = new Date().getTime();
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tv_alarmtype, R.id.tv_timestart,
                R.id.tv_timeend);
        tvTimeStart.setText(parseTime(new Date(),TIME_PATTERN));
        tvTimeEnd.setText(parseTime(new Date(),TIME_PATTERN));
        prjId = getIntent().getExtras().getString(EnvConstant.PRJ_ID,"");
        if(TextUtils.isEmpty(prjId)){
            prjId = ContactApplicationLogic.gWorkerPjId();
        }
        // Category 1 and its label are the defaults when the extras are missing.
        monitorCategory = getIntent().getExtras().getInt(EnvConstant.type,1);
        alarmType = getIntent().getExtras().getString(EnvConstant.PRJ_NAME,"扬尘超标");
        tvAlarmType.setText(alarmType);
        mViewModel.getAlarmRecordLiveData().observe(this, new Observer<List<EnvProjectAlarmRecord>>() {
            @Override
            public void onChanged(List<EnvProjectAlarmRecord> envProjectAlarmRecords) {
                setData(envProjectAlarmRecords);

            }
        });

    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The list order defines the category numbers: the first entry is category 1 and the last
        // is category 5.
        if (id == R.id.tv_alarmtype) {
            List<String> options2Items = new ArrayList<>();
            options2Items.add("扬尘超标");
            options2Items.add("噪声超标");
            options2Items.add("温湿度超标");
            options2Items.add("风速超标");
            options2Items.add("有毒有害气体超标");

            alarmPickView(options2Items);

        } else if (id == R.id.tv_timestart) {
            timePickView(TIME_START);
        } else if (id == R.id.tv_timeend) {
            timePickView(TIME_END);
        }
    }

    private void timePickView(final int type) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == TIME_START) {
                    // The start is checked by its day against the end's day, as the picked date
                    // carries the clock time of the pick. A rejected pick leaves the label and
                    // stored time unchanged and skips the reload.
                    if(parseTime(date,TIME_PATTERN).compareTo(parseTime(new Date(endTime),TIME_PATTERN)) > 0){
                        ToastUtil.showShort("开始时间不能晚于结束时间");
                        return;
                    }
                    tvTimeStart.setText(parseTime(date,TIME_PATTERN));
                    startTime = date.getTime();
                } else if (type == TIME_END) {
                    // Unlike the start check, the end is compared by full millisecond timestamp
                    // against the stored start time.
                    if(date.getTime() < startTime){
                        ToastUtil.showShort("结束时间不能早于开始时间");
                        return;
                    }
                    tvTimeEnd.setText(parseTime(date,TIME_PATTERN));
                    endTime = date.getTime();
                }
                // Either accepted date pick reloads the list from the first page via the base
                // class.
                onRefresh();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        pvTime.show();
    }


    private void alarmPickView(List<String> options2Items) {
        if (options2Items == null) {
            return;
        }
        OptionsPickerView view = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvAlarmType.setText(options2Items.get(options1));
                // Converts the zero-based picker index into the 1-based category number, so index
                // 0 gives category 1.
                monitorCategory = options1+1;
                onRefresh();
            }
        }).isDialog(false)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#00b589"))
                .setSubmitColor(Color.parseColor("#00b589"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        view.setPicker(options2Items);
        view.show();
    }

    /**
     * Formats with a new SimpleDateFormat on each call, which uses the device's default locale and
     * time zone.
     */
    private String parseTime(Date date, String strFormat){
        return new SimpleDateFormat(strFormat).format(date);
    }
}
