/*
 * Shows a Baidu map of labour locations: electronic fence areas drawn as circles or polygons,
 * worker markers coloured by cooperator or status, and an optional tile layer served by the
 * project's GPS backend. Data enters through event, keyed by numeric codes, which stores the fence
 * and position lists in fields and draws them, while refresh asks the view model for fences,
 * positions and the layer config. initViews sets up the map and its starting center and zoom, then
 * afterViews fetches data and starts device location. Marker taps and the imei lookup fill one
 * shared info-window view, whose panel opens the person's track screen, and map taps hand the
 * tapped point to the hosting index activity.
 */
package cn.dorbetec.zz.location.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.http.Url
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.location.activity.LabourLocationIndexActivity
import cn.dorbetec.zz.location.activity.LabourPersonLucusActivity
import cn.dorbetec.zz.location.model.CenterData
import cn.dorbetec.zz.location.model.LngLatData
import cn.dorbetec.zz.location.model.MarkerData
import cn.dorbetec.zz.location.model.PersonnolData
import cn.dorbetec.zz.location.model.PositionData
import cn.dorbetec.zz.location.model.TitleLayerConfig
import cn.dorbetec.zz.location.model.TitleLayerOverlay
import cn.dorbetec.zz.location.utils.ImageUtils
import cn.dorbetec.zz.location.viewmodel.LabourLocationMapViewModel
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.map.TileOverlayOptions
import com.baidu.mapapi.map.TileProvider
import com.baidu.mapapi.map.UrlTileProvider
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.CoordinateConverter
import com.sytevio.utils.StrUtil
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.WPf
import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.data.enums.ImageThumbTypeEnums
import com.sytevio.wq.modules.locate.GetMyLocation
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.ConstructionConstants
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationMapBinding

class LabourLocationMapFragment : BaseFragment<FragmentLabourLocationMapBinding>() {
    /**
     * Taken from the MapView in initViews; every drawing method goes through it with safe calls,
     * so nothing is drawn before initViews has run.
     */
    var mBaiduMap: BaiduMap? = null
    /**
     * Center and zoom saved in preferences; only its zoom is used, and only when no arguments were
     * passed.
     */
    private var mCenterData: CenterData? = null
    /**
     * Fence areas from the last 4006 event; kept so initMap can redraw them after clearing the
     * map.
     */
    private var polygonList: MutableList<MarkerData> = mutableListOf()
    /**
     * Worker positions from the last 4007 event; both openMemberMarker overloads and the name
     * checkbox read this list.
     */
    private var positionData: List<PositionData>? = null
    /**
     * Set each time an info window is shown; a map tap uses it only to decide whether to hide the
     * window.
     */
    private var currentInfoWindow: InfoWindow? = null
    private var myLocation: GetMyLocation? = null
    /**
     * Latitude and longitude of the last map tap, copied into the LngLatData sent to the index
     * activity.
     */
    private var blat: Double? = null
    private var blng: Double? = null

    private var tvGpsRename: TextView? = null
    private var tvGpsLocation: TextView? = null
    private var tvGpsPhone: TextView? = null
    private var tvGpsWorkType: TextView? = null
    private var ivHead: ImageView? = null
    private var llGpsSupernatant: ConstraintLayout? = null
    /**
     * Value of TitleLayerConfig.isOpen that means the tile layer is on; any other value skips the
     * overlay request.
     */
    private val LAYERCONFIG_OPEN = 1
    /**
     * Passed to setMaxTileTmp as the tile cache limit: 20971520 = 20 × 1024 × 1024, i.e. 20 MiB.
     */
    private val TILE_TMP = 20971520
    /**
     * Zoom range for the tile provider, with defaults 19 and 3; a 4009 event overwrites both from
     * the first overlay, and the provider reads these fields each time it is asked.
     */
    private var MAX_LEVEL = 19
    private var MIN_LEVEL = 3
    companion object {
        @JvmStatic
        fun newInstance(): LabourLocationMapFragment = LabourLocationMapFragment()
    }

    /**
     * Inflated once on first use and reused for every info window, so the text and image views
     * bound in initPoint always belong to this single view.
     */
    private val mView: View by lazy {
        View.inflate(context, R.layout.gps_supernatant, null)
    }

