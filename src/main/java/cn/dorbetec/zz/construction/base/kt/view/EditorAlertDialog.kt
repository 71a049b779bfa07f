/*
 * Builds a modal text-entry dialog with a title, an input field and confirm and cancel buttons;
 * callers must go through the nested Builder because the constructor is private. The constructor
 * inflates the layout, wires both buttons and creates an AlertDialog that touching outside cannot
 * close. Confirm closes the dialog and passes the field's text to the callback.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import com.sytevio.wq.modules.work.R

class EditorAlertDialog {

    /**
     * Null until the constructor creates it, and set back to null by a dismiss while showing, so a
     * later show() on the same instance does nothing.
     */
    private var alertDialog: AlertDialog? = null

    private constructor(context: Context, title: String?, callback: ((String) -> Unit)?) {
        View.inflate(context, R.layout.dialog_editor_alert, null).let { rootView ->

            val textView = rootView.findViewById<TextView>(R.id.title)
            textView.setTextOrEmpty(title)

            rootView.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
                dismiss()
            }

            rootView.findViewById<TextView>(R.id.sureBtn).setOnClickListener {
                dismiss()
                callback?.invoke(rootView.findViewById<EditText>(R.id.editor).text.toString())
            }

            context?.let {
                alertDialog = AlertDialog.Builder(it).setView(rootView).create()
                alertDialog?.setCanceledOnTouchOutside(false)
            }
        }
    }

    fun show() {
        alertDialog?.show()
    }

    fun dismiss() {

        alertDialog?.run {
            // Only a visible dialog is dismissed and released; calling dismiss on a hidden or
            // never-shown dialog leaves it in place, so it can still be shown.
            if (isShowing) {
                dismiss()
                alertDialog = null
            }
        }
    }


    class Builder(private val context: Context) {
        private var title: String? = null
        private var callback: ((String) -> Unit)? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun onSureClickListener(callback: ((String) -> Unit)?): Builder {
            this.callback = callback
            return this
        }

        fun build(): EditorAlertDialog = EditorAlertDialog(context, title, callback)
    }


}
