/*
 * Shows a project's address fields and a map centred on its coordinates, with a marker at the
 * centre. onCreate builds the views and then asks for fine location permission. Only when it is
 * granted does initData attach the map, create the geocoder, and read the address and coordinates
 * from the intent extras; otherwise the screen closes. When the map finishes loading it calls
 * setLocation, which recentres the map at zoom 16 and adds a marker through initOverlay. Geocoder
 * callbacks either recentre the map or fill locData with a reverse-geocoded address, and the map
 * view and geocoder are released in onDestroy.
 */
package cn.dorbetec.monitor.project;

import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * 地图界面
 *
 */
public class ProjectLocationActivity extends SharedDetailSecondTitleActivity {

    // 定位相关
    private BaiduMap mBaiduMap;
    private MapView mMapView;   //地图View
    /**
     * Read only by MyLocationListener, which stops it after a location fix.
     */
    private LocationClient locationClient;
    private LatLng centerLatLng;
    /**
     * Coordinates parsed from the LONLAT extra in initData and used as the map centre once the map
     * has loaded.
     */
    private LatLng mLatLng;
    /**
     * Holds the country, province, city, district and coordinates from each successful
     * reverse-geocode result; the street is not written to it.
     */
    private MyLocData locData;
    /**
     * Project id from the CONSTANT_ID extra, or the globally stored worker project id when the
     * intent has no extras.
     */
    String mPjid;
    /**
     * Holds the marker most recently added by initOverlay.
     */
    private Marker mMarkerF;

