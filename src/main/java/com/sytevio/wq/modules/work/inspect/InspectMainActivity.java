/*
 * Hosts a four-page inspection screen: a pager holding index, records, statistics and settings
 * fragments, switched only by tab views whose clicks go through onClick into changeTab, which
 * recolors the tabs, sets the title and toolbar button, and moves the pager. Launch copies the
 * safety-or-quality type from the intent into WPfCommon, and the add button and photo result read
 * it back with default 1. A view-model query result is cached in WPf and then refreshes the
 * project-mode statistics page. RefreshEvent posts also switch tabs, and activity results either
 * go to the statistics page or open InspectNewActivity.
 */
package com.sytevio.wq.modules.work.inspect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.inspect.ft.InspectIndexFt;
import com.sytevio.wq.modules.work.inspect.ft.InspectRecordsFt;
import com.sytevio.wq.modules.work.inspect.ft.InspectSettingFt;
import com.sytevio.wq.modules.work.inspect.ft.InspectStatisticsCompanyFragment;
import com.sytevio.wq.modules.work.inspect.ft.InspectStatisticsFt;
import com.sytevio.wq.modules.work.inspect.viewmodel.InspectIndexViewModel;
import com.sytevio.wq.modules.work.mm.assistant.InspectMMActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type parameter is the bare ViewBinding interface; every view is looked up by id in
 * initViews instead.
 */
public class InspectMainActivity extends BaseActivity<androidx.viewbinding.ViewBinding, InspectIndexViewModel> implements View.OnClickListener {

    TextView tvTitle;
    TextView toolBarRightTextView;
    TextView tvIndex;
    TextView tvCheckRecord;
    ImageView ivAdd;
    TextView tvStatistics;
    TextView tvSetting;
    CustomViewPager mViewPager;
    ImageView takePhoto;

    /**
     * These fields are first set to new instances and then replaced in initViewPager by whatever
     * instances the adapter hands back, so they point at the pages actually shown.
     */
    private InspectIndexFt inspectIndexFt;
    private InspectRecordsFt inspectRecordsFt;
    /**
     * Declared as Fragment because it holds one of two classes chosen by project mode; callers
     * check instanceof InspectStatisticsFt before using that class's methods.
     */
    private Fragment inspectStatisticsFt;
    private InspectSettingFt inspectSettingFt;

    /**
     * Each tab has a selected drawable (no suffix, or "on") and an unselected one (suffix 2, or
     * "off"), swapped by the setXxxView methods.
     */
    private Drawable indexDrawable;
    private Drawable indexDrawable2;
    private Drawable checkRecordsDrawable;
    private Drawable checkRecordsDrawable2;
    private Drawable statisticsDrawable;
    private Drawable statisticsDrawable2;
    private Drawable settingDrawable;
    private Drawable settingDrawable2;

    private int selectedColor;
    private int unSelectedColor;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // A missing extra reads as 0, and only a non-zero value overwrites storage, so a launch
        // without the extra keeps the type stored earlier.
        int sOrQType = getIntent().getIntExtra("inspect_safetype_or_quality", 0);
        if (sOrQType != 0) {
            WPfCommon.getInstance().put("inspect_safetype_or_quality", sOrQType);
        }
        // Order matters: initViews fills the view fields used by initViewPager, and isZJXJ's
        // observer uses inspectStatisticsFt set there. No changeTab call runs here, so the first
        // tab colors and photo button visibility come from the layout.
        initViews();
        tvTitle.setText("易检");

        initViewPager();

