/*
 * Retrofit declarations for worker registration, dictionary, certificate, permission and training
 * calls. Each is a form-encoded POST to a relative path (person, lw, labour or safetyTraining),
 * and an itype header sets its request type.
 */
package cn.dorbetec.zz.labor.ls.api;

import cn.dorbetec.zz.labor.ls.data.LaborWorkerAgeRules;
import cn.dorbetec.zz.labor.ls.data.PermissionItemData;
import cn.dorbetec.zz.labor.ls.data.RecordPassResult;
import cn.dorbetec.zz.labor.ls.data.RequiredConfiguraData;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.data.DicBaseData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Only getRequiredConfig returns its data type directly, so callers receive RequiredConfiguraData
 * without the BaseResult wrapper that every other method here uses.
 */
public interface RequiredConfigurationApiService {

    /**
     * 获取年龄规则
     */
    @FormUrlEncoded
    @Headers("itype:4206")
    @POST("person")
    Flowable<BaseResult<LaborWorkerAgeRules>> getAgeRule(@FieldMap Map<String, String> body);

    /**
     * 获取必填配置数据
     */
    @FormUrlEncoded
    @Headers("itype:4205")
    @POST("lw")
    Flowable<RequiredConfiguraData> getRequiredConfig(@Field("pjId") String pjId,
                                                      @Field("requireType") String type);

    /**
     * 添加新工人
     */
    @FormUrlEncoded
    @Headers("itype:3076")
    @POST("lw")
    Flowable<BaseResult<String>> addNewWorker(@FieldMap Map<String, Object> requestBody);

    /**
     * 字典表数据
     */
    @FormUrlEncoded
    @Headers("itype:4503")
    @POST("lw")
    Flowable<BaseResult<DicBaseData>> getDicList(@FieldMap Map<String, String> requestBody);

    /**
     * 添加证书
     */
    @FormUrlEncoded
    @Headers("itype:4505")
    @POST("lw")
    Flowable<BaseResult> addCertificate(@FieldMap Map<String, Object> requestBody);

    /**
     * 修改认证证书信息
     */
    @FormUrlEncoded
    @Headers("itype:4509")
    @POST("lw")
    Flowable<BaseResult> updateCertificate(@FieldMap Map<String, Object> requestBody);

    /**
     * Takes an Object-valued map, unlike getAgeRule and getDicList, which take String maps;
     * Retrofit sends each value as a form field in its string form.
     */
    @POST("labour")
    @FormUrlEncoded
    @Headers({"itype:/api/lw/app/system/dictionary/querySystemDictionary"})
    Flowable<BaseResult<PermissionItemData>> getPermission(@FieldMap Map<String, Object> body);


    /**
     * 现场通过任务
     */
    @FormUrlEncoded
    @Headers({"itype:training/record/pass"})
    @POST("safetyTraining")
    Flowable<BaseResult<RecordPassResult>> recordPass(@FieldMap Map<String,Object> body);

}
