/*
 * Shows the company's departments as a tree and returns the picked ones to the caller through
 * setResult. The GroupDeptEntity in the bundle is read in createAdapter and again in initData. It
 * sets single or multiple mode, the title, the company id and whether an entry for items without a
 * department is added. getRemoteData loads active departments from the local database, links them
 * into GroupLevelData nodes by parent id, flattens them into mList and passes the roots to setData
 * after clearing every selection. In single mode a tap returns one department; otherwise taps
 * cascade selection down the tree and the menu item returns the selected leaf departments.
 */
package cn.dorbetec.contactmodule.construction;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.construction.adapter.GroupDeptAdapter;
import cn.dorbetec.contactmodule.construction.data.GroupDeptEntity;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.data.global.Constant;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class GroupDeptActivity extends BaseListActivity {

    /**
     * Launch parameters taken from the bundle; createAdapter, initData, getRemoteData and the
     * click callback all read it.
     */
    private GroupDeptEntity entity;

    /**
     * Company whose departments are listed; when the entity gives none it falls back to
     * ContactApplicationLogic.getgMCoId() in initData.
     */
    private String mCoid;
    /**
     * Every node of the tree in pre-order, roots and descendants alike, filled by setGroupList and
     * used after loading to clear all select flags.
     */
    private List<GroupLevelData> mList;
    private GroupDeptAdapter adapter;
    private boolean isSingle;
    /**
     * The whole tree comes from one local query, so there are no further pages to load.
     */
    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The list is set up before initData, so the mode the adapter shows is read here.
        entity = bundle == null ? null : bundle.getParcelable(Constant.DATA);
        isSingle = entity != null && entity.isSingle();
        // Single mode finishes with the tapped department's id and name. Multi mode copies the
        // tapped node's current select flag onto every descendant, so in a tree A > B > C checking
        // A also checks B and C.
        adapter = new GroupDeptAdapter(isSingle, (data, view, position) -> {
            GroupLevelData levelData = (GroupLevelData) data;
            if (entity.isSingle()) {
                Intent intent = new Intent();
                intent.putExtra(Constant.ID, ((DepartmentData) levelData.getData()).getDepartmentId());
                intent.putExtra(Constant.KEY, ((DepartmentData) levelData.getData()).getDepartmentName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // Propagate the clicked department's selection to all of its descendants
                setCheckStatus(getChildGroupDataList(levelData, new ArrayList<>()), levelData.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        mList = new ArrayList<>();
        if (bundle != null) {
            entity = bundle.getParcelable(Constant.DATA);
        }
        if (entity != null) {
            mCoid = entity.getCoid();
            isSingle = entity.isSingle();
            tvTitle.setText(entity.getTitle());
        }
        // Removes any item and child click listeners from the adapter; selection here goes through
        // the callback passed to its constructor.
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
        // An empty or missing company id falls back to the application's current company.
        if (StrUtil.isEmptyOrNull(mCoid)) {
            mCoid = ContactApplicationLogic.getgMCoId();
        }
    }

    @Override
    protected void getRemoteData() {
        // The emitted 1 only triggers the chain: map builds the tree once, RxSchedulers.io_main
        // applies the threading and the subscription is bound to this activity's lifecycle.
        Flowable.just(1).map(new Function<Integer, List<GroupLevelData>>() {
            @Override
            public List<GroupLevelData> apply(Integer integer) throws Exception {
                List<GroupLevelData> groupLevelDataList = new ArrayList<>();
                // Escape quotes so the company id cannot break out of the SQL literal
                String coId = mCoid == null ? null : mCoid.replace("'", "''");
                // The first select takes root departments (no parent or parent '0') and the second
                // every active department of the company. The first set lies inside the second,
                // and UNION drops duplicate rows, so each active department comes back once.
                String whereSql = " where 1=1 and status = 1 and coId = '" + coId + "' "
                        + "AND (parentId ISNULL or parentId='0')";
                StringBuffer sb = new StringBuffer();
                sb.append(" select departmentId, departmentName, parentId from department_data");
                sb.append(whereSql);
                sb.append(" union");
                sb.append(" select departmentId, departmentName, parentId from department_data");
                sb.append(" where 1=1 and status = 1 and coId = '" + coId + "'");
                List<DepartmentData> departmentList = SytevioApplication.getInstance().getDbUtil().findAllBySql(DepartmentData.class, sb.toString());
                // Only roots start a tree and treeDeptList attaches their descendants, so a
                // department whose parent is missing from the result never appears.
                for (DepartmentData departmentData : departmentList) {
                    if (StrUtil.isEmptyOrNull(departmentData.getParentId()) || "0".equals(departmentData.getParentId())) {
                        // Roots sit at level 0; treeDeptList numbers their children from 1.
                        GroupLevelData groupLevelData = new GroupLevelData(0, 1, departmentData);
                        treeDeptList(departmentList, groupLevelData, departmentData.getDepartmentId(), 1);
                        groupLevelDataList.add(groupLevelData);
                    }
                }
                // Adds, after the real roots, an entry with a null id and a fixed name. No child
                // list is ever set on it, so childNode treats it as a leaf.
                if (entity.isNoDept()) {
                    DepartmentData departmentData = new DepartmentData();
                    departmentData.setDepartmentId(null);
                    departmentData.setDepartmentName("未分配部门");
                    groupLevelDataList.add(new GroupLevelData(0, 1, departmentData));
                }
                // Runs inside map before setData, so mList is complete by the time onSuccess
                // clears selections.
                setGroupList(groupLevelDataList);

                return groupLevelDataList;
            }
        }).compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<List<GroupLevelData>>() {
                    @Override
                    public void onSuccess(List<GroupLevelData> data) {
                        // Clears every node, descendants included, before the roots are shown, so
                        // no stale select flag survives.
                        setCheckStatus(mList, false);
                        setData(data);
                    }
                });
    }

    // Collects the departments whose parent is departmentId as child nodes of parent
    private void treeDeptList(List<DepartmentData> sourceList, GroupLevelData parent, String departmentId, int level) {
        // Scans the whole source list for each node, about n² comparisons for n departments, and
        // leaves still get an empty child list. Example: A (root), B (parent A), C (parent B)
        // gives A at level 0, B at level 1 under A, and C at level 2 under B.
        List<BaseNode> tempList = new ArrayList<>();
        for (DepartmentData departmentData : sourceList) {
            if (StrUtil.equals(departmentData.getParentId(), departmentId)) {
                GroupLevelData groupLevelData = new GroupLevelData(level, 1, departmentData);
                tempList.add(groupLevelData);
                treeDeptList(sourceList, groupLevelData, departmentData.getDepartmentId(), level + 1);
            }
        }
        parent.setChildNode(tempList);
    }




    // Flattens the tree into mList
    private void setGroupList(List<GroupLevelData> groupLevelDataList) {
        // Pre-order: a node is added before its children, so A > B > C plus a second root D yields
        // A, B, C, D. Each call appends to mList.
        for (GroupLevelData groupLevelData : groupLevelDataList) {
            mList.add(groupLevelData);
            if (StrUtil.listNotNull(groupLevelData.getChildNode())) {
                setGroupList(groupLevelData.getChildNode());
            }
        }
    }

    /**
     * Returns every descendant of data in pre-order, but not data itself, appended to arrayList;
     * for A > B > C, A yields [B, C] and C yields an empty list.
     */
    private List<GroupLevelData> getChildGroupDataList(GroupLevelData data, List<GroupLevelData> arrayList) {
        if (StrUtil.listNotNull(data.getChildNode())) {
            for (GroupLevelData groupLevelData : (List<GroupLevelData>)data.getChildNode()) {
                arrayList.add(groupLevelData);
                getChildGroupDataList(groupLevelData, arrayList);
            }
        }
        return arrayList;
    }

    /**
     * Only sets the flags; callers then redraw through setData or notifyDataSetChanged.
     */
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
            // With no rows the screen finishes with RESULT_OK and no intent, so the caller
            // receives no ids or names.
            if (StrUtil.listIsNull(groupLevelDataList)) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // Each listed item is expanded to its leaves by childNode and only selected leaves
                // are kept. A selected department with sub-departments therefore contributes only
                // through its sub-tree. distinct keeps a leaf once when it is reached from two
                // listed items, such as a node and its ancestor.
                Flowable.fromIterable(groupLevelDataList).flatMap(new Function<GroupLevelData, Flowable<GroupLevelData>>() {
                    @Override
                    public Flowable<GroupLevelData> apply(GroupLevelData groupLevelData) throws Exception {
                        return childNode(groupLevelData);
                    }
                })
                        .filter(data -> data.isSelect())
                        .distinct()
                        .toList()
                        .toFlowable()
                        .subscribe(new RxSubscriber<List<GroupLevelData>>() {
                            @Override
                            public void onSuccess(List<GroupLevelData> data) {
                                List<String> ids = Stream.of(data).map(res -> ((DepartmentData) res.getData()).getDepartmentId()).toList();
                                List<String> names = Stream.of(data).map(res -> ((DepartmentData) res.getData()).getDepartmentName()).toList();
                                Intent intent = new Intent();
                                // Ids and names are built from the same list, so position i of
                                // each joined string refers to the same department.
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

    // Emits the leaf nodes below data, or data itself when it has no children
    public Flowable childNode(GroupLevelData data) {
        // A node with a null or empty child list is a leaf. For A > B > C plus root D,
        // childNode(A) emits C and childNode(D) emits D.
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

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item's title is replaced with fixed text every time the menu is prepared.
        MenuItem textItem = menu.findItem(R.id.menu_text);
        String text = "确定";
        textItem.setTitle(text);
        return super.onPrepareOptionsMenu(menu);
    }
}
