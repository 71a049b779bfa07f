/*
 * Shows a floor-plan image for a chosen area and lets the user drill from a parent area into a
 * child partition, then tap a gateway device to open its member list. The picker built in initView
 * and the region data handled under event code 4013 choose an area id and ask the view model for
 * its drawing. Drawing data arriving under code 4012 is loaded with Glide, its point coordinates
 * are rescaled to the image's pixel size, and the points are passed to the photo view by
 * placeStation. The isFatherRegion flag decides whether partition points or gateway points are
 * drawn and hit-tested, and it is shared by the picker, the tap handler, the image callback and
 * placeStation. After showWorker, a popup opens above the gateway whose MAC matches the chosen
 * worker's device.
 */
package cn.dorbetec.zz.location.fragment

import android.graphics.Bitmap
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
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.location.activity.LabourLocationDrawModelLocusActivity
import cn.dorbetec.zz.location.activity.LabourLocationIndexActivity
import cn.dorbetec.zz.location.model.LabourLocationArea
import cn.dorbetec.zz.location.model.LabourLocationDrawBluetoothDevicePoint
import cn.dorbetec.zz.location.model.LabourLocationDrawChildPartitionPoint
import cn.dorbetec.zz.location.model.LabourLocationDrawModel
import cn.dorbetec.zz.location.model.LabourLocationDrawRegionData
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo
import cn.dorbetec.zz.location.viewmodel.LabourLocationDrawModelViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.glide.model.GlideUuid
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationDrawModelBinding
import java.io.Serializable

/**
 *    蓝牙画图
 */
