/*
 * Shows a project's GPS map: area polygons, worker position markers and, when the project's tile
 * layer is switched on, a server-side tile overlay. On create it sets the initial centre and zoom
 * from an intent extra or a stored zoom. It then starts three independent server requests, and
 * their callbacks draw onto the shared mBaiduMap. With location permission the map is recentred
 * once on the device's position; without it the screen closes. Tapping the map opens a person list
 * for the tapped point. Tapping a marker opens an info window that leads to that person's track
 * screen. Refresh clears the map and repeats the three requests.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.location.model.CenterData;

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
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.locate.GetMyLocation;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionConstants;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.LngLatData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.MarkerData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.PersonnolData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.PositionData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.TitleLayerConfig;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.TitleLayerOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时定位
 */
public class RealTimeLocationActivitry extends SharedDetailTitleActivity {

  /**
   * Obtained from mMapView in initView, which runs before the requests whose callbacks draw on it.
   */
  public BaiduMap mBaiduMap;
  private MapView mMapView;
  private GetMyLocation myLocation;
  /**
   * Replaced wholesale by each area response, so it holds only the latest areas.
   */
  private List<MarkerData> polygonList = new ArrayList();
  /**
   * Set when a marker's info window is shown; a map tap hides the window only if this has been
   * set.
   */
  private InfoWindow currentInfoWindow;
  private RealTimeLocationActivitry ctx;
  private static final int LAYERCONFIG_OPEN = 1; //配置开启
  /**
   * MAX_LEVEL and MIN_LEVEL default to 19 and 3 and are overwritten by the first tile layer's
   * range. Being static, they are shared by every instance of this screen in the process.
   */
  private static int MAX_LEVEL = 19;
  private static int MIN_LEVEL = 3;
  /**
   * The tile provider fills the {x}, {y} and {z} placeholders for each tile; titleUrl adds a host
   * in front and the project id after.
   */
  private static final String URL_CONTENT = "/person-location-gps/api/gps/map/findTileLayerImgByParam?x={x}&y={y}&z={z}";
  //缓存最大空间 20M
  private static final int TILE_TMP = 20 * 1024 * 1024;

