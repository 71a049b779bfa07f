/*
 * Declares the Retrofit endpoints for company, department, project, permission, contact and file
 * operations. Most calls post form fields to a few shared relative paths ("app", "company",
 * "project", "home", "login", "passport") and tell operations apart by an "itype" value, sent
 * either as a header or, in several "app" calls, as a form field the caller supplies. Calls marked
 * with the "api:webApi" header use paths starting with "/", which Retrofit resolves against the
 * base URL's host and not its path. Responses come back as Flowable or Single, wrapped in
 * BaseResult or left as a raw ResponseBody for the caller to parse.
 */
package cn.dorbetec.api;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.data.CompanyDeptData;
import cn.dorbetec.data.DeptProjectData;
import cn.dorbetec.data.InviteData;
import cn.dorbetec.data.InviteParam;
import cn.dorbetec.data.OutMemberData;
import cn.dorbetec.data.PermissionModuleData;
import cn.dorbetec.data.PlatFormConfigResult;
import cn.dorbetec.data.UserModeData;
import cn.dorbetec.data.UserTokenData;
import cn.dorbetec.zz.base.data.CompanyData;
import cn.dorbetec.zz.base.data.ObsConfig;
import cn.dorbetec.zz.base.data.ProjectData;
import cn.dorbetec.zz.kt.room.table.FunctionJurisdiction;
import cn.dorbetec.zz.kt.room.table.Jurisdiction;
import cn.dorbetec.zz.kt.room.table.Organization;

import com.sytevio.data.BaseRequest;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.FileResourceData;
import com.sytevio.wq.data.LoginOrganizationData;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 企业相关接口
 */
public interface ApiCompanyService {

    /**
     * 登录项目
     *
     * @param terminalSourceType 操作端类型
     * @param tokenExpireTime    token过期时间
     * @return LoginOrganizationData
     */
    @FormUrlEncoded
    @Headers({"itype:323"})
    @POST("login")
    Flowable<BaseResult<LoginOrganizationData>> loginProject(@Field("terminalSourceType") int terminalSourceType,
                                                             @Field("tokenExpireTime") int tokenExpireTime);

    /**
     * 上传设备pushid
     *
     * @param mFlag    设备标识
     * @param pushType 推送类型
     * @return BaseResult
     */
    @FormUrlEncoded
    @Headers({"itype:312"})
    @POST("home")
    Flowable<BaseResult> uploadJpushId(@Field("mFlag") String mFlag, @Field("pushType") int pushType);

    /**
     * 上报log
     *
     * @param wqVer 版本号
     * @param model 机型
     * @return BaseResult
     */
    @FormUrlEncoded
    @Headers({"itype:321"})
    @POST("passport")
    Flowable<BaseResult> reportLog(@Field("wqVer") String wqVer, @Field("model") String model);

    /**
     * Each map entry becomes one form field, with the value sent through its string form; Retrofit
     * rejects a map that holds a null key or value instead of skipping it.
     */
    @FormUrlEncoded
    @Headers("api:webApi")
    @POST("/api-gateway/company/api/manage/addObsEmployees.htm")
    Flowable<BaseResult> addObsEmployees(@FieldMap Map<String, Object> params);

    /**
     * The itype here is a form field the caller passes, not a fixed header, and the raw body is
     * returned unparsed. The caller must pick the right itype and decode the response.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<ResponseBody> WorkerList(@Field("pjId") String pjId, @Field("modifyTime") String modifyTime, @Field("itype") int itype, @Field("page") int page, @Field("size") int size);

    /**
     * 刷新token
     */
    @GET("login")
    @Headers("itype:/api-token")
    Flowable<BaseResult<UserTokenData>> refreshToken();

    /**
     * Because parentId is a boxed Integer, passing null makes Retrofit leave the field out of the
     * request entirely.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<CompanyDeptData>> deptList(@Field("parentId") Integer parentId,
                                                   @Field("functionCode") String functionCode,
                                                   @Field("itype") int itype);

    /**
     * Returns a Single, so a subscriber gets exactly one result or one error. The same holds for
     * updateOrganization and both permission Single calls below.
     */
    @FormUrlEncoded
    @Headers({"itype:830"})
    @POST("company")
    Single<BaseResult<Organization>> getOrganization(@Field("mCoId") String mCoId,
                                                     @Field("returnMix") int returnMix,
                                                     @Field("page") int page,
                                                     @Field("size") int size);

