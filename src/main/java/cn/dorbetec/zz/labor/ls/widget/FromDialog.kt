/*
 * Shows a modal form for granting a named person access, in which the user picks a validity
 * option, an end date for the time-limited option, and one or more areas, then hands the result to
 * a caller-supplied callback. showFromDialog builds the form and opens three helper pickers from
 * its rows, and each picker writes its choice back into the row's right-hand text. On confirm, the
 * form reads that text back to validate and convert it. The singleton keeps the area list and the
 * last area selection in fields, so showFromDialog must run before the area picker can open.
 */
package cn.dorbetec.zz.labor.ls.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.labor.ls.data.AreaVisitorData
import com.afollestad.materialdialogs.MaterialDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.wq.modules.widge.ZSuperTextView
import com.sytevio.wq.modules.work.R

object FromDialog {
    /**
     * The 1-based position of the chosen entry becomes the callback's day value, and only the
     * second entry requires an end date.
     */
    val timeDate = listOf<String>("长期有效", "限时有效", "停用")
    /**
     * Preselected indices for the area picker: emptied per form, then replaced by a confirmed
     * selection or by select-all, so reopening the picker shows the previous choice.
     */
    private lateinit var selectList: Array<Int>
    /**
     * Read by index in showAreaPicker, so indices in selectList refer to positions in this list.
     */
    private lateinit var areaDatas: List<AreaVisitorData>
    fun showFromDialog(
        personName: String,
        activity: Context,
        areas: List<AreaVisitorData>,
        callback: (day: Int?, areaIds: String?, endDate: String?) -> Unit
    ) {
        selectList = arrayOf()
        areaDatas = areas
        // Captured by the area row's callback and read on confirm, so it carries the picked ids
        // between clicks; it stays null until areas are confirmed.
        var reColIds: String? = null
        val iDialog =
            MaterialDialog.Builder(activity)
                .customView(R.layout.from_dialog_widget, false)
                .canceledOnTouchOutside(false)
                .build()
        val rootView: View? = iDialog.customView
        if (rootView != null) {
            rootView.findViewById<TextView>(R.id.tvName).text = personName
            rootView.findViewById<ImageView>(R.id.ivclose).setOnClickListener { iDialog.dismiss() }
            val endDate = rootView.findViewById<ZSuperTextView>(R.id.tvEndDate)
            endDate.setOnClickListener {
                showSingerDate(activity, endDate)
            }
            val tvExpiryDate = rootView.findViewById<ZSuperTextView>(R.id.tvExpiryDate)
            tvExpiryDate.setOnClickListener {
                showPickerDialog(activity, tvExpiryDate) {
                    // Runs after each validity pick, so the end-date row is shown only while the
                    // second option is chosen.
                    endDate.visibility = if (StrUtil.equals(tvExpiryDate.rightString, timeDate[1])) View.VISIBLE else View.GONE
                }
            }
            val tvArea = rootView.findViewById<ZSuperTextView>(R.id.tvArea)
            tvArea.setOnClickListener {
                showAreaPicker(activity){
                    tvArea.setRightString(it["names"])
                    // The select-all map has no "ids" key, so choosing all areas leaves reColIds
                    // null.
                    reColIds = it["ids"]
                }
            }
            rootView.findViewById<TextView>(R.id.agreeButtonView)
                .setOnClickListener {
                    // The checks run in row order and stop at the first failure, leaving the form
                    // open with a toast.
                    if (StrUtil.isEmptyOrNull(tvExpiryDate.rightString)) {
                        L.toastShort("有效期不能为空")
                        return@setOnClickListener
                    }
                    if (StrUtil.equals(tvExpiryDate.rightString, timeDate[1])
                        && StrUtil.isEmptyOrNull(endDate.rightString)
                    ) {
                        L.toastShort("截止日期不能为空")
                        return@setOnClickListener
                    }
                    if (StrUtil.isEmptyOrNull(tvArea.rightString)) {
                        L.toastShort("准入区域不能为空")
                        return@setOnClickListener
                    }
                    // Clears any date picked earlier so that an end date is passed only with the
                    // time-limited option.
                    if (!StrUtil.equals(tvExpiryDate.rightString, timeDate[1])) {
                        endDate.setRightString("")
                    }

                    val date = if (StrUtil.isEmptyOrNull(endDate.rightString))
                        null
                    else endDate.rightString
                    // For example, picking the second option gives indexOf 1 and so day 2; the
                    // picker only offers timeDate entries, so day is 1 to 3 after validation.
                    callback(timeDate.indexOf(tvExpiryDate.rightString) + 1, reColIds, date)
                    iDialog.dismiss()
                }
            rootView.findViewById<TextView>(R.id.refuseButtonView)
                .setOnClickListener { iDialog.dismiss() }
        }
        iDialog.show()
    }