    protected TextView tvCountry;
    protected TextView tvProvince;
    protected TextView tvCity;
    protected TextView tvArea;
    protected TextView tvStreet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgy_project_location);
        initView();
    }

    private void initView(){
        tvCountry = findViewById(R.id.tvCountry);
        tvProvince = findViewById(R.id.tvProvince);
        tvCity = findViewById(R.id.tvCity);
        tvArea = findViewById(R.id.tvArea);
        tvStreet = findViewById(R.id.tvStreet);
        mMapView = findViewById(R.id.bmapView);
        sharedTitleView.initTopBanner("项目地址");
        locData = new MyLocData();
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.topbanner_button_string_right);

        // initData runs only after the permission is granted. On denial a toast is shown and the
        // activity finishes, so the geocoder and marker icon are never created.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                initData();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                L.toastShort(com.sytevio.utils.init.R.string.permission_location_tips);
                finish();
            }
        }).request();
    }

    private void initData(){
        mBaiduMap = mMapView.getMap();

        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(mLatLng).zoom(16f);
        // 设置地图状态改变
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(statusUpdate);

        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.loc_middle);
        // The lambda reads mLatLng when the map reports it has loaded, not when it is registered,
        // so it can see the value assigned further down from LONLAT.
        mBaiduMap.setOnMapLoadedCallback(() -> setLocation(mLatLng));
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        Bundle bundle = getIntent().getExtras();
        // With extras, the id, address and coordinates come from the intent. Without them only the
        // project id is filled, from the global worker project, and mLatLng stays as it was.
        if(bundle!=null){
            mPjid = bundle.getString("CONSTANT_ID");
            String data = bundle.getString("CONSTANT_DATA");
            if(StrUtil.isNotEmpty(data)){
                String[] dataA = data.split(",");
                // The address is applied only when it has at least five comma fields, in the order
                // country, province, city, area, street. For example "A,B,C,D,E,F" fills the five
                // views and ignores F, while four fields leave every view untouched.
                if(dataA.length>=5){
                    tvCountry.setText(dataA[0]);
                    tvProvince.setText(dataA[1]);
                    tvCity.setText(dataA[2]);
                    tvArea.setText(dataA[3]);
                    tvStreet.setText(dataA[4]);
                }
            }
            String locA = bundle.getString("LONLAT");
            String[] lonLat = locA != null ? locA.split(",") : null;
            if(lonLat!=null && lonLat.length>1){
                mLatLng = new LatLng(ConvertUtil.toDouble(lonLat[0]),ConvertUtil.toDouble(lonLat[1]));
            }
        }else{
            mPjid = ContactApplicationLogic.gWorkerPjId();
        }
    }

    GeoCoder mSearch;
    /**
     * Both callbacks ignore null or failed results. A forward geocode recentres the map and adds a
     * marker; a reverse geocode only updates locData and changes nothing on screen.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null ||result.error != SearchResult.ERRORNO.NO_ERROR ) {
                return;
            }else { //通过地址检索坐标点
                setLocation(result.getLocation());
            }
        }
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }else{ //反编码获得具体位置信息
                // The coordinates stored in locData come from the result's own location.
                ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                locData.setCountry(addressDetail.countryName);
                locData.setProvinc(addressDetail.province);
                locData.setCity(addressDetail.city);
                locData.setDistrict(addressDetail.district);
                locData.setLatitude(result.getLocation().latitude);
                locData.setLongitude(result.getLocation().longitude);
            }

        }
    };

    /**
     * Recentres the map on latLng at zoom 16. initOverlay then places the marker at whatever
     * target the map status reports after this update.
     */
    private void setLocation(LatLng latLng){
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(16f);
        // 设置地图状态改变
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(statusUpdate);
        // 在地图中心添加标记
        initOverlay();
    }

    /**
     * Every callback is empty, so panning or zooming the map neither moves the marker nor starts a
     * reverse geocode.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        // 地图变化时
        @Override
        public void onMapStatusChange(MapStatus status) {
        }

        // 地图改变完成后执行
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status) {

        }
    };

    private BitmapDescriptor markerIcon;
    private Point mScreenCenterPoint;
    /**
     * Returns without adding anything when the map has no status. Otherwise the centre LatLng is
     * converted to a screen Point and kept in mScreenCenterPoint. getTransformationPoint later
     * uses that point both for its reverse-geocode query and as the animation anchor. Each call
     * adds a new marker overlay with perspective scaling.
     */
    public void initOverlay() {
        if (mBaiduMap.getMapStatus() == null) {
            return;
        }
        // 取屏幕中心点
        centerLatLng = mBaiduMap.getMapStatus().target;
        mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(centerLatLng);
        // 创建 Marker 的 Option 对象,用于生成 Marker
        MarkerOptions markerOptions = new MarkerOptions().position(centerLatLng).icon(markerIcon)
                .perspective(true);
        mMarkerF = (Marker) mBaiduMap.addOverlay(markerOptions);
    }
    // 反查屏幕中心点的地址, 并创建标记的跳动动画
    private Animation getTransformationPoint() {
        // Reverse-geocodes the LatLng under the saved screen centre. The answer arrives later in
        // listener and only updates locData.
        if (mBaiduMap.getProjection() != null) {
            LatLng LatLng = mBaiduMap.getProjection().fromScreenLocation(mScreenCenterPoint);
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(LatLng));
        }
        // 创建Animation,指定动画开始/结束的平移坐标(图层坐标系)
        if (mScreenCenterPoint != null) {
            // The marker moves from the centre up 100 screen pixels and back, over 500 ms, with
            // one RESTART repeat. null is returned when initOverlay has not stored a centre point.
            Transformation transformation = new Transformation(mScreenCenterPoint, new Point(
                    mScreenCenterPoint.x, mScreenCenterPoint.y - 100), mScreenCenterPoint);
            // 设置执行效果的时长
            transformation.setDuration(500L);
            // 指定动画的模式
            transformation.setRepeatMode(Animation.RepeatMode.RESTART);
            // 指定动画的重复次数
            transformation.setRepeatCount(1);
            return transformation;
        }
        return null;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.topbanner_button_string_right){

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume and pause forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Turns a location fix into a recentred map with a marker. It then stops locationClient if it
     * is still running, so one fix is enough to position the map.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            setLocation(latLng);
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions thrown during cleanup are caught and ignored. markerIcon and mSearch are
        // null-checked because they are created only in initData, which does not run when the
        // permission is refused.
        try {
            if(markerIcon!=null){
                markerIcon.recycle();
            }
            mMapView.onDestroy();
            mMapView = null;
            if (mSearch != null) {
                mSearch.destroy();
                mSearch = null;
            }
        } catch (Exception e) {
        }
    }
}
