/*
 * Shows a paged, refreshable list of workers who have been absent for a long time. It has a search
 * header, a filter popup and a batch-exit mode. `initRecyclerView` seeds the absence-day filter
 * from the intent, adds the search header and installs the batch-exit bottom bar. The toolbar
 * button flips `isOpen`, which `convert` reads on each bind to show or hide the per-row
 * checkboxes. Selection lives in each item's `checked` flag plus `viewModel.allCheck`, and
 * `checkAllCheckBox` and `getTotalChooseCount` keep the bottom bar in step with them. The view
 * model answers through `event`: code 1 recounts the selection, 7001 ends batch mode after a
 * successful exit and reloads, and 7002 opens the person-suggestion popup.
 */
package cn.dorbetec.zz.labor.ls.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.commonmodule.component.view.FixPopupWindow
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.labor.ls.adapter.LaborFilterTreeAdapter
import cn.dorbetec.zz.labor.ls.adapter.LaborPersonAdapter
import cn.dorbetec.zz.labor.ls.data.LaborFilterTreeData
import cn.dorbetec.zz.labor.ls.data.LaborLongTermAbsenceData
import cn.dorbetec.zz.labor.ls.viewmodel.LaborLongTermAbsenceViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.L
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.init.databinding.CommonRefreshRecyclerActivityBinding
import com.sytevio.wq.component.recycle.DashesItemDecoration
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

import java.io.Serializable

/**
 * 长期未出勤人员名单列表
 */
class LaborLongTermAbsenceActivity : BaseListActivity<CommonRefreshRecyclerActivityBinding, LaborLongTermAbsenceData>() {

    /**
     * Batch-exit mode flag. The toolbar click and event 7001 flip it, and every rebind reads it to
     * decide whether row checkboxes are visible.
     */
    var isOpen = false
    private var haveChooseTextView: TextView? = null
    private var allCheckBox: CheckBox? = null
    private var etSearch: EditText? = null
    private var popupWindow: FixPopupWindow? = null
    /**
     * Absence-day value from the intent, kept so the filter's reset button can restore it after
     * the user edits the field.
     */
    private var originAbsenceDay: String? = null
    /**
     * Built on the first 7002 event and reused afterwards, so its width is fixed by the search
     * field at that moment.
     */
    private var personPopupWindow: PopupWindow? = null


    override fun setTitle() {
        super.setTitle()
        initTitle("长期未出勤人员名单")
    }

