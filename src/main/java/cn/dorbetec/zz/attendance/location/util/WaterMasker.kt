/*
 * Stamps device name, coordinates and address onto a photo in two ways. addWaterMasker paints text
 * onto a mutable copy over a translucent strip at the bottom, saves it to pathName and compresses
 * it with Luban. It reports the compressed path, or failure, only through the callback.
 * addWaterMaskerView writes raw image bytes to pathName and rotates the decoded bitmap. It then
 * renders an inflated layout to a bitmap, composites it at the bottom left and overwrites the same
 * file.
 */
package cn.dorbetec.zz.attendance.location.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.TextView
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.attendance.location.model.WqLocation
import com.sytevio.utils.DeviceUtil
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.utils.WaterMaskUtil
import com.sytevio.wq.modules.work.R
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 对图片进行加水印
 */
object WaterMasker {


    fun addWaterMasker(
        deviceName: String,
        location: WqLocation?,
        bitmap: Bitmap,
        pathName: String,
        callback: (status: Boolean, result: String?) -> Unit
    ) {
        val config = bitmap.config
        val mPainttext = Paint(Paint.ANTI_ALIAS_FLAG)
        mPainttext.color = Color.WHITE
        val rect = Rect()
        mPainttext.getTextBounds(deviceName, 0, deviceName.length, rect)
        mPainttext.isDither = true //获取跟清晰的图像采样
        mPainttext.isFilterBitmap = true //过滤一些
        val markedBitmap = bitmap.copy(config, true)
        val canvas = Canvas(markedBitmap)
        val screenWidth = DeviceUtil.getDeviceWidth()
        val bitmapWidth = markedBitmap.width
        // Text scales with the ratio of bitmap width to screen width: a 2160-pixel bitmap on a
        // 1080-pixel screen gives textSize 80, left 40 and interval 90.
        val textSize = 40f * (bitmapWidth * 1f / screenWidth)
        val left = textSize / 2
        val interval = 10f + textSize
        mPainttext.textSize = textSize
        // Lines sit one interval apart above text3y: with height 1920 and the numbers above, the
        // strip starts at 1570 and the baselines fall at 1660, 1750 and 1840.
        val text3y = (markedBitmap.height - textSize)
        val mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBackgroundPaint.color = Color.parseColor("#60000000")
        canvas.drawRect(
            0F,
            (text3y - 3 * interval),
            markedBitmap.width.toFloat(),
            markedBitmap.height.toFloat(),
            mBackgroundPaint
        )
        canvas.drawText(
            if (StrUtil.isNotEmpty(deviceName)) deviceName else "打卡机",
            left, (text3y - 3 * interval + interval),
            mPainttext
        )
        if (location != null) {
            val text1 = "经度: " + location.longitude + "    纬度:　" + location.latitude
            // A missing address draws an empty line, and the country name 中国 is removed from any
            // address.
            val text2 = location.address?.replace("中国", "") ?: ""
            canvas.drawText(text1, left, (text3y - interval), mPainttext)
            canvas.drawText(text2, left, text3y, mPainttext)
        }
        BitmapUtils.saveBitmap(markedBitmap, pathName)
        // The marked bitmap is saved first because Luban loads from the path, and ignoreBy(100)
        // leaves files under 100 KB uncompressed.
        Luban.with(ContactApplicationLogic.getInstance())
            .load(pathName)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    if (L.D) {
                        L.d("开始压缩")
                    }
                }

                override fun onSuccess(index: Int, compressFile: File) {
                    if (L.D) {
                        L.d("压缩成功")
                    }
                    // Luban delivers this from its listener after launch, so the result reaches
                    // the caller only through this callback.
                    callback.invoke(true, compressFile.path)
                }

                override fun onError(index: Int, e: Throwable?) {
                    if (L.D) {
                        L.d("压缩失败")
                    }
                    callback.invoke(false, null)
                }
            }).launch()

    }


    /**
     * 加水印
     */
    @Throws(IOException::class)
    fun addWaterMaskerView(
        ctx: Context,
        deviceName: String,
        degree: Int,
        pathName: String,
        data: ByteArray,
        location: WqLocation?
    ) {
        // The bytes are written first so decodeFile can read them. A write failure throws
        // IOException to the caller, and if decoding yields null the file keeps the raw bytes.
        FileOutputStream(pathName).use {
            it.write(data)
        }
        val bitmap = BitmapFactory.decodeFile(pathName)
        if (bitmap != null) {
            val rotateBitmap = BitmapUtils.rotateBitmap(bitmap, degree)
            val screenWidth = DeviceUtil.getDeviceWidth()
            val bitmapWidth: Int = rotateBitmap.getWidth()
            // With a 1080-pixel bitmap on a 1080-pixel screen, textSize is 25 and interval 35.
            // TextView.textSize treats this value as sp.
            val textSize = 25f * (bitmapWidth * 1f / screenWidth)
            val interval = 10f + textSize
            val text3y = (rotateBitmap.height - textSize)
            //inflate
            val layout = LayoutInflater.from(ctx).inflate(R.layout.widget_wokermaker, null)
           val deviceNameView= layout.findViewById<TextView>(R.id.devicename)
            deviceNameView.textSize=textSize
            deviceNameView.text=deviceName
            val title = layout.findViewById<TextView>(R.id.tvgps)
            title.textSize=textSize
            // When location is null, this concatenation and the toString below show the text null.
            title.text = "经度: " + location?.longitude + "    纬度:　" + location?.latitude

            val desc = layout.findViewById<TextView>(R.id.tvAddress)
            desc.textSize=textSize
            desc.text = location?.address.toString()
            // The overlay is scaled to full width and to a height of height minus (text3y minus
            // two intervals), which equals 3 × textSize + 20, so 95 in the example above.
            val wm = WaterMaskUtil.createWaterMaskLeftBottom(
                ctx,
                rotateBitmap,
                WaterMaskUtil.scaleWithWH(
                    WaterMaskUtil.convertViewToBitmap(layout),
                    rotateBitmap.width,
                    rotateBitmap.height - (text3y - interval - interval)
                ),
                0,
                0
            )
            BitmapUtils.saveBitmap(wm, pathName)

        }

    }






}
