/*
 * Drives a two-page inspection screen: a home page (InspectIndexFt) and a check-records page
 * (InspectRecordsFt) in a pager, switched by bottom tabs, plus two ways to open InspectNewActivity
 * for a new hazard record. initView stores the inspect_safetype_or_quality value from the intent,
 * then builds the views and the pager. It then asks the view model for the isZJXJ flag and the
 * project list, attaching each observer before sending its request. Choosing a project in the
 * picker passes its pjId to both pages. A RefreshEvent of INSPECT_TAB_CHANGE moves to the records
 * tab, and a successful camera result opens InspectNewActivity with the photo path.
 */
package cn.dorbetec.inspect;

import android.Manifest;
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
import cn.dorbetec.inspect.ft.InspectIndexFt;
import cn.dorbetec.inspect.ft.InspectRecordsFt;
import cn.dorbetec.inspect.viewmodel.InspectIndexViewModel;
import cn.dorbetec.zz.construction.base.kt.model.EasyWorkProject;
import cn.dorbetec.zz.kt.util.SizeUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.StatusToolBarUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.databinding.AcInspectMainBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业巡检 首页 && 检查记录
 */
public class InspectMainActivity extends BaseActivity<AcInspectMainBinding, InspectIndexViewModel> implements View.OnClickListener {

    //底部tab
    TextView tvIndex;
    TextView tvCheckRecord;
    //toolBar
    TextView toolBarRightTextView;
    //标题
    TextView tvTitle;
    //拍照
    ImageView ivAdd;
    ImageView takePhoto;
    //ViewPager
    CustomViewPager mViewPager;

    /**
     * Built in observerAllProject and filled from the view model's project list. It is only shown
     * from the toolbar button, which exists only outside project mode.
     */
    private OptionsPickerView<EasyWorkProject> projectPickerView;
    private InspectIndexFt inspectIndexFt;
    private InspectRecordsFt inspectRecordsFt;
    //图标
    private Drawable indexDrawable;
    /**
     * Each tab has two icons: the plain one is shown when the tab is selected, and the one ending
     * in 2 when it is not (see setIndexView and setCheckRecordView).
     */
    private Drawable indexDrawable2;
    private Drawable checkRecordsDrawable;
    private Drawable checkRecordsDrawable2;
    //颜色
    private int selectedColor;
    private int unSelectedColor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_inspect_main;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing or zero extra leaves any previously stored type in place. Readers of the key
        // in this class fall back to 1 when nothing was ever stored.
        int type = getIntent().getIntExtra("inspect_safetype_or_quality", 0);
        if (0 != type) {
            WPfCommon.getInstance().put(ConstructionHks.inspectSafetypeOrQuality, type);
        }

        initViews();

        // changeTab later replaces this with the selected tab's own title.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        initViewPager();

        InspectItemBase.getItemsData();
        //判断是否是质监巡检
        isZJXJ();
        //请求全部项目
        observerAllProject();

