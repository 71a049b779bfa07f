/*
 * Shows a list of alarm records under a header that holds an alarm-type filter and a month filter.
 * Each filter change writes the new value into the fragment's view model and calls getData to
 * reload. The start alarm type comes from the "ID" argument, and the activity-scoped share view
 * model can later push a new one. Tapping the type filter first asks the view model for the type
 * list, and the picker opens only when event code 4005 arrives. Tapping a record opens the SOS
 * screen at that record's position.
 */
package cn.dorbetec.zz.location.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.kt.client.page.list.BaseListFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.location.activity.LabourLocationSosActivity
import cn.dorbetec.zz.location.model.LabourLocationAlarmRecord
import cn.dorbetec.zz.location.model.LabourLocationAlarmType
import cn.dorbetec.zz.location.model.PositionData
import cn.dorbetec.zz.location.viewmodel.LabourLocationAlarmRecordViewModel
import cn.dorbetec.zz.location.viewmodel.LabourLocationShareViewModel

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.init.databinding.FragmentBaseListBinding
import com.sytevio.wq.component.activity.JumpUtil
import com.sytevio.wq.component.view.RightDrawableCenterTextView
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R

import java.util.Calendar
import java.util.Date

/**
 * 描述：劳务定位-报警记录列表
 */
class LabourLocationAlarmRecordFragment : BaseListFragment<FragmentBaseListBinding, LabourLocationAlarmRecord>() {

    /**
     * Scoped to the host activity and assigned in onCreateView before super runs, so observeLoad
     * can read it; as lateinit, any read before that assignment throws.
     */
    private lateinit var shareViewModel: LabourLocationShareViewModel
    /**
     * Inflated once on first use; the same view is read by both picker callbacks and added to the
     * adapter as its header.
     */
    private val headerView by lazy {
        View.inflate(context, R.layout.header_labour_location_alarm_record, null)
    }

    /**
     * The callback's options1 index reads alarmTypeList, so it relies on that list being the one
     * passed to setPicker on event 4005. If the list is null, the text and alarmType both become
     * null and getData still runs.
     */
    private val alarmTypePicker: OptionsPickerView<LabourLocationAlarmType> by lazy {
        OptionsPickerBuilder(context) { options1: Int, _: Int, _: Int, _: View? ->
            val textView = headerView.findViewById<RightDrawableCenterTextView>(R.id.alarmTypeTextView)
            textView.text = viewModel?.alarmTypeList?.get(options1)?.alarmName
            viewModel?.alarmType = viewModel?.alarmTypeList?.get(options1)?.alarmType

            viewModel?.getData()
        }.isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)
            .setCancelColor(0xff00b589.toInt())
            .setSubmitColor(0xff00b589.toInt())
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build()
    }

    /**
     * setType enables only the year and month columns, and the start value is the current time.
     */
    private val datePicker: TimePickerView by lazy {
        TimePickerBuilder(context) { date: Date, _: View? ->
            val time = TimeUtils.getTimeFormat(date.time, "yyyy-MM")

            val textView = headerView.findViewById<RightDrawableCenterTextView>(R.id.dateTextView)
            textView.text = time
            // The view model gets the same string that the header shows.
            viewModel?.date = time

            viewModel?.getData()
        }.setType(booleanArrayOf(true, true, false, false, false, false))
                .isDialog(false)
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#2467E5"))
                .setSubmitColor(Color.parseColor("#2467E5"))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build()
    }

    /**
     * Rows show the worker photo, the comment and a time formatted as "MM-dd HH:mm". The time is
     * alarmTime when pageType is 0 and warningTime otherwise.
     */
    override val adapter: BaseQuickAdapter<LabourLocationAlarmRecord, BaseViewHolder> = object : XBaseQuickAdapter<LabourLocationAlarmRecord, BaseViewHolder>(R.layout.item_labour_location_alarm_record) {
        override fun convert(holder: BaseViewHolder, item: LabourLocationAlarmRecord) {
            BitmapUtil.getInstance().load(holder.getView<ImageView>(R.id.headImageView), item.workerPhoto)
            holder.setText(R.id.contentTextView, item.comment)
                .setText(
                        R.id.timeTextView,
                        TimeUtils.getTimeFormat(if (viewModel?.pageType == 0) item.alarmTime else item.warningTime, "MM-dd HH:mm")
                )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider on requireActivity() returns the instance shared with the activity and
        // its other fragments.
        shareViewModel = ViewModelProvider(requireActivity()).get(LabourLocationShareViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initRecyclerView() {
        // Runs before super.initRecyclerView so the first load can use the alarm type.
        // Bundle.getInt returns 0 when "ID" is missing.
        if (arguments != null) {
            viewModel?.alarmType = arguments?.getInt("ID")
        }

        super.initRecyclerView()

        val textView = headerView.findViewById<RightDrawableCenterTextView>(R.id.dateTextView)
        // Matches the date picker's start month, which is Calendar.getInstance().
        textView.text = TimeUtils.getTimeFormat(TimeUtils.getTimeLong(), "yyyy-MM")
        adapter.addHeaderView(headerView)
    }

    override fun afterViews() {
        super.afterViews()
        // The click only requests the type list. The picker opens later in event, on code 4005.
        headerView.findViewById<RightDrawableCenterTextView>(R.id.alarmTypeTextView)
            .setOnClickListener {
                viewModel?.getAlarmTypeData()
            }

        headerView.findViewById<RightDrawableCenterTextView>(R.id.dateTextView)
            .setOnClickListener {
                datePicker.show()
            }
    }

    /**
     * super runs first so the base handling comes before the picker is shown.
     */
    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        // 收到 4005 时用报警类型列表刷新选择器并弹出
        if (4005 == code) {
            alarmTypePicker.setPicker(viewModel?.alarmTypeList)
            alarmTypePicker.show()
        }
    }

    override fun getViewModel(): LabourLocationAlarmRecordViewModel {
        // Fragment-scoped, so repeated calls within this fragment return the same instance.
        return ViewModelProvider(this).get(LabourLocationAlarmRecordViewModel::class.java)
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<LabourLocationAlarmRecord, *>?, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        val item = adapter?.getItem(position)
        if (item != null) {
            // Only the record's blat, blng and alarmDate are carried over. Every other position
            // field is null.
            val data = PositionData(
                null,
                item.blat,
                item.blng,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                item.alarmDate
            )

            // The activity receives the position as a Serializable under Constant.DATA.
            JumpUtil.startToActivity(requireActivity(), LabourLocationSosActivity::class.java,
                Bundle().apply {
                    putSerializable(Constant.DATA, data)
                })
        }
    }

    override fun observeLoad() {
        super.observeLoad()
        // Each alarm type that the shared view model posts replaces the current filter, including
        // one set from arguments, and then reloads.
        shareViewModel.getAlarmTypeLive().observeSticky(this) {
            viewModel?.alarmType = it
            viewModel?.getData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(pageType: Int,alarmType: Int): LabourLocationAlarmRecordFragment {
            val labourLocationAlarmRecordFragment = LabourLocationAlarmRecordFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", pageType)
            bundle.putInt("ID", alarmType)
            labourLocationAlarmRecordFragment.arguments = bundle
            return labourLocationAlarmRecordFragment
        }

    }

}
