package cn.dorbetec.personnel.facewhthin.common

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty callbacks: subclasses override only the ones they need.
 */
open class TextWatcherWrapper : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
