/*
 * Shows an environment-monitoring dashboard: device counters, two pager fragments fed with the
 * same statistics, today's alarmed-project count and a project list that can be filtered by name
 * and by a province/city/district picker. initData fires the view model's three requests, and the
 * LiveData observers registered in initView push each result into the views. Every project query
 * reads the shared fields prjName, order, page, pageSize, province, city and district, so the
 * search box and the area picker only change those fields and query again from page 1. The area
 * list is fetched on the first tap of the area label; its observer builds the picker columns into
 * areaData, which the picker callback then indexes with the selected positions.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.data.ProvinceAreaData;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.CityPickUtil;
import com.sytevio.wq.component.view.ImageViewIndicator;
import com.sytevio.wq.data.ProvinceItem;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityEnvMainBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvMainProjectAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvAreaProvince;
import com.sytevio.wq.modules.work.monitor.data.EnvMainProject;
import com.sytevio.wq.modules.work.monitor.data.EnvMainStatistic;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvMainMonitorFragment;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * View model and binding types come through BaseActivity; mViewModel, mToolbar and tvTitle used
 * below come from there, and this activity handles its own clicks in onClick.
 */
public class EnvMainEntranceActivity extends BaseActivity<ActivityEnvMainBinding, EnvMainViewModel> implements View.OnClickListener {
    private ImageViewIndicator ivIndicator;
    private EditText search;
    private TextView tvDeviceNum, tvNoiseNum, tvGasNum, tvAlarmCount,tvArea;
    private RecyclerView recycle;
    /**
     * Current project-name filter; empty until the search box is submitted, then kept for later
     * area-picker queries as well.
     */
    private String prjName = "";
    private int order = 2;
    /**
     * Area filters sent with each project query; an empty string means no filter at that level,
     * which is how the picker callback stores a cleared level.
     */
    private String province = "", city = "", district ="";
    private EnvMainProjectAdapter mAdapter;
    private OptionsPickerView pvOptions;
    /**
     * Picker columns built by the area observer; the picker callback indexes into it, and the
     * picker is only shown once the observer has set it.
     */
    private ProvinceAreaData areaData;
    private HackyViewPager viewPager;
    private EnvMainMonitorFragment noiseFragment, gasFragment;
    /**
     * Raw area list from the view model; null means it has not arrived yet, which onClick uses to
     * choose between requesting it and reopening the picker.
     */
    private List<EnvAreaProvince> areaProvincesData;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_env_main;
    }

    /**
     * Paging arguments; every query in this class resets page to 1 and none advances it, so each
     * request asks for the first page of up to 100 projects.
     */
    private int page = 1, pageSize = 100;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("环境监测");

        tvDeviceNum = findViewById(R.id.tv_devicenum);
        tvNoiseNum = findViewById(R.id.tv_noisenum);
        tvGasNum = findViewById(R.id.tv_gasnum);
        tvArea = findViewById(R.id.tv_area);

        tvAlarmCount = findViewById(R.id.alarmcount);

        search = findViewById(R.id.search);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A key event with ACTION_DOWN, or the IME search action without a key event,
                    // triggers a search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        // Only the key-down half of an Enter press runs the search, so one press
                        // does not query twice; the matching key-up falls through to return false.
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            //如果是回车键去掉输入法
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            // The trimmed text is stored so later area-picker queries keep the
                            // same name filter, and the list restarts from the first page.
                            prjName = search.getText().toString().trim();
                            page = 1;
                            mViewModel.getProjectMonitorInfo(prjName, order, page, pageSize, province, city, district);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        viewPager = findViewById(R.id.viewpager);
        List<Fragment> fragmentList = new ArrayList<>();
        // Both fragments are kept as fields because the statistics observer updates them directly,
        // not through the pager adapter.
        noiseFragment = (EnvMainMonitorFragment) EnvMainMonitorFragment.getInstance(0);
        gasFragment = (EnvMainMonitorFragment) EnvMainMonitorFragment.getInstance(1);
        fragmentList.add(noiseFragment);
        fragmentList.add(gasFragment);
        viewPager.setAdapter(new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragmentList, new String[3]));

        ivIndicator = (ImageViewIndicator) findViewById(R.id.ivIndicator);
        int[] imageResIds = {R.drawable.ico_scroll_gray, R.drawable.ico_scroll_green};
        ivIndicator.setImgRes(imageResIds);
        ivIndicator.setPager(viewPager);

        recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EnvMainProjectAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The project id is turned into a string by concatenation with an empty string and
                // sent, with the name, as the extras of the project activity.
                EnvMainProject project = (EnvMainProject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString(EnvConstant.PRJ_ID, "" + project.getProjectId());
                bundle.putString(EnvConstant.PRJ_NAME, project.getProjectName());
                startToActivity(EnvProjectEntranceActivity.class, bundle);
            }
        });
        recycle.setAdapter(mAdapter);

        // Registers this activity as click listener on five views; onClick acts only on the alarm
        // row and the area label.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.rl_head, R.id.rl_alarm, R.id.tv_area, R.id.rl_pie, R.id.viewpager);

        mViewModel.getMainProjectLiveData().observe(this, new Observer<List<EnvMainProject>>() {
            @Override
            public void onChanged(List<EnvMainProject> data) {
                // Each result replaces the whole list rather than appending, in line with the
                // single-page queries.
                mAdapter.setList(data);
            }
        });

        mViewModel.getStatisticLiveData().observe(this, new Observer<EnvMainStatistic>() {
            @Override
            public void onChanged(EnvMainStatistic data) {
                // Counters are turned into text by concatenation with an empty string, and the
                // same statistics object is handed to both pager fragments.
                tvDeviceNum.setText("" + data.getMonitorDeviceNum());
                tvNoiseNum.setText("" + data.getDustDeviceNum());
                tvGasNum.setText("" + data.getAirDeviceNum());
                noiseFragment.setStatics(data);
                gasFragment.setStatics(data);
            }
        });

        mViewModel.getAlarmNumLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                // Formats the count as text, e.g. 3 becomes 3个项目.
                tvAlarmCount.setText(String.format("%d个项目", data));
            }
        });
        // Builds the three picker columns from the province, city, district tree: column 2 holds
        // one city list per province and column 3 one district list per city, each list starting
        // with a 不限 entry, and a 全国 province with a lone 不限 city and district goes in front. For
        // one province A with cities C1 (districts D1, D2) and C2 (none), the result is provinces
        // [全国, A], cities [[不限], [不限, C1, C2]] and districts [[[不限]], [[不限], [不限, D1, D2], [不限]]].
        mViewModel.getAreaLiveData().observe(this, new Observer<List<EnvAreaProvince>>() {
            @Override
            public void onChanged(List<EnvAreaProvince> data) {
                // Stored so the next tap on the area label reopens the picker instead of fetching
                // again.
                areaProvincesData = data;
                areaData = new ProvinceAreaData();
                //省
                ArrayList<ProvinceItem> options1items = new ArrayList<>();
                //市
                ArrayList<ArrayList<ProvinceItem>> options2items = new ArrayList<>();
                //区域
                ArrayList<ArrayList<ArrayList<ProvinceItem>>> options3items = new ArrayList<>();
                for (EnvAreaProvince envAreaProvince : data) {
                    options1items.add(new ProvinceItem(1, envAreaProvince.getAreaName()));
                    ArrayList<ProvinceItem> options2items_01 = new ArrayList<>();
                    ArrayList<ArrayList<ProvinceItem>> options3items_01 = new ArrayList<>();
                    for (EnvAreaProvince cityProvince : envAreaProvince.getList()) {
                        options2items_01.add(new ProvinceItem(2, cityProvince.getAreaName()));
                        ArrayList<ProvinceItem> options3items_02 = new ArrayList<>();
                        int index = 0;
                        //区域
                        for (EnvAreaProvince areaProvince : cityProvince.getList()) {
                            // The "不限" district entry is added first when a city has at least one
                            // district; a city without districts gets it after this loop.
                            if (index == 0) {
                                options3items_02.add(new ProvinceItem(0, "不限"));
                            }
                            options3items_02.add(new ProvinceItem(3, areaProvince.getAreaName()));
                            index++;
                        }
                        if (options3items_02.isEmpty()) {
                            options3items_02.add(new ProvinceItem(0, "不限"));
                        }
                        // one district list per city keeps the picker columns aligned
                        options3items_01.add(options3items_02);
                    }
                    //市
                    options2items_01.add(0, new ProvinceItem(0, "不限"));
                    options2items.add(options2items_01);
                    // The 不限 city inserted at index 0 needs its own district list at index 0;
                    // without it every city's districts would sit one place off from their city.
                    ArrayList<ProvinceItem> fc = new ArrayList<ProvinceItem>();
                    fc.add(new ProvinceItem(0, "不限"));
                    options3items_01.add(0, fc);
                    options3items.add(options3items_01);
                }
                // 全国 is inserted after the loop so its entries in all three columns take index 0
                // and every per-province list moves up by one together.
                options1items.add(0, new ProvinceItem(0, "全国"));
                ArrayList<ProvinceItem> options2items_01 = new ArrayList<ProvinceItem>();
                ArrayList<ArrayList<ProvinceItem>> options3items_01 = new ArrayList<ArrayList<ProvinceItem>>();
                options2items_01.add(new ProvinceItem(0, "不限"));
                options2items.add(0, options2items_01);
                ArrayList<ProvinceItem> fc = new ArrayList<ProvinceItem>();
                fc.add(new ProvinceItem(0, "不限"));
                options3items_01.add(fc);
                options3items.add(0, options3items_01);
                areaData.setpList(options1items);
                areaData.setcList(options2items);
                areaData.setaList(options3items);
                // pvOptions is assigned later in initView; the area list is requested only from
                // onClick, after initView has finished, and the picker opens as soon as the data
                // is ready.
                pvOptions.setPicker(areaData.getpList(), areaData.getcList(), areaData.getaList());
                pvOptions.show();
            }
        });
        //地区 //加载省市区选择器
        pvOptions = CityPickUtil.getAreaList(EnvMainEntranceActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            province = areaData.getpList().get(options1).getLabel();
            // The three positions index the nested lists built by the area observer: options2
            // within the selected province's city list, options3 within the selected city's
            // district list.
            city = areaData.getcList().get(options1).get(options2).getLabel();
            district = areaData.getaList().get(options1).get(options2).get(options3).getLabel();

            // An aid of "0" clears that level of the filter, so the query receives an empty string
            // instead of the label text.
            if ("0".equals(areaData.getpList().get(options1).getAid())) {
                province = "";
            }
            if ("0".equals(areaData.getcList().get(options1).get(options2).getAid())) {
                city = "";
            }
            if ("0".equals(areaData.getaList().get(options1).get(options2).get(options3).getAid())) {
                district = "";
            }
            // The label shows the most specific level still set: province A, city C1 and a cleared
            // district shows C1, while an empty province shows 全国 whatever else was picked.
            if (TextUtils.isEmpty(province)) {
                tvArea.setText("全国");
            } else if (!TextUtils.isEmpty(district)) {
                tvArea.setText(district);
            } else if (!TextUtils.isEmpty(city)) {
                tvArea.setText(city);
            } else {
                tvArea.setText(province);
            }
            // A new area filter restarts at page 1 and keeps the current name filter and order.
            page = 1;
            mViewModel.getProjectMonitorInfo(prjName, order, page, pageSize, province, city, district);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Initial loads; their results reach the views through the observers registered in
        // initView, and the project query starts with no name or area filter.
        mViewModel.getStatistics();
        mViewModel.getTodayAlarmProjectNum();
        mViewModel.getProjectMonitorInfo(prjName, order, page, pageSize, province, city, district);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewpager) {
        } else if (id== R.id.rl_alarm) {
            //今日报警
            startToActivity(EnvMainAlarmActivity.class);
        } else if (id == R.id.tv_area) {
            //选择地区
            if (areaProvincesData == null) {
                // The first tap only requests the list; the area observer then builds the picker
                // and shows it.
                mViewModel.getAreaList();
            } else {
                pvOptions.show();
            }
        }
    }
}
