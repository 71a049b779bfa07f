/*
 * Retrofit service whose one form-encoded POST, routed by the itype header, sends sid, project id,
 * message and type and returns a Flowable Boolean result.
 */
package cn.dorbetec.zz.intelligentvoice.api;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IntelligentApi {


    /**
    * 语音指令
    */
    @Headers("itype:/api/zhgd/gddnVoiceControl/app/push")
    @FormUrlEncoded
    @POST("gddnSjkbV5")
    Flowable<BaseResult<Boolean>> voicePush(@Field("sid") String sid, @Field("projectId") int projectId, @Field("message") String messagequestion, @Field("type") int type);
}
