/*
 * Shows one worker's GPS track for a chosen time window on a Baidu map, with a bottom sheet that
 * lists the track records. initView builds the sheet, the map/satellite toggle and the time
 * pickers, and sets the default window from TimeUtils. afterViews then asks
 * LabourLocationMapViewModel for the track records, the track line and the tile-layer config,
 * using the imei of the PersonnolData that setTitle reads from the intent. event receives the
 * results by code: a LineData is drawn as a polyline with markers, and an open TitleLayerConfig
 * leads to overlay ranges and then a URL tile layer. Choosing a valid start or end time clears the
 * map and repeats both track requests.
 */
package cn.dorbetec.zz.location.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.location.adapter.LabourLocationWorkerLocusAdapter
import cn.dorbetec.zz.location.model.LabourLocationWorker
import cn.dorbetec.zz.location.model.LineData
import cn.dorbetec.zz.location.model.PersonnolData
import cn.dorbetec.zz.location.model.PositionData
import cn.dorbetec.zz.location.model.TitleLayerConfig
import cn.dorbetec.zz.location.model.TitleLayerOverlay
import cn.dorbetec.zz.location.viewmodel.LabourLocationMapViewModel
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TileOverlayOptions
import com.baidu.mapapi.map.TileProvider
import com.baidu.mapapi.map.UrlTileProvider
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sytevio.utils.L
import com.sytevio.utils.MmkvUtils
import com.sytevio.utils.StrUtil
import com.sytevio.utils.TimeUtils
import com.sytevio.utils.dialog.SharedDateDialog
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityPersonLucusBinding

/**
 * Map state, the selected window and the last LineData live in fields that event, the time pickers
 * and initLine all read, so they must stay on the main thread.
 */
class LabourPersonLucusActivity: BaseActivity<ActivityPersonLucusBinding>() {
    /**
     * Set in setTitle from the "basedata" extra; the track requests pass its imei, which is null
     * if setTitle has not run yet.
     */
    private var personnolData: PersonnolData? = null
    /**
     * The value of TitleLayerConfig.isOpen that means a tile overlay should be requested.
     */
    private val LAYERCONFIG_OPEN = 1
    /**
     * 20,971,520 bytes, passed to setMaxTileTmp when the tile layer is built.
     */
    private val TILE_TMP = 1024 * 1024 * 20
    /**
     * Zoom bounds for the tile provider, read when the map asks for them; an overlay reply in
     * event can overwrite both before tileOverlay runs.
     */
    private var MAX_LEVEL = 19
    private var MIN_LEVEL = 3
    var mBaiduMap: BaiduMap? = null

    /**
     * The {x}, {y} and {z} placeholders are left for UrlTileProvider to fill per tile; titleUrl
     * prefixes a host and appends projectId.
     */
    private val URL_CONTENT =
        "/person-location-gps/api/gps/map/findTileLayerImgByParam?x={x}&y={y}&z={z}"

    //轨迹
    private var dialog: BottomSheetDialog? = null
    private var locusRecyclerView: XRecyclerView? = null
    /**
     * Lazy, so the same adapter instance is handed to the recycler builder and kept for the
     * activity's lifetime.
     */
    private val adapter by lazy { LabourLocationWorkerLocusAdapter() }
    private var locusNameTextView: TextView? = null
    /**
     * The most recent track summary; initLine reads its times, addresses and mileage into the info
     * window view.
     */
    private var lineData: LineData? = null

    //时间选择
    private var mStartDate: Long? = null
    private var mEndDate: Long? = null

    /**
     * Non-null once any marker has been tapped; the map click listener uses it to decide whether
     * to hide a window.
     */
    private var infoWindow: InfoWindow? = null
    override fun getContentLayoutId(): Int {
        return R.layout.activity_person_lucus
    }