        isZJXJ();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_inspect_main;
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        toolBarRightTextView = findViewById(R.id.toolBarRightTextBtn);
        toolBarRightTextView.setText("日期");
        tvIndex = findViewById(R.id.tv_index);
        tvCheckRecord = findViewById(R.id.tv_check_record);
        ivAdd = findViewById(R.id.iv_add);
        tvStatistics = findViewById(R.id.tv_statistics);
        tvSetting = findViewById(R.id.tv_setting);
        mViewPager = findViewById(R.id.view_pager);
        indexDrawable = getResources().getDrawable(R.drawable.icon_inspect_index);
        indexDrawable2 = getResources().getDrawable(R.drawable.icon_inspect_index2);
        checkRecordsDrawable = getResources().getDrawable(R.drawable.icon_check_records);
        checkRecordsDrawable2 = getResources().getDrawable(R.drawable.icon_check_records2);
        statisticsDrawable = getResources().getDrawable(R.drawable.icon_statistics);
        statisticsDrawable2 = getResources().getDrawable(R.drawable.icon_statistics2);
        settingDrawable = getResources().getDrawable(R.drawable.icon_inspect_setting_on);
        settingDrawable2 = getResources().getDrawable(R.drawable.icon_inspect_setting_off);
        // setCompoundDrawables draws with each drawable's own bounds, so without these calls the
        // tab icons would have zero size and not show.
        indexDrawable.setBounds(0, 0, indexDrawable.getMinimumWidth(), indexDrawable.getMinimumHeight());
        indexDrawable2.setBounds(0, 0, indexDrawable2.getMinimumWidth(), indexDrawable2.getMinimumHeight());
        checkRecordsDrawable.setBounds(0, 0, checkRecordsDrawable.getMinimumWidth(), checkRecordsDrawable.getMinimumHeight());
        checkRecordsDrawable2.setBounds(0, 0, checkRecordsDrawable2.getMinimumWidth(), checkRecordsDrawable2.getMinimumHeight());
        statisticsDrawable.setBounds(0, 0, statisticsDrawable.getMinimumWidth(), statisticsDrawable.getMinimumHeight());
        statisticsDrawable2.setBounds(0, 0, statisticsDrawable2.getMinimumWidth(), statisticsDrawable2.getMinimumHeight());
        settingDrawable.setBounds(0, 0, settingDrawable.getMinimumWidth(), settingDrawable.getMinimumHeight());
        settingDrawable2.setBounds(0, 0, settingDrawable2.getMinimumWidth(), settingDrawable2.getMinimumHeight());

        selectedColor = Color.parseColor("#0B8DFF");
        unSelectedColor = Color.parseColor("#9D9EA4");

