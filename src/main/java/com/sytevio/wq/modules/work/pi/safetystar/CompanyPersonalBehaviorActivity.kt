/*
 * Shows a paged list of per-worker behavior statistics. The toolbar title works as a project
 * picker, and a menu icon opens a two-column wheel that filters by participating unit and group.
 * The project, unit and group lists are fetched through the view model on first use and kept in
 * local lists. The LiveData observers fill those lists and then open the matching picker. Picking
 * a project clears the unit and group filters and caches, then calls onRefresh, which reloads
 * through getRemoteData using the current pjId, cId and gId.
 */
package com.sytevio.wq.modules.work.pi.safetystar

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.L
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.pi.adapter.CompanyBehaviorSafetyStarAdapter
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralDetailsActivity
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralRecordData
import com.sytevio.wq.modules.work.pi.consant.ShowStrategy
import com.sytevio.wq.modules.work.pi.data.GroupData
import com.sytevio.wq.modules.work.pi.data.ProjectData
import com.sytevio.wq.modules.work.pi.data.UiBehavior
import com.sytevio.wq.modules.work.pi.data.UnitData
import com.sytevio.wq.modules.work.pi.util.IntentUtil
import com.sytevio.wq.modules.work.pi.view.wheel.ColumnWheelDialog
import com.sytevio.wq.modules.work.pi.view.wheel.WheelView
import com.sytevio.wq.modules.work.pi.viewmodel.CompanyBehaviorSafetyStarViewModel
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil
import java.io.Serializable
import cn.dorbetec.contactmodule.R as MR

