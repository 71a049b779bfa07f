package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sytevio.wq.modules.work.R

/**
 * Bottom sheet for picking a date range: the first tapped day starts the range, the second ends
 * it (tapping an earlier day, or tapping again after a complete range, starts a new one). On
 * confirm the callback gets the range's first and last day in order (one day when only a start
 * was picked, empty when nothing was).
 */
class DateRangeBottomSheetDialog(context: Context, sureCallback: ((List<Calendar>?) -> Unit)? = null) {

    private var dialog: BottomSheetDialog? = BottomSheetDialog(context).apply { setContentView(R.layout.dialog_date_single_bottom_sheet) }
    private var calendarView: CalendarView? = dialog?.findViewById(R.id.calendarView)

    private var tvAdd: LinearLayout? = dialog?.findViewById(R.id.ll_add)
    private var tvSub: LinearLayout? = dialog?.findViewById(R.id.ll_sub)

    private var start: Calendar? = null
    private var end: Calendar? = null

    init {
        tvAdd?.setOnClickListener { calendarView?.scrollToPre() }
        tvSub?.setOnClickListener { calendarView?.scrollToNext() }

        dialog?.findViewById<TextView>(R.id.sureBtn)?.setOnClickListener {
            dismiss()
            sureCallback?.invoke(listOfNotNull(start, end))
        }
        dialog?.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener { dismiss() }

        val yearMonthTextView = dialog?.findViewById<TextView>(R.id.yearMonthTextView)
        calendarView?.run {
            yearMonthTextView?.setTextOrEmpty("${this.curYear}年${this.curMonth}月")

            setOnMonthChangeListener { year, month ->
                yearMonthTextView?.setTextOrEmpty("${year}年${month}月")
            }
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {}

                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    if (!isClick || calendar == null) return
                    val first = start
                    if (first == null || end != null || calendar < first) {
                        start = calendar
                        end = null
                    } else if (calendar > first) {
                        end = calendar
                    }
                }
            })
        }
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
