/*
 * Background job that fetches the page-element settings of the current company in one blocking
 * request and stores the data part in the company key-value store. It succeeds only when the
 * server returned data; an empty answer or any thrown error ends as a failure, which WorkManager
 * does not retry.
 */
package cn.dorbetec.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.base.data.ElementConfig;
import cn.dorbetec.zz.base.enums.TimeCacheEnum;

import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 页面元素配置: the page-element settings of the current company, kept (ElementConfigData) in the
 * company store under TimeCacheEnum.AUTHELEMENT, where the settings and contact screens read them.
 */
public class ElementWork extends Worker {

    /**
     * Retrofit endpoint: a form POST whose header carries the operation name and whose field mCoId
     * carries the company id.
     */
    interface ElementApi {
        @FormUrlEncoded
        @Headers({"itype:/element/config"})
        @POST("platformConfigCenter")
        Single<ElementConfig> getElementConfig(@Field("mCoId") String coId);
    }

    public ElementWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            ElementConfig config = RetrofitUtils.getInstance().create(ElementApi.class)
                    .getElementConfig(ContactApplicationLogic.getgMCoId())
                    .blockingGet();
            // An answer without data is not stored, so the settings kept from earlier stay in
            // place.
            if (config == null || config.getData() == null) {
                return Result.failure();
            }
            MmkvUtils.getInstance().getCoId().encode(TimeCacheEnum.AUTHELEMENT.getValue(), config.getData());
            return Result.success();
        } catch (Exception e) {
            L.e("页面元素配置加载出错: " + e.getMessage());
            return Result.failure();
        }
    }
}
