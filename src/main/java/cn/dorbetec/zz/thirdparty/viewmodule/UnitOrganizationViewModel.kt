/*
 * Loads one participating unit from a remote API and its departments and employees from the local
 * Room database, then builds a tree of GroupLevelData nodes and posts it to liveData. The tree has
 * one synthetic root for the unit, departments nested under it by parentId, and employees under
 * each department listed in their depIds. getData fills unitData and disabledMemberList before
 * building the tree, because getList and getClickAble read them. loadOperate sends rename, create,
 * delete or edit requests and reports success through operateLiveData.
 */
package cn.dorbetec.zz.thirdparty.viewmodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils
import cn.dorbetec.zz.base.data.UnitOrganizationParam
import cn.dorbetec.zz.base.enums.UnitOrganizationModelEnum
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.room.PmsDatabase
import cn.dorbetec.zz.kt.room.table.UnitEmployee
import cn.dorbetec.zz.kt.room.table.UnitOrganization
import cn.dorbetec.zz.kt.util.reset
import cn.dorbetec.zz.thirdparty.api.UnitApiService
import cn.dorbetec.zz.thirdparty.data.UnitData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.data.GroupLevelData
import com.sytevio.wq.data.enums.JurisdictionEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The list posted to liveData always holds exactly one node, the root, with every other node
 * reached through its children.
 */
class UnitOrganizationViewModel : BaseListViewModel<BaseNode>() {

    /**
     * Must be set before getData; participateId, source, model and the id lists used for disabling
     * and preselecting all come from it.
     */
    var params: UnitOrganizationParam? = null
    /**
     * Null means the tree is not filtered; otherwise only matching departments with their
     * ancestors and descendants are kept.
     */
    var searchKey: String? = null
    /**
     * Employees matched here with List.contains start out selected, so the match uses UnitEmployee
     * equality.
     */
    var selectedMemberList: List<UnitEmployee>? = null

    /**
     * Null until getData's request returns; getList takes the root's name from it and loadOperate
     * takes typeId from it.
     */
    var unitData: UnitData? = null
    /**
     * Posts false after the unit itself is renamed and true after a department operation succeeds.
     */
    val operateLiveData by lazy { MutableLiveData<Boolean>() }
    val unitLiveData by lazy { MutableLiveData<UnitData>() }
    /**
     * Filled only by initParams, and only in the two choose modes.
     */
    var disabledMemberList: List<UnitEmployee>? = null

