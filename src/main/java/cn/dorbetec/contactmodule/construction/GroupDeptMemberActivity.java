/*
 * Lets the user pick company members from a department tree and returns them to the caller through
 * setResult. getRemoteData reads active departments and contacts from the local database. It
 * builds department nodes (item type 0) by parent id, appends each department's contacts as item
 * type 1 children, stores per-department member counts and flattens everything into mList. The
 * GroupDeptMemberEntity from the bundle sets the mode, title, company and whether contacts without
 * a department are included. In multi mode department taps and the select-all box set flags, the
 * menu title counts selected contacts, and the menu item returns their mids and names.
 */
package cn.dorbetec.contactmodule.construction;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;
import cn.dorbetec.contactmodule.construction.adapter.GroupDeptMemberAdapter;
import cn.dorbetec.contactmodule.construction.data.GroupDeptMemberEntity;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.data.global.Constant;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class GroupDeptMemberActivity extends BaseListActivity {

    /**
     * Shows the company name with the total member count once loading finishes.
     */
    @BindView(R2.id.tv_member_count)
    TextView tvMemberCount;

    /**
     * Select-all box, hidden in single mode; its changes reach checkChange through the binding
     * class.
     */
    @BindView(R2.id.cb_all)
    CheckBox cbAll;

    private GroupDeptMemberEntity entity;

    /**
     * Company whose departments and contacts are listed; falls back to the application's current
     * company when the entity gives none.
     */
    private String mCoid;
    private boolean isSingle;
    private GroupDeptMemberAdapter adapter;
    /**
     * Pre-order list of every node, departments and contacts, that the select-all box and the
     * post-load reset act on.
     */
    private List<GroupLevelData> mList;

    /**
     * Written inside map on the loading chain and read in onSuccess for the header text.
     */
    private int memberCount;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_dept_list;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // When isChildGroup is true, isGroup becomes the selection of every descendant, contacts
        // included. invalidateOptionsMenu re-runs onPrepareOptionsMenu so the count in the title
        // follows. The list is set up before initData, so the mode is read from the bundle here.
        entity = bundle == null ? null : bundle.getParcelable(Constant.DATA);
        isSingle = entity != null && entity.isSingle();
        adapter = new GroupDeptMemberAdapter(isSingle, (groupLevelData, isGroup, isChildGroup) -> {
            if (isChildGroup) {
                setCheckStatus(getChildGroupDataList(groupLevelData, new ArrayList<>()), isGroup);
                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();
            } else {
                EnterpriseContact contact = (EnterpriseContact) groupLevelData.getData();
                if (isSingle) {
                    Intent intent = new Intent();
                    intent.putExtra(Constant.ID, contact.getMid());
                    intent.putExtra(Constant.KEY, contact.getmName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

        });
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        // Removes the adapter's item click listener; taps are handled by the callback given to its
        // constructor.
        adapter.setOnItemClickListener(null);
        mList = new ArrayList<>();
        if (bundle != null) {
            entity = bundle.getParcelable(Constant.DATA);
        }
        if (entity != null) {
            mCoid = entity.getCoid();
            isSingle = entity.isSingle();
            tvTitle.setText(entity.getTitle());
        }
        if (StrUtil.isEmptyOrNull(mCoid)) {
            mCoid = ContactApplicationLogic.getgMCoId();
        }
        // Single mode returns on the first tap, so the select-all box is hidden.
        cbAll.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void getRemoteData() {
        Flowable.just(1).map(new Function<Integer, List<GroupLevelData>>() {
                    @Override
                    public List<GroupLevelData> apply(Integer integer) throws Exception {
                        List<GroupLevelData> groupLevelDataList = new ArrayList<>();
                        // Escape quotes so the company id cannot break out of the SQL literal
                        String coId = mCoid == null ? null : mCoid.replace("'", "''");
                        // The root-only select is a subset of the all-departments select, and
                        // UNION drops duplicate rows, so each active department of the company
                        // comes back once.
                        String whereSql = " where 1=1 and status = 1 and coId = '" + coId + "' "
                                + "AND (parentId ISNULL or parentId='0')";
                        StringBuffer sb = new StringBuffer();
                        sb.append(" select departmentId, departmentName, parentId from department_data");
                        sb.append(whereSql);
                        sb.append(" union");
                        sb.append(" select departmentId, departmentName, parentId from department_data");
                        sb.append(" where 1=1 and status = 1 and coId = '" + coId + "'");
                        List<DepartmentData> departmentList = SytevioApplication.getInstance().getDbUtil().findAllBySql(DepartmentData.class, sb.toString());

                        // Takes active contacts of the company with no pjId. Unless the entity
                        // asks for the no-department entry, contacts with an empty or null
                        // department id are left out. GROUP BY mid keeps one row per mid, so each
                        // contact sits under one department at most.
                        String sql = "select * from enterprise_contact where 1=1 AND coId = '" + coId + "' AND status in(1) AND pjId ISNULL";
                        if (entity == null || !entity.isNoDept()) {
                            sql += " and (department_id != '' and department_id is not null)";
                        }
                        sql += " group by mid";
                        List<EnterpriseContact> contactList = SytevioApplication.getInstance().getDbUtil().findAllBySql(EnterpriseContact.class, sql);
                        // Counted after the GROUP BY, so this is the number of distinct mids
                        // returned.
                        memberCount = CommonXUtil.getListCount(contactList);
                        for (DepartmentData departmentData : departmentList) {
                            // Only roots begin a tree; departments whose parent is absent from the
                            // result never appear.
                            if (StrUtil.isEmptyOrNull(departmentData.getParentId()) || "0".equals(departmentData.getParentId())) {
                                GroupLevelData groupLevelData = new GroupLevelData(0, 0, departmentData);
                                treeDeptList(departmentList, groupLevelData, departmentData.getDepartmentId(), contactList, 1);
                                groupLevelDataList.add(groupLevelData);
                            }
                        }

                        // Entry for contacts without a department: its null id is what
                        // getMemberByDeptId compares with each contact's department_id. No child
                        // list is set here, so treeMemberList starts it with an empty one.
                        if (entity != null && entity.isNoDept()) {
                            DepartmentData departmentData = new DepartmentData();
                            departmentData.setDepartmentId(null);
                            departmentData.setDepartmentName("未分配部门");
                            groupLevelDataList.add(new GroupLevelData(0, 0, departmentData));
                        }

                        // Must follow treeDeptList, whose setChildNode would otherwise replace the
                        // contacts; each department then lists sub-departments first and its own
                        // contacts after them.
                        for (GroupLevelData groupLevelData : groupLevelDataList) {
                            treeMemberList(groupLevelData, contactList);
                        }

                        for (GroupLevelData groupLevelData : groupLevelDataList) {
                            treeMemberCountList(groupLevelData, contactList);
                        }
                        // Flattened after members are attached, so mList holds every contact node
                        // as well as every department.
                        setGroupList(groupLevelDataList);

                        return groupLevelDataList;
                    }
                }).compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<List<GroupLevelData>>() {
                    @Override
                    public void onSuccess(List<GroupLevelData> data) {
                        CompanyInfoData coInfo = CoUtil.getCoInfoByCoId(mCoid);
                        // For a company named Sales with 12 contacts this reads Sales(12); when no
                        // company info is found the name part is empty.
                        tvMemberCount.setText(String.format("%s(%s)", coInfo != null ? coInfo.getCoName() : "", memberCount));
                        // Clears departments and contacts alike before the tree is shown.
                        setCheckStatus(mList, false);
                        setData(data);
                    }
                });
    }

    // Collects the departments whose parent is departmentId as child nodes of parent
    private void treeDeptList(List<DepartmentData> sourceList, GroupLevelData parent, String departmentId, List<EnterpriseContact> contactList, int level) {
        List<BaseNode> tempList = new ArrayList<>();
        for (DepartmentData departmentData : sourceList) {
            if (com.sytevio.utils.StrUtil.equals(departmentData.getParentId(), departmentId)) {
                // Departments get item type 0, the type the rest of this class checks before
                // recursing, counting or expanding.
                GroupLevelData groupLevelData = new GroupLevelData(level, 0, departmentData);
                tempList.add(groupLevelData);
                treeDeptList(sourceList, groupLevelData, departmentData.getDepartmentId(), contactList, level + 1);
            }
        }
        parent.setChildNode(tempList);
    }

    // Appends each department's members as member nodes, recursing into sub-departments
    private void treeMemberList(GroupLevelData parent, List<EnterpriseContact> contactList) {
        // Contact nodes have no sub-tree to fill.
        if (parent.getItemType() != 0) {
            return;
        }
        // Keeps the sub-departments set by treeDeptList and adds contacts after them; the
        // no-department entry has no list yet, so it starts from a new one.
        List<BaseNode> nodeList = parent.getChildNode();
        if (nodeList == null) {
            nodeList = new ArrayList<>();
        }
        String id = ((DepartmentData) parent.getData()).getDepartmentId();
        List<EnterpriseContact> tempContactList = getMemberByDeptId(contactList, id);
        for (EnterpriseContact contact : tempContactList) {
            // Contacts take their department's level and item type 1.
            GroupLevelData groupLevelData = new GroupLevelData(parent.getLevel(), 1, contact);
            nodeList.add(groupLevelData);
        }
        parent.setChildNode(nodeList);

        if (StrUtil.listIsNull(parent.getChildNode())) {
            return;
        }

        // Recurses only into department children, skipping the contacts just added.
        for (Object o : parent.getChildNode()) {
            GroupLevelData groupLevelData = (GroupLevelData) o;
            if (groupLevelData.getItemType() != 0) {
                continue;
            }
            treeMemberList(groupLevelData, contactList);
        }

    }

    /**
     * Stores on each department the number of contacts in it and in its direct sub-departments,
     * then recurses into sub-departments. Example: A > B > C holding 2, 3 and 4 contacts gives A
     * 5, B 7 and C 4, since deeper levels are not added in.
     */
    private void treeMemberCountList(GroupLevelData parent, List<EnterpriseContact> contactList) {
        if (parent.getItemType() != 0) {
            return;
        }

        parent.setCount(getMemberCountByDeptId(contactList, getDeptIdList(parent, new ArrayList<>())));

        if (StrUtil.listIsNull(parent.getChildNode())) {
            return;
        }

        for (Object o : parent.getChildNode()) {
            GroupLevelData groupLevelData = (GroupLevelData) o;
            if (groupLevelData.getItemType() != 0) {
                continue;
            }
            treeMemberCountList(groupLevelData, contactList);
        }

    }

    // Ids of the department and its direct sub-departments
    private List<String> getDeptIdList(GroupLevelData parent, List<String> idList) {
        // For the no-department entry this id is null, and ArrayList.contains(null) in
        // getMemberCountByDeptId then matches contacts whose department_id is null.
        idList.add(((DepartmentData) parent.getData()).getDepartmentId());

        if (StrUtil.listIsNull(parent.getChildNode())) {
            return idList;
        }

        for (Object o : parent.getChildNode()) {
            GroupLevelData groupLevelData = (GroupLevelData) o;
            // Contact children are skipped, so only department ids are collected.
            if (groupLevelData.getItemType() != 0) {
                continue;
            }
            idList.add(((DepartmentData) groupLevelData.getData()).getDepartmentId());
        }
        return idList;
    }


    // Flattens the tree into mList
    private void setGroupList(List<GroupLevelData> groupLevelDataList) {
        // Pre-order: each node is added before its children, contacts included.
        for (GroupLevelData groupLevelData : groupLevelDataList) {
            mList.add(groupLevelData);
            if (StrUtil.listNotNull(groupLevelData.getChildNode())) {
                setGroupList(groupLevelData.getChildNode());
            }
        }
    }

    /**
     * All descendants in pre-order, contacts included, so a department tap selects its own members
     * and those of every nested department.
     */
    private List<GroupLevelData> getChildGroupDataList(GroupLevelData data, List<GroupLevelData> arrayList) {
        if (StrUtil.listNotNull(data.getChildNode())) {
            for (GroupLevelData groupLevelData : (List<GroupLevelData>) data.getChildNode()) {
                arrayList.add(groupLevelData);
                getChildGroupDataList(groupLevelData, arrayList);
            }
        }
        return arrayList;
    }

    private List<EnterpriseContact> getMemberByDeptId(List<EnterpriseContact> contactList, String deptId) {
        // Keeps the query's order of contacts and compares ids with StrUtil.equals.
        return Stream.of(contactList).filter(t -> com.sytevio.utils.StrUtil.equals(t.getDepartment_id(), deptId)).collect(Collectors.toList());
    }

    private int getMemberCountByDeptId(List<EnterpriseContact> contactList, List<String> deptIdList) {
        // getDeptIdList always adds at least the parent's id, so calls from treeMemberCountList
        // never take this branch.
        if (StrUtil.listIsNull(deptIdList)) {
            return 0;
        }
        // Each contact is tested once, so it counts once even if its department id appears twice
        // in deptIdList.
        return (int) Stream.of(contactList).filter(t -> deptIdList.contains(t.getDepartment_id())).count();
    }

    @OnCheckedChanged(R2.id.cb_all)
    void checkChange(CompoundButton buttonView, boolean isChecked) {
        setCheckStatus(mList, isChecked);
        adapter.notifyDataSetChanged();
        invalidateOptionsMenu();
    }

    private void setCheckStatus(List<GroupLevelData> groupLevelDataList, boolean status) {
        for (GroupLevelData groupLevelData : groupLevelDataList) {
            groupLevelData.setSelect(status);
        }
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_company_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_text) {
            List<GroupLevelData> groupLevelDataList = (List<GroupLevelData>) (List) adapter.getData();
            // With no rows the screen finishes with RESULT_OK and no intent.
            if (StrUtil.listIsNull(groupLevelDataList)) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // Only department items are expanded, and their leaves include every contact below
                // them. A department with neither sub-departments nor contacts is returned by
                // childNode as a leaf and then dropped by the item type 1 filter.
                Flowable.fromIterable(groupLevelDataList)
                        .filter(data -> data.getItemType() == 0)
                        .flatMap(new Function<GroupLevelData, Flowable<GroupLevelData>>() {
                            @Override
                            public Flowable<GroupLevelData> apply(GroupLevelData groupLevelData) throws Exception {
                                return childNode(groupLevelData);
                            }
                        })
                        .filter(data -> data.getItemType() == 1 && data.isSelect())
                        .distinct()
                        .toList()
                        .toFlowable()
                        .subscribe(new RxSubscriber<List<GroupLevelData>>() {
                            @Override
                            public void onSuccess(List<GroupLevelData> data) {
                                // Ids are contact mids, built from the same list as the names so
                                // the two joined strings line up position by position.
                                List<String> ids = Stream.of(data).map(res -> ((EnterpriseContact) res.getData()).getMid()).toList();
                                List<String> names = Stream.of(data).map(res -> ((EnterpriseContact) res.getData()).getmName()).toList();
                                Intent intent = new Intent();
                                intent.putExtra(Constant.ID, TextUtils.join(",", ids));
                                intent.putExtra(Constant.KEY, TextUtils.join(",", names));
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem textItem = menu.findItem(R.id.menu_text);
        // Without an adapter there is nothing to count, and returning false keeps the menu from
        // being shown.
        if (adapter == null) {
            return false;
        }
        // Show the number of selected members in the menu title
        Flowable.fromIterable(adapter.getData())
                .filter(s -> ((GroupLevelData) s).getItemType() == 0)
                .flatMap(new Function<BaseNode, Flowable<GroupLevelData>>() {
                    @Override
                    public Flowable<GroupLevelData> apply(BaseNode o) throws Exception {
                        return childNode((GroupLevelData) o);
                    }
                })
                .filter(data -> data.getItemType() == 1 && data.isSelect())
                .distinct()
                .toList()
                .toFlowable()
                .subscribe(new RxSubscriber<List<GroupLevelData>>() {
                    @Override
                    public void onSuccess(List<GroupLevelData> data) {
                        textItem.setTitle(String.format("确定(%s)", CommonXUtil.getListCount(data)));
                    }
                });
        return super.onPrepareOptionsMenu(menu);
    }

    // Emits the leaf nodes below data, or data itself when it has no children
    public Flowable childNode(GroupLevelData data) {
        // A department with no sub-departments and no contacts is emitted itself, which is why
        // callers keep only item type 1.
        if (StrUtil.listNotNull(data.getChildNode())) {
            return Flowable.fromIterable(data.getChildNode())
                    .flatMap(new Function<BaseNode, Flowable<GroupLevelData>>() {
                        @Override
                        public Flowable<GroupLevelData> apply(BaseNode baseNode) throws Exception {
                            return childNode((GroupLevelData) baseNode);
                        }
                    });
        } else {
            return Flowable.just(data);
        }
    }
}
