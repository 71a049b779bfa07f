/*
 * Shows a searchable list of members located in real time, with a right-side drawer for filtering
 * by area, work type, participating unit or bluetooth base station. The search header and the
 * drawer's confirm button both write filter fields onto the view model and then call getData().
 * Event code 4004 reports the member count, which shows or hides the list. Tapping a row opens
 * WorkerDetailActivity. The drawer adapter binds its groups in one of two ways, chosen by the view
 * model's pageType.
 */
package cn.dorbetec.zz.location.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.contactmodule.worker.activity.WorkerDetailActivity
import cn.dorbetec.contactmodule.worker.data.WorkerData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.productline.labour.location.LabourLocationDrawerData
import cn.dorbetec.zz.kt.productline.labour.location.LabourLocationDrawerScreenListActivity
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.location.model.LabourLocationRealTimeMemberInfo
import cn.dorbetec.zz.location.viewmodel.LabourLocationRealTimeMemberViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.init.databinding.ActivityBaseDrawerScreenListBinding
import com.sytevio.wq.component.recycle.IntervalItemDecoration
import com.sytevio.wq.modules.work.R

class LabourLocationRealTimeMemberListActivity : LabourLocationDrawerScreenListActivity<ActivityBaseDrawerScreenListBinding, LabourLocationRealTimeMemberInfo>() {

    /**
     * Inflated on first use and shared by initRecyclerView, afterViews and event, so all three
     * work on the same search box and count label.
     */
    private val headerView by lazy { View.inflate(this, R.layout.header_labour_location_member, null) }
    /**
     * Binds one member row: avatar, name with phone, group with profession, and cooperator name.
     */
    private val adapter = object : XBaseQuickAdapter<LabourLocationRealTimeMemberInfo, BaseViewHolder>(R.layout.item_labour_location_member) {
        override fun convert(holder: BaseViewHolder, item: LabourLocationRealTimeMemberInfo) {
            BitmapUtil.getInstance().load(holder.getView(R.id.headImageView), item.workerPhoto)
            holder
                .setText(R.id.nameAndPhoneTextView, item.name + "   " + item.phone)
                .setText(R.id.groupAndRoleTextView, item.groupName + "   " + item.professionName)
                .setText(R.id.cooperatorNameTextView, item.cooperatorName)
                .getView<View>(R.id.tv_progress).setVisibility(false)
            holder.getView<View>(R.id.pg_progress).setVisibility(false)
            holder.getView<View>(R.id.statusTextView).setVisibility(false)
            // Registers the status and trajectory views for child-click callbacks; this runs on
            // every bind.
            addChildClickViewIds(R.id.statusTextView,R.id.trajectoryTextView)
        }
    }

    override fun setTitle() {
        super.setTitle()
        // The title comes from the "TITLE" intent extra.
        initTitle(intent.getStringExtra("TITLE"))
    }

    override fun initToolBar() {
        super.initToolBar()
        // The right toolbar image button is the only control here that opens or closes the filter
        // drawer.
        findViewById<ImageView>(R.id.toolBarRightImgBtn).setOnClickListener {
            controlDrawer()
        }
    }

    /**
     * Toggles the end-side drawer. If drawerLayout is null, the null-safe calls make this do
     * nothing.
     */
    fun controlDrawer() {
        if (drawerLayout?.isDrawerVisible(Gravity.END) == true) {
            drawerLayout?.closeDrawer(Gravity.END)
        } else {
            drawerLayout?.openDrawer(Gravity.END)
        }
    }

