/*
 * Declares Retrofit endpoints that post form-encoded fields and return RxJava Flowables wrapping
 * BaseResult. The first three post to the "app" path and send the operation as an itype form
 * field. The last two post to "eyeai" and carry the operation in a fixed itype header. The
 * response type each caller receives is decided by the method it picks.
 */
package cn.dorbetec.zz.ai.api;

import cn.dorbetec.zz.ai.data.AIProductList;
import cn.dorbetec.zz.ai.data.AITodayCamera;
import cn.dorbetec.zz.ai.data.AiCameraListData;
import cn.dorbetec.zz.ai.data.AiSnapRecordListData;
import cn.dorbetec.zz.ai.data.AiSnapRecordTotalData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * aiSnapRecordList and aiAlarmStatistics send the same four fields and differ only in their
 * declared response type. The flag value sent as itype is the only thing that tells the server
 * which one is wanted. pjId is a String on the "app" calls but an int on the "eyeai" calls.
 */
public interface AiApiSevice {
    //查询ai全部设备
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<AiCameraListData>> aiCameraList(@FieldMap Map<String, Object> params, @Field("itype") int itype);

    //查询Ai设备抓拍记录
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<AiSnapRecordListData>> aiSnapRecordList(@Field("pjId") String pjId,
                                                                @Field("type") int type,
                                                                @Field("dayOrMonth") String dayOrMonth, @Field("itype") int flag
    );


    //查询Ai设备抓拍统计
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<AiSnapRecordTotalData>> aiAlarmStatistics(@Field("pjId") String pjId,
                                                                  @Field("type") int type,
                                                                  @Field("dayOrMonth") String dayOrMonth, @Field("itype") int flag
    );


    /**
     * 查询ai供应商接口---------------begin------------------------
     */
    @POST("eyeai")
    @Headers({"itype:/queryTodayCamera"})
    @FormUrlEncoded
    Flowable<BaseResult<AITodayCamera>> queryTodayCamera(@Field("day") String day,
                                                         @Field("pjId") int pjId);

    /**
     * Shares the eyeai path and the day and pjId fields with queryTodayCamera. The itype header
     * picks the product list, and productType is sent as a further field.
     */
    @POST("eyeai")
    @Headers({"itype:/queryProductList"})
    @FormUrlEncoded
    Flowable<BaseResult<AIProductList>> queryProductList(@Field("day") String day,
                                                         @Field("pjId") int pjId,
                                                         @Field("productType") int productType);

    /**
     * 查询ai供应商接口---------------end------------------------
     */
}