class CompanyPersonalBehaviorActivity :
    BaseListActivity<CompanyBehaviorSafetyStarViewModel>() {
    /**
     * Unit cooperatorId and group groupId filters: null means no filter. The wheel's OK callback
     * sets them, and picking a project resets them.
     */
    private var cId: String? = null
    private var gId: String? = null


    /**
     * Current project filter, seeded from the "ID" extra; null stands for all projects.
     */
    private var pjId: String? = null

    /**
     * Placeholders with null ids: defaultProject heads pjList, and defaultUnit and defaultGroup
     * head each wheel column, so choosing index 0 clears that filter.
     */
    private val defaultProject by lazy { ProjectData("全部", null) }
    private val defaultUnit by lazy { UnitData("请选择参建单位", null) }
    private val defaultGroup by lazy { GroupData("请选择班组", null) }

    private val transPjId by lazy { intent.getStringExtra("ID") }
    private val transPjName by lazy { intent.getStringExtra("DATA") } /*项目名*/
    private val mStrategy by lazy { intent.getIntExtra("show_strategy", ShowStrategy.ALL.value()) } /*显示策略,同枚举ShowStrategy*/
    private val mRewardsText by lazy { intent.getStringExtra("rewards_text") ?: "点券" } /*奖励单位名称*/
    private val mToggleExchange by lazy { intent.getBooleanExtra("exchange_switch", false) } /*是否开启兑换功能*/

    /**
     * An empty pjList means projects are not loaded yet, so a title tap fetches them. The wheel
     * lists hold every unit and group returned for the current project and are filtered per column
     * when the dialog opens.
     */
    private val pjList = arrayListOf<ProjectData?>()
    private var wheelUnitList = arrayListOf<UnitData?>()
    private var wheelGroupList = arrayListOf<GroupData?>()

    override fun createAdapter() = CompanyBehaviorSafetyStarAdapter(mStrategy,mToggleExchange,mRewardsText)

    /**
     * If the item does not transform to a UiBehavior, nothing happens; if personalBehavior is
     * null, an empty record is still passed on.
     */
    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item: UiBehavior? = adapter?.getItem(position)?.transform()
        item?.let {
            val data = BehavioralRecordData()
            it.personalBehavior?.run {
                data.wkId = wkId
                data.workerName = workerName
                data.workerPhoto = workerPhoto
                data.unitName = unitName
                data.groupName = groupName
                data.idCard = idCard
                data.pjId = projectId
            }
            // The same strategy, reward text and exchange flag are forwarded so the details screen
            // shows the same options.
            val intent = IntentUtil.newIntent(this, BehavioralDetailsActivity::class.java, mStrategy, mRewardsText, mToggleExchange)
            intent.putExtra("BehavioralRecordData", data as Serializable)
            startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        pjId = transPjId

        setToolbar(if (pjId == null) "全部" else transPjName, R.drawable.icon_bs_drop_down)
        mViewModel.uiBehaviorLiveData.observe(this, {
            mSwipeRefreshLayout.setRefreshEnd()
            setData(it)
        })

        // A non-null response rebuilds pjList with defaultProject first and skips null entries, so
        // the list is then non-empty. A null response keeps the previous contents, and the toast
        // appears only if nothing was ever loaded.
        mViewModel.projectListLiveData.observe(this, {
            hideLoadingDialog()
            it?.let {
                pjList.clear()
                pjList.add(defaultProject)
                it.forEach { e ->
                    e?.run { pjList.add(this) }
                }
            }
            if (pjList.isEmpty()) {
                L.toastShort("无项目列表数据~")
            } else {
                showProjectListWindow()
            }
        })
        // Units and groups from the mixed response are appended; nulls and other types are
        // ignored. These lists are cleared only when a project is picked, and the dialog opens
        // even when the response is null.
        mViewModel.wheelListLiveData.observe(this, {
            hideLoadingDialog()
            it?.run {
                forEach { ei ->
                    if (ei != null) {
                        if (ei is UnitData) wheelUnitList.add(ei)
                        else if (ei is GroupData) {
                            wheelGroupList.add(ei)
                        }
                    }
                }
            }
            showSearchCriteriaDialog()
        })
    }

    private fun setToolbar(text: String?, imgResId: Int) {
        tvTitle?.run {
            // The drawable needs bounds for setCompoundDrawables. It is sized 10 x 6 dp and drawn
            // right of the title with 4 dp padding.
            val icon = resources.getDrawable(imgResId, null)
            val cdp = DensityUtil.dip2px(this@CompanyPersonalBehaviorActivity, 4f).toFloat()
            icon.setBounds(0, 0, DensityUtil.dip2px(context, 10f), DensityUtil.dip2px(context, 6f))
            compoundDrawablePadding = cdp.toInt()
            setCompoundDrawables(null, null, icon, null)
            this.setTextOrEmpty(text)
            // The first tap loads projects and the observer then shows the picker; later taps
            // reuse the cached list.
            setOnClickListener {
                if (pjList.isEmpty()) {
                    showLoadingDialog("请稍候..")
                    mViewModel.getProjectList()
                } else {
                    showProjectListWindow()
                }
            }
        }
    }

    override fun getRemoteData() {
        // The last argument is 2 for the NEGATIVE strategy and 1 for every other strategy; page
        // comes from the base list activity.
        if(mStrategy==ShowStrategy.NEGATIVE.value()){
            mViewModel.getPersonalBehaviorStatistics(page, pjId, cId, gId,2)
        }else{
            mViewModel.getPersonalBehaviorStatistics(page, pjId, cId, gId,1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MR.menu.menu_img, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Swaps the shared menu item's icon for the search icon.
        menu.findItem(MR.id.menu_img).setIcon(R.drawable.ic_group_search_24)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MR.id.menu_img) {
            // Only the unit list is checked, so a response with groups but no units triggers
            // another fetch on the next tap. The observer opens the dialog once the data arrives.
            if (wheelUnitList.size < 1) {
                showLoadingDialog("请稍候..")
                mViewModel.getUnitAndGroupList(pjId)
            } else {
                showSearchCriteriaDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showSearchCriteriaDialog() {
        val dialog = ColumnWheelDialog<UnitData, GroupData>(this@CompanyPersonalBehaviorActivity)
        dialog.show()
        dialog.setTitle("")
        dialog.setOKButton(object : ColumnWheelDialog.OnClickCallBack<UnitData, GroupData> {

            // Choosing the default entries yields null ids and removes those filters before the
            // list reloads.
            override fun callBack(view: View?, unit: UnitData?, group: GroupData?): Boolean {
                cId = unit?.cooperatorId
                gId = group?.groupId

                onRefresh()
                return false
            }
        })

        val unitWheelItems = getUnitWheelItems(pjId)
        dialog.setItems0(unitWheelItems)
        // Reselects the earlier unit; an id that is no longer present falls back to index 0.
        dialog.setSelected0(if (cId == null) 0 else getSelectedUnitIndex(unitWheelItems))
        // Each unit selection refills the group column with that unit's groups. The default unit
        // has a null cooperatorId, so its group column holds only defaultGroup.
        dialog.setOnWheelView0SelectedListener(object : WheelView.OnSelectedListener {
            override fun onSelected(context: Context?, index: Int) {
                val cooperatorId: String? = unitWheelItems?.get(index)?.cooperatorId
                val groupWheelItems = getGroupWheelItems(cooperatorId)
                dialog.setItems1(groupWheelItems)
                dialog.setSelected1(if (gId == null) 0 else getSelectedGroupIndex(groupWheelItems))
            }
        })
    }

    /**
     * indexOfFirst returns -1 when there is no match, and coerceAtLeast(0) turns that into 0, the
     * default entry. For example, a stale cId gives -1, which becomes 0.
     */
    private fun getSelectedUnitIndex(units: Array<UnitData?>?) = units?.indexOfFirst { it?.cooperatorId == cId }?.coerceAtLeast(0) ?: 0

    private fun getSelectedGroupIndex(groups: Array<GroupData?>?) = groups?.indexOfFirst { it?.groupId == gId }?.coerceAtLeast(0) ?: 0

    /**
     * The parameter shadows the cId field. A null id matches no group, which leaves only the
     * placeholder.
     */
    private fun getGroupWheelItems(cId: String?): Array<GroupData?>? {
        val filter = wheelGroupList.filter { cId != null && it?.cooperatorId == cId }.transform<ArrayList<GroupData?>>()
        filter?.add(0, defaultGroup)
        return filter?.toTypedArray()
    }

    private fun getUnitWheelItems(pjId: String?): Array<UnitData?>? {
        // A null pjId keeps every cached unit; otherwise only units whose projectId matches are
        // kept.
        val filter = wheelUnitList.filter { pjId == null || it?.projectId == pjId }.transform<ArrayList<UnitData?>>()
        filter?.add(0, defaultUnit)
        return filter?.toTypedArray()
    }

    private fun showProjectListWindow() {
        // The !! depends on pjList holding only non-null entries, which the observer ensures.
        val itemsTitle = pjList.map { it!!.projectTitle }.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle("请选择项目")
            .setItems(itemsTitle) { _, which ->
                val pj = pjList[which]!!
                // Picking defaultProject sets pjId to null, meaning all projects.
                pjId = pj.projectId
                tvTitle.setTextOrEmpty(pj.projectTitle)
                cId = null
                gId = null
                // Clearing the caches makes the next filter tap fetch units and groups for the new
                // project.
                wheelUnitList.clear()
                wheelGroupList.clear()
                onRefresh()
            }
            .setNegativeButton("取消", null).show()
    }

    /**
     * Paging and pull-to-refresh are enabled, and no item decoration is added.
     */
    override fun isLoadMore() = true

    override fun isEnableRefresh() = true

    override fun itemDecoration(): RecyclerView.ItemDecoration? = null
}
