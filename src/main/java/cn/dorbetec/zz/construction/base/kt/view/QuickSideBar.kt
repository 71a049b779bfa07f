/*
 * Draws a vertical column of index labels, each in an equal slice of the view's height. onMeasure
 * works out the width, the height and the row height, and onDraw reads those values to place each
 * label, so drawing depends on a measure pass having run first.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.sealed.Sp

class QuickSideBar : View{

    private val paint by lazy { Paint() }
    /**
     * The default labels; their count decides how many rows the height is split into.
     */
    private var indexData = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    private var singleHeight : Float? = null
    private var width : Int? = null
    private var height : Int? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        paint.isAntiAlias = true
        paint.textSize = Sp.sp_14f
        paint.textAlign = Paint.Align.LEFT
    }

    /**
     * singleHeight is only recomputed in onMeasure, so a new array changes the row layout only
     * after the next measure pass.
     */
    fun setIndexData(indexData: Array<String>) {
        this.indexData = indexData
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // AT_MOST uses the fixed Dp.dp_30 width; EXACTLY and UNSPECIFIED take the spec's size as
        // given.
        width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            Dp.dp_30
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        // Height is capped so the bar never extends below the bottom of the screen
        height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            resources.displayMetrics.heightPixels
        } else {
            // Example: a screen height of 1920, a top of 200 and a requested 1800 give 1920 - 200
            // = 1720.
            if (top + MeasureSpec.getSize(heightMeasureSpec) > resources.displayMetrics.heightPixels) resources.displayMetrics.heightPixels - top
            else MeasureSpec.getSize(heightMeasureSpec)
        }
        // Example: 540 pixels and the 27 default labels give rows 20 pixels high.
        singleHeight = (height?.toFloat() ?: 0f) / indexData.size
        setMeasuredDimension(width ?: 0, height ?: 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.parseColor("#333333")
        for (s in indexData) {
            // The baseline sits half a row below the row's top, so row 3 of 20-pixel rows lands at
            // 10 + 20 × 3 = 70; indexOf returns the first match, so a repeated label is drawn on
            // its first row.
            canvas.drawText(s, (width?.toFloat() ?: 0f) / 2, (singleHeight ?: 0f) / 2 + (singleHeight ?: 0.toFloat()) * indexData.indexOf(s), paint)
        }
    }

}
