/*
 * Shows a participating unit's organization tree, with departments and their employees, and lets
 * the user browse it, edit it or pick employees, depending on the mode passed in the launch
 * parameters. On start it reads those parameters and hands them to the view model. It then wires
 * the search box and the view model observers, and chains two background jobs: an organization
 * sync, then an employee sync. The list refreshes when the second job finishes. Rows are drawn by
 * one node adapter with two providers, type 2 for departments and type 4 for employees. The edit
 * dialog is kept in operateDialog so that the operateLiveData observer can close it once the view
 * model reports a result.
 */
package cn.dorbetec.zz.thirdparty.ui

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils
import cn.dorbetec.commonmodule.widge.PmsEditText
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.R
import cn.dorbetec.zz.base.data.UnitOrganizationParam
import cn.dorbetec.zz.base.enums.UnitOrganizationModelEnum
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.room.table.UnitEmployee
import cn.dorbetec.zz.kt.room.table.UnitOrganization
import cn.dorbetec.zz.thirdparty.viewmodule.UnitOrganizationViewModel
import cn.dorbetec.zz.thirdparty.worker.UnitEmployeeWorkManager
import cn.dorbetec.zz.thirdparty.worker.UnitOrganizationWorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.L
import com.sytevio.utils.glide.model.GlideUuid
import com.sytevio.wq.component.utils.ComponentInitUtil
import com.sytevio.wq.component.utils.MaterDialogUtils
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.GroupLevelData
import com.sytevio.wq.data.enums.JurisdictionEnum
import com.sytevio.wq.data.global.Constant
import java.io.Serializable

/**
 * 参建单位-单位组织
 */
class UnitOrganizationActivity : BaseListActivity<BaseNode>() {
    /**
     * Launch parameters from the intent. If they are null, every params?.model comparison sees
     * null, so the menu button is still inflated and no row shows a checkbox.
     */
    var params: UnitOrganizationParam? = null
    var pjId: String? = null

    var etSearch: PmsEditText? = null
    override fun getContentLayoutId(): Int = R.layout.unit_organization

    override fun getViewModel(): UnitOrganizationViewModel {
        return ViewModelProvider(this).get(UnitOrganizationViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // Read here rather than at construction because the intent is only available once the
        // activity exists. It must be set on the view model before the first initData/refresh
        // below.
        params = intent?.getParcelableExtra<UnitOrganizationParam>(Constant.DATA)
        pjId = ContactApplicationLogic.gWorkerPjId()
        viewModel.setParams(params)
        etSearch = findViewById(R.id.et_search)
        // The key is stored first so that the refresh that follows queries with it.
        etSearch?.setOnEditorSearchListener(object :PmsEditText.onEditorSearchListener{
            override fun onSearch(text: String) {
                viewModel.setSearchKey(text)
                impl?.refresh()
            }
        })
        // Runs after an add, edit or delete. The input dialog is closed in either case. Success
        // re-runs both sync jobs so the tree picks up server changes, while failure only reloads
        // the list.
        viewModel.operateLiveData.observe(
            this,
            Observer { success ->
                operateDialog?.dismiss()
                if (success) {
                    initData()
                } else {
                    impl?.refresh()
                }
            })
        viewModel.unitLiveData.observe(this, Observer { data ->
            tvTitle?.text = data?.name
        })
        initData()
    }

    /**
     * Each call builds new requests, so every call also adds one more observer on the new employee
     * job. When params is null, both jobs receive participateId 0.
     */
    fun initData() {
        val requestBuilder = OneTimeWorkRequest.Builder(UnitOrganizationWorkManager::class.java)
        val builder = Data.Builder()
        builder.putInt(Constant.ID, params?.participateId ?: 0)
        val work = requestBuilder.setInputData(builder.build()).build()

        val requestManager = OneTimeWorkRequest.Builder(UnitEmployeeWorkManager::class.java)
        val builderManager = Data.Builder()
        builderManager.putInt(Constant.ID, params?.participateId ?: 0)
        builderManager.putString(Constant.PJID, pjId)
        val workManager = requestManager.setInputData(builderManager.build()).build()
        // Registered before enqueue so no state change is missed. isFinished is true for
        // succeeded, failed and cancelled, so the list reloads however the chain ends.
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workManager.id)
            .observe(
                this,
                Observer { workinfo ->
                    if (workinfo.state.isFinished) {
                        impl?.refresh()
                    }
                })
        // With WorkManager chaining, the employee job starts only after the organization job
        // succeeds. If the organization job fails, the employee job is marked failed too, which
        // still ends in the refresh above.
        WorkManager.getInstance(this)
            .beginWith(work)
            .then(workManager)
            .enqueue()

    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Adapter-level click listeners are cleared, so row taps are handled by the node
        // provider's onClick, which expands or collapses the row.
        adapter.setOnItemClickListener(null)
        adapter.setOnItemChildClickListener(null)
    }

