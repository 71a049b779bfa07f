/*
 * Shows a record in two tabs: a process log and a process chart. The id and type are read from the
 * bundle in `initView`, and `initData` uses them to build one fragment for each tab. The type
 * decides which chart fragment is used, and the tab titles match the fragment list by position.
 */
package cn.dorbetec.zz.dangerwork.activity.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.fragment.record.DangerWorkRecordFragment;
import cn.dorbetec.zz.dangerwork.fragment.record.DangerWorkTaskChartFragment;
import cn.dorbetec.zz.dangerwork.fragment.record.DangerWorkTaskChartFragment2;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

import java.util.ArrayList;
import java.util.List;

public class DangerWorkTaskRecordActivity extends BaseActivity {

    @BindView(R2.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    HackyViewPager mViewPager;

    String[] titles = {"流程日志", "流程图"};
    ViewPagerTabLayoutAdapter mAdapter;

    public int id;
    public int type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without a bundle, both `id` and `type` stay at 0.
        if (this.bundle != null) {
            id = this.bundle.getInt(Constant.ID);
            type = this.bundle.getInt(Constant.KEY);
        }

        tvTitle.setText("流程日志");
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_f38130));
        mTabLayout.setTabTextColors(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_f38130));
    }

    @Override
    protected void initData() {
        super.initData();
        List<Fragment> list = new ArrayList<>();
        list.add(DangerWorkRecordFragment.newInstance(id));
        // Only the DONGHUO type gets a chart fragment built with the record id. Every other type
        // gets `DangerWorkTaskChartFragment2`, created without an id.
        if (DWMainType.DONGHUO.getId() == type) {
            list.add(DangerWorkTaskChartFragment.newInstance(id));
        } else {
            list.add(new DangerWorkTaskChartFragment2());
        }
        // The titles are matched to the fragments by index, so the log fragment must be added
        // first and the chart second.
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), list, titles);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit equal to the title count (2) keeps both pages alive while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(titles.length);
    }
}
