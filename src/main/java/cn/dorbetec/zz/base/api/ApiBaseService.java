package cn.dorbetec.zz.base.api;

import cn.dorbetec.zz.base.data.ObsOrganizationData;

import com.sytevio.data.BaseRequest;
import com.sytevio.wq.data.BaseResult;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Base requests of the construction modules.
 */
public interface ApiBaseService {

    /**
     * Organizations of the observed library the user belongs to, each with its joined count.
     */
    @Headers("api:webApi")
    @POST("/api-gateway/obs/api/public/obs/org/list")
    Flowable<BaseResult<List<ObsOrganizationData>>> obsOrgList(@Body BaseRequest baseRequest);
}
