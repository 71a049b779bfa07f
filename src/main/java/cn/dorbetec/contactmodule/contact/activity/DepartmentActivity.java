/*
 * Shows a company's top-level departments as a pull-to-refresh list, and doubles as a department
 * picker when ContactApplicationLogic holds a ContactIntentData (getSelectData non-null). The list
 * is read from the local database first; when that is empty the full set is fetched from the
 * server and cached, otherwise the cached rows are shown and an incremental sync since the newest
 * modifyTime follows. setSuccData adds synthetic entries before the list reaches
 * DepartmentAdapter. Tapping opens DepartmentSecondActivity with request code 100, whose result is
 * passed back to this screen's caller. Reloads come from pull-to-refresh, RefreshEvent type 26,
 * the DEPARTMENT refresh flag on resume, and department push messages.
 */
package cn.dorbetec.contactmodule.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactModuleProtocal;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.adapter.DepartmentAdapter;
import cn.dorbetec.contactmodule.contact.assist.DepartHandler;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.enums.DepFilterEnum;
import cn.dorbetec.contactmodule.data.ContactPushEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.RefreshKey;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the list's click listener in initView, and as its long-click listener only
 * for company admins.
 */
public class DepartmentActivity extends SharedDetailTitleActivity implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Rows handed to the adapter. getDepartFromDb or getDepSuccess replaces it before setSuccData
     * adds entries to it, so it must be a mutable list.
     */
    protected List<DepartmentData> departments;

    protected PullToRefreshListView plDepartment;
    private ListView lvDepartment;
    private DepartmentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_department);

        // Runs after setContentView because initView looks up views in the inflated layout.
        this.onCreateDo();
    }

    protected void onCreateDo() {
        // Paired with the unregister in onDestroy. Registering before initData lets refresh events
        // arriving during setup reach onMessageEvent.
        EventBus.getDefault().register(this);
        this.initView();
        this.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 26 is handled, and it rebuilds the whole list through setDepartmentData.
        if(event.type == 26){
            if (L.D)
                L.e("部门修改了，刷新下");
            setDepartmentData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void initView() {
        plDepartment = (PullToRefreshListView) findViewById(R.id.lvDepartment);
        lvDepartment = plDepartment.getRefreshableView();
        // Load-more is turned off, so the only gesture is pull-from-start refresh.
        this.plDepartment.setmListLoadMore(false);

        plDepartment
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                        // In picker mode a pull only stops the spinner. Otherwise the full list is
                        // fetched from the server.
                        if (getSelectData() != null) {
                            loadComplete();
                        } else
                            getCoDepartment();
                    }
                });

        lvDepartment.setAdapter(getAdapter());
        lvDepartment.setOnItemClickListener(this);

        // Non-admins get no long-press menu. onItemLongClick also does nothing in picker mode.
        if (ContactDataUtil.judgeCanAdmin(getCoIdParam()))
            lvDepartment.setOnItemLongClickListener(this);
    }

    /**
     * 根据进入的页面显示不一样功能
     */

    protected void initData() {
        // Picker mode shows the caller's title. Admins get an add button, which onClickDo routes
        // to titleRightDo, and other users get a plain title.
        if (getSelectData() != null)
            this.sharedTitleView.initTopBanner(getSelectData().getAtTitle());
        else if (ContactDataUtil.judgeCanAdmin(getCoIdParam()))
            this.sharedTitleView.initTopBanner("部门",
                    R.drawable.title_btn_add);
        else
            this.sharedTitleView.initTopBanner("部门");
        // Data is loaded before initStartToView, which only changes header, button and checkbox
        // visibility.
        this.setDepartmentData();
        this.initStartToView();
    }

    public void setDepartmentData() {
        this.plDepartment.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        getDepartFromDb();
        // An empty local cache triggers a full server fetch. Otherwise cached rows appear at once
        // and syncDepaerment fetches only later changes.
        if (StrUtil.listIsNull(departments))
            getCoDepartment();
        else {
            this.setSuccData();
            syncDepaerment();
        }
    }

    protected void getDepartFromDb() {
        // Default filter: active rows of this company that have no parent or a parent of '0', i.e.
        // top-level departments.
        String sql = "status = 1 and coId = '" + getCoIdParam() + "' AND (parentId ISNULL or parentId='0')";
        ContactIntentData intentData = getSelectData();
        // For only-department pickers with either punch filter, the top-level condition is
        // replaced by membership in the admin department ids from the ARouter-provided protocol.
        // Other filter values keep the default query.
        if(intentData!=null && intentData.isOnlyDep()){
            ContactModuleProtocal contactModuleProtocal = ARouter.getInstance().navigation(ContactModuleProtocal.class);
            String depIds = null;
            if (contactModuleProtocal != null) {
                depIds = contactModuleProtocal.getAdminDepList();
            }
            if(intentData.getDepFilter() == DepFilterEnum.PUNCH_MANAGER.value()){
                sql = "status = 1 and coId = '" + getCoIdParam() + "' AND departmentId in (" + depIds + ")";
            }else if(intentData.getDepFilter() == DepFilterEnum.PUNCH_CANSEE.value()){
                sql = "status = 1 and coId = '" + getCoIdParam() + "' AND departmentId in (" + depIds + ")";
            }
        }
        // Rows come back sorted by orderNum.
        departments = getDbUtil().findAllByWhereN(DepartmentData.class, sql, "orderNum");
    }

    /**
     * Returns true when any id in a comma-separated list equals 0, e.g. "3,0,5" gives true and
     * "3,5" gives false. Null or empty input gives false. Each piece must parse as an int, or
     * Integer.parseInt throws NumberFormatException.
     */
    public boolean bShowNoDepartment(String depId) {

        if (StrUtil.isEmptyOrNull(depId))
            return false;
        String[] ids = depId.split(",");
        for (int i = 0; i < ids.length; i++) {
            if (Integer.parseInt(ids[i]) == 0)
                return true;
        }
        return false;
    }

    /**
     * Created lazily because initView and initStartToView both need the adapter.
     */
    protected DepartmentAdapter getAdapter() {
        if (null == adapter) {
            this.adapter = new DepartmentAdapter(this);
        }
        return adapter;
    }

    protected void initStartToView() {
        if (getSelectData() != null) {
            // Picker mode hides the add button. Admin pickers get no checkboxes, and other pickers
            // show checkboxes, the header and the confirm button.
            ViewUtils.hideView(this.sharedTitleView.getButtonRight());
            if (getSelectData().isAdmin())
                hideSelView();
            else
                showSelView();

            // Single-choice pickers hide the header and the confirm button again after showSelView
            // showed them.
            if (getSelectData().isDepRadio()) {
                ViewUtils.hideViews(this, R.id.f_header);
                ViewUtils.hideView(this.sharedTitleView
                        .getButtonStringRight());
            }

            // Runs last so it can turn checkboxes off even after showSelView turned them on.
            if (!getSelectData().isCanSelDep())
                getAdapter().setShowCheck(false);
        } else {
            this.hideSelView();
        }
    }

    public void hideSelView() {
        getAdapter().setShowCheck(false);
        ViewUtils.hideViews(this, R.id.f_header);
        ViewUtils.hideView(this.sharedTitleView.getButtonStringRight());
    }

    public void showSelView() {
        getAdapter().setShowCheck(true);
        ViewUtils.showView(this.sharedTitleView.getButtonStringRight());
        this.sharedTitleView.getButtonStringRight().setText(
                R.string.title_button_sure);
        ViewUtils.showViews(this, R.id.f_header);

        ContactUtil.setPartIn(this, getCoIdParam());
    }

    @Override
    public void onClickDo(View v) {
        if (v == this.sharedTitleView.getButtonLeft()) {
            // backDo sets a cancelled result in picker mode before the screen closes.
            this.backDo();
            finish();
        } else if (v == this.sharedTitleView.getButtonStringRight()) {
            this.buttonSureClick();
        } else if (v == this.sharedTitleView.getButtonRight()) {
            this.titleRightDo(v);
        }
    }

    protected void titleRightDo(View v) {
        DepartHandler.toAddDepartment(this, null, this.getCoIdParam());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // In picker mode backDo records RESULT_CANCELED.
        this.backDo();
    }

    public void backDo() {

        if (getSelectData() != null)
            this.setResult(RESULT_CANCELED);
    }

    private void getCoDepartment() {

        // Shows the title progress bar. loadComplete hides it on both success and error.
        ViewUtils.showView(this.sharedTitleView.getPbTitle());

        ServiceParams mServicePar = new ServiceParams(
                ContactRequestType.CO_CONTACT_DEPARTMENT.order(),
                100);
        // The company id is passed explicitly through setmCoId rather than through the hasCoId
        // flag.
        mServicePar.setHasCoId(false);
        mServicePar.setmCoId(getCoIdParam());

        UserService.getDataFromServer(mServicePar, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // Called before the success check so the spinner stops even on a failed result.
                loadComplete();
                if (result.isSuccess()) {

                    List<DepartmentData> deps = result.getDataArray(DepartmentData.class);

					if (getDbUtil() != null) {

						// Deletes every cached department whose gCoId matches this company, then
						// saves the fresh set, so the cache mirrors the server response.
						getDbUtil().deleteByWhere(DepartmentData.class,"gCoId = '" + getCoIdParam() + "'");
                        getDbUtil().saveAll(deps);
					}
                    // The full server list is filtered down to top-level rows before display.
                    getDepSuccess(deps);
                }
            }

            @Override
            public void onError(Integer code) {
                loadComplete();
            }
        });

    }

    protected void buttonSureClick() {
        // Confirm gives RESULT_OK in picker mode and RESULT_CANCELED otherwise, and closes the
        // screen either way.
        if (getSelectData() != null) {
            this.setResult(Activity.RESULT_OK);
            finish();
        } else {
            this.setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void receivePushNotifi(PushData data) {
        super.receivePushNotifi(data);
        if (data != null) {
            // Department add, delete or modify pushes trigger a contact sync for this company. The
            // list on screen is not reloaded here.
            if (data.getMsgType() == ContactPushEnum.DEPARTMENT_ADD.order()
                    || data.getMsgType() == ContactPushEnum.DEPARTMENT_DELETE
                    .order()
                    || data.getMsgType() == ContactPushEnum.DEPARTMENT_MODIFY
                    .order()) {
                ContactUtil.syncContact(getCoIdParam());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DepartmentData department = (DepartmentData) parent.getItemAtPosition(position);
        if (department == null) return;
        // In an only-department picker that does not also pick people, a department with no active
        // child rows stops here and nothing opens.
        if (getSelectData() != null && getDbUtil() != null && getSelectData().isOnlyDep() && !getSelectData().isDepSelMan()) {
            List<DepartmentData> deps = getDbUtil().findAllByWhereN(DepartmentData.class, "status = 1 and coId = '" + getCoIdParam() + "' AND parentId='" + department.getDepartmentId() + "'", "orderNum");
            if (StrUtil.listIsNull(deps)) {
                if(L.D)
                    L.i("没有子部门，返回");
                return;
            }
        }
        // Request code 100 matches the check in onActivityResult.
        startToActivityForResult(DepartmentSecondActivity.class,
                department.getDepartmentName(), getCoIdParam(), department,
                100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on resume only when ContactApplicationLogic reports the DEPARTMENT
        // refresh flag.
        if (ContactApplicationLogic.wantRf(RefreshKey.DEPARTMENT, true)) {
            setDepartmentData();
        }
        MobclickAgent.onResume(this);
    }

    public void loadComplete() {
        // The Handler binds to the calling thread's looper, so hiding the spinner and ending the
        // refresh run after the current callback finishes.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                ViewUtils.hideView(sharedTitleView.getPbTitle());
                plDepartment.onRefreshComplete();
            }
        });
    }

    public ContactIntentData getSelectData() {
        // Shared picker state held by ContactApplicationLogic. A null value means plain browsing,
        // and most methods here branch on it.
        return ContactApplicationLogic.getInstance().getmAtData();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {

        // Picker mode consumes the long press without showing a menu.
        if (getSelectData() != null)
            return true;
        DepartmentData department = (DepartmentData) parent.getItemAtPosition(position);
        if (department == null)
            return false;
        List<ActionItem> actions = new ArrayList<>();
        // Each action depends on the user's permission for this department's code: id 1 is edit
        // and id 3 is delete. No popup appears when neither is allowed.
        if (JurisdictionUtil.JurModule(JurisdictionEnum.CP_DEPTRENAME, department.getCode()))
            actions.add(new ActionItem(1, "编辑", null));
        if (JurisdictionUtil.JurModule(JurisdictionEnum.CP_DEPTDELETE, department.getCode()))
            actions.add(new ActionItem(3, "删除", null));
        if (actions.size() > 0) {
            DepartHandler.showEditPopup(this, department, actions);
        }
        return true;
    }

    protected void getDepSuccess(List<DepartmentData> deps) {

        List<DepartmentData> temp = new ArrayList<>();

        if (StrUtil.listNotNull(deps)) {
            // Only top-level entries from the server are kept: those with no parent id, a parent
            // id of "0", or a parent id holding "NODEP".
            for (DepartmentData dd : deps) {
                // Example: parent ids null, "0", "12" and "NODEP7" keep the first, second and
                // fourth entries.
                if (StrUtil.isEmptyOrNull(dd.getParentId())
                        || "0".equals(dd.getParentId())
                        || dd.getParentId().contains("NODEP")) {
                    temp.add(dd);
                }
            }
        }
        // Replaced even when the server list is empty, which leaves only the synthetic entries.
        departments = temp;
        this.setSuccData();
    }

    protected void setSuccData() {
        // The punch-manager filter gets no all-staff row. Other only-department pickers that want
        // it get id "-1" at index 0.
        if (getSelectData() != null
                && getSelectData().isOnlyDep()
                && getSelectData().getDepFilter() == DepFilterEnum.PUNCH_MANAGER.value()) {
            //部门打卡的选择部门界面不需要全体员工
        } else if (getSelectData() != null
                && getSelectData().isOnlyDep()
                && getSelectData().isWantAll()) {
            // 加上全体员工
            DepartmentData dd = new DepartmentData();
            dd.setDepartmentId("-1");
            dd.setDepartmentName("全体员工");
            departments.add(0, dd);
        }
        // Appended after the optional "-1" row. Every caller reloads departments just before this
        // method, so the synthetic rows are not added twice.
        this.showNoDepartmentMan();
        getAdapter().setItems(departments);
    }

    public void showNoDepartmentMan() {
        DepartmentData dd = new DepartmentData();
        // The "NODEP" prefix plus the company id is the same marker getDepSuccess keeps when it
        // filters by parent id.
        dd.setDepartmentId("NODEP" + getCoIdParam());
        dd.setDepartmentName("未分配部门");
        departments.add(dd);
    }

    public void syncDepaerment() {
        ServiceParams mServicePar = new ServiceParams(
                ContactRequestType.SYNC_DEPARTDATA.order(), Integer.MAX_VALUE);
        final SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil != null) {
            // The newest cached modifyTime for this company is sent as the sync point. Without a
            // cached row, no modifyTime parameter is sent.
            DepartmentData top = dbUtil.findTopWithKey(DepartmentData.class,
                    "modifyTime", getCoIdParam());
            if (top != null){
                mServicePar.put("modifyTime", String.valueOf(top.getModifyTime()));
            }
            UserService.getDataFromServer(mServicePar, new ServiceRequester() {

                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        List<DepartmentData> contacts = result.getDataArray(DepartmentData.class);
                        // Only a non-empty change set is saved, then the list is re-queried and
                        // re-rendered from the database.
                        if (StrUtil.listNotNull(contacts)) {
                            dbUtil.saveAll(contacts, true);
                            // 下载完成后也要刷新数据
                            getDepartFromDb();
                            setSuccData();
                        }
                    }
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A confirmed child picker closes this one with RESULT_OK.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {

                // Any other result also closes an admin picker with RESULT_OK. Otherwise setPartIn
                // is called again and the adapter redraws.
                if (getSelectData() != null && getSelectData().isAdmin()) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {

                    ContactUtil.setPartIn(this, null, getCoIdParam(), null);
                    getAdapter().notifyDataSetChanged();
                }

            }
        }
    }

}