  private RelativeLayout viewMap, viewEarth;
  private TextView tvMap;
  private TextView tvEarth;
  /**
   * Read from MMKV under personlocation_gpsZoom. Only its zoom is used, and only when the intent
   * carries no centre data.
   */
  private CenterData mCenterData;//中点定位地图数据
  /**
   * Hold the last tapped map point, which is copied into the LngLatData sent to the person list.
   */
  private Double blng, blat;//地图点击处的经纬度


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gps_realtimelocation);
    ctx = this;
    initView();
    getPolygonData();
    getListPositionData();
    getLayerConfig();
  }

  private void initView() {
    // The right-hand "刷新" text button is handled in onClick through topbanner_button_string_right.
    sharedTitleView.initTopBanner("实时定位", "刷新");
    mMapView = findViewById(R.id.gpsMapView);
    mMapView.showZoomControls(false);
    mBaiduMap = mMapView.getMap();
    viewMap = findViewById(R.id.rl_map);
    viewEarth = findViewById(R.id.rl_earth);
    tvMap = findViewById(R.id.tv_map);
    tvEarth = findViewById(R.id.tv_earth);
    // The activity itself handles these clicks in onClick, switching between normal and satellite
    // map types.
    viewMap.setOnClickListener(this);
    viewEarth.setOnClickListener(this);
    mCenterData = MmkvUtils.getInstance().getDefault().decodeParcelable(ConstructionConstants.personlocation_gpsZoom, CenterData.class);
    if (getIntent() != null) {
      com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.CenterData centerData = (com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.CenterData) getIntent().getSerializableExtra("gps_location");
      if (centerData != null) {
        // Centre and zoom are applied independently: the centre needs both lat and lng non-null,
        // and the zoom needs only its own value.
        if (centerData.getCenterLat() != null && centerData.getCenterLng() != null) {
          MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(centerData.getCenterLat(), centerData.getCenterLng()));
          mBaiduMap.setMapStatus(mapStatusUpdate);
        }
        if (centerData.getZoom() != null) {
          MapStatus.Builder builder = new MapStatus.Builder();
          // intValue drops the fraction, e.g. a zoom of 16.7 is applied as 16.
          builder.zoom(centerData.getZoom().intValue());
          mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
      } else if (mCenterData != null && mCenterData.getZoom() != null) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(mCenterData.getZoom().intValue());
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
      }
    }
    // Map data starts only after fine location is granted. A denial shows a toast and closes the
    // screen.
    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
      @Override
      public void onGranted(List<String> permissionsGranted) {
        initMapData();
      }

      @Override
      public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        L.toastShort(com.sytevio.utils.init.R.string.permission_location_tips);
        finish();
      }
    }).request();
  }

  private void initMapData() {
    myLocation = new GetMyLocation();
    // The first non-null fix recentres the map and then stops the client, so later fixes do not
    // move it. The address callback is ignored.
    myLocation.initLocate(this, (success, baiDuLocation) -> {
      if (null != baiDuLocation) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(baiDuLocation.getLatitude(), baiDuLocation.getLongitude()));
        mBaiduMap.setMapStatus(mapStatusUpdate);
        if (myLocation != null) {
          myLocation.locationClientStop();
        }
      }
    }, string -> {
    });
    myLocation.getMyAddr();
  }

  private void getPolygonData() {
    UserService.getDataFromServer(new PjIdBaseParam(Integer.valueOf(ConstructionRequestType.GPS_FIND_AREA_LIST.order())), new ServiceRequester(ctx) {
      @Override
      public void onResult(ResultEx result) {
        // When the result is null or empty nothing is drawn, and on the first load the map click
        // listener is then never set.
        polygonList = result.getDataArray(MarkerData.class);
        if (StrUtil.listNotNull(polygonList)) {
          initPolygon();
        }
      }
    });
  }

  private void initPolygon() {
//绘制区域集合
    for (MarkerData markerData : polygonList) {
      List<LatLng> list = new ArrayList<>();
      // Each area becomes one polygon whose vertices follow the order of its gpsSpotList.
      for (MarkerData.gpsSpotData gpsSpotData : markerData.getGpsSpotList()) {
        LatLng latLng = new LatLng(gpsSpotData.getBlat(), gpsSpotData.getBlng());
        list.add(latLng);
      }
      PolygonOptions polygonOption = new PolygonOptions()
        .points(list)
        .fillColor(0x3315C297)
        .stroke(new Stroke(5, 0xAA00C998));
      mBaiduMap.addOverlay(polygonOption);
    }
//点击地图打开该处的人员列表
    mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
      /**
       * 地图单击事件回调函数
       *
       * @param point 点击的地理坐标
       */
      @Override
      public void onMapClick(LatLng point) {
        blat = point.latitude;
        blng = point.longitude;
        // Any open marker info window is hidden before the person list opens.
        if (currentInfoWindow != null) {
          mBaiduMap.hideInfoWindow();
        }
        LngLatData lngLatData = new LngLatData();
        lngLatData.setBlat(blat);
        lngLatData.setBlng(blng);
        startToActivity(PersonListActivity.class, lngLatData);
      }

      /**
       * 地图内 Poi 单击事件回调函数
       *
       * @param mapPoi 点击的 poi 信息
       */
      @Override
      public void onMapPoiClick(MapPoi mapPoi) {
      }
    });

  }

  private void getListPositionData() {
    UserService.getDataFromServer(new PjIdBaseParam(Integer.valueOf(ConstructionRequestType.GPS_FIND_POSITION_LIST.order())), new ServiceRequester(ctx) {
      @Override
      public void onResult(ResultEx result) {
        List<PositionData> positionDataList = result.getDataArray(PositionData.class);
        if (StrUtil.listNotNull(positionDataList)) {
          initPoint(positionDataList);
        }
      }
    });

  }

  //绘制点集合
  private void initPoint(List<PositionData> positionDataList) {
    for (PositionData positionData : positionDataList) {
      LatLng point = new LatLng(positionData.getBlat(), positionData.getBlng());
      // Every position gets a marker with the same people icon; the markers carry no link to their
      // PositionData.
      BitmapDescriptor infoBitmap = BitmapDescriptorFactory.fromResource(R.drawable.locationn_icon_people);
      MarkerOptions options = new MarkerOptions()
        .position(point).icon(infoBitmap);
      mBaiduMap.addOverlay(options);
    }
    // One popup view is inflated per load and reused for every marker; a marker tap refills it
    // with the tapped person's data.
    View mView = LayoutInflater.from(ctx).inflate(R.layout.gps_supernatant, null);
    TextView tvGpsRename = mView.findViewById(R.id.tvGpsRename);
    TextView tvGpsLocation = mView.findViewById(R.id.tvGpsLocation);
    TextView tvGpsPhone = mView.findViewById(R.id.tvGpsPhone);
    TextView tvGpsWorkType = mView.findViewById(R.id.tvGpsWorkType);
    ImageView ivClose = mView.findViewById(R.id.iv_close);
    ImageView ivHead = mView.findViewById(R.id.iv_head);
    View llGpsSupernatant = mView.findViewById(R.id.llGpsSupernatant);
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mBaiduMap.hideInfoWindow();
      }
    });
    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        // A marker is matched to a person by comparing the string forms of the two LatLng values.
        // When several people share the same coordinates, each match rewrites the view, so the
        // last match in the list is the one shown.
        for (PositionData positionData : positionDataList) {
          LatLng mMarkerLatLng = marker.getPosition();
          if (mMarkerLatLng.toString().equals(new LatLng(positionData.getBlat(), positionData.getBlng()).toString())) {
            tvGpsRename.setText(positionData.getWorkerName());
            tvGpsLocation.setText(positionData.getAddress());
            tvGpsPhone.setText(positionData.getPhone());
            // Group and profession are joined with a space, e.g. "Team A" and "Welder" give "Team
            // A Welder".
            tvGpsWorkType.setText(positionData.getGroupName() + " " + positionData.getProfessionName());
            if (!TextUtils.isEmpty(positionData.getWorkerPhoto())) {
              SytevioApplication.getInstance().getBitmapUtil().load(ivHead,
                positionData.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
              ivHead.setImageResource(R.drawable.people);
            }
            // The window is anchored at the marker's own position with a fixed vertical offset.
            currentInfoWindow = new InfoWindow(mView, mMarkerLatLng, -77);
            mBaiduMap.showInfoWindow(currentInfoWindow);
            // Tapping the popup body hides it and opens the track screen with this person's IMEI
            // and name.
            llGpsSupernatant.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                mBaiduMap.hideInfoWindow();
                PersonnolData personnolData = new PersonnolData();
                personnolData.setImei(positionData.getImei());
                personnolData.setWorkerName(positionData.getWorkerName());
                startToActivity(PersonLocusActivity.class, personnolData);
              }
            });
          }
        }
        // Returning true consumes the marker click.
        return true;
      }
    });
  }

  private void getLayerConfig() {
    ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.GPS_FIND_TILELAYER_CONFIG.order()));
    params.put("pjId", ContactApplicationLogic.gWorkerPjId());
    UserService.getDataFromServer(params, new ServiceRequester(ctx) {
      @Override
      public void onResult(ResultEx result) {
        TitleLayerConfig layerConfig = result.getDataObject(TitleLayerConfig.class);
        // Only a config whose isOpen equals LAYERCONFIG_OPEN leads to the tile layer; otherwise no
        // tile layer is added.
        if (layerConfig != null && LAYERCONFIG_OPEN == layerConfig.getIsOpen()) {
          getLayerList();
        }
      }

      @Override
      public void onFailure(Throwable error, String errMsg) {
        super.onFailure(error, errMsg);
      }
    });
  }

  private void getLayerList() {
    ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.GPS_FIND_TILELAYER_LIST.order()));
    params.put("pjId", ContactApplicationLogic.gWorkerPjId());
    UserService.getDataFromServer(params, new ServiceRequester(ctx) {
      @Override
      public void onResult(ResultEx result) {
        List<TitleLayerOverlay> layerOverlays = result.getDataArray(TitleLayerOverlay.class);
        // Only the first overlay's range is used, e.g. rangeStart 10 and rangeEnd 18 limit tiles
        // to levels 10 through 18. An empty list keeps the current levels.
        if (layerOverlays != null && layerOverlays.size() > 0) {
          TitleLayerOverlay titleLayerOverlay = layerOverlays.get(0);
          MAX_LEVEL = titleLayerOverlay.getRangeEnd();
          MIN_LEVEL = titleLayerOverlay.getRangeStart();
        }
        tileOverlay();
      }

      @Override
      public void onFailure(Throwable error, String errMsg) {
        super.onFailure(error, errMsg);
        // A failed list request still adds the tile layer, using the current levels.
        tileOverlay();
      }
    });
  }

  private void tileOverlay() {
    //创建 URLTileProvider
    UrlTileProvider mUrlTileProvider = new UrlTileProvider() {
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
    // These corners span latitudes ±80 and longitudes ±180, so tiles may be drawn over almost the
    // whole map.
    LatLng northEast = new LatLng(80.0, 180.0);
    LatLng southWest = new LatLng(-80.0, -180.0);
    mBaiduMap.addTileLayer(tileOverlayOptions.tileProvider(mUrlTileProvider)
      .setMaxTileTmp(TILE_TMP) //设置缓存大小
      .setPositionFromBounds(new LatLngBounds.Builder()
        .include(northEast)
        .include(southWest).build())); //设置绘制区域
  }

  //拼接地图图层url
  public String titleUrl() {
    String domain;
    // The host is chosen from MMKV common storage. If the private-IP flag is set, the stored
    // private IP decides between two hosts; otherwise a third host is used.
    if (MmkvUtils.getInstance().getCommon().decodeBool("is_private_ip")) {
      if (MmkvUtils.getInstance().getCommon().decodeString("private_ip").contains("gateway.internal.example")) {
        domain = "https://pre.internal.example";
      } else {
        domain = "https://test.internal.example";
      }
    } else {
      domain = "https://prod.service.example";
    }
    // The project id is appended after the placeholders, giving "...?x={x}&y={y}&z={z}&projectId="
    // followed by the current project id.
    return domain + URL_CONTENT + "&projectId=" + ContactApplicationLogic.gWorkerPjId();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mMapView != null) {
      // The MapView is kept in step with the activity's lifecycle through onResume, onPause and
      // onDestroy.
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
    // The location client is stopped here as well, in case the first fix never arrived to stop it.
    if (myLocation != null) {
      myLocation.locationClientStop();
    }
    if (mMapView != null) {
      mMapView.onDestroy();
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Refresh clears the map and then redraws it by re-running all three requests.
    if (R.id.topbanner_button_string_right == v.getId()) {
      if (mBaiduMap != null) {
        mBaiduMap.clear();
      }
      getPolygonData();
      getListPositionData();
      getLayerConfig();
    } else if (R.id.rl_map == v.getId()) {
      // The two buttons swap the selected background and text colours, and the map type is
      // switched to match.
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
