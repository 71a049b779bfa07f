/*
 * Implements the dangerous-project repository over the BIM Retrofit service. Each method builds a
 * service call tagged with a CCBimRequestType order. It composes the call with the shared
 * RxSchedulers transformer, binds it to the lifecycle supplied by BaseRepository, and subscribes
 * with an RxSubscriber. Success unwraps the BaseResult into the caller's callback. Completion
 * status is forwarded to mModuleResposity, so callers learn about failures only through that
 * channel.
 */
package cn.dorbetec.module.ccbim.dangerousproject.repository.imp;

import cn.dorbetec.module.ccbim.api.BimApiService;
import cn.dorbetec.module.ccbim.dangerousproject.data.DangerousPorjectData;
import cn.dorbetec.module.ccbim.dangerousproject.repository.IDangerousProjectRepository;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramStatsData;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public class DangerousProjectRepositoryImp extends BaseRepository implements IDangerousProjectRepository {

    /**
     * Created once in the constructor and reused by every request from this instance.
     */
    protected BimApiService apiService = null;

    public DangerousProjectRepositoryImp() {
        this.apiService = RetrofitUtils.getInstance().create(BimApiService.class);
    }

    @Override
    public void safeprogramList(HashMap<String, Object> params, DataCallBack<List<DangerousPorjectData>> callBack) {
        // The list comes from the dangerousPorjectList endpoint, tagged with the QUERYACTIONLIST
        // order, even though the method keeps the safeprogram name from the interface.
        apiService.dangerousPorjectList(params, CCBimRequestType.QUERYACTIONLIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DangerousPorjectData>>() {
                    @Override
                    public void onSuccess(BaseResult<DangerousPorjectData> baseResult) {
                        // List responses carry their rows in getList(). An empty result reaches
                        // the callback as whatever that list holds, with no extra filtering here.
                        callBack.onSuccess(baseResult.getList());
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        // Runs after super.onComplete and reports every request's final status,
                        // success or not, to the module repository. This is the only path by which
                        // the view layer hears about errors.
                        mModuleResposity.complete(status);
                    }
                });
    }

    @Override
    public void safeprogramStats(int id, int type, DataCallBack<SafeProgramStatsData> callBack) {
        apiService.safeprogramStats(id, type, CCBimRequestType.ACTIONINSSUMMARY.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SafeProgramStatsData>>() {
                    @Override
                    public void onSuccess(BaseResult<SafeProgramStatsData> baseResult) {
                        // Statistics arrive as a single object in getObject(), which is cast to
                        // SafeProgramStatsData before it is handed to the callback.
                        callBack.onSuccess((SafeProgramStatsData) baseResult.getObject());
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

}