    /**
     * Takes the same arguments as getOrganization plus modifyTime, but uses itype 832 instead of
     * 830.
     */
    @FormUrlEncoded
    @Headers({"itype:832"})
    @POST("company")
    Single<BaseResult<Organization>> updateOrganization(@Field("mCoId") String mCoId,
                                                        @Field("modifyTime") String modifyTime,
                                                        @Field("returnMix") int returnMix,
                                                        @Field("page") int page,
                                                        @Field("size") int size);

    /**
     * A null departmentId drops the field from the form, as in deptList.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DeptProjectData>> deptProjectList(@Field("departmentId") Integer departmentId,
                                                          @Field("functionCode") String functionCode,
                                                          @Field("itype") int itype);

    /**
     * The Java parameter companyId is sent as the form field "mCoId"; the annotation sets the wire
     * name.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<FunctionJurisdiction>> moduleJurisdictionList(@Field("mCoId") String companyId,
                                                                      @Field("pjId") String pjId,
                                                                      @Field("itype") int itype);


    /**
     * The Integer fields (currentDeptId, share, type) are left out when null, while participate
     * and page are primitives and so are always sent. For example, getProjectList(id, null, 1,
     * null, null, "a", 1) sends mCoId, participate=1, title and page only.
     */
    @FormUrlEncoded
    @Headers({"itype:3007"})
    @POST("project")
    Flowable<BaseResult<ProjectData>> getProjectList(@Field("mCoId") String companyId,
                                                     @Field("currentDeptId") Integer orgId,
                                                     @Field("participate") int participate,
                                                     @Field("share") Integer share,
                                                     @Field("type") Integer type,
                                                     @Field("title") String title, @Field("page") int page);

    /**
     * The result is a bare BaseResult with no payload type, so only the status fields can be read.
     */
    @FormUrlEncoded
    @Headers("itype:353")
    @POST("company")
    Flowable<BaseResult> updateCompanyLogo(@Field("coLogo") String coLogo);

    /**
     * Shares itype 103 and the coNo field with searchOrgById; the two differ only in how the
     * response payload is deserialized.
     */
    @FormUrlEncoded
    @Headers("itype:103")
    @POST("company")
    Flowable<BaseResult<CompanyData>> searchCompany(@Field("coNo") String coNo);

    /**
     * The same request as searchCompany, but the payload is read as a plain String.
     */
    @FormUrlEncoded
    @Headers("itype:103")
    @POST("company")
    Flowable<BaseResult<String>> searchOrgById(@Field("coNo") String coNo);

    /**
     * The parameter itemCode goes out as "menuCodes" and companyId as "mCoId".
     */
    @FormUrlEncoded
    @Headers({"itype:6006"})
    @POST("company")
    Single<BaseResult<PermissionModuleData>> modulePermisssionList(@Field("menuCodes") String itemCode,
                                                                   @Field("mCoId") String companyId,
                                                                   @Field("pjId") String pjId,
                                                                   @Field("currentDeptId") String currentDeptId);

    /**
     * 获取配置中心的配置项
     *
     * @param dictCode String - 功能编码
     */
    @FormUrlEncoded
    @Headers({"itype:/dict/findUserDictValue"})
    @POST("platformConfigCenter")
    Flowable<BaseResult<PlatFormConfigResult>> getFormConfig(@Field("dictCoding") String dictCode);

    /**
     * Returns the unparsed body, so the caller handles both the JSON decoding and the error
     * status.
     */
    @FormUrlEncoded
    @Headers("itype:356")
    @POST("company")
    Flowable<ResponseBody> getCompanyInfo(@Field("mCoId") String mCoId);

    /**
     * Sends the codes under "functionCodes", whereas modulePermisssionList sends them under
     * "menuCodes".
     */
    @FormUrlEncoded
    @Headers({"itype:6002"})
    @POST("company")
    Single<BaseResult<Jurisdiction>> permisssionList(@Field("mCoId") String mCoId,
                                                     @Field("pjId") String pjId,
                                                     @Field("currentDeptId") String currentDeptId,
                                                     @Field("functionCodes") String functionCodes);