    override fun initView() {
        super.initView()
        // The sheet's views are looked up once here, so initRecyclerView depends on this having
        // run first or its recycler view is null.
        dialog = BottomSheetDialog(this@LabourPersonLucusActivity)
        dialog?.setContentView(R.layout.dialog_labour_location_locus)
        locusRecyclerView = dialog?.findViewById(R.id.recyclerView)
        locusNameTextView = dialog?.findViewById(R.id.nameTextView)
        dialog?.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener {
            dialog?.dismiss()
        }
        //开始时间
        mStartDate = TimeUtils.getTopTime()
        //结束时间
        mEndDate = TimeUtils.getCurHourTimem()
        // The two toggles swap the highlight drawable and text colours and switch the map type;
        // they rely on mBaiduMap, which is assigned further down before any click can arrive.
        binding?.viewMap?.setOnClickListener {
            binding?.viewMap?.setBackgroundResource(R.drawable.shape_location)
            binding?.viewEarth?.background = null
            binding?.tvMap?.setTextColor(Color.parseColor("#0981D8"))
            binding?.tvEarth?.setTextColor(Color.parseColor("#ffffff"))
            mBaiduMap!!.mapType = BaiduMap.MAP_TYPE_NORMAL
        }
        binding?.viewEarth?.setOnClickListener {
            binding?.viewMap?.background = null
            binding?.viewEarth?.setBackgroundResource(R.drawable.shape_location)
            binding?.tvMap?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvEarth?.setTextColor(Color.parseColor("#0981D8"))
            mBaiduMap!!.mapType = BaiduMap.MAP_TYPE_SATELLITE
        }

        // The labels hold the minute-precision text that the time pickers later parse back to
        // compare against the other end of the window.
        binding?.tvStartTime?.text = TimeUtils.getDateYMDHM(mStartDate!!)
        binding?.tvEndTime?.text = TimeUtils.getDateYMDHM(mEndDate!!)

        mBaiduMap = binding?.mMapView?.map
        //开始时间
        binding?.llStartTime?.setOnClickListener {
            SharedDateDialog(this, true, mStartDate, "选择开始时间"
            ) { startTimeChanged(it) }.show()
        }
        //结束时间
        binding?.llEndTime?.setOnClickListener {
            SharedDateDialog(this, true, mEndDate, "选择结束时间"
            ) { endTimeChanged(it) }.show()
        }
        val mapStatusBuilder = MapStatus.Builder()
        mapStatusBuilder.zoom(16f)
        // Starts at zoom 16 with no centre; setDestination later moves the centre to the track's
        // last point.
        mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()))

    }

    override fun initRecyclerView() {
        super.initRecyclerView()


        // Binds the sheet list to workerTrackLiveData, so each getWorkersTracks result refreshes
        // the list without going through event.
        QuickRecyclerViewImpl.Builder<Any>(this)
            .setRecyclerView(locusRecyclerView)
            .setAdapter(adapter)
            .isLoadMore(false)
            .addItemDecoration(null)
            .setData(viewModel?.workerTrackLiveData)
            .setLifecycleOwner(this)
            .build()
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        // The three requests start in this order, but their replies come back through event in
        // whatever order they finish.
        viewModel?.getWorkersTracks(personnolData?.imei, mStartDate, mEndDate)
        viewModel?.lineLucusData(personnolData?.imei, mStartDate, mEndDate)
        viewModel?.isOpen()
    }

    override fun click() {
        super.click()
        binding?.locusBtn?.setOnClickListener { dialog?.show() }
    }

    /**
     * 选择开始时间
     */
    private fun startTimeChanged(date: Long) {
        // Future times are rejected before mStartDate changes; the later checks run only after
        // the start time has been rounded.
        if (date > System.currentTimeMillis()) {
            L.toastShort("选择时间不能晚于当前时间！")
            return
        }
        // Only the rounded value is stored, while the checks below compare the raw date against
        // the end time parsed from its label.
        val startDate = TimeUtils.getHourTimeSecond(date)
        val endDate = TimeUtils.getStringToDate(binding?.tvEndTime?.text.toString())
        if (date < endDate) {
            // Integer division by 86,400,000 ms: a gap of 23 h (82,800,000) gives 0 and is
            // accepted, and a gap of exactly 24 h gives 1 and is rejected.
            if ((endDate - date) / (24 * 60 * 60 * 1000) < 1) {
                mStartDate = startDate
                binding?.tvStartTime?.text = TimeUtils.getDateYMDHM(mStartDate!!)
                onRefreshList()
            } else {
                L.toastShort("选择时间段不能跨天，请选择24小时内的轨迹")
            }
        } else {
            L.toastShort("选择开始时间不能晚于结束时间")
        }
    }

    /**
     * 选择结束时间
     */
    private fun endTimeChanged(date: Long) {
        if (date > System.currentTimeMillis()) {
            L.toastShort("选择时间不能晚于当前时间！")
            return
        }
        // Here the span check uses the rounded end time, but the ordering check just below uses
        // the raw picked date.
        val endDate = TimeUtils.getHourTimeSecond(date)
        val startDate = TimeUtils.getStringToDate(binding?.tvStartTime?.text.toString())
        if (date > startDate) {
            // Same one-day limit as for the start time: the change is accepted only while the
            // rounded span is under 86,400,000 ms.
            if ((endDate - startDate) / (24 * 60 * 60 * 1000) < 1) {
                mEndDate = endDate
                binding?.tvEndTime?.text = TimeUtils.getDateYMDHM(mEndDate!!)
                onRefreshList()
            } else {
                L.toastShort("选择时间段不能跨天，请选择24小时内的轨迹")
            }
        } else {
            L.toastShort("选择结束时间不能早于开始时间")
        }
    }

    /**
     * Empties the previous track points and every map overlay before re-requesting, so old lines
     * and markers are not left beside the new ones.
     */
    private fun onRefreshList() {
        lineData?.gpsPositionTrajectoryDtoList = arrayListOf()
        if (mBaiduMap != null)
            mBaiduMap!!.clear()
        viewModel?.getWorkersTracks(personnolData?.imei, mStartDate, mEndDate)
        viewModel?.lineLucusData(personnolData?.imei, mStartDate, mEndDate)

    }

    override fun setTitle() {
        super.setTitle()
        val bundle = intent.extras
        // The cast yields null if the extra is missing, and then the next line throws on
        // personnolData!!.
        personnolData = bundle?.getSerializable("basedata") as PersonnolData?
        initTitle(personnolData!!.workerName+"的轨迹")
    }

    override fun onResume() {
        super.onResume()
        // The map view must follow the activity lifecycle, so each callback forwards to the
        // matching MapView method.
        binding?.mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mMapView?.onDestroy()
    }

    override fun getViewModel(): LabourLocationMapViewModel {
        return ViewModelProvider(this@LabourPersonLucusActivity).get(LabourLocationMapViewModel::class.java)

    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            4011->{
                // Keeps the summary in lineData before drawing, because initLine fills the info
                // window view from that field.
                if (msg is LineData) {
                    val data = transform<LineData>(msg)
                    if (data != null) {
                        lineData = data
                        val positionDataList = data.gpsPositionTrajectoryDtoList
                        if (positionDataList != null) {
                            initLine(positionDataList)
                        }
                    }
                }
            }
            4009->{
                if (msg is List<*>) {
                    val mList: List<TitleLayerOverlay>? = transform(msg)
                    if (mList != null) {
                        // When this returns false, the first overlay's range replaces the zoom
                        // limits; otherwise the defaults 3 to 19 stay. The tile layer is added in
                        // both cases.
                        if (!StrUtil.listIsNull(mList)) {
                            val overlay = mList[0]
                            // Both range fields must be non-null here, or the !! throws before any
                            // tile layer is added.
                            MAX_LEVEL = overlay.rangeEnd!!
                            MIN_LEVEL = overlay.rangeStart!!
                        }
                        tileOverlay()
                    }
                }
            }
            4008->{
                if (msg is TitleLayerConfig) {
                    val config = transform<TitleLayerConfig>(msg)
                    if (config != null) {
                        //判断是否需要请求叠加层
                        if (LAYERCONFIG_OPEN == config.isOpen) {
                            viewModel?.getTitleLayerOerlays()
                        }
                    }
                }
            }
            4014->{
                if (msg != null ) {
                    // Any non-null payload is tried as a LabourLocationWorker, and a successful
                    // transform puts its name in the sheet's title.
                    var worker   = transform<LabourLocationWorker>(msg)
                    if(worker != null)
                    locusNameTextView?.setTextOrEmpty(worker.workerName)
                }
            }
            4010->{
                // Adds the tile layer with whatever MAX_LEVEL and MIN_LEVEL hold right now, which
                // is 19 and 3 unless an overlay reply has already changed them.
                tileOverlay()
            }



        }
    }

    /**
     * Each call adds another tile layer, because nothing here removes an earlier one.
     */
    private fun tileOverlay() {
        val mTileProvider: TileProvider = object : UrlTileProvider() {
            // titleUrl runs on every call, so a change to the stored private-IP settings affects
            // tile requests made afterwards.
            override fun getTileUrl(): String {
                return titleUrl()
            }

            override fun getMaxDisLevel(): Int { // 设置最大显示等级
                return MAX_LEVEL
            }

            override fun getMinDisLevel(): Int { // 设置最小显示等级
                return MIN_LEVEL
            }
        }

        // The bounds cover latitudes -80 to 80 and all longitudes, so the tiles apply to almost
        // the whole map.
        val northeast = LatLng(80.0, 180.0)
        val southwest = LatLng(-80.0, -180.0)
        val latLngBounds = LatLngBounds.Builder().include(northeast)
            .include(southwest)
            .build()

        val mOptions = TileOverlayOptions()
        val mTileOverlay = mOptions.tileProvider(mTileProvider)
            .setMaxTileTmp(TILE_TMP)
            .setPositionFromBounds(latLngBounds)
        mBaiduMap!!.addTileLayer(mTileOverlay)

    }

    fun titleUrl(): String {
        var rootUrl = ""
        // The root address depends on the is_private_ip flag and on whether the stored private_ip
        // string contains a given marker.
        if (MmkvUtils.getInstance().getDefault().decodeBool("is_private_ip")) {  //私有化
            val ip = MmkvUtils.getInstance()
                .getCommon()
                .decodeString("private_ip", "")
            if (ip!!.contains("intranet.example")) {
                rootUrl = "https://staging.example"
            } else {
                rootUrl = "https://qa.example"
            }
        } else {
            rootUrl = "https://app.example"
        }
        // The final URL is the root, then URL_CONTENT with its x/y/z placeholders still in place,
        // then &projectId= and the value from ContactApplicationLogic.
        return (rootUrl
                + URL_CONTENT
                + "&projectId="
                + ContactApplicationLogic.gWorkerPjId())
    }
    private fun initLine(positionDataLineList: List<PositionData>) {
        // With two or more points the method draws the line, a start marker and an end marker;
        // with one point only the end marker; with none it draws nothing but still sets up the
        // info window and listeners.
        if (positionDataLineList.size > 1) {
            val latLngs: MutableList<LatLng> = mutableListOf()
            for (positionData in positionDataLineList) {
                // Each point needs non-null blat and blng, or the !! throws partway through and
                // leaves no line drawn.
                latLngs.add(LatLng(positionData.blat!!, positionData.blng!!))
            }
            val polylineOptions: OverlayOptions = PolylineOptions()
                .width(10)
                .color(-0x55ff3668)
                .points(latLngs)
            mBaiduMap!!.addOverlay(polylineOptions)
            val pointStart = LatLng(positionDataLineList[0].blat!!, positionDataLineList[0].blng!!)
            val pointEnd = LatLng(
                positionDataLineList[positionDataLineList.size - 1].blat!!,
                positionDataLineList[positionDataLineList.size - 1].blng!!
            )
            val markerStart = BitmapDescriptorFactory.fromResource(R.drawable.location_icon_origins)
            val optionStart: OverlayOptions = MarkerOptions()
                .position(pointStart)
                .icon(markerStart)
            mBaiduMap!!.addOverlay(optionStart)
            // Places the end marker on the last point and centres the map there.
            setDestination(pointEnd)
        } else if (positionDataLineList.size == 1) {
            setDestination(LatLng(positionDataLineList[0].blat!!, positionDataLineList[0].blng!!))
        }
        // One view is inflated per call and shared by every marker, so tapping the start or the
        // end marker shows the same whole-track summary.
        val view = LayoutInflater.from(this@LabourPersonLucusActivity)
            .inflate(R.layout.gps_locus_dialog, null)
        val kTvStartTime = view.findViewById<TextView>(R.id.tvGpsStartTime)
        val kTvEndTime = view.findViewById<TextView>(R.id.tvGpsEndTime)
        val tvStartAddress = view.findViewById<TextView>(R.id.tvStartAddress)
        val tvEndAddress = view.findViewById<TextView>(R.id.tvEndAddress)
        val tvMile = view.findViewById<TextView>(R.id.tvMile)
        // Without a stored LineData the labels stay at their layout defaults; the mileage label
        // shows the mileage text with "km" added.
        if (lineData != null) {
            kTvStartTime.text = lineData!!.startTime
            kTvEndTime.text = lineData!!.endTime
            tvStartAddress.text = lineData!!.startAddress
            tvEndAddress.text = lineData!!.endAddress
            tvMile.text = lineData!!.mileage + "km"
        }
        // This replaces any earlier marker listener, so after a refresh taps show the newest
        // summary view; the window sits 110 pixels above the marker's position.
        mBaiduMap!!.setOnMarkerClickListener { marker: Marker ->   //获取经纬度
            val ll = marker.position
            infoWindow = InfoWindow(view, ll, -110)
            //显示InfoWindow
            mBaiduMap!!.showInfoWindow(infoWindow)
            // Returning true reports the tap as handled.
            true
        }
        mBaiduMap!!.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) { //关闭infowindow
                // The window is hidden only once one has been created; a click that touches only a
                // POI does nothing.
                if (infoWindow != null) {
                    mBaiduMap!!.hideInfoWindow()
                }
            }

            override fun onMapPoiClick(mapPoi: MapPoi) {}
        })
    }

    /**
     * Both initLine branches call this, so the map centre always follows the last point, or the
     * only point if there is just one.
     */
    private fun setDestination(pointEnd: LatLng) {
        val markerEnd =
            BitmapDescriptorFactory.fromResource(R.drawable.location_icon_destinations)
        val optionEnd: OverlayOptions = MarkerOptions()
            .position(pointEnd)
            .icon(markerEnd)
        mBaiduMap!!.addOverlay(optionEnd)
        //定位到地图中心点
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(pointEnd)
        mBaiduMap!!.setMapStatus(mapStatusUpdate)
    }
}
