/*
 * Lists alarm details for one category in pages of 15, titled with the category name. The name and
 * type code come from the launching intent's extras, which EnvMainAlarmActivity fills.
 * getRemoteData requests the base class's current page for that type, and the category LiveData
 * observer hands each result to setData.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.EnvMainAlarmAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvCategoryAlarmDeatil;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

import java.util.List;

public class EnvMainAlarmListActivity extends BaseListActivity<RefreshRecyclerviewBinding, EnvMainViewModel> {

    /**
     * Alarm category code, 1 to 5 as sent by the summary screen; it defaults to 1 when the extra
     * is absent.
     */
    private int type;
    private String prjName;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new EnvMainAlarmAdapter();
    }

    @Override
    protected void getRemoteData() {
        // Page size is fixed at 15 here; page is the base list screen's counter.
        mViewModel.getAlarmCategoryDetail(type, page, 15);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);

        mViewModel.getCategoryListLiveData().observe(this, new Observer<List<EnvCategoryAlarmDeatil>>() {
            @Override
            public void onChanged(List<EnvCategoryAlarmDeatil> envCategoryAlarmDeatils) {
                setData(envCategoryAlarmDeatils);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();

        // Falls back to the generic title "报警项目" when no name was passed.
        prjName = bundle.getString(EnvConstant.PRJ_NAME, "报警项目");
        type = bundle.getInt(EnvConstant.type, 1);

        tvTitle.setText(prjName);
    }
}
