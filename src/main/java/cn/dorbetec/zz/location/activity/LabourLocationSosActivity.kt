/*
 * Shows one SOS alarm point on a Baidu map. initView sets up the map, reads the PositionData
 * passed under Constant.DATA in the intent extras, and hands it to openMemberMarkers. That method
 * centres the map on the point, adds an alarm marker and opens an info window with the alarm time.
 * onResume, onPause and onDestroy pass the activity lifecycle on to mMapView, so they rely on
 * initView having assigned it.
 */
package cn.dorbetec.zz.location.activity

import android.view.View
import android.widget.TextView

import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.location.model.PositionData

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityLocationSosBinding

class LabourLocationSosActivity : BaseActivity<ActivityLocationSosBinding>() {

    private lateinit var mMapView: MapView
    private lateinit var mBaiduMap: BaiduMap
    /**
     * Inflated on first use, then kept as the info window content; each openMemberMarkers call
     * rebinds its views and its close listener.
     */
    private val mSosView by lazy { View.inflate(this, R.layout.gps_location_sos, null) }
    private lateinit var currentInfoWindow: InfoWindow

    override fun getViewModel(): BaseViewModel? = null

    override fun getContentLayoutId(): Int = R.layout.activity_location_sos

    override fun initToolBar() {
        super.initToolBar()
        initTitle("SOS报警")
    }

    override fun initView() {
        super.initView()
        mMapView = findViewById(R.id.sos_mapview)
        mBaiduMap = mMapView.map
        mBaiduMap.mapType = 1
        // Only the zoom level is set here; the centre comes later from the alarm position.
        val builder = MapStatus.Builder()
        builder.zoom(15.0f)
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

        // Both the !! and the cast throw if the activity starts without a PositionData under
        // Constant.DATA.
        val position = intent.extras!!.getSerializable(Constant.DATA) as PositionData
        openMemberMarkers(position)
    }

    /**
     * 在地图上标出SOS报警点并显示其信息窗口
     */
    fun openMemberMarkers(point: PositionData) {
        // The same point is used for the camera move, the marker and the info window anchor.
        val ll = LatLng(point.blat, point.blng)
        val u = MapStatusUpdateFactory.newLatLng(ll)
        mBaiduMap.setMapStatus(u)

        // 报警点图标
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_icon_alarm)
        var options = MarkerOptions().position(ll).icon(bitmap)
        mBaiduMap.addOverlay(options)

        val tvSos = mSosView.findViewById<View>(R.id.tvSos) as TextView
        val tvTime = mSosView.findViewById<View>(R.id.tvTime) as TextView
        val tvCancel = mSosView.findViewById<View>(R.id.tv_close_sos) as TextView
        // Closing hides the info window but leaves the marker on the map.
        tvCancel.setOnClickListener(View.OnClickListener {
            mBaiduMap.hideInfoWindow()
        })

        tvTime.text = point.alarmDate

        // The window is anchored at the marker's point and shifted vertically by the given offset.
        currentInfoWindow = InfoWindow(mSosView, ll, -77)
        mBaiduMap.showInfoWindow(currentInfoWindow)
    }

    /**
     * MapView does not follow the activity lifecycle by itself, so each of these overrides calls
     * its matching MapView method after super.
     */
    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }
}
