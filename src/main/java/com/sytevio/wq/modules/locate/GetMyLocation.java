/*
 * Each instance wraps one location client. initLocate stores the callbacks and builds the client,
 * stopping any earlier one first; getMyAddr starts a fix. Results arrive later in the listener,
 * which routes them to located or failed. located turns a usable fix into both position types,
 * keeps it as lastLoc and, when a place callback is set, starts the reverse lookup. failed reports
 * to the failure callback if there is one, and otherwise to the position callback. The order of
 * calls is initLocate, then getMyAddr, then locationClientStop.
 */
package com.sytevio.wq.modules.locate;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.PosData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device's position through the map vendor's location client: initLocate registers the
 * callbacks, getMyAddr starts locating, locationClientStop ends it. A position goes to the
 * callback as the map's MyLocationData and as MyLocData (with its address), then its nearby
 * places (getPoiByGeoCoder) to the place callback. When locating fails the callback gets
 * (null, null) (the Kotlin form: the failure callback gets the message).
 */
public class GetMyLocation {

    /**
     * Null until initClient succeeds. Each use checks for null, so if the build fails, getMyAddr
     * and locationClientStop do nothing.
     */
    private LocationClient client;
    private MyLocationCallBack callBack;
    private MyLocationPoiCallBack poiCallBack;
    /**
     * Set only by the Kotlin form. When it is present, failed reports here instead of to the
     * position callback.
     */
    private Function1<String, Unit> failCallBack;
    /**
     * The newest usable fix. It is kept from one start to the next because getMyAddr reads its
     * address.
     */
    private MyLocData lastLoc;

    public GetMyLocation() {
    }

    /**
     * Registers the callbacks; getMyAddr starts locating.
     */
    @kotlin.Deprecated(message = "Kotlin callers use the form with the failure callback", level = kotlin.DeprecationLevel.HIDDEN)
    public void initLocate(Context ctx, MyLocationCallBack callBack, MyLocationPoiCallBack poiCallBack) {
        this.callBack = callBack;
        this.poiCallBack = poiCallBack;
        this.failCallBack = null;
        initClient(ctx);
    }

    /**
     * The Kotlin form: success gets the position, fail the message when locating fails.
     */
    public void initLocate(Context ctx, OnLocationSuccess success, Function1<String, Unit> fail) {
        // The method reference adapts OnLocationSuccess to MyLocationCallBack, so located and
        // failed handle both forms alike. If fail is null, failures reach success as (null, null).
        this.callBack = success == null ? null : success::onSuccess;
        // No place callback is set here, so located never starts the reverse lookup for this form.
        this.poiCallBack = null;
        this.failCallBack = fail;
        initClient(ctx);
    }

    private void initClient(Context ctx) {
        // Stops the client from an earlier initLocate before the field is replaced.
        locationClientStop();
        try {
            // The client is given the application context rather than the screen, or null when ctx
            // is null. If construction throws, client stays null.
            client = new LocationClient(ctx == null ? null : ctx.getApplicationContext());
        } catch (Exception e) {
            L.e("GetMyLocation: " + e.getMessage());
            client = null;
            return;
        }
        LocationClientOption option = new LocationClientOption();
        // Asks for bd09ll coordinates with GPS allowed and the address filled in; located reads
        // that address through getAddrStr.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                located(location);
            }

            @Override
            public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
                // Each diagnostic message is treated as a failure and passed on as the message.
                failed(diagnosticMessage);
            }
        });
    }

    /**
     * Starts locating (again).
     *
     * @return the address of the last position, or null
     */
    public String getMyAddr() {
        if (client != null) {
            // A running client is stopped before start, so each call asks for a new fix.
            if (client.isStarted()) {
                client.stop();
            }
            client.start();
        }
        // The fix arrives later through the listener, so this returns the previous fix's address
        // (null before the first fix), not the one just requested.
        return lastLoc == null ? null : lastLoc.getAddrStr();
    }

    public void locationClientStop() {
        if (client != null) {
            client.stop();
        }
    }

    private void located(BDLocation location) {
        if (location == null) {
            failed(null);
            return;
        }
        int type = location.getLocType();
        // Only GPS, network, offline and cache fixes are used. Any other type is reported as a
        // failure with its description.
        if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation && type != BDLocation.TypeCacheLocation) {
            failed(location.getLocTypeDescription());
            return;
        }
        MyLocationData data = new MyLocationData.Builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .accuracy(location.getRadius())
                .direction(location.getDirection())
                .build();
        MyLocData loc = new MyLocData();
        loc.setLatitude(location.getLatitude());
        loc.setLongitude(location.getLongitude());
        loc.setAddrStr(location.getAddrStr());
        loc.setTime(System.currentTimeMillis());
        loc.setLocate(true);
        // lastLoc is set before the callbacks run, so a getMyAddr call made from inside them
        // already sees this fix.
        lastLoc = loc;
        if (callBack != null) {
            callBack.MyLocationCallBackDo(data, loc);
        }
        if (poiCallBack != null) {
            // The lookup has no name filter, so its entry is kept whatever the address is.
            getPoiByGeoCoder(location.getLatitude(), location.getLongitude(), null, poiCallBack);
        }
    }

    private void failed(String message) {
        // A failure goes to one callback only; if neither callback is set, it is dropped.
        if (failCallBack != null) {
            failCallBack.invoke(message);
        } else if (callBack != null) {
            callBack.MyLocationCallBackDo(null, null);
        }
    }

    /**
     * The places at the point (the first is the point's own address); name, when given, keeps
     * the places whose name holds it. An empty list when the lookup fails.
     */
    public static void getPoiByGeoCoder(double latitude, double longitude, String name, MyLocationPoiCallBack callBack) {
        final GeoCoder coder = GeoCoder.newInstance();
        coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                List<PosData> list = new ArrayList<>();
                // An entry is added only when the lookup succeeded and has a location; otherwise
                // the callback still gets an empty list. The code adds at most one entry, for the
                // point itself.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getLocation() != null) {
                    PosData pos = new PosData();
                    pos.setY(String.valueOf(result.getLocation().latitude));
                    pos.setX(String.valueOf(result.getLocation().longitude));
                    ReverseGeoCodeResult.AddressComponent detail = result.getAddressDetail();
                    // The address is province, city and district joined with no separators. A
                    // missing detail gives an empty name and address.
                    String addr = detail == null ? "" : join(detail.province, detail.city, detail.district);
                    pos.setName(addr);
                    pos.setAddr(addr);
                    // Example: with name "City", the entry is kept only if the joined address
                    // contains "City". A null or empty name keeps it.
                    if (StrUtil.isEmptyOrNull(name) || (addr != null && addr.contains(name))) {
                        list.add(pos);
                    }
                }
                // Each call builds its own coder, so it is destroyed here once, before the
                // callback runs.
                coder.destroy();
                if (callBack != null) {
                    callBack.MyLocationPoiCallBackDo(list);
                }
            }
        });
        coder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
    }

    /**
     * Null parts are skipped: ("P", null, "D") gives "PD".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p != null) {
                sb.append(p);
            }
        }
        return sb.toString();
    }

    public interface MyLocationCallBack {
        void MyLocationCallBackDo(MyLocationData locationData, MyLocData myLocData);
    }

    public interface MyLocationPoiCallBack {
        void MyLocationPoiCallBackDo(List<PosData> poiList);
    }

    public interface OnLocationSuccess {
        void onSuccess(MyLocationData locationData, MyLocData myLocData);
    }
}