    override fun getAdapter(): BaseQuickAdapter<BaseNode, BaseViewHolder> {
        return adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from UnitEmployeeActivity, which menuClick starts with REQUEST_CODE. Only an
        // OK result reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            impl?.refresh()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The confirm button appears only in modes other than VIEW and EDIT, which are the choose
        // modes or a null model.
        if (params?.model != UnitOrganizationModelEnum.VIEW.value && params?.model != UnitOrganizationModelEnum.EDIT.value) {
            menuInflater.inflate(R.menu.menu_img, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_img)?.title = getString(R.string.sure)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_img -> {
                // Only multiple choice acts on the button. In other modes the tap falls through to
                // super.
                if (params?.model == UnitOrganizationModelEnum.CHOOSE_MULTIPLE_ORG_MEMBER.value) {
                    val dataList = filterChildMember(adapter.data as MutableList<GroupLevelData<*>>)
                    if (dataList.isEmpty()) {
                        L.toastLong("请选择人员")
                        // Returning without finishing keeps the screen open so the user can select
                        // someone.
                        return false
                    }
                    val intent = Intent()
                    intent.putParcelableArrayListExtra(Constant.DATA, dataList as ArrayList<UnitEmployee>)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Walks the tree depth first. An employee is kept only when it is both selected and clickable,
     * and every node's children are searched whatever the node's type. Example: a department with
     * e1 (selected, clickable) and e2 (selected, not clickable) yields [e1]. distinct() drops an
     * employee that appears under two departments, compared by equals.
     */
    private fun filterChildMember(groupList: MutableList<GroupLevelData<*>>?): List<UnitEmployee> {
        val memberList = mutableListOf<UnitEmployee>()
        groupList?.forEach {
            if (it.data is UnitEmployee) {
                if (it.isSelect && it.isClick) {
                    memberList.add(it.data as UnitEmployee)
                }
            }
            if (it.childNode != null) {
                memberList.addAll(filterChildMember(it.childNode as MutableList<GroupLevelData<*>>))
            }
        }
        return memberList.distinct().toMutableList()
    }

    var operateDialog: MaterialDialog? = null
    /**
     * The item type comes from each GroupLevelData's own itemType, so every node must be a
     * GroupLevelData of type 2 or 4 to find a provider.
     */
    private val adapter: BaseQuickAdapter<BaseNode, BaseViewHolder> =
        object : BaseNodeAdapter(null) {
            override fun getItemType(data: List<BaseNode>, position: Int): Int {
                val node = data[position] as GroupLevelData<*>
                return node.itemType
            }

            init {
                addNodeProvider(
                    GroupOrganizationPrivder(
                        2,
                        R.layout.group_unit_org_expand_item
                    )
                )
                addNodeProvider(
                    GroupOrganizationPrivder(
                        4,
                        R.layout.group_unit_org_user_expand_item
                    )
                )
            }
        }

    /**
     * One class serves both row kinds. The type passed in selects the layout and the branch taken
     * in convert.
     */
    inner class GroupOrganizationPrivder(
        private val itemViewType: Int,
        private val layoutId: Int
    ) : BaseNodeProvider() {
        /**
         * 12dp in pixels, used as the indent step.
         */
        var dp12: Int
        override fun getItemViewType(): Int {
            return itemViewType
        }

        override fun getLayoutId(): Int {
            return layoutId
        }

        init {
            dp12 = ComponentInitUtil.dip2px(12f)
        }

        override fun convert(helper: BaseViewHolder, data: BaseNode) {
            val node = data as GroupLevelData<*>
            // The left indent grows with depth, (level + 1) × 12dp. A level-2 row gets 36dp on the
            // left and 12dp on the right.
            helper.itemView.setPadding(
                ((node.level + 1) * dp12).toInt(),
                0,
                dp12.toInt(),
                0
            )
            // Type 2 is a department row. Every other type is drawn as an employee.
            if (helper.itemViewType == 2) {
                val org = node.data as UnitOrganization
                helper.setText(R.id.tv_name, org.name)
                // The name's selected state mirrors expansion, so the layout can style open
                // departments.
                helper.getView<View>(R.id.tv_name).isSelected = node.isExpanded
                val ivRight = helper.getView<ImageView>(R.id.iv_right)
                // VIEW hides the control entirely. In other modes it shows only for clickable
                // nodes.
                ivRight.visibility = if (params?.model == UnitOrganizationModelEnum.VIEW.value) {
                    View.GONE
                } else {
                    if (node.isClick) View.VISIBLE else View.GONE
                }

                ivRight.setImageResource(
                    if (params?.model == UnitOrganizationModelEnum.EDIT.value) R.drawable.icon_zuzhijiagoubj
                    else R.drawable.common_checkbox
                )

                // In EDIT the control opens the action menu. Otherwise it toggles selection and,
                // through childClick, copies it down the subtree.
                ivRight.setOnClickListener { view ->
                    if (params?.model == UnitOrganizationModelEnum.EDIT.value) {
                        menuClick(org)
                    } else {
                        view.isSelected = !view.isSelected
                        node.isSelect = !node!!.isSelect
                        childClick(node, node!!.isSelect)
                        if (node!!.childNode != null)
                            // Descendant nodes changed state but may be bound on other rows, so
                            // all rows are redrawn. A leaf needs no redraw because its own view
                            // was already toggled.
                            adapter.notifyDataSetChanged()
                    }

                }
                // Re-applied on every bind because row views are recycled and may carry another
                // node's state.
                helper.getView<ImageView>(R.id.iv_right).isSelected = node.isSelect
            } else {
                val member = node.data as UnitEmployee
                helper.setText(R.id.tv_name, member.memberName)
                Glide.with(context).load(GlideUuid(member.memberPicture))
                    .placeholder(R.drawable.people)
                    .into(helper.getView<ImageView>(R.id.iv_photo))
                val ivRight = helper.getView<ImageView>(R.id.iv_right)
                // Employee checkboxes show only in the two choose modes.
                ivRight.visibility = if (params?.model == UnitOrganizationModelEnum.CHOOSE_SINGLE_ORG_MEMBER.value || params?.model == UnitOrganizationModelEnum.CHOOSE_MULTIPLE_ORG_MEMBER.value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Non-clickable employees get the disabled icon, yet the click below still toggles
                // them; filterChildMember then ignores them.
                ivRight.setImageResource(
                    if (node.isClick) R.drawable.common_checkbox
                    else R.drawable.checkbox_small_sel_disable
                )
                // Toggles only this employee. Nothing cascades to parents.
                ivRight.setOnClickListener { view -> //仅限用选人功能
                    view.isSelected = !view.isSelected
                    node.isSelect = !node!!.isSelect
                }
                helper.getView<ImageView>(R.id.iv_right).isSelected = node.isSelect
            }
        }

        override fun onClick(
            helper: BaseViewHolder,
            view: View,
            data: BaseNode,
            position: Int
        ) {
            super.onClick(helper, view, data, position)
            // A tap anywhere on the row expands or collapses the node at that position through the
            // owning node adapter.
            getAdapter()?.expandOrCollapse(position)
        }

        /**
         * Builds the action list from the department's fields, then adds each entry only if the
         * user holds the needed permission.
         */
        fun menuClick(org: UnitOrganization) {
            val menuList = mutableListOf<ExpandItem<String>>()
            val permissionItem = JurisdictionEnum.PJ_PARTICIPATING_UNITS_MANAGEMENT
            // && binds before ||. Example: depId 0 with source 1 offers Edit under the units-edit
            // permission, depId 5 offers it under the management permission, and depId 0 with
            // source 2 offers no Edit.
            if (org.source == 1 && org.depId == 0 || org.depId!! > 0) {
                addPerMenu(
                    menuList,
                    ExpandItem(1, "编辑"),
                    if (org.depId == 0) JurisdictionEnum.PJ_PARTICIPATING_UNITS_EDIT else permissionItem
                )
            }
            // Managing employees and deleting (below) are offered only when depId is not 0.
            if (org.depId != 0) {
                addPerMenu(
                    menuList,
                    ExpandItem(2, "新增/移除员工"),
                    permissionItem
                )
            }
            // Adding is always considered. The label depends only on whether parentId is null.
            addPerMenu(
                menuList,
                ExpandItem(3, if (org.parentId == null) "添加部门" else "添加子部门"),
                permissionItem
            )
            if (org.depId != 0) {
                addPerMenu(menuList, ExpandItem(4, "删除"), permissionItem)
            }
            // Labels are mapped in list order, so the clicked position indexes straight back into
            // menuList to get the action number.
            MaterDialogUtils.list(
                this@UnitOrganizationActivity,
                org.name,
                menuList.map { it.data },
                MaterialDialog.ListCallback { dialog, itemView, position, text ->
                    when (val itemType = menuList[position].itemType) {
                        1 -> {
                            dialogOperate(org, "编辑名称", itemType, org.name)
                        }
                        2 -> {
                            // The result comes back to onActivityResult, which reloads the list on
                            // OK.
                            val intent = Intent(context, UnitEmployeeActivity::class.java)
                            intent.putExtra(Constant.ID, org.depId!!)
                            intent.putExtra("UNITID", params?.participateId as Serializable?)
                            intent.putExtra(Constant.PJID, pjId)
                            startActivityForResult(intent, Constant.REQUEST_CODE, null)
                        }
                        3 -> {
                            dialogOperate(
                                org,
                                if (org.depId == 0) "新增部门" else "新增子部门",
                                itemType,
                                ""
                            )

                        }
                        4 -> {
                            dialogOperate(org, "删除", itemType, "")
                        }
                    }
                }
            ).show()
        }

        /**
         * 有对应权限时才加入菜单项
         */
        fun addPerMenu(
            list: MutableList<ExpandItem<String>>,
            item: ExpandItem<String>,
            code: JurisdictionEnum
        ) {
            if (PermissionUtils.permisssion(code))
                list.add(item)
        }

        /**
         * Cascades only in multiple choice, setting the group and every descendant to the same
         * value. In single choice only the tapped node was toggled by the caller.
         */
        fun childClick(group: GroupLevelData<*>, select: Boolean) {
            if (params?.model == UnitOrganizationModelEnum.CHOOSE_MULTIPLE_ORG_MEMBER.value) {
                group.isSelect = select
                group.childNode?.forEach {
                    childClick(it as GroupLevelData<*>, select)
                }
            }
        }

        /**
         * Actions 1 (rename) and 3 (add) use an input dialog. autoDismiss(false) keeps it open
         * after the positive button until the operateLiveData observer closes it. The typed text
         * goes to loadOperate with the action number.
         */
        fun dialogOperate(org: UnitOrganization?, title: String, operate: Int, value: String?) {
            when (operate) {
                1, 3 -> {
                    operateDialog = MaterialDialog.Builder(this@UnitOrganizationActivity)
                        .cancelable(false)
                        .title(title)
                        .negativeText(R.string.cancel)
                        .onNegative { dialog, _ -> dialog.dismiss() }
                        .canceledOnTouchOutside(false)
                        .autoDismiss(false)
                        .input("请输入部门名称", value, false) { _, _ ->
                        }
                        .onPositive(
                            MaterialDialog.SingleButtonCallback { dialog, which ->
                                viewModel.loadOperate(org, operateDialog?.inputEditText?.text.toString(), operate)
                            }
                        )
                        .show()
                }
                // Delete asks for confirmation first and sends an empty name.
                4 -> {
                    MaterDialogUtils.comfirmDialog(
                        this@UnitOrganizationActivity,
                        "确认删除?"
                    ) { dialog, which ->
                        dialog.dismiss()
                        viewModel.loadOperate(org, "", operate)
                    }.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog still showing so its window does not outlive the activity. The reference
        // is dropped with it.
        operateDialog?.dismiss()
        operateDialog = null
    }
}