    /**
     * Sends the same form fields as functionJurisdictionList below; only the table class the
     * result is mapped into differs.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<Jurisdiction>> jurisdictionList(@Field("mCoId") String companyId,
                                                        @Field("pjId") String pjId,
                                                        @Field("functionCodes") String functionCodes,
                                                        @Field("itype") int itype);

    /**
     * jurisdictionList read into the rows of the permission table that JurisdictionUtil reads.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<com.sytevio.wq.room.table.Jurisdiction>> functionJurisdictionList(@Field("mCoId") String companyId,
                                                                                          @Field("pjId") String pjId,
                                                                                          @Field("functionCodes") String functionCodes,
                                                                                          @Field("itype") int itype);

    /**
     * 企业通讯录
     */
    @FormUrlEncoded
    @Headers("itype:835")
    @POST("company")
    Flowable<ResponseBody> enterpriseContact(@Field("mCoId") String coId, @Field("page") int page, @Field("size") int size);

    /**
     * The two int flags are sent as numbers exactly as given, and the response is returned raw.
     */
    @FormUrlEncoded
    @Headers("itype:801")
    @POST("company")
    Flowable<ResponseBody> getEnterpriseContact(@Field("mCoId") String coId, @Field("enableMultiDepartment") int enableMultiDepartment, @Field("mergeDepartmentInfo") int mergeDepartmentInfo, @Field("page") int page, @Field("size") int size);


    /**
     * 更新企业通讯录
     */
    @FormUrlEncoded
    @Headers("itype:357")
    @POST("company")
    Flowable<BaseResult<EnterpriseContact>> updateEnterpriseContact(@Field("mCoId") String coId, @Field("enableMultiDepartment") int enableMultiDepartment, @Field("modifyTime") String modifyTime, @Field("mergeDepartmentInfo") int mergeDepartmentInfo, @Field("page") int page, @Field("size") int size);

    /**
     * 项目成员列表
     */
    @FormUrlEncoded
    @Headers("itype:3028")
    @POST("project")
    Flowable<ResponseBody> getProjectMemberList(@Field("pjId") String pjId, @Field("modifyTime") String modifyTime, @Field("page") int page, @Field("size") int size);

    /**
     * 获取文件的真实地址
     */
    @FormUrlEncoded
    @Headers("itype:5001")
    @POST("home")
    Flowable<BaseResult<String>> getFileRealUrl(@Field("urls") String urls);

    /**
     * 获取附件指定的资源存储路径
     *
     * @param useage 用途
     */
    @Headers("itype:7042")
    @FormUrlEncoded
    @POST("home")
    Flowable<BaseResult<FileResourceData>> getFileResource(@Field("type") int useage);

    /**
     * 组织架构管理员
     */
    @FormUrlEncoded
    @Headers("itype:6009")
    @POST("company")
    Flowable<BaseResult<String>> orgManager(@Field("departmentId") long orgId);


    /**
     * A GET with no parameters; the leading "/" sends it to the host root instead of under the
     * base path.
     */
    @GET("/login/api/front/index-show")
    @Headers("api:webApi")
    Flowable<BaseResult<List<UserModeData>>> auth();

    /**
     * Not form-encoded: the BaseRequest object becomes the request body through whichever
     * converter the Retrofit instance registers.
     */
    @Headers("api:webApi")
    @POST("/api-gateway/obs/api/public/obs/config")
    Flowable<BaseResult<ObsConfig>> obsConfig(@Body BaseRequest baseRequest);

    /**
     * The InviteParam is likewise sent as the request body, not as form fields.
     */
    @Headers("api:webApi")
    @POST("/api-gateway/obs/api/obs/invite/invite-url")
    Flowable<BaseResult<InviteData>> invite(@Body InviteParam param);

    /**
     * A GET that sends no query or form data, so the itype header alone identifies the call.
     */
    @Headers({"itype:6008"})
    @GET("company")
    Flowable<BaseResult<OutMemberData>> loadOutMember();

    /**
     * 获取组织详情
     */
    @FormUrlEncoded
    @Headers({"itype:3757"})
    @POST("company")
    Flowable<BaseResult<Organization>> deptDetail(@Field("departmentId") String coId);

    @Headers("Domain:true")
    @POST
    Flowable<ResponseBody> robotFile(@Url String moduleName, @Body RequestBody body);

}
