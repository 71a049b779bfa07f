/*
 * Loads one page of measure task templates for the current worker project and hands a non-empty
 * list to the caller's DataCallBack. The constructor builds the MeasureApi proxy once.
 * getTaskTemplates composes the request with RxSchedulers.io_main(), binds it with bindLifecycle()
 * and forwards the completion code to the inherited mModuleResposity.
 */
package cn.dorbetec.zz.measure.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.measure.api.MeasureApi;
import cn.dorbetec.zz.measure.model.MeasureTaskTemplatesData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class MeasureCreateRepository extends BaseRepository {

    /**
     * Retrofit proxy created once in the constructor from the RetrofitUtils instance; the template
     * request goes through it.
     */
    private MeasureApi apiService;
    public MeasureCreateRepository() {
        apiService = RetrofitUtils.getInstance().create(MeasureApi.class);
    }

    //任务模板列表
    public void getTaskTemplates(DataCallBack<List<MeasureTaskTemplatesData>> callBack, int currentPage, int pageSize) {
        // The MEASURE_TASK_TEMPLATES request code and the worker project id are sent ahead of the
        // paging values, which pass through unchecked.
        apiService.getTaskTemplates(ConstructionRequestType.MEASURE_TASK_TEMPLATES.order(), ContactApplicationLogic.gWorkerPjId(), currentPage, pageSize).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasureTaskTemplatesData>>() {

                    @Override
                    public void onSuccess(BaseResult<MeasureTaskTemplatesData> templatesData) {
                        // A null or empty list is dropped here, so the callback gets no onSuccess
                        // call for an empty page.
                        if (StrUtil.listNotNull(templatesData.getList())) {
                            callBack.onSuccess(templatesData.getList());
                        }

                    }

                    @Override
                    protected void onComplete(int value) {
                        super.onComplete(value);
                        mModuleResposity.complete(value);
                    }
                });
    }

}
