/*
 * Wraps an AlertDialog that has a message, a cancel button that only closes it and a confirm
 * button. Callers must go through Builder because the constructor is private, and the dialog is
 * built once, when build runs.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 确认对话框：内容、取消与确定；点确定时关闭对话框并调用 onSureClickListener
 */
class ConfirmAlertDialog private constructor(
    context: Context?,
    content: String?,
    onSure: (() -> Unit)?
) {

    private var alertDialog: AlertDialog? = null

    init {
        // With a null context no dialog is built, so show and dismiss do nothing.
        context?.let {
            alertDialog = AlertDialog.Builder(it)
                .setMessage(content ?: "")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    // Runs after the dialog has closed; with no listener set, confirm only closes
                    // it.
                    onSure?.invoke()
                }
                .create()
            // Taps outside the dialog leave it open, but the back key can still cancel it.
            alertDialog?.setCanceledOnTouchOutside(false)
        }
    }

    fun show() {
        alertDialog?.show()
    }

    fun dismiss() {
        // Skips the call when no dialog was built or it is not showing.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
    }

    class Builder(private val context: Context?) {

        private var content: String? = null
        private var onSure: (() -> Unit)? = null

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun onSureClickListener(listener: () -> Unit): Builder {
            this.onSure = listener
            return this
        }

        fun build(): ConfirmAlertDialog {
            return ConfirmAlertDialog(context, content, onSure)
        }
    }
}
