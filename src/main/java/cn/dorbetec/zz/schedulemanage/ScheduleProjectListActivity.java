/*
 * Shows a map of projects with a province grid, three status buttons, a keyword search and a bar
 * chart of counts by schedule state. Nothing is bound until location permission is granted. Then
 * the views are set up and the province list is fetched, and a successful fetch triggers the first
 * project request. Each later filter change calls getProjectList again with the current status,
 * search text and province. Each response redraws the chart, the count and every map marker, and
 * tapping a marker opens SchedulePlanActivity for the project at that position.
 */
package cn.dorbetec.zz.schedulemanage;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.zz.schedulemanage.data.AddressListData;
import cn.dorbetec.zz.schedulemanage.data.ProjectListData;
import cn.dorbetec.zz.schedulemanage.data.ScheduleAddressData;
import cn.dorbetec.zz.schedulemanage.data.ScheduleChartData;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.PermissionUtils;
import com.github.mikephil.charting.data.BarEntry;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class ScheduleProjectListActivity extends SharedDetailTitleActivity {
    private ScheduleProjectListActivity ctx;

    private EditText etSearchContent;
    private TextView tvProStatu1,tvProStatu2,tvProStatu3,tvProNum;
    private BarChartView chartStatus;

    /**
     * Passed to the chart builder as its x start and scale; neither value changes in this class.
     */
    int xPoint = 0;
    int xScale = 1;

    private CustomAdapter customAdapter = new CustomAdapter();
    /**
     * Grid position drawn highlighted; 0 is the "all" entry that getProvinceList puts first.
     */
    private int selectPosition = 0;
    /**
     * Province entries for the grid, with the added "all" entry at index 0 once loaded.
     */
    private List<ScheduleAddressData> aList = new ArrayList<>();
    /**
     * Status code sent with every project request, set to "0", "1" or "2" by the three status
     * buttons; the initial "0" matches the first button.
     */
    private String projectStatus = "0";
    /**
     * Empty, or equal to the "all" label, means no province filter is sent.
     */
    private String provinceName = "";
    //地图
    public BaiduMap mBaiduMap;
    /**
     * Projects from the latest response; both the marker drawing and the marker listener read this
     * list.
     */
    private List<ProjectListData.ProData> projectList = new ArrayList<>();
    /**
     * Matches the tapped marker to a project by comparing the string forms of the two LatLng
     * values, then opens that project's plan screen with its id. Both overlays of a project share
     * its position, so tapping either one matches.
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener = marker -> {
        LatLng curClickLatLng = marker.getPosition();
        if (StrUtil.listNotNull(projectList)){
            for (ProjectListData.ProData proData : projectList){
                LatLng latLng = new LatLng(proData.getBaiduLat(),proData.getBaiduLng());
                if (curClickLatLng.toString().equals(latLng.toString())){
                    Intent intent = new Intent(ctx,SchedulePlanActivity.class);
                    intent.putExtra("pjId",proData.getProjectId());
                    startActivity(intent);
                }
            }
        }
        return true;
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sm_projectlist_activity);
        ctx = this;
        this.sharedTitleView.initTopBanner("项目地图");
        ViewUtils.hideViews(this,R.id.ll_sign);
        // The views are bound only after location permission is granted, and the province
        // request starts after that. A denial closes the screen.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                initView();
                getProvinceList();
            }
            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                L.toastShort(R.string.permission_location_tips);
                finish();
            }
        }).request();
    }

    /**
     * The MapView needs each lifecycle step forwarded so it pauses, resumes and releases its
     * resources along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((MapView) this.findViewById(R.id.smMapView)).onResume();
    }

    @Override
    protected void onPause() {
        ((MapView) this.findViewById(R.id.smMapView)).onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ((MapView) this.findViewById(R.id.smMapView)).onDestroy();
        super.onDestroy();
    }

    private void initView() {

        etSearchContent = (EditText) findViewById(R.id.etSearchContent);
        etSearchContent.setHint("搜索项目");
        // Searches only on the keyboard's search action and hides the keyboard; returning false
        // leaves the action to the editor's default handling.
        etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getProjectList();
                SoftKeyboardUtil.hideKeyBoard(etSearchContent);
            }
            return false;
        });
        mBaiduMap = ((MapView) this.findViewById(R.id.smMapView)).getMap();
        tvProNum = (TextView) findViewById(R.id.tvProNum);
        tvProStatu1 = (TextView) findViewById(R.id.tvProStatu1);
        tvProStatu2 = (TextView) findViewById(R.id.tvProStatu2);
        tvProStatu3 = (TextView) findViewById(R.id.tvProStatu3);
        GridView addressGridview= (GridView) findViewById(R.id.addressGridview);
        chartStatus = (BarChartView) findViewById(R.id.chartStatus);
        addressGridview.setAdapter(customAdapter);
        // The parameter shadows the field, hence the qualified assignment. provinceName must be
        // set before getProjectList, which reads it when building the request.
        addressGridview.setOnItemClickListener((parent, view, selectPosition, id) -> {
            provinceName = aList.get(selectPosition).getProvince();
            ScheduleProjectListActivity.this.selectPosition = selectPosition;
            getProjectList();
            customAdapter.notifyDataSetChanged();
        });
        ViewUtils.bindClickListenerOnViews(ctx,this,R.id.tvProStatu1,R.id.tvProStatu2,R.id.tvProStatu3);
    }

    /**
     * Each status button sets its code, reloads the list, styles itself as selected and greys the
     * other two.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvProStatu1){
            projectStatus = "0";
            getProjectList();
            tvProStatu1.setBackgroundResource(R.drawable.bg_sm_side_main);
            tvProStatu1.setTextColor(getResources().getColor(R.color.main_color));
            tvProStatu2.setBackgroundResource(R.drawable.bg_sm_grey_side_main);
            tvProStatu2.setTextColor(getResources().getColor(R.color.gray));
            tvProStatu3.setBackgroundResource(R.drawable.bg_sm_grey_side_main);
            tvProStatu3.setTextColor(getResources().getColor(R.color.gray));
        }else if (v.getId() == R.id.tvProStatu2){
            projectStatus = "1";
            getProjectList();
            tvProStatu2.setBackgroundResource(R.drawable.bg_sm_side_main);
            tvProStatu2.setTextColor(getResources().getColor(R.color.main_color));
            tvProStatu1.setBackgroundResource(R.drawable.bg_sm_grey_side_main);
            tvProStatu1.setTextColor(getResources().getColor(R.color.gray));
            tvProStatu3.setBackgroundResource(R.drawable.bg_sm_grey_side_main);
            tvProStatu3.setTextColor(getResources().getColor(R.color.gray));
        }else if (v.getId() == R.id.tvProStatu3){
            projectStatus = "2";
            getProjectList();
            tvProStatu3.setBackgroundResource(R.drawable.bg_sm_side_main);
            tvProStatu3.setTextColor(getResources().getColor(R.color.main_color));
            tvProStatu2.setBackgroundResource(R.drawable.bg_sm_grey_side_main);
            tvProStatu2.setTextColor(getResources().getColor(R.color.gray));
            tvProStatu1.setBackgroundResource(R.drawable.bg_sm_grey_side_main);
            tvProStatu1.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * On success with a non-empty province list, appends an "all" entry with id "-1", then the
     * server's provinces, redraws the grid and loads projects. Entries are appended to aList
     * without clearing it.
     */
    public void getProvinceList() {

        ServiceParams data = new ServiceParams(ConstructionRequestType.COMPANY_SCHEDULE_PROVINCELIST.order());
        UserService.getDataFromServer(false, data, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    AddressListData data = result.getDataObject(AddressListData.class);
                    if (data != null && StrUtil.listNotNull(data.getProvinceList())) {
                        ScheduleAddressData scheduleAddressData = new ScheduleAddressData();
                        scheduleAddressData.setAddressId("-1");
                        scheduleAddressData.setProvince("全部");
                        aList.add(scheduleAddressData);
                        aList.addAll(data.getProvinceList());
                        customAdapter.notifyDataSetChanged();
                        getProjectList();
                    }
                }
            }

        });
    }

    /**
     * Sends the current status and search text, and adds the province only when one other than the
     * "all" label is chosen. A non-null response shows the chart, sets the count, replaces
     * projectList and redraws the map. A null data object hides the chart and leaves the map as it
     * was, and an unsuccessful result changes nothing.
     */
    public void getProjectList() {

        ServiceParams data = new ServiceParams(ConstructionRequestType.COMPANY_SCHEDULE_PROJECTLIST.order());
        data.put("status",projectStatus);
        data.put("projectTitle",etSearchContent.getText().toString());
        if (StrUtil.notEmptyOrNull(provinceName) && !provinceName.equals("全部")){
            data.put("province",provinceName);
        }
        UserService.getDataFromServer(false, data, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProjectListData proData = result.getDataObject(ProjectListData.class);
                    if (proData != null){
                        chartStatus.setVisibility(View.VISIBLE);
                        initLineChart(proData);
                        tvProNum.setText(""+proData.getProjectList().size());
                        if(StrUtil.listNotNull(projectList)){
                            projectList.clear();
                        }
                        // Clearing first keeps markers from earlier filters off the map. Removing
                        // the listener pairs with initBaiduMap setting it again.
                        if (mBaiduMap != null){
                            mBaiduMap.clear();
                            mBaiduMap.removeMarkerClickListener(onMarkerClickListener);
                        }
                        projectList.addAll(proData.getProjectList());
                        initBaiduMap();
                    }else {
                        chartStatus.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    /**
     * Resets the camera to a fixed centre and zoom. It then adds two overlays per project at its
     * coordinates: a status point icon and a rendered title label.
     */
    private void initBaiduMap() {
        LatLng latLng = new LatLng(33.32, 108.55);
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(4.5f).build());
        mBaiduMap.setMapStatus(status);

        // One inflated label view is reused. It is refilled for each project before fromView
        // renders it into that project's descriptor.
        View mapView = LayoutInflater.from(ctx).inflate(R.layout.schedule_map_pop,null);
        ImageView ivMapLeft = (ImageView) mapView.findViewById(R.id.ivMapLeft);
        TextView tvMapTitle = (TextView) mapView.findViewById(R.id.tvMapTitle);

        List<LatLng> points = new ArrayList<>();//循环添加经纬度
        for (ProjectListData.ProData proData : projectList){
            points.add(new LatLng(proData.getBaiduLat(),proData.getBaiduLng()));
        }
        // Schedule statuses 0 and 1 each have their own icon and colour, and any other value takes
        // the third style. For example, status 2 gets the allproject_icon_point_lag point and
        // worker_orange title text.
        for (int i = 0; i < points.size(); i++) {
            tvMapTitle.setText(projectList.get(i).getProjectTitle());
            if (projectList.get(i).getScheduleStatus()  == 0){
                ivMapLeft.setImageResource(R.drawable.allproject_icon_project_advance);
                tvMapTitle.setTextColor(getResources().getColor(R.color.color_0abaf5));
            }else if (projectList.get(i).getScheduleStatus() == 1){
                ivMapLeft.setImageResource(R.drawable.allproject_icon_project_normal);
                tvMapTitle.setTextColor(getResources().getColor(R.color.main_color));
            }else {
                ivMapLeft.setImageResource(R.drawable.allproject_icon_project_lag);
                tvMapTitle.setTextColor(getResources().getColor(R.color.worker_orange));
            }
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(mapView);

            BitmapDescriptor bitmapDescriptor;
            if (projectList.get(i).getScheduleStatus()  == 0){
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.allproject_icon_point_advance);
            }else if (projectList.get(i).getScheduleStatus()  == 1){
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.allproject_icon_point_normal);
            }else {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.allproject_icon_point_lag);
            }
            MarkerOptions option = new MarkerOptions().position(points.get(i)).icon(bitmapDescriptor);
            mBaiduMap.addOverlay(option);

            MarkerOptions preogressView = new MarkerOptions().position(points.get(i)).icon(descriptor);
            mBaiduMap.addOverlay(preogressView);
        }
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
    }

    /**
     * Adds a bar only for each non-empty count string, in a fixed order, and colours bars by
     * status label in the same order, so bars and colours stay aligned. For example, counts "3",
     * "" and "5" give two bars: x 0 with value 3 and x 1 with value 5, coloured color_0abaf5 and
     * worker_orange. A non-numeric count makes Float.parseFloat throw NumberFormatException.
     */
    private void initLineChart(ProjectListData scheduleData) {
        List<ScheduleChartData> chartDataList = new ArrayList<>();
        if (StrUtil.notEmptyOrNull(scheduleData.getAdvanceNum())){
            chartDataList.add(new ScheduleChartData("提前",Float.parseFloat(scheduleData.getAdvanceNum())));
        }
        if (StrUtil.notEmptyOrNull(scheduleData.getNormalNum())){
            chartDataList.add(new ScheduleChartData("正常",Float.parseFloat(scheduleData.getNormalNum())));
        }
        if (StrUtil.notEmptyOrNull(scheduleData.getLagNum())){
            chartDataList.add(new ScheduleChartData("滞后",Float.parseFloat(scheduleData.getLagNum())));
        }
        ArrayList<BarEntry> values = getValuesData(chartDataList, new ScheduleChartData());
        List<Integer>  colors = new ArrayList<>();
        for (ScheduleChartData chartData : chartDataList){
            if (chartData.getStatus().equals("提前")){
                colors.add(getResources().getColor(R.color.color_0abaf5));
            }else if (chartData.getStatus().equals("正常")){
                colors.add(getResources().getColor(R.color.main_color));
            }else {
                colors.add(getResources().getColor(R.color.worker_orange));
            }
        }

        setBarData(chartStatus, values,colors);
    }

    /**
     * Creates one BarEntry per item at x equal to its list index, carrying its value and its
     * status label as entry data. When maxData is non-null it is raised to the largest value seen,
     * so its starting value acts as a floor.
     */
    public ArrayList<BarEntry> getValuesData(List<ScheduleChartData> chartDatas, ScheduleChartData maxData) {
        ArrayList<BarEntry> valueCount = new ArrayList<>();
        for (int i = 0; i < chartDatas.size(); i++) {
            ScheduleChartData cData = chartDatas.get(i);
            valueCount.add(new BarEntry(i, cData.getValues(), cData.getStatus()));
            if (null != maxData && cData.getValues() > maxData.getValues()) {
                maxData.setValues(cData.getValues());
            }
        }
        return valueCount;
    }

    /**
     * Configures one x label per bar, an x start and scale from the fields, bar width 0.8,
     * topShowEnable off and no right y axis, then passes the builder to the chart.
     */
    private void setBarData(BarChartView chart, ArrayList<BarEntry> values,List<Integer>  colors) {
        BarChartView.Builder builder = new BarChartView.Builder().data(values).xPoint(xPoint).xScale(xScale).topShowEnable(false)
                .xLableCount(values.size()).colorList(colors).barWidth(0.8f).enableYRight(false);
        builder.build();
        chart.setChartData(builder);
    }

    /**
     * Grid adapter over aList that colours the cell at selectPosition. The notifyDataSetChanged
     * call after a tap redraws the cells so the highlight moves.
     */
    private class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return aList.size();
        }

        @Override
        public String getItem(int position) {
            return String.valueOf(aList.get(position));
        }

        @Override
        public long getItemId(int position) {
            return aList.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.sm_address_grid_item, parent,false);
            CheckedTextView tvAddressName = (CheckedTextView) view.findViewById(R.id.tvAddressName);
            tvAddressName.setText(aList.get(position).getProvince());

            if (selectPosition == position) {
                tvAddressName.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                tvAddressName.setTextColor(getResources().getColor(R.color.grey));
            }

            return view;
        }
    }
}
