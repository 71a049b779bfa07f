/*
 * Shows today's alarm counts as five fixed categories and opens either a per-category alarm list
 * or the full alarm record screen. initData asks the view model for today's per-category project
 * counts. The LiveData observer registered in initView turns the single count object into five
 * rows, each carrying a label with the count in brackets, the count as text and a type code from 1
 * to 5. Tapping a row passes the label text before the bracket and that type code to
 * EnvMainAlarmListActivity.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityEnvMainalarmBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvCommomItemAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvAlarmData;
import com.sytevio.wq.modules.work.monitor.data.EnvTodayAlarmNum;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * des:环境监测
 */
public class EnvMainAlarmActivity extends BaseActivity<ActivityEnvMainalarmBinding, EnvMainViewModel> {

    /**
     * Row adapter, created in initView and filled by the count observer.
     */
    private EnvCommomItemAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_env_mainalarm;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("今日报警");
        recyclerView = findViewById(R.id.recycle_prj);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnvCommomItemAdapter();
        adapter.setShowValue(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                // The cast holds because the observer only ever fills this adapter with
                // EnvAlarmData rows.
                EnvAlarmData data = (EnvAlarmData) adapters.getItem(position);
                String prjName = data.getName();

                Bundle bundle = new Bundle();
                // Labels built in the observer always contain "(", so this keeps only the category
                // name; for "噪声超标报警项目(3)" the extra becomes "噪声超标报警项目".
                bundle.putString(EnvConstant.PRJ_NAME, prjName.substring(0, prjName.indexOf("(")));
                // The type code (1 dust, 2 noise, 3 temperature and humidity, 4 wind, 5 gas) tells
                // the list screen which category to load.
                bundle.putInt(EnvConstant.type, data.getType());
                startToActivity(EnvMainAlarmListActivity.class, bundle);

            }
        });

        recyclerView.setAdapter(adapter);

        findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen opens with no extras and sets its own filters.
                startToActivity(EnvMainAlarmRecordActivity.class);
            }
        });

        mViewModel.getDiffAlarmNumLiveData().observe(this, new Observer<EnvTodayAlarmNum>() {
            @Override
            public void onChanged(EnvTodayAlarmNum envTodayAlarmNum) {
                // A fresh list is built on every update and replaces the adapter contents, so rows
                // never accumulate across emissions.
                List<EnvAlarmData> mAlarmList = new ArrayList<>();
                // The count appears twice: formatted into the label (2 dust projects gives
                // "扬尘超标报警项目(2)") and as the plain value string "2".
                EnvAlarmData dust = new EnvAlarmData(String.format("扬尘超标报警项目(%s)", envTodayAlarmNum.getDustNum()), envTodayAlarmNum.getDustNum() + "", 1);
                EnvAlarmData noise = new EnvAlarmData(String.format("噪声超标报警项目(%s)", envTodayAlarmNum.getNoiseNum()), envTodayAlarmNum.getNoiseNum() + "", 2);
                EnvAlarmData tempHumidity = new EnvAlarmData(String.format("温湿度超标报警项目(%s)", envTodayAlarmNum.getTempNum()), envTodayAlarmNum.getTempNum() + "", 3);
                EnvAlarmData wind = new EnvAlarmData(String.format("风速超标报警项目(%s)", envTodayAlarmNum.getWindNum()), envTodayAlarmNum.getWindNum() + "", 4);
                EnvAlarmData air = new EnvAlarmData(String.format("气体监测报警项目(%s)", envTodayAlarmNum.getAirNum()), envTodayAlarmNum.getAirNum() + "", 5);

                // The order of these adds fixes the row order on screen.
                mAlarmList.add(dust);
                mAlarmList.add(noise);
                mAlarmList.add(tempHumidity);
                mAlarmList.add(wind);
                mAlarmList.add(air);

                adapter.setList(mAlarmList);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Only triggers the request; the result arrives through the alarm-count LiveData observed
        // in initView.
        mViewModel.getTodayAlarmCategoryProjectNum();
    }
}
