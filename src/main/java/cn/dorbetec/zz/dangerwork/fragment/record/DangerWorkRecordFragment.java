/*
 * Lists the records of one danger-work task, identified by an int id passed in the fragment
 * arguments. newInstance stores the id, and initView copies it from the inherited bundle into the
 * id field. getRemoteData then requests that id's records, puts them in the list and ends
 * load-more, because a single response holds the whole list.
 */
package cn.dorbetec.zz.dangerwork.fragment.record;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.dangerwork.adapter.DangerWorkRecordAdapter;
import cn.dorbetec.zz.dangerwork.api.DangerWorkTaskApiService;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkTaskRecordItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class DangerWorkRecordFragment extends BaseListFragment {

    /**
     * Stays 0 when no bundle is present, and that 0 is then sent with the request.
     */
    int id;

    public static DangerWorkRecordFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(Constant.ID, id);
        DangerWorkRecordFragment fragment = new DangerWorkRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DangerWorkRecordAdapter(R.layout.danger_work_record_item);
    }

    @Override
    public void initView(Bundle savedInstanceState, View frameLayout) {
        super.initView(savedInstanceState, frameLayout);
        if (null != bundle) {
            id = bundle.getInt(Constant.ID);
        }
    }

    @Override
    protected void getRemoteData() {
        // The request is bound to the fragment lifecycle and its result is delivered on the main
        // thread.
        RetrofitUtils.getInstance().create(DangerWorkTaskApiService.class).getTaskRecordList(id)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<DangerWorkTaskRecordItem>>() {
                    @Override
                    public void onSuccess(BaseResult<DangerWorkTaskRecordItem> taskChartItemBaseResult) {
                        setData(taskChartItemBaseResult.getList());
                        // The whole list arrives in one response, so load-more is closed at once.
                        // Passing true hides the end-of-list footer.
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                });
    }

}
