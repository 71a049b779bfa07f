/*
 * Builds a read-only dialog showing an explanation text and, when present, its attachments in a
 * grid. Callers set the content and files on the nested Builder, whose build creates a new dialog
 * through the private constructor. With no files, the attachment label and grid container are
 * hidden. Dismissing clears the dialog reference, so an instance can only be shown until it is
 * first dismissed.
 */
package cn.dorbetec.zz.scheduleplan.view

import android.app.Activity
import android.view.View
import android.widget.GridView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility

import com.sytevio.wq.component.utils.bitmap.PictureUtil
import com.sytevio.wq.data.AttachmentData
import com.sytevio.wq.modules.work.R

class ExplainDetailsDialog private constructor(
    context: Activity, content: String?,
    files: List<AttachmentData?>?
) {

    private var alertDialog: AlertDialog? = null

    init {
        val view = View.inflate(context, R.layout.dialog_explain_details, null)
        val scheduleDescTextView = view.findViewById<TextView>(R.id.scheduleDescTextView)
        scheduleDescTextView.setTextOrEmpty(content)
        if (!files.isNullOrEmpty()) {
            PictureUtil.setPicView(
                context, view.findViewById<GridView>(R.id.fileGridView),
                files
            )
        } else {
            view.findViewById<View>(R.id.uploadImage).setVisibility(false)
            view.findViewById<View>(R.id.fileGridViewLayout).setVisibility(false)
        }

        view.findViewById<TextView>(R.id.closeBtn).setOnClickListener { dismiss() }
        if (context != null) {
            alertDialog = AlertDialog.Builder(context)
                .setView(view).create()
            alertDialog?.setCanceledOnTouchOutside(false)
        }
    }

    fun show() {
        alertDialog?.let { dialog ->
            dialog.show()
        }
    }

    fun dismiss() {
        // Only a dialog that is showing is dismissed and cleared; once it is cleared, later show
        // calls do nothing.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.let { dialog ->
                dialog.dismiss()
            }
            alertDialog = null
        }
    }

    /**
     * Unset fields stay null, and null or empty files hide the attachment area; each build call
     * returns a separate dialog.
     */
    class Builder(private val context: Activity) {

        fun setFiles(files: List<AttachmentData>?): Builder {
            this.files = files
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        private var content: String? = null
        private var files: List<AttachmentData>? = null
        fun build(): ExplainDetailsDialog {
            return ExplainDetailsDialog(context, content, files)
        }

    }
}
