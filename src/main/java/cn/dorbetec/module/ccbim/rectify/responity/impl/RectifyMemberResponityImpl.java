/*
 * Turns the project's members and departments into picker trees. getProjectMember passes the
 * recent members straight through. getProjectDept zips the recent members with the department
 * data, reads the project's Organization row and contacts from the local database, and flattens
 * them into ExpandItemData nodes: a head item, the recent members, then department subtrees built
 * by treeDeptList and treeDeptMember. getGroupData, getChildMember, addNoDept and addChildNodes
 * build a separate GroupLevelData tree from local Organization rows, filtered by
 * OrganizationParams.
 */
package cn.dorbetec.module.ccbim.rectify.responity.impl;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.OrganizationParams;
import cn.dorbetec.enums.OrganizationModule;
import cn.dorbetec.enums.OrganizationType;
import cn.dorbetec.module.ccbim.api.BimApiService;
import cn.dorbetec.module.ccbim.rectify.adapter.GroupMemberAdapter;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.data.ProjectDeptData;
import cn.dorbetec.module.ccbim.rectify.responity.IRectifyMemberResponity;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import cn.dorbetec.zz.kt.room.PmsDatabase;
import cn.dorbetec.zz.kt.room.table.Organization;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.GroupLevelData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RectifyMemberResponityImpl extends BaseRepository implements IRectifyMemberResponity {

    protected BimApiService apiService = null;
    /**
     * Display name of the placeholder department node built by addNoDept.
     */
    public final String NO_DEPT = "未分配部门";

    public RectifyMemberResponityImpl() {
        apiService = RetrofitUtils.getInstance().create(BimApiService.class);
    }

    /**
     * Passes the server's recent-member list to the callback unchanged.
     */
    @Override
    public void getProjectMember(int proId, int recentSize, int organizationId, DataCallBack<List<BimProjecctMemberItem>> callBack) {
        Flowable<BaseResult<BimProjecctMemberItem>> flowable=apiService.getRecentMember(proId, recentSize,organizationId);
        flowable.compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<BimProjecctMemberItem>>() {
            @Override
            public void onSuccess(BaseResult<BimProjecctMemberItem> baseResult) {
                callBack.onSuccess(baseResult.getList());
            }

            // Runs the base completion handling, then reports the code to mModuleResposity.
            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * Flowable.zip combines the two responses only when both arrive, so the callback gets one
     * combined list. With showTeamOrg the tree has two fixed roots, built from getOrgList and
     * getTeamOrgList, each ending in an ungrouped node. Otherwise each top-level department of
     * getOrgList becomes a root, followed by one ungrouped node.
     */
    @Override
    public void getProjectDept(int proId, int recentSize, int organizationId, boolean showTeamOrg, String code, DataCallBack<List<ExpandItemData>> callBack) {
        Flowable<BaseResult<ProjectDeptData>> deptFlowable = apiService.getProjectDept(code, ContactRequestType.PM_MAN_DEP_LIST.order());
        Flowable<BaseResult<BimProjecctMemberItem>> memberFlowable = apiService.getRecentMember(proId, recentSize,organizationId);

        Flowable.zip(memberFlowable, deptFlowable, (baseResult, deptItemBaseResult) -> {
            // A missing department object becomes an empty one, so the getOrgList and
            // getTeamOrgList calls below have an object to call on.
            if (deptItemBaseResult.getObject() == null)
                deptItemBaseResult.setObject(new ProjectDeptData());
            List<ExpandItemData> allDataList = new ArrayList<>();
            // When no Organization row matches the code and company id, the contact query gets an
            // empty where clause and the ungrouped nodes use department id 0.
            Organization organization = PmsDatabase.getInstance(SytevioApplication.getInstance())
                    .organizationDao().getProjectById(code, SytevioApplication.getgMCoId());
            // departCodes is prefixed with a comma so that LIKE '%,CODE%' matches a code at the
            // start of the list as well as after a separator. For example, departCodes "A1,B2"
            // becomes ",A1,B2", which matches "%,B2%". The open end also takes the codes of the
            // departments under this one, since department codes nest by prefix.
            String where = organization != null ? String.format(" (',' || departCodes) like '%s' ", "%," + organization.getCode() + "%") : "";
            List<EnterpriseContact> contactList = SytevioApplication.getInstance().getDbUtil().findAllByWhere(EnterpriseContact.class, where);
            //常用联系人
            allDataList.add(new ExpandItemData(GroupMemberAdapter.TYPE_HEAD, "常用联系人", "查看更多"));

            // Each recent member takes the first contact with the same mid, found by a linear
            // scan. A match supplies the photo. The department name falls back to the ungrouped
            // label when there is no match or the name is empty.
            List<ExpandItemData> allRecentData = Stream.of(baseResult.getList()).<ExpandItemData>map(v -> {
                EnterpriseContact contact = Stream.of(contactList)
                        .filter(v1 -> StrUtil.equals(v.getMid(), v1.getMid())).findFirst().orElse(null);
                if (contact != null) {
                    v.setMpic(contact.getmLogo());
                }
                v.setDeptName(contact == null || StrUtil.isEmptyOrNull(contact.getDepartment_name()) ? "未分组" : contact.getDepartment_name());
                return new ExpandItemData<BimProjecctMemberItem>(v.getName(), GroupMemberAdapter.TYPE_MEMBER, 0, v);
            })
                    .toList();
            allDataList.addAll(allRecentData);

            if (showTeamOrg) {
                List<BaseNode> teamOrgNoDeptList = new ArrayList<>();
                List<BaseNode> teamNoOrgNoDeptList = new ArrayList<>();


                allDataList.add(new ExpandItemData(GroupMemberAdapter.TYPE_HEAD, "项目组织架构", ""));
                //项目部组织架构
                ExpandItemData teamOrgItemData = new ExpandItemData<ProjectDeptData.TeamOrgListBean>("项目部", GroupMemberAdapter.TYPE_DEPT, 0, new ProjectDeptData.TeamOrgListBean());
                // Parent id 0 selects the root departments; they sit at level 1 and their members
                // one level deeper.
                treeDeptList(deptItemBaseResult.getObject().getOrgList(), teamOrgItemData, contactList, 0, 1);

                ExpandItemData teamOrgItemData2 = new ExpandItemData<ProjectDeptData.TeamOrgListBean>("未分组", GroupMemberAdapter.TYPE_DEPT, 1, new ProjectDeptData.TeamOrgListBean());
                // team 0 makes this ungrouped node take contacts whose department ids contain the
                // project's department id.
                treeDeptMember(teamOrgItemData2, contactList, organization != null ? organization.getDepartmentId() : 0L, 0, 1);
                // The department children set by treeDeptList are copied so the ungrouped node can
                // be appended last.
                teamOrgNoDeptList.addAll(teamOrgItemData.getChildNode());
                teamOrgNoDeptList.add(teamOrgItemData2);
                teamOrgItemData.setChildNodeList(teamOrgNoDeptList);
                allDataList.add(teamOrgItemData);

                //参建组织架构
                ExpandItemData teamItemData = new ExpandItemData<ProjectDeptData.TeamOrgListBean>("参见各方", GroupMemberAdapter.TYPE_DEPT, 0, new ProjectDeptData.TeamOrgListBean());
                treeDeptList(deptItemBaseResult.getObject().getTeamOrgList(), teamItemData, contactList, 0, 1);

                ExpandItemData teamItemData2 = new ExpandItemData<ProjectDeptData.TeamOrgListBean>("未分组", GroupMemberAdapter.TYPE_DEPT, 1, new ProjectDeptData.TeamOrgListBean());
                // team 1 matches by team id instead: with a department id above 0 it takes
                // contacts whose team id equals it, and with 0 it takes contacts that have no team
                // id.
                treeDeptMember(teamItemData2, contactList, organization != null ? organization.getDepartmentId() : 0L, 1, 1);
                teamNoOrgNoDeptList.addAll(teamItemData.getChildNode());
                teamNoOrgNoDeptList.add(teamItemData2);
                teamItemData.setChildNodeList(teamNoOrgNoDeptList);
                allDataList.add(teamItemData);

            } else {
                allDataList.add(new ExpandItemData(GroupMemberAdapter.TYPE_HEAD, "项目组织架构", ""));
                for (ProjectDeptData.TeamOrgListBean organizationTeamBean : deptItemBaseResult.getObject().getOrgList()) {
                    if (organizationTeamBean.getParentId() == 0) {
                        ExpandItemData parentItemData = new ExpandItemData<ProjectDeptData.TeamOrgListBean>(organizationTeamBean.getName(), GroupMemberAdapter.TYPE_DEPT, 0, organizationTeamBean);
                        // treeDeptMember must run first. It replaces the node's children with
                        // members, and treeDeptList then puts sub-departments in front of them. In
                        // the reverse order the sub-departments would be dropped.
                        treeDeptMember(parentItemData, contactList, organizationTeamBean.getRelationId(), 0, 1);
                        treeDeptList(deptItemBaseResult.getObject().getOrgList(), parentItemData, contactList, organizationTeamBean.getOrganizeId(), 1);
                        allDataList.add(parentItemData);
                    }
                }

                ExpandItemData parentItemData = new ExpandItemData<ProjectDeptData.TeamOrgListBean>("未分组", GroupMemberAdapter.TYPE_DEPT, 0, new ProjectDeptData.TeamOrgListBean());
                treeDeptMember(parentItemData, contactList, organization != null ? organization.getDepartmentId() : 0L, 0, 1);
                allDataList.add(parentItemData);
            }


            return allDataList;
        }).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<List<ExpandItemData>>() {
            @Override
            public void onSuccess(List<ExpandItemData> allDataList) {
                callBack.onSuccess(allDataList);
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * Recursively fills mTeamLeader from teamList and returns a list holding only mTeamLeader. The
     * parent's organizeType decides which child types are kept and their item type. A department
     * keeps departments as type 2, and a company keeps companies as type 0. A project keeps
     * departments, or projects when mTeamLeader has item type 1, as type 3. Any other type keeps
     * no children.
     */
    private List<GroupLevelData> getGroupData(OrganizationParams params, Organization parent,
			GroupLevelData mTeamLeader,
int level, List<Organization> teamList, List<EnterpriseContact> technologyList) {
			int nextLevel = level + 1;
			List<GroupLevelData> data = new ArrayList<>();
			int type = 0;
			String[] orgTypes = {};
			if (StrUtil.equals(parent.getOrganizeType(), OrganizationType.DEPT.getValue())) {
			orgTypes = new String []{OrganizationType.DEPT.getValue()};
			type = 2;
			} else if (StrUtil.equals(parent.getOrganizeType(), OrganizationType.COMPANY.getValue())) {
			orgTypes = new String []{OrganizationType.COMPANY.getValue()};
			} else if (StrUtil.equals(parent.getOrganizeType(), OrganizationType.PROJECT.getValue())) {
			orgTypes = new String []{OrganizationType.DEPT.getValue()};
			if (mTeamLeader.getItemType() == 1) {
			orgTypes = new String []{OrganizationType.PROJECT.getValue()};
			}
			type = 3;
			}
			List<String> list = Arrays.asList(orgTypes);
			// Department id 0 marks the root, so the children are the rows with parent id 0.
			List<Organization> childOrgs = Stream.of(teamList).filter(v -> {
			if (parent.getDepartmentId() == 0) {
			return v.getParentId() == 0 && list.contains(v.getOrganizeType());
			} else {
			return v.getParentId().equals(parent.getDepartmentId()) && list.contains(v.getOrganizeType());
			}
			}).toList();
			List<GroupLevelData> orgList = new ArrayList<>();
			if (StrUtil.listNotNull(childOrgs)) {
			for (Organization child : childOrgs) {
			GroupLevelData childCal = new GroupLevelData<Organization>(nextLevel, type, child);
			if (StrUtil.listNotNull(params.getDeptList())) {
			childCal.setSelect(params.getDeptList().contains(child.getDepartmentId() + ""));
			}
			// Members are attached first; sub-organizations are prepended to them when the
			// recursion reaches this child.
			List<GroupLevelData>
        childMemberlist = getChildMember(params, child, technologyList, nextLevel);
			childCal.setChildNode(childMemberlist);
			orgList.add(childCal);
			}
			}
			//未分配部门
			if (params.getModule() != OrganizationModule.ORG_COMPANY_ONLY.getValue() && params.getModule() != OrganizationModule.ORG_PROJECT_ONLY.getValue() &&
			((StrUtil.equals(parent.getOrganizeType(), OrganizationType.DEPT.getValue()) && mTeamLeader.getItemType() == 1) || (!StrUtil.equals(parent.getOrganizeType(), OrganizationType.DEPT.getValue()) && mTeamLeader.getItemType() != 1))) {
			// The placeholder is added only outside the company-only and project-only modules, and
			// only when "parent is a department" and "mTeamLeader has item type 1" are both true
			// or both false.
			orgList.add(addNoDept(params, parent.getDepartmentId(), nextLevel, type, technologyList));
			}
			// Child organizations go in front of any members already attached.
			addChildNodes(mTeamLeader, orgList);
			if (mTeamLeader.getChildNode() != null) {
			// The recursion also reaches the placeholder. Its department id is -1 and its item
			// type is 0, 2 or 3, so it gets no placeholder of its own, and no children unless some
			// row has parent id -1.
			for (GroupLevelData childNode : (List<GroupLevelData>) mTeamLeader.getChildNode()) {
			// item type 4 marks a member node, which has no sub-organizations
			if (childNode.getItemType() != 4) {
				getGroupData(params, (Organization) childNode.getData(), childNode, nextLevel, teamList, technologyList);
			}
			}
			}
			data.add(mTeamLeader);
			return data;
			}

    /**
     * Inserting at index 0 keeps earlier children, such as members, after the new ones.
     */
    private void addChildNodes(GroupLevelData parent, List<GroupLevelData> childNodes) {
        if (parent.getChildNode() == null) {
            List<BaseNode> base = new ArrayList<>();
            base.addAll(childNodes);
            parent.setChildNode(base);
        } else {
            parent.getChildNode().addAll(0, childNodes);
        }
    }
	
/**
 * Returns member nodes (item type 4) and stores their count on parent. For the ORG_DEPT,
 * company-only and project-only modules, or a parent that is not a department, it returns an empty
 * list and sets no count.
 */
private List<GroupLevelData> getChildMember(OrganizationParams params, Organization parent, List<EnterpriseContact> technologyLis, int level) {
			List<GroupLevelData> data = new ArrayList<>();
			if (params.getModule() != OrganizationModule.ORG_DEPT.getValue() && params.getModule() != OrganizationModule.ORG_COMPANY_ONLY.getValue() && params.getModule() != OrganizationModule.ORG_PROJECT_ONLY.getValue() && StrUtil.equals(parent.getOrganizeType(), OrganizationType.DEPT.getValue())) {
			data = Stream.of(technologyLis).filter(v -> {
			// A root placeholder (parent id 0) takes contacts with no department ids. Any other
			// placeholder takes the members of its parent department. Ids are compared as strings,
			// e.g. department 12 matches the entry "12".
			if (parent.isNoDept()) {
			if (parent.getParentId() == 0) {
			return StrUtil.listIsNull(v.getDeptIdList());
			} else {
			return v.getDeptIdList().contains(parent.getParentId() + "");
			}
			} else {
			return v.getDeptIdList().contains(parent.getDepartmentId() + "");
			}
			}).map(v -> {
			GroupLevelData childData = new GroupLevelData<EnterpriseContact>(level,
        4, v);
			childData.setSelect(params.getMemberList().contains(v.getMid()));
			return childData;
			}).toList();
			parent.setMemberCount(CommonXUtil.getListCount(data));
			}
			return data;
			}
	
    /**
     * Builds a placeholder with department id -1, flagged noDept so getChildMember matches by
     * parentId, and not clickable. For example, parentId 0 holds contacts without a department,
     * and parentId 7 holds contacts whose department ids include "7".
     */
    private GroupLevelData addNoDept(OrganizationParams params, long parentId, int level, int type, List<EnterpriseContact> memberDatas) {
        Organization unKoownGroup = new Organization();
        unKoownGroup.setDepartmentName(NO_DEPT);
        unKoownGroup.setParentId(parentId);
        unKoownGroup.setDepartmentId(-1L);
        unKoownGroup.setOrganizeType(OrganizationType.DEPT.getValue());
        unKoownGroup.setNoDept(true);
        GroupLevelData childcal = new GroupLevelData<Organization>(level, type, unKoownGroup);
        childcal.setClick(false);
        List<GroupLevelData> memberlist = getChildMember(params, unKoownGroup, memberDatas, level);
        childcal.setChildNode(memberlist);
        return childcal;
    }
	
	/**
	 * Single quotes in pjId are doubled so that the value stays inside the SQL string literal.
	 */
	private List<EnterpriseContact> getProjectMember(String pjId) {
String s = "select * from enterprise_contact where pjId = '" + (pjId == null ? null : pjId.replace("'", "''")) + "'";
return SytevioApplication.getInstance().getDbUtil().findAllBySql(
        EnterpriseContact.class, s);
}
	
	/**
	 * Adds a node for each entry whose parent id equals deptId, fills it with members, and
	 * recurses with the entry's organizeId one level deeper. New nodes go before parent's existing
	 * children. The recursion ends only where no entry names the current id as its parent, so the
	 * parent ids must form a tree.
	 */
	private void treeDeptList(List<ProjectDeptData.TeamOrgListBean> allList, ExpandItemData parent, List<EnterpriseContact> teamMemberList, int deptId, int recursiveLevel) {
			List<BaseNode> childNodes = new ArrayList<>();
			for (ProjectDeptData.TeamOrgListBean child : allList) {
			if (child.getParentId() == deptId) {
			ExpandItemData<ProjectDeptData.TeamOrgListBean> childItem = new ExpandItemData<ProjectDeptData.TeamOrgListBean>(child.getName(), GroupMemberAdapter.TYPE_DEPT, recursiveLevel, child);
			// relationId is the key to match, and a teamId of 0 selects matching by department
			// ids.
			treeDeptMember(childItem, teamMemberList, child.getRelationId(), child.getTeamId(), recursiveLevel + 1);
			childNodes.add(childItem);
			treeDeptList(allList, childItem, teamMemberList, child.getOrganizeId(), recursiveLevel + 1);
			}
			}
			childNodes.addAll(StrUtil.listNotNull(parent.getChildNode()) ? parent.getChildNode() : new ArrayList<>());
			parent.setChildNodeList(childNodes);
			}
	
	/**
	 * Replaces parent's children with one member node per matching contact. For example, deptId 5
	 * with team 1 keeps contacts whose team id is "5", and deptId 0 with team 1 keeps contacts
	 * without a team id.
	 */
	private void treeDeptMember(ExpandItemData parent, List<EnterpriseContact> technologyList, long deptId, int team, int recursiveLevel) {
// team == 0 matches members by department ids, otherwise by team id
List<EnterpriseContact> rightMemberList = Stream.of(technologyList).filter(v -> {
			if (deptId > 0) {
			if (team == 0) {
			return v.getDepartIds().contains(deptId + "");
			} else {
			return StrUtil.equals(v.getTeamId(), deptId + "") && StrUtil.isNotEmpty(v.getTeamId());
			}
			} else {
			if (team == 0) {
			return v.getDepartIds().contains(deptId + "");
			} else {
			return StrUtil.isEmptyOrNull(v.getTeamId());
			}
			}
			}).toList();


			List<BaseNode> childNodes = new ArrayList<>();
			Stream.of(rightMemberList).forEach(v -> {
			BimProjecctMemberItem memberItem = new BimProjecctMemberItem();
			// Falls back to mNo when mid is empty.
			memberItem.setMid(StrUtil.isNotEmpty(v.getMid()) ? v.getMid() : v.getmNo());
			memberItem.setMpic(v.getmLogo());
			memberItem.setName(v.getmName());
			// Each member shows the title of the node it sits under as its department.
			memberItem.setDeptName(parent.getTitle());
			ExpandItemData<BimProjecctMemberItem> childItem = new ExpandItemData<BimProjecctMemberItem>(v.getmName(), GroupMemberAdapter.TYPE_MEMBER, recursiveLevel, memberItem);
			childNodes.add(childItem);
			});

			parent.setChildNodeList(childNodes);
			}
}
