/*
 * Returns a recoloured copy of the dingwei drawable by copying it to a mutable ARGB_8888 bitmap
 * and drawing it onto itself through a multiplying LightingColorFilter.
 */
package cn.dorbetec.zz.location.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import com.sytevio.wq.modules.work.R

object ImageUtils {
    fun changeBitmapColor(ctx: Context, color: Int): Bitmap {
        val bitmap =
            BitmapFactory.decodeResource(ctx.resources, R.drawable.dingwei).copy(Bitmap.Config.ARGB_8888, true)
        val gray = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
        val mPaint = Paint()
        // The zero add term means channels are only scaled, so color 0xFF0000 keeps red and zeroes
        // green and blue.
        val filter = LightingColorFilter(color, 0x00000000)
        mPaint.colorFilter = filter
        val canvas = Canvas(gray)
        canvas.drawBitmap(gray, 0F, 0F, mPaint)
        return gray
    }
}