    /**
     * Each code carries a different payload; a payload of the wrong type fails the safe cast and
     * the case does nothing.
     */
    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // Fence list: replaces polygonList and draws it only when the list has entries; an
            // empty list leaves existing overlays as they are.
            4006 -> {
                (msg as? List<*>)?.let {
                    transform<MutableList<MarkerData>>(
                        it
                    )
                }?.let {
                    polygonList = it
                    if (StrUtil.listNotNull(polygonList)) {
                        initPolygonDraw()
                    }
                }
            }
            // Position list: stored and drawn without names; an empty list leaves positionData
            // unchanged.
            4007 -> {
                (msg as? MutableList<*>)?.let {
                    transform<List<PositionData>>(any = it)
                }?.let {
                    if (StrUtil.listNotNull(it)) {
                        positionData = it
                        initPoint(it)
                    }
                }
            }
            4010 -> {
                tileOverlay()
            }
            // Layer config: when switched on, asks for the overlay list, which the 4009 case then
            // uses.
            4008 -> {
                (msg as? TitleLayerConfig)?.let { transform<TitleLayerConfig>(it) }?.let {
                    if (LAYERCONFIG_OPEN == it.isOpen) {
                        viewModel?.getTitleLayerOerlays()
                    }
                }
            }
            // Copies the zoom range from the first overlay only, then adds the tile layer even
            // when the list is empty, in which case the default 3 to 19 range stays.
            4009 -> {
                (msg as? List<*>)?.let { transform<List<TitleLayerOverlay>>(it) }?.let {
                    if (StrUtil.listNotNull(it)) {
                        val temp: TitleLayerOverlay = it[0]
                        MAX_LEVEL = temp.rangeEnd;
                        MIN_LEVEL = temp.rangeStart;
                    }
                    tileOverlay()
                }
            }
            else -> {}
        }
    }

    /**
     * Starts the three data requests (fences, positions, layer config); the map is not cleared
     * here, so overlays from earlier draws stay.
     */
    fun refresh() {
        viewModel?.getPolygonList()
        viewModel?.getPositionDataList()
        viewModel?.isOpen()
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_labour_location_map

    override fun getViewModel(): LabourLocationMapViewModel? = ViewModelProvider(this).get(
        LabourLocationMapViewModel::class.java)

    override fun initView() {
        super.initView()
        initViews()
    }

    /**
     * Runs after initViews has set mBaiduMap, so data handled afterwards has a map to draw on.
     */
    override fun afterViews() {
        super.afterViews()
        refresh()
        initMapData()
    }


    /**
     * Tile path with {x}, {y} and {z} left in place for the tile provider to fill per tile;
     * titleUrl puts the host before it and the project id after it.
     */
    private val URL_CONTENT: String = "/person-location-gps/api/gps/map/findTileLayerImgByParam?x={x}&y={y}&z={z}"


    /**
     * Each call adds a new tile layer; the bounds span latitude −80 to 80 and longitude −180 to
     * 180, so tiles are asked for everywhere on the map.
     */
    private fun tileOverlay() {
        val tileProvider: TileProvider = object : UrlTileProvider() {
            override fun getTileUrl(): String = titleUrl()
            override fun getMaxDisLevel(): Int = MAX_LEVEL
            override fun getMinDisLevel(): Int = MIN_LEVEL
        }
        val tileOptions = TileOverlayOptions()
        val northeast = LatLng(80.0,180.0)
        val southwest= LatLng(-80.0,-180.0)
        val bound = LatLngBounds.Builder().include(northeast).include(southwest).build()
        mBaiduMap?.addTileLayer(tileOptions
            .tileProvider(tileProvider)
            .setMaxTileTmp(TILE_TMP)
            .setPositionFromBounds(bound))
    }
    /**
     * Picks the host from the "is_private_ip" preference (false when unset) and, when it is set,
     * from whether the current base Url contains the gateway host string. The project id comes
     * from ContactApplicationLogic at call time.
     */
    fun titleUrl():String{
        val isPrivateIp: Boolean = WPfCommon.getInstance().get("is_private_ip", Boolean::class.java, false)
        val url_heard:String
        if (isPrivateIp){
            if (Url.get().contains("gateway.example")){
                url_heard = "https://staging.example"
            }else{
                url_heard = "https://test.example"
            }
        }else{
            url_heard = "https://app.example"
        }
        return url_heard  + URL_CONTENT  + "&projectId="+ ContactApplicationLogic.gWorkerPjId()
    }


    /**
     * Sets up the map and its starting view. A "gps_location" CenterData argument sets the center
     * and zoom, each only when present. Without arguments the saved zoom is used, or 19 when none
     * is saved; the center is then left to initMapData.
     */
    private fun initViews() {
        binding?.mMapView?.showZoomControls(false)
        mBaiduMap = binding?.mMapView?.map
        // The two tabs switch between normal and satellite map types and swap the highlight
        // background and text colours between them.
        binding?.viewMap?.setOnClickListener {
            binding?.viewMap?.setBackgroundResource(R.drawable.shape_location)
            binding?.viewEarth?.background = null
            binding?.tvMap?.setTextColor(0x330981D8)
            binding?.tvEarth?.setTextColor(0x33FFFFFF)
            mBaiduMap?.setMapType(BaiduMap.MAP_TYPE_NORMAL)
        }
        binding?.viewEarth?.setOnClickListener {
            binding?.viewMap?.background = null
            binding?.viewEarth?.setBackgroundResource(R.drawable.shape_location)
            binding?.tvMap?.setTextColor(0x33FFFFFF)
            binding?.tvEarth?.setTextColor(0x330981D8)
            mBaiduMap?.setMapType(BaiduMap.MAP_TYPE_SATELLITE)
        }
        mCenterData = WPf.getInstance().get(ConstructionConstants.personlocation_gpsZoom,
            CenterData::class.java)
        var update: MapStatusUpdate
        // When arguments exist but hold no "gps_location", neither branch moves the map.
        if (arguments != null) {
            // 使用传入的中心点和缩放级别
            val centerData: CenterData? = arguments?.getSerializable("gps_location")
                ?.let { transform<CenterData>(it) }
            // The center and the zoom are applied as two separate status updates, so a zoom
            // without a center keeps the current center.
            if (centerData != null) {
                if (centerData.centerLat != null && centerData.centerLng != null) {
                    update = MapStatusUpdateFactory.newLatLng(LatLng(centerData.centerLat ?: 0.0,
                        centerData.centerLng ?: 0.0))
                    mBaiduMap?.setMapStatus(update)
                }
                if (centerData.zoom != null) {
                    val builder = MapStatus.Builder()
                    builder.zoom(centerData.zoom?.toFloat() ?: 0.0f)
                    mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                }
            }
        }
        else {
            if (mCenterData == null || mCenterData?.zoom == null) {
                CenterData(0.0, 0.0, 19).let { it ->
                    val builder = MapStatus.Builder()
                    it.zoom?.let { it1 -> builder.zoom(it1.toFloat()) }
                    mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                }
            }else{
                val builder = MapStatus.Builder()
                mCenterData?.zoom?.let { it -> builder.zoom(it.toFloat()) }
                mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }

        }
        binding?.infoCheckBox?.setOnClickListener {
            binding?.infoCheckBox?.isChecked =  binding?.infoCheckBox?.isChecked ?: false
        }
        // Toggling the checkbox redraws everything, with worker names shown when it is checked;
        // nothing happens before positions have arrived.
        binding?.infoCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            positionData?.let {if (it.isNotEmpty()) initMap(it,isChecked)}
        }

    }

    /**
     * clear removes fences as well as markers, so the fences are redrawn first and the points are
     * added on top of them.
     */
    private fun initMap(data: List<PositionData>, isChecked: Boolean) {
        mBaiduMap?.clear()
        if (StrUtil.listNotNull(polygonList)) {
            initPolygonDraw()
        }
        initPoint(data, isChecked)
    }

    /**
     * The first location fix recenters the map and stops the client, so the device position
     * replaces any center set in initViews once it arrives.
     */
    private fun initMapData() {
        myLocation = GetMyLocation()
        myLocation?.initLocate(context, { _, locationInfo ->
            if (locationInfo != null) {
                val update = MapStatusUpdateFactory.newLatLng(LatLng(locationInfo.latitude, locationInfo.longitude))
                mBaiduMap?.setMapStatus(update)
                myLocation?.locationClientStop()
            }
        }
        ) { _ -> }
        myLocation?.getMyAddr()
    }

    override fun onResume() {
        super.onResume()
        binding?.mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mMapView?.onPause()
    }

    /**
     * Stops location updates before destroying the MapView, so a late fix does not move a
     * destroyed map.
     */
    override fun onDestroyView() {
        myLocation?.locationClientStop()
        binding?.mMapView?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Draws a circular fence (areaType 2) with a red pin at its center and the area name just
     * below it. Requires centerLat, centerLng and zoneRadius to be non-null. The radius is
     * truncated to an integer, so 12.9 becomes 12.
     */
    private fun initCircle(data: MarkerData) {
        val color: Array<Int> = getColors(data);
        val latLng: LatLng;
        // coordinateSystem 1 means the center is already in the map's coordinates; any other value
        // is treated as GPS coordinates and converted first.
        if (data.coordinateSystem == 1) {
            latLng = LatLng(data.centerLat!!, data.centerLng!!)
        } else {
            latLng = CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(LatLng(data.centerLat!!, data.centerLng!!)).convert();
        }
        val circle: CircleOptions = CircleOptions().center(latLng)
            .radius(data.zoneRadius!!.toInt())
            .fillColor(color.get(0))
            .stroke(Stroke(Dp.dp_1, color.get(1)))
        mBaiduMap?.addOverlay(circle);

        // 添加marker图标
        val bdC: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_red)
        val mkCircle: OverlayOptions = MarkerOptions().position(latLng).icon(bdC)
        mBaiduMap?.addOverlay(mkCircle)

        // 添加注释
        val textCircle = TextOptions()
            .text(data.areaName)
            .fontSize(20)    //设置字体大小
            .fontColor(0xff333333.toInt()) //设置字体颜色
            .position(LatLng(latLng!!.latitude-0.00002,latLng!!.longitude))
        mBaiduMap?.addOverlay(textCircle);
    }

    /**
     * Draws a polygon fence from gpsSpotList, each spot needing blat and blng; the vertices are
     * used without conversion, and an absent spot list gives a polygon with no points.
     */
    private fun initPolygon(data: MarkerData) {
        val color: Array<Int> = getColors(data);
        val latLngs: MutableList<LatLng> = ArrayList()
        data.gpsSpotList?.let {
            for (temp in it) {
                latLngs.add(LatLng(temp.blat!!, temp.blng!!))
            }
        }
        mBaiduMap?.addOverlay(PolygonOptions() //设置多边形
            .points(latLngs) //设置多边形的顶点数据
            .fillColor(color.get(0)) //设置多边形的填充色
            .stroke(Stroke(5, color.get(1)))) //设置多边形的边框
        // Only child areas (parentId set) get a center pin and name label; top-level areas show
        // just the outline.
        if (data.parentId != null) {
            val latLng = LatLng(data.centerLat!!, data.centerLng!!)
            // 添加marker图标
            val bd: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_red)
            val mkPolygon: OverlayOptions = MarkerOptions().position(latLng).icon(bd)
            mBaiduMap?.addOverlay(mkPolygon)
            // 添加注释
            val text = TextOptions()
                .text(data.areaName)
                .fontSize(20)    //设置字体大小
                .fontColor(0xff333333.toInt()) //设置字体颜色
                .position(LatLng(latLng!!.latitude - 0.00002,latLng!!.longitude))
            mBaiduMap?.addOverlay(text)
        }
    }

    /**
     * Returns [fill, stroke] ARGB colours: yellow for top-level areas, red for dangerous child
     * areas (isDangerous 1), cyan otherwise. Fill alpha 0x22 is 34/255, about 13% opaque, and 0x4D
     * is about 30%. Stroke colours have the top bit set, so they are written as Long literals and
     * converted with toInt.
     */
    fun getColors(markerData: MarkerData): Array<Int> {
        val fill: Int = if (markerData.parentId == null) 0x22FFC02D else if (markerData.isDangerous == 1) 0x22EA5252 else 0x4D1BE1FF
        val stroke_fill: Int = if (markerData.parentId == null)  0xFFFFC02D.toInt() else if (markerData.isDangerous == 1) 0xFFEA5252.toInt() else  0xFF1DFFF7.toInt()
        return arrayOf(fill, stroke_fill)
    }

    /**
     * Draws every fence, then replaces the map click listener, so map taps are only handled once
     * fences have been drawn.
     */
    private fun initPolygonDraw() {
        for (data in polygonList) {
            if (data.areaType == 2) {
                // 添加圆
                initCircle(data)
                continue
            }
            initPolygon(data)
        }
        // 在初始化电子围栏的时候监听地图上的点击事件
        mBaiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            // A tap anywhere on the map, inside a fence or not, sends its coordinates to the index
            // activity's member list.
            override fun onMapClick(latLng: LatLng) {
                blat = latLng.latitude
                blng = latLng.longitude
                if (currentInfoWindow != null) {
                    mBaiduMap?.hideInfoWindow()
                }
                val lngLatData = LngLatData()
                lngLatData.blat = blat
                lngLatData.blng = blng
                activity?.let { transform<LabourLocationIndexActivity>(it) }?.launchMemberList(lngLatData);
            }

            override fun onMapPoiClick(mapPoi: MapPoi) {}
        })
    }

    private fun initPoint(positionData: List<PositionData>) {
        initPoint(positionData, false)
    }

    /**
     * Adds one marker per worker whose status is not 2: alarm icon for status 4, a tinted icon for
     * status 1, and the offline icon for any other status. blat and blng must be non-null for each
     * shown worker.
     */
    private fun initPoint(positionData: List<PositionData>, mShowName: Boolean) {
        val colorArray = requireContext().resources.getStringArray(R.array.map_gps_colors)
        // Distinct cooperator names in first-seen order; a name's index picks its colour, so each
        // cooperator keeps one colour within this draw.
        val list = arrayListOf<String?>()
        positionData.forEach {
            if (it.status != 2) {
                val ll: LatLng = LatLng(it.blat!!, it.blng!!)
                var bitmap: BitmapDescriptor
                if (it.status != 1) {
                    if (it.status == 4) {
                        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_icon_alarm)
                    } else {
                        bitmap =
                            BitmapDescriptorFactory.fromResource(R.drawable.location_icon_offline)
                    }
                } else {
                    val color: String
                    // A null cooperator name counts as "" and shares one colour slot. The index
                    // wraps at 64, so the array must hold at least 64 colours: the third new name
                    // uses entry 2, the 65th uses entry 0 again.
                    if (list.contains(it.cooperatorName ?: "")) {
                        color = colorArray[list.indexOf(it.cooperatorName ?: "") % 64]
                    } else {
                        val temp = it.cooperatorName?:""
                        list.add(temp)
                        color =  colorArray[(list.size - 1) % 64]
                    }
                    bitmap = BitmapDescriptorFactory.fromBitmap(
                        ImageUtils.changeBitmapColor(requireContext(), Color.parseColor(color)))
                }
                val option: OverlayOptions = MarkerOptions().position(ll).icon(bitmap)
                if (mShowName) {
                    val ll1: LatLng = LatLng(it.blat!! - 0.00002, it.blng!!)
                    // 添加注释
                    val text: OverlayOptions = TextOptions()
                        .text(it.workerName)
                        .fontSize(20)    //设置字体大小
                        .fontColor(0xff333333.toInt()) //设置字体颜色
                        .position(ll1)
                    mBaiduMap?.addOverlay(text)
                }
                mBaiduMap?.addOverlay(option)
            }
        }

        // Binds the info-window views again on every draw; the same inflated mView is used each
        // time, so this only refreshes the references.
        tvGpsRename = mView.findViewById(R.id.tvGpsRename)
        tvGpsLocation = mView.findViewById(R.id.tvGpsLocation)
        tvGpsPhone = mView.findViewById(R.id.tvGpsPhone)
        tvGpsWorkType = mView.findViewById(R.id.tvGpsWorkType)
        ivHead = mView.findViewById(R.id.iv_head)
        llGpsSupernatant = mView.findViewById(R.id.llGpsSupernatant)
        val ivClose = mView.findViewById<ImageView>(R.id.iv_close)
        mView.findViewById<TextView>(R.id.tv_close).setOnClickListener { v -> mBaiduMap?.hideInfoWindow() }
        ivClose.setOnClickListener { v -> mBaiduMap?.hideInfoWindow() }
        // Returning true consumes the click. Fence pins also trigger this, but they match no
        // worker, so no window opens.
        mBaiduMap?.setOnMarkerClickListener { marker ->
            val point = marker.position
            openMemberMarker(point)
            true
        }
    }

    /**
     * Finds workers whose position, in string form, equals the tapped marker's position. The loop
     * does not stop at a match, so when several workers share a point the last one in the list
     * fills the shared views.
     */
    private fun openMemberMarker(point: LatLng) {
        if (positionData != null) {
            for (data in positionData!!) {
                if (point.toString() == LatLng(data.blat!!, data.blng!!).toString()) {
                    tvGpsRename?.text = data.workerName
                    tvGpsLocation?.text = data.cooperatorName
                    tvGpsPhone?.text = data.phone
                    tvGpsWorkType?.setTextOrEmpty(data.groupName + " " + data.professionName)
                    if (!TextUtils.isEmpty(data.workerPhoto)) {
                        SytevioApplication.getInstance()
                            .bitmapUtil
                            .load(ivHead,
                                data.workerPhoto,
                                ImageThumbTypeEnums.THUMB_VERY_SMALL.value())
                    } else {
                        ivHead?.setImageResource(R.drawable.people)
                    }
                    // The window sits 77 pixels above the point; tapping its panel hides it and
                    // opens the track screen with this worker's imei and name under "basedata".
                    currentInfoWindow = InfoWindow(mView, point, -77)
                    mBaiduMap?.showInfoWindow(currentInfoWindow)
                    llGpsSupernatant?.setOnClickListener {
                        mBaiduMap?.hideInfoWindow()
                        val personnolData = PersonnolData()
                        personnolData.imei = data.imei
                        personnolData.workerName = data.workerName
                        val bundle: Bundle = Bundle()
                        bundle.putSerializable("basedata", personnolData)
                        ActivityUtils.startToActivity(LabourPersonLucusActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * Opens the same info window for the worker with the given imei. It needs positionData and the
     * views bound by initPoint; before that the text views are null and their updates are skipped.
     * A null imei matches workers whose imei is null.
     */
    fun openMemberMarker(imei: String?) {
        if (positionData != null) {
            for (data in positionData!!) {
                if (imei == data.imei) {
                    tvGpsRename?.text = data.workerName
                    tvGpsLocation?.text = data.cooperatorName
                    tvGpsPhone?.text = data.phone
                    tvGpsWorkType?.setTextOrEmpty(data.groupName + " " + data.professionName)
                    if (!TextUtils.isEmpty(data.workerPhoto)) {
                        SytevioApplication.getInstance()
                            .bitmapUtil
                            .load(ivHead,
                                data.workerPhoto,
                                ImageThumbTypeEnums.THUMB_VERY_SMALL.value())
                    } else {
                        ivHead?.setImageResource(R.drawable.people)
                    }
                    // Placed at the worker's own coordinates, since this path has no tapped
                    // marker; blat and blng must be non-null.
                    currentInfoWindow = InfoWindow(mView, LatLng(data.blat!!, data.blng!!), -77)
                    mBaiduMap?.showInfoWindow(currentInfoWindow);
                    llGpsSupernatant?.setOnClickListener {
                        mBaiduMap?.hideInfoWindow()
                        val personnolData = PersonnolData()
                        personnolData.imei = data.imei
                        personnolData.workerName = data.workerName
                        val bundle: Bundle = Bundle()
                        bundle.putSerializable("basedata", personnolData)
                        ActivityUtils.startToActivity(LabourPersonLucusActivity::class.java, bundle)
                    }
                }
            }
        }
    }
}
