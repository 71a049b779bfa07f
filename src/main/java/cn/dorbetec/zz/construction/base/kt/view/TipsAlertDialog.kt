/*
 * Shows a one-button tip dialog built from an optional title, content text and button colour.
 * Builder gathers the values, and build passes them to the private constructor. The constructor's
 * init block inflates the layout, fills it and creates the AlertDialog, and show and dismiss then
 * act on that single dialog.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import com.sytevio.wq.modules.work.R

class TipsAlertDialog private constructor(context: Context?, title: String?, content: String?, themeColor: Int?) {

    private var alertDialog : AlertDialog?= null

    init {
        val view = View.inflate(context, R.layout.dialog_tips_alert, null)
        val title1 = view.findViewById<TextView>(R.id.title)
        // Elvis binds tighter than >, so the title and its divider show only for a title of
        // nonzero length; null hides both.
        title1.setVisibility(title?.length ?: 0 > 0)
        view.findViewById<View>(R.id.horizontalLine1).setVisibility(title?.length ?: 0 > 0)
        title1.setTextOrEmpty(title)
        val content1 = view.findViewById<TextView>(R.id.content)
        content1.setTextOrEmpty(content)
        // A null theme colour falls back to the fixed default given here.
        view.findViewById<TextView>(R.id.sureBtn).setTextColor(themeColor
                ?: 0xFF00B589.toInt())
        view.findViewById<TextView>(R.id.sureBtn).setOnClickListener {
            dismiss()
        }
        // With a null context no dialog is created, and show and dismiss then do nothing.
        context?.let {
            alertDialog = AlertDialog.Builder(it).setView(view).create()
            alertDialog?.setCanceledOnTouchOutside(false)
        }
    }

    fun show() {
        alertDialog?.show()
    }

    /**
     * Closes only a dialog that is showing and then drops the reference, so once the button is
     * tapped a later show call does nothing and a new instance must be built.
     */
    fun dismiss() {
        if (alertDialog != null) {
            if (alertDialog!!.isShowing) {
                alertDialog?.dismiss()
                alertDialog = null
            }
        }
    }

    class Builder(private val context: Context) {

        private var title : String? = null
        private var content : String? = null
        private var color: Int ?= null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setThemeColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun build(): TipsAlertDialog {
            return TipsAlertDialog(context, title, content, color)
        }
    }
}
