/*
 * Shows the labour-location member list with a search header, a right-hand filter drawer and
 * per-member status, battery, voice and trajectory actions. Search text, GPS point, base station
 * and drawer choices are all written into the shared LabourLocationMemberViewModel, and each
 * change ends with viewModel.getData() to reload the list. Every row, the drawer layout and the
 * click routing depend on viewModel.pageType: page type 0 reads workerId, phone, cooperatorName
 * and gpsStatus, while any other value reads wkId, workerPhone, unitName and beaconStatus. Results
 * come back through event(), which updates the header count or shows the outcome of a voice
 * broadcast.
 */
package cn.dorbetec.zz.location.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.contactmodule.worker.activity.WorkerDetailActivity
import cn.dorbetec.contactmodule.worker.data.WorkerData
import cn.dorbetec.zz.construction.base.kt.view.TipsAlertDialog
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.productline.labour.location.LabourLocationDrawerData
import cn.dorbetec.zz.kt.productline.labour.location.LabourLocationDrawerScreenListFragment
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.location.activity.LabourLocationDrawModelLocusActivity
import cn.dorbetec.zz.location.activity.LabourLocationIndexActivity
import cn.dorbetec.zz.location.activity.LabourPersonLucusActivity
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo
import cn.dorbetec.zz.location.model.LngLatData
import cn.dorbetec.zz.location.model.PersonnolData
import cn.dorbetec.zz.location.view.LabourLocationVoiceDialog
import cn.dorbetec.zz.location.viewmodel.LabourLocationMemberViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.L
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.init.databinding.FragmentBaseDrawerScreenListBinding
import com.sytevio.wq.component.recycle.IntervalItemDecoration
import com.sytevio.wq.modules.work.R

/**
 * Fills the generic drawer-and-list base with member rows, using
 * FragmentBaseDrawerScreenListBinding as its layout binding.
 */
