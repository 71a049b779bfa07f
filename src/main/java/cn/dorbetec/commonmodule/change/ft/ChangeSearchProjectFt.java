/*
 * Shows a paged, searchable list of the user's projects inside ChangeOASearchActivity and switches
 * the app to a project the user taps. The search header and the pull, load-more and EventBus hooks
 * all change pageIndex or searchName and then call getData. getData fetches one page, caches it in
 * the database, filters it to the current company and hands the accumulated list to the adapter. A
 * long press pins or unpins a project and then reloads page 1. A row tap runs changeLastPjId,
 * which makes two chained server calls and then updates global login, project and organization
 * state before navigating away.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.change.ChangeOASearchActivity;
import cn.dorbetec.commonmodule.change.PmDetailsAcitvity;
import cn.dorbetec.commonmodule.change.view.ChangeOASearchView;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactModuleProtocal;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.MyProjectData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.api.PassPortApiService;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on BaseListFragment for headerView, listView, plListView and loadComplete. The host must
 * be a ChangeOASearchActivity because its title view, database helper, type and isPartinProject
 * are read directly.
 */
public class ChangeSearchProjectFt extends BaseListFragment {


    /**
     * Holds every page loaded so far. Loading page 1 replaces it with a new list rather than
     * clearing it, and the adapter is then handed the new reference.
     */
    private List<WorkerProject> items = new ArrayList<WorkerProject>();
    /**
     * Set in initCustomView. The cast throws ClassCastException if the fragment is attached to any
     * other activity.
     */
    private ChangeOASearchActivity ctx;
    private FastAdapter<WorkerProject> adapter;

    private String searchName;
    /**
     * Pages are 1-based. onLoadMore increments this, and onError undoes that increment so the same
     * page is requested again.
     */
    private int pageIndex = 1;
    /**
     * onPullMore and onLoadMore set this false so that only the list's own indicator shows.
     * getData reads it and then resets it to true, so direct reloads (pin toggle, refresh event)
     * show the title-bar progress.
     */
    private boolean bTopProgress = true;//是否显示标题栏进度条

    /**
     * Kept in a field so the dialog's own click handler can dismiss it.
     */
    private Dialog longClickDlg;

    @Override
    public int getLayoutViewResourseID() {
        return R.layout.fragment_change_search_project;
    }

    @Override
    public void initCustomView() {
        ctx = (ChangeOASearchActivity) getActivity();
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);

