/*
 * Screen for video monitoring analysis, showing two swipeable tabs: device online rate and
 * projects without video monitoring. initView fills the toolbar, builds one fragment per tab,
 * hands the fragments and the titles array to a pager adapter, and links the tab strip to the
 * pager. The options menu shows a single image item, whose icon is swapped to the share icon each
 * time the menu is prepared.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAnalysisMainActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPagerTabLayoutAdapter mAdapter;
    private HackyViewPager viewPager;
    /**
     * Titles pair with fragments by position: index 0 labels VideoOnlineFragment and index 1
     * labels VideoUnmonitorFragment. Adding a tab means adding both a title and a fragment in the
     * same order.
     */
    private String[] titles = new String[]{"设备在线率", "无视频监控项目"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_envdevicelist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("视频监控情况分析");
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new VideoOnlineFragment());
        fragments.add(new VideoUnmonitorFragment());
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
        // This runs after setAdapter so the tabs can take their labels from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        // With two titles the limit is 2, which is more than the one neighbour either page has.
        // Both fragments therefore stay alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(titles.length);
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_img, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_img);
        // findItem returns null when the inflated menu has no item with this id. The guard skips
        // the icon change in that case.
        if (item != null) {
            item.setIcon(R.drawable.icon_video_share);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

}
