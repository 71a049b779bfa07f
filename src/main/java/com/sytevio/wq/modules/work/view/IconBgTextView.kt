/*
 * A compound view that inflates tv_state_widget into this ConstraintLayout and forwards icon, text
 * and text-colour setters to that layout's image and text children.
 */
package com.sytevio.wq.modules.work.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sytevio.wq.modules.work.R

class IconBgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val tvText: TextView

    /**
     * The layout must contain iconImageView and tvText. Both are looked up once here, so the
     * setters reuse the same views.
     */
    init {
        inflate(context, R.layout.tv_state_widget, this)
        iconView = findViewById(R.id.iconImageView)
        tvText = findViewById(R.id.tvText)
    }

     fun setIcon(iconResId: Int) {
        iconView.setImageResource(iconResId)
    }

     fun setText(text: String) {
        tvText.text = text
    }

     fun setTextColor(color: Int) {
        tvText.setTextColor(color)
    }


}
