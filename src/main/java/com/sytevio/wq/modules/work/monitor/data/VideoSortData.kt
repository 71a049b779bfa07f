/*
 * Wraps a title so that a picker view can show it as an option.
 */
package com.sytevio.wq.modules.work.monitor.data

import com.contrarywind.interfaces.IPickerViewData

class VideoSortData(private val title: String) : IPickerViewData {

    override fun getPickerViewText(): String {

        return title
    }
}
