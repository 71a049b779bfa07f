/*
 * Shows a company's department tree in a pull-to-refresh list, either for browsing and editing
 * departments or, when a shared selection request exists, for picking departments and members.
 * Department rows are fetched from the server into the local database, then a background task
 * reads the top-level departments back out, turns them into tree nodes under one root and rebuilds
 * the list adapter with them. The database is filled by three paths: an incremental sync keyed on
 * a stored modification time, a full per-company reload triggered by refresh events, and an
 * admin-scoped fetch that narrows the load query through the shared strWhere field. A reload
 * requested while another is running is deferred through the isReloading and reloadPending flags
 * and run once after it finishes.
 */
package cn.dorbetec.contactmodule.construction;

import android.app.Activity;
import android.app.Dialog;
import android.database.DataSetObserver;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.data.JurisdictonEnum;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.TreeViewAdapterNew;
import cn.dorbetec.contactmodule.contact.assist.DepartHandler;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.contactmodule.worker.data.TreeNode;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.db.sqlite.DbModel;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织架构
 */
public class GroupActivityNew extends SharedDetailTitleActivity implements
        TreeViewAdapterNew.TreeViewAdapterInterAction {

    /**
     * This activity itself, used as the context when opening the add-department screen from
     * titleRightDo.
     */
    private GroupActivityNew ctx;
    private PullToRefreshListView pullToRefreshListView;
    private Dialog mLoadingDialog;

    /**
     * Synthetic "no department" entry from DepartmentData.initNoDepDepartment;
     * initDepartmentsFromDb rebuilds it on every load and may append it to the top level.
     */
    private DepartmentData noDepDepartment;
    /**
     * Top-level departments read from the database; replaced on each load and never null after
     * initDepartmentsFromDb returns.
     */
    private List<DepartmentData> departmentsTopLevel;

    /**
     * Tree nodes for the visible top-level departments; cleared and refilled on each load, copied
     * into every new adapter, and treated by onResume as "nothing loaded yet" when empty.
     */
    private ArrayList<TreeNode> topNodes = new ArrayList<TreeNode>();
    /**
     * Single parent of topNodes; select-all walks its children, so it must be refilled together
     * with topNodes.
     */
    private TreeNode mTreeRoot = TreeNode.root();

    //adapter
    private TreeViewAdapterNew mAdapter;
    /**
     * True only when no selection request exists; it enables department editing in the adapter and
     * lets long clicks through in OnTreeItemClickListener.
     */
    public boolean isEdit = false; // 是否编辑部门
    /**
     * True from onPreExecute to onPostExecute of a DbLoadTask; reloadTree checks it to defer new
     * loads.
     */
    private boolean isReloading = false;
    /**
     * Set when reloadTree is called during a load, so onPostExecute starts exactly one more load,
     * however many calls arrived meanwhile.
     */
    private boolean reloadPending = false;
    /**
     * Set when the request asks for exactly one admin; the header and confirm button are hidden,
     * and tapping a member returns at once.
     */
    private boolean bSelectAdmin = false;//只是选择管理员
    /**
     * Kept in a field so the menu's own click listener can dismiss it.
     */
    private Dialog longDialog;

    /**
     * WHERE clause of the database load. In the admin-scoped path it stays empty until canAdminDep
     * fills it, and onResume skips reloading in that path, so the first load waits for that fetch.
     */
    private String strWhere = "";

    /**
     * Returns the selection request held by the application-logic singleton; null means
     * browse/edit mode, which most branches in this class test.
     */
    public ContactIntentData getSelectData() {
        return ContactApplicationLogic.getInstance().getmAtData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs before any load because it sets bSelectAdmin and isEdit, which
        // initTreeView reads after each load; EventBus is registered first so refresh events
        // arriving during the fetches are received.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ctx = this;
        EventBus.getDefault().register(this);
        initViews();
        //网络获取部门数据
        if (adminDep()) {
            //说明是小管理员，普通的小管理员
            canAdminDep();
        } else {
            // The sync only reloads when the server returns rows; otherwise the first tree comes
            // from onResume, which reloads whenever topNodes is empty outside the admin-scoped
            // path.
            syncDepaerment();
        }
        initData();
    }

    private void initViews() {
        RelativeLayout allDep = (RelativeLayout) findViewById(R.id.ll_all_department);
        if (getSelectData() != null) {
            sharedTitleView.initTopBanner(getSelectData().getAtTitle());
            //只选择一个管理员
            if (getSelectData().isAdmin() && getSelectData().getMaxMan() != null
                    && getSelectData().getMaxMan() == 1) {
                allDep.setVisibility(View.GONE);
                bSelectAdmin = true;
            }
            //只能选择一个部门
            if (getSelectData().isOnlyDep() && getSelectData().isDepRadio()) {
                allDep.setVisibility(View.GONE);
            }
        } else {
            //说明有权限添加部门且有权限的是所有的
            if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.CP_DEPTADD.value()) &&
                    JurisdictionUtil.getJurModuleType(JurisdictionEnum.CP_DEPTADD) == JurisdictonEnum.ALL) {
                sharedTitleView.initTopBanner("部门", R.drawable.title_btn_add);
            } else {
                sharedTitleView.initTopBanner("部门");
            }
            isEdit = true;
        }
        // Starts with the count of active contacts from the contact table; in selection mode it is
        // later replaced by the department total that DbLoadTask returns.
        setPeopleCount(coPeopleCount());
        mLoadingDialog = DialogUtil.commonLoadingDialog(this, "正在处理，请稍候...");
    }

    /**
     * 设置成员总数
     *
     * @param count
     */
    private void setPeopleCount(int count) {
        // Shows "name（count）"; hides the label when the company name is empty and leaves it
        // untouched when no company info is found.
        TextView coName = (TextView) findViewById(R.id.tvCoName);
        CompanyInfoData co = CoUtil.getCoInfoByCoId(getCoIdParam());
        if (co == null)
            return;
        String name = "";
        if (StrUtil.notEmptyOrNull(co.getCoName())) {
            name = co.getCoName();
        }
        if (StrUtil.notEmptyOrNull(name)) {
            coName.setVisibility(View.VISIBLE);
            coName.setText(name + "（" + count + "）");
        } else {
            coName.setVisibility(View.GONE);
        }
    }

    private void initData() {
        if (getSelectData() != null) {
            showSelView();
        }
    }

    //同步部门数据
    public void syncDepaerment() {
        ServiceParams params = new ServiceParams(ContactRequestType.SYNC_DEPARTDATA.order(),
                Integer.MAX_VALUE);
        final SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        // Without a database helper no request is sent at all.
        if (dbUtil != null) {
            // Looks up a stored department by "modifyTime" for this company and sends its
            // modifyTime as a request parameter; when none is stored the parameter is left out.
            DepartmentData departmentData = dbUtil.findTopWithKey(DepartmentData.class, "modifyTime",
                    getCoIdParam());
            if (departmentData != null) {
                params.put("modifyTime", departmentData.getModifyTime() + "");
            }
            UserService.getDataFromServer(false, params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        List<DepartmentData> listDepartmentDatas = result
                                .getDataArray(DepartmentData.class);
                        if (StrUtil.listNotNull(listDepartmentDatas)) {
                            // An empty or null result saves nothing and triggers no reload.
                            dbUtil.saveAll(listDepartmentDatas, true);
                            reloadTree();
                        }
                    }
                }
            });
        }
    }


    private void initTreeView() {
        // Called after every database load, so each load builds a new adapter and attaches fresh
        // listeners to the same list.
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lvDepartment);
        pullToRefreshListView.setmListLoadMore(false);
        ListView listView = pullToRefreshListView.getRefreshableView();
        mAdapter = new TreeViewAdapterNew(this, getCoIdParam(), null);
        listView.setAdapter(mAdapter);
        // The adapter gets a copy, so expanding and collapsing rows inserts into and removes from
        // its list without touching topNodes.
        mAdapter.setItems(new ArrayList<TreeNode>(topNodes));

        OnTreeItemClickListener onTreeItemClickListener = new OnTreeItemClickListener();
        listView.setOnItemClickListener(onTreeItemClickListener);
        listView.setOnItemLongClickListener(onTreeItemClickListener);

        mAdapter.setCanEditDep(isEdit);

        // Pull-to-refresh ends the refresh indicator at once and starts a sync; the list only
        // changes when the sync returns rows.
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadComplete();
                syncDepaerment();  //网络获取部门数据
            }
        });


        if (getSelectData() != null) {
            // Picking a single admin turns the adapter's select mode off; other selection requests
            // turn it on.
            if (bSelectAdmin) {
                mAdapter.setSelectModeEnable(false);
            } else {
                mAdapter.setSelectModeEnable(true);
            }
            // Keeps the confirm button's count in step with every adapter change; the notify call
            // below fires it once so the count is right immediately.
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    updateContactCountText();
                }
            });
            mAdapter.notifyDataSetChanged();
        }
        // Long-press actions on department rows arrive in OnITreeViewInterAction through this
        // callback.
        mAdapter.setInterAction(this);
    }

    public void showSelView() {
        ViewUtils.showView(sharedTitleView.getButtonStringRight());
        sharedTitleView.getButtonStringRight().setText(R.string.title_button_sure);
        // The confirm button is hidden again for admin picking and for single-choice department
        // picking.
        if (bSelectAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
        }
        //部门单项选择
        if (getSelectData().isOnlyDep() && getSelectData().isDepRadio()) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
        }
        // In the admin-scoped path the whole header is hidden; otherwise the header and select-all
        // checkbox are shown, and clicks on the checkbox reach onClick and checkAllContacts.
        if (adminDep()) {
            ViewUtils.hideViews(this, R.id.ll_all_department);
        } else {
            ViewUtils.showViews(this, R.id.f_header, R.id.cb_choose_all);
        }
        ViewUtils.bindClickListenerOnViews(this, this, R.id.cb_choose_all);
        ContactUtil.setPartIn(this, getCoIdParam());
    }

    /**
     * Returns the cached entry unless it is missing or bForce is set; initDepartmentsFromDb always
     * forces a rebuild.
     */
    private DepartmentData getNoDepDepartment(boolean bForce) {
        if (noDepDepartment == null || bForce) {
            noDepDepartment = DepartmentData.initNoDepDepartment(getCoIdParam());
        }
        return noDepDepartment;
    }

    public void loadComplete() {
        GlobalUtil.loadComplete(pullToRefreshListView, this, null, null);
        // The title progress bar is hidden on a later pass of the current thread's message loop
        // rather than right away.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ViewUtils.hideView(sharedTitleView.getPbTitle());
            }
        });
    }

    /**
     * Runs in DbLoadTask.doInBackground and rewrites departmentsTopLevel, topNodes, mTreeRoot and
     * strWhere. Returns the sum of getChildrenCount() over the kept top-level departments; for
     * example counts 5 and 3 plus 2 for the no-department entry give 10.
     */
    protected int initDepartmentsFromDb() {
        if (departmentsTopLevel == null) {
            departmentsTopLevel = new ArrayList<DepartmentData>();
        }
        if (!adminDep()) {
            // Outside the admin-scoped path the clause is rebuilt each time: active (status 1)
            // departments of this company with no parent or parent '0', ordered by orderNum.
            strWhere = "status = 1 and coId = '" + getCoIdParam()
                    + "' AND (parentId ISNULL or parentId='0')";
        }
        departmentsTopLevel = getDbUtil().findAllByWhereN(DepartmentData.class,
                strWhere, "orderNum");
        if (StrUtil.listNotNull(departmentsTopLevel)) {
            for (DepartmentData d : departmentsTopLevel) {
                // Each top-level department is detached from any parent and then builds its own
                // subtree for this company.
                d.setParentDepartment(null);
                d.initChildren(getCoIdParam());
            }
        }
        if (departmentsTopLevel == null) {
            departmentsTopLevel = new ArrayList<DepartmentData>();
        }
        // The no-department entry is appended last, never in the admin-scoped path, and only in
        // browse mode or when the request asks to show it.
        noDepDepartment = getNoDepDepartment(true);
        if (noDepDepartment != null && !adminDep()) {
            // 如果是选择成员，默认添加“未分组”这个部门，其他的泛指添加部门的都不用
            if (getSelectData() == null || getSelectData().isbShowNoDep()) {
                departmentsTopLevel.add(noDepDepartment);
            }
        }
        // Both collections are cleared before refilling so repeated loads do not duplicate rows.
        topNodes.clear();
        mTreeRoot.clearAll();
        int allmans = 0;
        if (StrUtil.listNotNull(departmentsTopLevel)) {
            for (DepartmentData departmentData : departmentsTopLevel) {
                int child = 0;
                // When the request title is "添加成员", a department is kept only if the rename
                // permission covers its code or it has no code; skipped departments add nothing to
                // the total.
                if ((getSelectData() != null && StrUtil.notEmptyOrNull(getSelectData().getAtTitle()) && getSelectData()
                        .getAtTitle().equals("添加成员"))) {
                    if (JurisdictionUtil.JurModule(JurisdictionEnum.CP_DEPTRENAME, departmentData.getCode())
                            || StrUtil.isEmptyOrNull(departmentData.getCode())) {
                        TreeNode treeNode = departmentData.toTreeNode(getSelectData());
                        topNodes.add(treeNode);
                        child = departmentData.getChildrenCount();
                    } else {
                        continue;//不显示此部门
                    }
                } else {
                    TreeNode treeNode = departmentData.toTreeNode(getSelectData());
                    topNodes.add(treeNode);
                    child = departmentData.getChildrenCount();
                }
                allmans += child;
            }
        }
        // Attaching all nodes under the root lets checkAllContacts reach every department.
        mTreeRoot.addChildren(topNodes);
        return allmans;
    }

    // 是否为微企管理员 subDep
    private boolean adminDep() {
        // True only for a mini admin of this company whose selection request has passType
        // "notice"; a null request gives false. This picks the admin-scoped path: canAdminDep, a
        // departmentId clause, no no-department entry and a hidden header.
        if (ContactDataUtil.judgeMiniAdmin(getCoIdParam())) {
            ContactIntentData mData = getSelectData();
            if (!(mData == null || StrUtil.isEmptyOrNull(mData.getPassType()))
                    && mData.getPassType().equals("notice")) {
                return true;
            }
        }
        return false;
    }

    private static String sqlQuote(String value) {
        // Wraps the value in single quotes and doubles any quote inside it, so a'b becomes 'a''b';
        // canAdminDep uses it to build the IN list.
        return "'" + value.replace("'", "''") + "'";
    }

    // 是否为微企管理员
    private boolean isDeptAdmin() {
        // Same mini-admin test as adminDep, without the passType condition.
        return ContactDataUtil.judgeMiniAdmin(getCoIdParam());
    }

    // staff sum
    private int coPeopleCount() {
        int count = 0;
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil != null) {
            // Counts active (status 1) contacts of this company with no pjId; the result stays 0
            // when there is no database helper, no row, or the read throws.
            DbModel dbModel = dbUtil
                    .findDbModelBySQL(
                            "SELECT count(*) as count from enterprise_contact f where coId = '"
                                    + getCoIdParam() + "' AND status in(1) AND pjId ISNULL");
            if (dbModel != null) {
                try {
                    count = dbModel.getInt("count");
                } catch (Exception e) {
                    CheckedExceptionHandler.handleException(e);
                }
            }
        }
        return count;
    }

    /**
     * Delivered on the main thread; event types 26 and 3 both start a full reload from the server,
     * and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        switch (refreshEvent.type) {
            case 26:
                if (L.D) {
                    L.e("分组修改了，刷新下");
                }
                loadCoDepartmentsFromServer();
                break;
            case 3: {
                if (L.D) {
                    L.e("分组修改了，刷新下");
                }
                loadCoDepartmentsFromServer();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs when the application logic reports a pending department refresh.
        if (ContactApplicationLogic.wantRf(RefreshKey.DEPARTMENT, true)) {
            syncDepaerment();
        }
        // This is what builds the first tree in the normal path, because the initial sync only
        // reloads when it returns rows.
        if (StrUtil.listIsNull(topNodes) && !adminDep()) {
            reloadTree();
        }
    }

    /**
     * Defers the call until the running DbLoadTask finishes. isReloading is set in onPreExecute and
     * cleared in onPostExecute.
     */
    private void reloadTree() {
        if (isReloading) {
            reloadPending = true;
            return;
        }
        new DbLoadTask().execute();
    }

    private void loadCoDepartmentsFromServer() {
        ServiceParams params = new ServiceParams(
                ContactRequestType.CO_CONTACT_DEPARTMENT.order(), 100);
        params.setHasCoId(false);
        params.setmCoId(getCoIdParam());
        UserService.getDataFromServer(false, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<DepartmentData> listDepartmentDatas = result
                            .getDataArray(DepartmentData.class);
                    if (getDbUtil() != null) {
                        SytevioDbUtil dbUtil = getDbUtil();
                        String coId = getCoIdParam();
                        // All stored departments whose gCoId is this company are deleted before
                        // the returned list is saved, so the table ends up holding only the
                        // server's copy; server errors change nothing.
                        dbUtil.deleteByWhere(DepartmentData.class, "gCoId = '" + coId + "'");
                        getDbUtil().saveAll(listDepartmentDatas);
                        reloadTree();
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {

            }
        });
    }

    //    获取管理员权限部门
    private void canAdminDep() {
        ServiceParams params = new ServiceParams(
                ContactRequestType.GET_ADMIN_DEP.order(), 100);
        params.setHasCoId(false);
        params.setmCoId(getCoIdParam());
        UserService.getDataFromServer(false, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    try {
                        List<DepartmentData> listDepartmentDatas = result
                                .getDataArray(DepartmentData.class);
                        StringBuilder str = new StringBuilder();
                        if (StrUtil.listNotNull(listDepartmentDatas)) { // 放入的所属部门是主部门，所以子部门不予显示
                            // Marks every returned department whose parentId matches another
                            // returned department's id; this compares each pair of departments.
                            for (DepartmentData departmentData : listDepartmentDatas) {
                                for (DepartmentData depart : listDepartmentDatas) {
                                    if (null != departmentData && !StrUtil.isEmptyOrNull(departmentData.getDepartmentId())) {
                                        if (null != depart && !StrUtil.isEmptyOrNull(depart.getParentId())) {
                                            if (depart.getParentId().equals(departmentData.getDepartmentId())) {
                                                depart.setChild(true);
                                            }
                                        }
                                    }
                                }
                            }
                            // Removing the marked ones leaves roots whose subtrees initChildren
                            // builds later. For A(id 1), B(id 2, parent 1) and C(id 3, parent 2),
                            // B and C are dropped and the clause becomes departmentId in ('1').
                            Iterator<DepartmentData> iter = listDepartmentDatas.iterator();
                            while (iter.hasNext()) {
                                DepartmentData object = iter.next();
                                if (object.isChild()) {
                                    iter.remove();
                                }
                            }
                            for (DepartmentData departmentData : listDepartmentDatas) {
                                if (null != departmentData && !StrUtil.isEmptyOrNull(departmentData.getDepartmentId())) {
                                    str.append(sqlQuote(departmentData.getDepartmentId()));
                                    str.append(",");
                                }
                            }
                            String Str = str.toString();
                            // With no usable ids strWhere is left unchanged and no reload starts;
                            // any exception in this block is only printed.
                            if (!StrUtil.isEmptyOrNull(Str)) {
                                if (Str.endsWith(",")) {
                                    Str = Str.substring(0, Str.length() - 1);
                                }
                                strWhere = "status = 1 and coId = '" + getCoIdParam()
                                        + "' AND departmentId in (" + Str + ")";
                                reloadTree();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v == sharedTitleView.getButtonLeft()) {
            // When picking an admin, the back button finishes without setting a result; otherwise
            // backDo reports cancellation in selection mode.
            if (bSelectAdmin) {
                finish();
            } else {
                backDo();
            }
        } else if (v == sharedTitleView.getButtonStringRight()) {
            buttonSureClick();
        } else if (v == sharedTitleView.getButtonRight()) {
            titleRightDo(v);
        } else if (v.getId() == R.id.cb_choose_all) {
            checkAllContacts(((CheckBox) v).isChecked());
        }
    }

    /**
     * 全选所有人
     *
     * @param bChecked
     */
    private void checkAllContacts(boolean bChecked) {
        // The checkbox is only bound in showSelView, which only runs in selection mode, so a
        // selection request exists here.
        ContactIntentData mData = getSelectData();
        // Checking adds every node returned by the root: departments go into the selection with
        // the SEL_DEP type, and any other value's text is added as a member id. Unchecking clears
        // the whole selection, not just these nodes.
        List<TreeNode> list = mTreeRoot.selectAllChildren(bChecked);
        if (bChecked) {
            for (TreeNode treeNode : list) {
                Object obj = treeNode.getValue();
                if (null != obj) {
                    if (obj instanceof DepartmentData) {
                        DepartmentData departmentData = (DepartmentData) obj;
                        mData.add(departmentData.getDepartmentId(), SelTypeEnum.SEL_DEP.getType(), departmentData);
                    } else {
                        mData.getSelMids().add(obj.toString());
                    }
                }
            }
        } else {
            mData.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 更新已选人数
     */
    public void updateContactCountText() {
        ContactIntentData mDatas = getSelectData();
        if (mDatas == null) {
            return;
        }

        int size = 0;
        // The count is the number of comma-separated ids, so "a,b,c" shows 确定(3); the text only
        // changes while the button is visible.
        String mmid = mDatas.getParamMidStr("", false);
        if (StrUtil.notEmptyOrNull(mmid)) {
            size = mmid.split(",").length;
        }
        Button btn = sharedTitleView.getButtonStringRight();
        if (btn.getVisibility() == View.VISIBLE) {
            btn.setText("确定(" + size + ")");
        }
    }

    /**
     * backDo
     */
    private void backDo() {
        if (getSelectData() != null) {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    /**
     * 确定选择
     */
    protected void buttonSureClick() {
        // Selection mode finishes with OK and browse mode with CANCELED; admin picking always
        // finishes with OK.
        if (getSelectData() != null) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        if (bSelectAdmin) {
            setResult(Activity.RESULT_OK);
        }
        finish();

    }

    /**
     * 添加
     *
     * @param v
     */
    protected void titleRightDo(View v) {

        // Opens the add-department screen with no parent department, for this company.
        DepartHandler.toAddDepartment(ctx, null, getCoIdParam());
    }

    private void switchLoadingDialog(boolean bShow) {
        // Does nothing when no dialog was created.
        if (mLoadingDialog == null) {
            return;
        }
        if (bShow && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.cancel();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around the database read.
     * onPostExecute rebuilds the adapter, ends the refresh, shows the returned total in selection
     * mode, and starts one deferred reload if any was requested during the load.
     */
    private class DbLoadTask extends AsyncTask<Void, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            switchLoadingDialog(true);
            isReloading = true;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            return initDepartmentsFromDb();
        }

        @Override
        protected void onPostExecute(Integer result) {
            switchLoadingDialog(false);
            isReloading = false;
            initTreeView();
            loadComplete();
            if (getSelectData() != null) {
                setPeopleCount(result);
            }
            if (reloadPending) {
                reloadPending = false;
                reloadTree();
            }
        }
    }

    private class OnTreeItemClickListener implements ListView.OnItemLongClickListener,
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mAdapter == null) {
                return;
            }

            // The list position is shifted by one to get the adapter index, so list position 1
            // maps to item 0.
            int realPosition = position - 1;
            int viewType = mAdapter.getItemViewType(realPosition);
            TreeNode clickedNode = mAdapter.getItem(realPosition);
            // Type 0 rows hold a member id as their value; type 1 rows are departments that expand
            // and collapse.
            switch (viewType) {
                case 0:
                    if (getSelectData() != null) {
                        // Toggles the member's check; when picking an admin, the member is looked
                        // up by id, stored as the admin contact, and the screen finishes with OK.
                        boolean isSelected = !clickedNode.isSelected();
                        mAdapter.doItemCheck(isSelected, clickedNode);
                        // 如果是选择管理员，选中后直接返回
                        if (GroupActivityNew.this.bSelectAdmin) {
                            SelData mContactManPerson = ContactUtil.getCMByMid(
                                    clickedNode.getValue().toString(), getCoIdParam());
                            getSelectData().setAdminContact(mContactManPerson);
                            buttonSureClick();
                        }
                    } else {
                        // In browse mode a tap opens the member view, using the global company id.
                        String mid = (String) clickedNode.getValue();
                        ContactViewUtil.viewClickDo(view.getContext(), mid,
                                SytevioApplication.getgMCoId());
                    }
                    break;
                case 1:
                    // 点击部门
                    if (clickedNode.isExpanded()) {
                        // 把所有子孙都删除掉
                        mAdapter.removeNodes(clickedNode.getChildrenToList());
                        clickedNode.setExpanded(false);
                    } else {
                        // Only direct children are inserted right after the row; deeper levels
                        // appear when those children are expanded in turn.
                        mAdapter.insertNodes(clickedNode.getChildren(), realPosition + 1);

                        clickedNode.setExpanded(true);
                    }
                    break;
            }
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Outside edit mode the long click is not consumed.
            if (!isEdit) {
                return false;
            }
            int realPosition = position - 1;
            int viewType = mAdapter.getItemViewType(realPosition);
            mAdapter.getItem(realPosition);
            boolean result = false;
            switch (viewType) {
                case 0:

                    break;
                case 1:
                    // 部门不消费长按事件
                    result = true;
                    break;
            }
            // Department rows return false and member rows return true; department actions come
            // through OnITreeViewInterAction instead.
            return !result;
        }
    }

    @Override
    public void OnITreeViewInterAction(TreeNode node, View view) {
        final Object value = node.getValue();
        if (!(value instanceof DepartmentData)) {
            return;
        }
        final DepartmentData departmentData = (DepartmentData) value;
        final List<String> items = new ArrayList<String>();
        // Menu entries appear only for granted permissions on the department's code, always in the
        // order edit, add sub-department, delete.
        if (JurisdictionUtil.JurModule(coIdParam, "", JurisdictionEnum.CP_DEPTRENAME, departmentData.getCode())) {
            items.add("编辑");
        }
        if (JurisdictionUtil.JurModule(coIdParam, "", JurisdictionEnum.CP_DEPTADD, departmentData.getCode())) {
            items.add("添加子部门");
        }
        if (JurisdictionUtil.JurModule(coIdParam, "", JurisdictionEnum.CP_DEPTDELETE, departmentData.getCode())) {
            items.add("删除");
        }
        String[] strings = new String[items.size()];
        items.toArray(strings);
        longDialog = DialogUtil.initLongClickDialog(GroupActivityNew.this,
                departmentData.getDepartmentName(), strings, new View.OnClickListener() {
                    public void onClick(View v) {
                        longDialog.dismiss();
                        // The label of the pressed entry selects the action: 0 edit, 1 add
                        // sub-department, 2 delete.
                        String label = items.get((Integer) v.getTag());
                        int action = "编辑".equals(label) ? 0 : "添加子部门".equals(label) ? 1
                                : "删除".equals(label) ? 2 : -1;
                        switch (action) {
                            case 0:
                                // 编辑
                                DepartHandler.editDepartment(GroupActivityNew.this,
                                        departmentData);
                                break;
                            case 1:
                                // 添加子部门
                                DepartHandler.toAddDepartment(GroupActivityNew.this,
                                        departmentData, departmentData.getgCoId());
                                break;
                            case 2:
                                //删除
                                DepartHandler.deleteConfirm(GroupActivityNew.this, departmentData);
                                break;
                        }
                    }
                });
        longDialog.show();
    }
}
