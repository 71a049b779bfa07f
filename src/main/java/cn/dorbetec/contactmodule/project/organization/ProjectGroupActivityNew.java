/*
 * Shows a project's groups as an expandable tree in a pull-to-refresh list, and lets the user open
 * contacts, pick them in a selection mode, or edit groups through a long-press menu. onCreate
 * reads the project id and an optional member entity, registers with EventBus, builds the title
 * and then loads the tree. A DbLoadTask fills departmentsTopLevel, topNodes and mTreeRoot in the
 * background and rebuilds the adapter when it finishes. Refresh events, onResume and
 * pull-to-refresh sync groups through ProjectGroupUtil, while a local reload goes through
 * reloadTree, which lets only one load run at a time. Selection state lives in the
 * ContactIntentData from getSelectData, which returns null in this class, so the selection
 * branches run only when a subclass returns data.
 */
package cn.dorbetec.contactmodule.project.organization;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.TreeViewAdapterNew;
import cn.dorbetec.contactmodule.contact.assist.DepartHandler;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.ProjectRoleTypeEnum;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.contactmodule.project.organization.data.PmDep;
import cn.dorbetec.contactmodule.worker.data.TreeNode;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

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
import com.sytevio.wq.data.ProjectMemberEntity;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's interaction callback so that long presses on group rows reach
 * OnITreeViewInterAction below.
 */
@Deprecated
public class ProjectGroupActivityNew extends SharedDetailTitleActivity implements TreeViewAdapterNew.TreeViewAdapterInterAction {

    /**
     * Holds this activity so that anonymous listeners and ProjectGroupUtil calls can pass it as
     * the context.
     */
    private ProjectGroupActivityNew ctx;

    private PullToRefreshListView pullToRefreshListView;
    /**
     * Top-level groups whose children are built in initDepartmentsFromDb; written on the
     * DbLoadTask background thread.
     */
    private List<PmDep> departmentsTopLevel;
    /**
     * Set only when the launching intent carries a parcelable under Constant.DATA; when non-null,
     * a contact tap returns that contact as the result instead of opening it.
     */
    ProjectMemberEntity entity;

    /**
     * Tree nodes built from departmentsTopLevel; the adapter gets a copy, so expanding rows does
     * not change this list.
     */
    private ArrayList<TreeNode> topNodes = new ArrayList<>();
    private TreeNode mTreeRoot = TreeNode.root();
    private TreeViewAdapterNew mAdapter;

    private String pjId;
    public boolean isEdit = false;
    /**
     * Guard pair for reloadTree: isReloading is true while a DbLoadTask runs, and reloadPending
     * records that one more load was asked for meanwhile.
     */
    private boolean isReloading = false;
    private boolean reloadPending = false;

