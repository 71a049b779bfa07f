/*
 * Provides device location and address lookup through HMS fused location and an HTTP map API
 * reached via Retrofit. initLocation prepares a high-accuracy request and a callback that turns
 * each fix into a PmsLocation, and startLocation then registers them on the main looper. The
 * initLocationAddress variants chain each fix into geocodeAddress, so callers receive a
 * reverse-geocoded address instead of raw coordinates. searchAddress, geocodeAddress and
 * searchNearBy each send a bearer token from getToken and map the returned sites into PmsLocation
 * objects for the nested callback interfaces.
 */
package com.sytevio.wq.map

import android.content.Context
import android.os.Looper
import cn.dorbetec.zz.kt.data.Gps
import cn.dorbetec.zz.kt.util.LocationUtil
import com.blankj.utilcode.util.MetaDataUtils
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.sytevio.data.PmsLocation
import com.sytevio.utils.L
import com.sytevio.wq.api.ApiHuaWeiMapService
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.MyLocData
import com.sytevio.wq.data.QueryAddressData
import com.sytevio.wq.data.QueryAddressRequest
import java.util.concurrent.TimeUnit

class HuaWeiMapServiceImpl : IMapService {

    /**
     * getToken reads the application meta-data entry stored under this key.
     */
    val HUAWEI_API_KEY = "HUAWEI_API_KEY"
    /**
     * These three fields are set together by initLocation and read by startLocation.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    var mLocationRequest: LocationRequest? = null
    var isLocationClick = false
    var mLocationCallback: LocationCallback? = null

    /**
     * Must run before startLocation, which does nothing while these fields are null. Calling again
     * removes the earlier registration, then replaces the client, request and callback.
     */
    override fun initLocation(context: Context?, onLocationCallback: onLocationCallback?) {
        mLocationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // 初始化LocationRequest对象
        mLocationRequest = LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        // Limits the request to 100 location updates.
        mLocationRequest?.setNumUpdates(100)
        mLocationRequest?.setNeedAddress(true) //如果设置为true，需要逆地址，返回的结果中就包含地址信息
        mLocationRequest?.setCoordinateType(1) //如果设置为1，返回国测局坐标；如果设置为2，返回WGS84坐标
        // 2、创建locationCallback
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // 3、处理定位信息
                val hwLocation = locationResult.lastHWLocation

                // The converted pair goes to the PmsLocation constructor, while lat and lng keep
                // the raw values reported by HMS. The conversion runs even when no callback was
                // supplied.
                val ppLocation = LocationUtil.convertTo(hwLocation.latitude, hwLocation.longitude)
                onLocationCallback?.run {
                    val pmsLocation = PmsLocation(ppLocation.wgLat, ppLocation.wgLon)
                    pmsLocation.lat = hwLocation.latitude
                    pmsLocation.lng = hwLocation.longitude
                    locationChange(pmsLocation)
                }
            }
        }
    }

    /**
     * Wraps the caller's callback so that each fix triggers a reverse geocode of its raw lat and
     * lng. The caller receives the first geocoded site, not the fix itself, and nothing at all
     * when the lookup returns no sites. startLocation must still be called afterward.
     */
    override fun initLocationAddress(context: Context?, onLocationCallback: onLocationCallback?) {
        initLocation(context, object : onLocationCallback {
            override fun locationChange(pmsLocation: PmsLocation) {
                geocodeAddress(pmsLocation.lat, pmsLocation.lng, onLocationCallback)
            }
        })
    }

    /**
     * Follows the same chain as the other overload, then copies the geocoded PmsLocation into a
     * MyLocData. addrName and addrStr both receive the formatted address.
     */
    override fun initLocationAddress(
        context: Context?,
        onMyLocationCallback: onMyLocationCallback?
    ) {
        initLocation(context, object : onLocationCallback {
            override fun locationChange(pmsLocation: PmsLocation) {
                geocodeAddress(pmsLocation.lat, pmsLocation.lng, object : onLocationCallback {
                    override fun locationChange(pmsLocation: PmsLocation) {
                        onMyLocationCallback?.run {
                            val myLocData = MyLocData()
                            myLocData.latitude = pmsLocation.latitude
                            myLocData.longitude = pmsLocation.longitude
                            myLocData.addrName = pmsLocation.address
                            myLocData.addrStr = pmsLocation.address
                            myLocData.provinc = pmsLocation.provinc
                            myLocData.city = pmsLocation.city
                            myLocData.district = pmsLocation.district

                            locationChange(myLocData)
                        }

                    }
                })

            }
        })
    }

    /**
     * Does nothing while the client is null, so initLocation must run first. Fixes are delivered
     * on the main thread. A failed registration shows a long toast with the exception message, and
     * success needs no action.
     */
    override fun startLocation() {
        fusedLocationProviderClient
            ?.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper()
            )
            ?.addOnSuccessListener {
            }
            ?.addOnFailureListener { e ->
                L.toastLong(e.message)
            }
    }

    /**
     * Sends the text as a query to searchByText. Every returned site becomes one PmsLocation, and
     * a null or empty site list still reaches the callback as an empty list.
     */
    override fun searchAddress(
        context: Context?,
        text: String?,
        callback: onLocationsCallback?
    ) {
        val queryAddress = QueryAddressRequest()
        queryAddress.query = text

        val api = RetrofitUtils.getInstance().create(ApiHuaWeiMapService::class.java)
        api.searchByText(
            token = getToken(),
            request = queryAddress
        )
            .compose(RxSchedulers.io_main())
            .subscribe(object :  RxSubscriber<QueryAddressData>() {
                override fun onSuccess(t: QueryAddressData?) {
                    val locations = mutableListOf<PmsLocation>()
                    // Builds the same fields as getPmsLocationItem, but sets latitude and
                    // longitude explicitly on a no-argument PmsLocation.
                    t?.sites?.forEach {
                        // 仅在经纬度都存在时转换坐标
                        val ppLocation: Gps? =
                            if (it.location?.lng != null && it.location!!.lat != null) {
                                LocationUtil.convertTo(it.location!!.lat!!, it.location!!.lng!!)
                            } else {
                                null
                            }
                        PmsLocation().apply {
                            name = it.name
                            address = it.formatAddress
                            longitude = ppLocation?.wgLon
                            latitude = ppLocation?.wgLat
                            lng = it.location?.lng
                            lat = it.location?.lat
                            provinc = it.address?.adminArea
                            city = it.address?.city
                            district = it.address?.tertiaryAdminArea
                        }.let {
                            locations.add(it)
                        }
                    }
                    callback?.locationsChange(locations)

                }
            })
    }

    /**
     * The two callbacks are independent. The single-result callback gets only the first site and
     * is skipped when there are none, while the list callback gets every site, possibly as an
     * empty list.
     */
    override fun geocodeAddress(
        latitude: Double?,
        longitude: Double?,
        onLocationCallback: onLocationCallback?,
        onLocationsCallback: onLocationsCallback?
    ) {
        val locationData = QueryAddressData.LocationData()
        locationData.lat = latitude
        locationData.lng = longitude
        val location = QueryAddressRequest()
        location.location = locationData

        // Debounce acts only within this one request's stream, so separate calls to this method
        // are not merged.
        RetrofitUtils.getInstance().create(ApiHuaWeiMapService::class.java)
            .reverseGeocode(
                token = getToken(),
                request = location
            ).debounce(2, TimeUnit.SECONDS)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<QueryAddressData>() {
                override fun onSuccess(t: QueryAddressData?) {
                    onLocationCallback?.let { callback ->
                        t?.sites?.firstOrNull()?.let {
                            callback.locationChange(getPmsLocationItem(it))
                        }
                    }
                    onLocationsCallback?.let { callback ->
                        val locations = mutableListOf<PmsLocation>()
                        t?.sites?.forEach {
                            locations.add(getPmsLocationItem(it))
                        }
                        callback.locationsChange(locations)
                    }
                }
            })
    }

    /**
     * Uses the same coordinate-only request shape as geocodeAddress but calls nearbySearch, and
     * passes all sites to the callback. A null callback drops the result.
     */
    override fun searchNearBy(
        context: Context?,
        latitude: Double?,
        longitude: Double?,
        onAddressSearchCallback: onLocationsCallback?
    ) {
        val locationData = QueryAddressData.LocationData()
        locationData.lat = latitude
        locationData.lng = longitude
        val location = QueryAddressRequest()
        location.location = locationData

        RetrofitUtils.getInstance().create(ApiHuaWeiMapService::class.java)
            .nearbySearch(
                token = getToken(),
                request = location
            ).debounce(2, TimeUnit.SECONDS)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<QueryAddressData>() {
                override fun onSuccess(t: QueryAddressData?) {
                    onAddressSearchCallback?.let { callback ->
                        val locations = mutableListOf<PmsLocation>()
                        t?.sites?.forEach {
                            locations.add(getPmsLocationItem(it))
                        }
                        callback.locationsChange(locations)
                    }
                }
            })
    }

    /**
     * Converts only when both coordinates are present. For example, lng 116.4 with a null lat
     * gives null constructor coordinates, a null lat and lng 116.4.
     */
    fun getPmsLocationItem(it: QueryAddressData.SitesData): PmsLocation {
        // 仅在经纬度都存在时转换坐标
        val ppLocation: Gps? = if (it.location?.lng != null && it.location!!.lat != null) {
            LocationUtil.convertTo(it.location!!.lat!!, it.location!!.lng!!)
        } else {
            null
        }
        return PmsLocation(ppLocation?.wgLat, ppLocation?.wgLon).apply {
            address = it.formatAddress
            name = it.name
            provinc = it.address?.adminArea
            city = it.address?.city
            district = it.address?.tertiaryAdminArea
            lat = it.location?.lat
            lng = it.location?.lng
        }
    }

    /**
     * The same bearer header is shared by all three API calls.
     */
    fun getToken(): String {
        return "Bearer " + MetaDataUtils.getMetaDataInApp(HUAWEI_API_KEY)
    }

    /**
     * Receives one location, either a raw fix or a single geocoded site.
     */
    interface onLocationCallback {
        fun locationChange(pmsLocation: PmsLocation)
    }

    /**
     * Receives every mapped site from a search or geocode.
     */
    interface onLocationsCallback {
        fun locationsChange(list: MutableList<PmsLocation>?)
    }

    /**
     * Receives the geocoded result already copied into a MyLocData.
     */
    interface onMyLocationCallback {
        fun locationChange(locData: MyLocData)
    }
}
