/*
 * Declares two Retrofit form-encoded POST calls that add or update a training note. Both post to
 * the same safetyTraining path and differ only in the itype header, which selects the server
 * operation; each emits a BaseResult through a Flowable.
 */
package cn.dorbetec.zz.training.api;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TrainingApi {

    /**
     * 安全培训--添加培训笔记
     */
    @FormUrlEncoded
    @Headers("itype:/training/note/addTrainingNote")
    @POST("safetyTraining")
    Flowable<BaseResult> addTrainingNote(@FieldMap Map<String, Object> params);

    /**
     * 安全培训--修改培训笔记
     */
    @FormUrlEncoded
    @Headers("itype:/training/note/updateTrainingNote")
    @POST("safetyTraining")
    Flowable<BaseResult> updateTrainingNote(@FieldMap Map<String, Object> params);

}
