/*
 * Shows an editable form of plan rows for the project id taken from the intent extras, lets the
 * user change each row through a dialog picked by the row's title, and submits every row from the
 * toolbar. Rows come from the view model's listLiveData, bound by QuickRecyclerViewImpl, whose
 * request lambda calls loadDangerPjPlanList; a separate load fills programmeList for the "危大工程"
 * picker. A row click stores its position in index, and the shared option picker and time picker
 * callbacks later read index to find the row they write into. So index must be set before either
 * picker is shown. Edits change the row's data.businessId and data.value in place and refresh only
 * that row.
 */
package cn.dorbetec.zz.dangerproject.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.component.FormAdapter
import cn.dorbetec.zz.dangerproject.bean.ProgrammeNameData
import cn.dorbetec.zz.dangerproject.enums.DangerPjEnum
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkTypeEnum
import cn.dorbetec.zz.dangerproject.viewmodel.DangerPjModifyViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.TimeUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.utils.MaterDialogUtils
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.TaskItem
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import java.util.Calendar
import java.util.Date

class DangerPjPlanActivity : BaseActivity<RefreshRecyclerviewBinding>(){

    /**
     * Built in initRecyclerView; its adapter holds the rows that the picker callbacks edit and
     * that the submit action sends.
     */
    private var impl: QuickRecyclerViewImpl<ExpandItem<TaskItem>>? = null//列表
    /**
     * One builder is shared by both date rows, so each click resets its date and range before
     * building a new picker.
     */
    private var timePicker: TimePickerBuilder? = null//时间选择
    private var pickerView: OptionsPickerView<String>? = null//列表弹窗
    private var programmeList: List<ProgrammeNameData>? = null//危大工程方案列表
    /**
     * Read from the extras under Constant.PJID and passed to every load and to the save; it stays
     * null when there are no extras.
     */
    private var pjId: String? = null

    /**
     * Position of the last clicked row; both picker callbacks write into this row, not into the
     * row the picker was opened from.
     */
    private var index: Int? = 0