        toolBarRightTextView.setOnClickListener(this);
        findViewById(R.id.take_photo).setOnClickListener(this);
        takePhoto = findViewById(R.id.take_photo);
        takePhoto.setOnClickListener(this);
        tvIndex.setOnClickListener(this);
        tvCheckRecord.setOnClickListener(this);
        tvStatistics.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    private void initViewPager() {
        // Pages are changed through changeTab, which keeps title, toolbar button and tab colors in
        // step with the pager.
        mViewPager.setSlidable(false);
        List<Fragment> fragments = new ArrayList<>();
        inspectIndexFt = new InspectIndexFt();
        inspectRecordsFt = new InspectRecordsFt();
        // Project mode gets InspectStatisticsFt; otherwise the company statistics fragment fills
        // position 2.
        inspectStatisticsFt = ContactApplicationLogic.isProjectMode() ? new InspectStatisticsFt() : new InspectStatisticsCompanyFragment();
        inspectSettingFt = new InspectSettingFt();
        fragments.add(inspectIndexFt);
        fragments.add(inspectRecordsFt);
        fragments.add(inspectStatisticsFt);
        fragments.add(inspectSettingFt);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A recreated screen gets back the pages the pager restored, for which getItem is never
        // called, so the fields take whatever page the adapter hands out.
        adapter.startUpdate(mViewPager);
        // FragmentPagerAdapter.instantiateItem returns the fragment already attached under this
        // pager's tag or calls getItem and adds it; startUpdate and finishUpdate bracket the calls
        // so those additions are committed. The casts expect each position to hold the same class
        // as before recreation.
        inspectIndexFt = (InspectIndexFt) adapter.instantiateItem(mViewPager, 0);
        inspectRecordsFt = (InspectRecordsFt) adapter.instantiateItem(mViewPager, 1);
        inspectStatisticsFt = (Fragment) adapter.instantiateItem(mViewPager, 2);
        inspectSettingFt = (InspectSettingFt) adapter.instantiateItem(mViewPager, 3);
        adapter.finishUpdate(mViewPager);
        // A limit of 4 for 4 pages keeps every page alive, so switching tabs never destroys a page
        // and the fields stay attached.
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onClick(View v) {
        if (R.id.toolBarRightTextBtn == v.getId()) {
            // The date picker opens only on the statistics tab while its fragment is visible and
            // only for the project-mode class; the button is shown at all only in that case.
            if ("统计信息".equals(tvTitle.getText().toString()) && inspectStatisticsFt.isVisible()) {
                // 选择时间
                if (inspectStatisticsFt instanceof InspectStatisticsFt) {
                    ((InspectStatisticsFt) inspectStatisticsFt).getCalMonthView().showPopView(mViewPager);
                }
            }
        } else if (R.id.tv_index == v.getId()) {
            // Tapping the tab already shown does nothing, so its page and styling are not reset.
            if (mViewPager.getCurrentItem() != 0) {
                changeTab(0);
            }
        } else if (R.id.tv_check_record == v.getId()) {
            if (mViewPager.getCurrentItem() != 1) {
                changeTab(1);
            }
        } else if (R.id.iv_add == v.getId()) {
            // 添加检查
            Intent intent = new Intent(this, InspectNewActivity.class);
            intent.putExtra("sourceType", InspectMMActivity.enumSourceType.INSPECT.value());
            // Falls back to 1 when no type was stored; here it travels as a Serializable Integer
            // extra, while onActivityResult puts it into a Bundle as an int.
            intent.putExtra("sOrQType", (Serializable) WPfCommon.getInstance().get("inspect_safetype_or_quality", Integer.class, 1));
            startActivity(intent);
        } else if (R.id.tv_statistics == v.getId()) {
            if (mViewPager.getCurrentItem() != 2) {
                changeTab(2);
            }
        } else if (R.id.tv_setting == v.getId()) {
            if (mViewPager.getCurrentItem() != 3) {
                changeTab(3);
            }
        } else if (R.id.take_photo == v.getId()) {
            SelectMediaUtils.takePicture(this);
        }
    }

    /**
     * getItem returns the instances built in initViewPager. A recreated pager keeps its restored
     * pages instead, which initViewPager takes into the fields.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * List order fixes the page positions: 0 index, 1 records, 2 statistics, 3 settings,
         * matching the indexes changeTab takes.
         */
        List<Fragment> fragmentList;

        ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Gives callers the toolbar's right text button; changeTab resets its visibility on every
     * switch, so a caller's change lasts only until the next tab change.
     */
    public TextView getToolbarRightTextView() {
        return toolBarRightTextView;
    }

    private void changeTab(int index) {
        // The photo button is shown only on the index page, e.g. index 2 hides it.
        takePhoto.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        if (index == 0) {
            tvTitle.setText("首页");
            setIndexView(true);
            setCheckRecordView(false);
            setStatisticsView(false);
            setSettingView(false);
            toolBarRightTextView.setVisibility(View.GONE);
        } else if (index == 1) {
            tvTitle.setText("检查记录");
            setIndexView(false);
            setCheckRecordView(true);
            setStatisticsView(false);
            setSettingView(false);
            toolBarRightTextView.setVisibility(View.GONE);
        } else if (index == 2) {
            tvTitle.setText("统计信息");
            setIndexView(false);
            setCheckRecordView(false);
            setStatisticsView(true);
            setSettingView(false);
            toolBarRightTextView.setVisibility(ContactApplicationLogic.isProjectMode() ? View.VISIBLE : View.GONE);
        } else if (index == 3) {
            tvTitle.setText("设置");
            setIndexView(false);
            setCheckRecordView(false);
            setStatisticsView(false);
            setSettingView(true);
            toolBarRightTextView.setVisibility(View.GONE);
        }
        // Styling is applied before the pager moves; the pager accepts index 0 to 3, and any other
        // value styles nothing.
        mViewPager.setCurrentItem(index);
    }

    /**
     * Selected tabs get the blue color and first drawable; unselected ones get grey and the second
     * drawable.
     */
    private void setIndexView(boolean isSelect) {
        if (isSelect) {
            tvIndex.setTextColor(selectedColor);
            tvIndex.setCompoundDrawables(null, indexDrawable, null, null);
        } else {
            tvIndex.setTextColor(unSelectedColor);
            tvIndex.setCompoundDrawables(null, indexDrawable2, null, null);
        }
    }

    private void setCheckRecordView(boolean isSelect) {
        if (isSelect) {
            tvCheckRecord.setTextColor(selectedColor);
            tvCheckRecord.setCompoundDrawables(null, checkRecordsDrawable, null, null);
        } else {
            tvCheckRecord.setTextColor(unSelectedColor);
            tvCheckRecord.setCompoundDrawables(null, checkRecordsDrawable2, null, null);
        }
    }

    private void setStatisticsView(boolean isSelect) {
        if (isSelect) {
            tvStatistics.setTextColor(selectedColor);
            tvStatistics.setCompoundDrawables(null, statisticsDrawable, null, null);
        } else {
            tvStatistics.setTextColor(unSelectedColor);
            tvStatistics.setCompoundDrawables(null, statisticsDrawable2, null, null);
        }
    }

    private void setSettingView(boolean isSelect) {
        if (isSelect) {
            tvSetting.setTextColor(selectedColor);
            tvSetting.setCompoundDrawables(null, settingDrawable, null, null);
        } else {
            tvSetting.setTextColor(unSelectedColor);
            tvSetting.setCompoundDrawables(null, settingDrawable2, null, null);
        }
    }

    /**
     * 查询ZJXJ状态并缓存结果
     * */
    private void isZJXJ() {
        // The observer is tied to this activity's lifecycle and registered before the query
        // starts. A null result is stored as false, so "inspect_is_zjxj" always ends up a Boolean.
        mViewModel.getIsZJXJLiveData().observe(this, isZJXJ -> {
            if (isZJXJ == null) {
                isZJXJ = false;
            }
            WPf.getInstance().put("inspect_is_zjxj", isZJXJ);
            // 通知统计页刷新
            if (inspectStatisticsFt instanceof InspectStatisticsFt) {
                ((InspectStatisticsFt) inspectStatisticsFt).onRefresh();
            }
        });
        // Starts the query whose result reaches the observer above.
        mViewModel.isZJXJ();
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // punchType is unboxed, so events reaching this handler need a non-null punchType; events
        // with any other value are ignored.
        if (refreshEvent.punchType.intValue() == 10104) {
            // Type 3 goes to statistics, types 1 and 2 to records, other types change nothing;
            // unlike onClick, the current page is not checked first.
            if (refreshEvent.type == 3) {
                // 切换到统计页
                changeTab(2);
            } else if (refreshEvent.type == 1 || refreshEvent.type == 2) {
                // 切换到检查记录页
                changeTab(1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK stop here, so neither the statistics page nor the photo
        // branch sees cancelled results.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            // Request code 100 is forwarded to whichever statistics fragment is in use.
            inspectStatisticsFt.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 10001) {
            // For request code 10001 the path comes from WPf storage, not from the result Intent;
            // a missing or empty path opens nothing.
            String path = WPf.getInstance().get("take_photo_path", String.class);
            if (StrUtil.isNotEmpty(path)) {
                Bundle bundle = new Bundle();
                bundle.putString("PATH", path);
                bundle.putInt("sourceType", InspectMMActivity.enumSourceType.INSPECT.value());
                bundle.putInt("sOrQType", WPfCommon.getInstance().get("inspect_safetype_or_quality", Integer.class, 1));
                startToActivity(InspectNewActivity.class, bundle);
            }
        }
    }

    @Override
    protected boolean bindEventBus() {
        // Returning true is kept together with the @Subscribe handler onMessageEvent, which takes
        // the RefreshEvent posts that switch tabs.
        return true;
    }

}
