package cn.dorbetec.zz.construction.base.kt.extension

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

private const val REQUIRED_MARK = "*"

/**
 * Marks a form label as required with a red "*" in front of it, or removes the mark.
 */
fun TextView?.required(required: Boolean) {
    this ?: return
    val label = text?.toString()?.removePrefix(REQUIRED_MARK) ?: ""
    text = if (required) {
        SpannableStringBuilder(REQUIRED_MARK + label).apply {
            setSpan(ForegroundColorSpan(Color.RED), 0, REQUIRED_MARK.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        label
    }
}

/**
 * Makes a form value editable (clickable, enabled, text placed by gravity) or read-only.
 */
fun TextView?.editorEnable(enable: Boolean, gravity: Int) {
    this ?: return
    isEnabled = enable
    isClickable = enable
    this.gravity = gravity
}
