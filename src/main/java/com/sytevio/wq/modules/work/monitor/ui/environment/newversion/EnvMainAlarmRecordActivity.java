/*
 * Searches alarm records by category, date range and project name, showing results in a list paged
 * by 15. The filters live in fields and text views: monitorCategory comes from an options picker,
 * the start and end dates from time pickers shown as yyyy-MM-dd, and prjName from the search box.
 * Each filter change resets page to 1 and issues a new request through the view model.
 * getRemoteData sends the same filters for whatever page the base list screen is on, and results
 * come back through the record LiveData to setData.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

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
import com.sytevio.wq.modules.work.databinding.ActivityMainAlarmrecordBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvMainAlarmRecordAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvCategoryAlarmDeatil;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * des:报警记录
 */
public class EnvMainAlarmRecordActivity extends BaseListActivity<ActivityMainAlarmrecordBinding, EnvMainViewModel> implements View.OnClickListener {

    private TextView tvAlarmType, tvTimeStart, tvTimeEnd;
    /**
     * Index picked in the alarm type picker, where 0 means all categories; it is sent unchanged as
     * the category filter.
     */
    private int monitorCategory = 0;
    /**
     * Epoch millis of the chosen dates; only startTime is read, to reject an end date that falls
     * before it.
     */
    private long startTime, endTime;
    private EditText search;
    /**
     * Project name filter; it stays empty until a search action is submitted and changes only
     * then.
     */
    private String prjName = "";

    /**
     * This zero-padded year-month-day form sorts as text in date order, which the start date check
     * relies on.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd";
    private static final int TIME_START = 0, TIME_END = 1;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main_alarmrecord;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("报警记录");

        tvAlarmType = findViewById(R.id.tv_alarmtype);
        tvTimeStart = findViewById(R.id.tv_timestart);
        tvTimeEnd = findViewById(R.id.tv_timeend);

        // All three filter text views are routed to onClick in this class.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tv_alarmtype, R.id.tv_timestart, R.id.tv_timeend);

        // Both ends of the range default to today, so the first load shows only today's records.
        tvTimeStart.setText(parseTime(new Date(), TIME_PATTERN));
        startTime = (new Date()).getTime();

        tvTimeEnd.setText(parseTime(new Date(), TIME_PATTERN));
        endTime = (new Date()).getTime();

        search = findViewById(R.id.search);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query runs when the action comes with no key event or with the down event.
                // Otherwise false is returned and the editor's default handling applies.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (true) {
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            //隐藏软键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            // The trimmed text becomes the name filter for this request and for
                            // every later page request.
                            prjName = search.getText().toString().trim();
                            // A new query restarts at the first page.
                            page = 1;
                            mViewModel.getAlarmRecord(monitorCategory, tvTimeStart.getText().toString(), tvTimeEnd.getText().toString(), prjName, page, 15);
                            return true;
                        }
                    }

                }
                return false;
            }
        });

        mViewModel.getRecordListLiveData().observe(this, new Observer<List<EnvCategoryAlarmDeatil>>() {
            @Override
            public void onChanged(List<EnvCategoryAlarmDeatil> envCategoryAlarmDeatils) {
                setData(envCategoryAlarmDeatils);
            }
        });

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new EnvMainAlarmRecordAdapter();
    }

    @Override
    protected void getRemoteData() {
        // The date filters are read from the text views rather than from startTime and endTime, so
        // the request carries yyyy-MM-dd strings.
        mViewModel.getAlarmRecord(monitorCategory, tvTimeStart.getText().toString(), tvTimeEnd.getText().toString(), prjName, page, 15);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_alarmtype) {
            List<String> list = new ArrayList<>();
            // List positions double as category codes (0 all, 1 dust, 2 noise, 3 temperature, 4
            // wind, 5 toxic gas); reordering these entries changes the value stored in
            // monitorCategory.
            list.add("全部");
            list.add("扬尘");
            list.add("噪声");
            list.add("温度");
            list.add("风速");
            list.add("有毒有害气体");
            alarmPickView(list);

        } else if (id == R.id.tv_timestart) {
            timePickView(TIME_START);

        } else if (id == R.id.tv_timeend) {
            timePickView(TIME_END);

        }
    }

    /**
     * Shows a date-only picker (year, month and day columns) starting at the current date; type
     * says which end of the range the chosen date replaces.
     */
    private void timePickView(int type) {

        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == TIME_START) {
                    // Because the pattern sorts in date order, a start day later than the end text
                    // compares greater than it and is refused with a toast, leaving the filter
                    // unchanged.
                    if (parseTime(date, TIME_PATTERN).compareTo(tvTimeEnd.getText().toString()) > 0) {
                        ToastUtil.showShort("开始时间不能晚于结束时间");
                        return;
                    }
                    tvTimeStart.setText(parseTime(date, TIME_PATTERN));
                    startTime = date.getTime();

                } else if (type == TIME_END) {
                    // The end date is checked in epoch millis against startTime, which holds the
                    // moment set in initView until a start date is picked.
                    if (date.getTime() < startTime) {
                        ToastUtil.showShort("结束时间不能早于开始时间");
                        return;
                    }
                    tvTimeEnd.setText(parseTime(date, TIME_PATTERN));
                    endTime = date.getTime();
                }
                // Any accepted date resets to the first page and reloads with the new range;
                // refused picks return before this point.
                page = 1;
                getRemoteData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        pickerView.show();

    }


    /**
     * Shows a wheel picker over the given labels; the chosen index becomes the category filter and
     * triggers a reload from page 1. A null list shows nothing.
     */
    private void alarmPickView(final List<String> options) {
        if (options == null) {
            return;
        }


        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the list passed in; the other two indices are unused because
                // only one column is set.
                tvAlarmType.setText(options.get(options1));
                monitorCategory = options1;
                page = 1;
                getRemoteData();
            }
        }).isDialog(false)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#00b589"))
                .setSubmitColor(Color.parseColor("#00b589"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        optionsPickerView.setPicker(options);
        optionsPickerView.show();
    }

    /**
     * Formats with a new SimpleDateFormat on each call, using the device's default locale and time
     * zone.
     */
    private String parseTime(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }


}
