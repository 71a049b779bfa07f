/*
 * Retrofit declarations for attendance and worker-entry calls, each returning an RxJava Flowable
 * that wraps a BaseResult. Every method is a form-encoded POST to one of two relative paths,
 * person or labour. An itype header selects the request type, except in getProjectAttendancePanel,
 * which sends itype as a form field and adds a needDb header instead.
 */
package cn.dorbetec.zz.labor.ls.api;

import cn.dorbetec.zz.labor.ls.data.BlackList;
import cn.dorbetec.zz.labor.ls.data.BlackWorksList;
import cn.dorbetec.zz.labor.ls.data.EnableEntity;
import cn.dorbetec.zz.labor.ls.data.LaborSearchData;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AttendancePanelApiService {

    @FormUrlEncoded
    @Headers("itype:3077")
    @POST("person")
    Flowable<BaseResult<LaborSearchData>> filterWork(@FieldMap Map<String, Object> requestBody);

    /**
     * wkIds goes out as one string field, so several ids have to be joined into that string before
     * the call.
     */
    @POST("labour")
    @FormUrlEncoded
    @Headers("itype:/api/lw/app/worker/listSimpleWorker")
    Flowable<BaseResult<BlackWorksList>> queryListSimpleWorker(@Field("wkIds") String wkIds);

    /**
     * 获取项目考勤信息
     *
     * @param type       itype
     * @param coId       公司id
     * @param sortedRule 排序规则
     */
    @FormUrlEncoded
    @Headers({"needDb:true"})
    @POST("person")
    Flowable<BaseResult<AttendancePanelData>> getProjectAttendancePanel(@Field("itype") String type,
                                                                        @Field("mCoId") String coId,
                                                                        @Field("sortedRule") String sortedRule);

    /**
     * 人员实名状态变更
     */
    @FormUrlEncoded
    @Headers({"itype:4507"})
    @POST("person")
    Flowable<BaseResult> editWorker(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @Headers({"itype:4207"})
    @POST("person")
    Flowable<BaseResult<EnableEntity>> getEnableInfo(@Field("pjId") String pjId);

    /**
     * The argument named phoneNumber is sent under the form name idCards, together with the
     * company and project ids.
     */
    @POST("labour")
    @FormUrlEncoded
    @Headers({"itype:/api/lw/app/workerBlackList/blacklistOnCurCompany"})
    Flowable<BaseResult<BlackList>> queryByIdForBlackList(@Field("idCards") String phoneNumber,
                                                          @Field("mCoId") String mCoId,
                                                          @Field("pjId") String pjId);

}
