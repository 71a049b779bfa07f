/*
 * Shows the dialog_open_nfc layout as an AlertDialog: both buttons dismiss it, and startNFC also
 * runs the callback it was given.
 */
package cn.dorbetec.zz.construction.base.kt.nfc

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sytevio.wq.modules.work.R

class NfcAlertDialog(context: Context, private val startNfcCallback: () -> Unit) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_nfc)
        // The callback runs after dismiss, so any screen it opens starts with this dialog already
        // closed.
        findViewById<TextView>(R.id.startNFC)?.setOnClickListener {
            dismiss()
            startNfcCallback()
        }
        findViewById<TextView>(R.id.closeBtn)?.setOnClickListener {
            dismiss()
        }
    }
}
