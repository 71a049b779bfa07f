/*
 * Declares the Retrofit HTTP calls for special checks and machine lookups, each returning an
 * RxJava Flowable of a BaseResult around the named data type. Every method sends a form-encoded
 * POST to the same relative path "app", so requests differ only in their form fields, and each
 * carries a caller-supplied itype field. Methods with a @FieldMap merge the caller's map and itype
 * into one form body.
 */
package cn.dorbetec.machine.mm.assistant.special.api;

import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailListItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckItem;
import cn.dorbetec.machine.mm.assistant.special.data.StartSpecialCheckListItem;
import cn.dorbetec.machine.mm.assistant.special.data.UpdateItem;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MachineManageApiService {

    /**
     * 专项检查列表
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<SpecialCheckItem>> specialCheckList(@FieldMap Map<String, Object> params,
                                                                @Field("itype") int itype);

    /**
     * Sends only the itype field; the reply is parsed into PersonTypeData.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<PersonTypeData>> getPersonTypeOfMachine(
            @Field("itype") int itype);

    /**
     * Retrofit rejects a null map, or a null key or value inside it, while building the request,
     * so callers must drop empty entries before calling.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<UpdateItem>> updateSpecialCheck(@FieldMap Map<String, Object> params,
                                                                   @Field("itype") int itype);

    /**
     * Same form shape as updateSpecialCheck, with the map supplying every field except itype; the
     * reply body is read as UpdateItem.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<UpdateItem>> machineCheckedStatus(@FieldMap Map<String, Object> params,
                                                                   @Field("itype") int itype);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<UpdateItem>> deleteSpecialCheck(@Field("specialId") Integer specialId,
                                                                   @Field("itype") int itype);

    /**
     * 开始创建 列表
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<StartSpecialCheckListItem>> startSpecialCheckList(@FieldMap Map<String, Object> params,
                                                                                    @Field("itype") int itype);

    /**
     * 获取机具code
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MachineData>> machineCodeList(@Field("pjId") String pjId,
                                                      @Field("hasSn") String hasSn,
                                                      @Field("type") int type,
                                                      @Field("itype") int itype);

    /**
     * The reply wraps SpecialCheckDetailListItem, whose nested checkDetailVo carries check and
     * maintenance records.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<SpecialCheckDetailListItem>> getSpecialCheckItemList(@FieldMap Map<String, Object> params,
                                                                                         @Field("itype") int itype);

    /**
     * Looks up one check by specialId, the same boxed key deleteSpecialCheck takes, and returns
     * its summary as SpecialCheckDetailItem.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<SpecialCheckDetailItem>> getSpecialCheckDetail(@Field("specialId") Integer specialId,
                                                                                  @Field("itype") int itype);

}
