/*
 * Shows lift-device statistics on a Baidu map at four drill-down levels (0 to 3), summing counts
 * from a four-deep tree of MonitorProjectMapData nodes that the view model supplies. The shared
 * field level picks which tree depth is summed and marked, and area names the node being viewed.
 * Map moves, marker taps and filter events all lead to setMapData, which redraws the markers and
 * the eight counters. When a map move ends, a reverse geocode runs; its result sets area from the
 * address part that matches the level, then calls setMapData. At level 3, tapping a project marker
 * opens LiftProjectActivity.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftProjectActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftCompanyViewModel;

import java.util.ArrayList;
import java.util.List;

public class LiftCompanyMonitorFragment extends BaseFragment<TcMainMonitorBinding, LiftCompanyViewModel> implements BaiduMap.OnMapLoadedCallback {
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
    @BindView(R2.id.tv_illegal_count)
    TextView tvIllegalCount;
    @BindView(R2.id.cl_more)
    ConstraintLayout clMore;
    @BindView(R2.id.map_view)
    TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private MapStatus mMapStatus;
    /**
     * Reverse geocoder whose results arrive in onGetGeoCoderResultListener; it is created in
     * initData and destroyed in onDestroy.
     */
    GeoCoder mGeoCoder;
    /**
     * Name of the node being viewed. setMapData compares it against node names at the depth that
     * level selects.
     */
    String area;
    /**
     * Set to province + city + district on each reverse-geocode result.
     */
    String pjArea;
    /**
     * Label given to area at level 0, where setMapData sums every top-level node whatever area
     * holds.
     */
    public final String MAP_ALL = "全国";

    private final int Zoom_Coutry = 5;
    private final int Zoom_Province = 8;
    private final int Zoom_City = 12;
    private final int Zoom_Disctrict = 13;
    /**
     * Indexed by level, so zoomLevel[level] is the zoom for that depth. getZoom maps each entry
     * back to its own index (5→0, 8→1, 12→2, 13→3), which keeps level steady after a marker tap
     * moves the map.
     */
    private int[] zoomLevel = {Zoom_Coutry,Zoom_Province,Zoom_City,Zoom_Disctrict};
    /**
     * Current drill-down depth, from 0 (top-level nodes) to 3 (projects of one node). getZoom, the
     * marker click listener and the filter observer all write it.
     */
    int level = 0;
    LatLng mLatLng;
    /**
     * Last snapped zoom from getZoom; onMapLoaded reapplies it.
     */
    int mZoom = Zoom_Coutry;
    List<MonitorProjectMapData> mapList;
    /**
     * Maps a second-level node name to its direct children that have no children. setMapData looks
     * it up by the reverse-geocoded city at level 2 and above. Entries are only added or
     * overwritten, never removed.
     */
    ArrayMap<String, List<MonitorProjectMapData>> cityProjectList;

    public static LiftCompanyMonitorFragment newInstance() {
        return new LiftCompanyMonitorFragment();
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.tc_main_monitor;
    }

    @Override
    public void initView(Bundle savedInstanceState, View layoutView) {
        super.initView(savedInstanceState, layoutView);
        // Default centre at country zoom. The filter observer reuses the same point when it resets
        // to level 0.
        mLatLng = new LatLng(35.210000, 105.250000);
        mMapStatus = new MapStatus.Builder().target(mLatLng).zoom(mZoom).build();

        mBaiduMap = mMapView.getMap();
        // If location permission is denied, the fragment shows a toast and finishes the host
        // activity. A grant needs no extra step.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        L.toastShort(R.string.permission_location_tips);
                        _mActivity.finish();
                    }
                }).request();
    }

    @Override
    public void initData() {
        super.initData();
        cityProjectList = new ArrayMap<>();
        //设置地图加载完成事件监听
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
        // Animates to the default centre and zoom. Once the move ends, the status listener
        // registered next reverse geocodes the centre and refreshes the data.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);
        mapList = new ArrayList<>();
        mViewModel.getMonitorProjectMapDataLiveData().observe(this, monitorProjectMapDatas -> {
            mapList = monitorProjectMapDatas;
            // For each second-level node, keeps every direct child with no children of its own,
            // keyed by that node's name. Nodes with none get no key, so a later lookup returns
            // null.
            for (MonitorProjectMapData monitorMap : monitorProjectMapDatas) {
                for(MonitorProjectMapData mapData : monitorMap.getChildList()){
                    List<MonitorProjectMapData> citypjlist = new ArrayList<>();
                    for(MonitorProjectMapData mapData2 : mapData.getChildList()){
                        if(StrUtil.listIsNull(mapData2.getChildList())){
                            citypjlist.add(mapData2);
                        }
                    }
                    if(StrUtil.listNotNull(citypjlist)){
                        cityProjectList.put(mapData.getName(),citypjlist);
                    }
                }
            }
            // An empty city is passed because no geocode has run for this data yet.
            setMapData("");
        });
        // Observers are attached before the load, so the result reaches the callback above.
        mViewModel.loadProjectMap();
        mViewModel.getTowerMonitorFilterLiveData().observe(this, towerMonitorFilterData -> {
            // Only type 1 events are handled. They set area and level directly from the filter,
            // move the map, and recompute the figures.
            if(towerMonitorFilterData.getType() == 1){
                area = towerMonitorFilterData.getData().getName();
                level = towerMonitorFilterData.getData().getAreaType();
                // Level 0 always uses the default centre; deeper levels use the filter node's
                // pointx as latitude and pointy as longitude.
                LatLng latLng = level == 0?new LatLng(35.210000, 105.250000):new LatLng(towerMonitorFilterData.getData().getPointx(),towerMonitorFilterData.getData().getPointy());
                MapStatus upMapStatus = new MapStatus.Builder().target(latLng).zoom(getZoomLevel(towerMonitorFilterData.getData().getAreaType())).build();
                MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(upMapStatus);
                mBaiduMap.setMapStatus(update);
                setMapData("");
            }
        });
    }

    /**
     * Rebuilds the markers and counters from mapList using level and area. Level 0 sums and marks
     * every top-level node. Level 1 does this for the children of the top node named area. Level 2
     * does it for the grandchildren under the second-level node named area. Level 3 sums the
     * third-level node named area and marks each of its project children with id and name. At
     * level 2 and above, the leaf projects stored for city are then added as well.
     */
    private void setMapData(String city) {
        List<TowerCraneLiftMapMarkData> markData = new ArrayList<>();
        // Running totals: dq devices, ty projects, ll monitored devices, sj online devices, jk
        // alarm projects, ds single-cage, ss double-cage, qg alarm count.
        int dq = 0;
        int ty = 0;
        int ll = 0;
        int sj = 0;
        int jk = 0;
        int ds = 0;
        int ss = 0;
        int qg = 0;
        for (MonitorProjectMapData monitorMap : mapList) {
            if(level == 0 ){
                dq += monitorMap.getDeviceNum();
                ty += monitorMap.getProjectNum();
                ll += monitorMap.getMonitorDeviceNum();
                sj += monitorMap.getOnlineDeviceNum();
                jk += monitorMap.getAlarmProjectNum();
                ds += monitorMap.getSingleDeviceNum();
                ss += monitorMap.getDoubleDeviceNum();
                monitorMap.getWarnNum();
                qg += monitorMap.getAlarmNum();
                markData.add(new TowerCraneLiftMapMarkData(new LatLng(monitorMap.getPointx(), monitorMap.getPointy()), monitorMap.getDeviceNum(),"",""));
            }
            for(MonitorProjectMapData monitorSecond : monitorMap.getChildList()){
                if(level == 1){
                    if(!StrUtil.equals(area,monitorMap.getName())){
                        // This skips the whole deeper scan for non-matching top nodes at level 1.
                        // That is harmless because the deeper blocks only act at levels 2 and 3.
                        continue;
                    }
                    dq += monitorSecond.getDeviceNum();
                    ty += monitorSecond.getProjectNum();
                    ll += monitorSecond.getMonitorDeviceNum();
                    sj += monitorSecond.getOnlineDeviceNum();
                    jk += monitorSecond.getAlarmProjectNum();
                    ds += monitorSecond.getSingleDeviceNum();
                    ss += monitorSecond.getDoubleDeviceNum();
                    monitorSecond.getWarnNum();
                    qg += monitorSecond.getAlarmNum();
                    markData.add(new TowerCraneLiftMapMarkData(new LatLng(monitorSecond.getPointx(), monitorSecond.getPointy()), monitorSecond.getDeviceNum(),"",""));
                }

                for(MonitorProjectMapData monitorThird : monitorSecond.getChildList()){
                    if(level == 2){
                        if(!StrUtil.equals(area,monitorSecond.getName())){
                            continue;
                        }
                        dq += monitorThird.getDeviceNum();
                        ty += monitorThird.getProjectNum();
                        ll += monitorThird.getMonitorDeviceNum();
                        sj += monitorThird.getOnlineDeviceNum();
                        jk += monitorThird.getAlarmProjectNum();
                        ds += monitorThird.getSingleDeviceNum();
                        ss += monitorThird.getDoubleDeviceNum();
                        monitorThird.getWarnNum();
                        qg += monitorThird.getAlarmNum();
                        markData.add(new TowerCraneLiftMapMarkData(new LatLng(monitorThird.getPointx(), monitorThird.getPointy()), monitorThird.getDeviceNum(),"",""));
                    }
                    // At level 3 the matching node's own totals are counted once here. Its
                    // children below only add markers, so their counts are not added a second
                    // time.
                    if(level ==3 && StrUtil.equals(area,monitorThird.getName())){
                        dq += monitorThird.getDeviceNum();
                        ty += monitorThird.getProjectNum();
                        ll += monitorThird.getMonitorDeviceNum();
                        sj += monitorThird.getOnlineDeviceNum();
                        jk += monitorThird.getAlarmProjectNum();
                        ds += monitorThird.getSingleDeviceNum();
                        ss += monitorThird.getDoubleDeviceNum();
                        monitorThird.getWarnNum();
                        qg += monitorThird.getAlarmNum();
                    }
                    for(MonitorProjectMapData monitorProjectMap : monitorThird.getChildList()){
                        if(level ==3 && StrUtil.equals(area,monitorThird.getName())){
                            markData.add(new TowerCraneLiftMapMarkData(new LatLng(monitorProjectMap.getPointx(), monitorProjectMap.getPointy()), monitorProjectMap.getDeviceNum(), monitorProjectMap.getProjectId(), monitorProjectMap.getName()));
                        }
                    }
                }
            }
        }
        // Adds project leaves hanging directly under the geocoded city's node. jk, ds and ss are
        // not updated here; only the other five totals and the markers are.
        if(level>=2){
            List<MonitorProjectMapData> citypjlist = cityProjectList.get(city);
            if(StrUtil.listNotNull(citypjlist)){
                for(MonitorProjectMapData mapData2 : citypjlist){
                    dq += mapData2.getDeviceNum();
                    ty += mapData2.getProjectNum();
                    ll += mapData2.getMonitorDeviceNum();
                    sj += mapData2.getOnlineDeviceNum();
                    mapData2.getWarnNum();
                    qg += mapData2.getAlarmNum();
                    markData.add(new TowerCraneLiftMapMarkData(new LatLng(mapData2.getPointx(), mapData2.getPointy()), mapData2.getDeviceNum(), mapData2.getProjectId(), mapData2.getName()));
                }
            }
        }
        addMark(markData);
        // Online rate as a percentage with one decimal place, guarded against division by zero.
        // For example, sj=3 and ll=8 gives 3*100/8 = 37.5, shown as "37.5".
        String ldlxl = ll ==0?"0":CommonXUtil.decimalFormat(sj * 100f / ll,"0.0");
        tvDeviceCount.setText(getSpanString("台\n升降机设备总数",dq,18, R.color.main_color));
        tvProjectCount.setText(getSpanString("个\n所属项目总数",ty,18,R.color.main_color));
        // The double-cage total goes to tvDeviceMonitorCount and the single-cage total to
        // tvDeviceMonitorOnline; the labels follow the values, not the field names.
        tvDeviceMonitorCount.setText(getSpanString("台\n双笼升降机",ss,18,R.color.main_color));
        tvDeviceMonitorOnline.setText(getSpanString("台\n单笼升降机",ds,18,R.color.main_color));
        tvWarnCount.setText(getSpanString("台\n监控设备总数",ll,18,R.color.main_color));
        tvEarlyWarnCount.setText(getSpanString("%\n监控设备在线率",ldlxl,18,R.color.main_color));
        tvAlarmCount.setText(getSpanString("次\n今日报警次数",qg,18,R.color.color_F05454));
        tvIllegalCount.setText(getSpanString("个\n报警项目总数",jk,18,R.color.color_F05454));
    }

    /**
     * Replaces every overlay on the map with one marker per entry. Each marker carries its data in
     * extraInfo so the click listener can read it back.
     */
    private void addMark(List<TowerCraneLiftMapMarkData> tyTypeList) {
        // Clearing happens before the empty check, so an empty list still leaves a blank map.
        mBaiduMap.clear();
        if (StrUtil.listIsNull(tyTypeList)) {
            return;
        }
        List<OverlayOptions> options = new ArrayList<>();
        MarkerOptions markerOptions = null;
        View marker = null;
        for (TowerCraneLiftMapMarkData tyMapData : tyTypeList) {
            Bundle data = new Bundle();
            data.putParcelable(Constant.DATA, tyMapData);
            marker = LayoutInflater.from(getContext()).inflate(R.layout.view_mark_project, null);
            CornerTextView tvMark = marker.findViewById(R.id.tv_mark);
            // Project markers (those with a non-empty id) show the name above the device count;
            // aggregate markers show only the count.
            tvMark.setText(StrUtil.isNotEmpty(tyMapData.getPjId()) ? String.format("%s\n%s台",
                    tyMapData.getPjName(), tyMapData.getCount()) : String.format("%s台", tyMapData.getCount()));
            markerOptions = new MarkerOptions().position(tyMapData.getLatLng())
                    .icon(BitmapDescriptorFactory.fromView(marker)).extraInfo(data);
            options.add(markerOptions);
        }
        mBaiduMap.addOverlays(options);
    }

    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Runs after any pan or zoom, including moves made by code. It snaps the zoom, which
            // also resets level, then geocodes the new centre.
            mLatLng = mapStatus.target;//获取中心点
            mZoom = getZoom((int) mapStatus.zoom);
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLng));
        }
    };

    OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A null result or a missing address detail leaves area and the display unchanged.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.getAddressDetail() != null) {
                String city = reverseGeoCodeResult.getAddressDetail().city;
                if (level == 0) {
                    area = MAP_ALL;
                }else if(level == 1){
                    area = reverseGeoCodeResult.getAddressDetail().province;
                } else if (level == 2) {
                    area = reverseGeoCodeResult.getAddressDetail().city;
                    if (StrUtil.isEmptyOrNull(area)) {
                        area = reverseGeoCodeResult.getAddressDetail().district;
                    }
                } else if (level == 3) {
                    area = reverseGeoCodeResult.getAddressDetail().district;
                    if (StrUtil.isEmptyOrNull(area)) {
                        area = reverseGeoCodeResult.getAddressDetail().city;
                    }
                    if (StrUtil.isEmptyOrNull(area)) {
                        area =  reverseGeoCodeResult.getAddressDetail().district;
                    }
                }
                MonitorProjectMapData cur = new MonitorProjectMapData();
                cur.setName(area);
                // Sends the resolved area to the view model wrapped in a bare node that has only
                // its name set.
                mViewModel.loadSearch(6, "", cur);
                pjArea = String.format("%s%s%s", reverseGeoCodeResult.getAddressDetail().province, city, reverseGeoCodeResult.getAddressDetail().district);
                // The raw city, not area, is used as the cityProjectList key, so the leaf projects
                // follow the geocoded city even at level 3.
                setMapData(city);//区域显示项目信息
            }
        }
    };

    /**
     * At level 3, only markers that carry a project id open the project screen; aggregate markers
     * do nothing. Below level 3, a tap goes one level deeper and zooms to zoomLevel[level] at the
     * marker. Level is at most 2 before the increment, so the index stays within 0..3.
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener = marker -> {
        Parcelable data = marker.getExtraInfo().getParcelable(Constant.DATA);
        TowerCraneLiftMapMarkData data1 = (TowerCraneLiftMapMarkData) data;
        if (level == 3) {
            if (StrUtil.isNotEmpty(data1.getPjId())) {
                Bundle bundle = new Bundle();
                bundle.putString(com.sytevio.wq.data.global.Constant.KEY, data1.getPjId());
                startToActivity(LiftProjectActivity.class,bundle);
            }
        } else {
            level++;
            MapStatus upMapStatus = new MapStatus.Builder().target(data1.getLatLng()).zoom(zoomLevel[level]).build();
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(upMapStatus);
            // The geocode is requested for the marker point itself, before the map moves. Its
            // result then sets area for the new level.
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(data1.getLatLng()));
            mBaiduMap.setMapStatus(update);
        }
        return false;
    };

    /**
     * Builds "<value><unit>" and sets the size and colour of only the leading value characters.
     * For example, dq=12 gives "12" plus the unit, with chars 0..2 at size 18 in the given colour.
     */
    private SpannableString getSpanString(String unit, Object dq, int size, int color) {
        return SpannableUtil.setColor(SpannableUtil.setFontSize(dq + unit, 0, ("" + dq).length(), size), 0, ("" + dq).length(), getResources().getColor(color));
    }

    @OnClick({R2.id.iv_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_more) {
            // Toggles the selected state of the more button, and the extra panel is shown only
            // while that button is selected.
            view.setSelected(!view.isSelected());
            clMore.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onMapLoaded() {
        // Only zoom is set, so the target is not part of this status update.
        mMapStatus = new MapStatus.Builder().zoom(mZoom).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    /**
     * Snaps a truncated zoom to the nearest level zoom and sets level as a side effect. Values of
     * 5 or less give level 0 (zoom 5), 6..8 give level 1 (zoom 8), 9..12 give level 2 (zoom 12),
     * and anything higher gives level 3 (zoom 13). For example, a map zoom of 10.7 is cast to 10,
     * which gives level 2 and zoom 12.
     */
    public int getZoom(int zoom) {
        if (zoom <= Zoom_Coutry) {
            level =0;
            return Zoom_Coutry;
        } else if (zoom > Zoom_Coutry && zoom <= 8) {
            level =1;
            return Zoom_Province;
        } else if (zoom > 8 && zoom <= 12) {
            level =2;
            return Zoom_City;
        }
        level =3;
        return Zoom_Disctrict;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is forwarded the fragment's lifecycle; the null check covers calls made
        // when the view field is not set.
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
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Releases the geocoder created in initData before the fragment itself is torn down.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        super.onDestroy();
    }

    /**
     * Converts a filter area type to its zoom without changing level. Any type outside 0..3 falls
     * back to the country zoom.
     */
    private int getZoomLevel(int arealevel) {
        switch (arealevel){
            case 0:
                return Zoom_Coutry;
            case 1:
                return Zoom_Province;
            case 2:
                return Zoom_City;
            case 3:
                return Zoom_Disctrict;
        }
        return Zoom_Coutry;
    }
}
