/*
 * Shows a dialog of six delay-reason checkboxes that cannot be closed by touching outside, and
 * reports the chosen reason type values to a callback. Each checkbox carries an Int tag. The class
 * is the shared listener for all six checkboxes and keeps a list of checked tags and a count that
 * gates the confirm button. Confirm dismisses and then passes the list; cancel only dismisses.
 */
package cn.dorbetec.zz.scheduleplan.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.sytevio.wq.modules.work.R

/**
 * State lives as long as the instance, so showing the same dialog again keeps earlier selections.
 */
class DelayReasonsDialog(context: Context?, callback: ((List<Int>?) -> Unit)?) : CompoundButton.OnCheckedChangeListener {

    private var alertDialog: AlertDialog? = null
    private var checkCount = 0
    private var sureBtn: TextView? = null
    /**
     * Null until the first checkbox change, so confirming before any change passes null to the
     * callback.
     */
    private var caseTypeList: ArrayList<Int>? = null

    init {
        val view = View.inflate(context, R.layout.dialog_delay_reasons, null)
        //每个选项的 tag 为对应的延期原因类型值
        view.findViewById<CheckBox>(R.id.checkBox1).setOnCheckedChangeListener(this)
        view.findViewById<CheckBox>(R.id.checkBox1).tag = 1
        view.findViewById<CheckBox>(R.id.checkBox2).setOnCheckedChangeListener(this)
        view.findViewById<CheckBox>(R.id.checkBox2).tag = 2
        view.findViewById<CheckBox>(R.id.checkBox3).setOnCheckedChangeListener(this)
        view.findViewById<CheckBox>(R.id.checkBox3).tag = 6
        view.findViewById<CheckBox>(R.id.checkBox4).setOnCheckedChangeListener(this)
        view.findViewById<CheckBox>(R.id.checkBox4).tag = 3
        view.findViewById<CheckBox>(R.id.checkBox5).setOnCheckedChangeListener(this)
        view.findViewById<CheckBox>(R.id.checkBox5).tag = 4
        view.findViewById<CheckBox>(R.id.checkBox6).setOnCheckedChangeListener(this)
        view.findViewById<CheckBox>(R.id.checkBox6).tag = 5
        view.findViewById<TextView>(R.id.cancelBtn).setOnClickListener { dismiss() }
        sureBtn = view.findViewById(R.id.sureBtn)
        sureBtn?.setOnClickListener {
            dismiss()
            callback?.invoke(caseTypeList)
        }
        // With a null context no dialog is built, and show and dismiss do nothing.
        context?.let {
            alertDialog = AlertDialog.Builder(it)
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
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.let { dialog ->
                dialog.dismiss()
            }
        }
    }

    /**
     * Tags go into the list in check order: checking tags 1 then 6 gives [1, 6] and a count of 2;
     * unchecking 1 leaves [6] and a count of 1, so confirm stays enabled.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (caseTypeList == null) caseTypeList = ArrayList()
        if (isChecked) {
            (buttonView?.tag as? Int)?.let { caseTypeList?.add(it) }
            checkCount++
        } else {
            (buttonView?.tag as? Int)?.let { caseTypeList?.remove(it) }
            checkCount--
        }
        sureBtn?.isEnabled = checkCount > 0
    }
}