        // Camera and fine location are requested on entry. Both callbacks are empty, so the
        // outcome changes nothing in this activity.
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                }).request();

    }

    /**
     * 初始化View
     */
    private void initViews(){
        //设置状态栏
        StatusToolBarUtil.setColor(this, Color.parseColor("#2467E5"),0);

        tvTitle = findViewById(R.id.tv_title);

        // The project switcher is only offered outside project mode. In project mode
        // toolBarRightTextView stays null and the picker is never opened.
        if (!ContactApplicationLogic.isProjectMode()) {
            toolBarRightTextView = findViewById(R.id.toolBarRightTextBtn);
            toolBarRightTextView.setVisibility(View.VISIBLE);
            toolBarRightTextView.setText("全部");
            Drawable arrow = getResources().getDrawable(R.drawable.arrow_down);
            // setCompoundDrawables draws a drawable with its current bounds, so the bounds must be
            // set first or the icon has zero size. The same holds for the tab icons below.
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            toolBarRightTextView.setCompoundDrawables(null, null, arrow, null);
            toolBarRightTextView.setCompoundDrawablePadding((int) SizeUtils.INSTANCE.dp2px(5.0f));
            toolBarRightTextView.setOnClickListener(this);
        }

        tvIndex = findViewById(R.id.tv_index);
        tvCheckRecord = findViewById(R.id.tv_check_record);

        ivAdd = findViewById(R.id.iv_add);

        mViewPager = findViewById(R.id.view_pager);

        //图标尺寸
        indexDrawable = getResources().getDrawable(R.drawable.icon_inspect_index);
        indexDrawable2 = getResources().getDrawable(R.drawable.icon_inspect_index2);
        checkRecordsDrawable = getResources().getDrawable(R.drawable.icon_check_records);
        checkRecordsDrawable2 = getResources().getDrawable(R.drawable.icon_check_records2);
        // Bounds are set once here, so changeTab can swap icons with setCompoundDrawables without
        // measuring them again.
        indexDrawable.setBounds(0, 0, indexDrawable.getMinimumWidth(), indexDrawable.getMinimumHeight());
        indexDrawable2.setBounds(0, 0, indexDrawable2.getMinimumWidth(), indexDrawable2.getMinimumHeight());
        checkRecordsDrawable.setBounds(0, 0, checkRecordsDrawable.getMinimumWidth(), checkRecordsDrawable.getMinimumHeight());
        checkRecordsDrawable2.setBounds(0, 0, checkRecordsDrawable2.getMinimumWidth(), checkRecordsDrawable2.getMinimumHeight());

        //颜色
        selectedColor = Color.parseColor("#0B8DFF");
        unSelectedColor = Color.parseColor("#9D9EA4");

        findViewById(R.id.take_photo).setOnClickListener(this);
        takePhoto = findViewById(R.id.take_photo);
        takePhoto.setOnClickListener(this);
        tvIndex.setOnClickListener(this);
        tvCheckRecord.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPager() {
        mViewPager.setSlidable(false);
        List<Fragment> fragmentList = new ArrayList<>();
        // After a configuration change or process restore, the FragmentManager already holds the
        // pager's fragments. Reusing them keeps inspectIndexFt and inspectRecordsFt pointing at
        // the instances actually on screen rather than at new, detached ones.
        Fragment restoredIndex = findPagerFragment(0);
        Fragment restoredRecords = findPagerFragment(1);
        inspectIndexFt = restoredIndex instanceof InspectIndexFt ? (InspectIndexFt) restoredIndex : new InspectIndexFt();
        inspectRecordsFt = restoredRecords instanceof InspectRecordsFt ? (InspectRecordsFt) restoredRecords : new InspectRecordsFt();
        fragmentList.add(inspectIndexFt);
        fragmentList.add(inspectRecordsFt);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerAdapter);
        // With a limit equal to the page count (2), both pages are created and stay alive while
        // the other one is visible.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    private Fragment findPagerFragment(int position) {
        // FragmentPagerAdapter tags each fragment it adds as android:switcher:<pager
        // id>:<position>. This lookup therefore finds a page the FragmentManager restored, or
        // returns null on a fresh start.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + position);
    }

    @Override
    public void onClick(View v) {
        if (R.id.toolBarRightTextBtn == v.getId()) {//切换项目
            projectPickerView.show();
        } else if (R.id.tv_index == v.getId()) {//首页
            // Clicking the tab that is already shown does nothing.
            if (mViewPager.getCurrentItem() != 0) {
                changeTab(0);
            }
        } else if (R.id.tv_check_record == v.getId()) {//检查记录
            if (mViewPager.getCurrentItem() != 1) {
                changeTab(1);
            }
        } else if (R.id.iv_add == v.getId()) {//新增隐患
            Intent intent = new Intent(InspectMainActivity.this, InspectNewActivity.class);
            intent.putExtra("sourceType", 1);
            // sOrQType comes from the stored type, defaulting to 1 if initView never stored one.
            intent.putExtra("sOrQType", WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1));
            startActivity(intent);
        } else if (R.id.take_photo == v.getId()) {//拍照
            // The resulting photo is picked up in onActivityResult under REQUEST_CAMERA.
            SelectMediaUtils.takePicture(this);
        }
    }


    /**
     * 切换底部 Tab
     *
     * @param position 0:首页 1:检查记录
     */
    private void changeTab(int position) {
        // The camera button is shown only on the home tab.
        takePhoto.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        if (position == 0) {
            tvTitle.setText("首页");
            setIndexView(true);
            setCheckRecordView(false);
        } else if (position == 1) {
            tvTitle.setText("检查记录");
            setIndexView(false);
            setCheckRecordView(true);
        }

        // A position other than 0 or 1 only hides the camera button and moves the pager, leaving
        // the title and tab colours as they were.
        mViewPager.setCurrentItem(position);
    }

    /**
     * Tab 首页 改变View
     *
     * @param isSelect 是否选中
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

    /**
     * Tab 检查记录 改变View
     *
     * @param isSelect 是否选中
     */
    private void setCheckRecordView(boolean isSelect) {
        if (isSelect) {
            tvCheckRecord.setTextColor(selectedColor);
            tvCheckRecord.setCompoundDrawables(null, checkRecordsDrawable, null, null);
        } else {
            tvCheckRecord.setTextColor(unSelectedColor);
            tvCheckRecord.setCompoundDrawables(null, checkRecordsDrawable2, null, null);
        }
    }

    /**
     * 判断是否是质监巡检
     */
    private void isZJXJ() {
        // The observer is attached before the view model's isZJXJ() is called, so the answer is
        // caught. A null value is stored as false, so the preference always receives a boolean.
        mViewModel.getIsZJXJLiveData().observe(this, aBoolean -> {
            if (null == aBoolean) {
                aBoolean = false;
            }
            WPf.getInstance().put(ConstructionHks.inspectIsZjxj, aBoolean);
        });
        mViewModel.isZJXJ();
    }

    /**
     * 查询全部项目
     */
    private void observerAllProject(){
        // The picker is built before the observer below is attached, because that observer feeds
        // the project list into it.
        projectPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            // options1 is the chosen row. The list is re-read from the view model and checked to
            // be non-empty before indexing. Example: picking the third row gives options1 = 2,
            // whose pjId is sent to both pages and whose title replaces the "全部" label.
            if (StrUtil.listNotNull(mViewModel.getWorkProjectList())) {
                EasyWorkProject easyWorkProject = mViewModel.getWorkProjectList().get(options1);

                String pjId = easyWorkProject.getPjId();
                toolBarRightTextView.setText(easyWorkProject.getTitle());
                inspectIndexFt.initData(pjId);
                inspectRecordsFt.initData(pjId);
            }
        }).isDialog(false)
                .setCancelText("取消")
                .setOutSideCancelable(false)
                .setCancelColor(Color.parseColor("#2467E5"))
                .setSubmitColor(Color.parseColor("#2467E5"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        mViewModel.getWorkProjectListLiveData().observe(this,easyWorkProjects -> {
            // The null check guards the observer against firing before the picker exists.
            if (null != projectPickerView) {
                projectPickerView.setPicker(easyWorkProjects);
            }
        });
        mViewModel.getAllProject();
    }

    /**
     * 消息回调
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only INSPECT_TAB_CHANGE events are handled, and only type 1 or 2 switches to the records
        // tab. Priority 1 lets this subscriber receive the event before lower-priority main-thread
        // subscribers.
        if (event.punchType == ConstructionRefreshEnum.INSPECT_TAB_CHANGE) {
            //切换到检查记录界面
            if (event.type == 1 || event.type == 2) {
                changeTab(1);
            }
        }
    }

    /**
     * 接收拍照回调, 跳转到新增隐患界面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (SelectMediaUtils.REQUEST_CAMERA == requestCode) {
            // This reads the path SelectMediaUtils stored when takePicture was started. A missing
            // or empty path skips the new-record screen.
            String path = WPf.getInstance().get(SelectMediaUtils.KEY_TAKE_PHOTO_PATH, String.class);
            if (StrUtil.isNotEmpty(path)) {
                Bundle bundle = new Bundle();
                bundle.putString("PATH", path);
                bundle.putInt("sourceType", 1);
                bundle.putInt("sOrQType", WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1));
                startToActivity(InspectNewActivity.class, bundle);
            }
        }

    }

    /**
     * Serves the fixed fragment list. FragmentPagerAdapter calls getItem only when no fragment
     * with that position's tag exists yet, so restored pages are reused rather than replaced.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList;

        ViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
            super(fm);
            this.fragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are 0 (home) and 1 (records), matching the list order built in
            // initViewPager.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }



}
