/*
 * Shows one meter type's usage screen: a header with the total consumption and its measuring
 * period, and a ranked list of projects whose bars are scaled against the largest value. The type
 * read from the arguments chooses the icon, units, labels and picker colours, where 2 means
 * electricity and any other value means water. Two option pickers change dateType and orderByType,
 * and each pick reloads the list through the view model. initView builds the views, initData
 * observes and requests the totals, and initListData observes and requests the list; each list
 * result updates the adapter and tells the host activity whether to show its search view.
 */
package cn.dorbetec.hydropower.enterprise.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorbetec.hydropower.activity.HydroPowerDateStatisticsListActivity
import cn.dorbetec.hydropower.activity.IntelligentMeterActivity
import cn.dorbetec.hydropower.enterprise.activity.HydroPowerIndexActivity
import cn.dorbetec.hydropower.enterprise.adapter.IntelligentMeterAdapter
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterItemData
import cn.dorbetec.hydropower.enterprise.viewmodel.IntelligentMeterViewModel
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.util.TimeUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.sytevio.wq.component.mvvm.BaseFragment
import com.sytevio.wq.component.utils.CommonXUtil
import com.sytevio.wq.component.utils.ComponentInitUtil
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentIntelligentMeterBinding

class IntelligentMeterFragment : BaseFragment<FragmentIntelligentMeterBinding, IntelligentMeterViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = IntelligentMeterFragment().apply {
            // initView reads this "TYPE" value back; without arguments it falls back to 0, which
            // counts as water.
            arguments = Bundle().apply { putInt("TYPE", type) }
        }
    }

    /**
     * Holds the latest list from listLiveData; it is null until the first result and may contain
     * null rows.
     */
    private var data: List<IntelligentMeterItemData?>? = null
    private var type: Int = 0
    private var dateType: Int = 3 // 1.当日用量 2.当月用量 3.月平均用量 4.累计用量
    private var orderByType: Int = 1 // 1.降序 2.升序

    /**
     * Built on first access, which is in initView after type has been read, so type is captured
     * correctly; the bar width passed in is the screen width minus 112dp.
     */
    private val adapter: IntelligentMeterAdapter by lazy {
        IntelligentMeterAdapter(
            R.layout.item_intelligent_meter,
            type,
            CommonXUtil.getScreenPixels(activity).widthPixels - ComponentInitUtil.dip2px(112f),
            dateType
        ).apply {
            // The cast assumes the clicked row is not null; the project id goes to the detail
            // screen along with the meter type.
            setOnItemClickListener { adapter, _, position ->
                startToActivity(IntelligentMeterActivity::class.java, Bundle().apply {
                    putInt("TYPE", this@IntelligentMeterFragment.type)
                    putString(Constant.ID, (adapter.data[position] as IntelligentMeterItemData).projectId)
                })
            }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_intelligent_meter

    override fun initView(
        savedInstanceState: Bundle?,
        mainView: View?
    ) {
        super.initView(savedInstanceState, mainView)
        // This must run before the recyclerView block below, because that block is the first
        // access of the lazy adapter, which captures type.
        bundle?.run {
            this@IntelligentMeterFragment.type = getInt("TYPE", 0)
        }

        mainView?.findViewById<ImageView?>(R.id.meterIcon)?.setImageResource(if (type == 2) R.drawable.icon_electricity else R.drawable.icon_water)
        mainView?.findViewById<TextView?>(R.id.totalConsumptionUnit)?.let {
            setTextOrEmpty(it, "总用${if (type == 2) "电量(kWh):" else "水量(m³):"}")
        }
        mainView?.findViewById<TextView?>(R.id.consumptionRank)?.let {
            setTextOrEmpty(it, "项目用${if (type == 2) "电" else "水"}排行(单位：${if (type == 2) "kWh" else "m³"})")
        }
        val dateTypeBtn: TextView? = mainView?.findViewById(R.id.dateTypeBtn)
        dateTypeBtn?.let {
            setTextOrEmpty(it, "月均用${if (type == 2) "电" else "水"}")
        }
        val orderByTypeBtn: TextView? = mainView?.findViewById(R.id.orderByTypeBtn)
        // The header opens the statistics list, passing the meter type under Constant.KEY and a
        // fixed granularity of 2.
        mainView?.findViewById<View?>(R.id.headLayout)?.setOnClickListener {
            startToActivity(HydroPowerDateStatisticsListActivity::class.java, Bundle().apply {
                putInt(Constant.KEY, type)
                putInt("granularity", 2)
            })
        }

        // Label order matches the dateType codes, since the pick handler sets dateType to index +
        // 1, so index 2 gives 3, the default monthly average.
        val dateTypes = mutableListOf("今日用量", "本月用量", "月平均用量", "累计用量")
        // 用量类型选择器
        val datePicker = OptionsPickerBuilder(context) { index1, _, _, _ ->
            dateType = index1 + 1
            showLoadingDialog("请稍候..")
            // The loading dialog shown above is hidden by the listLiveData observer in
            // initListData.
            mViewModel.getIntelligentMeterListData(type, dateType, orderByType)
            dateTypeBtn?.let {
                it.text = dateTypes[index1]
            }
        }.isDialog(false)
            .setCancelText("取消")
            .setCancelColor(Color.parseColor(if (type == 2) "#FBD253" else "#33D5D1"))
            .setSubmitColor(Color.parseColor(if (type == 2) "#FBD253" else "#33D5D1"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build<String>()
        datePicker.setPicker(dateTypes)

        // Index 0 gives orderByType 1 (descending) and index 1 gives 2 (ascending).
        val orderByTypes = mutableListOf("降序", "升序")
        // 排序选择器
        val orderByTypePicker = OptionsPickerBuilder(context) { index1, _, _, _ ->
            orderByType = index1 + 1
            showLoadingDialog("请稍候..")
            mViewModel.getIntelligentMeterListData(type, dateType, orderByType)
            orderByTypeBtn?.let {
                it.text = orderByTypes[index1]
            }
        }.isDialog(false)
            .setCancelText("取消")
            .setCancelColor(Color.parseColor(if (type == 2) "#FBD253" else "#33D5D1"))
            .setSubmitColor(Color.parseColor(if (type == 2) "#FBD253" else "#33D5D1"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build<String>()
        orderByTypePicker.setPicker(orderByTypes)
        orderByTypeBtn?.setOnClickListener { orderByTypePicker.show() }

        dateTypeBtn?.setOnClickListener {
            datePicker.show()
        }

        mainView?.findViewById<XRecyclerView?>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@IntelligentMeterFragment.context)
            adapter = this@IntelligentMeterFragment.adapter
        }
    }

    override fun initData() {
        super.initData()
        showLoadingDialog("请稍候..")
        // Each totals result fills the header: totalPower and the power dates for electricity,
        // totalWater and the water dates otherwise, with dates formatted as yyyy-MM-dd.
        mViewModel.totalLiveData.observe(this) {
            mBinding?.totalConsumption?.let { tc ->
                setTextOrEmpty(tc, if (type == 2) it?.totalPower else it?.totalWater)
            }
            mBinding?.measureDate?.let { md ->
                setTextOrEmpty(md, "计量周期: ${TimeUtils.getTimeFormat(if (type == 2) it?.powerStartTime else it?.waterStartTime, "yyyy-MM-dd")}至${TimeUtils.getTimeFormat(if (type == 2) it?.powerEndTime else it?.waterEndTime, "yyyy-MM-dd")}")
            }
        }
        mViewModel.getIntelligentMeterTotalData(type)
    }

    override fun initListData() {
        super.initListData()
        mViewModel.listLiveData.observe(this) {
            // This hides the dialog opened by initData or by a picker.
            hideLoadingDialog()
            this.data = it
            (activity as HydroPowerIndexActivity).showSearchView(!it.isNullOrEmpty())
            // 最大值不小于 0
            adapter.max = ((it?.let { item1 ->
                item1.filterNotNull().maxByOrNull { item2 ->
                    when (dateType) {
                        // The row with the largest value for the current dateType wins, with null
                        // values ranked as 0.0; an empty or null list gives no row, and the max
                        // becomes 0.
                        1 -> item2.dayValue ?: 0.0
                        2 -> item2.monthValue ?: 0.0
                        3 -> item2.monthAverageValue ?: 0.0
                        4 -> item2.totalValue ?: 0.0
                        else -> item2.monthValue ?: 0.0
                    }
                }?.let { item3 ->
                    when (dateType) {
                        // The winner's value is truncated, so values 12.7, null and 3.2 give 12; a
                        // null or negative result becomes 0 through the fallback and
                        // coerceAtLeast.
                        1 -> item3.dayValue?.toInt()
                        2 -> item3.monthValue?.toInt()
                        3 -> item3.monthAverageValue?.toInt()
                        4 -> item3.totalValue?.toInt()
                        else -> item3.monthValue?.toInt()
                    }
                }
            } ?: 0).coerceAtLeast(0))
            // The adapter's dateType is updated before the rows are set, so they render with the
            // newly picked measure.
            adapter.dateType = dateType
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }
        // The first request uses the defaults, monthly average (3) and descending (1).
        mViewModel.getIntelligentMeterListData(type, dateType, orderByType)
    }

    /**
     * Returns the last list received, which is null before any result arrives.
     */
    fun getDataList(): List<IntelligentMeterItemData?>? {
        return data
    }
}
