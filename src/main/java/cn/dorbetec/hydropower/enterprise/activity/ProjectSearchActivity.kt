package cn.dorbetec.hydropower.enterprise.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorbetec.hydropower.activity.IntelligentMeterActivity
import cn.dorbetec.hydropower.enterprise.HydroPowerEnterpriseConstants
import cn.dorbetec.hydropower.enterprise.adapter.IntelligentMeterAdapter
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterItemData
import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.component.utils.CommonXUtil
import com.sytevio.wq.component.utils.ComponentInitUtil
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityProjectSearchBinding

/**
 * Searches the meter rows of the smart hydropower page by project name. The index screen hands
 * over the rows of the meter page shown (DATA) and the meter kind (TYPE: 1 water, 2 power); the
 * rows whose project name holds the typed text are listed as on the meter page, and a row opens
 * that project's meter screen.
 */
class ProjectSearchActivity : BaseActivity<ActivityProjectSearchBinding, BaseViewModel<*>>() {

    private val type: Int by lazy { bundle?.getInt("TYPE", HydroPowerEnterpriseConstants.POWER) ?: HydroPowerEnterpriseConstants.POWER }

    @Suppress("UNCHECKED_CAST")
    private val data: List<IntelligentMeterItemData?> by lazy {
        (bundle?.getSerializable("DATA") as? List<IntelligentMeterItemData?>) ?: emptyList()
    }

    private val adapter: IntelligentMeterAdapter by lazy {
        IntelligentMeterAdapter(
            R.layout.item_intelligent_meter,
            type,
            CommonXUtil.getScreenPixels(this).widthPixels - ComponentInitUtil.dip2px(112f),
            HydroPowerEnterpriseConstants.INTELLIGENT_METER_DATE_TYPE_MONTH_AVERAGE
        ).apply {
            setOnItemClickListener { adapter, _, position ->
                startToActivity(IntelligentMeterActivity::class.java, Bundle().apply {
                    putInt("TYPE", this@ProjectSearchActivity.type)
                    putString(Constant.ID, (adapter.data[position] as IntelligentMeterItemData).projectId)
                })
            }
        }
    }

    override fun getContentViewLayoutID() = R.layout.activity_project_search

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle?.text = if (type == HydroPowerEnterpriseConstants.HYDRO) "智能水表" else "智能电表"
        findViewById<XRecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@ProjectSearchActivity)
            adapter = this@ProjectSearchActivity.adapter
        }
        findViewById<EditText>(R.id.search_edit_text)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                search(s?.toString())
            }
        })
        search(null)
    }

    /** Lists the rows whose project name holds the key; an empty key lists them all. */
    private fun search(key: String?) {
        val word = key?.trim().orEmpty()
        val rows = data.filterNotNull().filter { word.isEmpty() || it.projectName?.contains(word) == true }
        adapter.max = rows.maxOfOrNull { it.monthAverageValue ?: 0.0 }?.toInt()?.coerceAtLeast(0) ?: 0
        adapter.setList(rows)
    }
}
