/*
 * Builds one tab per monitoring area of a project, and each tab holds a VideoFilterFragment
 * limited to that area. initData takes the project id and name from the arguments, using the
 * worker's project id when the id is empty. It then subscribes to the area LiveData and requests
 * the areas. When an area list arrives, the observer rebuilds the pager adapter, links the tab
 * strip to the pager and then requests the project's monitor device data. onKeyDown lets the back
 * key leave landscape before it closes the activity.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.CommonTablayoutViewpagerWithoutToolbarBinding;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.ui.fragment.VideoFilterFragment;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控中心项目Fragment，按区域分Tab展示
 */
public class VideoCenterProjectFragment extends BaseFragment<CommonTablayoutViewpagerWithoutToolbarBinding, VideoViewModel> {


    /**
     * Uses the same argument keys, Constant.ID and Constant.DATA, that initData reads back.
     */
    public static VideoCenterProjectFragment getInstance(String pjId, String pjName) {
        VideoCenterProjectFragment listFragment = new VideoCenterProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.DATA, pjName);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager_without_toolbar;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @BindView(R2.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    HackyViewPager mViewPager;

    ViewPagerTabLayoutAdapter mAdapter;

    String pjId;
    String pjName;

    @Override
    public void initData() {
        super.initData();
        if (null != bundle) {
            pjId = bundle.getString(Constant.ID);
            pjName = bundle.getString(Constant.DATA);
        }
        // An empty or null id is replaced by the worker's project id, so tabs can still load
        // without arguments.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        // Each emission replaces the adapter and every tab fragment. Titles and fragments are
        // added in the same loop, so tab i always matches area i.
        mViewModel.getVideoAreaDataLiveData().observe(this, areaList -> {
            List<String> titleList = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            for (VideoAreaData area : areaList) {
                titleList.add(area.getAreaName());
                fragmentList.add(VideoFilterFragment.getInstance(pjId, pjName, area.getAreaId()));
            }
            mAdapter = new ViewPagerTabLayoutAdapter(getChildFragmentManager(), fragmentList, titleList.toArray(new String[areaList.size()]));
            mViewPager.setAdapter(mAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // Up to four tabs share the width in fixed mode and five or more scroll, so 3 areas
            // give fixed tabs and 6 give scrollable ones.
            mTabLayout.setTabMode(areaList.size() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
            // Setting the offscreen limit to the number of areas keeps every area page alive once
            // it is created, instead of dropping distant ones.
            mViewPager.setOffscreenPageLimit(areaList.size());

            // Device data is requested only after the tabs and pager have been set up for this
            // area list.
            mViewModel.loadVideoMonitorDeviceData(pjId);
        });
        mViewModel.loadVideoAreaData(pjId);
    }

    /**
     * In landscape the back key only resets the requested orientation to unspecified and leaves
     * the screen open. In portrait it finishes the host activity.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            _mActivity.finish();
        }
    }
}
