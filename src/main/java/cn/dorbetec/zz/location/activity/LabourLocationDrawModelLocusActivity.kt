/*
 * Shows one worker's Bluetooth positioning track over a floor-plan drawing, and lets the user
 * change the area and the time window. The view model posts event codes: region options (4013)
 * pick a default area and request its drawing; the drawing (4012) is loaded into photoView, its
 * marker coordinates are rescaled and the tracks are requested; the track list (4015) is drawn as
 * a line. The shared flag isFatherRegion decides which marker list is scaled, drawn and tapped. In
 * a parent area the markers are child partitions that open a child drawing when tapped; in a child
 * area they are gateways, and the worker's card pops up over his own gateway. Editing either time
 * sends a new track request, and a bottom sheet lists the track entries through the adapter.
 */
package cn.dorbetec.zz.location.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.location.adapter.LabourLocationBluetoothWorkerLocusAdapter
import cn.dorbetec.zz.location.model.LabourLocationArea
import cn.dorbetec.zz.location.model.LabourLocationBluetoothTrackBase
import cn.dorbetec.zz.location.model.LabourLocationDrawChildPartitionPoint
import cn.dorbetec.zz.location.model.LabourLocationDrawModel
import cn.dorbetec.zz.location.model.LabourLocationDrawRegionData
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo
import cn.dorbetec.zz.location.viewmodel.LabourLocationDrawModelViewModel

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sytevio.utils.L
import com.sytevio.utils.TimeUtils
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.dialog.SharedDateDialog
import com.sytevio.utils.glide.model.GlideUuid
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityLabourLocationDrawModelLocusBinding

