/*
 * Provides a filter panel for danger project records. It reads a project id from its arguments and
 * loads that project's programme list. The user picks a plan from an options picker, start and end
 * dates from one shared time picker, and a work type from a three-column grid. On confirm it posts
 * a RefreshEvent carrying a DangerPjRecordParams on the default EventBus. The chosen plan id, work
 * type id and the adapter's highlighted value live in fields, and reset clears them together with
 * the shown texts.
 */
package cn.dorbetec.zz.dangerproject.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordParams
import cn.dorbetec.zz.dangerproject.bean.ProgrammeNameData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkTypeEnum
import cn.dorbetec.zz.dangerproject.viewmodel.DangerPjModifyViewModel
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils
import com.allen.library.helper.ShapeBuilder
import com.allen.library.helper.ShapeType
import com.allen.library.shape.ShapeTextView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.view.jazzyviewpager.Util
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.DangerPjRecordSearchBinding
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class RecordSearchFragment : BaseFragment<DangerPjRecordSearchBinding>(), View.OnClickListener {
    private var pickerView: OptionsPickerView<String>? = null
    private var pjId: String? = null
    private var programmeList: List<ProgrammeNameData>? = null
    /**
     * Plan id of the last picker choice, used to reopen the picker on that entry; null means no
     * plan chosen, and reset sets it back to null.
     */
    private var selectedPlanId: String? = null
    /**
     * String form of the chosen work type's value, sent as workType; null means no type is
     * selected.
     */
    private var typeId: String? = null

    /**
     * 开始时间
     */
    private var start = true

    private var timePicker: TimePickerView? = null

    override fun getViewModel(): DangerProjectViewModel {
        return ViewModelProvider(this).get(DangerProjectViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.danger_pj_record_search
    }

    override fun afterViews() {
        super.afterViews()
        // pjId must be read here, before loadDangerProgrammeList below uses it.
        arguments?.let {
            pjId = it.getString(Constant.PJID)
        }
        binding?.let {
            it.tvName.setOnClickListener(this)
            it.tvStartDate.setOnClickListener(this)
            it.tvEndDate.setOnClickListener(this)
            it.tvReset.setOnClickListener(this)
            it.tvSure.setOnClickListener(this)
        }
        // The callback turns the selected row index back into a ProgrammeNameData; if no list has
        // loaded yet, the choice is ignored.
        pickerView = PickerUtils.getList(activity, "") { options1, _, _, _ ->
            programmeList?.get(options1)?.let {
                selectedPlanId = it.planId
                binding?.tvName?.text = it.planName
            }
        }

        // One picker serves both dates; the result is formatted as yyyy-MM-dd, so 5 March 2024
        // becomes "2024-03-05" in whichever view the start flag names.
        timePicker = PickerUtils.getTimePickView(
            activity
        ) { date: Date, _ ->
            val format = TimeUtils.getTimeFormat(date.time, "yyyy-MM-dd")
            if (start) {
                binding?.tvStartDate?.text = format
            } else {
                binding?.tvEndDate?.text = format
            }
        }.build()

        // A second view model, scoped to this fragment, supplies the programme list; each emission
        // replaces programmeList, so the name picker only offers what has arrived by the time it
        // is tapped.
        val viewModel = ViewModelProvider(this).get(DangerPjModifyViewModel::class.java)
        viewModel?.dangerProgrammeLiveData?.observe(this) {
            programmeList = it
        }
        viewModel?.loadDangerProgrammeList(pjId)
    }

    /**
     * Builds a three-column grid of work types fed by dangerLevelLiveData and loaded through
     * loadDangerLevel, without paging.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        context?.let {
            QuickRecyclerViewImpl.Builder(it)
                .setRecyclerView(binding?.recyclerview)
                .setAdapter(adapter)
                .isLoadMore(false)
                .setLayoutManager(GridLayoutManager(it, 3))
                .setData(viewModel?.dangerLevelLiveData)
                .setLifecycleOwner(this)
                .request {
                    viewModel?.loadDangerLevel()
                }.setOnItemClickListener { adapter, _, position ->
                    val item: DangerPjWorkTypeEnum = adapter.getItem(position) as DangerPjWorkTypeEnum
                    // A tap stores the type id and marks the same value in the adapter, then
                    // redraws every item so only one stays highlighted.
                    typeId = item.value.toString()
                    // The qualifier is needed because the lambda's own adapter parameter shadows
                    // this field.
                    this@RecordSearchFragment.adapter.setValue(item.value)
                    adapter.notifyDataSetChanged()
                }.build()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_name -> {
                // The options are rebuilt on every tap, so a list that loaded after the previous
                // tap is shown.
                pickerView?.setPicker(programmeList?.map {
                    it.planName
                })
                if (selectedPlanId != null) {
                    val selectedPlan = programmeList?.firstOrNull { it.planId == selectedPlanId }
                    // Looks up the previous plan by id, so the picker opens on it rather than on
                    // the first row.
                    val realIndex = programmeList?.indexOf(selectedPlan) ?: 0
                    pickerView?.setSelectOptions(realIndex)
                }
                pickerView?.show()
            }

            R.id.tv_start_date, R.id.tv_end_date -> {
                // true for the start-date view and false for the end-date view, which routes the
                // picker result.
                start = R.id.tv_start_date == v?.id
                val dateStr = (v as TextView).text?.toString()
                // Empty text means no date yet, so the picker keeps its own date; text that fails
                // to parse leaves the calendar at the current time.
                dateStr?.takeIf { it.isNotEmpty() }?.let {
                    val calendar = Calendar.getInstance()
                    TimeUtils.getTimeStamp(it, "yyyy-MM-dd")?.let { timeStamp ->
                        calendar.time = Date(timeStamp)
                    }
                    timePicker?.setDate(calendar)
                }
                timePicker?.show()
            }

            // Clears the plan, work type and dates both in the fields and on screen; nothing is
            // posted until confirm.
            R.id.tv_reset -> {
                selectedPlanId = null
                binding?.tvName?.text = ""
                typeId = null
                adapter.setValue(null)
                adapter.notifyDataSetChanged()
                binding?.tvStartDate?.text = ""
                binding?.tvEndDate?.text = ""
            }

            R.id.tv_sure -> {
                // The name and dates are taken from the visible texts, so an empty filter sends
                // empty strings, while workType stays null when unset.
                val params = DangerPjRecordParams()
                params.planName = binding?.tvName?.text.toString()
                params.workType = typeId
                params.planStartDate = binding?.tvStartDate?.text.toString()
                params.planEndDate = binding?.tvEndDate?.text.toString()
                // Listeners tell this search event apart by its key string, and the filter travels
                // in obj.
                val event = RefreshEvent("EVENT_KEY_RECORD_SEARCH")
                event.obj = params
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Created together with the fragment, because initRecyclerView hands this instance to the
     * builder.
     */
    var adapter: RecordSearchAdapter =  RecordSearchAdapter(R.layout.danger_pj_record_search_item)
    class RecordSearchAdapter(layoutResId: Int) :
        XBaseQuickAdapter<DangerPjWorkTypeEnum, BaseViewHolder>(layoutResId) {

        // Value of the highlighted work type; null highlights nothing.
        var id: Int? = null


        fun setValue(id: Int?) {
            this.id = id
        }

        // Margins depend on the column (position % 3), and rows after the first get a top margin.
        // For example, position 4 is column 1, so its start margin is dp_10, its end margin is 0
        // and its top margin is dp_12.
        override fun convert(holder: BaseViewHolder, item: DangerPjWorkTypeEnum) {
            val lp = holder.itemView.layoutParams
            val lpp = lp.transform<RecyclerView.LayoutParams>()
            val index = holder.adapterPosition % 3
            val start = when (index) {
                1 -> Dp.dp_10
                2 -> Dp.dp_5
                else -> 0
            }
            val end = when (index) {
                0 -> Dp.dp_10
                2 -> Dp.dp_5
                else -> 0
            }
            lpp?.setMargins(
                start,
                if (holder.adapterPosition > 2) Dp.dp_12 else 0,
                end,
                0
            )

            // A selected item shows white text on a main_color fill; others show grey text on
            // white with an e8e8e8 stroke.
            holder.setText(R.id.tv_title, item.desc)
                .setTextColor(
                    R.id.tv_title,
                    context.resources.getColor(
                        if (id == null || id != item.value) {
                            R.color.color_999999
                        } else R.color.white
                    )
                )
            val tv = holder.getView<ShapeTextView>(R.id.tv_title)

            ShapeBuilder().setShapeCornersRadius(Util.dpToPx(context.resources, 3))
                .setShapeType(ShapeType.RECTANGLE)
                .setShapeSelectorNormalColor(
                    context.resources.getColor(
                        when {
                            id == null || id != item.value -> {
                                R.color.white
                            }
                            else -> R.color.main_color
                        }
                    )
                )
                .setShapeSelectorPressedColor(
                    context.resources.getColor(
                        when {
                            id == null || id != item.value -> {
                                R.color.main_color
                            }
                            else -> R.color.white
                        }
                    )
                )
                .setShapeUseSelector(true)
                .setShapeStrokeColor(
                    context.resources.getColor(
                        when {
                            id == null || id != item.value -> {
                                R.color.color_e8e8e8
                            }
                            else -> R.color.main_color
                        }
                    )
                )
                .setShapeStrokeWidth(Dp.dp_1)
                .into(tv)
        }
    }

    companion object {
        /**
         * Stores pjId under Constant.PJID, the key afterViews reads it back from.
         */
        fun getInstance(pjId: String?): RecordSearchFragment {
            val fragment = RecordSearchFragment()
            val bundle = Bundle()
            bundle.putString(Constant.PJID, pjId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