class LabourLocationDrawModelFragment : BaseFragment<FragmentLabourLocationDrawModelBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = LabourLocationDrawModelFragment()
    }

    /**
     * Two-level area picker whose options are filled by setPicker under event code 4013; its
     * selection callback reads the view model's areaList by the same indexes.
     */
    private var opv: OptionsPickerView<LabourLocationArea>? = null

    /**
     * Latest drawing from event 4012; onResourceReady rescales its point coordinates in place to
     * image pixels, which is the space the tap hit tests and placeStation work in.
     */
    private var drawModelData: LabourLocationDrawModel? = null

    private var popupWindow: PopupWindow? = null

    private var choiceWorker: LabourLocationMemberInfo? = null

    /**
     * True shows child-partition points, and a tap on one drills down; false shows gateway points,
     * and a tap on one opens the member list. It is set before the drawing is requested, so the
     * image callback reads the mode that was chosen.
     */
    private var isFatherRegion = true

    override fun initView() {
        super.initView()
        // options1 indexes the parent area and option2 its child. A child whose id differs from
        // the parent id is loaded in gateway mode; otherwise the parent is loaded in partition
        // mode. For example, parent 5 with child 5 loads area 5 with isFatherRegion true.
        opv = OptionsPickerBuilder(context) { options1: Int, option2: Int, _: Int, _: View? ->
            viewModel?.run {
                var currentAreaName = areaList?.get(options1)?.areaName
                val pararmId = areaList?.get(options1)?.areaId
                val currentId = areaList?.get(options1)?.children?.get(option2)?.areaId
                val childAreaName = areaList?.get(options1)?.children?.get(option2)?.areaName
                val getParentId = areaList?.get(options1)?.children?.get(option2)?.areaId
                val parentId = areaList?.get(options1)?.areaId
                if (getParentId != null && getParentId != parentId) {
                    getDrawModelByAreaId(currentId)
                    isFatherRegion = false
                    currentAreaName = childAreaName
                } else {
                    getDrawModelByAreaId(pararmId)
                    isFatherRegion = true
                }
                // The label shows the child's name only when the child branch was taken, otherwise
                // the parent's name.
                binding?.regionChoiceView?.setTextOrEmpty(currentAreaName)
            }
        }
            .isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)

            .setCancelColor(Color.parseColor("#2467E5"))
            .setSubmitColor(Color.parseColor("#2467E5"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true).build<LabourLocationArea>()
    }


    override fun click() {
        super.click()
        binding?.run {
            regionChoiceView.setOnClickListener { opv?.show() }
            photoView.apply {

                // Any zoom or pan dismisses the worker popup, because showWorkerInfo computed its
                // screen offset only once. The points are then redrawn for the new matrix.
                setOnMatrixChangeListener {
                    if (popupWindow != null && popupWindow!!.isShowing) {
                        popupWindow!!.dismiss()
                        popupWindow = null
                    }
                    placeStation()

                }
                setOnViewTapListener { view, x, y ->
                    val bluettothPosition = FloatArray(2)
                    // Inverting the image matrix maps the tap from view coordinates back to image
                    // pixels, the space of the rescaled points. For example, under a 2x scale with
                    // a 100 px shift, a tap at x 300 maps to 100.
                    val contrary = Matrix()
                    imageMatrix?.invert(contrary)
                    contrary.mapPoints(bluettothPosition, floatArrayOf(x, y))
                    val rx = bluettothPosition[0]
                    val ry = bluettothPosition[1]
                    drawModelData?.run {
                        if (isFatherRegion) {
                            // Each partition within the hit radius requests its own drawing and
                            // switches to gateway mode, so overlapping partitions each fire a
                            // request.
                            areaPartitionDtoList?.forEach {
                                if (contains(
                                        it,
                                        rx,
                                        ry
                                    )
                                ) {
                                    viewModel?.getDrawModelByAreaId(it.areaId)
                                    isFatherRegion = false
                                    binding?.regionChoiceView?.setTextOrEmpty(it.areaName)
                                }
                            }
                        } else {
                            gatwayDeviceDtoList?.forEach {
                                if (contains(it, rx, ry)) {
                                    // In gateway mode, a hit passes the gateway's MAC to the host
                                    // activity's member list.
                                    activity?.transform<LabourLocationIndexActivity>()?.launchMemberList(it.deviceMac)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests region data, whose result is handled under event code 4013 to refill the picker and
     * load a default area.
     */
    fun refresh() {
        viewModel?.getRegionData()
    }

    /**
     * Switches to gateway mode and loads the worker's area. The popup is not shown here but later
     * in onResourceReady, when a gateway's MAC matches the worker's device.
     */
    fun showWorker(worker: LabourLocationMemberInfo?) {
        choiceWorker = worker
        isFatherRegion = false
        viewModel?.getDrawModelByAreaId(choiceWorker?.areaId)
    }

    override fun getContentLayoutId(): Int =
        R.layout.fragment_labour_location_draw_model

    override fun getViewModel(): LabourLocationDrawModelViewModel =
        ViewModelProvider(this)[LabourLocationDrawModelViewModel::class.java]

    /**
     * Builds the popup from the gps_supernatant layout with the chosen worker's details. Any
     * showing popup is dismissed first, so only one popup is tracked. yCoord is the gateway's y in
     * image pixels.
     */
    private fun showWorkerInfo(yCoord: Float?) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        val view = View.inflate(context, R.layout.gps_supernatant, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.findViewById<TextView>(R.id.tvGpsRename)?.run {
            setTextOrEmpty(choiceWorker?.workerName)
        }

        view.findViewById<TextView>(R.id.tvGpsLocation)?.run {
            setTextOrEmpty(choiceWorker?.unitName)
        }

        view.findViewById<TextView>(R.id.tvGpsPhone)?.run {
            setTextOrEmpty(choiceWorker?.workerPhone)
        }

        view.findViewById<TextView>(R.id.tvGpsWorkType)?.run {
            val prof = java.lang.StringBuilder()
            prof.append(choiceWorker?.groupName)
                    .append(' ')
                    .append(choiceWorker?.professionName)
            setTextOrEmpty(prof.toString())
        }
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupWindow?.dismiss()
            popupWindow = null
        }
        //轨迹跳转
        view.findViewById<View>(R.id.llGpsSupernatant).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("DATA", choiceWorker as Serializable?)
            ActivityUtils.startToActivity(LabourLocationDrawModelLocusActivity::class.java, bundle)
        }
        if (!choiceWorker?.workerPhoto.isNullOrEmpty()) {
            BitmapUtil.getInstance().load(view.findViewById<ImageView>(R.id.iv_head), choiceWorker?.workerPhoto)
        } else {
            view.findViewById<ImageView>(R.id.iv_head)?.setImageResource(R.drawable.people)
        }
        popupWindow?.isOutsideTouchable = false
        // The marker icon is decoded only to read its height for the vertical offset.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_bluetooth_location_on)
        val bitmapHeight = bitmap.height
        //停靠在蓝牙设备的正上方
        val moveStartYPositionCalculate = yCoord?.toInt() ?: 0
        // (viewHeight - intrinsicHeight - iconHeight) / 2 is the top margin of a vertically
        // centered, unscaled image minus half the icon, using integer division; the gateway y is
        // added to it. For example, (1000 - 600 - 40) / 2 + 250 = 430.
        val yOffset = ((binding?.photoView?.height ?: 0) - (binding?.photoView?.drawable?.intrinsicHeight ?: 0) - bitmapHeight) / 2 + moveStartYPositionCalculate
        popupWindow?.showAtLocation(binding?.photoView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, yOffset)
    }

    override fun onPause() {
        super.onPause()
        // The reference is kept after dismiss; showWorkerInfo and the matrix listener check
        // isShowing, so a dismissed popup is simply replaced.
        if (popupWindow != null)
            popupWindow!!.dismiss()
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            //绘图数据
            4012 -> {

                // drawModelData is stored before the image finishes loading, and onResourceReady
                // scales the same object's points.
                msg?.transform<LabourLocationDrawModel>()?.let { drawModel ->
                    drawModelData = drawModel
                    binding?.photoView?.run {
                        Glide.with(this@LabourLocationDrawModelFragment).load(GlideUuid(drawModel.fileUuid)).listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {

                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (isFatherRegion) {
                                    drawModel.areaPartitionDtoList?.forEach {
                                        // Model coordinates are scaled from the model's
                                        // wide/height to the image's intrinsic size. For example,
                                        // x 50 on a wide of 200 with an 800 px image gives 200. A
                                        // missing wide counts as 1, and a missing resource gives
                                        // 0.
                                        it.xCoord = (it.xCoord ?: 0f) * (resource?.intrinsicWidth ?: 0) / (drawModel.wide ?: 1f)
                                        it.yCoord = (it.yCoord ?: 0f) * (resource?.intrinsicHeight ?: 0) / (drawModel.height ?: 1f)
                                    }
                                } else {
                                    drawModel.gatwayDeviceDtoList?.forEach {
                                        it.xCoord = (it.xCoord ?: 0f) * (resource?.intrinsicWidth ?: 0) / (drawModel.wide ?: 1f)
                                        it.yCoord = (it.yCoord ?: 0f) * (resource?.intrinsicHeight ?: 0) / (drawModel.height ?: 1f)
                                        // The worker popup opens over the gateway whose MAC
                                        // matches the chosen worker's device, and none while no
                                        // worker is chosen.
                                        if (choiceWorker != null && choiceWorker?.ownerDeviceMac == it.deviceMac) {
                                            showWorkerInfo(it.yCoord)
                                        }
                                    }
                                }

                                // Points are placed only after scaling, so they line up with image
                                // pixels.
                                placeStation()

                                // Returning false lets Glide still set the drawable into
                                // photoView.
                                return false
                            }
                        }).into(this)

                    }
                }
            }
            //区域
            4013 -> {
                msg?.transform<LabourLocationDrawRegionData>()?.let {
                    opv?.setPicker(it.regionOneLevel, it.regionTwoLevel)
                    // With no areas, the picker is filled but no drawing is requested.
                    if (viewModel?.areaList.isNullOrEmpty()) return@let

                    viewModel?.run {
                        val firstAreaId = areaList?.get(0)?.areaId
                        var currentAreaName = areaList?.get(0)?.areaName
                        // Uses the same rule as the picker callback, applied to the first area and
                        // its first child: a first child whose id differs from the parent is
                        // loaded in gateway mode. A missing or empty child list falls back to the
                        // parent.
                        val currentId = areaList?.get(0)?.children?.takeIf { list -> list.isNotEmpty() }?.get(0)?.areaId
                        val currentAreaName1 = areaList?.get(0)?.children?.takeIf { list -> list.isNotEmpty() }?.get(0)?.areaName
                        currentAreaName = if (currentId != null && currentId != firstAreaId) {
                            viewModel?.getDrawModelByAreaId(currentId)
                            isFatherRegion = false
                            currentAreaName1
                        } else {
                            viewModel?.getDrawModelByAreaId(firstAreaId)
                            isFatherRegion = true
                            currentAreaName
                        }
                        this@LabourLocationDrawModelFragment.binding?.regionChoiceView?.setTextOrEmpty(currentAreaName)
                    }
                }
            }
        }
    }

    /**
     * Passes the current mode's point list to the photo view. It does nothing before any drawing
     * has arrived.
     */
    private fun placeStation() {
        drawModelData?.run {
            if (isFatherRegion) {
                binding?.photoView?.setChildAreaPartition(areaPartitionDtoList)
            } else {
                binding?.photoView?.setBluetoothStation(gatwayDeviceDtoList)
            }
        }
    }

    //网关
    fun contains(point: LabourLocationDrawBluetoothDevicePoint, nx: Float, ny: Float): Boolean {
        // Hit test in image pixels against a circle of radius Dp.dp_10, compared squared to avoid
        // a square root. Missing coordinates count as 0. A tap 6 px right and 8 px down lies at
        // distance 10 and hits whenever Dp.dp_10 is at least 10.
        val px = point.xCoord ?: 0f
        val py = point.yCoord ?: 0f
        return ((nx - px) * (nx - px) + (ny - py) * (ny - py)) <= Dp.dp_10 * Dp.dp_10
    }

    //子分区
    fun contains(point: LabourLocationDrawChildPartitionPoint, nx: Float, ny: Float): Boolean {
        // Same radius test for child-partition points; missing coordinates count as 0.
        val px = point.xCoord ?: 0f
        val py = point.yCoord ?: 0f
        return ((nx - px) * (nx - px) + (ny - py) * (ny - py)) <= Dp.dp_10 * Dp.dp_10
    }

}