    override fun initToolBar() {
        super.initToolBar()
        val textView = findViewById<TextView>(R.id.toolBarRightTextBtn)
        textView.setVisibility(true)
        textView.setTextOrEmpty("批量退场")
        // Leaving batch mode needs confirmation because the selection is discarded. Entering it
        // needs none, only a full rebind so `convert` shows the checkboxes.
        textView.setOnClickListener {
            if (isOpen) {
                ConfirmAlertDialog.Builder(this)
                    .setContent("确定放弃当前操作吗？返回后记录将不保留")
                    .onSureClickListener {
                        // Here `isOpen` is true, so this turns batch mode off and the button text
                        // goes back to "批量退场".
                        isOpen = !isOpen
                        textView.setTextOrEmpty(if (isOpen) "取消批量退场" else "批量退场")
                        if (isOpen) showBottomLayout() else dismissBottomLayout()
                        adapter.data.forEach {
                            it.checked = false
                        }
                        viewModel?.allCheck = false
                        allCheckBox?.isChecked = false
                        getTotalChooseCount()
                        // Clearing `checked` on the items does nothing visible until this rebind.
                        adapter.notifyDataSetChanged()
                    }.build().show()
            } else {
                isOpen = !isOpen
                textView.setTextOrEmpty(if (isOpen) "取消批量退场" else "批量退场")
                if (isOpen) showBottomLayout() else dismissBottomLayout()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private val adapter: BaseQuickAdapter<LaborLongTermAbsenceData, BaseViewHolder> =
        object : XBaseQuickAdapter<LaborLongTermAbsenceData, BaseViewHolder>(R.layout.item_labor_long_term_absence) {

            // Rebinds every row from its item. The checkbox state always comes from
            // `item.checked`, never from the widget, so a rebind shows the stored selection.
            override fun convert(holder: BaseViewHolder, item: LaborLongTermAbsenceData) {
                holder.getView<CheckBox>(R.id.checkBox).run {
                    setVisibility(isOpen)
                    isChecked = item.checked
                    // Toggles the item's flag, then rebinds all rows so the widget matches it.
                    // After that it recomputes the select-all state and the count.
                    setOnClickListener {
                        item.checked = !item.checked
                        notifyDataSetChanged()
                        checkAllCheckBox()
                        getTotalChooseCount()
                    }
                }
                holder.getView<ImageView>(R.id.headImageView).run {
                    if (item.workerPhoto.isNullOrEmpty()) {
                        setImageResource(R.drawable.icon_head_defalut_small)
                    } else {
                        BitmapUtil.getInstance().load(this, item.workerPhoto)
                    }
                }
                // Profession and group are joined with "-" only when both are non-empty. For
                // example, "木工" and "一班" give "木工-一班", and only a group "一班" gives "一班".
                holder.setText(R.id.nameTextView, item.name)
                    .setText(
                        R.id.workTypeTextView,
                        (if (item.professionName.isNullOrEmpty()) "" else item.professionName) +
                                (if (item.professionName.isNullOrEmpty()) "" else if (item.groupName.isNullOrEmpty()) "" else "-") +
                                (if (item.groupName.isNullOrEmpty()) "" else item.groupName)
                    ).setText(R.id.cooperatorNameTextView, item.cooperatorName)
                    .setVisible(R.id.timeTextView, !item.cardRecordTime.isNullOrEmpty())
                    .setText(
                        R.id.timeTextView,
                        "最近一次打卡时间${item.cardRecordTime}" + if (item.direction.isNullOrEmpty()) "" else "（${item.direction}）"
                    )
            }
        }

    override fun getViewModel(): LaborLongTermAbsenceViewModel {
        return ViewModelProvider(this)[LaborLongTermAbsenceViewModel::class.java]
    }

    override fun getAdapter(): BaseQuickAdapter<LaborLongTermAbsenceData, BaseViewHolder> = adapter

    override val isLoadMore: Boolean = true

    @SuppressLint("InflateParams")
    override fun initRecyclerView() {
        // If the intent has no "TIME" extra, 3 is used, so both values become "3". Both are set
        // before `super.initRecyclerView()` runs.
        originAbsenceDay = intent.getIntExtra("TIME", 3).toString()
        viewModel?.absenceDay = intent.getIntExtra("TIME", 3).toString()
        super.initRecyclerView()
        View.inflate(this, R.layout.common_search, null).run searchView@{
            etSearch = findViewById<EditText>(R.id.etSearch)?.apply {
                hint = "请输入姓名或手机号码搜索"
            }

            //输入框监听事件
            etSearch?.setOnEditorActionListener { textView, code, event ->
                viewModel?.searchWorker(etSearch?.text?.toString())
                val input = transform<InputMethodManager>(getSystemService(Context.INPUT_METHOD_SERVICE))
                input?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                true
            }

            findViewById<ImageView>(R.id.filterBtn)
                .run {
                    setVisibility(true)
                    setOnClickListener {
                        // The filter popup is anchored to the whole search header, not to the
                        // button.
                        showPopupWindow(this@searchView)
                    }
                }

            // The search bar is added as a list header, so it scrolls with the rows.
            adapter.addHeaderView(this)
        }

        //批量退场view
        val bottomView = View.inflate(this, R.layout.layout_labor_long_term_bottom, null).run {
            allCheckBox = findViewById(R.id.checkBox)
            haveChooseTextView = findViewById(R.id.haveChooseTextView)
            val exitTextBtn = findViewById<TextView>(R.id.exitBtn)
            allCheckBox?.isChecked = viewModel?.allCheck == true
            allCheckBox?.setOnClickListener {
                // A null or false `allCheck` becomes true and true becomes false. Every loaded
                // item is then set to match it.
                viewModel?.allCheck = viewModel?.allCheck != true
                allCheckBox?.isChecked = viewModel?.allCheck == true
                adapter.data.forEach {
                    it.checked = viewModel?.allCheck == true
                }
                adapter.notifyDataSetChanged()
                getTotalChooseCount()
            }

            // Tapping the count opens the exit screen and passes only the checked items under
            // "DATA".
            haveChooseTextView?.setOnClickListener {
                Intent(this@LaborLongTermAbsenceActivity, LaborLongTermAbsenceExitActivity::class.java).run {
                    this.putExtra("DATA", transform<Serializable>(adapter.data.filter {
                        it.checked
                    }))
                    startActivity(this)
                }
            }

            exitTextBtn.setOnClickListener {
                // Worker ids of the checked items are joined with commas. With nothing checked,
                // the string is empty and only a toast is shown.
                val workIds = adapter.data.filter {
                    it.checked
                }.map {
                    it.workerId
                }.joinToString(",")
                if (workIds.isEmpty()) {
                    L.toastShort("请选择人员")
                } else {
                    ConfirmAlertDialog.Builder(this@LaborLongTermAbsenceActivity)
                        .setContent("退场之后，人员将从该项目离职，确定要将已选人员退场吗？")
                        .onSureClickListener {
                            // The result comes back through `event` with code 7001.
                            viewModel?.exit(workIds)
                        }.build().show()
                }
            }
            this
        }
        showBottomLayout(bottomView, false)
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // Code 1 only refreshes the "selected" count text.
            1 -> getTotalChooseCount()
            7001 -> {
                L.toastShort("退场成功")
                // After a successful exit, this leaves batch mode, clears every selection and the
                // select-all box, rebinds the rows and reloads the list from the view model.
                isOpen = !isOpen
                val textView = findViewById<TextView>(R.id.toolBarRightTextBtn)
                textView.setTextOrEmpty(if (isOpen) "取消批量退场" else "批量退场")
                if (isOpen) showBottomLayout() else dismissBottomLayout()
                adapter.data.forEach {
                    it.checked = false
                }
                viewModel?.allCheck = false
                allCheckBox?.isChecked = false
                getTotalChooseCount()
                adapter.notifyDataSetChanged()
                viewModel?.refresh()
            }
            7002 -> {
                // Code 7002 opens the popup of matching people under the search field.
                showPersonPopupWindow()
            }
        }
    }

    //勾选或取一项结果改变监听全选状态
    private fun checkAllCheckBox() {
        // Select-all is true only when every loaded item is checked. An empty list also yields
        // true.
        var checkAll = true
        adapter.data.forEach {
            if (!it.checked) checkAll = false
        }
        viewModel?.allCheck = checkAll
        allCheckBox?.isChecked = checkAll
    }

    private fun getTotalChooseCount() {
        // For example, three checked items give "已选择：3人".
        haveChooseTextView?.setTextOrEmpty("已选择：" + adapter.data.count {
            it.checked
        } + "人")
    }

    //点击了筛选
    private fun showPopupWindow(targetView: View) {
        // A new lazy adapter is declared on every call, but only the one from the first call is
        // used. That is because the popup and its listeners are built only while `popupWindow` is
        // null.
        val filterAdapter by lazy {
            LaborFilterTreeAdapter()
        }
        // The popup is built once and then reused, so its checkboxes and day field keep their
        // state between openings.
        if (popupWindow == null) {
            val contentView = View.inflate(this, R.layout.popup_labor_long_term_absence, null)
            val absenceDayEditText = contentView.findViewById<EditText>(R.id.absenceDayEditText)
            val workerCheckBox = contentView.findViewById<CheckBox>(R.id.workerCheckBox)
            val managerCheckBox = contentView.findViewById<CheckBox>(R.id.managerCheckBox)
            val resetBtn = contentView.findViewById<TextView>(R.id.resetBtn)
            val sureBtn = contentView.findViewById<TextView>(R.id.sureBtn)
            resetBtn?.setOnClickListener {
                // Reset sets person type 0 and reloads the tree with argument 2. It unchecks both
                // type boxes and restores the intent's day count.
                viewModel?.personType = 0
                viewModel?.getLaborList(2)
                workerCheckBox?.isChecked = false
                managerCheckBox?.isChecked = false
                absenceDayEditText.setTextOrEmpty(originAbsenceDay)
                // Unchecks every top-level node and its direct children, which is two levels of
                // the tree.
                transform<MutableList<ExpandItem<*>>>(filterAdapter.data)?.forEach {
                    (it.data as LaborFilterTreeData).checked = false
                    it.childNode?.run {
                        transform<MutableList<ExpandItem<*>>>(this)
                    }?.forEach { childNode ->
                        (childNode.data as LaborFilterTreeData).checked = false
                    }
                }
                filterAdapter.notifyDataSetChanged()
            }

            val recyclerView: XRecyclerView = contentView.findViewById(R.id.recyclerView)
            QuickRecyclerViewImpl.Builder(this@LaborLongTermAbsenceActivity)
                .setRecyclerView(recyclerView)
                .addItemDecoration(DashesItemDecoration(Color.parseColor("#E3E4E6"), 10f, false))
                .setAdapter(filterAdapter)
                .isLoadMore(false)
                .setData(viewModel?.filterTreeLiveData)
                .setLifecycleOwner(this@LaborLongTermAbsenceActivity)
                .build()
            // Row clicks are cleared. Checking tree items is left to the tree adapter itself.
            filterAdapter.setOnItemClickListener(null)
            // Confirm closes the popup and stores the chosen tree ids and the typed day count.
            // Only then does it reload, so the new list uses all three.
            sureBtn?.setOnClickListener {
                popupWindow?.dismiss()
                viewModel?.recordCoId(transform(filterAdapter.data))
                viewModel?.recordGoId(transform(filterAdapter.data))
                viewModel?.recordAbsenceDay(absenceDayEditText.text.toString())
                viewModel?.refresh()
            }
            // The two type boxes act like radio buttons. Tapping one sets type 2 or 1, reloads the
            // tree with 0 or 1, and forces this box on and the other off, even if it was already
            // on.
            workerCheckBox.setOnClickListener {
                viewModel?.personType = 2
                viewModel?.getLaborList(0)
                workerCheckBox.isChecked = true
                managerCheckBox.isChecked = false
            }

            managerCheckBox.setOnClickListener {
                viewModel?.personType = 1
                viewModel?.getLaborList(1)
                managerCheckBox.isChecked = true
                workerCheckBox.isChecked = false
            }
            // The day field is filled from the view model only when the popup is first built.
            absenceDayEditText.setTextOrEmpty(viewModel?.absenceDay)
            // Full-screen and focusable. A tap on the content background closes it, like an
            // outside tap.
            popupWindow = FixPopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true).apply {
                isOutsideTouchable = true
            }
            contentView.setOnClickListener {
                popupWindow?.dismiss()
            }
        }

        // Drops below the search header, shifted up so it overlaps the header by half its height.
        popupWindow?.showAsDropDown(targetView, 0, targetView.height / 2)
    }

    private fun showPersonPopupWindow() {
        // The lazy local adapter is created only inside this block, so the suggestion list keeps
        // one adapter for the activity's life.
        if (personPopupWindow == null) {
            val adapter by lazy {
                LaborPersonAdapter()
            }
            val recyclerView = XRecyclerView(this@LaborLongTermAbsenceActivity)

            QuickRecyclerViewImpl.Builder(this@LaborLongTermAbsenceActivity)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOnItemClickListener {
                    _, _, position ->
                    etSearch?.setTextOrEmpty(adapter.data[position].name)
                    etSearch?.setSelection(etSearch?.text?.toString()?.length ?: 0)
                    viewModel?.wkIds = adapter.data[position].workerId
                    viewModel?.refresh()
                    personPopupWindow?.dismiss()
                }
                .isLoadMore(false)
                .setData(viewModel?.searchLiveData)
                .setLifecycleOwner(this@LaborLongTermAbsenceActivity)
                .build()
            // If `etSearch` is null, the width falls back to 0. Focusable, so outside taps and the
            // back key reach the popup first.
            personPopupWindow = PopupWindow(recyclerView, etSearch?.width ?: 0, Dp.dp_270, true)
            personPopupWindow?.isOutsideTouchable = true
        }
        // Shown just below the search field, offset by small fixed dp amounts.
        personPopupWindow?.showAsDropDown(etSearch, Dp.dp_5, Dp.dp_15)
    }
}
