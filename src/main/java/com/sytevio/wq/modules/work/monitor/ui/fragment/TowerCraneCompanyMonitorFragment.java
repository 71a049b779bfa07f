/*
 * Shows tower-crane monitoring statistics on a map, organised by a four-tier area tree that the
 * view model loads. Each tree emission is stored and indexed, and then setMapData totals the
 * counters for the current level and area, draws one marker per node and fills the summary labels.
 * When the user pans or zooms, the status-change listener maps the zoom to a level and
 * reverse-geocodes the map centre. The geocode result picks the area name and calls setMapData
 * again, so `level`, `area` and `mapList` are shared state between the listeners. Clicking a
 * marker either drills one level deeper or, for a project marker, asks the view model for that
 * project. A filter emission can also set the level and area directly.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.TcMainMonitorBinding;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.data.TowerCraneLiftMapMarkData;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneCompanyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the map's load callback so that it can apply the stored zoom once the map is ready.
 */
public class TowerCraneCompanyMonitorFragment extends BaseFragment<TcMainMonitorBinding, TowerCraneCompanyViewModel> implements BaiduMap.OnMapLoadedCallback {


    @BindView(R2.id.mapView)
    TextureMapView mMapView;
    /**
     * Map status most recently built for the map: the fixed start centre at first, then zoom only
     * once the map has loaded.
     */
    private MapStatus mMapStatus;
    private BaiduMap mBaiduMap;
    @BindView(R2.id.cl_more)
    ConstraintLayout clMore;
    /**
     * Created in initData and destroyed in onDestroy; it runs every reverse geocode whose result
     * drives recalculation.
     */
    GeoCoder mGeoCoder;
    /**
     * Centre of the last finished pan or zoom; its starting value is the fixed initial centre.
     */
    LatLng mLatLng;

    /**
     * Area name assigned at level 0; setMapData ignores `area` at that level.
     */
    public final String MAP_ALL = "全国";
    private final int Zoom_Coutry = 5;
    private final int Zoom_Province = 8;
    private final int Zoom_City = 12;
    private final int Zoom_Disctrict = 13;
    /**
     * Indexed by `level` (0..3); each entry is the zoom that getZoom maps back to the same level,
     * so drilling down and then getting the status callback agree.
     */
    private int[] zoomLevel = {Zoom_Coutry, Zoom_Province, Zoom_City, Zoom_Disctrict};
    /**
     * Current depth in the area tree: 0 is the first tier of nodes, and 3 shows the fourth tier
     * with project ids. getZoom and marker clicks keep it in 0..3; the filter copies its area type
     * here unchanged.
     */
    int level = 0;

    @BindView(R2.id.tv_device_count)
    TextView tvDeviceCount;
    @BindView(R2.id.tv_project_count)
    TextView tvProjectCount;
    @BindView(R2.id.tv_device_monitor_count)
    TextView tvDeviceMonitorCount;
    @BindView(R2.id.tv_device_monitor_online)
    TextView tvDeviceMonitorOnline;
    @BindView(R2.id.tv_warn_count)
    TextView tvWarnCount;
    @BindView(R2.id.tv_early_warn_count)
    TextView tvEarlyWarnCount;
    @BindView(R2.id.tv_alarm_count)
    TextView tvAlarmCount;
    @BindView(R2.id.tv_Illegal_count)
    TextView tvIllegalCount;

    /**
     * Root list of the area tree, replaced whole by each LiveData emission and read by every
     * setMapData call.
     */
    List<MonitorProjectMapData> mapList;
    /**
     * Maps a second-tier node name to its children that have no children themselves; setMapData
     * adds these at level 2 and above when the reverse-geocoded city name equals the key.
     */
    ArrayMap<String, List<MonitorProjectMapData>> cityProjectList;

    /**
     * Zoom snapped to one of 5, 8, 12 or 13 by getZoom; onMapLoaded re-applies it.
     */
    int mZoom = Zoom_Coutry;