        HeadSearchView();
        initAdapter();

    }
    /**
     * Builds the search bar and puts it in the list header. Searching and clearing both restart
     * from page 1 through onPullMore.
     */
    private void HeadSearchView() {
        ChangeOASearchView searchTypeView = new ChangeOASearchView(ctx, null, new ChangeOASearchView.SafetystarTypeSearchListener() {

            @Override
            public void changeSearchType(int type) {

            }

            @Override
            public void search(int type, String searchContent) {

                // Blank input is ignored and leaves the previous searchName in force. Only
                // clearSearch resets the filter.
                if (StrUtil.notEmptyOrNull(searchContent)) {
                    searchName = searchContent;
                    onPullMore();
                }
            }

            @Override
            public void clearSearch() {
                // An empty name makes getData leave out the "title" parameter, so the full list
                // comes back.
                searchName = "";
                onPullMore();
            }
        });
        searchTypeView.getEtReused().setHint("搜索");
        headerView.addView(searchTypeView);
        headerView.setVisibility(View.VISIBLE);
    }
    private void initAdapter()
    {

        listView.setDivider(getResources().getDrawable(R.drawable.divider_line));
        adapter = new FastAdapter<WorkerProject>(ctx, R.layout.worker_switchproject_item) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final WorkerProject item, int position) {

                // A null item leaves the row's views exactly as the previous binding left them.
                if (item == null) {
                    return;
                }
                CommonImageView ivPro = helper.getView(R.id.iv_pro);
                TextView tvName = helper.getView(R.id.tvName);
                View ivTop = helper.getView(R.id.iv_top);
                // A non-null topOrderNum means the project is pinned. The long-press menu uses the
                // same test to choose between pin and unpin.
                ivTop.setVisibility(item.getTopOrderNum() != null ? View.VISIBLE : View.GONE);

                // This listener is bound only to the logo image and opens the project details
                // screen after requesting permissions. Taps elsewhere on the row go to
                // listItemClick, which switches project instead.
                View.OnClickListener listener = view -> {

                    // 获取用户在当前组织的权限
                    JurisdictionUtil.getAll(ctx, SytevioApplication.getgMCoId(), item.getPjId());

                    Intent intent = new Intent(ctx, PmDetailsAcitvity.class);
                    intent.putExtra(Constant.ID, item.getPjId());
                    startActivity(intent);
                };
                // Without a logo URL the row falls back to the default enterprise image.
                if (StrUtil.notEmptyOrNull(item.getProjectLogo())) {
                    ctx.getBitmapUtil().load(ivPro, item.getProjectLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivPro.setImageResource(R.drawable.enterprise_default);
                }
                ViewUtils.bindClickListenerOnViews(listener, ivPro);

                if (StrUtil.notEmptyOrNull(item.getTitle())) {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(item.getTitle());
                } else {
                    tvName.setVisibility(View.GONE);
                }

                // The title is green only in project mode and only for the row whose pjId matches
                // the current worker project id. For example, in project mode with current id "A",
                // row "A" is green and row "B" is dark grey; outside project mode every row is
                // dark grey.
                if (ContactApplicationLogic.currentMode() == LoginUserData.ModeType.PROJECT.value()) {
                    if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId()) && ContactApplicationLogic.gWorkerPjId().equals(item.getPjId())) {
                        tvName.setTextColor(Color.parseColor("#00b589"));
                    } else {
                        tvName.setTextColor(Color.parseColor("#383838"));
                    }
                } else {
                    tvName.setTextColor(Color.parseColor("#383838"));
                }
            }
        };

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> listItemClick(adapterView, i));
        listView.setOnItemLongClickListener((adapterView, view, i, l) -> {

            // The cast assumes every list item is a WorkerProject.
            final WorkerProject workerProject = (WorkerProject) adapterView.getItemAtPosition(i);
            // The single menu entry reads "取消置顶" (unpin) if the project is already pinned,
            // otherwise "置顶" (pin).
            longClickDlg = DialogUtil.initLongClickDialog(getActivity(), workerProject.getTitle(),
                    new String[]{workerProject.getTopOrderNum() == null ? "置顶" : "取消置顶"}, view12 -> {
                        longClickDlg.dismiss();

                        ContactRequestType requestType = workerProject.getTopOrderNum() == null ?
                                ContactRequestType.PM_PROJECT_TOP : ContactRequestType.PM_PROJECT_CACEL_TOP;
                        // The request type uses the same topOrderNum test as the menu label.
                        // Nothing here changes the item, so the success toast names the same
                        // action.
                        ServiceParams params = new ServiceParams(
                                requestType.order());
                        params.setHasCoId(false);
                        params.put("pjId", workerProject.getPjId());
                        UserService.getDataFromServer(true, params, new ServiceRequester() {
                            @Override
                            public void onResult(ResultEx data) {
                                L.toastShort(String.format("%s成功", workerProject.getTopOrderNum() == null ? "置顶" : "取消置顶"));

                                // Reloading from page 1 puts the pinned project in its new
                                // position. The title-bar progress shows because bTopProgress is
                                // true at this point.
                                pageIndex = 1;
                                getData();
                            }

                            @Override
                            public void onErrorMsg(Integer errCode, String errMsg) {
                                L.toastShort(errMsg);
                            }
                        });
                    });
            longClickDlg.show();
            return true;
        });

    }
    // ListView itemClick
    private void listItemClick(AdapterView<?> adapterView, int position) {

        // Rows with no item or no pjId are ignored.
        final WorkerProject workerProject = (WorkerProject) adapterView.getItemAtPosition(position);
        if (workerProject == null || StrUtil.isEmptyOrNull(workerProject.getPjId())) return;

        // Tapping the project that is already current finishes the activity. Execution does not
        // return here, so changeLastPjId still runs for that project.
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId()) && StrUtil.notEmptyOrNull(workerProject.getPjId())
                && ContactApplicationLogic.gWorkerPjId().equals(workerProject.getPjId())) {
            ctx.finish();
        }
        changeLastPjId(workerProject);

    }

    /**
     * Requests page pageIndex with the current filters. Page 1 replaces the cached list; later
     * pages append to it.
     */
    public void getData() {

        final SytevioDbUtil dbUtil = ctx.getDbUtil();

        // The check uses the value left by the caller, and the reset below makes the next caller
        // show progress unless it sets the flag false again.
        if (bTopProgress)
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        bTopProgress = true;

        ServiceParams params = null;
        // The host activity decides which list endpoint is used: participating projects or worker
        // projects.
        if (ctx.isPartinProject) {
            params = new ServiceParams(ContactRequestType.PARTIN_PROJECT_LIST.order());
        } else {
            params = new ServiceParams(ContactRequestType.WORKER_PROJECT_LIST.order());
        }
        params.put("page", String.valueOf(pageIndex));
        params.setHasCoId(false);
        // Only host type 3 sends mSourceType=2.
        if (ctx.type == 3) {
            params.put("mSourceType", String.valueOf(2));
        }

        if (StrUtil.notEmptyOrNull(searchName)) {
            params.put("title", searchName);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {

                // Both the result and error paths stop the list indicator and hide the title-bar
                // progress.
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (data.isSuccess()) {
                    List<WorkerProject> _temp = data.getDataArray(WorkerProject.class);
                    // A fresh first page also wipes the cached WorkerProject table and
                    // ContactUtil's project map before the new rows are saved.
                    if (pageIndex == 1) {
                        items = new ArrayList<>();
                        dbUtil.clear(WorkerProject.class);
                        ContactUtil.getProjectMaps().clear();
                    }
                    if (StrUtil.listNotNull(_temp)) {
                        // Every returned project is stored with pjSaveType 1, including projects
                        // that the company filter below drops from the list.
                        for (WorkerProject wp : _temp) {
                            wp.setPjSaveType(1);
                            dbUtil.save(wp, true);
                        }

                        // 15 is treated as a full page, so only a page of exactly 15 rows enables
                        // load-more. For example, 15 rows allow another page; 7 rows end paging.
                        if (_temp.size() == 15)
                            plListView.setmListLoadMore(true);
                        else
                            plListView.setmListLoadMore(false);
                        // Only projects whose coId equals the current company id are shown. For
                        // example, if 15 rows arrive and 3 belong to another company, 12 are
                        // added, and load-more stays on because it is based on the raw count.
                        List<WorkerProject> resultMap = StrUtil.listNotNull(_temp) ? Stream.of(_temp).filter(value ->
                                StrUtil.equals(value.getCoId(),SytevioApplication.getgMCoId())).toList() : _temp;
                        items.addAll(resultMap);
                    } else {
                        plListView.setmListLoadMore(false);
                    }
                    ContactApplicationLogic.addRf(RefreshKey.PLUG_IN_UNIT);
                    // The adapter always gets the whole accumulated list, not just the new page.
                    adapter.setItems(items);
                }

            }

            @Override
            public void onError(Integer errCode) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                // Page 1 is never decremented, so a failed first load retries page 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }


    /**
     * Chains two steps. First the server records the project as the user's last project, using the
     * project's own company id. If that succeeds, project login data is fetched and the global
     * state is switched over.
     */
    public void changeLastPjId(final WorkerProject workerProject) {
        ServiceParams params = new ServiceParams(ContactRequestType.WORKER_LASTPROJECTID.order());
        params.put("lastProjectId", workerProject.getPjId());
        ContactModuleProtocal contactModuleProtocal = ARouter.getInstance().navigation(ContactModuleProtocal.class);
        // loginNo is sent only when the contact module provider is found and returns a non-empty
        // value.
        String loginNo = contactModuleProtocal != null ? contactModuleProtocal.getLoginNo() : null;
        if (StrUtil.notEmptyOrNull(loginNo)) {
            params.put("loginNo", loginNo);
        }
        params.setmCoId(workerProject.getCoId());
        params.setHasCoId(true);
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx data) {

                // An unsuccessful first step stops silently, with no message and no state change.
                if (!data.isSuccess()) {
                    return;
                }
                HashMap<String, Object> body = new HashMap<String, Object>();
                body.put("terminalSourceType", 4);
                // throttleFirst drops extra emissions within one second. AutoDispose disposes the
                // subscription when the host activity's lifecycle ends, so no switch happens after
                // it is gone.
                RetrofitUtils.getInstance().create(PassPortApiService.class)
                        .loginProject(body, PassportRequestType.PROJECT_DATA.order())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.io_main())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ChangeSearchProjectFt.this.getActivity())))
                        .subscribe(new RxSubscriber<BaseResult<MyProjectData>>() {
                            @Override
                            public void onSuccess(BaseResult<MyProjectData> baseResult) {

                                MyProjectData obj = baseResult.getObject();
                                LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
                                // Only the web token of the stored login user is replaced; its
                                // other fields are kept.
                                loginUser.setWebToken(obj.getWebToken());
                                SytevioApplication.getInstance().setLoginUser(loginUser);

                                // Persists the chosen project and makes its pjId the current
                                // worker project id. The list highlight and the already-current
                                // check in listItemClick both rely on that id.
                                WPf.getInstance().put(CommonHks.worker_project, workerProject);
                                ContactApplicationLogic.setgWorkerPjId(workerProject.getPjId());
                                ARouter.getInstance().navigation(PlatformProvider.class).setCCbimProjectId(workerProject.getCcbimProjectId());
                                ContactApplicationLogic.addRf(RefreshKey.ENTERPRISE_INFO);
                                ContactApplicationLogic.addRf(RefreshKey.MEMBER);

                                // Reuses the existing organization record, or creates one if none
                                // exists. The sub-company fields are cleared to empty strings
                                // because the module becomes PROJECT.
                                CurrentOrganizationData currentOrganization = SytevioApplication.getInstance().getCurrentOrganization();
                                if (currentOrganization == null) {
                                    currentOrganization = new CurrentOrganizationData();
                                }
                                currentOrganization.setModule(CurrentOrganizationModule.PROJECT);
                                currentOrganization.setPjId(workerProject.getPjId());
                                currentOrganization.setPjName(workerProject.getTitle());
                                currentOrganization.setPjLogo(workerProject.getProjectLogo());
                                currentOrganization.setSubCoId("");
                                currentOrganization.setSubCoName("");
                                currentOrganization.setSubCoLogo("");

                                SytevioApplication.getInstance().setCurrentOrganization(currentOrganization);

                                // If the project belongs to a different company (compared
                                // case-insensitively), that company's cached info is applied; if
                                // no info is found, nothing is changed. Otherwise, including when
                                // either id is empty, the project's plugins are fetched.
                                if (StrUtil.notEmptyOrNull(workerProject.getCoId()) && StrUtil.notEmptyOrNull(SytevioApplication.getgMCoId())
                                        && !workerProject.getCoId().equalsIgnoreCase(SytevioApplication.getgMCoId())) {
                                    CompanyInfoData coInfo = CoUtil.getCoInfoByCoId(workerProject.getCoId());
                                    if (coInfo != null) {
                                        ContactDataUtil.changeCoDo(coInfo);
                                    }

                                } else {
                                    CoPlugUtil.getCompanyPlugAll(workerProject.getPjId(), true);
                                }

                                WorkHander.getInstance().projectListClick(ctx, ctx.type);

                                // In project mode, or with no mode set, the app goes straight to
                                // the bottom main route. From any other mode it first switches to
                                // project mode and then opens the welcome route.
                                if (ContactApplicationLogic.currentMode() == null || ContactApplicationLogic.isProjectMode()) {
                                    ARouter.getInstance().build("/platform/bottom_main").navigation();
                                } else {
                                    ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
                                    ARouter.getInstance().build("/platform/welecome").navigation();
                                }

                                // Closes the search activity after navigation is started.
                                ctx.finish();
                            }
                        });
            }

        });

    }


    @Override
    public void onPullMore() {
        // A pull refresh uses the list's own indicator, not the title-bar progress.
        bTopProgress = false;
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        // Load-more runs only after at least one item is loaded. The odd-looking assignment simply
        // adds one to pageIndex.
        if (StrUtil.listNotNull(items)) {
            pageIndex = ++pageIndex;
            getData();
        }
    }

    @Override
    public Boolean canAdd() {
        // Disables the add action offered by BaseListFragment.
        return false;
    }

    /**
     * EventBus 接收消息 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {

        // Runs on the main thread. Only refresh events of type 67 reload page 1; all other types
        // are ignored.
        if (event.type == 67) {
            pageIndex = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initCustomView.
        EventBus.getDefault().unregister(this);
    }
}
