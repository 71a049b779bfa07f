/*
 * Builds a single-use dialog that shows a member name, lets the user type a broadcast message with
 * a live character count, and hands the typed text to a callback on confirm. Instances come only
 * from Builder, which collects the name and callback and calls the private constructor; callers
 * then call show(), and dismiss releases the dialog.
 */
package cn.dorbetec.zz.location.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.dorbetec.zz.kt.extension.setTextOrEmpty

import com.sytevio.wq.modules.work.R

class LabourLocationVoiceDialog {
    private var alertDialog : AlertDialog?=null
    /**
     * With a null context the views are still inflated but no AlertDialog is created, so show and
     * dismiss do nothing.
     */
    private constructor(context: Context?,content: String?,callback: ((String) -> Unit)?){
        val dialogView = View.inflate(context, R.layout.dialog_labour_location_voice,null)
        dialogView.findViewById<TextView>(R.id.memberNameTextView).setTextOrEmpty(content)
        dialogView.findViewById<TextView>(R.id.broadcastEditTextView).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts characters of the current text; a null Editable shows 0/100.
                dialogView.findViewById<TextView>(R.id.countTextView).setTextOrEmpty("${s?.toString()?.length?.toString() ?: "0"}/100")
            }
        })
        dialogView.findViewById<ImageView>(R.id.closeBtn).setOnClickListener { dismiss() }
        dialogView.findViewById<TextView>(R.id.sureBtn).setOnClickListener{
            dismiss()
            callback?.invoke(dialogView.findViewById<EditText>(R.id.broadcastEditTextView).text.toString())
        }
        if (context!=null){
            alertDialog = AlertDialog.Builder(context).setView(dialogView).create().also {
                it?.setCanceledOnTouchOutside(false)
            }
        }
    }

    fun show(){
        alertDialog?.show()
    }

    fun dismiss(){
        // Only a showing dialog is dismissed, and the reference is then dropped, so a later show()
        // does nothing and a new dialog must be built.
        if (alertDialog!=null && alertDialog?.isShowing!!){
            alertDialog?.dismiss()
            alertDialog = null
        }
    }

    class Builder(private val context: Context) {
        private var callback: ((String) -> Unit)? = null
        private var content: String? = null

        fun setContent(content: String): Builder {
            this@Builder.content = content
            return this@Builder
        }

        fun onSureClickListener(callback: ((String) -> Unit)?): Builder {
            this@Builder.callback = callback
            return this@Builder
        }



        fun build(): LabourLocationVoiceDialog {
            return LabourLocationVoiceDialog(context,content,callback)
        }
    }
}
