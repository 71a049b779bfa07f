/*
 * Shows a Baidu map that starts at a fixed center and zoom 5, then follows the user's panning and
 * zooming. When a gesture ends, the status listener stores the new center and snaps the zoom into
 * one of five bands with getZoom, which also sets level. It then asks for a reverse geocode, and
 * the geocoder callback uses level to pick the area name: nationwide, province, city or district.
 * latLng, zoom and level are shared by these callbacks, and level is always set before the geocode
 * request is sent. The MapView gets the fragment's resume, pause and destroy calls, and the
 * geocoder is released on destroy.
 */
package cn.dorbetec.hydropower.enterprise.fragment

import android.os.Bundle
import android.view.View
import cn.dorbetec.hydropower.enterprise.viewmodel.HydroPowerIndexViewModel
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.sytevio.wq.component.mvvm.BaseFragment
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentHydroPowerDistributorBoxBinding

/**
 * @description 企业版简览页面
 */
class HydroPowerDistributorBoxFragment : BaseFragment<FragmentHydroPowerDistributorBoxBinding,
        HydroPowerIndexViewModel>(), BaiduMap.OnMapLoadedCallback {
    companion object {
        /**
         * Area name used when level is 0, the nationwide band.
         */
        private const val MAP_ALL = "全国"
        @JvmStatic
        fun newInstance(): HydroPowerDistributorBoxFragment {
            return HydroPowerDistributorBoxFragment()
        }
    }

    /**
     * 默认缩放级别
     */
    private var zoom = 5f

    /**
     * 地图中心坐标
     */
    private var latLng: LatLng? = null

    private var bMap: BaiduMap? = null
    /**
     * 地理编码搜索.
     */
    private var geoCoder: GeoCoder? = null

    private var area: String? = null
    /**
     * Band chosen by getZoom: 0 nationwide, 1 province, 2 city, 3 district, 4 finer; at 4 the
     * geocoder callback leaves area unchanged.
     */
    private var level = 0

    private var mapStatus: MapStatus? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_hydro_power_distributor_box
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        super.initView(savedInstanceState, view)
        mBinding?.let{
            it.chooseCity?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                }

            })
        }
    }

    override fun initData() {
        super.initData()
        latLng = LatLng(35.21, 105.25)

        mapStatus = MapStatus.Builder()
            .target(latLng)
            .zoom(zoom)
            .build()
        // The first animation below can end before geoCoder exists; the safe call in the finish
        // listener then skips the reverse geocode.
        bMap = mBinding?.mapView?.map
        bMap?.setOnMapLoadedCallback(this)
        bMap?.setOnMarkerClickListener(onMarkerClickListener)
        bMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        bMap?.setOnMapStatusChangeListener(onMapStatusChangeListener)
        geoCoder = GeoCoder.newInstance()
        geoCoder?.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener)
    }

    /**
     * marker点击事件
     */
    private var onMarkerClickListener = BaiduMap.OnMarkerClickListener { false }

    /**
     * 地图状态改变的监听
     */
    private var onMapStatusChangeListener: BaiduMap.OnMapStatusChangeListener = object : BaiduMap.OnMapStatusChangeListener {
        override fun onMapStatusChangeStart(mapStatus: MapStatus) {}
        override fun onMapStatusChangeStart(mapStatus: MapStatus, i: Int) {}
        override fun onMapStatusChange(mapStatus: MapStatus) {}

        /**
         * 地图状态改变结束
         * @param mapStatus 地图当前状态
         */
        override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
            // This center is the location sent to the reverse geocode below.
            latLng = mapStatus.target
            //记录地图缩放级别
            zoom = getZoom(mapStatus.zoom)
            //获取经纬度信息，用于地图逆编码
            geoCoder?.reverseGeoCode(ReverseGeoCodeOption().location(latLng))
        }
    }

    /**
     * 逆地理编码
     */
    private var onGetGeoCoderResultListener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {}
        override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
            // Without address detail the previous area is kept.
            if (reverseGeoCodeResult.getAddressDetail() == null) {
                return
            }
            // level was set by getZoom before this request was made.
            when (level) {
                0 -> {
                    area = MAP_ALL
                }
                1 -> {
                    area = reverseGeoCodeResult.getAddressDetail().province
                }
                2 -> {
                    area = reverseGeoCodeResult.getAddressDetail().city
                }
                3 -> {
                    area = reverseGeoCodeResult.getAddressDetail().district
                }

            }
        }
    }

    /**
     * 地图缩放等级对应，同时记录区域级别
     */
    fun getZoom(scale: Float): Float {
        // Bands are tested in ascending order, so a scale matches the first bound it does not
        // exceed: 5.5 gives level 1 and zoom 8, and 14 gives level 4 and zoom 15.
        var zoom = 5f
        when {
            scale <= 5f -> {
                level = 0
                zoom = 5f
            }
            scale <= 8f -> {    //全国-省级
                level = 1
                zoom = 8f
            }
            scale <= 12f -> {    //省级-市级
                level = 2
                zoom = 12f
            }
            scale <= 13f -> {   //市级-县级
                level = 3
                zoom = 13f
            }
            else -> {         //县级-详细
                level = 4
                zoom = 15f
            }
        }
        return zoom
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs the fragment's lifecycle calls forwarded to it.
        mBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //管理生命周期，在onDestroy回调中释放地图资源。
        mBinding?.mapView?.onDestroy()
        // After this, the status listener's safe call makes no more reverse geocode requests.
        geoCoder?.destroy()
        geoCoder = null
    }

    /**
     * 百度自带的回调函数，即我们上面代码中setOnMapLoadedCallback（this）的this。
     */
    override fun onMapLoaded() {
        // Applies the last snapped zoom once the map has loaded; only the zoom is set on this
        // status.
        mapStatus = MapStatus.Builder()
            .zoom(zoom)
            .build()
        bMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }
}