    override fun click() {
        super.click()
        // Reset clears the four filter fields and unticks every option, then redraws the drawer;
        // it does not call getData(), so the list keeps its old results until confirm is pressed.
        drawerLayout?.findViewById<TextView>(R.id.resetBtn)?.setOnClickListener {
            viewModel?.apply {
                areaId = null
                corpId = null
                deviceNum = null
                professionIds = null
            }
            // The drawer data has three levels: group, then label, then option. Only the innermost
            // options carry the ticked state that gets cleared.
            drawerAdapter?.data?.forEach {
                it.options?.forEach {
                    it.options?.forEach {
                        it.isSelected = false
                    }
                }
            }
            drawerAdapter?.notifyDataSetChanged()
        }
        drawerLayout?.findViewById<TextView>(R.id.sureBtn)?.setOnClickListener {
            val professionIdsList = arrayListOf<String>()
            // The fields are cleared first so that a group with nothing ticked sends no filter,
            // rather than keeping its value from the last confirm.
            viewModel?.apply {
                areaId = null
                corpId = null
                deviceNum = null
                professionIds = null
            }
            drawerAdapter?.data?.forEach { group ->
                group.options?.forEach {
                    it.options?.forEach { data->
                        if (data.isSelected){
                            // The group's display name decides which filter an option feeds. For
                            // area, unit and base station, a later ticked option overwrites an
                            // earlier one. Work-type ids are collected instead, and empty or null
                            // ids are skipped.
                            when(group.name){
                                "区域" -> viewModel?.areaId = data.id
                                "工种" -> data.id?.takeIf { id -> id.isNotEmpty() }?.let { id -> professionIdsList.add(id) }
                                "参建单位" -> viewModel?.corpId = data.id
                                "蓝牙基站" -> viewModel?.deviceNum = data.id
                            }
                        }
                    }
                }
            }
            viewModel?.apply {
                // Ticked work types with ids "3" and "7" become "3,7". With none ticked this is an
                // empty string, not null.
                professionIds = professionIdsList.joinToString(separator = ","){ it }
                getData()
            }
            // Confirm is pressed from inside the open drawer, so this toggle closes it.
            controlDrawer()
        }
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        headerView.findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Each text change stores the whole text as the keyword and refetches, so every
                // keystroke triggers its own getData() call.
                viewModel?.keyword = s.toString()
                viewModel?.getData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<LabourLocationRealTimeMemberInfo, BaseViewHolder>?, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        val workerData = WorkerData()
        // Only wkId is filled in. The detail screen also gets pageType under "TYPE", which falls
        // back to 0 when there is no view model.
        workerData.wkId = adapter?.data?.get(position)?.workerId
        val bundle = Bundle()
        bundle.putInt("TYPE", viewModel?.pageType ?: 0)
        bundle.putSerializable("KEY_BASE_DATA", workerData)
        ActivityUtils.startToActivity(WorkerDetailActivity::class.java, bundle)
    }

    override fun initRecyclerView() {
        // The search header is added and drawerAdapter is assigned before super.initRecyclerView()
        // runs.
        adapter.addHeaderView(headerView)
        drawerAdapter = object : XBaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>(R.layout.item_labour_location_drawer_screen) {
            override fun convert(holder: BaseViewHolder, item: LabourLocationDrawerData) {
                // A pageType of 0 uses the shared default layout; any other value uses the
                // bluetooth-aware binding below.
                if (viewModel?.pageType == 0) defaultConvert(drawerAdapter, holder, item) else bluetoothConvert(drawerAdapter, holder, item)
            }
        }
        super.initRecyclerView()
    }

