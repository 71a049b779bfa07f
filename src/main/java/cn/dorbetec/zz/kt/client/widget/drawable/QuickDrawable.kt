/*
 * Collects shape, fill colour, per-corner radii, border and size through chained setters and turns
 * them into a new GradientDrawable subclass on each build call. The result can become a view's
 * background or a TextView's start icon.
 */
package cn.dorbetec.zz.kt.client.widget.drawable

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

/**
 * 代码生成形状背景（GradientDrawable）
 */
class QuickDrawable {
    /**
     * -1 marks the size as unset; build applies a size only when both sides are at least 0.
     */
    private var width = -1
    private var height = -1
    private var shape = GradientDrawable.RECTANGLE
    private var solidColor: Int? = null
    private var radii: FloatArray? = null
    private var borderWidth = 0
    private var borderColor = 0

    fun setSize(width: Int, height: Int): QuickDrawable = apply {
        this.width = width
        this.height = height
    }

    /**
     * GradientDrawable.RECTANGLE / OVAL / LINE / RING
     */
    fun setShape(shape: Int): QuickDrawable = apply { this.shape = shape }

    fun setSolidColor(color: Int): QuickDrawable = apply { solidColor = color }

    /**
     * 左上、右上、右下、左下圆角
     */
    fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): QuickDrawable = apply {
        // GradientDrawable takes an x and a y radius for each corner, so each value is written
        // twice; setRadius(8f, 8f, 0f, 0f) rounds only the top corners.
        radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    fun setBorderWidth(width: Int): QuickDrawable = apply { borderWidth = width }

    fun setBorderColor(color: Int): QuickDrawable = apply { borderColor = color }

    fun build(): Drawable {
        val drawable = Drawable()
        drawable.shape = shape
        solidColor?.let { drawable.setColor(it) }
        radii?.let { drawable.cornerRadii = it }
        // The stroke is drawn only for a positive width; borderColor defaults to 0, which is fully
        // transparent.
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor)
        }
        if (width >= 0 && height >= 0) {
            drawable.setSize(width, height)
        }
        return drawable
    }

    class Drawable : GradientDrawable() {
        /** The drawable itself, for calls that take a plain android Drawable. */
        val drawable: GradientDrawable
            get() = this

        /**
         * 作为背景
         */
        fun into(view: View?) {
            view?.background = this
        }

        /**
         * 作为文字左侧图标
         */
        fun drawableStart(textView: TextView?) {
            textView ?: return
            // Compound drawables are drawn within their own bounds, so empty bounds would show
            // nothing; bounds that are already set are kept.
            if (bounds.isEmpty) {
                // Without a set size the icon is a square of the text size, for example 42 by 42
                // px for 42 px text.
                val w = if (intrinsicWidth > 0) intrinsicWidth else (textView.textSize).toInt()
                val h = if (intrinsicHeight > 0) intrinsicHeight else (textView.textSize).toInt()
                setBounds(0, 0, w, h)
            }
            textView.setCompoundDrawablesRelative(this, null, null, null)
        }
    }
}
