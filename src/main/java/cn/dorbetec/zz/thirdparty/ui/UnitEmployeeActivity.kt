/*
 * Shows a department's employees as an indexed list with header rows, and lets the user add
 * members through another screen or pick members to remove. initView reads the department and unit
 * ids into the view model and wires the side index bar, whose touches go through loadPosition and
 * come back on mPositionLiveData as a scroll position. The operate flag switches between browsing
 * (0) and selecting (1); row icon taps and the "choose all" menu item both go through resetMember,
 * which keeps selectList, the horizontal strip of chosen photos and the bottom bar in step.
 * Removals and additions go to the view model, and any emission on resultLiveData runs
 * refreshMembers, which enqueues a worker and reloads the list once it finishes.
 */
package cn.dorbetec.zz.thirdparty.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import cn.dorbetec.commonmodule.widge.SideIndexBar
import cn.dorbetec.contactmodule.R
import cn.dorbetec.zz.base.data.UnitOrganizationParam
import cn.dorbetec.zz.base.enums.UnitOrganizationModelEnum
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.room.table.UnitEmployee
import cn.dorbetec.zz.thirdparty.viewmodule.UnitEmployeeViewModel
import cn.dorbetec.zz.thirdparty.worker.UnitEmployeeWorkManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.glide.model.GlideUuid
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.ScreenUtil
import com.sytevio.wq.component.view.title_pop.TitleItem
import com.sytevio.wq.component.view.title_pop.TitlePopup
import com.sytevio.wq.data.MultiItemData
import com.sytevio.wq.data.global.Constant

class UnitEmployeeActivity : BaseListActivity<MultiItemData<UnitEmployee>>(){

    /**
     * Selection mode: 0 hides the row check icons and shows the "more" menu icon, 1 shows the
     * icons and turns the menu item into a "choose all" toggle.
     */
    var operate = 0
    var pjId: String? = null
    var titlePopup: TitlePopup? = null
    var bottom: ConstraintLayout? = null
    var submit: TextView? = null
    var memberAdapter:MemberAdapter? = null
    var mOverlayTextView: TextView? = null
    var mIndexBar : SideIndexBar? = null
    /**
     * Employees chosen for removal; created in initView and handed to memberAdapter as its data,
     * so every change here is followed by a memberAdapter refresh.
     */
    private var selectList: MutableList<UnitEmployee?>? = null
    
    override fun getContentLayoutId(): Int {
        return R.layout.unit_organization_employee
    }

    override fun getViewModel(): UnitEmployeeViewModel {
        return ViewModelProvider(this)[UnitEmployeeViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        
        // Bundle.getInt returns 0 for a missing key, so the department and unit ids become 0 when
        // the extras lack them.
        intent?.extras?.apply {
            getViewModel().deptId = getInt(Constant.ID)
            pjId = getString(Constant.PJID)
            getViewModel().unitId = getInt("UNITID")
        }
        
       tvTitle?.text = "部门员工"

        // Must exist before memberAdapter is built below, because that adapter is given this list.
        selectList = mutableListOf()
        mOverlayTextView = findViewById(R.id.cp_overlay)
        mIndexBar = findViewById(R.id.cp_side_index_bar)
        mIndexBar?.apply {
            setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this@UnitEmployeeActivity))
        }
        mIndexBar?.setOverlayTextView(mOverlayTextView)
        // The touched index letter is looked up by the view model in the list's current data; the
        // matching position arrives through mPositionLiveData below.
        mIndexBar?.setOnIndexChangedListener(object : SideIndexBar.OnIndexTouchedChangedListener {
            override fun onIndexChanged(s: String?, position: Int) {
                getViewModel().loadPosition(adapter.data, s)
            }
        })

