/*
 * Shows four worker-statistics pages (地区, 年龄, 性别, 工种) in a swipeable pager under a tab strip, and
 * opens on the tab the caller asks for. onCreate sets the layout and title bar and then calls
 * initView and initData in that order. initView reads the caller's integer extra into btype and
 * finds both views. initData needs those views and btype to build the fragment list, attach the
 * adapter, link the tabs and select the starting tab.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerAgeFt;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerRegionFragment;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerSexFt;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerTypeFt;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class WorkerPortraitActivity extends SharedDetailTitleActivity {

    private Bundle bundle;
    ViewPager viewpager;
    TabLayout tablayout;
    ViewPagerTabLayoutAdapter pagerAdapter;
    List<Fragment> list;
    private int btype;
    /**
     * Tab labels are matched to fragments by index, so this order must stay the same as the order
     * of list.add calls in initData.
     */
    private String[] titles = new String[]{"地区", "年龄", "性别", "工种"};

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Keeps the tab strip in step with swipes by selecting the tab at the newly selected page
        // index.
        @Override
        public void onPageSelected(int position) {
            tablayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tablayout);
        sharedTitleView.initTopBanner("建筑工人画像");
        sharedTitleView.getButtonStringRight().setVisibility(View.GONE);

        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.topbanner_button_right);

        initView();
        initData();
    }

    private void initView() {
        pctx = this;
        // With no extras, btype keeps its default of 0.
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            btype = bundle.getInt(Constant.DATA);
        }

        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
    }


    private void initData() {
        list = new ArrayList<>();
        list.add(WorkerRegionFragment.getInstance());
        list.add(WorkerAgeFt.getInstance());
        list.add(WorkerSexFt.getInstance());
        list.add(WorkerTypeFt.getInstance());

        // The adapter pairs each fragment in list with the title at the same index.
        pagerAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), list, titles);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // This builds the tabs from the adapter's page titles, so it has to come after setAdapter,
        // and getTabAt below depends on it.
        tablayout.setupWithViewPager(viewpager);

        // btype is treated as a one-based tab number: 1 selects index 0 (地区) and 4 selects index 3
        // (工种).
        tablayout.getTabAt(btype-1).select();
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.topbanner_button_right) {
                // The dialog shows an inflated input view, and the positive button passes its
                // trimmed text to saveBuild.
                final View toprightview = getLayoutInflater().inflate(R.layout.view_modeproice_input, null);
                final EditText etInput = (EditText) toprightview.findViewById(R.id.etRefuseReason);
                etInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etInput.setHint("请输入区域名称");

                DialogUtil.initOpenFileDialog(pctx, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                saveBuild(etInput.getText().toString().trim());
                                dialog.dismiss();
                                break;
                        }
                        dialog.dismiss();
                    }
                }, "区域名称", toprightview).show();
            }
        }
    };

    private void saveBuild(String trim) {
        // Input that trims to an empty string, such as only spaces, returns here at once.
        if (StrUtil.isEmptyOrNull(trim)) {
            return;
        }
    }
}
