/*
 * Shows a list of video-monitored projects under a header of monitoring statistics, filtered by an
 * area picker, a sort picker and a search box. initData builds both pickers and starts two
 * requests: an area tree that fills the area picker once it arrives, and the statistics shown in
 * the header. Each picker selection or search submission stores its filter in the shared fields
 * (province, city, district, orderMethod, orderRule) and calls onRefresh. getRemoteData reads
 * those fields when it requests the project list. Tapping a project opens
 * VideoCenterProjectActivity with that project's id and name.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.data.ProvinceAreaData;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CityPickUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.ProvinceItem;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.monitor.adapter.VideoCenterMainAdapter;
import com.sytevio.wq.modules.work.monitor.api.VideoApiService;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaItem;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorInfoAnalyze;
import com.sytevio.wq.modules.work.monitor.data.VideoProjectData;
import com.sytevio.wq.modules.work.monitor.data.VideoSortData;
import com.sytevio.wq.modules.work.monitor.data.enums.PlatformEnum;

import java.util.ArrayList;
import java.util.List;

public class VideoCenterMainActivity extends BaseListActivity {

    /**
     * When the bundle's Constant.KEY equals this value, initView switches to the "更多" title and
     * hides the statistics header.
     */
    public static final String VIDEO_MORE = "VIDEO_MORE";
    @BindView(R2.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_project_count)
    TextView tvProjectCount;
    @BindView(R2.id.tv_project_rate)
    TextView tvProjectRate;
    @BindView(R2.id.tv_project_rate_desc)
    TextView tvProjectRateDesc;
    @BindView(R2.id.headLayout)
    CollapsingToolbarLayout headLayout;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_sort)
    TextView tvSort;
    @BindView(R2.id.et_search)
    PmsEditText etSearch;

    OptionsPickerView sortOptions;
    List<VideoSortData> sortList;
    List<VideoSortData> rateList;
    /**
     * orderMethod is the row picked in the first sort column (0 "摄像头路数", 1 "在线率"). orderRule is
     * the inverse of the row picked in the second column: row 0 "升序" is stored as 1 and row 1 "降序"
     * as 0. Both values are sent unchanged with the project list request.
     */
    int orderMethod = 0, orderRule = 0;
    /**
     * These stay null until the first area selection and are empty strings for items whose aid is
     * "0". All three go straight into the project list request.
     */
    String province, city, district;

    ProvinceAreaData areaData;
    OptionsPickerView pvOptions;//城市选择

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.video_center_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("视频监控");
        // Hiding the header does not stop initData from requesting the statistics; they are still
        // filled into the hidden views.
        if(bundle != null) {
            if(StrUtil.equals(VIDEO_MORE, bundle.getString(Constant.KEY))) {
                tvTitle.setText("更多");
                clHeader.setVisibility(View.GONE);
            }
        }

        // Submitting a search refreshes the list, and getRemoteData reads the trimmed text from
        // this field.
        etSearch.setOnEditorSearchListener(s -> {
            onRefresh();
        } );
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new VideoCenterMainAdapter(R.layout.video_center_main_item);
    }

    @Override
    protected boolean isLoadMore() {
        // Disables paging, and getRemoteData sends no page parameters, so each request is expected
        // to return the whole filtered list.
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        rateList = new ArrayList<>();
        rateList.add(new VideoSortData("摄像头路数"));
        rateList.add(new VideoSortData("在线率"));
        sortList = new ArrayList<>();
        sortList.add(new VideoSortData("升序"));
        sortList.add(new VideoSortData("降序"));
        // The callback receives one index per column, and the first two are looked up in rateList
        // and sortList to build the label.
        sortOptions = PickerUtils.getList(this, "排序", (methodIndex, ruleIndex, options3, v) -> {
            tvSort.setText(String.format("%s %s", rateList.get(methodIndex).getPickerViewText(),
                    sortList.get(ruleIndex).getPickerViewText()));
            orderMethod = methodIndex;
            // Inverts the picked row, so ascending (row 0) becomes 1 and descending (row 1)
            // becomes 0.
            orderRule = ruleIndex == 0 ? 1 : 0;
            onRefresh();
        });
        sortOptions.setNPicker(rateList, sortList, null);
        // Maps the stored rule back to a picker row with the same inversion. With both defaults at
        // 0, the picker opens on row 0 of the first column and row 1 ("降序") of the second.
        sortOptions.setSelectOptions(orderMethod, orderRule == 0 ? 1 : 0);

        pvOptions = CityPickUtil.getAreaList(this, ((option1, option2, option3, v) -> {
            // Selections made before the area response arrives are ignored, because the index
            // lookups below need areaData.
            if (areaData == null) return;
            province = areaData.getpList().get(option1).getLabel();
            city = areaData.getcList().get(option1).get(option2).getLabel();
            district = areaData.getaList().get(option1).get(option2).get(option3).getLabel();
            if ("0".equals(areaData.getpList().get(option1).getAid())) province = "";
            if ("0".equals(areaData.getcList().get(option1).get(option2).getAid())) city = "";
            if ("0".equals(areaData.getaList().get(option1).get(option2).get(option3).getAid())) district = "";
            // Each part is shortened by getAreaValue, and then the joined string is shortened
            // again. With a province "ABCDE" the label becomes "ABC...", so at most the first
            // three characters plus "..." are ever shown. An empty province shows "全国".
            tvArea.setText(getAreaValue(String.format("%s%s%s",
                    (StrUtil.isEmptyOrNull(province) ? "全国" : getAreaValue(province)),
                    getAreaValue(city), getAreaValue(district))));
            onRefresh();
        }));

        // Loads the area tree for the current company and reshapes it into the three nested lists
        // the area picker needs.
        RetrofitUtils.getInstance().create(VideoApiService.class)
                .videoMonitorAreaList(SytevioApplication.getgMCoId())
                .compose(RxSchedulers.io_main()).as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(
                        new RxSubscriber<BaseResult<VideoAreaItem>>() {
                            // Builds three parallel lists indexed [province][city][district]. A
                            // "不限" row is inserted at index 0 of each city level, and "全国" at
                            // index 0 of the province level, so the same option indices line up
                            // across all three lists.
                            @Override public void onSuccess(BaseResult<VideoAreaItem> result) {
                                areaData = new ProvinceAreaData();
                                final ArrayList<ProvinceItem> provinceList = new ArrayList<> ();
                                final ArrayList<ArrayList<ProvinceItem>> cityList = new ArrayList<> ();
                                final ArrayList<ArrayList<ArrayList<ProvinceItem>>> districtList = new ArrayList<> ();

                                for (VideoAreaItem province: result.getList()) {
                                    provinceList.add(new ProvinceItem(1, province.getName()));
                                    final ArrayList<ProvinceItem> provinceCityList = new ArrayList<> ();
                                    final ArrayList<ArrayList<ProvinceItem>> districts = new ArrayList<> ();
                                    for (VideoAreaItem city: province.getChildList()) {
                                        provinceCityList.add(new ProvinceItem(2, city.getName()));
                                        ArrayList<ProvinceItem> cityDistrictList = new ArrayList<>();
                                        int index = 0;
                                        for (VideoAreaItem district: city.getChildList()) {
                                            // "不限" is added before the first district. A city
                                            // without districts gets only "不限", added after
                                            // the loop.
                                            if(index == 0) {
                                                cityDistrictList.add(new ProvinceItem(0, "不限"));
                                            }
                                            cityDistrictList.add(new ProvinceItem(3, district.getName()));
                                            index++;
                                        }
                                        if (cityDistrictList.isEmpty()) {
                                            cityDistrictList.add(new ProvinceItem(0, "不限"));
                                        }
                                        districts.add(cityDistrictList);
                                    }
                                    provinceCityList.add(0, new ProvinceItem(0, "不限"));
                                    cityList.add(provinceCityList);

                                    ArrayList<ProvinceItem> districtList1 = new ArrayList<>();
                                    districtList1.add(new ProvinceItem(0, "不限"));
                                    districts.add(0, districtList1);
                                    districtList.add(districts);
                                }

                                // Example: one province P with city C1 and district D1 gives pList
                                // [全国, P], cList [[不限], [不限, C1]], and aList [[[不限]], [[不限], [不限,
                                // D1]]].
                                provinceList.add(0, new ProvinceItem(0, "全国"));
                                final ArrayList<ProvinceItem> provinceCityList = new ArrayList<> ();
                                final ArrayList<ArrayList<ProvinceItem>> districts = new ArrayList<> ();
                                provinceCityList.add(new ProvinceItem(0, "不限"));
                                cityList.add(0, provinceCityList);

                                ArrayList<ProvinceItem> districtList1 = new ArrayList<>();
                                districtList1.add(new ProvinceItem(0, "不限"));
                                districts.add(districtList1);
                                districtList.add(0, districts);

                                areaData.setpList(provinceList);
                                areaData.setcList(cityList);
                                areaData.setaList(districtList);
                                // Until this runs, the area picker has no data to show.
                                pvOptions.setPicker(areaData.getpList(), areaData.getcList(),areaData.getaList());

                            }

                }
        );

        // Fetches the header statistics for the current company.
        RetrofitUtils.getInstance().create(VideoApiService.class)
                .videoMonitorInfoAnalyze(SytevioApplication.getgMCoId())
                .compose(RxSchedulers.io_main()).as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<VideoMonitorInfoAnalyze>>() {
                    @Override public void onSuccess(BaseResult<VideoMonitorInfoAnalyze> result) {
                        // A missing object is replaced with a default instance, so the getters
                        // below are called on a real object instead of null.
                        if(result.getObject() == null) {
                            result.setObject(new VideoMonitorInfoAnalyze());
                        }
                        tvCount.setText(result.getObject().getMonitorNum());
                        // The colored span covers the number plus two characters, the space and
                        // "个". For "12" that is the range 0 to 4, which covers "12 个" but not the
                        // label on the next line.
                        SpannableString ss = SpannableUtil.setColor(String.format("%s 个\n接入项目数",
                                    StrUtil.isEmptyOrNull(result.getObject().getAccessProject()) ? "0" : result.getObject().getAccessProject()),
                                0, CommonXUtil.getLength(StrUtil.isEmptyOrNull(result.getObject().getAccessProject()) ? "0" : result.getObject().getAccessProject()) + 2,
                                getResources().getColor(R.color.color_333333));
                        tvProjectCount.setText(ss);

                        // Platforms other than PLATFORM_FLUORITE show the rate to one decimal
                        // place, so 87.26 becomes "87.3 %". Fluorite shows "--" and a tip icon
                        // that opens an explanation dialog.
                        if(result.getObject().getPlatformType() != PlatformEnum.PLATFORM_FLUORITE.getId()) {
                            tvProjectRate.setText(String.format("%.1f", result.getObject().getMonitorOnlineRate()) + " %");
                            tvProjectRateDesc.setText("监控在线率");
                        } else {
                            tvProjectRate.setText(" -- ");
                            tvProjectRateDesc.setText("监控在线率");

                            Drawable drawable = getResources().getDrawable(R.drawable.icon_monitor_video_tips);
                            // setCompoundDrawables does not set bounds on its own, so without this
                            // line the icon would have zero size and not appear.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            // Keeps the existing left drawable and puts the tip icon in the right
                            // slot.
                            tvProjectRateDesc.setCompoundDrawables(
                                    tvProjectRateDesc.getCompoundDrawables()[0],
                                    null,
                                    drawable,
                                    null);
                            tvProjectRateDesc.setOnClickListener(v -> MaterDialogUtils.comfirmDialog(VideoCenterMainActivity.this,
                                    getString(R.string.video_rate_tips), null).show());
                        }
                    }
                });
    }

    @Override protected void getRemoteData() {
        // Sends the current filter fields, so province, city and district are null until the user
        // first picks an area.
        RetrofitUtils.getInstance().create(VideoApiService.class)
                .videoProjectList(province, city, district, orderMethod,
                        orderRule, etSearch.getText().toString().trim())
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<VideoProjectData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoProjectData> result) {
                        setData(result.getList());
                    }
                });
    }

    /**
     * cl_header is bound to this handler, but its branch below does nothing.
     */
    @OnClick({R2.id.cl_header, R2.id.tv_area, R2.id.tv_sort})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_area) {
            pvOptions.show();

        } else if (i == R.id.tv_sort) {
            sortOptions.show();
        } else if (i == R.id.cl_header) {
        }
    }

    /**
     * Shortens any value that CommonXUtil.length reports as longer than 3 to its first three
     * characters plus "...". For example, "ABCD" becomes "ABC...".
     */
    private String getAreaValue(String area) {
        return CommonXUtil.length(area) > 3 ? area.substring(0,3) + "..." : area;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // The item is cast to VideoProjectData, so the adapter must hold only that type.
        VideoProjectData item = (VideoProjectData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, item.getProjectId());
        bundle.putString(Constant.KEY, item.getProjectName());
        startToActivity(VideoCenterProjectActivity.class, bundle);
    }
}