class LabourLocationDrawModelLocusActivity :
    BaseActivity<ActivityLabourLocationDrawModelLocusBinding>() {

    /**
     * Start and end of the track window, in milliseconds. Each is replaced only after the checks
     * in startTimeChanged or endTimeChanged pass, and both are sent to getWorkersTracks.
     */
    private var startTime = TimeUtils.getTopTime()
    private var endTime = TimeUtils.getCurHourTimem()
    /**
     * Two-level area picker. It is built in initView and gets its options only when event 4013
     * arrives, so it is empty until then.
     */
    private var opv: OptionsPickerView<LabourLocationArea>? = null
    /**
     * Bottom sheet that holds the track list. initView creates it and looks up locusRecyclerView
     * and locusNameTextView inside it.
     */
    private var dialog: BottomSheetDialog? = null

    private val adapter: LabourLocationBluetoothWorkerLocusAdapter by lazy { LabourLocationBluetoothWorkerLocusAdapter() }

    /** 轨迹人员名称 */
    private var locusNameTextView: TextView? = null

    /** 轨迹recyclerView */
    private var locusRecyclerView: XRecyclerView? = null

    /** The worker whose track this is; his card opens over his gateway in a child region. */
    private val choiceWorker: LabourLocationMemberInfo? by lazy { viewModel.curWorker }

    /**
     * The worker card now on screen, if any. showWorkerInfo dismisses it before building a new
     * one, so at most one is open.
     */
    private var popupWindow: PopupWindow? = null

    /** 图纸 */
    private var drawModelData: LabourLocationDrawModel? = null

    /** 是否是父区域 */
    private var isFatherRegion: Boolean = true

    /**
     * The title is set only when the worker has a name; otherwise the base title stays.
     */
    override fun setTitle() {
        super.setTitle()
        viewModel.curWorker?.workerName?.let {
            initTitle("${it}的轨迹")
        }
    }

    /**
     * Fills the time labels and the area label, builds the area picker and the track bottom sheet.
     * initRecyclerView needs locusRecyclerView, so this must run first.
     */
    override fun initView() {
        super.initView()
        binding?.startTimeTextView?.text =
            cn.dorbetec.zz.kt.util.TimeUtils.getTimeFormat(startTime, "yyyy-MM-dd HH:mm")
        binding?.endTimeTextView?.text =
            cn.dorbetec.zz.kt.util.TimeUtils.getTimeFormat(endTime, "yyyy-MM-dd HH:mm")
        viewModel.curWorker?.areaName?.let {
            binding?.regionChoiceView?.setTextOrEmpty(it)
        }
        // options1 indexes areaList and options2 indexes that area's children, matching the two
        // lists given to setPicker in event 4013.
        opv = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val areaId = viewModel.areaList?.get(options1)?.areaId
                // 名称
                var areaName = viewModel.areaList?.get(options1)?.areaName
                val twoLevelAreaId = viewModel.areaList?.get(options1)?.children?.get(options2)?.areaId
                val twoLevelAreaName = viewModel.areaList?.get(options1)?.children?.get(options2)?.areaName
                val twoLevelAreaPId = viewModel.areaList?.get(options1)?.children?.get(options2)?.areaId
                // A child is used only if it exists and its id differs from the parent's id. For
                // example, parent A with child B loads B's drawing as a child area; with no child
                // id, A's drawing is loaded as a parent area. The flag is set here, before the
                // drawing arrives, because onResourceReady reads it to choose which coordinates to
                // scale.
                if (twoLevelAreaPId != null && twoLevelAreaPId != viewModel.areaList?.get(options1)?.areaId) {
                    viewModel.getDrawModelByAreaId(twoLevelAreaId)
                    isFatherRegion = false
                    areaName = twoLevelAreaName
                } else {
                    viewModel.getDrawModelByAreaId(areaId)
                    isFatherRegion = true
                }
                binding?.regionChoiceView?.text = areaName
            })
            .isDialog(false) //是否显示为对话框样式
            .setCancelText("取消")//取消按钮文字
            .setOutSideCancelable(false)
            .setCancelColor(Color.parseColor("#2467E5"))
            .setSubmitColor(Color.parseColor("#2467E5"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build()
        // The sheet is built once and only shown and dismissed afterwards, so its views and the
        // adapter binding stay the same.
        dialog = BottomSheetDialog(this)
        dialog?.setContentView(R.layout.dialog_labour_location_locus)
        locusRecyclerView = dialog?.findViewById<XRecyclerView>(R.id.recyclerView)
        locusNameTextView = dialog?.findViewById<TextView>(R.id.nameTextView)
        locusNameTextView?.setText(viewModel.curWorker?.workerName)
        dialog?.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Binds the adapter to workerTrackLiveData with this activity as lifecycle owner, so the list
     * updates whenever the view model posts tracks. Load-more is off.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        QuickRecyclerViewImpl.Builder(this).setRecyclerView(locusRecyclerView)
            .setAdapter(adapter).isLoadMore(false).addItemDecoration(null).setData(viewModel.workerTrackLiveData)
            .setLifecycleOwner(this).build()
    }

    override fun click() {
        super.click()
        binding?.regionChoiceView?.setOnClickListener {
            opv?.show()
        }
        binding?.locusBtn?.setOnClickListener {
            dialog?.show()
        }
        binding?.startTimeTextView?.setOnClickListener {
            SharedDateDialog(this, true, startTime, "选择开始时间") {
                startTimeChanged(it)
            }.show()
        }

        binding?.endTimeTextView?.setOnClickListener {
            SharedDateDialog(this, true, endTime, "选择结束时间") {
                endTimeChanged(it)
            }.show()
        }
        // Each zoom or pan changes the image matrix, so the markers are pushed again to follow the
        // drawing.
        binding?.photoView?.setOnMatrixChangeListener {
            placeStation()
        }
        // A tap is mapped from view pixels into drawable pixels with the inverse of the image
        // matrix. For example, with scale 2 and translation (10, 20), a tap at (110, 220) maps to
        // (50, 100). These are the same units the markers hold after rescaling in event 4012.
        binding?.photoView?.setOnViewTapListener { view, x, y ->
            //换算坐标
            val f = FloatArray(2)
            val imageMatrix = binding?.photoView?.imageMatrix
            val m = Matrix()
            imageMatrix?.invert(m)
            m.mapPoints(f, floatArrayOf(x, y))
            val nx: Float = f.get(0)
            val ny: Float = f.get(1)
            // Drilling down only works from a parent drawing. After a hit the flag turns false, so
            // further taps do nothing until a parent area is chosen again.
            drawModelData?.let { drawModel ->
                if (isFatherRegion) {
                    drawModel.areaPartitionDtoList?.forEach { point ->
                        //如果点到
                        if (contains(point, nx, ny)) {
                            viewModel.getDrawModelByAreaId(point.areaId)
                            isFatherRegion = false
                            //名称改变
                            binding?.regionChoiceView?.setTextOrEmpty(point.areaName)
                        }
                    }
                }
            }
        }
    }

    /**
     * A new start is accepted only if it is not in the future, is before the current end and the
     * span is under one day. The end is read back by parsing the end label.
     */
    private fun startTimeChanged(time: Long) {
        if (time > System.currentTimeMillis()) {
            L.toastShort("选择时间不能晚于当前时间！")
            return
        }

        val newStart = TimeUtils.getHourTimeSecond(time)
        // This local endTime shadows the field, which is why the request below passes
        // this.endTime.
        val endTime = TimeUtils.getStringToDate(binding?.endTimeTextView?.text.toString())
        if (time < endTime) {
            // Integer division by the milliseconds in a day. With end 18:00, a start of 09:00 the
            // same day gives 32,400,000 / 86,400,000 = 0, which is accepted. A start of 17:00 the
            // day before gives 25 hours = 1, which is rejected.
            val min = (endTime - time) / (60 * 60 * 24 * 1000L)
            if (min < 1) {
                startTime = newStart
                // The stored start is the value returned by getHourTimeSecond, not the raw picked
                // time, and the label shows that stored value.
                binding?.startTimeTextView?.setText(TimeUtils.getDateYMDHM(startTime))
                viewModel.getWorkersTracks(startTime, this.endTime)
            } else {
                L.toastShort("选择时间段不能跨天，请选择24小时内的轨迹")
            }
        } else {
            L.toastShort("选择开始时间不能晚于结束时间")
        }
    }

    /**
     * Mirrors startTimeChanged. It rejects future times and ends that are not after the start
     * parsed from the label. Here the one-day span is measured from newEnd rather than from the
     * raw time.
     */
    private fun endTimeChanged(time: Long) {
        if (time > System.currentTimeMillis()) {
            L.toastShort("选择时间不能晚于当前时间！")
            return
        }

        val newEnd = TimeUtils.getHourTimeSecond(time)
        // This local startTime shadows the field, so the request below uses this.startTime.
        val startTime = TimeUtils.getStringToDate(binding?.startTimeTextView?.text.toString())
        if (time > startTime) {
            val min = (newEnd - startTime) / (60 * 60 * 24 * 1000L)
            if (min < 1) {
                endTime = newEnd
                binding?.endTimeTextView?.setText(TimeUtils.getDateYMDHM(endTime))
                viewModel.getWorkersTracks(this.startTime, endTime)
            } else {
                L.toastShort("选择时间段不能跨天，请选择24小时内的轨迹")
            }
        } else {
            L.toastShort("选择结束时间不能早于开始时间")
        }
    }

    /**
     * 二级区域是否包含当前点坐标
     */
    fun contains(
        point: LabourLocationDrawChildPartitionPoint,
        nx: Float,
        ny: Float
    ): Boolean {
        // 圆心坐标
        val yCoord = point.xCoord ?: 0f
        // yCoord holds the point's x and zCoord its y. A missing coordinate counts as 0.
        val zCoord = point.yCoord ?: 0f
        // Compares squared distance with Dp.dp_10 squared, so no square root is needed. A tap 6 px
        // right and 8 px below the centre gives 36 + 64 = 100, a distance of 10, and it hits only
        // if Dp.dp_10 is at least 10.
        return ((nx - yCoord) * (nx - yCoord) + (ny - zCoord) * (ny - zCoord)) <= Dp.dp_10 * Dp.dp_10
    }


    /**
     * yOffset is the gateway's y in drawable pixels, taken from the rescaled coordinates in event
     * 4012. A null offset places the card at the top.
     */
    private fun showWorkerInfo(yOffset: Float?) {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            popupWindow = null
        }
        val contentView =
            View.inflate(this, R.layout.gps_supernatant, null)

        popupWindow =
            PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Every field comes from choiceWorker. setTextOrEmpty is given the raw, possibly
                // null, value.
                contentView.findViewById<TextView>(R.id.tvGpsRename)
                    ?.setTextOrEmpty(choiceWorker?.workerName)
                contentView.findViewById<TextView>(R.id.tvGpsLocation)
                    ?.setTextOrEmpty(choiceWorker?.unitName)

                contentView.findViewById<TextView>(R.id.tvGpsPhone)
                    ?.setTextOrEmpty(choiceWorker?.workerPhone)

                contentView.findViewById<TextView>(R.id.tvGpsWorkType)
                    ?.setTextOrEmpty("${choiceWorker?.groupName} ${choiceWorker?.professionName}")
                contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                    popupWindow?.dismiss()
                    popupWindow = null
                }
                // Tapping the card body starts this same activity, with the worker passed as
                // "DATA" in the bundle.
                contentView.findViewById<View>(R.id.llGpsSupernatant).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putSerializable("DATA", choiceWorker)
                    ActivityUtils.startToActivity(
                        LabourLocationDrawModelLocusActivity::class.java,
                        bundle
                    )
                }
                // A worker with no photo URL gets the bundled people drawable instead of a remote
                // load.
                val workerPhoto = choiceWorker?.workerPhoto
                if (!workerPhoto.isNullOrEmpty()) {
                    BitmapUtil.getInstance().load(
                        contentView.findViewById<ImageView>(R.id.iv_head),
                        choiceWorker?.workerPhoto
                    )
                } else {
                    contentView.findViewById<ImageView>(R.id.iv_head)
                        ?.setImageResource(R.drawable.people)
                }
                this.isOutsideTouchable = false
            }
        // The icon is decoded only to read its height for the vertical offset below.
        val locationBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.icon_bluetooth_location_on)
        val location = yOffset?.toInt() ?: 0
        // Half of the photo view's height, minus the drawable's intrinsic height and the icon
        // height. For example, (1600 − 1000 − 60) / 2 = 270, so a gateway at y 400 puts the card's
        // top at 670, centred across the width.
        val drawOffset = ((binding?.photoView?.height ?: 0) - (binding?.photoView?.drawable?.intrinsicHeight
            ?: 0) - locationBitmap.height) / 2
        popupWindow?.showAtLocation(
            binding?.photoView,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, location + drawOffset
        )
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_labour_location_draw_model_locus
    }

    /**
     * ViewModelProvider scoped to this activity, so the same view model is returned for its whole
     * lifetime.
     */
    override fun getViewModel(): LabourLocationDrawModelViewModel {
        return ViewModelProvider(this)[LabourLocationDrawModelViewModel::class.java]
    }

    /**
     * Dispatches the view model's results by code. Codes not listed here are left to the base
     * class.
     */
    override fun event(code: Int?, obj: Any?) {
        super.event(code, obj)
        when (code) {
            // 区域图纸
            4012 -> {
                // The model is stored before the image loads. The tap handler and placeStation
                // read it, and the rescaling below changes its points in place.
                obj?.transform<LabourLocationDrawModel>()?.let {
                    drawModelData = it
                    // Inside run, this is photoView, while it is still the drawing model from the
                    // outer let.
                    binding?.photoView?.run {
                        Glide.with(this@LabourLocationDrawModelLocusActivity)
                            .load(GlideUuid(it.fileUuid))
                            .listener(object : RequestListener<Drawable> {
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Converts coordinates from drawing units to drawable pixels
                                    // with intrinsic size / drawing size. For example, wide 2000
                                    // with an image 1000 px wide turns x 500 into 250. A missing
                                    // size divides by 1.
                                    if (isFatherRegion) {
                                        it.areaPartitionDtoList?.forEach { point ->
                                            point.xCoord =
                                                (point.xCoord ?: 0f) * (resource?.intrinsicWidth
                                                    ?: 0) / (it.wide ?: 1f)
                                            point.yCoord =
                                                (point.yCoord ?: 0f) * (resource?.intrinsicHeight
                                                    ?: 0) / (it.height ?: 1f)
                                        }
                                    } else {
                                        it.gatwayDeviceDtoList?.forEach { point ->
                                            point.xCoord =
                                                (point.xCoord ?: 0f) * (resource?.intrinsicWidth
                                                    ?: 0) / (it.wide ?: 1f)
                                            point.yCoord =
                                                (point.yCoord ?: 0f) * (resource?.intrinsicHeight
                                                    ?: 0) / (it.height ?: 1f)
                                            // The worker's card opens only over the gateway whose
                                            // MAC matches his owner device.
                                            if (choiceWorker?.ownerDeviceMac == point.deviceMac) {
                                                showWorkerInfo(point.yCoord)
                                            }
                                        }
                                    }
                                    // Markers are pushed once here, after scaling, so they use
                                    // pixel coordinates.
                                    placeStation()
                                    // Returning false lets Glide still put the drawable into
                                    // photoView. A failed load also returns false, which leaves
                                    // default handling and no markers.
                                    return false
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }
                            })
                            .into(this)
                    }
                    // Tracks are requested as soon as the drawing load starts, without waiting for
                    // the image.
                    viewModel.getWorkersTracks(startTime, endTime)
                }
            }
            // 区域选择数据
            4013 -> {
                obj?.transform<LabourLocationDrawRegionData>()?.let {
                    // Picker options are filled in the same two-level shape that the selection
                    // listener indexes.
                    opv?.setPicker(it.regionOneLevel, it.regionTwoLevel)
                    // With an empty or missing area list nothing is requested, and the label keeps
                    // the area name set in initView.
                    if (!viewModel.areaList.isNullOrEmpty()) {
                        val id = viewModel.areaList?.get(0)?.areaId
                        var name = viewModel.areaList?.get(0)?.areaName
                        // The inner it is the first area's children list. Only its first child is
                        // considered as the default.
                        val bindId = viewModel.areaList?.get(0)?.children?.let {
                            if (!it.isNullOrEmpty()) {
                                viewModel.areaList?.get(0)?.children?.get(0)?.areaId
                            } else {
                                null
                            }
                        }
                        val bindName = viewModel.areaList?.get(0)?.children?.let {
                            if (!it.isNullOrEmpty()) {
                                viewModel.areaList?.get(0)?.children?.get(0)?.areaName
                            } else {
                                null
                            }
                        }

                        // The same rule as the picker listener: a first child with a different id
                        // is opened as a child area; otherwise the first parent area is opened.
                        if (bindId != null && id != bindId) {
                            viewModel.getDrawModelByAreaId(bindId)
                            isFatherRegion = false
                            name = bindName
                        } else {
                            viewModel.getDrawModelByAreaId(id)
                            isFatherRegion = true
                        }
                        binding?.regionChoiceView?.text = name
                    }
                }
            }
            // 人员轨迹
            4015 -> {
                // The track list is drawn as a line on photoView. The bottom-sheet list gets its
                // data through workerTrackLiveData instead.
                obj?.transform<MutableList<LabourLocationBluetoothTrackBase>>()
                    ?.let {
                        binding?.photoView?.setBluetoothLine(it)
                    }
            }
        }
    }

    /**
     * In a parent area it draws child-partition markers, and in a child area gateway stations.
     * Nothing is drawn before a drawing model arrives.
     */
    private fun placeStation() {
        drawModelData?.let {
            if (isFatherRegion) {
                binding?.photoView?.setChildAreaPartition(it.areaPartitionDtoList)
            } else {
                binding?.photoView?.setBluetoothStation(it.gatwayDeviceDtoList)
            }
        }
    }
}
