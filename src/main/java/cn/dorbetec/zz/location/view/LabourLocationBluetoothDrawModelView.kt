/*
 * Draws overlays on a zoomable image: connecting lines, then either Bluetooth station markers or
 * child area markers, each labelled with a name and a head count. Callers hand in lists through
 * the three setters, and onDraw maps every image-space coordinate through imageMatrix to screen
 * space, so the overlays follow zoom and pan. Stations and areas are mutually exclusive, since
 * setting one list clears the other, while lines stay independent.
 */
package cn.dorbetec.zz.location.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import cn.dorbetec.commonmodule.component.view.funnellib.Util
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.location.model.LabourLocationBluetoothTracksConnection
import cn.dorbetec.zz.location.model.LabourLocationDrawBluetoothDevicePoint
import cn.dorbetec.zz.location.model.LabourLocationDrawChildPartitionPoint

import com.sytevio.utils.view.photo.PhotoView
import com.sytevio.wq.modules.work.R

class LabourLocationBluetoothDrawModelView : PhotoView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    private var stations: List<LabourLocationDrawBluetoothDevicePoint>? = null
    private var areaList: List<LabourLocationDrawChildPartitionPoint>? = null
    private var lines: List<LabourLocationBluetoothTracksConnection>? = null

    fun setBluetoothStation(stations: List<LabourLocationDrawBluetoothDevicePoint>?) {
        this.stations = stations
        areaList = null
        invalidate()
    }

    fun setChildAreaPartition(areaList: List<LabourLocationDrawChildPartitionPoint>?) {
        this.areaList = areaList
        stations = null
        invalidate()
    }

    /**
     * Leaves stations and areaList untouched, so lines can be shown beneath either kind of marker.
     */
    fun setBluetoothLine(lines: List<LabourLocationBluetoothTracksConnection>?) {
        this.lines = lines
        invalidate()
    }

    /**
     * Draws in layers: lines first, then station icons, then area icons, so icons and labels sit
     * above lines. One Paint is shared and its colour is switched after the lines; bitmaps are
     * drawn with a null paint, so the later colour only affects label text.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paint = Paint()
        paint.textSize = 32f
        paint.isAntiAlias = true
        paint.color = -0xff4a77
        paint.strokeWidth = Dp.dp_3f
        // 画线
        lines?.forEach { line ->
            val startX = line.startX ?: 0f
            // A missing coordinate falls back to 0, which maps to the image origin instead of
            // skipping the line.
            val startY = line.startY ?: 0f
            val endX = line.endX ?: 0f
            val endY = line.endY ?: 0f

            //获取起始点在屏幕上的位置
            val array = FloatArray(2)
            // The same array receives both mapped points, so the start values must be read before
            // the second mapPoints call overwrites them.
            imageMatrix.mapPoints(array, floatArrayOf(startX, startY))
            val startAfterX = array[0]
            val startAfterY = array[1]
            //获取结束点在屏幕上的位置
            imageMatrix.mapPoints(array, floatArrayOf(endX, endY))
            val endAfterX = array[0]
            val endAfterY = array[1]
            canvas.drawLine(startAfterX, startAfterY, endAfterX, endAfterY, paint)
        }

        paint.color = Color.parseColor("#666666")
        //基站
        stations?.forEach { station ->
            //蓝牙在线
            var logoBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_bluetooth_location_on
            )

            //是否是禁止进入的区域
            if (station.isDangerArea == 2) {
                //禁止进入
                logoBitmap = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.icon_bluetooth_location_danger
                )
            }

            // Checked after the danger test, so an offline station in a forbidden area still gets
            // the off icon: deviceStatus 0 with isDangerArea 2 ends with the off icon.
            if (station.deviceStatus != 1) {
                //蓝牙离线
                logoBitmap = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.icon_bluetooth_location_off
                )
            }
            val name = "${station.position}：${station.count}人"
            val w = logoBitmap.width
            val h = logoBitmap.height
            val xPosition = station.xCoord ?: 0f
            val yPosition = station.yCoord ?: 0f

            //获取该基站在屏幕上的位置
            val afterArray = FloatArray(2)
            imageMatrix.mapPoints(afterArray, floatArrayOf(xPosition, yPosition))
            val afterX = afterArray[0]
            val afterY = afterArray[1]

            // Width and height are Int, so w / 2 is integer division; a 40 by 40 icon mapped to
            // (100, 200) gets its top-left at (80, 180), which centres it on the point.
            val imgX = (afterX - w / 2)
            val imgY = (afterY - h / 2)
            canvas.drawBitmap(logoBitmap, imgX, imgY, null)
            // The label is centred on the icon's left edge, with its baseline Dp.dp_5 above the
            // icon's top.
            canvas.drawText(name, imgX - getTextWidth(paint, name) / 2, imgY - Dp.dp_5, paint)
        }

        //区域块
        areaList?.forEach { area ->
            var logoBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_bluetooth_location_on
            )
            // A null totalPersons shows as 0, and areas always use the online icon with no status
            // check.
            val name = "${area.areaName}：${area.totalPersons ?: "0"}人"
            val w = logoBitmap.width
            val h = logoBitmap.height
            val xPosition = area.xCoord ?: 0f
            val yPosition = area.yCoord ?: 0f

            //获取该区域在屏幕上的位置
            val afterArray = FloatArray(2)
            imageMatrix.mapPoints(afterArray, floatArrayOf(xPosition, yPosition))
            val afterX = afterArray[0]
            val afterY = afterArray[1]

            val imgX = (afterX - w / 2)
            val imgY = (afterY - h / 2)
            canvas.drawBitmap(logoBitmap, imgX, imgY, null)
            canvas.drawText(name, imgX - getTextWidth(paint, name) / 2, imgY - Dp.dp_5, paint)
        }

    }

    private fun getTextWidth(paint: Paint, text: String): Float {
        return Util.getTextWidth(paint, text)
    }

}
