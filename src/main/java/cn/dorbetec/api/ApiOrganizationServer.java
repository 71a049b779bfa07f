package cn.dorbetec.api;

import com.sytevio.wq.data.BaseResult;

import cn.dorbetec.contactmodule.data.OrganizationDetailData;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 组织接口
 */
public interface ApiOrganizationServer {

    /**
     * 组织详情
     *
     * @param departmentId 组织id
     * @return 组织详情
     */
    @FormUrlEncoded
    @Headers({"itype:3212"})
    @POST("company")
    Flowable<BaseResult<OrganizationDetailData>> organizeDetail(@Field("departmentId") Long departmentId);
}
