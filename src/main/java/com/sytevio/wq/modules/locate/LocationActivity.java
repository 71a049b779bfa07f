/*
 * Builds the map screen in code, then picks what to show: a handed-over point is marked at once,
 * while pick mode without one waits for a device fix that fills locData. show keeps one marker on
 * the map and refreshes the address line. select puts a fresh point in locData and fills its
 * address later from a reverse geocode, dropping that answer if another point was chosen
 * meanwhile. The MapView is given the activity's resume, pause and destroy calls, and a running
 * location client is stopped on destroy.
 */
package com.sytevio.wq.modules.locate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.PosData;

import java.io.Serializable;
import java.util.List;

/**
 * Shows a place on the map with its address: the MyLocData handed over as the data param or as
 * "basedata", title as the title param or "title". With "KEY_BASE_BOOLEAN" or "canSelct" the
 * place can be picked: a tap on the map (or the device's position, when no place was handed
 * over) selects a point, its address is looked up, and the right button ("rightStr", default
 * 确定) answers RESULT_OK with the place under "key_loc_data".
 */
public class LocationActivity extends SharedTitleActivity {

    public static final String KEY_LOC_DATA = "key_loc_data";

    private MapView mapView;
    private BaiduMap map;
    private TextView tvAddress;
    private MyLocData locData;
    private boolean canSelect;
    private GetMyLocation myLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataParam wins; the "basedata" extra is read only when dataParam is not a MyLocData, and
        // any other Serializable found there is skipped by the check below.
        Serializable data = dataParam instanceof MyLocData ? (MyLocData) dataParam : getIntent().getSerializableExtra("basedata");
        if (data instanceof MyLocData) {
            locData = (MyLocData) data;
        }
        // Either extra turns pick mode on; both default to false, which gives a view-only map.
        canSelect = getIntent().getBooleanExtra("KEY_BASE_BOOLEAN", false) || getIntent().getBooleanExtra("canSelct", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout mapBox = new FrameLayout(this);
        mapView = new MapView(this);
        mapBox.addView(mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the map all the height left over after the address line,
        // which wraps its text.
        root.addView(mapBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        tvAddress = new TextView(this);
        // 12dp in pixels; at density 2.0 the padding is 24px on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tvAddress.setPadding(pad, pad, pad, pad);
        tvAddress.setTextColor(Color.DKGRAY);
        tvAddress.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(tvAddress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // Title falls back in turn: title param, then the "title" extra, then the fixed text.
        String title = getTitleParam();
        if (StrUtil.isEmptyOrNull(title)) {
            title = getIntent().getStringExtra("title");
        }
        if (StrUtil.isEmptyOrNull(title)) {
            title = "位置信息";
        }
        if (canSelect) {
            String right = getIntent().getStringExtra("rightStr");
            // Only pick mode gets a right button, and onClickDo reacts to it; an empty or missing
            // "rightStr" gives 确定.
            sharedTitleView.initTopBanner(title, StrUtil.isEmptyOrNull(right) ? "确定" : right);
        } else {
            sharedTitleView.initTopBanner(title);
        }

        map = mapView.getMap();
        // Zoom is set before any point is shown, so the later re-centring in show happens at this
        // level.
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        if (canSelect) {
            // In view-only mode no listener is set, so taps on the map select nothing.
            map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng point) {
                    select(point);
                }

                @Override
                public void onMapPoiClick(MapPoi poi) {
                }
            });
        }
        // Both coordinates must be present; a place missing either counts as no place.
        if (locData != null && locData.getLatitude() != null && locData.getLongitude() != null) {
            show(new LatLng(locData.getLatitude(), locData.getLongitude()));
        } else if (canSelect) {
            // Stays until a usable fix arrives or the failure text replaces it.
            tvAddress.setText("正在定位...");
            myLocation = new GetMyLocation();
            myLocation.initLocate(this, (location, myLoc) -> {
                // A fix without both coordinates only shows the failure text; the client is not
                // stopped on this path.
                if (myLoc == null || myLoc.getLatitude() == null || myLoc.getLongitude() == null) {
                    tvAddress.setText("获取定位失败");
                    return;
                }
                // The client is stopped on the first usable fix, and that fix becomes locData,
                // which the right button returns.
                myLocation.locationClientStop();
                locData = myLoc;
                show(new LatLng(myLoc.getLatitude(), myLoc.getLongitude()));
            }, poiList -> {
            });
            myLocation.getMyAddr();
        }
        // Shows the handed-over place's name or address; while locData is null it does nothing,
        // leaving the 正在定位 text.
        showAddress();
    }

    private void show(LatLng point) {
        // Clearing first removes the previous selection's marker, so only one is ever on the map.
        map.clear();
        map.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo_small)));
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
        showAddress();
    }

    private void select(LatLng point) {
        // A new object instead of editing the old one, so the geocode callback can tell by
        // identity whether it is still the current choice.
        MyLocData selected = new MyLocData();
        selected.setLatitude(point.latitude);
        selected.setLongitude(point.longitude);
        selected.setTime(System.currentTimeMillis());
        selected.setLocate(true);
        locData = selected;
        show(point);
        GetMyLocation.getPoiByGeoCoder(point.latitude, point.longitude, null, (List<PosData> poiList) -> {
            // Tap A, then B before A's answer: A's callback finds locData == B and writes nothing.
            // An empty result also leaves the text unchanged.
            if (StrUtil.listNotNull(poiList) && locData == selected) {
                // The first geocode result is taken as the address.
                PosData pos = poiList.get(0);
                selected.setAddrStr(pos.getAddr());
                selected.setAddrName(pos.getName());
                showAddress();
            }
        });
    }

    private void showAddress() {
        if (locData == null) {
            return;
        }
        // The name is preferred; with an empty name and addrStr "X", the line shows X.
        String text = StrUtil.notEmptyOrNull(locData.getAddrName()) ? locData.getAddrName() : locData.getAddrStr();
        // With both empty the old text stays, so a freshly tapped point shows the previous address
        // until its geocode answers.
        if (StrUtil.notEmptyOrNull(text)) {
            tvAddress.setText(text);
        }
    }

    @Override
    protected void onClickDo(View v) {
        if (canSelect && v == sharedTitleView.getButtonStringRight()) {
            // Pick mode with nothing handed over and no fix or tap yet.
            if (locData == null) {
                tvAddress.setText("请在地图上选择位置");
                return;
            }
            Intent result = new Intent();
            // Returns whichever place is current: the handed-over one, the device fix, or the last
            // tapped point, with its address if the geocode has answered.
            result.putExtra(KEY_LOC_DATA, locData);
            setResult(RESULT_OK, result);
            finish();
            return;
        }
        // All other clicks, and the right button outside pick mode, go to the parent's handling.
        super.onClickDo(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Exists only in pick mode when no place was handed over.
        if (myLocation != null) {
            myLocation.locationClientStop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