    /**
     * Rebuilds the group's option area from scratch on each bind. Every label gets its own
     * inflated section holding a grid and a separate option adapter.
     */
    private fun bluetoothConvert(adapter: BaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>?, holder: BaseViewHolder, drawerData: LabourLocationDrawerData) {
        holder.getView<LinearLayout>(R.id.selectLayout).run {
            removeAllViews()
            drawerData.options?.forEach { option ->
                View.inflate(holder.itemView.context, R.layout.item_labour_location_drawer_selected, null).apply {
                    findViewById<TextView>(R.id.selectTitleView).setTextOrGone(option.name)
                    // The section view is newly inflated, so each grid gets this spacing
                    // decoration exactly once.
                    findViewById<RecyclerView>(R.id.selectGridView).addItemDecoration(IntervalItemDecoration(12, 10))
                    val optionAdapter = object : XBaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>(R.layout.item_labour_location_drawer_option) {
                        override fun convert(holder: BaseViewHolder, item: LabourLocationDrawerData) {
                            holder.setText(R.id.optionView, item.name).getView<CheckBox>(R.id.optionView).apply {
                                isChecked = item.isSelected
                                setOnCheckedChangeListener { _, isChecked ->
                                    if (option.isSingleChoice && isChecked) {
                                        option.options?.forEach {
                                            it.isSelected = false
                                        }
                                    }
                                    // In the area group, any tick change unticks every option
                                    // under every label of the group, so at most one area stays
                                    // ticked.
                                    if (drawerData.name == "区域") {
                                        drawerData.options?.forEach { it ->
                                            it.options?.forEach {
                                                it.isSelected = false
                                            }
                                        }
                                        // Selecting an area swaps in the matching bluetooth base stations as the second group
                                        adapter?.data?.get(0)?.options?.forEach { label ->
                                            label.options?.forEach {
                                                // The code treats data[0] as the area group and
                                                // data[1] as the base-station group, so the drawer
                                                // list needs at least two entries.
                                                if (it.id == item.id) {
                                                    if (isChecked) {
                                                        // The tapped area's child options become the single
                                                        // unnamed label of a new base-station group, which
                                                        // replaces data[1].
                                                        val bluetoothDeviceDrawerData = LabourLocationDrawerData(
                                                                id = null,
                                                                name = "蓝牙基站",
                                                                options = mutableListOf(LabourLocationDrawerData(id = null, name = "", options = it.options))
                                                        )
                                                        adapter.data[1] = bluetoothDeviceDrawerData
                                                    } else {
                                                        // Unticking the area leaves the base-station group
                                                        // with no options.
                                                        adapter.data[1] = LabourLocationDrawerData(id = null, name = "蓝牙基站", options = null)
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    // This is set after the clearing above, so the tapped option
                                    // keeps its new state even though its siblings were reset.
                                    item.isSelected = isChecked
                                    // Redraws the whole drawer so that group titles and the
                                    // base-station group show the new selection.
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    findViewById<RecyclerView>(R.id.selectGridView).adapter = optionAdapter
                    optionAdapter.setList(option.options)
                    this@run.addView(this)
                }
            }
        }
        // The group title shows "selected" text only when an option under one of its labels is flagged.
        // Otherwise the hint view is hidden.
        drawerData.isSelected = drawerData.options?.any { label -> label.options?.any { it.isSelected } == true } ?: false
        holder
            .setText(R.id.titleView, drawerData.name)
            .setText(R.id.selectedView, if (drawerData.isSelected) "已选" + drawerData.name else "")
            .setGone(R.id.selectedView, !drawerData.isSelected)
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        // Event 4004 carries the member count. A null or unconvertible value is treated as 0.
        if(code==4004){
            val personNumber = (msg)?.transform<Int?>() ?: 0
            if(personNumber==0){
                // With zero members recyclerView1 is hidden and the header count is not rewritten,
                // so it keeps whatever text it had before.
                findViewById<RecyclerView>(R.id.recyclerView1)?.setVisibility(false)
            }else{
                findViewById<RecyclerView>(R.id.recyclerView1)?.setVisibility(true)
                // A count of 12 shows "当前人数：12人".
                headerView.findViewById<TextView>(R.id.totalMemberTextView).setTextOrEmpty("当前人数：$personNumber" + "人")
            }
        }
    }

    /**
     * ViewModelProvider(this) returns the same instance for this activity each time, so repeated
     * viewModel lookups share the filter fields.
     */
    override fun getViewModel(): LabourLocationRealTimeMemberViewModel? = ViewModelProvider(this).get(LabourLocationRealTimeMemberViewModel::class.java)

    override fun getAdapter(): BaseQuickAdapter<LabourLocationRealTimeMemberInfo, BaseViewHolder>? = adapter
}
