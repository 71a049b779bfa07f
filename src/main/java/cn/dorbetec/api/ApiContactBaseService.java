package cn.dorbetec.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.BlendCompanyPlugData;

import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 通讯录/组织基础接口
 */
public interface ApiContactBaseService {

    /**
     * 工作台插件列表
     *
     * @param mCoId   企业id
     * @param pjId    项目id（非项目时为 Constant.NONODULE）
     * @param subCoId 分公司id（非分公司时为 Constant.NONODULE）
     * @return 各部门的插件分类及插件
     */
    @FormUrlEncoded
    @Headers({"itype:3210"})
    @POST("company")
    Flowable<BaseResult<BlendCompanyPlugData>> plugList(@Field("mCoId") String mCoId, @Field("pjId") String pjId,
                                                        @Field("subCoId") String subCoId);

    /**
     * 项目详情
     *
     * @param pjId 项目id
     * @return 项目（含所属组织 departmentId）
     */
    @FormUrlEncoded
    @Headers({"itype:3211"})
    @POST("project")
    Flowable<BaseResult<WorkerProject>> getWorkProjectDetail(@Field("pjId") String pjId);
}