    /**
     * 有效期
     */
    private fun showPickerDialog(
        activity: Context,
        superView: ZSuperTextView,
        callback: () -> Unit,
    ) {
        // With preselection -1 nothing starts checked; the handler writes the chosen text into the
        // row and returns true to accept the choice.
        MaterialDialog.Builder(activity)
            .title("有效期设置")
            .items(timeDate)
            .itemsCallbackSingleChoice(-1) { _, _, _, str ->
                superView.setRightString(str)
                callback.invoke()
                true
            }
            .show()
    }

    /**
     * 选择区域
     */
    private fun showAreaPicker(activity: Context, callback: (Map<String, String>) -> Unit) {
        // Null names become empty strings so that list positions stay aligned with areaDatas for
        // the index lookups below.
        val areaNames = areaDatas.map {
            it.regionName ?: ""
        }
        val iDialog = MaterialDialog.Builder(activity)
            .title("请选择准入区域")
            .items(areaNames)
            .itemsCallbackMultiChoice(selectList) { _,_,_ ->
                true
            }
            .positiveText("确认")
            .negativeText("取消")
            .neutralText("全选")
            .onPositive { dialog, _ -> }
            .onNeutral { dialog, _ -> }
            .onNeutral { dialog, _ -> }
            .onPositive { dialog, _ ->
                val indexs = dialog.selectedIndices
                // An empty confirmation skips the callback and keeps the previous selectList.
                if (indexs != null && indexs.isNotEmpty()) {
                    selectList = indexs
                    val map = LinkedHashMap<String, String>()
                    val collIds = indexs.map {
                        areaDatas[it].regionId
                    }
                    val names = indexs.map {
                        areaDatas[it].regionName ?: ""
                    }
                    // Ids are joined with commas in selection order.
                    map["ids"] = collIds.joinToString(",")
                    var rName = ""
                    //选择一个区域显示一个区域名称
                    if (names.size == 1) {
                        rName = names[0]
                    }
                    //选择2到3个区域显示每个区域名称+、+区域名称+、+区域名称
                    if (names.size in 2..3) {
                        rName = names.joinToString("、")
                    }
                    //超过3个区域只显示前3个区域名称
                    if (names.size > 3) {
                        rName = names[0] + "、" + names[1] + "、" + names[2]
                    }
                    //超过8个字符时截取前7个字符并追加“...”
                    map["names"] = if (rName.length > 8) rName.subSequence(0,7).toString() + "..." else rName
                    callback(map)
                    dialog.dismiss()
                }
            }
            .onNegative { dialog, _ -> dialog.dismiss() }
            .onNeutral { dialog, _ ->
                //全选时显示“全部区域”
                val map = LinkedHashMap<String, String>()
                map["names"] = "全部区域"
                // Marks every index as selected so that the next opening shows all areas checked.
                selectList = areaNames.mapIndexed { index, _ -> index }.toTypedArray()
                callback(map)
                dialog.dismiss()
            }
            .build()
        iDialog.show()
    }

    /**
     * Opens a calendar dialog whose confirm button writes the selected day into superView as
     * yyyy-MM-dd text.
     */
    private fun showSingerDate(
        activity: Context,
        superView: ZSuperTextView
    ) {

        val mDialog = MaterialDialog.Builder(activity)
            .customView(R.layout.dialog_date_single_bottom_sheet, false)
            .build()
        val view: View? = mDialog.customView

        if (view != null) {
            val calendarView: CalendarView = view.findViewById(R.id.calendarView)
            val ll_add: LinearLayout = view.findViewById(R.id.ll_add)
            val ll_sub: LinearLayout = view.findViewById(R.id.ll_sub)

            val sureBtn = view.findViewById<TextView>(R.id.sureBtn)
            sureBtn.setOnClickListener {
                val calendar: Calendar = calendarView.selectedCalendar
                val selectedDate: String? =
                    TimeUtils.getTimeFormat(calendar.timeInMillis, "yyyy-MM-dd")
                // A null format result is written as an empty string, which the form's validation
                // treats as no date.
                superView.setRightString(selectedDate ?: "")
                mDialog.dismiss()
            }

            val cancelBtn = view.findViewById<TextView>(R.id.cancelBtn)
            cancelBtn.setOnClickListener { mDialog.dismiss() }

            // ll_add moves the calendar one month back and ll_sub one month forward.
            ll_add.setOnClickListener { _ ->
                calendarView.scrollToPre()
            }

            ll_sub.setOnClickListener { _ ->
                calendarView.scrollToNext()
            }

            val yearMonthView: TextView? = view.findViewById(R.id.yearMonthTextView)
            // Seeds the header with the current year and month; the listener below keeps it in
            // step as the calendar pages.
            yearMonthView?.setTextOrEmpty("${calendarView.curYear}年${calendarView.curMonth}月")
            calendarView.setOnMonthChangeListener { year, month ->
                yearMonthView?.setTextOrEmpty("${year}年${month}月")
            }
        }

        mDialog.show()

    }
}
