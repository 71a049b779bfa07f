package cn.dorbetec.commonmodule.api;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 项目接口
 */
public interface ApiProjectService {

    /**
     * 用户参与的项目列表（返回体 r 为加密的 BaseResult&lt;WorkerProject&gt;）
     *
     * @param coIds 企业id，多个用逗号分隔
     * @param page  页码
     * @param size  每页条数
     */
    @FormUrlEncoded
    @Headers({"itype:3213"})
    @POST("project")
    Flowable<ResponseBody> getWorkerProjectList(@Field("coIds") String coIds, @Field("page") int page,
                                                @Field("size") int size);
}
