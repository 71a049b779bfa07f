/*
 * Draws a circular progress indicator: a full background ring, a coloured arc whose sweep is
 * progress over the maximum, and the numeric progress in the middle. init reads colours, angles,
 * stroke width and text size from attributes once. onMeasure then fixes the content centre and
 * radius that onDraw uses to place both the ring and the text. The text is shrunk one sp at a time
 * until it fits inside the ring's diameter. setProgress and setMaxProgress only change fields and
 * invalidate, so the next redraw picks up the new values.
 */
package cn.dorbetec.zz.kt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.dorbetec.commonmodule.component.view.funnellib.Util
import cn.dorbetec.zz.kt.sealed.Dp

import com.sytevio.wq.component.utils.ComponentInitUtil
import com.sytevio.wq.modules.work.R

import kotlin.math.max

class RingProgressView : View {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private var progressMaxProgress = 100f//总进度
    private var progress = 0f//进度
    private var ringProgressColor = Color.BLACK //进度颜色
    private var progressBackgroundColor = Color.GRAY //进度条背景颜色
    private var progressStartAngle = -90f//开始绘制的角度
    private var progressStrokeWidth = Dp.dp_5f//圆环宽度
    private var progressCenterText: String? = ""//中间文字
    private var progressCenterTextColor = Color.BLACK//中间文字颜色
    private var progressCenterTextSize = 18f//中间文字大小

    /**
     * Content-area centre, set in onMeasure and offset by padding in onDraw; lazy so that one
     * instance is reused.
     */
    private val point by lazy {
        Point()
    }
    /**
     * Shared by both arcs and the text; onDraw resets style, stroke width, text size and colour at
     * its start, so settings left by the text pass do not carry into the next frame's arcs.
     */
    private val paint by lazy {
        Paint()
    }
    /**
     * Half the smaller content side, in px; it stays zero until the first measure pass.
     */
    private var progressRadius = 0f

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Each read passes the current field as its default, so an attribute missing from XML
            // keeps the value declared above.
            context.obtainStyledAttributes(attrs, R.styleable.RingProgressView).let {
                it.getFloat(R.styleable.RingProgressView_progressMaxProgress, progressMaxProgress).apply {
                    this@RingProgressView.progressMaxProgress = this
                }
                it.getFloat(R.styleable.RingProgressView_progress, progress).apply {
                    this@RingProgressView.progress = this
                }
                it.getColor(R.styleable.RingProgressView_ringProgressColor, ringProgressColor).apply {
                    this@RingProgressView.ringProgressColor = this
                }
                it.getColor(R.styleable.RingProgressView_progressBackgroundColor, progressBackgroundColor).apply {
                    this@RingProgressView.progressBackgroundColor = this
                }
                it.getFloat(R.styleable.RingProgressView_progressStartAngle, progressStartAngle).apply {
                    this@RingProgressView.progressStartAngle = this
                }
                it.getDimension(R.styleable.RingProgressView_progressStrokeWidth, progressStrokeWidth).apply {
                    this@RingProgressView.progressStrokeWidth = this
                }
                it.getString(R.styleable.RingProgressView_progressCenterText).apply {
                    this@RingProgressView.progressCenterText = this
                }
                it.getColor(R.styleable.RingProgressView_progressCenterTextColor, progressCenterTextColor).apply {
                    this@RingProgressView.progressCenterTextColor = this
                }
                // The attribute is a dimension in px; the field holds sp, as onDraw's sp2px takes it.
                val scaledDensity = resources.displayMetrics.scaledDensity
                it.getDimension(R.styleable.RingProgressView_progressCenterTextSize, progressCenterTextSize * scaledDensity).apply {
                    this@RingProgressView.progressCenterTextSize = this / scaledDensity
                }
                // The TypedArray must be recycled after the last read.
                it.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These sizes replace whatever super.onMeasure set, because setMeasuredDimension below is
        // the last call.
        var width = measureSize(suggestedMinimumWidth, widthMeasureSpec, true)
        var height = measureSize(suggestedMinimumHeight, heightMeasureSpec, false)
        // Example: 200×100 px with no padding gives centre (100, 50) and, since the width is
        // larger, radius 50, so the ring fits the height.
        point.x = (width - this.paddingStart - this.paddingEnd) / 2
        point.y = (height - this.paddingTop - this.paddingBottom) / 2
        progressRadius = if (width < height) {
            (width - this.paddingStart - this.paddingEnd) / 2f
        } else {
            (height - this.paddingTop - this.paddingBottom) / 2f
        }
        setMeasuredDimension(width, height)
    }