    public static TowerCraneCompanyMonitorFragment newInstance() {
        return new TowerCraneCompanyMonitorFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // Fixed starting centre; the filter reuses the same point for area type 0.
        mLatLng = new LatLng(35.21, 105.25);    //获取纬经度
        // Zoom starts at 5, the level-0 bucket, to match the initial value of `level`.
        mMapStatus = new MapStatus.Builder().target(mLatLng).zoom(mZoom).build();
        mBaiduMap = mMapView.getMap();
        // If location permission is denied, the hosting activity is closed.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                L.toastShort(com.sytevio.utils.init.R.string.permission_location_tips);
                _mActivity.finish();
            }
        }).request();
    }

    @Override
    public void initData() {
        super.initData();
        mapList = new ArrayList<>();
        cityProjectList = new ArrayMap<>();
        // Listeners are registered before the first animation, so the status change it causes
        // reaches onMapStatusChangeListener and triggers the first reverse geocode.
        mBaiduMap.setOnMapLoadedCallback(this);
        //点击Marker的回调监听
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
        //设置位置以及缩放级别
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        //设置地图状态改变的监听
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);


        //地理代码搜索单例对象GeoCoder
        mGeoCoder = GeoCoder.newInstance();
        // Only reverse-geocode results are handled; the forward-geocode callback is empty.
        mGeoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);

        //地图项目list
        mViewModel.getMonitorProjectMapDataLiveData().observe(this, data -> {
            // The raw tree is kept for setMapData, and the loop below rebuilds the
            // second-tier-name index from it.
            mapList = data;
            for (MonitorProjectMapData mapData : data) {
                for (MonitorProjectMapData provinceData : mapData.getChildList()) {
                    List<MonitorProjectMapData> childProjectList = new ArrayList<>();
                    for (MonitorProjectMapData cityData : provinceData.getChildList()) {
                        // Every child with no children of its own is stored for each of these
                        // nodes. Provinces without such a child get no entry.
                        if (StrUtil.listIsNull(cityData.getChildList())) {
                            childProjectList.add(cityData);
                        }
                    }
                    // put replaces any earlier list for the same second-tier name, so a repeated
                    // name keeps only the last node's children.
                    if (StrUtil.listNotNull(childProjectList)) {
                        cityProjectList.put(provinceData.getName(), childProjectList);
                    }
                }

            }
            // An empty city name makes the extra lookup in setMapData add nothing unless a key
            // equals it; only the reverse-geocode path passes a real city.
            setMapData("");
        });

        // Both observers are registered before the load is requested, so the first result is not
        // missed.
        mViewModel.loadProjectMap();

        //筛选图
        mViewModel.getTowerMonitorFilterLiveData().observe(this, data -> {
            // Only type 1 filter results move the map; other types are ignored here.
            if (data.getType() == 1) {
                area = data.getData().getName();
                // The filter's area type becomes the level as given, including values outside 0..3
                // such as 4, which selects the alternate label set in setMapData.
                level = data.getData().getAreaType();
                LatLng marketLantLng;
                // Area type 0 recentres on the fixed starting point, because the filter data's own
                // coordinates are not used at that level.
                if (data.getData().getAreaType() == 0)
                    marketLantLng = new LatLng(35.21, 105.25);
                else
                    marketLantLng = new LatLng(data.getData().getPointx(), data.getData().getPointy());
                // getZoomLevel maps area types 0 to 3 onto the same zooms as zoomLevel; any other
                // type gets zoom 5.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(marketLantLng).zoom(getZoomLevel(data.getData().getAreaType())).build());
                mBaiduMap.setMapStatus(mapStatusUpdate);
                setMapData("");
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.tc_main_monitor;
    }

    /**
     * `area` is written by the filter and by the reverse-geocode result, and setMapData reads it.
     * `pjArea` is only assigned in the code shown.
     */
    String area, pjArea;

    /**
     * Sums the counters and collects markers for one tier of the tree, chosen by `level`. Below
     * level 0 it uses only the children of the node whose name equals `area`; e.g. level 2 with
     * area "X" sums every third-tier child of the second-tier node named "X". The markers are
     * drawn first and the eight labels are then filled.
     */
    private void setMapData(String pjCity) {
        List<TowerCraneLiftMapMarkData> markDataList = new ArrayList<>();
        // All totals start at zero, so an empty tree or an unmatched area draws no markers and
        // shows zeros and an online rate of "0".
        int deviceCount = 0, projectCount = 0, deviceCountOnline = 0, alarmProjectCount = 0, illegalHpProjectCount = 0, Illegalcount = 0, yujinggaojingCount = 0, gaojingCount = 0, illegalCount = 0, deviceCountMonitor = 0;
        for (MonitorProjectMapData mapData : mapList) {
            // Level 0 sums the first-tier nodes themselves; their markers carry no project id, so
            // clicking them drills down.
            if (level == 0) {
                deviceCount += mapData.getDeviceNum();
                projectCount += mapData.getProjectNum();
                deviceCountMonitor += mapData.getMonitorDeviceNum();
                deviceCountOnline += mapData.getOnlineDeviceNum();
                alarmProjectCount += mapData.getAlarmProjectCount();
                illegalHpProjectCount += mapData.getIllegalProjectNum();
                Illegalcount += mapData.getAlarmCount();
                yujinggaojingCount += mapData.getWarnNum();
                gaojingCount += mapData.getAlarmNum();
                illegalCount += mapData.getIllegalNum();
                markDataList.add(new TowerCraneLiftMapMarkData(new LatLng(mapData.getPointx(), mapData.getPointy()), mapData.getDeviceNum(), "", ""));
            }

            for (MonitorProjectMapData provinceData : mapData.getChildList()) {
                // On a name mismatch, continue skips this second-tier node, including its inner
                // loops, which do nothing at level 1 anyway.
                if (level == 1) {
                    if (!StrUtil.equals(area, mapData.getName()))
                        continue;
                    deviceCount += provinceData.getDeviceNum();
                    projectCount += provinceData.getProjectNum();
                    deviceCountMonitor += provinceData.getMonitorDeviceNum();
                    deviceCountOnline += provinceData.getOnlineDeviceNum();
                    alarmProjectCount += provinceData.getAlarmProjectCount();
                    illegalHpProjectCount += provinceData.getIllegalProjectNum();
                    Illegalcount += provinceData.getAlarmCount();
                    yujinggaojingCount += provinceData.getWarnNum();
                    gaojingCount += provinceData.getAlarmNum();
                    illegalCount += provinceData.getIllegalNum();
                    markDataList.add(new TowerCraneLiftMapMarkData(new LatLng(provinceData.getPointx(), provinceData.getPointy()), provinceData.getDeviceNum(), "", ""));
                }

                for (MonitorProjectMapData cityData : provinceData.getChildList()) {

                    // Level 2 sums the third-tier children of the second-tier node named `area`.
                    if (level == 2) {
                        if (!StrUtil.equals(area, provinceData.getName()))
                            continue;
                        deviceCount += cityData.getDeviceNum();
                        projectCount += cityData.getProjectNum();
                        deviceCountMonitor += cityData.getMonitorDeviceNum();
                        deviceCountOnline += cityData.getOnlineDeviceNum();
                        alarmProjectCount += cityData.getAlarmProjectCount();
                        illegalHpProjectCount += cityData.getIllegalProjectNum();
                        Illegalcount += cityData.getAlarmCount();
                        yujinggaojingCount += cityData.getWarnNum();
                        gaojingCount += cityData.getAlarmNum();
                        illegalCount += cityData.getIllegalNum();
                        markDataList.add(new TowerCraneLiftMapMarkData(new LatLng(cityData.getPointx(), cityData.getPointy()), cityData.getDeviceNum(), "", ""));
                    }

                    for (MonitorProjectMapData districData : cityData.getChildList()) {
                        // Only the fourth tier passes a project id and name into the marker, which
                        // makes those markers open a project instead of drilling down.
                        if (level == 3) {
                            if (!StrUtil.equals(area, cityData.getName()))
                                continue;
                            deviceCount += districData.getDeviceNum();
                            projectCount += districData.getProjectNum();
                            deviceCountMonitor += districData.getMonitorDeviceNum();
                            deviceCountOnline += districData.getOnlineDeviceNum();
                            Illegalcount += districData.getAlarmCount();
                            yujinggaojingCount += districData.getWarnNum();
                            gaojingCount += districData.getAlarmNum();
                            illegalCount += districData.getIllegalNum();
                            markDataList.add(new TowerCraneLiftMapMarkData(new LatLng(districData.getPointx(), districData.getPointy()), districData.getDeviceNum(), districData.getProjectId(), districData.getName()));
                        }
                    }
                }
            }
        }


        // At level 2 and deeper, childless nodes indexed under the reverse-geocoded city name are
        // added on top of the tier totals, each as a project marker.
        if (level >= 2) {
            List<MonitorProjectMapData> cityProjectData = cityProjectList.get(pjCity);
            if (StrUtil.listNotNull(cityProjectData)) {
                for (MonitorProjectMapData data : cityProjectData) {
                    deviceCount += data.getDeviceNum();
                    projectCount += data.getProjectNum();
                    deviceCountMonitor += data.getMonitorDeviceNum();
                    deviceCountOnline += data.getOnlineDeviceNum();
                    Illegalcount += data.getAlarmCount();
                    yujinggaojingCount += data.getWarnNum();
                    gaojingCount += data.getAlarmNum();
                    illegalCount += data.getIllegalNum();
                    markDataList.add(new TowerCraneLiftMapMarkData(new LatLng(data.getPointx(), data.getPointy()), data.getDeviceNum(), data.getProjectId(), data.getName()));
                }
            }
        }

        addMark(markDataList);
        String aNull = "";
        // The online rate is online / monitored × 100 with one decimal, e.g. 3 of 8 gives 37.5;
        // zero monitored devices shows "0" rather than dividing by zero.
        if (deviceCountMonitor != 0) {
            aNull = CommonXUtil.decimalFormat(deviceCountOnline * 100.0f / deviceCountMonitor, "0.0");
        } else {
            aNull = "0";
        }
        //根据level状态显示相应对应的数据
        if (level == 4) {
            // Level 4 is reached only through the filter's area type, since getZoom and marker
            // clicks stop at 3; it swaps the project counters for today's early-warning and alarm
            // counts.
            tvDeviceCount.setText(getSpanString("台\n塔吊设备总数", deviceCount, 18, R.color.main_color));
            tvProjectCount.setText(getSpanString("台\n监控设备总数", deviceCountMonitor, 18, R.color.main_color));
            tvDeviceMonitorCount.setText(getSpanString("台\n监控在线设备数", deviceCountOnline, 18, R.color.main_color));
            tvDeviceMonitorOnline.setText(getSpanString("%\n监控设备在线率", aNull, 18, R.color.main_color));
            tvWarnCount.setText(getSpanString("次\n今日告警次数", Illegalcount, 18, R.color.color_F05454));
            tvEarlyWarnCount.setText(getSpanString("次\n今日预警次数", yujinggaojingCount, 18, R.color.color_f0ab5e));
            tvAlarmCount.setText(getSpanString("次\n今日报警次数", gaojingCount, 18, R.color.color_F05454));
            tvIllegalCount.setText(getSpanString("次\n今日违章次数", illegalCount, 18, R.color.color_F05454));
        } else {
            // Levels 0 to 3 show project totals and alarm and violation project counts in place of
            // the early-warning and alarm counts.
            tvDeviceCount.setText(getSpanString("台\n塔吊设备总数", deviceCount, 18, R.color.main_color));
            tvProjectCount.setText(getSpanString("个\n所属项目总数", projectCount, 18, R.color.main_color));
            tvDeviceMonitorCount.setText(getSpanString("台\n监控设备总数", deviceCountMonitor, 18, R.color.main_color));
            tvDeviceMonitorOnline.setText(getSpanString("%\n监控设备在线率", aNull, 18, R.color.main_color));
            tvWarnCount.setText(getSpanString("次\n今日告警次数", Illegalcount, 18, R.color.color_F05454));
            tvEarlyWarnCount.setText(getSpanString("个\n告警项目总数", alarmProjectCount, 18, R.color.color_f0ab5e));
            tvAlarmCount.setText(getSpanString("次\n今日违章次数", illegalCount, 18, R.color.color_F05454));
            tvIllegalCount.setText(getSpanString("个\n违章项目总数", illegalHpProjectCount, 18, R.color.color_F05454));
        }
    }

    /**
     * Replaces every overlay with one marker per entry, each holding its mark data in the
     * extra-info bundle for the click listener.
     */
    private void addMark(List<TowerCraneLiftMapMarkData> data) {
        // The map is cleared before the empty check, so an empty list leaves the map with no
        // markers.
        mBaiduMap.clear();

        if (StrUtil.listIsNull(data)) {
            return;
        }

        List<OverlayOptions> optionsList = new ArrayList<>();
        for (TowerCraneLiftMapMarkData markData : data) {
            Bundle bundle = new Bundle();
            // The click listener reads the mark back with the same Constant.DATA key, so the two
            // must stay equal.
            bundle.putParcelable(Constant.DATA, markData);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mark_project, null);
            CornerTextView textView = view.findViewById(R.id.tv_mark);
            // Project markers show the name above the count, e.g. "Site A\n4台"; area markers show
            // only the count, e.g. "12台".
            textView.setText(StrUtil.isNotEmpty(markData.getPjId()) ? String.format("%s\n%s台", markData.getPjName(), markData.getCount()) : String.format("%s台", markData.getCount()));
            OverlayOptions overlayOptions = new MarkerOptions().position(markData.getLatLng()).icon(BitmapDescriptorFactory.fromView(view)).extraInfo(bundle);
            optionsList.add(overlayOptions);
        }
        // All markers are added in one call after the loop.
        mBaiduMap.addOverlays(optionsList);
    }

    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Each finished pan or zoom snaps the zoom, updates `level` and starts an asynchronous
            // reverse geocode; the statistics refresh only when its result arrives.
            mLatLng = mapStatus.target;
            // getZoom also sets `level`, so the level always follows the current zoom after any
            // move, including moves made by a marker click or a filter.
            mZoom = getZoom((int) mapStatus.zoom);
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLng));
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }
    };


    OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A failed or empty geocode leaves the level, area and statistics unchanged.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.getAddressDetail() == null)
                return;

            // The city is captured before `area` is chosen, because setMapData uses it for the
            // second-tier-name index at every level.
            String pjCity = reverseGeoCodeResult.getAddressDetail().city;
            // The area name is taken from the address part that matches the tier shown at this
            // level, so that setMapData's name comparison can find the parent node.
            if (level == 0) {
                area = MAP_ALL;
            } else if (level == 1) {
                area = reverseGeoCodeResult.getAddressDetail().province;
            } else if (level == 2) {
                area = reverseGeoCodeResult.getAddressDetail().city;
                if (StrUtil.isEmptyOrNull(area))
                    area = reverseGeoCodeResult.getAddressDetail().district;
            } else if (level == 3) {
                // At level 3 the district name is tried first and the city name is the fallback.
                area = reverseGeoCodeResult.getAddressDetail().district;
                if (StrUtil.isEmptyOrNull(area))
                    area = reverseGeoCodeResult.getAddressDetail().city;
                if (StrUtil.isEmptyOrNull(area))
                    area = reverseGeoCodeResult.getAddressDetail().district;
            }

            MonitorProjectMapData map = new MonitorProjectMapData();
            map.setName(area);
            // Every geocode result sends the chosen area name to the view model as search type 6
            // before the map is redrawn.
            mViewModel.loadSearch(6, "", map);

            // Province, city and district are joined with no separator, e.g. "AB" plus "C" gives
            // "ABC".
            pjArea = String.format("%s%s%s", reverseGeoCodeResult.getAddressDetail().province, pjCity, reverseGeoCodeResult.getAddressDetail().district);
            // Passing the geocoded city lets levels 2 and 3 add the childless projects indexed
            // under that name.
            setMapData(pjCity);
        }
    };

    @OnClick(R2.id.iv_more)
    public void onViewClicked(View view) {
        // The more-icon toggles its selected state, and the extra panel is visible exactly while
        // the icon is selected.
        if (view.getId() == R.id.iv_more) {
            view.setSelected(!view.isSelected());
            clMore.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public void onMapLoaded() {
        // Only a zoom is set, so the current centre from the initial animation is kept, as far as
        // the shown code goes.
        mMapStatus = new MapStatus.Builder().zoom(mZoom).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }


    /**
     * Buckets a truncated zoom into four bands and sets `level` as a side effect: up to 5 gives 5
     * and level 0, 6 to 8 gives 8 and level 1, 9 to 12 gives 12 and level 2, and above 12 gives 13
     * and level 3. For example, zoom 10.7 becomes 10, which returns 12 with level 2.
     */
    public int getZoom(int zoom) {

        if (zoom <= 5) {
            level = 0;
            return 5;
        } else if (zoom > 5 && zoom <= 8) {
            level = 1;
            return 8;
        } else if (zoom > 8 && zoom <= 12) {
            level = 2;
            return 12;
        } else {
            level = 3;
            return 13;
        }
    }


    /**
     * The mark data comes back from the marker's bundle, which addMark attaches to every marker it
     * creates.
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener = marker -> {

        Bundle bundle = marker.getExtraInfo();
        TowerCraneLiftMapMarkData data = bundle.getParcelable(Constant.DATA);


        // A non-empty project id marks a project marker, and the click sends that id and name to
        // the view model as search type 5.
        if (StrUtil.isNotEmpty(data.getPjId())) {
            MonitorProjectMapData map = new MonitorProjectMapData();
            map.setProjectId(data.getPjId());
            map.setName(data.getPjName());
            mViewModel.loadSearch(5, "", map);
        } else {
            // Drilling down stops at the last zoomLevel index (3), so clicks at the deepest level
            // only recentre.
            if (level < zoomLevel.length - 1) level++;
            MapStatus mapStatus = new MapStatus.Builder().target(data.getLatLng()).zoom(zoomLevel[level]).build();
            // Reverse-geocoding the clicked point sets `area` to the clicked region, so the redraw
            // shows its children.
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(data.getLatLng()));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }

        return false;
    };

    @Override
    public void onResume() {
        super.onResume();

        // The map view is forwarded the fragment's lifecycle; the null checks cover calls before
        // the views are bound.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The map view and the geocoder are released before the base class tears down.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        super.onDestroy();
    }

    private SpannableString getSpanString(String text, Object o, int font, int color) {
        // Prefixes the value to the label and styles only the value's characters; e.g. value 12
        // with "台\n…" gives "12台\n…", with the first two characters resized to `font` and
        // coloured.
        return SpannableUtil.setColor(SpannableUtil.setFontSize(o + text, 0, ("" + o).length(), font), 0, ("" + o).length(), getResources().getColor(color));
    }

    //地图level状态
    private int getZoomLevel(int level) {
        // The starting value of 5 is also the result for area types outside 0..3, which leaves the
        // map at country zoom.
        int zoom = 5;
        switch (level) {
            case 0:
                zoom = Zoom_Coutry;
                break;
            case 1:
                zoom = Zoom_Province;
                break;
            case 2:
                zoom = Zoom_City;
                break;
            case 3:
                zoom = Zoom_Disctrict;
                break;
        }
        return zoom;
    }
}
