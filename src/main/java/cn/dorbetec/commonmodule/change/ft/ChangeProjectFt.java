/*
 * Shows the worker projects for one or more chosen companies and lets the user switch the current
 * project, pin or unpin a project, create or join one, and change which companies are listed.
 * initView seeds the company filter from getgMCoId. getRemoteData fetches pages of 15, decrypts
 * each reply with the login user's key, stores the rows in the local database, attaches unread
 * counts and passes the list to setData. Tapping a row records it on the server and in local
 * state, raises refresh flags and an event, then finishes the host activity. Choosing companies
 * goes through ChooseCompanyActivity and returns through onActivityResult, which rebuilds
 * selectCoIds and reloads.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.adapter.ChangeProjectAdapter;
import cn.dorbetec.commonmodule.api.ApiProjectService;
import cn.dorbetec.commonmodule.change.ChooseCompanyActivity;
import cn.dorbetec.commonmodule.change.PmDetailsAcitvity;
import cn.dorbetec.commonmodule.change.PmProjectNewAcitvity;
import cn.dorbetec.commonmodule.change.ProjectAddActivity;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactModuleProtocal;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.construction.data.CompanyData;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.alibaba.fastjson.TypeReference;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.exception.CustomException;
import com.sytevio.wq.component.utils.exception.ServiceException;
import com.sytevio.wq.component.utils.request.AesUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeProjectFt extends BaseListFragment {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Comma-joined company IDs sent as the filter to getWorkerProjectList; it stays an empty
     * string until initView or onActivityResult sets it, e.g. chosen companies with IDs 7 and 9
     * give "7,9".
     */
    public String selectCoIds = "";
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_new)
    TextView tvNew;
    private Dialog longClickDlg;
    /**
     * Companies currently chosen: its entries marked as chosen preselect the picker, and the list
     * returned by the picker replaces it whole.
     */
    private List<CompanyInfoData> mInfoDataList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.change_project;
    }

    @Override
    public void initView(Bundle savedInstanceState, View self) {
        super.initView(savedInstanceState, self);

        if (ContactApplicationLogic.getgMCoId() != null) {
            // Looks up the company name on the io scheduler and writes it to the header on the
            // main thread.
            Flowable.just(ContactApplicationLogic.getgMCoId())
                    .map(s -> CoUtil.getCoInfoByCoId(s).getCoName())
                    .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<String>() {
                @Override
                public void onSuccess(String s) {
                    tvCompanyName.setText(s);
                }
            });
        }

        // Only a non-empty getgMCoId seeds the filter; otherwise selectCoIds stays an empty string
        // for the first request.
        if(StrUtil.notEmptyOrNull(ContactApplicationLogic.getgMCoId())){
            selectCoIds = ContactApplicationLogic.getgMCoId();
            CompanyInfoData coInfoByCoId = CoUtil.getCoInfoByCoId(ContactApplicationLogic.getgMCoId());
            if(coInfoByCoId != null){
                tvCompanyName.setText(coInfoByCoId.getCoName());
            }
            // An entry holding only the company ID, marked as chosen, so the first opening of the
            // picker preselects this company.
            CompanyInfoData companyInfoData = new CompanyInfoData();
            companyInfoData.setCoId(selectCoIds);
            companyInfoData.setChoose(true);
            mInfoDataList.add(companyInfoData);
        }

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new ChangeProjectAdapter(R.layout.worker_changeproject_item);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        // Pages come from BaseListFragment's page counter, 15 rows each. The body is a JSON object
        // whose "r" field is AES-encrypted with the login user's encryption key, and the decrypted
        // text is parsed as BaseResult<WorkerProject>.
        RetrofitUtils.getInstance().create(ApiProjectService.class).getWorkerProjectList(selectCoIds, page, 15).map(
                body -> {
                    JSONObject jsonObject = JSON.parseObject(body.string());
                    LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
                    String r = jsonObject.get("r").toString(); // 返回的数据
                    BaseResult<WorkerProject> baseResult = JSON.parseObject(AesUtil.aesDecrypt(r,loginUserData.getEncryptKey()),new TypeReference<BaseResult<WorkerProject>>() {
                    });
                    // A null parse or a ret below zero or equal to 10001 throws, which ends the
                    // stream with an error, so onSuccess and setData are not reached.
                    if (baseResult == null) {
                        throw new CustomException(-9999999, "服务器返回解析出错");
                    } else if (baseResult.getRet() < 0 || baseResult.getRet() == 10001) {
                        throw new ServiceException(baseResult.getRet(), baseResult.getMsg());
                    } else {
                        // On the first page with no rows, the cached worker_project rows for the
                        // getgMCoId company are deleted. Single quotes are doubled so an ID such
                        // as O'Ne is written as 'O''Ne' inside the SQL literal.
                        if(this.page == 1 && StrUtil.listIsNull(baseResult.getList())) {
                            String sql = " delete from " + "worker_project" + " where coId = '" +
                                    String.valueOf(ContactApplicationLogic.getgMCoId()).replace("'", "''") + "'";
                            SytevioApplication.getInstance().getDbUtil().findBySql(WorkerProject.class,sql);
                        }
                        // The plug-in refresh flag is added on every accepted reply, including
                        // empty ones.
                        ContactApplicationLogic.addRf(RefreshKey.PLUG_IN_UNIT);
                        if (StrUtil.listNotNull(baseResult.getList())) {
                            // A cached row with the same pjId leads to a delete before the save,
                            // and each project is saved with pjSaveType 1.
                            for (WorkerProject workerProject : baseResult.getList()) {
                                WorkerProject pjWorkerProject = SytevioApplication.getInstance().getDbUtil().findByWhere(WorkerProject.class, "pjId ='"+String.valueOf(workerProject.getPjId()).replace("'", "''")+"'");
                                if (pjWorkerProject!=null){
                                    SytevioApplication.getInstance().getDbUtil().delete(workerProject);
                                }
                                workerProject.setPjSaveType(1);
                                SytevioApplication.getInstance().getDbUtil().save(workerProject, true);
                                // The count query's result carries its number in the gCoId field,
                                // and a member-application count is added to it, e.g. 3 unread
                                // plus 2 applications gives msgCount 5. The count is set after the
                                // save, so it reaches the list shown by setData. Any exception
                                // leaves that project's count unset and the loop moves on.
                                try{
                                    String cond = MsgUtils.getUnReadMsgCount(3,workerProject.getCoId(),workerProject.getPjId()).toString();
                                    TalkListData gtalkData = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class, cond);
                                    if (null != gtalkData) {
                                        int msgCount = ConvertUtil.toInt(gtalkData.getgCoId());
                                        String applySql = MsgUtils.getMemberApplySql(workerProject.getCoId(),workerProject.getPjId()).toString();
                                        MsgCenterData applyData = SytevioApplication.getInstance().getDbUtil().findBySql(MsgCenterData.class, applySql);
                                        if(null != applyData){
                                            int applyCount = ConvertUtil.toInt(applyData.getgCoId());
                                            msgCount += applyCount;
                                        }
                                        workerProject.setMsgCount(msgCount);
                                    }
                                }catch (Exception e){

                                }
                            }
                        }
                        return baseResult.getList();
                    }
                }).compose(RxSchedulers.io_main()).as(RxLifecycleUtils.<List<WorkerProject>>bindLifecycle(this)).
                subscribe(new RxSubscriber<List<WorkerProject>>() {
                    @Override
                    public void onSuccess(List<WorkerProject> workerProjects) {
                        setData(workerProjects);
                    }
                });
    }

    /**
     * Only the iv_pro child view reacts: it opens PmDetailsAcitvity with the project's pjId under
     * Constant.ID.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
            WorkerProject pj = (WorkerProject)adapter.getItem(i);
            if(view.getId() == R.id.iv_pro){
                Intent intent = new Intent(SytevioApplication.getInstance(), PmDetailsAcitvity.class);
                intent.putExtra(Constant.ID,pj.getPjId());
                startActivity(intent);
            }
        }
    };

    public static ChangeProjectFt newInstance() {
        ChangeProjectFt fragment = new ChangeProjectFt();
        return fragment;
    }


    /**
     * Tapping the project that is already current finishes the activity here, but finish does not
     * return, so all the switch steps below still run for it.
     */
    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        WorkerProject workerProject = (WorkerProject) adapter.getItem(position);

        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId()) && StrUtil.notEmptyOrNull(workerProject.getPjId())&& ContactApplicationLogic.gWorkerPjId().equals(workerProject.getPjId())){
            _mActivity.finish();
        }
        // The server is told the new last project first, then the project is stored in WPf and set
        // as the global project ID before the organization and refresh steps.
        changeLastPjId(workerProject.getPjId(),workerProject.getCoId());
        WPf.getInstance().put(CommonHks.worker_project, workerProject);
        ContactApplicationLogic.setgWorkerPjId(workerProject.getPjId()); // 设置当前项目ID
        // The chosen project becomes the current organization (as the project search does), so the
        // screens restarted below show it.
        CurrentOrganizationData currentOrganization = SytevioApplication.getInstance().getCurrentOrganization();
        // A missing current organization is replaced by a new one, so the project fields are
        // always set.
        if (currentOrganization == null) {
           currentOrganization = new CurrentOrganizationData();
        }
        currentOrganization.setModule(CurrentOrganizationModule.PROJECT);
        currentOrganization.setPjId(workerProject.getPjId());
        currentOrganization.setPjName(workerProject.getTitle());
        currentOrganization.setPjLogo(workerProject.getProjectLogo());
        SytevioApplication.getInstance().setCurrentOrganization(currentOrganization);
        ARouter.getInstance().navigation(PlatformProvider.class).setCCbimProjectId(workerProject.getCcbimProjectId()); //切换项目的时候，同步设置模型那边的项目ID
        ContactApplicationLogic.addRf(RefreshKey.ENTERPRISE_INFO); // 需要刷新企业信息
        ContactApplicationLogic.addRf(RefreshKey.MEMBER); // 需要刷新成员信息
        // A null mode is left alone. Any other non-project mode is switched to project mode, and
        // this screen is closed before the welcome page opens.
        if (null != ContactApplicationLogic.currentMode() && !ContactApplicationLogic.isProjectMode()) {
            ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
            _mActivity.finish();
            ARouter.getInstance().build("/PASSPORT/WELCOME").navigation(); // 跳到欢迎页
        }
        // Posted after the local state is updated, so subscribers that reload read the new
        // project.
        RefreshEvent refreshEvent = new RefreshEvent(69);
        EventBus.getDefault().post(refreshEvent);

        // The company IDs are compared ignoring case. A project from another company switches the
        // company, but only when that company's info is cached locally; a project from the same
        // company reloads its plug-ins for this project.
        if(!workerProject.getCoId().equalsIgnoreCase(SytevioApplication.getgMCoId())) {
            CompanyInfoData coInfo = CoUtil.getCoInfoByCoId(workerProject.getCoId());
            if(coInfo != null){
                ContactDataUtil.changeCoDo(coInfo);
            }
        }else{
            CoPlugUtil.getCompanyPlugAll(workerProject.getPjId(),true);
        }
        _mActivity.finish();

    }


    /**
     * Shows a one-option dialog. A null topOrderNum means the project is not pinned, so the option
     * and request become pin; otherwise they become unpin. Success shows a toast and reloads the
     * list, and an error shows the server message.
     */
    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);

        WorkerProject project = (WorkerProject) adapter.getItem(position);
        longClickDlg = DialogUtil.initLongClickDialog(getActivity(), project.getTitle(),
                new String[]{project.getTopOrderNum() == null ? "置顶" : "取消置顶"}, view1 -> {
                    // The dialog is closed before the request, so a slow reply leaves no dialog
                    // open.
                    longClickDlg.dismiss();
                    int requestType = project.getTopOrderNum() == null ? ContactRequestType.PM_PROJECT_TOP.order() : ContactRequestType.PM_PROJECT_CACEL_TOP.order();
                    ServiceParams params = new ServiceParams(requestType);
                    // The request is marked as carrying no company ID, and the project is named
                    // only by pjId.
                    params.setHasCoId(false);
                    params.put("pjId", project.getPjId());
                    UserService.getDataFromServer(true, params, new ServiceRequester() {
                        @Override
                        public void onResult(ResultEx result) {
                            L.toastShort(String.format("%s成功", project.getTopOrderNum() == null ? "置顶" : "取消置顶"));
                            ChangeProjectFt.this.onRefresh();
                        }

                        @Override
                        public void onErrorMsg(Integer what, String msg) {
                            L.toastShort(msg);
                        }
                    });
                });
            longClickDlg.show();

    }

    /**
     * Reports pjId as the last project under company coId. loginNo is added only when the
     * ContactModuleProtocal service resolves and returns a non-empty value, and the reply is
     * ignored.
     */
    public void changeLastPjId(String pjId,String coId) {
        ServiceParams params = new ServiceParams(ContactRequestType.WORKER_LASTPROJECTID.order());
        params.put("lastProjectId",  pjId);

        ContactModuleProtocal service = ARouter.getInstance()
                .navigation(ContactModuleProtocal.class);
        String loginNo = null;
        if (null != service) {
            loginNo = service.getLoginNo();
        }
        if (StrUtil.notEmptyOrNull(loginNo)) {
            params.put("loginNo", loginNo);
        }
        params.setmCoId(coId);
        params.setHasCoId(true);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {

            }
        });
    }

    /**
     * tv_new first asks the server which companies have project management; an empty answer shows
     * a toast and stops, otherwise PmProjectNewAcitvity opens with Constant.KEY true. ll_choose
     * passes only the chosen entries of mInfoDataList to the picker and waits for its result under
     * Constant.REQUEST_CODE.
     */
    @OnClick({R.id.tv_new, R.id.tv_join,R.id.ll_choose})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_new) {
             ServiceParams params = new ServiceParams(CoRequestType.PROJECT_MANAGE_COMPANY.order());

             UserService.getDataFromServer(true, params, new ServiceRequester() {
                 @Override
                 public void onResult(ResultEx result) {
                     List<CompanyData> corpDatas = result.getDataArray(CompanyData.class);
                     if(StrUtil.listIsNull(corpDatas)){
                         L.toastShort("您没有企业开启项目管理");
                         return;
                     }
                     Intent intentnew = new Intent(getActivity(), PmProjectNewAcitvity.class);
                     intentnew.putExtra(Constant.KEY, true);
                     startActivity(intentnew);
                 }
             });

        } else if (id == R.id.tv_join) {
                startToActivity(ProjectAddActivity.class);
        } else if (id == R.id.ll_choose) {
                List<CompanyInfoData> selectList = new ArrayList<>();
                if (StrUtil.listNotNull(mInfoDataList)) {
                    for (int i = 0; i < mInfoDataList.size(); i++) {
                        if (mInfoDataList.get(i).isChoose()) {
                            selectList.add(mInfoDataList.get(i));
                        }
                    }
                }
                Intent intent = new Intent(getActivity(), ChooseCompanyActivity.class);
                intent.putExtra(Constant.DATA, (Serializable) selectList);
                startActivityForResult(intent, Constant.REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE that has extras is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE && data != null && data.getExtras() != null) {
            List<CompanyInfoData> infoDataList = (List<CompanyInfoData>) data.getExtras().get("CompanyInfoData");
            // The returned list replaces the selection even when it is empty or absent, but only a
            // non-empty list rewrites selectCoIds and the header, e.g. companies A (ID 1) and B
            // (ID 2) give "1,2" and "A,B".
            mInfoDataList = infoDataList;
            if (StrUtil.listNotNull(mInfoDataList)) {
                List<String> coIdList = Stream.of(mInfoDataList).map(m -> m.getCoId()).toList();
                selectCoIds = TextUtils.join(",", coIdList);
                List<String> coNameList = Stream.of(mInfoDataList).map(m -> m.getCoName()).toList();
                tvCompanyName.setText(TextUtils.join(",", coNameList));
            }
            // Runs for every handled result, so an empty return reloads with the previous
            // selectCoIds.
            onRefresh();
        }
    }

    /**
     * Reloads on the main thread, only for events of type 67.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        if (refreshEvent.type == 67)
            onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call the fragment receives no more RefreshEvent posts.
        EventBus.getDefault().unregister(this);
    }
}
