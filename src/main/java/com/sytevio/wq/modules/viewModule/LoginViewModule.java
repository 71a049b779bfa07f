/*
 * Drives password login as one RxJava chain. It fetches and caches an encryption key, reads the
 * password rule, and posts credentials with device details. It then loads the organization,
 * refreshes tokens and fetches org modes. Each step stores its result in the application's login
 * user, MMKV or ContactApplicationLogic before the next request, so later steps read back what
 * earlier ones wrote. The view observes getLoginLiveData for the outcome, and setOrganization
 * turns the organization response into the application's current organization.
 */
package com.sytevio.wq.modules.viewModule;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.data.UserModeData;
import cn.dorbetec.data.UserTokenData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.exception.CustomException;
import com.sytevio.wq.component.utils.exception.ServiceException;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.LoginOrganizationData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.api.PassPortApiService;
import com.sytevio.wq.modules.loginreg.data.LoginWayTypeEnum;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModule extends BaseViewModel {

    /**
     * Login outcome channel: an empty BaseResult means success, while on failure ret holds the
     * code and msg the message. Values are posted, so LiveData delivers them to observers on the
     * main thread.
     */
    private final MutableLiveData<BaseResult> mLoginLiveData = new MutableLiveData<>();

    public LoginViewModule(Application application) {
        super(application);
    }

    public MutableLiveData<BaseResult> getLoginLiveData(){
        return mLoginLiveData;
    }

    /**
     * Plain account login delegates with isYunzhu false, so the two Yunzhu arguments are never
     * added to the request.
     */
    public void login(String userName, String password) {
        login(userName, password, false, "", "");
    }
    /**
     * Only fetches and caches the encryption key, under the same MMKV key that the login chain
     * writes; the success callback discards the value.
     */
    public void loadSecret(){
        RetrofitUtils.getInstance()
                .create(PassPortApiService.class)
                .secret(ComponentRequestType.GET_SECRET.order())
                .map(responseBody -> {
                    // The body is decoded with the platform default charset. An empty or null body
                    // aborts with a ServiceException rather than caching an empty key.
                    String string = new String(responseBody.bytes());
                    if (StrUtil.isEmptyOrNull(string)) {
                        throw new ServiceException(-1, "获取加密key出错");
                    }
                    MmkvUtils.getInstance().getCommon().encode("defhs+sdfk", string);
                    return string;
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }
    /**
     * Runs the whole login sequence, where each flatMap starts the next request only after the
     * previous one emitted. A thrown exception skips all remaining steps. isYunzhu selects the
     * Yunzhu login endpoint and adds yzAppId and yzEncryptMsg to the parameters.
     */
    public void login(String userName, String password, boolean isYunzhu, String yzAppId, String yzEncryptMsg) {
        RetrofitUtils.getInstance()
                .create(PassPortApiService.class)
                .secret(ComponentRequestType.GET_SECRET.order())
                .flatMap(responseBody -> {
                    String string = new String(responseBody.bytes());
                    if (StrUtil.isEmptyOrNull(string)) {
                        throw new ServiceException(-1, "获取加密key出错");
                    }
                    MmkvUtils.getInstance().getCommon().encode("defhs+sdfk", string);
                    return RetrofitUtils.getInstance()
                            .create(PassPortApiService.class)
                            .passwordRule();
                })
                .flatMap(passwordRuleDataBaseResult -> {
                    // Clears stored password entries and records the login way as OTHER before the
                    // request is built.
                    MmkvUtils.getInstance().getCommon().remove("user_pwd");
                    // The password is sent as the MD5 of its MD5. The raw password is still needed
                    // below for the rule check.
                    String md5 = MD5Util.md32(MD5Util.md32(password));
                    MmkvUtils.getInstance().getCommon().remove("lastkk--k--k");
                    MmkvUtils.getInstance().getCommon().encode("login_way", LoginWayTypeEnum.OTHER.value().intValue());
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("loginNo", userName);
                    params.put("pwd", md5);
                    params.put("validExpire", 1);
                    params.put("wqVer", DeviceUtil.getVersionName(getApplication()));
                    params.put("model", DeviceUtil.getDeviceModel());
                    params.put("sysVer", DeviceUtil.getOSVersion());
                    params.put("mobileId", DeviceUtil.getIMEI());
                    // pwdValid reports whether the raw password fully matches the server regex,
                    // because matches() needs the whole string to match. For example, rule ^\d{6}$
                    // with 123456 gives "1" and abc gives "2". A missing rule or empty expression
                    // leaves the field out.
                    if (passwordRuleDataBaseResult.getObject() != null && !StrUtil.isEmptyOrNull(passwordRuleDataBaseResult.getObject().getRegExpression())) {
                        Pattern pattern = Pattern.compile(passwordRuleDataBaseResult.getObject().getRegExpression());
                        params.put("pwdValid", pattern.matcher(password).matches() ? "1" : "2");
                    }
                    if (isYunzhu) {
                        params.put("yunzhuAppId", yzAppId);
                        params.put("yunzhuEncryptMsg", yzEncryptMsg);
                    }
                    // Yunzhu logins go to LOGIN_APP_YZ and all others to LOGIN_APP.
                    return RetrofitUtils.getInstance()
                            .create(PassPortApiService.class)
                            .login(params, isYunzhu ? PassportRequestType.LOGIN_APP_YZ.order() : PassportRequestType.LOGIN_APP.order());
                })
                .flatMap(loginUserDataBaseResult -> {
                    // A response without a user object counts as failure even though the call
                    // itself returned.
                    if (loginUserDataBaseResult.getObject() == null) {
                        throw new CustomException(-9999999, "登录异常，请稍后再试");
                    }
                    LoginUserData loginUserData = loginUserDataBaseResult.getObject();
                    // Saved now because the organization step reads the user back from the
                    // application, not from this lambda.
                    SytevioApplication.getInstance().setLoginUser(loginUserData);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("terminalSourceType", 4);
                    return RetrofitUtils.getInstance()
                            .create(PassPortApiService.class)
                            .loginProject(params, PassportRequestType.PROJECT_DATA.order());
                })

                .flatMap(loginOrganizationDataBaseResult -> {
                    if (loginOrganizationDataBaseResult.getObject() == null) {
                        throw new CustomException(-9999999, "登录异常，请稍后再试");
                    }
                    LoginOrganizationData loginOrganizationData = loginOrganizationDataBaseResult.getObject();
                    // This is the user saved by the previous step; it is updated here and stored
                    // again at the end of this step.
                    LoginUserData mLoginUserData = SytevioApplication.getInstance().getLoginUser();


                    EventBus.getDefault().post(new RefreshEvent(73));

                    SytevioApplication.setgMCoId(loginOrganizationData.getCoId());
                    mLoginUserData.setWebToken(loginOrganizationData.getWebToken());
                    mLoginUserData.setCoId(loginOrganizationData.getCoId());
                    mLoginUserData.setJoinStatus(loginOrganizationData.getJoinStatus());
                    mLoginUserData.setParticipate(loginOrganizationData.isParticipate());

                    // Stores under TOKEN_OFF_TIME the web token creation time plus its lifetime,
                    // minus three days. The creation time is taken as epoch milliseconds. Example:
                    // created at T with 604800 seconds (7 days) gives T + 4 days.
                    Calendar calendar = Calendar.getInstance();
                    Date date = new Date(loginOrganizationDataBaseResult.getObject().getWebTokenCreateTime());//收到时间
                    calendar.setTime(date);
                    calendar.add(Calendar.SECOND, loginOrganizationDataBaseResult.getObject().getWebTokenExpireSecond());//加上有效秒数
                    calendar.add(Calendar.DAY_OF_YEAR, -3);//提前三天
                    MmkvUtils.getInstance().getDefault().encode(Constant.TOKEN_OFF_TIME, calendar.getTimeInMillis());
                    setOrganization(loginOrganizationData);
                    // The worker project comes from the organization response for normal logins
                    // and from the user's current project for Yunzhu logins.
                    if (!isYunzhu) {
                        mLoginUserData.setPjId(loginOrganizationData.getPjId());
                        ContactApplicationLogic.setgWorkerPjId(mLoginUserData.getPjId());
                    } else {
                        ContactApplicationLogic.setgWorkerPjId(mLoginUserData.getCurrentProjectId());
                    }
                    // The ccbim project id is forwarded only when present; otherwise the user and
                    // platform provider keep whatever they held.
                    if (StrUtil.notEmptyOrNull(loginOrganizationData.getCcbimProjectId())) {
                        mLoginUserData.setCcbimProjectId(loginOrganizationData.getCcbimProjectId());
                        ARouter.getInstance().navigation(PlatformProvider.class).setCCbimProjectId(loginOrganizationData.getCcbimProjectId());
                    }

                    // The mode follows the worker project set just above: a non-empty id selects
                    // PROJECT, otherwise CO.
                    if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
                        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
                    } else {
                        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
                    }
                    SytevioApplication.getInstance().setLoginUser(mLoginUserData);
                    return RetrofitUtils.getInstance()
                            .create(ApiCompanyService.class)
                            .refreshToken();
                })
                .flatMap(userTokenDataBaseResult -> {
                    // Tokens are copied only when both the user and the token data exist; the user
                    // is stored back either way.
                    LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
                    UserTokenData userTokenData = userTokenDataBaseResult.getObject();
                    if (loginUserData != null && userTokenData != null) {
                        loginUserData.setAccessToken(userTokenData.getAccessToken());
                        loginUserData.setRefreshToken(userTokenData.getRefreshToken());
                        loginUserData.setTokenType(userTokenData.getTokenType());
                    }
                    SytevioApplication.getInstance().setLoginUser(loginUserData);
                    return RetrofitUtils.getInstance()
                            .create(ApiCompanyService.class)
                            .auth();
                })
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<List<UserModeData>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<UserModeData>> userModeDataBaseResult) {
                        // Mode types are joined with commas, skipping null types: types 1, null
                        // and 3 give "1,3". A null or empty list stores an empty string.
                        String orgModes = "";
                        if (StrUtil.listNotNull(userModeDataBaseResult.getData())) {
                            List<String> modes = Stream.of(userModeDataBaseResult.getData()).filter(userModeData -> userModeData.getType() != null).map(modeData -> String.valueOf(modeData.getType())).toList();
                            orgModes = TextUtils.join(",", modes);
                        }
                        MmkvUtils.getInstance().getDefault().encode(Constant.ORGMODE, orgModes);
                        // An empty result is the success signal for the observer.
                        getLoginLiveData().postValue(new BaseResult<>());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure at any step drops the partly built login user.
                        SytevioApplication.getInstance().setLoginUser(null);
                        BaseResult result = new BaseResult<>();
                        // Codes -17 to -21 reach the observer unchanged with no toast. Any other
                        // code is toasted and reported as -1.
                        if (code != -17 &&
                                code != -18 &&
                                code != -19 &&
                                code != -20 &&
                                code != -21) {
                            L.toastLong(msg);
                            code = -1;
                        }
                        result.setRet(code);
                        result.setMsg(msg);
                        getLoginLiveData().postValue(result);
                    }
                });
    }

    /**
     * Copies company, project, department and original-company fields into a new
     * CurrentOrganizationData. The module is PROJECT when pjId is non-empty, else BRANCH when
     * currentDepartmentId is non-empty, else COMPANY. For example, an empty pjId with a department
     * set gives BRANCH.
     */
    private void setOrganization(LoginOrganizationData loginOrganizationData) {
        CurrentOrganizationData ORG = new CurrentOrganizationData();
        ORG.setCoId(loginOrganizationData.getCoId());
        ORG.setCoName(loginOrganizationData.getCoName());
        ORG.setCoLogo(loginOrganizationData.getCoLogo());

        ORG.setPjId(loginOrganizationData.getPjId());
        ORG.setProjectDeptId(loginOrganizationData.getDepartmentId());
        ORG.setPjName(loginOrganizationData.getPjName());
        ORG.setPjLogo(loginOrganizationData.getPjLogo());

        // The sub-company id is taken from the current department id.
        ORG.setSubCoId(loginOrganizationData.getCurrentDepartmentId());
        ORG.setSubCoName(loginOrganizationData.getSubCoName());
        ORG.setSubCoLogo(loginOrganizationData.getSubCoLogo());

        ORG.setOriginalCompanyId(loginOrganizationData.getOriginalCompanyId());
        ORG.setOriginalCompanyName(loginOrganizationData.getOriginalCompanyName());
        ORG.setOriginalDepartmentId(loginOrganizationData.getOriginalDepartmentId());
        ORG.setOriginalDepartmentName(loginOrganizationData.getOriginalDepartmentName());
        if (StrUtil.isNotEmpty(loginOrganizationData.getPjId())) {
            ORG.setModule(CurrentOrganizationModule.PROJECT);
        } else if (StrUtil.isNotEmpty(loginOrganizationData.getCurrentDepartmentId())) {
            ORG.setModule(CurrentOrganizationModule.BRANCH);
        } else {
            ORG.setModule(CurrentOrganizationModule.COMPANY);
        }
        SytevioApplication.getInstance().setCurrentOrganization(ORG);
    }
}