    private fun measureSize(defaultSize: Int, measureSpec: Int, isWidth: Boolean): Int {
        var result = defaultSize
        // With AT_MOST, as for wrap_content, the view takes the whole available size rather than a
        // minimum; UNSPECIFIED takes the larger of the suggested minimum and the given size.
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        when (mode) {
            //2、wrap_content
            View.MeasureSpec.AT_MOST -> {
                result = size
            }
            // 如果没有指定大小，就设置为默认大小
            View.MeasureSpec.UNSPECIFIED -> {
                result = max(defaultSize, size)
            }
            //1、精确值，match_parent或具体的宽或高
            View.MeasureSpec.EXACTLY -> {
                result = size
            }
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //设置画笔相关属性
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE

        // 取消锯齿
        paint.strokeCap = Paint.Cap.ROUND// 把画笔断头绘制成圆头
        paint.strokeWidth = progressStrokeWidth// 设置画笔宽度
        paint.textSize = ComponentInitUtil.sp2px(progressCenterTextSize).toFloat()//文字大小
        paint.color = progressBackgroundColor //设置进度条背景颜色
        //画圆弧
        var rectF: RectF= if (point.x > point.y) {
            RectF(
                    point.x - progressRadius + progressStrokeWidth + this.paddingStart,
                    progressStrokeWidth + this.paddingTop,
                    point.x + progressRadius - progressStrokeWidth + this.paddingStart,
                    progressRadius * 2 - progressStrokeWidth + this.paddingTop
            )
        }else{
            RectF(
                    progressStrokeWidth + this.paddingStart,
                    point.y - progressRadius + progressStrokeWidth + this.paddingTop,
                    progressRadius * 2 - progressStrokeWidth + this.paddingStart,
                    point.y + progressRadius - progressStrokeWidth + this.paddingTop
            )
        }
        // The full 360° background ring is drawn first so the progress arc paints over it.
        canvas.drawArc(
                rectF,
                0f,
                360f,
                false,
                paint
        )
        paint.color = ringProgressColor //设置进度颜色
        // Angles run clockwise from three o'clock, so -90 starts at twelve; progress 25 of 100
        // sweeps 90°, ending at three o'clock.
        canvas.drawArc(
                rectF,
                progressStartAngle,
                progress * 360 /progressMaxProgress,
                false,
                paint
        )

        // paint.textSize was reset to the full size above, so every frame starts shrinking from
        // the configured size.
        getTextWidth()
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        paint.strokeWidth = Dp.dp_1.toFloat()
        val fontMetrics = paint.fontMetrics
        // Adding a quarter of the line height to the centre y lowers the baseline so the glyphs
        // sit roughly centred; the text is the Float's toString, e.g. "25.0".
        val textHeight = fontMetrics.bottom - fontMetrics.top

        canvas.drawText(
                progress.toString(),
                point.x.toFloat() + this.paddingStart, point.y.toFloat() + this.paddingTop + textHeight /4,
                paint
        )
    }

    /**
     * 缩小文字大小，直到文字宽度不超过圆环直径
     */
    private fun getTextWidth(textSize: Float = progressCenterTextSize) {
        // Lowers the size by 1 sp per step until the text is no wider than the diameter or the
        // size reaches 1; each step measures with the size just set on paint.
        if (textSize > 1 && Util.getTextWidth(paint, progress.toString()) > progressRadius * 2) {
            paint.textSize = ComponentInitUtil.sp2px(textSize - 1).toFloat()
            getTextWidth(textSize - 1)
        }
    }

    /**
     * 设置圆环进度
     */
    fun setProgress(progress: Float) {
        // Only a redraw is needed, since measuring does not use progress.
        this.progress = progress
        invalidate()
    }

    /**
     * 设置总进度
     */
    fun setMaxProgress(maxProgress: Float) {
        // The sweep divides by this value, so the change shows on the next draw.
        this.progressMaxProgress = maxProgress
        invalidate()
    }
}