class LabourLocationMemberListFragment :
    LabourLocationDrawerScreenListFragment<FragmentBaseDrawerScreenListBinding, LabourLocationMemberInfo>() {

    /**
     * Because lazy caches its first result, including null, this must first be read only after the
     * fragment's view exists. Otherwise every later drawer action silently does nothing.
     */
    private val drawerLayout by lazy {
        view?.findViewById<DrawerLayout>(R.id.drawerLayout)
    }

    /**
     * Inflated once without a parent and reused as the list header, so the search box and total
     * count keep their state across refreshes.
     */
    private val headerView: View by lazy { View.inflate(context, R.layout.header_labour_location_member, null) }

    /**
     * Toggles the drawer on the end side: a visible drawer is closed and a hidden one is opened.
     * With no layout found, it does nothing.
     */
    fun controlDrawer() {
        drawerLayout?.let {
            if (it.isDrawerVisible(Gravity.END)) it.closeDrawer(Gravity.END) else it.openDrawer(Gravity.END)
        }
    }

    /**
     * 根据gps过滤人员
     */
    fun refreshByGps(lngLatData: LngLatData) {
        // These coordinates stay in the view model after drawer reset or confirm, because those
        // handlers only clear status, areaId, corpId and deviceNum.
        viewModel.blat = lngLatData.blat
        viewModel.blng = lngLatData.blng
        viewModel.getData()
    }

    /**
     * 根据基站过滤人员
     */
    fun refreshByDeviceNum(deviceNum: String?) {
        // A null deviceNum drops the base-station filter. The next drawer confirm also overwrites
        // it unless a base-station option is selected.
        viewModel.deviceNum = deviceNum
        viewModel.getData()
    }


    override fun click() {
        super.click()
        // Reset clears the four drawer filters and every option tick but does not reload. The list
        // keeps its old results until the confirm button is pressed.
        drawerLayout?.findViewById<TextView>(R.id.resetBtn)?.setOnClickListener {
            viewModel.status = null
            viewModel.areaId = null
            viewModel.corpId = null
            viewModel.deviceNum = null
            drawerAdapter?.data?.forEach {
                it.options?.forEach {
                    it.options?.forEach { it.isSelected = false }
                }
            }
            // Redraws every group so the cleared ticks and "selected" labels disappear.
            drawerAdapter?.notifyDataSetChanged()
        }
        // Confirm rebuilds the filters from scratch: all four are nulled, then set again only from
        // ticked options, so an untouched group means no filter for that field.
        drawerLayout?.findViewById<TextView>(R.id.sureBtn)?.setOnClickListener {
            viewModel.status = null
            viewModel.areaId = null
            viewModel.corpId = null
            viewModel.deviceNum = null
            // Groups are walked in adapter order and nested options in list order. If two options
            // in the same group are ticked, the one visited last wins; for example, area ids A
            // then B leave areaId = B.
            drawerAdapter?.data?.forEach { group ->
                group.options?.forEach {
                    it.options?.forEach {
                        if (it.isSelected) {
                            // the filter is chosen by the name of the top-level drawer group
                            when (group.name) {
                                "区域" -> viewModel.areaId = it.id
                                "参建单位" -> viewModel.corpId = it.id
                                "信标状态" -> viewModel.status = it.id
                                "蓝牙基站" -> viewModel.deviceNum = it.id
                            }
                        }
                    }
                }
            }
            // The keyword and GPS point set elsewhere still apply to this reload.
            viewModel.getData()

            // The drawer is open while its confirm button is tapped, so this toggle closes it.
            controlDrawer()
        }
    }

    override fun afterViews() {
        super.afterViews()
        // Only afterTextChanged acts, so each edit (every typed or deleted character) stores the
        // whole current text as the keyword and starts a new load.
        headerView.findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword = s.toString()
                viewModel.getData()

            }
        })
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<LabourLocationMemberInfo, BaseViewHolder>?,
        view: View,
        position: Int
    ) {
        super.onItemClickListener(adapter, view, position)
        val baseData = WorkerData()
        // Page type 0 identifies the worker by workerId, other page types by wkId. A null adapter
        // or item leaves wkId null.
        baseData.wkId = if (viewModel.pageType == 0) {
            adapter?.data?.get(position)?.workerId
        } else {
            adapter?.data?.get(position)?.wkId
        }
        val args = Bundle()
        args.putSerializable("KEY_BASE_DATA", baseData)
        // A missing photo is passed as an empty string, and a null pageType is sent as 0.
        args.putString("workerPhoto", adapter?.data?.get(position)?.workerPhoto ?: "")
        args.putInt("TYPE", viewModel.pageType ?: 0)
        ActivityUtils.startToActivity(WorkerDetailActivity::class.java, args)
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call for the
     * fragment's lifetime, so all handlers here share one state.
     */
    override fun getViewModel(): LabourLocationMemberViewModel
        = ViewModelProvider(this).get(LabourLocationMemberViewModel::class.java)

    override fun initRecyclerView() {
        // The header is attached to the member adapter before the base setup runs, so it sits
        // above the first member row.
        getAdapter()?.addHeaderView(headerView)
        // The drawer adapter is assigned before the superclass setup. Each group row is drawn by
        // defaultConvert for page type 0 and by bluetoothConvert otherwise.
        drawerAdapter = object : XBaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>(
            R.layout.item_labour_location_drawer_screen
        ) {
            override fun convert(holder: BaseViewHolder, item: LabourLocationDrawerData) {
                if (viewModel.pageType == 0) {
                    defaultConvert(drawerAdapter, holder, item)
                } else {
                    bluetoothConvert(drawerAdapter, holder, item)
                }

            }
        }
        super.initRecyclerView()
    }


    /**
     * Draws one top-level drawer group: one titled grid of check boxes per subgroup, with tick
     * logic that may rebuild the base-station group. Any change redraws the whole drawer through
     * the outer adapter.
     */
    private fun bluetoothConvert(
        adapter: BaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>?,
        holder: BaseViewHolder,
        drawerData: LabourLocationDrawerData
    ) {
        val selectLayout = holder.getView<LinearLayout>(R.id.selectLayout)
        // The row holder may be recycled from another group, so old subgroup views are removed
        // before new ones are added.
        selectLayout.removeAllViews()
        drawerData.options?.forEach { option ->
            val view = View.inflate(holder.itemView.context, R.layout.item_labour_location_drawer_selected, null)
            view.findViewById<TextView>(R.id.selectTitleView).setTextOrGone(option.name)
            val selectGridAdapter = object : XBaseQuickAdapter<LabourLocationDrawerData, BaseViewHolder>(
                R.layout.item_labour_location_drawer_option
            ) {
                override fun convert(holder: BaseViewHolder, item: LabourLocationDrawerData) {
                    // The box starts from the stored flag; the listener below then keeps the model
                    // and UI in step.
                    holder.setText(R.id.optionView, item.name).getView<CheckBox>(R.id.optionView).apply {
                        isChecked = item.isSelected
                        this.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (option.isSingleChoice) {
                                if (isChecked) {
                                    option.options?.forEach { it.isSelected = false }
                                }
                            }
                            // choosing an area rebuilds the bluetooth base station group from that area's options
                            if ("区域" == drawerData.name) {
                                // Within the area group, every tap clears all area options across
                                // all subgroups, so at most the tapped area stays selected.
                                drawerData.options?.forEach {
                                    it.options?.forEach { it.isSelected = false }
                                }
                                // Lookup uses fixed positions: entry 1 is searched for the option
                                // whose id matches the tapped area, and entry 2 is replaced. The
                                // drawer therefore needs at least three groups.
                                adapter?.data?.get(1)?.apply {
                                    this.options?.forEach {
                                        it.options?.forEach {
                                            if (it.id == item.id) {
                                                if (isChecked) {
                                                    // Checking an area makes the base-station group hold
                                                    // one unnamed subgroup whose options are the matched
                                                    // area's own nested options. Any earlier
                                                    // base-station choice is dropped with the old entry.
                                                    adapter.data.set(
                                                        2, LabourLocationDrawerData(
                                                            id = null,
                                                            name = "蓝牙基站",
                                                            options = mutableListOf(
                                                                LabourLocationDrawerData(
                                                                    id = null,
                                                                    name = "",
                                                                    options = it.options
                                                                )
                                                            )
                                                        )
                                                    )
                                                } else {
                                                    // Unchecking that area leaves the base-station group
                                                    // with no options, so its row shows no grid.
                                                    adapter.data.set(
                                                        2, LabourLocationDrawerData(
                                                            id = null,
                                                            name = "蓝牙基站",
                                                            options = null
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The flag is written after any clearing, so clearing cannot undo the
                            // tapped item's new state.
                            item.isSelected = isChecked
                            // A full refresh is used because a tap can change sibling boxes, other
                            // groups and the "selected" label at once.
                            adapter?.notifyDataSetChanged()

                        }
                    }
                }
            }
            // A new decoration is added on each bind; the inflated view is fresh each time, so
            // decorations do not pile up on one list.
            view.findViewById<RecyclerView>(R.id.selectGridView).apply {
                addItemDecoration(IntervalItemDecoration(12, 10))
                this.adapter = selectGridAdapter
            }
            // A null options list leaves the grid empty.
            selectGridAdapter.setList(option.options)
            selectLayout.addView(view)
        }
        drawerData.apply {
            // A group counts as selected when any option in any of its subgroups is selected.
            isSelected = drawerData.options?.any { sub -> sub.options?.any { it.isSelected } == true } == true
        }
        // Shows "已选" plus the group name when the group has any ticked option, and hides the label
        // otherwise.
        holder.setText(R.id.titleView, drawerData.name)
            .setText(R.id.selectedView, if (drawerData.isSelected) "已选${drawerData.name}" else "")
            .setGone(R.id.selectedView, !drawerData.isSelected)
    }

    companion object {
        @JvmStatic
        fun newInstance(pageType: Int) = LabourLocationMemberListFragment().apply {
            // Only the page type is stored, under the same "TYPE" key that item clicks forward to
            // the worker detail screen.
            arguments = Bundle().apply {
                putInt("TYPE", pageType)
            }
        }
    }

    /**
     * Created with the fragment and returned by getAdapter(). Its binding reads viewModel.pageType
     * on each row, so a row's look depends on the page type at bind time.
     */
    private val memberAdapter =
        object : XBaseQuickAdapter<LabourLocationMemberInfo, BaseViewHolder>(R.layout.item_labour_location_member) {
            override fun convert(holder: BaseViewHolder, item: LabourLocationMemberInfo) {
                BitmapUtil.getInstance().load(holder.getView<ImageView>(R.id.headImageView), item.workerPhoto)
                // Name and phone are joined by three spaces; page type 0 uses phone and other page
                // types use workerPhone.
                holder.setText(
                    R.id.nameAndPhoneTextView,
                    item.workerName + "   " + if (viewModel.pageType == 0) item.phone else item.workerPhone
                )
                    .setText(
                        R.id.groupAndRoleTextView,
                        item.groupName + "   " + item.professionName
                    )
                    .setText(
                        R.id.cooperatorNameTextView,
                        if (viewModel.pageType == 0) item.cooperatorName else item.unitName
                    )
                // Battery text and bar treat a null rate as 0, giving "0%" and an empty bar. Both
                // start visible only for page type 0, and the status branch below may hide them
                // again.
                holder.getView<TextView>(R.id.tv_progress).apply {
                    setTextOrEmpty((item.betteryRate ?: 0).toString() + "%")
                    setVisibility(viewModel.pageType == 0) }
                val progressBar = holder.getView<ProgressBar>(R.id.pg_progress)
                progressBar.progress = item.betteryRate ?: 0
                progressBar.setVisibility(viewModel.pageType == 0)
                // The voice action is offered only on page type 0 and only for gpsStatus 1 or 2;
                // every other row hides it, so no old listener is reachable from a recycled row.
                if (viewModel.pageType == 0 && (item.gpsStatus == 1 || item.gpsStatus == 2)) {
                    holder.getView<TextView>(R.id.voiceTextView).apply { setVisibility(true) }.setOnClickListener {
                        showVoiceDialog(item.workerId, item.workerName)
                    }
                } else {
                    holder.getView<TextView>(R.id.voiceTextView).setVisibility(false)
                }

                holder.getView<TextView>(R.id.statusTextView).apply {
                    // Each branch sets the icon, battery visibility and click action as side
                    // effects, then yields the label assigned to text. For example, gpsStatus 2
                    // shows the outside-region icon, keeps the battery visible, toasts on tap and
                    // reads "区域外".
                    text = if (viewModel.pageType == 0) {
                        when (item.gpsStatus) {
                            1 -> {
                                setDrawableOrEmpty(drawable = R.drawable.icon_labour_location_member_active, direction = "top")
                                progressBar.setVisibility(true)
                                holder.getView<TextView>(R.id.tv_progress).setVisibility(true)
                                setOnClickListener {
                                    activity?.transform<LabourLocationIndexActivity>()?.launchMap(item.imei)
                                }
                                "活跃"
                            }
                            2 -> {
                                setDrawableOrEmpty(drawable = R.drawable.icon_labour_location_member_outside_region, direction = "top")
                                progressBar.setVisibility(true)
                                holder.getView<TextView>(R.id.tv_progress).setVisibility(true)
                                setOnClickListener {
                                    L.toastShort("为保护隐私，区域外人员不显示实时位置")
                                }
                                "区域外"
                            }
                            else -> {
                                setDrawableOrEmpty(drawable = R.drawable.icon_labour_location_member_offline, direction = "top")
                                progressBar.setVisibility(false)
                                holder.getView<TextView>(R.id.tv_progress).setVisibility(false)
                                setOnClickListener {
                                    L.toastShort("该人员信标离线，无法获取实时位置")
                                }
                                "离线"
                            }
                        }
                    } else {
                        // Other page types have only two states: beaconStatus 1 opens the drawing
                        // view for this member, and anything else, including null, is shown as
                        // outside the region.
                        when (item.beaconStatus) {
                            1 -> {
                                setDrawableOrEmpty(drawable = R.drawable.icon_labour_location_member_active, direction = "top")
                                setOnClickListener {
                                    activity?.transform<LabourLocationIndexActivity>()?.launchDraw(item)
                                }
                                "活跃"
                            }
                            else -> {
                                setDrawableOrEmpty(drawable = R.drawable.icon_labour_location_member_outside_region, direction = "top")
                                setOnClickListener {
                                    L.toastShort("为保护隐私，区域外人员不显示实时位置")
                                }
                                "区域外"
                            }
                        }
                    }
                }
                // Page type 0 sends only imei and name inside a PersonnolData under "basedata";
                // other page types pass the whole member item under "DATA".
                holder.getView<TextView>(R.id.trajectoryTextView).setOnClickListener {
                    if (viewModel.pageType == 0) {
                        val data = PersonnolData()
                        data.imei = item.imei
                        data.workerName = item.workerName
                        val bundle = Bundle()
                        bundle.putSerializable("basedata", data)
                        ActivityUtils.startToActivity(LabourPersonLucusActivity::class.java, bundle)
                    } else {
                        ActivityUtils.startToActivity(
                            LabourLocationDrawModelLocusActivity::class.java,
                            Bundle().apply {
                                putSerializable("DATA", item)
                            })
                    }
                }
            }

        }
    /**
     * Always returns the same memberAdapter, so header insertion and the base class work on one
     * instance.
     */
    override fun getAdapter(): BaseQuickAdapter<LabourLocationMemberInfo, BaseViewHolder> {
        return memberAdapter
    }

    /**
     * Created on the first confirmed voice request and then reused for the fragment's lifetime.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Does nothing when the fragment is detached, since activity is null. A null name shows as
     * empty text.
     */
    private fun showVoiceDialog(workId: String?, workName: String?) {
        activity?.run {
            LabourLocationVoiceDialog.Builder(this)
                .setContent(workName ?: "")
                .onSureClickListener {
                    if (progressDialog == null) {
                        progressDialog = ProgressDialog(this)
                    }
                    // The dialog passes its entered value as it; success and failure come back as
                    // event types 4016 and 4017.
                    viewModel.addVoice(workId, it)
                }
                .build().show()
        }
    }

    /**
     * The base class handles the event first; the three types below only add UI updates.
     */
    override fun event(type: Int?, t: Any?) {
        super.event(type, t)
        when (type) {
            4004 -> {
                // The payload is read as an Int; a null or missing value becomes 0. For example,
                // 12 shows "当前人数：12人" in the header and makes recyclerView1 visible.
                val size = t?.transform<Int>() ?: 0
                this.view?.findViewById<RecyclerView>(R.id.recyclerView1)?.setVisibility(true)
                this.headerView.findViewById<TextView>(R.id.totalMemberTextView).setTextOrEmpty("当前人数：${size}人")
            }
            // Shows a plain tip that the voice broadcast was sent.
            4016 -> {
                activity?.run {
                    TipsAlertDialog.Builder(this)
                        .setContent("语音播报发送成功")
                        .build().show()
                }
            }
            // Shows a titled tip that the device timed out and should be reconnected.
            4017 -> {
                activity?.run {
                    TipsAlertDialog.Builder(this)
                        .setTitle("语音播放失败提示")
                        .setContent("设备处理超时，请重新连接")
                        .build().show()
                }
            }
        }
    }
}
