/*
 * Shows hydropower monitoring data on a Baidu map that drills down from country to province, city
 * and district, with three ring gauges of project and device counts for the area in view. The view
 * model delivers a nested MapData tree (province, city, district, project); initData stores it,
 * setMapData walks it to sum counts and build markers for the current level and area, and addMark
 * draws those markers. The shared fields level and area decide which branch of the tree is shown.
 * They change through marker clicks, the filter LiveData, map moves snapped by getZoom, and
 * reverse-geocode results. The listeners that call mGeoCoder are registered in the same permission
 * callback that creates it.
 */
package cn.dorbetec.hydropower.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.dorbetec.hydropower.enterprise.activity.HydroPowerEnterpriseBoxMonitorActivity;
import cn.dorbetec.hydropower.enterprise.model.MapData;
import cn.dorbetec.hydropower.enterprise.model.MapMarkData;
import cn.dorbetec.hydropower.enterprise.viewmodel.HydroPowerIndexViewModel;
import cn.dorbetec.zz.kt.view.RingProgressView;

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
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.FragmentHydroPowerEnterpriseMonitorBinding;

import java.util.ArrayList;
import java.util.List;

public class HydroPowerEnterpriseMonitorFragment extends BaseFragment<FragmentHydroPowerEnterpriseMonitorBinding, HydroPowerIndexViewModel> implements BaiduMap.OnMapLoadedCallback {

    @BindView(R.id.mapView)
    TextureMapView mMapView;
    @BindView(R.id.monitoringProjectProgressView)
    RingProgressView mMonitoringProjectProgressView;
    @BindView(R.id.powerBoxProgressView)
    RingProgressView mPowerBoxProgressView;
    @BindView(R.id.warningBoxProgressView)
    RingProgressView mWarningBoxProgressView;

    /**
     * Taken from mMapView in initView; every later map call relies on initView having run first.
     */
    private BaiduMap mBaiduMap;

    public static HydroPowerEnterpriseMonitorFragment newInstance() {
        return new HydroPowerEnterpriseMonitorFragment();
    }