    /**
     * True when picking a single admin (isAdmin with maxMan 1); this turns off check boxes and
     * makes one contact tap confirm and close.
     */
    private boolean bSelectAdmin = false;
    private boolean bFirst = true; // 第一次加载完成后，主动同步一次分组

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ctx = this;
        // The company-id parameter is used as the project id throughout, both for permission
        // checks and for the tree adapter.
        pjId = this.getCoIdParam();
        if (getIntent().getExtras() != null) {
            entity = getIntent().getExtras().getParcelable(Constant.DATA);
        }
        // Registered before loading so no 147/148 event is missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
        initData();

    }

    /**
     * True only when the logged-in user is a member of the given project whose member type equals
     * the MANAGER or CHARGE value; a user who is not a project member gets false.
     */
    private boolean judgeMangerMan(String pjID) {
        EnterpriseContact contact = ContactUtil.getProjectMemberByMid(SytevioApplication.getInstance().getLoginUser().getMid(), pjID);
        if (contact == null) {
            return false;
        }
        if (contact.getProjectMemberType() == ProjectRoleTypeEnum.MANAGER.value() || contact.getProjectMemberType() == ProjectRoleTypeEnum.CHARGE.value()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the title and hides the all-departments row for single-admin or single-department
     * picking, then works out isEdit and fills the company label.
     */
    private void initViews() {
        RelativeLayout rlTitle = findViewById(R.id.ll_all_department);
        if (getSelectData() != null) {
            sharedTitleView.initTopBanner(getSelectData().getAtTitle());

            // 选择管理员，全部部门不显示
            if (getSelectData().isAdmin() && getSelectData().getMaxMan() != null && getSelectData().getMaxMan() == 1) {
                rlTitle.setVisibility(View.GONE);
                bSelectAdmin = true;
            }

            // 只有部门，不能多选
            if (getSelectData().isOnlyDep() && getSelectData().isDepRadio()) {
                rlTitle.setVisibility(View.GONE);
            }
        } else {
            sharedTitleView.initTopBanner("分组");
        }

        // Edit rights are granted if the user holds any one of the add, rename or delete group
        // permissions for this project.
        isEdit = JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), pjId, JurisdictionEnum.PJ_ADDDEPT.value())
                || JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), pjId, JurisdictionEnum.PJ_DEPTRENAME.value())
                || JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), pjId, JurisdictionEnum.PJ_DEPTDELETE.value());

        TextView tvCoName = (TextView) findViewById(R.id.tvCoName);
        WorkerProject workerProject = ContactUtil.getProjectInfoByPjId(pjId);
        // With no project record the method stops here, leaving the company label as the layout
        // defines it.
        if (workerProject == null) {
            return;
        }
        String name = "";
        if (StrUtil.notEmptyOrNull(workerProject.getTitle())) {
            name = workerProject.getTitle();
        }
        if (!StrUtil.notEmptyOrNull(name)) {
            tvCoName.setVisibility(View.GONE);
            return;
        }
        tvCoName.setVisibility(View.VISIBLE);
        // Shows the title with the live contact count in full-width brackets, for example a title
        // "Site A" with 12 contacts gives "Site A（12）".
        tvCoName.setText(name + "（" + coPeopleCount() + "）");
    }

    /**
     * Loads the tree only when no nodes exist yet and the notice-admin mode is off; in that mode
     * no tree is loaded at all.
     */
    private void initData() {
        if (getSelectData() != null) {
            showSelView();
        }
        if (StrUtil.listIsNull(topNodes) && !adminDep()) {
            reloadTree();
        }
    }

    /**
     * Runs after every DbLoadTask, so each reload creates a new adapter and attaches fresh
     * listeners to the list view.
     */
    private void initTreeView() {
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lvDepartment);
        // Load-more is turned off; only pull-down refresh is used, and it syncs groups through
        // ProjectGroupUtil.
        pullToRefreshListView.setmListLoadMore(false);
        ListView tree = pullToRefreshListView.getRefreshableView();
        mAdapter = new TreeViewAdapterNew(this, SytevioApplication.getgMCoId(), pjId);
        tree.setAdapter(mAdapter);
        mAdapter.setItems(new ArrayList<>(topNodes));
        OnTreeItemClickListener clickListener = new OnTreeItemClickListener();
        tree.setOnItemClickListener(clickListener);
        tree.setOnItemLongClickListener(clickListener);
        mAdapter.setCanEditDep(isEdit);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                ProjectGroupUtil.syncProjectGroup(ctx, pjId, pullToRefreshListView);
            }
        });

        if (this.getSelectData() != null) {
            // 选择管理员时不启用选择模式
            if (bSelectAdmin) {
                mAdapter.setSelectModeEnable(false);
            } else {
                mAdapter.setSelectModeEnable(true);
            }

            // In selection mode the confirm button text is recomputed from the selection each time
            // the adapter reports a data change.
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    ProjectGroupActivityNew.this.updateContactCountText();
                }
            });
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setInterAction(this);
    }

    /**
     * Prepares the title for selection: the confirm button is shown, then hidden again for
     * single-admin or single-department picking, where a tap itself ends the choice.
     */
    public void showSelView() {
        ViewUtils.showView(sharedTitleView.getButtonStringRight());
        sharedTitleView.getButtonStringRight().setText(R.string.title_button_sure);

        if (bSelectAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
        }
        // 只有部门，不能多选
        if (getSelectData().isOnlyDep() && getSelectData().isDepRadio()) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
        }

        // 通知特殊查看特定人
        if (adminDep()) {
            ViewUtils.hideViews(this, R.id.ll_all_department);
        } else {
            ViewUtils.showViews(this, R.id.f_header, R.id.cb_choose_all);
        }

        ViewUtils.bindClickListenerOnViews(this, this, R.id.cb_choose_all);
        ContactUtil.setPartIn(this, getCoIdParam());
    }

    public void loadComplete() {
        GlobalUtil.loadComplete(pullToRefreshListView, ProjectGroupActivityNew.this, null, null);
        // Hiding the title progress bar is posted to the current thread's looper, so it runs after
        // the rest of this completion step.
        new Handler().post(new Runnable()

        {
            @Override
            public void run() {
                ViewUtils.hideView(sharedTitleView.getPbTitle());
            }
        });
    }

    /**
     * Runs in DbLoadTask.doInBackground. When the list does not hold exactly two groups it is
     * replaced by the two default groups, then each group builds its children and a fresh node set
     * is attached to the cleared root.
     */
    protected void initDepartmentsFromDb() {
        if (departmentsTopLevel == null) {
            departmentsTopLevel = new ArrayList<>();
        }

        boolean need = StrUtil.listIsNull(departmentsTopLevel) || departmentsTopLevel.size() != 2;
        // 如果不存在分组，直接默认两个组
        if (need) {
            this.buildDefaultGroup();
        }
        // 从数据库加载数据
        if (StrUtil.listNotNull(departmentsTopLevel)) {
            for (PmDep pmDep : departmentsTopLevel) {
                // 初始化树形结构，设置父节点
                pmDep.setParentDepartment(null);
                pmDep.initChildren(pmDep.getOrganizeId(), pmDep.getProjectManType());
            }
            if (departmentsTopLevel == null) {
                departmentsTopLevel = new ArrayList<>();
            }
            topNodes.clear();
            mTreeRoot.clearAll();
            if (StrUtil.listNotNull(departmentsTopLevel)) {
                for (PmDep d : departmentsTopLevel) {
                    TreeNode node = d.toTreeNode(getSelectData());
                    topNodes.add(node);
                }
            }
            mTreeRoot.addChildren(topNodes);
        }

    }

    /**
     * Creates the two fixed top groups, member with organize id "-100" and partner with "-101",
     * both with status 1, saves each to the database and adds them in that order. These ids are
     * checked again in OnITreeViewInterAction.
     */
    private void buildDefaultGroup() {
        departmentsTopLevel.clear();
        PmDep mem = new PmDep(pjId, PmDep.enumProjectManType.MEMBER.value(), false);
        mem.setOrganizeId(-100 + "");
        mem.setParentId(null);
        mem.setStatus(1);
        SytevioApplication.getInstance().getDbUtil().save(mem, true);
        departmentsTopLevel.add(mem);

        PmDep pat = new PmDep(pjId, PmDep.enumProjectManType.PARTNER.value(), false);
        pat.setOrganizeId(-101 + "");
        pat.setParentId(null);
        pat.setStatus(1);
        SytevioApplication.getInstance().getDbUtil().save(pat, true);
        departmentsTopLevel.add(pat);
    }

    /**
     * True only when judgeMiniAdmin holds for this company id and the selection data has pass type
     * "notice"; with no selection data it is false.
     */
    private boolean adminDep() {
        if (ContactDataUtil.judgeMiniAdmin(this.getCoIdParam())) {
            ContactIntentData data = getSelectData();
            if (data != null && StrUtil.notEmptyOrNull(data.getPassType()) && data.getPassType().equals("notice")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts rows in enterprise_contact for this id whose status is not 2; with no database
     * helper, or if reading the count throws, it returns 0. For example an id a'b is written into
     * the SQL as 'a''b'.
     */
    private int coPeopleCount() {
        int count = 0;
        SytevioDbUtil dbUtil = ctx.getDbUtil();
        if (dbUtil != null) {
            String coId = this.getCoIdParam();
            // 转义单引号，避免拼接进 SQL 时出错
            String safeCoId = coId == null ? null : coId.replace("'", "''");
            String sql = "SELECT count(*) as count from enterprise_contact where pjId = '" + safeCoId + "' and status != 2";
            DbModel dbModel = dbUtil.findDbModelBySQL(sql);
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
     * Handles two event type codes on the main thread: 147 starts a server sync of the groups, 148
     * reloads the tree from local data, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // 修改了部门，刷新一下
        if (event.type == 147) {
            if (L.D) {
                L.e("分组修改了，刷新下");
            }
            ProjectGroupUtil.syncProjectGroup(ctx, pjId, pullToRefreshListView);
        } else if (event.type == 148) {
            reloadTree();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs groups on return to the screen only when ContactApplicationLogic reports that the
        // department data wants a refresh.
        if (ContactApplicationLogic.wantRf(RefreshKey.DEPARTMENT, true)) {
            ProjectGroupUtil.syncProjectGroup(ctx, pjId, pullToRefreshListView);
        }
    }

    private void reloadTree() {
        // Only one DbLoadTask runs at a time. onPreExecute sets the flag on the calling thread
        // before execute returns, and onPostExecute clears it, so repeated 148 events or calls
        // from initData start no second load while one runs: the call is deferred until it ends.
        if (isReloading) {
            reloadPending = true;
            return;
        }
        new DbLoadTask().execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Splits a reload between threads: the loading flag and the first-load sync run on the main
     * thread, group building runs in the background, and the adapter is rebuilt back on the main
     * thread.
     */
    private class DbLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            ProjectGroupActivityNew.this.switchLoadingDialog(true);
            isReloading = true;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ProjectGroupActivityNew.this.initDepartmentsFromDb();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            ProjectGroupActivityNew.this.switchLoadingDialog(false);
            // The flag is cleared before a pending reload is started, otherwise reloadTree would
            // only set reloadPending again and no further load would run.
            isReloading = false;
            initTreeView();
            loadComplete();
            if (reloadPending) {
                reloadPending = false;
                reloadTree();
            }
        }
    }

    /**
     * Routes title and check-box clicks; in single-admin mode the back button just closes the
     * screen without setting a result.
     */
    @Override
    public void onClick(View v) {
        if (v == sharedTitleView.getButtonLeft()) {
            if (bSelectAdmin) { // 选择管理员，点击左上角返回不管结果
                finish();
            } else {
                backDo();
            }
        } else if (v == sharedTitleView.getButtonStringRight()) {
            buttonSureClick();
        } else if (v == sharedTitleView.getButtonRight()) {
            titleRightDo(v);
        } else if (v.getId() == R.id.cb_choose_all) {
            // 全选按钮。
            CheckBox cb = (CheckBox) v;
            checkAllContacts(cb.isChecked());
        }
    }

    /**
     * Reached only through the select-all check box, which showSelView binds only when selection
     * data exists. Checking adds every returned department under its organize id with the
     * department type and every other node value as a member id; unchecking clears the whole
     * selection, not only the tree's items.
     */
    private void checkAllContacts(boolean checked) {

        ContactIntentData selectData = getSelectData();
        List<TreeNode> allChildren = mTreeRoot.selectAllChildren(checked);
        if (checked) {
            for (TreeNode treeNode : allChildren) {
                Object obj = treeNode.getValue();
                if (obj == null) {
                    continue;
                }
                if (obj instanceof PmDep) {
                    PmDep depData = (PmDep) obj;
                    selectData.add(depData.getOrganizeId(), SelTypeEnum.SEL_DEP.getType(), depData);
                } else {
                    selectData.getSelMids().add(obj.toString());
                }
            }
        } else {
            selectData.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the comma-separated ids that getParamMidStr returns, for example "a,b,c" gives
     * "确定(3)"; an empty string gives 0, and the text changes only while the button is visible.
     */
    public void updateContactCountText() {
        ContactIntentData selectData = getSelectData();
        if (selectData == null) {
            return;
        }
        int vCount = 0;
        // 获取id的值。
        String ids = selectData.getParamMidStr("", false);
        if (StrUtil.notEmptyOrNull(ids)) {
            vCount = ids.split(",").length;
        }
        Button rightButton = sharedTitleView.getButtonStringRight();
        if (rightButton.getVisibility() == View.VISIBLE) {
            rightButton.setText("确定(" + vCount + ")");
        }
    }

    /**
     * A cancelled result is set only in selection mode; otherwise the screen closes with no
     * explicit result.
     */
    private void backDo() {
        if (getSelectData() != null) {
            setResult(Activity.RESULT_CANCELED);
        }
        this.finish();
    }

    /**
     * Selection mode and single-admin mode return RESULT_OK; browsing mode returns
     * RESULT_CANCELED.
     */
    protected void buttonSureClick() {
        if (getSelectData() != null) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        // 只选了一个管理员
        if (bSelectAdmin) {
            setResult(Activity.RESULT_OK);
        }
        this.finish();
    }

    /**
     * Opens the add-department flow for this company id through DepartHandler.
     */
    protected void titleRightDo(View view) {
        DepartHandler.toAddDepartment(ProjectGroupActivityNew.this, null, this.getCoIdParam());
    }

    /**
     * 首次加载完成后同步一次项目分组
     */
    private void switchLoadingDialog(boolean show) {
        if (!show && bFirst) {
            bFirst = false;
            ProjectGroupUtil.syncProjectGroup(pjId);
        }
    }

    /**
     * Kept in a field so that the item listener built with it can dismiss it; each long press
     * replaces it.
     */
    private Dialog longDialog;

    /**
     * 长按响应事件
     */
    @Override
    public void OnITreeViewInterAction(TreeNode treeNode, View child) {

        // Only group nodes get a menu; contact nodes return with no dialog.
        Object obj = treeNode.getValue();
        if (!(obj instanceof PmDep)) {
            return;
        }
        final PmDep departmentData = (PmDep) obj;
        final ArrayList<String> items = new ArrayList<>();

        // The two default groups offer only adding a subgroup; the other groups offer edit, add
        // and delete, each shown only if the user holds that permission.
        if (departmentData.getOrganizeId().equalsIgnoreCase("-100") || departmentData.getOrganizeId().equalsIgnoreCase("-101")) {
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), pjId, JurisdictionEnum.PJ_ADDDEPT.value())) {
                items.add("添加子部门");
            }
        } else {
            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), pjId, JurisdictionEnum.PJ_DEPTRENAME.value())) {
                items.add("编辑");
            }

            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), pjId, JurisdictionEnum.PJ_ADDDEPT.value())) {
                items.add("添加子部门");
            }

            if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), pjId, JurisdictionEnum.PJ_DEPTDELETE.value())) {
                items.add("删除");
            }

        }
        // The menu can be empty when the user holds none of these permissions; the dialog is still
        // shown, with only the group name.
        String[] methodStrings = new String[items.size()];
        items.toArray(methodStrings);

        longDialog = DialogUtil.initLongClickDialog(ctx, departmentData.getName(), methodStrings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                longDialog.dismiss();
                // The action is chosen by matching the tapped label, so these strings must stay
                // the same as the labels added to items above.
                String strTemp = ((TextView) v).getText().toString();
                if ("编辑".equalsIgnoreCase(strTemp)) {
                    // 修改
                    ProjectGroupUtil.editOrDetails(ctx, true, departmentData);
                } else if ("添加子部门".equalsIgnoreCase(strTemp)) {
                    // 添加子部门
                    ProjectGroupUtil.addChildDepartment(ctx, true, departmentData);
                } else if ("删除".equalsIgnoreCase(strTemp)) {
                    ProjectGroupUtil.deleteConfirm(ctx, departmentData);
                }
            }
        });
        longDialog.show();
    }

    /**
     * Returns null here, so every selection-mode branch in this class is skipped unless a subclass
     * returns data.
     */
    public ContactIntentData getSelectData() {
        return null;
    }

    private class OnTreeItemClickListener
            implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (mAdapter == null) {
                return;
            }
            // head视图
            int adjPosition = position - 1;
            int itemType = mAdapter.getItemViewType(adjPosition);
            TreeNode item = mAdapter.getItem(adjPosition);
            switch (itemType) {
                // Tapping a group toggles it: collapsing removes all of its shown descendants,
                // expanding inserts only its direct children below it.
                case 5: // 部门
                    if (item.isExpanded()) {
                        mAdapter.removeNodes(item.getChildrenToList());
                        item.setExpanded(false);
                    } else {
                        mAdapter.insertNodes(item.getChildren(), adjPosition + 1);
                        item.setExpanded(true);
                    }
                    break;
                case 0: // 联系人
                    // With an entity passed in, the tapped contact is returned: a value "pro::123"
                    // becomes "123", and its member id and name go back with RESULT_OK.
                    if (entity != null) {
                        String mid = (String) item.getValue();
                        String pmid = mid.replace("pro::", "");
                        SelData selData = ContactUtil.getCMByMid(pmid, ContactApplicationLogic.getgMCoId());
                        Intent intent = new Intent();
                        intent.putExtra(Constant.ID, selData.getMid());
                        intent.putExtra(Constant.KEY, selData.getmName());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        return;
                    }
                    if (ProjectGroupActivityNew.this.getSelectData() != null) { // 选择模式
                        // 设置选择
                        mAdapter.doItemCheck(!item.isSelected(), item);

                        // A single-admin pick stores the tapped contact as the admin and confirms
                        // at once, so only one contact can be chosen.
                        if (bSelectAdmin) { // 选择管理后，直接退出
                            SelData selData = ContactUtil.getCMByMid(item.getValue().toString(), getCoIdParam());
                            getSelectData().setAdminContact(selData);
                            buttonSureClick();
                        }

                    } else {
                        // item点击
                        String mid = (String) item.getValue();
                        String pmid = mid.replace("pro::", "");
                        ContactViewUtil.viewClickDo(view.getContext(), pmid, SytevioApplication.getgMCoId());
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

            // Long presses are consumed only when the user has edit rights and the row is not of
            // type 1; this listener itself opens no menu.
            if (!isEdit) {
                return false;
            }
            boolean result = true;
            int adjPosition = position - 1;
            int itemType = mAdapter.getItemViewType(adjPosition);
            mAdapter.getItem(adjPosition);
            switch (itemType) {
                case 1: // 该类型条目不消费长按
                    result = false;
                    break;
                default:
                    break;
            }
            return result;
        }
    }
}
