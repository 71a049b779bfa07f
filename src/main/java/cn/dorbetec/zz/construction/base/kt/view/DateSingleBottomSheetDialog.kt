/*
 * Wraps a Material bottom sheet with a calendar for picking one date; the init block wires its
 * paging, confirm and cancel buttons and a month header. Confirm closes the sheet and then passes
 * the calendar's selected day, which may be null, to the optional callback; cancel only closes it.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sytevio.wq.modules.work.R

class DateSingleBottomSheetDialog(context: Context, sureCallback:((Calendar?) -> Unit)? = null) {

    private var dialog: BottomSheetDialog? = BottomSheetDialog(context).apply { setContentView(R.layout.dialog_date_single_bottom_sheet) }
    private var calendarView: CalendarView? = dialog?.findViewById(R.id.calendarView)

    private var tvAdd: LinearLayout? = dialog?.findViewById(R.id.ll_add)
    private var tvSub: LinearLayout? = dialog?.findViewById(R.id.ll_sub)


    init {
        tvAdd?.setOnClickListener { calendarView?.scrollToPre() }
        tvSub?.setOnClickListener { calendarView?.scrollToNext() }

        dialog?.findViewById<TextView>(R.id.sureBtn)?.setOnClickListener {
            dismiss()
            // Runs after dismiss, so the callback gets the selection as it stood when confirm was
            // tapped; with no callback the tap only closes the sheet.
            sureCallback?.invoke(calendarView?.selectedCalendar)
        }
        dialog?.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener { dismiss() }

        val yearMonthTextView = dialog?.findViewById<TextView>(R.id.yearMonthTextView)
        calendarView?.run {
            // Seeds the header with the calendar's current year and month; the listener below
            // rewrites it each time the calendar pages to another month.
            yearMonthTextView?.setTextOrEmpty("${this.curYear}年${this.curMonth}月")

            setOnMonthChangeListener { year, month ->
                yearMonthTextView?.setTextOrEmpty("${year}年${month}月")
            }
        }
    }

    fun show() {

        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
