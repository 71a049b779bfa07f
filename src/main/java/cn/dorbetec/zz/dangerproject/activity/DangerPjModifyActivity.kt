/*
 * Shows an editable form of project rows in a recycler list, where the user fills in dates, picks
 * a type from a loaded level list and chooses a range on a second screen. initToolBar reads the
 * project id, record id and key from the intent extras, afterViews builds the two pickers and
 * loads the level list, and initRecyclerView binds the form to the view model's list data. Each
 * row click stores its position in index, which the picker callbacks and onActivityResult later
 * use to find the row to update. The submit menu item passes every row to the view model's save
 * call.
 */
package cn.dorbetec.zz.dangerproject.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.component.FormAdapter
import cn.dorbetec.zz.dangerproject.bean.DangerProjectLevelData
import cn.dorbetec.zz.dangerproject.viewmodel.DangerPjModifyViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.TimeUtils
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.sytevio.utils.L
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.TaskItem
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import java.util.Calendar
import java.util.Date

/**
 * Form screen for editing a hazardous project's details.
 */
class DangerPjModifyActivity : BaseActivity<RefreshRecyclerviewBinding>() {
    /**
     * Record id, sent both when loading the form rows and when saving them.
     */
    private var id: String? = "";
    private var type: String? = "";
    private var pjId: String? = null;

    /**
     * Position of the last clicked row; every later picker or result callback writes into this
     * row, so it must be set before a picker is shown or the range screen is started.
     */
    private var index: Int? = 0;

    private var impl: QuickRecyclerViewImpl<ExpandItem<TaskItem>>? = null

    private var timePicker: TimePickerView? = null
    private var pickerView: OptionsPickerView<String>? = null
    /**
     * Stays null until levelLiveData first emits, and the type picker is not shown before then.
     */
    private var levelList: List<DangerProjectLevelData>? = null

    override fun getViewModel(): DangerPjModifyViewModel {
        return ViewModelProvider(this)[DangerPjModifyViewModel::class.java]
    }

    override fun getContentLayoutId(): Int {
        return R.layout.refresh_recyclerview
    }

