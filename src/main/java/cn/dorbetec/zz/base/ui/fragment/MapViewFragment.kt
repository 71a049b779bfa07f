/*
 * A fragment that builds a Baidu map view in code, centres it on the point from MapData and
 * reports where the user leaves it. Each finished map move starts a reverse geocode of the new
 * centre. The geocoder's callback then posts the centre and a province-city-district address on
 * the default EventBus. The map view follows the fragment's resume, pause and destroy-view calls,
 * and the geocoder is destroyed together with the view.
 */
package cn.dorbetec.zz.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.dorbetec.zz.base.data.MapData
import cn.dorbetec.zz.base.data.MapLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.sytevio.wq.data.eventbus.RefreshEvent
import org.greenrobot.eventbus.EventBus

/**
 * A map centred on the given point. When the user has moved the map, the new centre and the
 * address found there are posted as RefreshEvent("MAP_MOVE_END", MapLocation.LatLng).
 */
class MapViewFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(mapData: MapData?): MapViewFragment = MapViewFragment().apply { this.mapData = mapData }
    }

    /**
     * Set by newInstance. A null value means the map opens at its default position.
     */
    private var mapData: MapData? = null

    private var mapView: MapView? = null

    private var geoCoder: GeoCoder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MapView(requireContext())
        mapView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a map there is nothing to centre or listen to, so setup stops here.
        val map = mapView?.map ?: return
        mapData?.latLng?.let { point ->
            val latitude = point.latitude ?: return@let
            val longitude = point.longitude ?: return@let
            map.setMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(latitude, longitude)))
        }
        geoCoder = GeoCoder.newInstance().apply {
            setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    // The posted coordinates are the map's centre at the moment the answer
                    // arrives, not the location sent to the geocoder. A move made in the meantime
                    // therefore shows up in the event.
                    val target = map.mapStatus?.target ?: return
                    val detail = result?.addressDetail
                    // Null parts are skipped and the rest are joined with no separator. For
                    // example, a null district gives province plus city, and a null result gives
                    // an empty address.
                    val address = listOfNotNull(detail?.province, detail?.city, detail?.district).joinToString("")
                    EventBus.getDefault().post(RefreshEvent("MAP_MOVE_END", MapLocation.LatLng(target.latitude, target.longitude, address)))
                }
            })
        }
        map.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {}

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {}

            override fun onMapStatusChange(status: MapStatus?) {}

            override fun onMapStatusChangeFinish(status: MapStatus?) {
                // Each finished move triggers one reverse geocode, and the answer arrives later in
                // the listener set above.
                val target = status?.target ?: return
                geoCoder?.reverseGeoCode(ReverseGeoCodeOption().location(target))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The geocoder is released before the map view. mapView is then cleared so that later
        // lifecycle calls skip it.
        geoCoder?.destroy()
        mapView?.onDestroy()
        mapView = null
    }
}
