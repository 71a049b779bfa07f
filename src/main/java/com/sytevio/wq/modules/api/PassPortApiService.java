package com.sytevio.wq.modules.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MyProjectData;
import com.sytevio.wq.modules.loginreg.data.PasswordRuleData;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Requests of the passport service (account and login). Each posts a form whose itype field picks
 * the operation (PassportRequestType, ComponentRequestType); the login of the project/company part
 * goes to the login service.
 */
public interface PassPortApiService {

    /**
     * 接口加密的 key: the answer is plain text, not the envelope.
     *
     * @param itype ComponentRequestType.GET_SECRET
     */
    @FormUrlEncoded
    @POST("passport")
    Flowable<ResponseBody> secret(@Field("itype") int itype);

    /**
     * 账号密码登录
     *
     * @param params loginNo, pwd, validExpire, wqVer, model, sysVer, mobileId (yunzhuAppId, yunzhuEncryptMsg)
     * @param itype  PassportRequestType.LOGIN_APP or LOGIN_APP_YZ
     */
    @FormUrlEncoded
    @POST("passport")
    Flowable<BaseResult<LoginUserData>> login(@FieldMap Map<String, Object> params, @Field("itype") int itype);

    /**
     * 登录后的公司/项目信息（webToken）
     *
     * @param params terminalSourceType
     * @param itype  PassportRequestType.PROJECT_DATA
     */
    @FormUrlEncoded
    @POST("login")
    Flowable<BaseResult<MyProjectData>> loginProject(@FieldMap Map<String, Object> params, @Field("itype") int itype);

    /**
     * 密码规则 (itype PassportRequestType.PASSWORD_RULE)
     */
    @Headers("itype:215")
    @POST("passport")
    Flowable<BaseResult<PasswordRuleData>> passwordRule();
}