    override fun getData() {
        // The network call, both database reads, filtering and posting run in order in one
        // coroutine; postValue is used because this is off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val apiService = RetrofitUtils.getInstance().create(UnitApiService::class.java)
            val result = apiService.findParticipateInoById(params?.participateId)
            unitData = result?.data?.data
            unitLiveData.postValue(unitData)
            var organizationList = PmsDatabase.getInstance(SytevioApplication.getInstance())
                ?.unitOrganizationDao()
                ?.getList(params?.participateId)
            val memberList = PmsDatabase.getInstance(SytevioApplication.getInstance())
                ?.unitEmployeeDao()
                ?.getList(params?.participateId)
            initParams(organizationList, memberList)
            // Example: A(depId 1, parent 0), B(2, parent 1), C(3, parent 2), D(4, parent 0),
            // search matches B: ancestors [A], then [B, C]; D is dropped. distinct removes repeats
            // when matches share ancestors. Members of dropped departments get no node, but
            // members with no department still appear under the root.
            if (searchKey != null) {
                val selectedList = mutableListOf<UnitOrganization>()
                organizationList?.filter { it.name?.contains(searchKey!!) == true }
                    ?.forEach { item ->
                        selectedList.addAll(getAncestorOrgs(organizationList, item))
                        selectedList.addAll(getParentOrgs(organizationList, item))
                    }
                organizationList = selectedList.distinct().toMutableList()
            }
            liveData.postValue(getList(organizationList, memberList))
        }
    }

    // Collects the organizations above the node, up to the top level
    private fun getAncestorOrgs(
        orgList: List<UnitOrganization>?,
        node: UnitOrganization
    ): List<UnitOrganization> {
        val resultList = mutableListOf<UnitOrganization>()
        // The walk stops at the first parentId that no organization in the list has as its depId.
        var parent = orgList?.firstOrNull { it.depId == node.parentId }
        while (parent != null) {
            resultList.add(parent)
            val current = parent
            parent = orgList?.firstOrNull { it.depId == current.parentId }
        }
        return resultList
    }

    // Collects the node and all of its descendants
    private fun getParentOrgs(
        orgList: List<UnitOrganization>?,
        node: UnitOrganization
    ): List<UnitOrganization> {
        val resultList = mutableListOf<UnitOrganization>()
        resultList.add(node)
        // Recursion depth follows the depth of the department tree.
        orgList?.filter { it.parentId == node.depId }?.forEach {
            resultList.addAll(getParentOrgs(orgList, it))
        }
        return resultList
    }

    fun getList(
        orgList: List<UnitOrganization>?,
        memberList: List<UnitEmployee>?
    ): MutableList<BaseNode> {
        val resultList = mutableListOf<BaseNode>()
        // This synthetic root has depId 0, so organizations with parentId 0 become its children.
        // An organization whose parentId is not in orgList is never attached.
        val rootOrg = UnitOrganization()
        rootOrg.depId = 0
        rootOrg.source = params?.source
        rootOrg.name = unitData?.name
        // The root is built at level 0 with the same type value 2 as every department node.
        val root = GroupLevelData(0, 2, rootOrg)
        root.setChildNode(addChildNodes(root, orgList, memberList))
        root.isExpanded = true
        root.isClick = getClickAble(root.data)
        root.isSelect = getSelectAble(root.data)
        resultList.add(root)
        return resultList
    }

    private fun addChildNodes(
        group: GroupLevelData<UnitOrganization>,
        orgList: List<UnitOrganization>?,
        memberList: List<UnitEmployee>?
    ): MutableList<GroupLevelData<out Any>> {
        val currentLevel = group.level
        val childNodes = mutableListOf<GroupLevelData<out Any>>()
        orgList?.filter {
            it.parentId == group.data?.depId
        }?.forEach {
            // Departments go one level below their parent, and child departments are added before
            // the group's own members.
            val childGroup = GroupLevelData(currentLevel + 1, 2, it)
            childGroup.setChildNode(addChildNodes(childGroup, orgList, memberList))
            childGroup.isClick = getClickAble(childGroup.data)
            childGroup.isSelect = getSelectAble(childGroup.data)
            childNodes.add(childGroup)
        }
        childNodes.addAll(addMembers(group, memberList))
        return childNodes
    }

    private fun addMembers(
        group: GroupLevelData<UnitOrganization>,
        memberList: List<UnitEmployee>?
    ): MutableList<GroupLevelData<out Any>> {
        val resultList = mutableListOf<GroupLevelData<out Any>>()
        memberList?.filter {
            // The root node holds the members that belong to no department
            if (group.data?.depId == 0) {
                (it.depIds.isNullOrEmpty())
            } else {
                (it.depIds?.split(",")?.contains(group.data?.depId?.toString()) == true)
            }
        }?.forEach {
            // Members sit two levels below their group, so a member of a top department (level 1)
            // is at level 3 and a member of the root at level 2.
            val memberGroup = GroupLevelData(group.level + 2, 4, it)
            memberGroup.isClick = getClickAble(memberGroup.data)
            memberGroup.isSelect = getSelectAble(memberGroup.data)
            resultList.add(memberGroup)
        }
        return resultList
    }

    fun loadOperate(org: UnitOrganization?, name: String, operate: Int) {
        // Operate 1 on the root renames the whole unit; every other case is a department
        // operation.
        if (org?.depId == 0 && operate == 1) {
            request({
                val apiService = RetrofitUtils.getInstance().create(UnitApiService::class.java)
                val result = apiService.updateParticipate(
                    SytevioApplication.getgMCoId(),
                    unitData?.typeId,
                    params?.participateId,
                    name
                )
                if (result?.isSuccess == true) {
                    operateLiveData.postValue(false)
                }
            })
        } else {
            // Operate 3 creates, 4 deletes, 1 edits; any other value gives a null path.
            val apiPath = when (operate) {
                3 -> "/api-gateway/thirdbutt/api/third-department/create"
                4 -> "/api-gateway/thirdbutt/api/third-department/delete"
                1 -> "/api-gateway/thirdbutt/api/third-department/edit"
                else -> null
            }
            val map = HashMap<String, Any?>()
            map["depId"] = org?.depId
            map["depName"] = name
            map["participateId"] = params?.participateId
            // The parentId sent is the org's own depId, or null when the org's parentId is null.
            map["parentId"] = if (org?.parentId == null) null else org.depId
            request({
                val apiService = RetrofitUtils.getInstance().create(UnitApiService::class.java)
                val result = apiService.operateOrganization(apiPath, reset(map))
                if (result.isSuccess) {
                    operateLiveData.postValue(true)
                }
            }, null, false, true)
        }
    }

    private fun initParams(
        organizationList: List<UnitOrganization>?,
        memberList: List<UnitEmployee>?
    ) {
        when (params?.model) {
            UnitOrganizationModelEnum.CHOOSE_SINGLE_ORG_MEMBER.value,
            UnitOrganizationModelEnum.CHOOSE_MULTIPLE_ORG_MEMBER.value -> {
                // An employee is disabled when any of its department ids is contained in
                // disabledOrganizationId; when that is null, disabledMemberList keeps its earlier
                // value.
                params?.disabledOrganizationId?.let { disId ->
                    disabledMemberList = memberList?.filter { employee ->
                        employee.depIds?.split(",")?.any { orgId ->
                            disId.contains(orgId)
                        } == true
                    }
                }
            }
        }
    }

    private fun getClickAble(item: Any?): Boolean {
        return when {
            // The root (depId 0) needs the edit permission and other departments need the
            // management permission; a null item is checked like a department with the management
            // permission.
            item == null || item is UnitOrganization -> {
                val unitOrganization = item as? UnitOrganization
                PermissionUtils.permisssion(
                    if (unitOrganization?.depId == 0)
                        JurisdictionEnum.PJ_PARTICIPATING_UNITS_EDIT
                    else JurisdictionEnum.PJ_PARTICIPATING_UNITS_MANAGEMENT
                )
            }
            item is UnitEmployee -> {
                // An employee is clickable unless it is in disabledMemberList or its memberId is
                // in params.disabledMids.
                val selectedList = disabledMemberList?.contains(item) ?: false
                val disabledMemberList = params?.disabledMids?.contains(item.memberId) ?: false
                !(selectedList || disabledMemberList)
            }
            else -> false
        }
    }

    private fun getSelectAble(item: Any?): Boolean {
        // Only employees can start selected, when they are in selectedMemberList or their memberId
        // is in params.selectedMids; every other item gives false.
        return when (item) {
            is UnitEmployee -> {
                val selectedList = selectedMemberList?.contains(item) ?: false
                val disabledMemberList = params?.selectedMids?.contains(item.memberId) ?: false
                selectedList || disabledMemberList
            }
            else -> false
        }
    }
}