    override fun getViewModel(): DangerPjModifyViewModel {
        return ViewModelProvider(this).get(DangerPjModifyViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.refresh_recyclerview
    }

    override fun initToolBar() {
        super.initToolBar()
        val bundle = intent.extras
        if (bundle != null) {
            pjId = bundle.getString(Constant.PJID)
        }
        getTvTitle()?.text = "实施计划"

    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)

        // 弹出单选弹窗
        pickerView = PickerUtils.getList(
            this,
            ""
        ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            impl?.adapter?.apply {

                // options1 is a position in whatever list the last click passed to setPicker, so
                // the row's title decides how it is read.
                var count: Int = index ?: 0

                val item = getItem(count) as ExpandItem<TaskItem>?

                when (item?.data?.title) {
                    "危大工程" -> {
                        // The picker was filled with programmeList's names in list order, so
                        // options1 picks the same entry here: planId becomes the stored id and
                        // planName the shown text.
                        item.data.businessId = programmeList?.get(options1)?.planId
                        item.data.value = programmeList?.get(options1)?.planName
                    }
                    "实施时长" -> {
                        // The enum's numeric value is stored as text; for example, option 0 stores
                        // DangerPjEnum.values()[0].value and shows its desc.
                        item.data.businessId = DangerPjEnum.values()[options1].value.toString()
                        item.data.value = DangerPjEnum.values()[options1].desc
                    }
                    else -> {}
                }

                impl?.adapter?.notifyItemChanged(count)
            }
        }

        val tillDate: Calendar = Calendar.getInstance()

        // tillDate is tomorrow, the earliest day the picker allows.
        tillDate.add(Calendar.DAY_OF_YEAR, +1)

        // 设置一个年份作为最大年份 无限期点击日期时在picker里显示的最大日期也是这一年
        val maxDate = Calendar.getInstance()
        // maxDate is one hundred years ahead and serves as the picker's upper bound.
        maxDate.add(Calendar.YEAR, +100)

        // The selection callback writes the picked day as yyyy-MM-dd into the row at index; a null
        // index skips the write.
        timePicker = PickerUtils.getTimePickView(
            this@DangerPjPlanActivity
        ) { date, v -> //选中事件回调

            index?.let { count ->
                impl?.adapter?.apply {
                    val item = getItem(count) as ExpandItem<TaskItem>?
                    item?.apply {
                        transform<ExpandItem<TaskItem>?>()?.let {
                            it.data?.value = TimeUtils.getTimeFormat(date.time, "yyyy-MM-dd")
                        }
                    }
                    impl?.adapter?.notifyItemChanged(count)
                }
            }

        }
            .setRangDate(
                tillDate, maxDate
            )

        // The list is only cached here; until it arrives, a click on "危大工程" opens nothing.
        getViewModel()?.dangerProgrammeLiveData?.observe(this) {
            programmeList = it
        }

        getViewModel()?.loadDangerProgrammeList(pjId)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()

        val recyclerView = findViewById<XRecyclerView>(R.id.recyclerview)
        val swipeLayout = findViewById<XSwipeRefreshLayout>(R.id.swipeLayout)


        val adapter = FormAdapter().transform<BaseQuickAdapter<ExpandItem<TaskItem>, *>>()
        impl =
            QuickRecyclerViewImpl.Builder<ExpandItem<TaskItem>>(this)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeLayout)
                .setAdapter(adapter)
                .setData(getViewModel()?.listLiveData)
                .setLifecycleOwner(this)
                .request {
                    // The builder calls this lambda to load the rows, which then reach the list
                    // through listLiveData.
                    getViewModel()?.loadDangerPjPlanList(pjId)
                }.setOnItemClickListener { adapter, view, p ->

                    index = p

                    // The row title decides which dialog opens; titles not listed below do
                    // nothing.
                    var item = adapter.getItem(p)?.transform<ExpandItem<TaskItem>?>()

                    when (item?.data?.title) {
                        //工作类型 可多选
                        "工作类型" -> {

                            val dotesArray = DangerPjWorkTypeEnum.values()

                            val values = dotesArray.map { it.value }
                            //显示的的名称
                            val display = dotesArray.map { it.desc }

                            //已选择的ID
                            var businessIdOld = item.data.businessId

                            var selectList: List<Int>? = null

                            // Stored ids are comma-separated enum values, and dialog positions are
                            // value minus 1, so this expects the values to be 1..n in the same
                            // order as their descriptions; for example, "1,3" preselects positions
                            // 0 and 2.
                            if (businessIdOld != null) {
                                //已经选择id
                                selectList = values.filter { businessIdOld.split(",").contains(it.toString()) }.map { it - 1 }
                            }
                            //底部上拉选择框
                            MaterDialogUtils.list(this, "工作类型", display)
                                .itemsCallbackMultiChoice(selectList?.toTypedArray()) { dialog, which, text ->
                                    item.data.businessId = values.filter { which.contains(it - 1) }.joinToString(",")
                                    // Positions map back by adding 1, so choosing positions 0 and
                                    // 2 stores "1,3". The shown text joins the chosen descriptions
                                    // with commas.
                                    item.data.value = text?.joinToString(",")
                                    impl?.adapter?.notifyItemChanged(p)
                                    true
                                }.build().show()
                        }

                        "危大工程" -> {


                            // Returns from the click without a dialog while the plan list has not
                            // loaded.
                            if (programmeList == null) return@setOnItemClickListener

                            // The names are set again on every click because the same picker also
                            // serves "实施时长".
                            pickerView?.setPicker(programmeList?.map { it.planName })

                            if (!item.data.businessId.isNullOrEmpty()) {
                                // Looks up the stored planId so the picker opens on the current
                                // plan.
                                val d: ProgrammeNameData? = programmeList?.firstOrNull {
                                    it.planId == item.data.businessId
                                }
                                programmeList?.lastIndexOf(d)?.let {
                                    pickerView?.setSelectOptions(it)
                                }

                            }

                            pickerView?.setTitleText("危大工程")

                            pickerView?.show()
                        }

                        "实施时长" -> {
                            val dotesArray = DangerPjEnum.values()

                            pickerView?.setPicker(dotesArray.map { it.desc })
                            if (!item.data.businessId.isNullOrEmpty()) {
                                // Matches the stored text, parsed as an Int, against each enum
                                // value to find which position to preselect.
                                val firstOrNull: DangerPjEnum? = dotesArray.filter { it.value == (item.data.businessId?.toInt()) }.firstOrNull()
                                pickerView?.setSelectOptions(dotesArray.lastIndexOf(firstOrNull))

                            }

                            pickerView?.setTitleText("实施时长")

                            pickerView?.show()

                        }

                        //计划开始时间、计划结束时间
                        "计划开始时间", "计划结束时间" -> {
                            // The picker opens on the row's saved date when it parses as
                            // yyyy-MM-dd; if the row is empty, it opens on today.
                            val beginCalendar = Calendar.getInstance()

                            timePicker?.setDate(
                                item
                                    ?.apply<ExpandItem<TaskItem>?> { this }
                                    ?.data
                                    ?.value
                                    ?.takeIf {
                                        it.isNotEmpty()
                                    }?.let {
                                        val time = TimeUtils.getTimeStamp(it, "yyyy-MM-dd")
                                        if (time != null) {
                                            beginCalendar.time = Date(time)
                                        }
                                        beginCalendar
                                    } ?: let {
                                    Calendar.getInstance()
                                }
                            )

                            //范围
                            timePicker?.setRangDate(
                                Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, +1) },
                                Calendar.getInstance().apply { add(Calendar.YEAR, +100) }
                            )
                            // An end date may only fall within one week of the start date in the
                            // row just above, so the end row must directly follow its start row.
                            if (item?.data?.title == "计划结束时间") {
                                //结束时间限定在上一项开始时间起一周内

                                val beginValue: String? = impl?.adapter?.let {
                                    // index minus 1 is the row above the clicked one; with index 0
                                    // this asks for position -1.
                                    it.getItem((index ?: 0) - 1)
                                        ?.transform<ExpandItem<TaskItem>?>()
                                        ?.data
                                        ?.value
                                        ?.takeIf { it.isNotEmpty() }
                                }

                                val beginDate = Calendar.getInstance()
                                // If the row above has no date or it fails to parse, both bounds
                                // fall back to 0 ms and the default range is kept.
                                beginDate.timeInMillis = TimeUtils.getTimeStamp(beginValue, "yyyy-MM-dd")
                                    ?: 0

                                val endCalendar = Calendar.getInstance()
                                endCalendar.timeInMillis = TimeUtils.getTimeStamp(beginValue, "yyyy-MM-dd")
                                    ?: 0
                                // The upper bound is the start day plus one week; for example, a
                                // start of day D allows D to D+7.
                                endCalendar.add(Calendar.WEEK_OF_YEAR, 1)

                                // This narrows the shared builder's range; every click resets it
                                // to the default range first.
                                if (TimeUtils.getTimeStamp(beginValue, "yyyy-MM-dd") != null) {
                                    timePicker?.setRangDate(beginDate, endCalendar)
                                }
                            }

                            // build() creates a fresh picker each time, using the date and range
                            // set above.
                            timePicker?.build()?.show()
                        }
                        else -> {

                        }
                    }
                }
                .build()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        // The text item's title is set to "提交" each time the menu is prepared.
        menu.findItem(R.id.text)?.title = "提交"

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.text -> {
                // Sends the adapter's full row list, with every edit made so far, together with
                // pjId.
                getViewModel()?.loadDangerPjPlanSave(pjId, impl?.adapter?.data)
            }
        }
        // The selection still goes to the base class, and its result is returned for every item.
        return super.onOptionsItemSelected(item)
    }


}