    /**
     * Becomes area when a reverse-geocode result arrives at level 0.
     */
    public final String MAP_ALL = "全国";
    /**
     * Baidu zoom values for the four drill levels; getZoom snaps any map zoom to one of them.
     */
    private final int Zoom_Coutry = 5, Zoom_Province = 8, Zoom_City = 12, Zoom_Disctrict = 13;
    /**
     * Indexed by level (0 country to 3 district), so zoomLevel[level] gives the zoom for a drill
     * step, and its length caps level at 3 on marker clicks.
     */
    private int[] zoomLevel = new int[]{Zoom_Coutry, Zoom_Province, Zoom_City, Zoom_Disctrict};
    /**
     * level is the current drill depth read by setMapData and the geocode handler; mZoom is the
     * last snapped zoom.
     */
    int level = 0, mZoom = Zoom_Coutry;
    LatLng mLatLng;
    private MapStatus mMapStatus;
    GeoCoder mGeoCoder;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // Initial country-wide centre; the filter observer reuses the same point when a level-0
        // area is chosen.
        mLatLng = new LatLng(35.21d, 105.25d);
        // Built here but only animated to once location permission is granted.
        mMapStatus = new MapStatus.Builder().target(mLatLng).zoom(mZoom).build();
        mBaiduMap = mMapView.getMap();
    }

    @Override
    public void initData() {
        super.initData();
        // Created before the observers so that a filter event arriving before the tree makes
        // setMapData iterate an empty list and show zero gauges.
        cityProjectList = new ArrayMap<>();
        mapList = new ArrayList<>();
        // Builds cityProjectList from the tree: for each city, district-level children with no
        // children of their own are collected under the city's name.
        mViewModel.getMonitorProjectMapData().observe(this, mapList -> {
            this.mapList = mapList;
            //处理城市数据
            for (MapData item : mapList) {
                for (MapData subItem : item.getChildList()) {
                    List<MapData> list = new ArrayList<>();
                    for (MapData threeItem : subItem.getChildList()) {
                        if (StrUtil.listIsNull(threeItem.getChildList())) {
                            list.add(threeItem);
                            // The break keeps only the first childless entry, so each list put
                            // into cityProjectList holds at most one item.
                            break;
                        }
                    }
                    if (StrUtil.listNotNull(list))
                        cityProjectList.put(subItem.getName(), list);
                }
            }
            setMapData("");
        });
        mViewModel.loadProjectMap();

        mViewModel.getTowerMonitorFilterLiveData().observe(this, data -> {
            // Only filter events of type 1 carry an area selection; all others are ignored here.
            if (null != data && data.getType() != null && data.getType() == 1) {
                MapData mapData = data.getData();
                if (mapData == null)
                    return;
                area = mapData.getName();
                // A null area type is treated as level 0, the country view.
                level = mapData.getAreaType() == null ? 0 : mapData.getAreaType();
                // pointx is passed as latitude and pointy as longitude, and a missing coordinate
                // becomes 0; level 0 always returns to the fixed country centre.
                LatLng latLng = level == 0 ? new LatLng(35.21d, 105.25d) : new LatLng(data.getData().getPointx() == null ? 0 : data.getData().getPointx(), data.getData().getPointy() == null ? 0 : data.getData().getPointy());
                // getZoomLevel maps the level to its zoom, e.g. areaType 2 gives level 2 and zoom
                // 12.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(getZoomLevel(level)).build());
                // setMapStatus jumps without animation, unlike the animate calls used on load.
                mBaiduMap.setMapStatus(mapStatusUpdate);
                setMapData("");
            }
        });

        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                // onMapLoaded then animates to mZoom once the map has loaded.
                mBaiduMap.setOnMapLoadedCallback(HydroPowerEnterpriseMonitorFragment.this);
                // 设置点标记点击事件
                mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                // 设置mapView地图状态监听，目的是可以获取地图移动后的中心点经纬度
                mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
                // 位置搜索
                mGeoCoder = GeoCoder.newInstance();
                mGeoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);
            }

            @Override
            public void onDenied(@NonNull List<String> denied, @NonNull List<String> notNow) {
                L.toastShort(com.sytevio.utils.init.R.string.permission_location_tips);
                // Without the permission the hosting activity is closed instead of showing a map
                // without listeners.
                _mActivity.finish();
            }
        }).request();

    }

    /**
     * Recomputes gauges and markers for the current level and area: level 0 sums every province
     * and marks each one, level 1 uses the cities of the province whose name equals area, level 2
     * the districts of the matching city, level 3 the children of the matching district. Missing
     * counts in the sums and missing coordinates become 0. For example at level 1, if the matching
     * province has cities with projectNum 3 and 5, the monitoring ring gets maximum 8.
     */
    private void setMapData(String pjName) {
        //展示标记的数据
        List<MapMarkData> list = new ArrayList<>();
        //设备统计参数
        int projectNum = 0, deviceNum = 0, projectDeviceNum = 0, onlineDeviceNum = 0, alarmDeviceNum = 0;
        for (MapData provinceData : mapList) {
            if (level == 0) {
                projectNum += provinceData.getProjectNum() == null ? 0 : provinceData.getProjectNum();
                projectDeviceNum += provinceData.getProjectDeviceNum() == null ? 0 : provinceData.getProjectDeviceNum();
                deviceNum += provinceData.getMonitorProjectNum() == null ? 0 : provinceData.getMonitorProjectNum();
                onlineDeviceNum += provinceData.getOnlineDeviceNum() == null ? 0 : provinceData.getOnlineDeviceNum();
                alarmDeviceNum += provinceData.getAlarmDeviceNum() == null ? 0 : provinceData.getAlarmDeviceNum();
                // Province markers carry no name or project id, so clicking one drills down
                // instead of opening a project.
                list.add(new MapMarkData("", new LatLng(provinceData.getPointx() == null ? 0 : provinceData.getPointx(), provinceData.getPointy() == null ? 0 : provinceData.getPointy()), provinceData.getProjectDeviceNum(), ""));
            }
            if (StrUtil.listNotNull(provinceData.getChildList())) {
                for (MapData cityData : provinceData.getChildList()) {
                    if (level == 1 && StrUtil.equals(area, provinceData.getName())) {
                        projectNum += cityData.getProjectNum() == null ? 0 : cityData.getProjectNum();
                        projectDeviceNum += cityData.getProjectDeviceNum() == null ? 0 : cityData.getProjectDeviceNum();
                        deviceNum += cityData.getMonitorProjectNum() == null ? 0 : cityData.getMonitorProjectNum();
                        onlineDeviceNum += cityData.getOnlineDeviceNum() == null ? 0 : cityData.getOnlineDeviceNum();
                        alarmDeviceNum += cityData.getAlarmDeviceNum() == null ? 0 : cityData.getAlarmDeviceNum();
                        list.add(new MapMarkData("", new LatLng(cityData.getPointx() == null ? 0 : cityData.getPointx(), cityData.getPointy() == null ? 0 : cityData.getPointy()), cityData.getProjectDeviceNum(), ""));
                    }
                    if (StrUtil.listNotNull(cityData.getChildList())) {
                        for (MapData districtData : cityData.getChildList()) {
                            if (level == 2 && StrUtil.equals(area, cityData.getName())) {
                                projectNum += districtData.getProjectNum() == null ? 0 : districtData.getProjectNum();
                                projectDeviceNum += districtData.getProjectDeviceNum() == null ? 0 : districtData.getProjectDeviceNum();
                                deviceNum += districtData.getMonitorProjectNum() == null ? 0 : districtData.getMonitorProjectNum();
                                onlineDeviceNum += districtData.getOnlineDeviceNum() == null ? 0 : districtData.getOnlineDeviceNum();
                                alarmDeviceNum += districtData.getAlarmDeviceNum() == null ? 0 : districtData.getAlarmDeviceNum();
                                // A district with no children is itself a project, so its marker
                                // carries the name and id and a click opens its box monitor.
                                if (StrUtil.listIsNull(districtData.getChildList()))
                                    list.add(new MapMarkData(districtData.getName(), new LatLng(districtData.getPointx() == null ? 0 : districtData.getPointx(), districtData.getPointy() == null ? 0 : districtData.getPointy()), districtData.getProjectDeviceNum(), districtData.getProjectId()));
                                else
                                    list.add(new MapMarkData("", new LatLng(districtData.getPointx() == null ? 0 : districtData.getPointx(), districtData.getPointy() == null ? 0 : districtData.getPointy()), districtData.getProjectDeviceNum(), ""));
                            }
                            if (StrUtil.listNotNull(districtData.getChildList())) {
                                for (MapData cityProjectData : districtData.getChildList()) {
                                    if (level == 3 && StrUtil.equals(area, districtData.getName())) {
                                        projectNum += cityProjectData.getProjectNum() == null ? 0 : cityProjectData.getProjectNum();
                                        projectDeviceNum += cityProjectData.getProjectDeviceNum() == null ? 0 : cityProjectData.getProjectDeviceNum();
                                        deviceNum += cityProjectData.getMonitorProjectNum() == null ? 0 : cityProjectData.getMonitorProjectNum();
                                        onlineDeviceNum += cityProjectData.getOnlineDeviceNum() == null ? 0 : cityProjectData.getOnlineDeviceNum();
                                        alarmDeviceNum += cityProjectData.getAlarmDeviceNum() == null ? 0 : cityProjectData.getAlarmDeviceNum();
                                        // Entries under a district always carry their name and
                                        // project id.
                                        list.add(new MapMarkData(cityProjectData.getName(), new LatLng(cityProjectData.getPointx() == null ? 0 : cityProjectData.getPointx(), cityProjectData.getPointy() == null ? 0 : cityProjectData.getPointy()), cityProjectData.getProjectDeviceNum(), cityProjectData.getProjectId()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At district level, the leaves cached for pjName are also counted and marked.
        // Callers pass the reverse-geocoded city name here.
        if (level >= 3) {
            List<MapData> mapData = cityProjectList.get(pjName);
            if (StrUtil.listNotNull(mapData)) {
                for (MapData data : mapData) {
                    projectNum += data.getProjectNum() == null ? 0 : data.getProjectNum();
                    projectDeviceNum += data.getProjectDeviceNum() == null ? 0 : data.getProjectDeviceNum();
                    deviceNum += data.getMonitorProjectNum() == null ? 0 : data.getMonitorProjectNum();
                    onlineDeviceNum += data.getOnlineDeviceNum() == null ? 0 : data.getOnlineDeviceNum();
                    alarmDeviceNum += data.getAlarmDeviceNum() == null ? 0 : data.getAlarmDeviceNum();
                    list.add(new MapMarkData(data.getName(), new LatLng(data.getPointx() == null ? 0 : data.getPointx(), data.getPointy() == null ? 0 : data.getPointy()), data.getProjectDeviceNum(), data.getProjectId()));
                }
            }
        }
        // Views are null-checked because the view binding's unbind sets these fields to null. The
        // monitoring ring uses the project count as maximum and the monitored project count as
        // progress.
        if (mMonitoringProjectProgressView != null) mMonitoringProjectProgressView.setMaxProgress(projectNum);
        if (mMonitoringProjectProgressView != null) mMonitoringProjectProgressView.setProgress(deviceNum);
        // Both box rings use the project device total as maximum; progress is online devices for
        // one and alarm devices for the other.
        if (mPowerBoxProgressView != null) mPowerBoxProgressView.setMaxProgress(projectDeviceNum);
        if (mPowerBoxProgressView != null) mPowerBoxProgressView.setProgress(onlineDeviceNum);
        if (mWarningBoxProgressView != null) mWarningBoxProgressView.setMaxProgress(projectDeviceNum);
        if (mWarningBoxProgressView != null) mWarningBoxProgressView.setProgress(alarmDeviceNum);
        addMark(list);
    }

    /**
     * Rebuilds every map overlay from the given marker data.
     */
    private void addMark(List<MapMarkData> datas) {
        // Clearing first removes the previous level's markers even when the new list is empty.
        mBaiduMap.clear();
        if (StrUtil.listIsNull(datas)) return;
        List<OverlayOptions> overlayOptions = new ArrayList<>();
        for (MapMarkData data : datas) {
            Bundle bundle = new Bundle();
            // The marker data travels in the overlay's extra-info Bundle under Constant.DATA so
            // the click listener can read it back.
            bundle.putSerializable(Constant.DATA, data);
            View view = View.inflate(getContext(), R.layout.hydro_power_view_mark_project, null);
            TextView btnMark = view.findViewById(R.id.btn_mark);
            // Markers without a project id show only the device count, e.g. "12台"; project markers
            // put the name on a line above the count.
            if (StrUtil.isEmptyOrNull(data.getPjId()))
                btnMark.setText(String.format("%s台", data.getCount()));
            else
                btnMark.setText(data.getPjName() + "\r\n" + String.format("%s台", data.getCount()));
            // A missing position is placed at 0,0 so the marker can still be built.
            overlayOptions.add(new MarkerOptions().position(data.getLatLng() == null ? new LatLng(0, 0) : data.getLatLng()).icon(BitmapDescriptorFactory.fromView(view)).extraInfo(bundle));
        }
        mBaiduMap.addOverlays(overlayOptions);
    }

    /**
     * Only the finish callback acts, so the area is recomputed once per completed move rather than
     * on every intermediate change.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            mLatLng = mapStatus.target;
            // getZoom also rewrites level; e.g. zoom 10.6 truncates to 10, snaps to 12 and sets
            // level 2.
            mZoom = getZoom((int) mapStatus.zoom);
            // The result arrives later in onGetReverseGeoCodeResult, which updates area and
            // redraws.
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLng));
        }
    };

    /**
     * area names the region chosen at the current level and is compared with MapData names in
     * setMapData; pjArea joins province, city and district from the latest geocode.
     */
    String area, pjArea;
    List<MapData> mapList;
    /**
     * Maps a city name to the leaf entries kept for it in initData; setMapData reads it only at
     * level 3 or deeper.
     */
    ArrayMap<String, List<MapData>> cityProjectList;

    OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A result without address detail is ignored, leaving area and the markers unchanged.
            if (result != null && result.getAddressDetail() != null) {
                String cityName = result.getAddressDetail().city;
                // The address part matching level becomes area: province at 1, city at 2 with
                // district as fallback, district at 3 with city as fallback.
                if (level == 0)
                    area = MAP_ALL;
                else if (level == 1) {
                    area = result.getAddressDetail().province;
                } else if (level == 2) {
                    area = result.getAddressDetail().city;
                    if (StrUtil.isEmptyOrNull(area)) area = result.getAddressDetail().district;
                } else if (level == 3) {
                    area = result.getAddressDetail().district;
                    if (StrUtil.isEmptyOrNull(area)) area = result.getAddressDetail().city;
                    if (StrUtil.isEmptyOrNull(area)) area = result.getAddressDetail().district;
                }
                MapData pData = new MapData();
                pData.setName(area);
                // Hands the new area name to the view model's search with type 6.
                mViewModel.loadSearch(6, "", pData);
                pjArea = String.format("%s%s%s", result.getAddressDetail().province, cityName, result.getAddressDetail().district);
                // Passes the city name so that level-3 redraws also include that city's cached
                // entries.
                setMapData(cityName);
            }
        }
    };

    BaiduMap.OnMarkerClickListener onMarkerClickListener = marker -> {
        MapMarkData data = (MapMarkData) marker.getExtraInfo().getSerializable(Constant.DATA);
        if (null == data) {
            return false;
        }
        // Markers with a project id open the box monitor screen, passing the id under
        // Constant.KEY.
        if (StrUtil.isNotEmpty(data.getPjId())) {
            if (StrUtil.isNotEmpty(data.getPjId())) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.KEY, data.getPjId());
                startToActivity(HydroPowerEnterpriseBoxMonitorActivity.class, bundle);
            }
        } else {
            // Other markers drill one level deeper, capped at district (3); e.g. a province marker
            // clicked at level 0 moves to level 1 and zoom 8.
            if (level < zoomLevel.length - 1) level++;
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder().target(data.getLatLng() == null ? new LatLng(0, 0) : data.getLatLng()).zoom(zoomLevel[level]).build());
            // Geocoding the clicked point refreshes area and the markers for the new level.
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(data.getLatLng()));
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
        return false;
    };

    @Override
    public void onMapLoaded() {
        // The status holds only a zoom, so this animation sets the zoom without supplying a new
        // centre.
        mMapStatus = new MapStatus.Builder().zoom(mZoom).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    /**
     * Snaps a truncated map zoom to the smallest drill zoom at or above it and sets level to
     * match: up to 5 is country, 6 to 8 province, 9 to 12 city, 13 and above district.
     */
    public int getZoom(int mapZoom) {
        if (mapZoom <= Zoom_Coutry) {
            level = 0;
            return Zoom_Coutry;
        } else if (mapZoom <= Zoom_Province) {
            level = 1;
            return Zoom_Province;
        } else if (mapZoom <= Zoom_City) {
            level = 2;
            return Zoom_City;
        } else {
            level = 3;
            return Zoom_Disctrict;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_hydro_power_enterprise_monitor;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在onResume时执行mMapView.onResume()，重新绘制加载地图
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在onPause时执行mMapView.onPause()，暂停地图的绘制
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The map view and geocoder are released before the superclass teardown; mGeoCoder is null
        // when permission was never granted.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mGeoCoder) {
            mGeoCoder.destroy();
        }
        super.onDestroy();
    }

    /**
     * Gives the same values as zoomLevel[level] for levels 0 to 3, but any other level falls back
     * to the country zoom instead of failing.
     */
    private int getZoomLevel(int level) {
        int zoomLevel;
        switch (level) {
            case 3:
                zoomLevel = Zoom_Disctrict;
                break;
            case 2:
                zoomLevel = Zoom_City;
                break;
            case 1:
                zoomLevel = Zoom_Province;
                break;
            default:
                zoomLevel = Zoom_Coutry;
                break;
        }
        return zoomLevel;
    }
}
