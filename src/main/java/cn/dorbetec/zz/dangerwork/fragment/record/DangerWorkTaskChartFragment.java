/*
 * Shows the chart steps of one danger-work task as a list inside its own layout. The task id goes
 * from newInstance through the arguments into the id field in initView. getRemoteData fetches that
 * id's chart items, subscribed on the IO/main schedulers and bound to the fragment lifecycle, and
 * passes them to setData with a second argument of true. After setup, initView also posts a bottom
 * padding change to the RecyclerView.
 */
package cn.dorbetec.zz.dangerwork.fragment.record;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.dangerwork.adapter.DangerWorkTaskChartAdapter;
import cn.dorbetec.zz.dangerwork.api.DangerWorkTaskApiService;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkChartItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class DangerWorkTaskChartFragment extends BaseListFragment {

    /**
     * Zero if no arguments bundle was set.
     */
    int id;

    public static DangerWorkTaskChartFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(Constant.ID, id);
        DangerWorkTaskChartFragment fragment = new DangerWorkTaskChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.danger_work_task_chart;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DangerWorkTaskChartAdapter(R.layout.danger_work_task_chart_item);
    }

    @Override
    public void initView(Bundle savedInstanceState, View frameLayout) {
        super.initView(savedInstanceState, frameLayout);
        if (null != bundle) {
            id = bundle.getInt(Constant.ID);
        }
        // Posted to the view's message queue, so it runs after the current initialization step. It
        // adds 12 dp of bottom padding, converted to pixels, below the last item.
        mRecyclerView.post(() -> {
            mRecyclerView.setPadding(0, 0, 0, ComponentInitUtil.dip2px(12f));
        });
    }

    @Override
    protected void getRemoteData() {
        // There is no paging: one request returns every chart item for the task.
        RetrofitUtils.getInstance().create(DangerWorkTaskApiService.class).getDangerWorkChartList(id)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<DangerWorkChartItem>>() {
                    @Override
                    public void onSuccess(BaseResult<DangerWorkChartItem> taskChartItemBaseResult) {
                        setData(taskChartItemBaseResult.getList(), true);
                    }
                });
    }

}
