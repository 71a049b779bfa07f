/*
 * Implements the safe-program repository over a BimApiService proxy built by RetrofitUtils. Each
 * method sends one request with its CCBimRequestType order value, applies the io_main transformer
 * and bindLifecycle from BaseRepository, and passes the unwrapped payload to the caller's
 * callback. The list call hands over the BaseResult's list and the stats call its single object.
 * On completion both forward the reported total count to mModuleResposity, which comes from the
 * base class.
 */
package cn.dorbetec.module.ccbim.safeprogram.repository.imp;

import cn.dorbetec.module.ccbim.api.BimApiService;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramData;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramStatsData;
import cn.dorbetec.module.ccbim.safeprogram.repository.ISafeProgramRepository;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public class SafeProgramRepositoryImp extends BaseRepository implements ISafeProgramRepository {

    protected BimApiService apiService = null;

    /**
     * The proxy is created once per repository instance, and both request methods reuse it.
     */
    public SafeProgramRepositoryImp() {
        apiService = RetrofitUtils.getInstance().create(BimApiService.class);
    }
    @Override
    public void safeprogramList(HashMap<String, Object> params, DataCallBack<List<SafeProgramData>> callBack) {
        // The caller's params go out unchanged, with the QUERYACTIONLIST order value as a separate
        // argument.
        apiService.safeprogramList(params, CCBimRequestType.QUERYACTIONLIST.order())
                .compose(RxSchedulers.io_main())
                .as(this.<BaseResult<SafeProgramData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SafeProgramData>>() {
                    @Override
                    public void onSuccess(BaseResult<SafeProgramData> result) {
                        // Only the result's list reaches the caller; the count given to onComplete
                        // goes to mModuleResposity, not to this callback.
                        callBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int totcount) {
                        super.onComplete(totcount);
                        // The base handling runs first, then the same count is forwarded to
                        // mModuleResposity.
                        mModuleResposity.complete(totcount);
                    }
                });
    }

    @Override
    public void safeprogramStats(int actionId, int issuccess, DataCallBack<SafeProgramStatsData> callBack) {
        apiService.safeprogramStats(actionId, issuccess, CCBimRequestType.ACTIONINSSUMMARY.order())
                .compose(RxSchedulers.io_main())
                .as(this.<BaseResult<SafeProgramStatsData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SafeProgramStatsData>>() {
                    @Override
                    public void onSuccess(BaseResult<SafeProgramStatsData> result) {
                        // Unlike the list call, this passes the result's single object to the
                        // caller rather than a list.
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int totcount) {
                        super.onComplete(totcount);
                        mModuleResposity.complete(totcount);
                    }
                });
    }
}
