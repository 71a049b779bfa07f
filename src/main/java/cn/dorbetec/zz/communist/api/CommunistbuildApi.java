/*
 * Declares the Retrofit calls for the feature's messages, replies and praise. Every method is a
 * form-encoded POST to the same relative path app and returns a Flowable of BaseResult. Because
 * they all share that path, the integer itype code supplied by the caller, together with the field
 * names, is what separates one operation from another.
 */
package cn.dorbetec.zz.communist.api;

import cn.dorbetec.zz.communist.model.CommunistBuildMsgItemData;
import cn.dorbetec.zz.communist.model.CommunistBuildReplyItemData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommunistbuildApi {

    /**
     * Generic call taking only a type code and infoId. The repository reuses it for praise, cancel
     * praise and message deletion by changing the code.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> request(@Field("itype") int order,
                                 @Field("infoId") String infoId);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<CommunistBuildMsgItemData>> getMsgList(@Field("itype") int order,
                                                               @Field("pjId") String pjId,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize);


    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<CommunistBuildReplyItemData>> getReplyList(@Field("itype") int order,
                                                                   @Field("infoId") String infoId);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> sendReply(@Field("itype") int order,
                                   @Field("infoId") String infoId,
                                   @Field("replyContent") String replyContent);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> deleteReply(@Field("itype") int order,
                                     @Field("replyId") String replyId);
}
