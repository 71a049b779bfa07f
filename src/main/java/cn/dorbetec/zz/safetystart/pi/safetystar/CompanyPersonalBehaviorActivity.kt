/*
 * Shows a paged list of personal behavior statistics that can be narrowed by project,
 * participating unit and group, and opens a worker's details on tap. The project comes from the
 * intent or from a dialog opened by tapping the toolbar title. Unit and group come from a
 * two-column wheel dialog opened from the menu. Both option lists are fetched through the view
 * model only on first use; their observers fill local lists and then show the dialog. Each filter
 * change writes `pjId`, `cId` or `gId` and calls `onRefresh`, which leads back to `getRemoteData`
 * with the current filters.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.contactmodule.R as MR
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.safetystart.pi.adapter.CompanyBehaviorSafetyStarAdapter
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity
import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy
import cn.dorbetec.zz.safetystart.pi.data.GroupData
import cn.dorbetec.zz.safetystart.pi.data.ProjectData
import cn.dorbetec.zz.safetystart.pi.data.UiBehavior
import cn.dorbetec.zz.safetystart.pi.data.UnitData
import cn.dorbetec.zz.safetystart.pi.util.IntentUtil
import cn.dorbetec.zz.safetystart.pi.view.wheel.ColumnWheelDialog
import cn.dorbetec.zz.safetystart.pi.viewmodel.CompanyBehaviorSafetyStarViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.L
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.BehavioralRecordData
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil
import android.os.Bundle

class CompanyPersonalBehaviorActivity :
    BaseListActivity<RefreshRecyclerviewBinding, CompanyBehaviorSafetyStarViewModel>(){


    /**
     * Unit and group filters, taken from `cooperatorId` and `groupId` of the wheel selection; null
     * means no filter and selects wheel index 0.
     */
    private var cId: String? = null
    private var gId: String? = null
    private var pjId: String? = null
    /**
     * Placeholder entries placed at the head of each selection list. The project entry's null id
     * sets `pjId` to null when chosen, so every unit is offered again.
     */
    private val defaultProject = ProjectData("全部", null)
    private val defaultUnit = UnitData("请选择参建单位", null)
    private val defaultGroup = GroupData("请选择班组", null)
    /**
     * Extras written by `CompanyProjectBehaviorActivity`; a missing "ID" leaves `pjId` null and
     * the title "全部".
     */
    private val transPjId: String? by lazy { intent.getStringExtra("ID") }
    private val transPjName by lazy { intent.getStringExtra("DATA") }

    // BehavioralStar
    private val mStrategy: Int by lazy { intent.getIntExtra("show_strategy",ShowStrategy.ALL.value()) }
    private val mRewardsText: String by lazy { intent.getStringExtra("rewards_text") ?: "点券" }
    private val mToggleExchange: Boolean by lazy { intent.getBooleanExtra("exchange_switch", false) }

    /**
     * Filled from the view model observers; `pjList` stays empty until the first project fetch,
     * and the title click relies on that to decide whether to fetch.
     */
    private val pjList = ArrayList<ProjectData>()
    private var wheelUnitList = ArrayList<UnitData>()
    private var wheelGroupList = ArrayList<GroupData>()

    override fun createAdapter(): CompanyBehaviorSafetyStarAdapter {
        return CompanyBehaviorSafetyStarAdapter(mStrategy,mToggleExchange,mRewardsText)
    }

    /**
     * The record is built even when `personalBehavior` is null, so the details screen then opens
     * with an empty record. Strategy, reward text and exchange flag are passed on unchanged.
     */
    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)?.transform<UiBehavior>()
        item?.let { behavior ->
            val data = BehavioralRecordData().apply {
                behavior.personalBehavior?.let {
                    wkId = it.wkId
                    workerName = it.workerName
                    workerPhoto = it.workerPhoto
                    unitName = it.unitName
                    groupName = it.groupName
                    idCard = it.idCard
                    pjId = it.projectId
                }
            }
            val intent = IntentUtil.newIntent(this, BehavioralDetailsActivity::class.java,mStrategy,mRewardsText,mToggleExchange)
            intent.putExtra("BehavioralRecordData", data)
            startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        pjId = transPjId
        // The drop-down arrow beside the title marks it as the project selector.
        setToolbar(if (pjId == null) "全部" else transPjName, R.drawable.icon_bs_drop_down)
        mViewModel.uiBehaviorLiveData.observe(this) {
            // Each page result ends the swipe refresh and is handed to the base list through
            // `setData`.
            mSwipeRefreshLayout.setRefreshEnd()
            setData(it)
        }
        // On a non-null result, the list is rebuilt as the placeholder followed by the non-null
        // projects, so repeated fetches do not pile up entries.
        mViewModel.projectListLiveData.observe(this) { list ->
            hideLoadingDialog()
            list?.let {
                pjList.clear()
                pjList.add(defaultProject)
                for (i in it) {
                    i?.let {
                        pjList.add(i)
                    }
                }
            }
            if (pjList.isEmpty()) {
                L.toastShort("无项目列表数据~")
            } else {
                showProjectListWindow()
            }
        }
        // Units and groups arrive in one mixed list and are split by type. Entries are appended,
        // so the lists are cleared on project change before the next fetch.
        mViewModel.wheelListLiveData.observe(this){
            hideLoadingDialog()
            it?.let {
                for (wheel in it) {
                    if(wheel==null) continue
                    if(wheel is UnitData){
                        wheelUnitList.add(wheel)
                    }else if(wheel is GroupData){
                        wheelGroupList.add(wheel)
                    }
                }
            }
            // The dialog opens even if nothing arrived; it then offers only the placeholders.
            this.showSearchCriteriaDialog()
        }
    }

    private fun setToolbar(text: String?, imgResId: Int) {
        tvTitle?.run {
            val drawable = resources.getDrawable(imgResId, null)
            // The arrow is sized to 10×6 dp, because `setCompoundDrawables` uses the bounds as
            // given.
            drawable.setBounds(
                0,
                0,
                DensityUtil.dip2px(this@CompanyPersonalBehaviorActivity, 10f),
                DensityUtil.dip2px(this@CompanyPersonalBehaviorActivity, 6f)
            )
            compoundDrawablePadding = DensityUtil.dip2px(this@CompanyPersonalBehaviorActivity, 4f)
            setCompoundDrawables(null, null, drawable, null)
            setTextOrEmpty(text)
            setOnClickListener {
                if(pjList.isEmpty()){
                    showLoadingDialog("请稍候..")
                    mViewModel.getProjectList()
                }else{
                    showProjectListWindow()
                }
            }
        }
    }

    override fun getRemoteData() {
        // The last argument is 2 for the NEGATIVE strategy and 1 for every other strategy; paging
        // comes from the base class `page`.
        if(mStrategy==ShowStrategy.NEGATIVE.value()){
            mViewModel.getPersonalBehaviorStatistics(page, pjId,cId,gId,2)
        }else {
            mViewModel.getPersonalBehaviorStatistics(page, pjId, cId,gId,1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MR.menu.menu_img, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuSearchItem = menu.findItem(MR.id.menu_img)
        menuSearchItem.setIcon(R.drawable.ic_group_search_24)
        return super.onPrepareOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId==MR.id.menu_img){
            // An empty unit list triggers a fetch, and the `wheelListLiveData` observer then shows
            // the dialog.
            if(wheelUnitList.size<1){
                showLoadingDialog("请稍候..")
                mViewModel.getUnitAndGroupList(pjId)
            }else{
                showSearchCriteriaDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showSearchCriteriaDialog() {
        val dialog = ColumnWheelDialog<UnitData,GroupData>(this)
        dialog.show()
        dialog.setTitle("")
        // Confirming copies the ids of the chosen entries, or null when nothing is chosen, and
        // reloads from the first page.
        dialog.setOKButton { _, item0, item1 ->
            cId = item0?.cooperatorId
            gId = item1?.groupId
            onRefresh()
            false
        }
        // Units are limited to the current project, or all units when `pjId` is null.
        val unitWheelItems = getUnitWheelItems(pjId)
        dialog.setItems0(unitWheelItems)
        // The previous unit choice is restored by id. Without a saved id, index 0 (the
        // placeholder) is used.
        val item0 = if(cId==null)0 else getSelectedUnitIndex(unitWheelItems)
        dialog.setSelected0(item0)
        // Each unit change rebuilds the group column from that unit's `cooperatorId` and restores
        // the saved group when it is present.
        dialog.setOnWheelView0SelectedListener { _, selected ->
            val groupWheelItems = getGroupWheelItems(unitWheelItems?.get(selected)?.cooperatorId)
            dialog.setItems1(groupWheelItems)
            val item1 = if(gId==null)0 else getSelectedGroupIndex(groupWheelItems)
            dialog.setSelected1(item1)
        }
    }

    /**
     * Linear search by id that returns the first match, or 0 when there is none. For example, with
     * entries [placeholder, A, B] and `cId` equal to B's id, it returns 2.
     */
    private fun getSelectedUnitIndex(list: Array<UnitData>?): Int{
        var index = 0
        list?.forEach {
            if(it.cooperatorId==cId) return index else index++
        }
        return 0
    }
    private fun getSelectedGroupIndex(list: Array<GroupData>?): Int{
        var index = 0
        list?.forEach {
            if(it.groupId==gId) return index else index++
        }
        return 0
    }

    /**
     * A null `cId` matches no group, so the result holds only the placeholder group.
     */
    private fun getGroupWheelItems(cId: String?): Array<GroupData>? {
        val list = ArrayList<GroupData>()
        wheelGroupList.forEach {
            if(cId!=null && it.cooperatorId==cId){
                list.add(it)
            }
        }
        // Works on the result of `transform`; if that is null, the method returns null and no
        // placeholder is added.
        val data = list.transform<ArrayList<GroupData>>()
        data?.add(0,defaultGroup)
        return data?.toTypedArray<GroupData>()
    }

    /**
     * Keeps units whose `projectId` equals `pId`, or every unit when `pId` is null, then puts the
     * placeholder at index 0.
     */
    private fun getUnitWheelItems(pId: String?): Array<UnitData>? {
        val list = ArrayList<UnitData>()
        wheelUnitList.forEach {
            if(pId==null || it.projectId==pId){
                list.add(it)
            }
        }
        val data = list.transform<ArrayList<UnitData>>()
        data?.add(0,defaultUnit)
        return data?.toTypedArray<UnitData>()
    }

    private fun showProjectListWindow(){
        // Collect the project titles
        val ss = pjList.map { it.projectTitle }
        // Show an AlertDialog with the list of project titles
        val builder = AlertDialog.Builder(this)
        builder.setTitle("请选择项目")
            .setItems(ss.toTypedArray()) { _, which ->
                // Handle the selected item here
                val projectData = pjList[which]
                pjId = projectData.projectId
                tvTitle.setTextOrEmpty(projectData.projectTitle)
                // A new project invalidates the unit and group choices and the cached options.
                // Clearing them makes the next menu tap fetch the lists for this project.
                cId = null
                gId = null
                wheelUnitList.clear()
                wheelGroupList.clear()
                onRefresh()
            }
            .setNegativeButton("取消", null)

        // Create and show the AlertDialog
        val dialog = builder.create()
        dialog.show()
    }

    override fun isEnableRefresh(): Boolean = true

    override fun isLoadMore(): Boolean = true

    override fun itemDecoration(): RecyclerView.ItemDecoration? = null
}