    override fun initToolBar() {
        super.initToolBar()
        // Each value is null when its extra is absent, which replaces the empty-string defaults.
        intent.extras?.let {
            pjId = it.getString(Constant.PJID)
            type = it.getString(Constant.KEY)
            id = it.getString(Constant.ID)
        }

        tvTitle?.text = "危大工程管理"

    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        // The callback runs when the user confirms an option; options1 indexes levelList, because
        // the picker was filled from levelList in the same order.
        pickerView = PickerUtils.getList(this, "") { options1: Int, _: Int, _: Int, _: View? ->
            val data = impl?.adapter?.getItem(index ?: 0)
            when (data?.data?.title) {
                "危大工程类型" -> {
                    // The row keeps the level's modelId in businessId and shows its modelName as
                    // value.
                    data?.data?.businessId = levelList?.get(options1)?.modelId
                    data?.data?.value = levelList?.get(options1)?.modelName
                }

            }

            impl?.adapter?.notifyItemChanged(index ?: 0)
        }
        // The chosen date is written to the clicked row as text in the form yyyy-MM-dd, and only
        // that row is redrawn.
        timePicker = PickerUtils.getTimePickView(this, OnTimeSelectListener { date, v ->
            index?.let {
                impl?.adapter?.getItem(it)?.transform<ExpandItem<TaskItem>>()?.data?.apply {
                    this.value = TimeUtils.getTimeFormat(date.time, "yyyy-MM-dd")
                }
                impl?.adapter?.notifyItemChanged(it)
            }
        }).build()

        viewModel?.apply {
            // The cached list is replaced on each emission, so the options shown in the picker
            // follow the latest load.
            levelLiveData.observe(this@DangerPjModifyActivity) {
                levelList = it
            }
        }

        viewModel?.loadLevelList(pjId, null)

    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val recyclerView: XRecyclerView = findViewById<XRecyclerView>(R.id.recyclerview)
        val swipeRefreshLayout: XSwipeRefreshLayout = findViewById<XSwipeRefreshLayout>(R.id.swipeLayout)

        impl = QuickRecyclerViewImpl.Builder(this).let {
            it.setRecyclerView(recyclerView)
            it.setSwipeRefreshLayout(swipeRefreshLayout)
            it.setAdapter(FormAdapter().transform())
            // The form rows come from the view model's listLiveData and are observed with this
            // activity as lifecycle owner.
            it.setData(viewModel?.listLiveData)
            it.setLifecycleOwner(this)
            // Runs the load of the form rows for this record and project.
            it.request {
                viewModel?.loadDangerProjectMondifyList(id, pjId)
            }
            it.setOnItemClickListener { adapter, view, position ->
                index = position
                val data = adapter.getItem(position)?.transform<ExpandItem<TaskItem>>()
                when (data?.data?.title) {
                    "计划开始时间", "计划施工时间", "计划结束时间", "编制时间" -> {
                        // An empty date row opens the picker on today; otherwise the stored text
                        // is parsed, and if parsing yields null the calendar stays on today.
                        if (data.data?.value.isNullOrEmpty()) {
                            timePicker?.setDate(Calendar.getInstance())
                        } else {
                            val calendar = Calendar.getInstance()
                            val beginTime = data.data?.value
                            val toTimeStamp: Long? = TimeUtils.getTimeStamp(beginTime, "yyyy-MM-dd")
                            if (toTimeStamp != null) calendar.time = Date(toTimeStamp)
                            timePicker?.setDate(calendar)

                        }
                        timePicker?.show()
                    }

                    "危大工程类型" -> {
                        // Does nothing until the level list has loaded.
                        levelList?.let {
                            pickerView?.setPicker(levelList?.map { it.modelName })
                            // Preselects the option whose modelId equals the row's stored
                            // businessId.
                            if (!data.data?.businessId.isNullOrEmpty()) {
                                val find: DangerProjectLevelData? =
                                    levelList?.find { it.modelId == data.data?.businessId }
                                pickerView?.setSelectOptions(it.indexOfLast { it == find })
                            }
                            pickerView?.setTitleText("工程范围")
                            pickerView?.show()
                        }
                    }

                    "危大工程范围" -> {
                        // The range row depends on the type row; a range can only be chosen after
                        // a type with a businessId has been set.
                        impl?.adapter?.data?.find { it.data?.title == "危大工程类型" }.apply {
                            // takeIf gives null when businessId is null, and a missing type row
                            // also gives null, so in both cases the toast is shown instead of
                            // starting the range screen.
                            this?.data?.takeIf { it.businessId != null }?.apply {

                                val name = levelList?.find { it.modelId == businessId }
                                val intent = Intent(this@DangerPjModifyActivity, DangerProjectRangeListActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString(Constant.PJID, this@DangerPjModifyActivity.pjId)
                                // The selected level's code is sent so the range screen can use
                                // the chosen type; it is null if no level has a matching modelId.
                                bundle.putString("CODE", name?.code)
                                bundle.putString(Constant.DATA, value)
                                bundle.putInt(Constant.KEY, 1)
                                intent.putExtras(bundle)
                                // The result comes back in onActivityResult with this request
                                // code, while index still points at the range row.
                                startActivityForResult(intent, Constant.REQUEST_CODE)

                            } ?: L.toastShort("请先选择危大工程范围")
                        }

                    }
                }
            }

            it.build()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed range screen leaves the row unchanged.
        if (resultCode != RESULT_OK) {
            return
        }

        val id = data?.getStringExtra(Constant.ID)
        val name = data?.getStringExtra(Constant.DATA)

        when (requestCode) {
            Constant.REQUEST_CODE -> {
                index?.let {
                    // Writes the returned id and name into the row at index, the same way the type
                    // picker writes businessId and value.
                    impl?.adapter?.data?.get(it)?.data?.apply {
                        businessId = id
                        value = name
                    }
                    impl?.adapter?.notifyItemChanged(it)
                }

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.text)?.apply {
            // Relabels the inflated text item as the submit action.
            title = "提交"
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.text -> {
                // Sends every form row, including the picker values held in value and businessId,
                // with the project and record ids.
                viewModel?.loadDangerPjSave(pjId, impl?.adapter?.data, id)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
