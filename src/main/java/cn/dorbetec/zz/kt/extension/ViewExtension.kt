/*
 * Extension helpers for views and text. Most take a nullable receiver and return without effect on
 * null. Visibility helpers choose between VISIBLE, GONE and INVISIBLE from a boolean or from
 * whether some text is empty. Text helpers turn null into empty text, join parts, or format
 * numbers and timestamps. The drawable helpers place one compound drawable on the side named by a
 * string and set its padding; html parsing and an AppBarLayout-to-SwipeRefreshLayout coupling
 * complete the set.
 */
package cn.dorbetec.zz.kt.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils
import com.google.android.material.appbar.AppBarLayout

/**
 * true 显示，false 隐藏（GONE）
 */
fun View?.setVisibility(isVisible: Boolean) {
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * 是否可见
 */
val View.isVisibility: Boolean
    get() = visibility == View.VISIBLE

/**
 * 设置文字，null 时为空字符串
 */
fun TextView?.setTextOrEmpty(text: CharSequence?) {
    this?.text = text ?: ""
}

/**
 * 给 textView 设置文字，null 时为空字符串
 */
@JvmName("setTextOrEmptyOf")
fun setTextOrEmpty(textView: TextView?, text: CharSequence?) {
    textView.setTextOrEmpty(text)
}

/**
 * check 有内容（非 null、非空文字）时显示 text，否则隐藏（GONE）
 */
fun TextView?.setTextOrGone(text: CharSequence?, check: Any?) {
    this ?: return
    // Visibility follows check, not text: any non-null check that is not a CharSequence, such as
    // 0, shows the view. When the view is hidden, its old text stays.
    if (check == null || (check is CharSequence && check.isEmpty())) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        // A null text still shows the view, with empty text.
        this.text = text ?: ""
    }
}

/**
 * 有文字时显示，文字为空时隐藏（GONE）
 */
fun TextView?.setTextOrGone(text: CharSequence?) {
    this ?: return
    // When hidden, the previous text is left in place; only the visibility changes.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}

/**
 * 设置文字，条件值为空时不可见（INVISIBLE）
 */
fun TextView?.setTextOrInVisibility(text: CharSequence?, condition: String? = text?.toString()) {
    this ?: return
    // INVISIBLE keeps the view's space in the layout. By default the condition is the text itself,
    // so empty text hides the view; a separate condition can hide non-empty text.
    if (condition.isNullOrEmpty()) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}

/**
 * 依次拼接参数作为文字，null 参数按空字符串
 */
fun TextView?.appendParam(vararg params: String?) {
    this ?: return
    val sb = StringBuilder()
    // Example: ("a", null, "b") shows "ab".
    params.forEach { sb.append(it ?: "") }
    text = sb.toString()
}

/**
 * 数值文字，去掉多余的小数位，null 为 0
 */
fun TextView?.doubleToString(value: Double?) {
    // Example: 12.0 shows "12", null shows "0".
    this?.text = value.removeDecimal()
}

/**
 * 时间戳显示为 yyyy-MM-dd，可带前缀
 */
fun TextView?.setYMDFromLong(time: Long?, prefix: String = "") {
    // When getTimeFormat gives null, only the prefix is shown.
    this?.text = "$prefix${TimeUtils.getTimeFormat(time, "yyyy-MM-dd") ?: ""}"
}

/**
 * 时间戳显示为 MM-dd HH:mm
 */
fun TextView?.setMDHMFromLong(time: Long?) {
    this?.text = TimeUtils.getTimeFormat(time, "MM-dd HH:mm") ?: ""
}

/**
 * 设置文字的图标（resId，或以名称 drawable 给出）。都为 0 时清除图标；direction(sPadding) 为 left/top/right/bottom，
 * hasPadding 为 true 时图标与文字间留 padding（默认 5dp）
 */
fun TextView?.setDrawableOrEmpty(
    hasPadding: Boolean = false,
    resId: Int = 0,
    padding: Int = 0,
    direction: String = "left",
    drawablePadding: Int = 0,
    sPadding: String? = null,
    drawable: Int = 0
) {
    this ?: return
    // A non-zero drawable is used as the resource id in a second call; that call leaves drawable
    // at 0, so it goes no deeper.
    if (drawable != 0) {
        setDrawableOrEmpty(hasPadding, drawable, padding, direction, drawablePadding, sPadding)
        return
    }
    // With no resource, drawables on all four sides are cleared.
    if (resId == 0) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        return
    }
    // getDrawable throws Resources.NotFoundException for an unknown id.
    val drawable = context.resources.getDrawable(resId, context.theme)
    // sPadding, when given, overrides direction; any string other than top, right or bottom places
    // the drawable on the left. Setting one side also clears the other three.
    when (sPadding ?: direction) {
        "top" -> setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        "right" -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        "bottom" -> setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
        else -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
    // With hasPadding, the first positive value of padding and drawablePadding wins, otherwise
    // Dp.dp_5: padding 0 with drawablePadding 8 gives 8. Without hasPadding, padding is used as is
    // and drawablePadding is ignored.
    compoundDrawablePadding = if (hasPadding) {
        if (padding > 0) padding else if (drawablePadding > 0) drawablePadding else Dp.dp_5
    } else {
        padding
    }
}

/**
 * 设置文字的图标（drawable，为 null 时清除图标）。direction 为 left/top/right/bottom，hasPadding 为 true 时
 * 图标与文字间留 padding（默认 5dp），gravity 为文字的对齐方式
 */
fun TextView?.setDrawableOrEmpty(
    hasPadding: Boolean,
    drawable: android.graphics.drawable.Drawable?,
    padding: Int,
    direction: String,
    gravity: Int
) {
    this ?: return
    // Same side rules as above; a null drawable clears all four sides.
    when (direction) {
        "top" -> setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        "right" -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        "bottom" -> setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
        else -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
    // Example: hasPadding with padding 0 gives Dp.dp_5, and with padding 12 gives 12; without
    // hasPadding, padding is used as given.
    compoundDrawablePadding = if (hasPadding && padding <= 0) Dp.dp_5 else padding
    this.gravity = gravity
}

/**
 * html 文字
 */
fun html(source: String?): Spanned {
    // From API 24 the overload taking flags is used; a null source is parsed as an empty string.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source ?: "", Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(source ?: "")
    }
}

/**
 * AppBarLayout 完全展开时才允许下拉刷新，避免滑动冲突
 */
fun AppBarLayout?.slideBySwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout?) {
    this ?: return
    // verticalOffset is 0 when the bar is fully expanded and negative while it collapses, so
    // refresh is enabled only at 0.
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        swipeRefreshLayout?.isEnabled = verticalOffset >= 0
    })
}
