/*
 * Starts background syncs of company data and keeps the session token and push registration up to
 * date. loadInit fetches the user's companies, resets talk-list flags for companies no longer
 * listed, and chains WorkManager jobs for the current company. The other load methods each enqueue
 * a smaller sync and post the id of the request to watch on getWorkId. refreshToken reports a
 * device log once a day, and refreshes the access token and web token only when the stored expiry
 * has passed or no access token is held.
 */
package cn.dorbetec.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.jpush.android.api.JPushInterface;
import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.data.UserTokenData;
import cn.dorbetec.enums.PermissionModuleEnum;
import cn.dorbetec.service.JurisdictionService;
import cn.dorbetec.workers.ElementWork;
import cn.dorbetec.workers.EnterpriseContactAllWork;
import cn.dorbetec.workers.EnterpriseContactWork;
import cn.dorbetec.workers.OrganizationWork;
import cn.dorbetec.workers.PermissionModuleWork;
import cn.dorbetec.workers.PermissionWork;
import cn.dorbetec.workers.WorkerWork;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.annimon.stream.Stream;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginOrganizationData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class SyncDataViewModule extends BaseViewModel {
    private MutableLiveData<UUID> mWorkId;
    private MutableLiveData<Boolean> mOutMemerLiveData;

    public MutableLiveData<UUID> getWorkId() {
        if (mWorkId == null) {
            mWorkId = new MutableLiveData<>();
        }
        return mWorkId;
    }

    public MutableLiveData<Boolean> getOutMemerLiveData(){
        if(mOutMemerLiveData == null){
            mOutMemerLiveData = new MutableLiveData<>();
        }
        return mOutMemerLiveData;
    }

    public SyncDataViewModule(Application application) {
        super(application);
    }


    /**
     * The company list is parsed on the io thread and stored in CoUtil before it reaches
     * onSuccess. An empty list stops everything, including the talk-list reset.
     */
    public void loadInit() {
        RetrofitUtils.getInstance().create(ApiCompanyService.class)
                .getCompanyInfo(SytevioApplication.getgMCoId())
                .map(body -> {
                    // The body is parsed to a JSONObject and serialized again before being bound
                    // to the generic BaseResult type through TypeReference.
                    BaseResult<CompanyInfoData> baseResult = JSON.parseObject(JSON.parseObject(body.string()).toString(),
                            new TypeReference<BaseResult<CompanyInfoData>>() {
                            });
                    CoUtil.getInstance().setCos(baseResult.getList());
                    return baseResult.getList();
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<CompanyInfoData>>() {
                    @Override
                    public void onSuccess(List<CompanyInfoData> list) {
                        if (StrUtil.listIsNull(list)) return;
                        //会话列表 清标记
                        String coIds = TextUtils.join(",",
                                Stream.of(list).map(coData -> quoteSql(coData.getCoId())).toList());
                        // For companies A and B this builds " readed = 0 WHERE coId not in
                        // ('A','B')", so only talk rows from companies outside the list are reset.
                        StringBuffer stringBuffer = new StringBuffer(" readed = 0 WHERE coId not in (");
                        stringBuffer.append(coIds);
                        stringBuffer.append(")");
                        SytevioApplication.getInstance().getDbUtil().updateBySql(TalkListData.class,
                                stringBuffer.toString());

                        List<OneTimeWorkRequest> workRequestList = new ArrayList<>();
                        // Only the company whose id equals the current coId gets jobs. If none
                        // matches, nothing is enqueued and the service is not started.
                        for (CompanyInfoData companyInfoData : list) {
                            // Holds the company id and the current project or branch id. It feeds
                            // the contact and permission jobs.
                            Data.Builder coParams = getParams(companyInfoData.getCoId());
                            if (StrUtil.equals(companyInfoData.getCoId(), SytevioApplication.getgMCoId())) {
                                OneTimeWorkRequest elementWork =
                                        new OneTimeWorkRequest.Builder(ElementWork.class).build();
                                workRequestList.add(elementWork);
                                // The extra module-permission job depends on the current module:
                                // project menus in project mode, company menus in branch mode, and
                                // none in company mode.
                                if(SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT){
                                    // A separate builder is used so KEY and DATA do not leak into
                                    // coParams, which the contact jobs share.
                                    Data.Builder projectParams = getParams(companyInfoData.getCoId());
                                    projectParams.putString(Constant.KEY, PermissionModuleEnum.PROJECT.getValue());
                                    projectParams.putStringArray(Constant.DATA, SytevioApplication.getInstance().getResources().getStringArray(R.array.permission_menu_project));
                                    OneTimeWorkRequest permissionModuleWork = new OneTimeWorkRequest.Builder(PermissionModuleWork.class).setInputData(projectParams.build()).build();
                                    workRequestList.add(permissionModuleWork);
                                }else if(SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH){
                                    Data.Builder companyParams = getParams(companyInfoData.getCoId());
                                    companyParams.putString(Constant.KEY, PermissionModuleEnum.COMPANY.getValue());
                                    companyParams.putStringArray(Constant.DATA, SytevioApplication.getInstance().getResources().getStringArray(R.array.permission_menu_company));
                                    OneTimeWorkRequest permissionModuleWork = new OneTimeWorkRequest.Builder(PermissionModuleWork.class).setInputData(companyParams.build()).build();
                                    workRequestList.add(permissionModuleWork);
                                }
                                //部门数据
                                OneTimeWorkRequest organizationWork =
                                        new OneTimeWorkRequest.Builder(OrganizationWork.class).build();
                                workRequestList.add(organizationWork);
                                //联系人数据
                                OneTimeWorkRequest enterpriseContactWork =
                                        new OneTimeWorkRequest.Builder(EnterpriseContactAllWork.class)
                                                .setInputData(coParams.build())
                                                .build();
                                workRequestList.add(enterpriseContactWork);
                                // coParams is built once per request. Each build returns its own
                                // Data, so the requests do not share input.
                                OneTimeWorkRequest contactWork =
                                        new OneTimeWorkRequest.Builder(EnterpriseContactWork.class)
                                                .setInputData(coParams.build())
                                                .build();
                                workRequestList.add(contactWork);
                                //数据权限
                                workRequestList.add(new OneTimeWorkRequest.Builder(PermissionWork.class).setInputData(coParams.build()).build());
                                // The service is started right away and does not wait for the
                                // queued jobs.
                                getApplication().startService(new Intent(getApplication(), JurisdictionService.class));
                                // The leading company-menu job has only KEY and DATA set, with no
                                // company or org id.
                                Data.Builder companyParams = new Data.Builder();
                                companyParams.putString(Constant.KEY, PermissionModuleEnum.COMPANY.getValue());
                                companyParams.putStringArray(Constant.DATA, SytevioApplication.getInstance().getResources().getStringArray(R.array.permission_menu_company));
                                OneTimeWorkRequest permissionModuleWork = new OneTimeWorkRequest.Builder(PermissionModuleWork.class).setInputData(companyParams.build()).build();
                                // The company-menu job runs first. Every request in
                                // workRequestList waits for it, and WorkManager does not fix their
                                // order among themselves.
                                WorkManager.getInstance(SytevioApplication.getInstance())
                                        .beginWith(permissionModuleWork)
                                        .then(workRequestList)
                                        .enqueue();
                            }
                        }
                    }
                });
    }

    /**
     * Contact sync runs first and organization sync after it. The posted id is the organization
     * job's, so observers see completion only once both steps are done.
     */
    public void loadCompanyMember() {
        OneTimeWorkRequest contactWork =
                new OneTimeWorkRequest.Builder(EnterpriseContactWork.class).build();
        OneTimeWorkRequest departWork = new OneTimeWorkRequest.Builder(OrganizationWork.class).build();

        List<OneTimeWorkRequest> workRequestList = new ArrayList<>();
        workRequestList.add(departWork);
        WorkManager.getInstance(SytevioApplication.getInstance())
                .beginWith(contactWork)
                .then(workRequestList)
                .enqueue();
        getWorkId().postValue(departWork.getId());
    }

    /**
     * The id passed in becomes the organization job's ID input, and that job's id is posted.
     */
    public void loadOrganization(String id) {
        Data.Builder coParams = new Data.Builder().putString(Constant.ID, id);
        OneTimeWorkRequest organizationWork = new OneTimeWorkRequest.Builder(OrganizationWork.class).setInputData(coParams.build()).build();
        WorkManager.getInstance(SytevioApplication.getInstance()).beginWith(organizationWork).enqueue();
        getWorkId().postValue(organizationWork.getId());
    }

    /**
     * 下载工人
     */
    public void loadWorList(){
        OneTimeWorkRequest workerList = new OneTimeWorkRequest.Builder(WorkerWork.class).build();
        WorkManager.getInstance(SytevioApplication.getInstance()).beginWith(workerList).enqueue();
        getWorkId().postValue(workerList.getId());
    }

    /**
     * The JPush registration id is uploaded, and it is cached under JPUSH_ID in company-scoped
     * MMKV only after the server accepts it.
     */
    public void loadPushId() {
        String regId = JPushInterface.getRegistrationID(SytevioApplication.getInstance());
        RetrofitUtils.getInstance().create(ApiCompanyService.class).uploadJpushId(regId, 21)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                MmkvUtils.getInstance().getCoId().encode("JPUSH_ID", regId);
            }
        });
    }

    /**
     * Wraps the value in single quotes and doubles any quotes inside. A null value becomes 'null'.
     */
    private static String quoteSql(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * PJID is filled only in project mode and DEPTID only in branch mode; in all other cases both
     * are empty strings. Each call returns a fresh builder that callers may extend.
     */
    private Data.Builder getParams(String coId) {
        Data.Builder builder = new Data.Builder().putString(Constant.ID, coId).putString(Constant.PJID,
                SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT ? SytevioApplication.getInstance().getCurrentOrgId() : "")
                .putString(Constant.DEPTID,
                        SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH ? SytevioApplication.getInstance().getCurrentOrgId() : "");
        return builder;
    }

    public void refreshToken() {
        // The log is sent when the stored day start differs from today's. The day is written only
        // on success, so a failed report is retried on the next call.
        if (MmkvUtils.getInstance().getMid().decodeLong("user_day_log") != TimeUtils.getDayStart()) {
            RetrofitUtils.getInstance().create(ApiCompanyService.class).reportLog(DeviceUtil.getVersionName(getApplication()), DeviceUtil.getDeviceModel()).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult>() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    MmkvUtils.getInstance().getMid().encode("user_day_log", TimeUtils.getDayStart());
                }
            });
        }
        LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();

        long offTime = MmkvUtils.getInstance().getDefault().decodeLong(Constant.TOKEN_OFF_TIME, 0l);
        // The refresh is skipped while the stored expiry is still in the future and an access
        // token is present. A missing expiry reads as 0 and forces a refresh.
        if (offTime > 0 && offTime > Calendar.getInstance().getTimeInMillis() && StrUtil.isNotEmpty(loginUserData.getAccessToken())) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiCompanyService.class)
                .refreshToken()
                .flatMap(result-> {
                    // The new tokens go onto the LoginUserData object read earlier. The project
                    // login call below runs even when the refresh returned no token data.
                    UserTokenData userTokenData = result.getObject();
                    if (userTokenData != null) {
                        loginUserData.setAccessToken(userTokenData.getAccessToken());
                        loginUserData.setRefreshToken(userTokenData.getRefreshToken());
                        loginUserData.setTokenType(userTokenData.getTokenType());
                    }
                    return RetrofitUtils.getInstance().create(ApiCompanyService.class).loginProject(4, 2592000);
                }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<LoginOrganizationData>>() {
                    @Override
                    public void onSuccess(BaseResult<LoginOrganizationData> baseResult) {
                        LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
                        // The expiry is written only when both the login user and the project
                        // login result are present. Otherwise the next call refreshes again.
                        if(loginUserData != null && baseResult.getObject() != null){
                            loginUserData.setWebToken(baseResult.getObject().getWebToken());
                            loginUserData.setParticipate(baseResult.getObject().isParticipate());
                            Calendar calendar = Calendar.getInstance();
                            //未来一天
                            calendar.add(Calendar.DAY_OF_YEAR, 1);
                            // For example, a success at 10:00 sets expiry to 10:00 the next day,
                            // and calls before then return early.
                            MmkvUtils.getInstance().getDefault().encode(Constant.TOKEN_OFF_TIME, calendar.getTimeInMillis());
                            SytevioApplication.getInstance().setLoginUser(loginUserData);
                        }
                    }
                });
    }

}