        bottom = findViewById(R.id.cl_bottom)
        memberAdapter = MemberAdapter().apply {
            data = selectList as MutableList<UnitEmployee?>
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.adapter = memberAdapter

        findViewById<TextView>(R.id.submit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                getViewModel().removeMembers(selectList)
            }
        })

        
        // Keeps the submit view so resetMember can write the selected count into it.
        submit = findViewById(R.id.submit)
        submit?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                getViewModel().removeMembers(selectList)
            }
        })
        // Offset 0 puts the matched header or row at the top of the main list held by the base
        // class, not the selection strip.
        getViewModel().mPositionLiveData.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                integer?.let {position ->
                    (recycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
            }
        })
        // The Boolean value is ignored: any result from adding or removing members triggers a
        // reload.
        getViewModel().resultLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                refreshMembers()
            }
        })
    }


    override fun getAdapter(): BaseQuickAdapter<MultiItemData<UnitEmployee>, BaseViewHolder> {
        return adapter
    }


    /**
     * Type 3 is a header whose title is bound, type 5 is an employee row; type 1 uses the header
     * layout but convert binds nothing for it.
     */
    private val adapter = object : BaseMultiItemQuickAdapter<MultiItemData<UnitEmployee>, BaseViewHolder>(null){
        init {
            addItemType(3, R.layout.common_row_head)
            addItemType(1, R.layout.common_row_head)
            addItemType(5, R.layout.unit_employee_item)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemData<UnitEmployee>) {
            when(holder.itemViewType){
                3 -> {
                    holder.setText(R.id.tv_title, item.title)
                }
                5 -> {
                    holder.setText(R.id.name, item.data?.memberName)
                        .setGone(R.id.iv_icon, operate == 0)
                    val iconView = holder.getView<ImageView>(R.id.iv_icon)
                    // The checked state lives on the item, so a recycled row shows the right state
                    // again when rebound.
                    iconView.isSelected = item.isChecked
                    // Flips the icon, copies the new state onto the item, then toggles the
                    // employee in selectList; del is false but only matters when no employee is
                    // passed.
                    iconView.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            v?.apply {
                                isSelected = !isSelected
                            }
                            item.isChecked = iconView.isSelected
                            resetMember(item.data, false)
                        }

                    })
                    // Loads the employee's photo through the GlideUuid model, with the people
                    // drawable shown until it loads.
                    Glide.with(context)
                        .load(GlideUuid(item.data?.memberPicture))
                        .placeholder(R.drawable.people)
                        .into(holder.getView(R.id.photo))
                }
            }
            
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_img, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the menu item follows the current operate
     * value.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        when (operate) {
            0 -> {
                menu.findItem(R.id.menu_img)?.apply {
                    icon = getDrawable(R.drawable.icon_menu_more)
                    title = ""
                }
            }
            1 -> {
                menu.findItem(R.id.menu_img)?.apply {
                    icon = null
                    title = getString(R.string.chooseall)
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_img) {
            when (operate) {
                0 -> {
                    if (null == titlePopup) {
                        // The popup is built once and reused on later taps.
                        titlePopup = TitlePopup(this, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        titlePopup?.addAction(TitleItem(SytevioApplication.getInstance(), 0, getString(R.string.add_employees), R.drawable.icon_rolesadd))
                        titlePopup?.addAction(TitleItem(SytevioApplication.getInstance(), 0, getString(R.string.remove_members), R.drawable.icon_reolse_move))
                        titlePopup?.setItemOnClickListener(object : TitlePopup.OnItemOnClickListener {
                            override fun onItemClick(titleItem: TitleItem, index: Int) {
                                when (index) {
                                    0 -> {
                                        val intent = Intent(this@UnitEmployeeActivity, UnitOrganizationActivity::class.java)
                                        val bundle = Bundle()
                                        // The picker gets the unit id, this department as
                                        // disabled, and the memberIds of all current employee rows
                                        // as preselected; its answer comes back in
                                        // onActivityResult under REQUEST_CODE.
                                        val param = UnitOrganizationParam(UnitOrganizationModelEnum.CHOOSE_MULTIPLE_ORG_MEMBER.value)
                                        param.participateId = getViewModel().unitId
                                        param.disabledOrganizationId = mutableListOf(getViewModel().deptId)
                                        // item type 5 is an employee row
                                        param.selectedMids = adapter.data.filter { it.itemType == 5 }.map { it.data?.memberId }.toMutableList()
                                        bundle.putParcelable(Constant.DATA, param)
                                        intent.putExtras(bundle)
                                        startActivityForResult(intent, Constant.REQUEST_CODE)
                                    }
                                    1 -> {
                                        // Enters selection mode, rebinds the rows so the icons
                                        // appear, and rebuilds the menu into "choose all".
                                        operate = 1
                                        adapter.notifyDataSetChanged()
                                        invalidateOptionsMenu()
                                    }
                                }
                            }
                        })
                    }
                    titlePopup?.show(findViewById(R.id.menu_img))
                }
                1 -> {
                    // The menu item's checked flag acts as the select-all toggle. Example with two
                    // headers and three employees: the first tap checks all five items and
                    // resetMember(null, false) fills selectList with the three employees, so the
                    // button reads "移除(3)"; the next tap unchecks them all and empties the list.
                    item.isChecked = !item.isChecked
                    adapter.data.forEach {
                        it.isChecked = item.isChecked
                    }
                    adapter.notifyDataSetChanged()
                    resetMember(null, !item.isChecked)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With an employee, toggles it in selectList; with null, clears the list and, unless del is
     * true, refills it with every employee row. Either way the count text, the bottom bar and the
     * strip are updated afterwards.
     */
    fun resetMember(item: UnitEmployee?, del:Boolean){
        selectList?.apply {
            if (item != null) {
                // Matches by memberId, so a different object for the same member still removes the
                // existing entry.
                val findOne = find { it?.memberId == item.memberId }
                if(null == findOne) {
                    add(item)
                }else{
                    remove(findOne)
                }
            }else{
                clear()
                if(!del){
                    addAll(adapter.data.filter { it.itemType == 5 }.map { it.data })
                }
            }
        }
        submit?.apply {
            text = "移除(${selectList?.size})"
        }
        bottom?.apply {
            // The bottom bar with the submit button is shown only while something is selected.
            visibility = if (selectList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        memberAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds a one-time worker given the unit id (0 when null) and pjId. Its WorkInfo is observed
     * before the request is enqueued, and once the work reaches any finished state the list is
     * reloaded through impl. The selection is cleared and browsing mode restored right away,
     * without waiting for the worker, and RESULT_OK tells the caller that membership changed.
     */
    private fun refreshMembers(){
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(UnitEmployeeWorkManager::class.java)
            .setInputData(Data.Builder().putInt(Constant.ID, getViewModel().unitId?:0)
                .putString(Constant.PJID, pjId)
                .build())
            .build()
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workRequest.id).observe(this, Observer<WorkInfo?> { workInfo ->
            if (workInfo?.state?.isFinished == true) {
                impl?.refresh()
            }
        })

        WorkManager.getInstance(this).beginWith(workRequest).enqueue()
        setResult(Activity.RESULT_OK)
        selectList?.clear()
        memberAdapter?.notifyDataSetChanged()
        bottom?.visibility = View.GONE
        operate = 0
        adapter.notifyDataSetChanged()
        invalidateOptionsMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful answer from the member picker started above is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            data?.apply {
                getParcelableArrayListExtra<Parcelable>(Constant.DATA)?.apply {
                    // The picked employees go to the view model, whose result again arrives
                    // through resultLiveData and leads to refreshMembers.
                    getViewModel().addMembers(this as List<UnitEmployee>)
                }
            }
        }
    }

    /**
     * Fills the horizontal strip of selected employees; each entry shows only the member's photo.
     */
    class MemberAdapter: BaseQuickAdapter<UnitEmployee?, BaseViewHolder>(R.layout.unit_employee_selected_item){
        override fun convert(holder: BaseViewHolder, item: UnitEmployee?) {
            Glide.with(context).load(GlideUuid(item?.memberPicture)).placeholder(R.drawable.people).into(holder.getView(R.id.photo))
        }
    }
}
