/*
 * Shows one worker's GPS track on a Baidu map for a chosen time window of less than 24 hours.
 * onCreate sets the default window and binds the views, then starts two independent server
 * requests. The trajectory request fills gpsPositionTrajectoryDtoList and passes it to initLine,
 * which draws the line, the markers and a shared info window. The layer-config request, when the
 * setting is open, leads into the layer-list request and then adds a custom URL tile layer.
 * Picking a new start or end time is validated, clears the list and the map, and asks for the
 * track again, while lifecycle calls are forwarded to the MapView.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.kt.http.Url;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.LineData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.PersonnolData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.PositionData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.TitleLayerConfig;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.TitleLayerOverlay;

import java.util.ArrayList;
import java.util.List;

public class PersonLocusActivity extends SharedDetailTitleActivity {

    private RelativeLayout viewMap;
    private RelativeLayout viewEarth;
    private TextView tvMap;
    private TextView tvEarth;
    /*地图瓦片服务 URL 地址*/
    private static final String URL_CONTENT = "/person-location-gps/api/gps/map/findTileLayerImgByParam?x={x}&y={y}&z={z}";
    /*设置本地瓦片缓存大小*/
    private static final int TILE_TMP = 20 * 1024 * 1024;
    /**
     * The value of getIsOpen that means custom tile layers are switched on for the project;
     * getLayerConfig compares against it.
     */
    private static final int LAYERCONFIG_OPEN = 1;
    /**
     * The worker passed in through dataParam. It may be null, in which case the title stays at its
     * default and the track request goes out without an imei.
     */
    private PersonnolData personnolData;
    private TextView tvStartTime;
    private TextView tvEndTime;
    /**
     * Bounds of the requested window in epoch milliseconds, sent as startTime and endTime; they
     * change only after the checks in startTimeChanged or endTimeChanged pass.
     */
    private Long mStartDate;
    private Long mEndDate;
    private PersonLocusActivity ctx;
    /**
     * The latest trajectory response; its summary fields fill the info window that initLine
     * builds.
     */
    private LineData lineData;
    /**
     * Points from each response are appended here with addAll, so onRefreshList must empty the
     * list before a new request, or the old and new tracks would be joined into one line.
     */
    private List<PositionData> gpsPositionTrajectoryDtoList = new ArrayList<>();
    /**
     * The last window opened by a marker click; a non-null value means one has been shown at least
     * once, which the map-click listener checks before hiding it.
     */
    private InfoWindow infoWindow;
    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gps_personnellocus);
        ctx = this;
        // The default window comes from TimeUtils; initView shows it in both time fields before
        // the first request uses it.
        mStartDate = TimeUtils.getTopTime();
        mEndDate = TimeUtils.getCurHourTimem();
        personnolData = (PersonnolData) dataParam;

        // The two requests are asynchronous, and their callbacks draw on mBaiduMap, which initView
        // assigns before it asks for the location permission.
        initView();
        getFindPositionLineData();
        getLayerConfig();
    }

    private void initView() {
        if (personnolData != null) {
            if (StrUtil.notEmptyOrNull(personnolData.getWorkerName())) {
                sharedTitleView.initTopBanner(personnolData.getWorkerName() + "的轨迹");
            }
        }

        LinearLayout llStartTime = findViewById(R.id.llStartTime);
        LinearLayout llEndTime = findViewById(R.id.llEndTime);
        tvStartTime = findViewById(R.id.tvStartTime);
        tvStartTime.setText(TimeUtils.getDateYMDHM(mStartDate));
        tvEndTime = findViewById(R.id.tvEndTime);
        tvEndTime.setText(TimeUtils.getDateYMDHM(mEndDate));

        viewMap = findViewById(R.id.rl_map);
        viewEarth = findViewById(R.id.rl_earth);
        tvMap = findViewById(R.id.tv_map);
        tvEarth = findViewById(R.id.tv_earth);
        viewMap.setOnClickListener(this);
        viewEarth.setOnClickListener(this);
        mMapView = findViewById(R.id.gpsLocusMapView);
        mBaiduMap = mMapView.getMap();

        // Each dialog opens on the current bound, and the picked time goes to the matching
        // validator, which accepts it only if the range stays valid.
        llStartTime.setOnClickListener(v -> {
            SharedDateDialog sharedDateDialog = new SharedDateDialog(ctx, true, mStartDate
                    , "选择开始时间", (minutesDate -> startTimeChanged(minutesDate)));
            sharedDateDialog.show();
        });

        llEndTime.setOnClickListener(v -> {
            SharedDateDialog sharedDateDialog = new SharedDateDialog(ctx, true, mEndDate
                    , "选择结束时间", (minutesDate -> endTimeChanged(minutesDate)));
            sharedDateDialog.show();
        });

        /*获取定位权限*/
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.zoom(16);
                        // The same map as assigned above; it gets its zoom once the permission
                        // is granted.
                        mBaiduMap = mMapView.getMap();
                        //设置地图缩放级别
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        L.toastShort(com.sytevio.utils.init.R.string.permission_location_tips);
                        // Denial closes the screen, also when the track is already drawn.
                        PersonLocusActivity.this.finish();
                    }
                })
                .request();
    }

    private void startTimeChanged(Long minutesDate) {
        // A time in the future is refused before any other check.
        if (minutesDate > System.currentTimeMillis()) {
            L.toastShort("选择时间不能晚于当前时间！");
        } else {
            Long startDate = TimeUtils.getHourTimeSecond(minutesDate);
            // The end bound is parsed back from the text in the end field rather than read from
            // mEndDate, so it carries only the minute precision that the field shows.
            long endDate = TimeUtils.getStringToDate(tvEndTime.getText().toString());
            if (minutesDate < endDate) {
                // Whole days between the pick and the end, by integer division over 86,400,000 ms.
                // A start 23 hours before the end gives 0 and is accepted; 25 hours gives 1 and is
                // refused.
                long dateNum = (endDate - minutesDate) / (1000 * 24 * 60 * 60);
                if (dateNum < 1) {
                    // The stored start changes only here, and it takes the startDate returned by
                    // TimeUtils.getHourTimeSecond, while the checks above use the raw pick.
                    mStartDate = startDate;
                    tvStartTime.setText(TimeUtils.getDateYMDHM(mStartDate));
                    onRefreshList();
                } else {
                    L.toastShort("选择时间段不能跨天，请选择24小时内的轨迹");
                }
            } else {
                L.toastShort("选择开始时间不能晚于结束时间");
            }
        }
    }

    private void endTimeChanged(Long minutesDate) {
        if (minutesDate > System.currentTimeMillis()) {
            L.toastShort("选择时间不能晚于当前时间！");
        } else {
            Long endDate = TimeUtils.getHourTimeSecond(minutesDate);
            long startDate = TimeUtils.getStringToDate(tvStartTime.getText().toString());
            // The day span here compares the converted endDate with the parsed start. Equal times
            // fail the comparison, so a zero-length range is refused.
            if (minutesDate > startDate) {
                long dateNum = (endDate - startDate) / (1000 * 24 * 60 * 60);
                if (dateNum < 1) {
                    mEndDate = endDate;
                    tvEndTime.setText(TimeUtils.getDateYMDHM(mEndDate));
                    onRefreshList();
                } else {
                    L.toastShort("选择时间段不能跨天，请选择24小时内的轨迹");
                }
            } else {
                L.toastShort("选择结束时间不能早于开始时间");
            }
        }
    }

    /*刷新数据*/
    private void onRefreshList() {
        // Empties the gathered points and clears everything drawn on the map, so the next response
        // draws a fresh track and fresh markers.
        if (StrUtil.listNotNull(gpsPositionTrajectoryDtoList)) {
            gpsPositionTrajectoryDtoList.clear();
        }

        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }

        getFindPositionLineData();
    }

    /*地图实例*/
    public BaiduMap mBaiduMap;

    /*获取轨迹数据*/
    private void getFindPositionLineData() {
        // imei, startTime and endTime are added only when present, so a missing worker or bound
        // sends the request without that key.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.GPS_FIND_TRAJECTORY_INFO.order());
        if (personnolData != null) {
            param.put("imei", personnolData.getImei());
        }

        if (mStartDate != null) {
            param.put("startTime", mStartDate);
        }

        if (mEndDate != null) {
            param.put("endTime", mEndDate);
        }

        UserService.getDataFromServer(param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                lineData = result.getDataObject(LineData.class);

                if (lineData != null) {
                    // Appended rather than replaced; the first call relies on the list starting
                    // empty, and later calls rely on onRefreshList having cleared it.
                    gpsPositionTrajectoryDtoList.addAll(lineData.getGpsPositionTrajectoryDtoList());
                }

                // Nothing is drawn when the response has no points, and then this response sets up
                // no info window or click listeners either.
                if (lineData != null && StrUtil.listNotNull(gpsPositionTrajectoryDtoList)) {
                    initLine(gpsPositionTrajectoryDtoList);
                }
            }
        });
    }

    /**
     * 绘制轨迹并设置信息窗口
     */
    private void initLine(List<PositionData> positionDatas) {
        // Two or more points get a polyline, a start marker at the first point and an end marker
        // at the last; a single point gets only the end marker, with no line.
        if (positionDatas.size() > 1) {
            /*设置轨迹数据*/
            List<LatLng> points = new ArrayList<>();
            for (PositionData data : positionDatas) {
                LatLng lng = new LatLng(data.getBlat(), data.getBlng());
                points.add(lng);
            }

            //设置折线的属性
            PolylineOptions mOverlayOptions = new PolylineOptions()
                    .width(10)
                    .color(0xAA00C998)
                    .points(points);

            //在地图上绘制折线
            mBaiduMap.addOverlay(mOverlayOptions);

            // List order is taken as time order: index 0 is the start and the last index is the
            // end.
            LatLng origin = new LatLng(positionDatas.get(0).getBlat(), positionDatas.get(0).getBlng());
            LatLng destination = new LatLng(positionDatas.get(positionDatas.size() - 1).getBlat(),
                    positionDatas.get(positionDatas.size() - 1).getBlng());

            //添加起点图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.location_icon_origins);
            MarkerOptions option = new MarkerOptions()
                    .position(origin)
                    .icon(bitmap);

            mBaiduMap.addOverlay(option);
            // Added after the start marker; it also moves the map center to the last point.
            setDestination(destination);
        } else if (positionDatas.size() == 1) {
            LatLng destination = new LatLng(positionDatas.get(0).getBlat(),
                    positionDatas.get(0).getBlng());
            setDestination(destination);
        }

        //自定义InfoWindow
        final View mView = LayoutInflater.from(ctx).inflate(R.layout.gps_locus_dialog, null);
        // One view is built for each drawing and shared by every marker, so the start and end
        // markers open the same summary of the whole track.
        TextView tvStartTime = mView.findViewById(R.id.tvGpsStartTime);
        TextView tvEndTime = mView.findViewById(R.id.tvGpsEndTime);
        TextView tvStartAddress = mView.findViewById(R.id.tvStartAddress);
        TextView tvEndAddress = mView.findViewById(R.id.tvEndAddress);
        TextView tvMile = mView.findViewById(R.id.tvMile);

        if (lineData != null) {
            tvStartTime.setText(lineData.getStartTime());
            tvEndTime.setText(lineData.getEndTime());
            tvStartAddress.setText(lineData.getStartAddress());
            tvEndAddress.setText(lineData.getEndAddress());
            // The mileage is shown as the response gives it, with "km" appended.
            tvMile.setText(lineData.getMileage() + "km");
        }

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                LatLng ll = marker.getPosition();
                // The window is anchored at the clicked marker with a y offset of -110. Returning
                // true marks the click as handled.
                infoWindow = new InfoWindow(mView, ll, -110);
                mBaiduMap.showInfoWindow(infoWindow);
                return true;
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param latLng 点击的地理坐标
             */
            public void onMapClick(LatLng latLng) {
                // Any tap on the map itself hides the open window.
                if (infoWindow != null) {
                    mBaiduMap.hideInfoWindow();
                }
            }
            /**
             * 地图内 Poi 单击事件回调函数
             * @param mapPoi 点击的 poi 信息
             */
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    /**
     * Adds the end marker and centers the map on it without changing the zoom, which is set only
     * once the location permission is granted.
     */
    private void setDestination(LatLng destination) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.location_icon_destinations);
        MarkerOptions option = new MarkerOptions()
                .position(destination)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);

        //中心点
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(destination);
        mBaiduMap.setMapStatus(msu);
    }

    private void getLayerConfig() {
        // The first step of a two-step chain: only a config whose isOpen equals LAYERCONFIG_OPEN
        // leads on to getLayerList. A missing config or a closed setting adds no tile layer.
        ServiceParams param = new ServiceParams(ConstructionRequestType.GPS_FIND_TILELAYER_CONFIG.order());
        param.put("pjId", ContactApplicationLogic.gWorkerPjId());

        UserService.getDataFromServer(param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                TitleLayerConfig  titleLayerConfig = result.getDataObject(TitleLayerConfig.class);

                /*如果配置已开启*/
                if (titleLayerConfig != null && LAYERCONFIG_OPEN == titleLayerConfig.getIsOpen()) {
                    /*获取自定义地图图层*/
                    getLayerList();
                }
            }
        });
    }

    /**
     * The zoom range for the custom tiles, with defaults of 19 and 3. Because the fields are
     * static, values read from a layer list stay for later instances of this screen until they are
     * overwritten.
     */
    private static int MAX_LEVEL = 19;
    private static int MIN_LEVEL = 3;

    private void getLayerList() {
        ServiceParams param = new ServiceParams(ConstructionRequestType.GPS_FIND_TILELAYER_LIST.order());
        param.put("pjId", ContactApplicationLogic.gWorkerPjId());

        UserService.getDataFromServer(param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                List<TitleLayerOverlay> layerOverlays = result.getDataArray(TitleLayerOverlay.class);
                // Only the first layer's range is used; an empty or null list keeps the current
                // levels.
                if(layerOverlays != null && layerOverlays.size() > 0){
                    TitleLayerOverlay layerOverlay = layerOverlays.get(0);
                    MAX_LEVEL = layerOverlay.getRangeEnd();
                    MIN_LEVEL = layerOverlay.getRangeStart();
                }
                // The tile layer is added whether or not a range came back, and onFailure below
                // adds it too, each time with whatever levels are current.
                tileOverlay();
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                tileOverlay();
            }
        });
    }

    /**自定义图层*/
    private void tileOverlay() {
        // The provider reads MAX_LEVEL and MIN_LEVEL when the map asks for them, and its URL
        // template holds {x}, {y} and {z} placeholders for the tile coordinates.
        UrlTileProvider tileProvider = new UrlTileProvider() {
            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public String getTileUrl() {
                return titleUrl();
            }
        };

        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // The bounds run from latitude -80 to 80 across all longitudes, so the layer covers
        // everything except the polar caps; tiles are cached up to TILE_TMP, which is 20 MB.
        LatLng latLng = new LatLng(80,180);
        LatLng latLng2 = new LatLng(-80,-180);
        //添加tileLayer
        mBaiduMap.addTileLayer(tileOverlayOptions.tileProvider(tileProvider)
                .setMaxTileTmp(TILE_TMP)
                .setPositionFromBounds(new LatLngBounds.Builder().include(latLng)
                        .include(latLng2).build()));
    }

    public String titleUrl() {
        String baseUrl;
        // The base host depends on a stored is_private_ip flag and, when that flag is set, on
        // whether the current gateway URL contains a given host. The project id is appended to
        // every tile URL.
        if (MmkvUtils.getInstance().getCommon().decodeBool("is_private_ip")) {
            baseUrl = Url.get().contains("gateway.internal.example") ? "https://preview.internal.example" : "https://test.internal.example";
        } else {
            baseUrl = "https://tiles.service.example";
        }
        return baseUrl + URL_CONTENT +"&projectId="+ ContactApplicationLogic.gWorkerPjId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is forwarded to the MapView, so the map pauses, resumes and releases
        // its resources along with the screen.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. Then the pressed toggle is highlighted, the
        // other is cleared, and the map switches between normal and satellite type.
        super.onClick(v);
        if (R.id.rl_map == v.getId()) {
            viewMap.setBackgroundResource(R.drawable.shape_location);
            viewEarth.setBackground(null);
            tvMap.setTextColor(Color.parseColor("#0981D8"));
            tvEarth.setTextColor(Color.parseColor("#ffffff"));
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        } else if (R.id.rl_earth == v.getId()) {
            viewMap.setBackground(null);
            viewEarth.setBackgroundResource(R.drawable.shape_location);
            tvMap.setTextColor(Color.parseColor("#ffffff"));
            tvEarth.setTextColor(Color.parseColor("#0981D8"));
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        }
    }
}
