/*
 * Shows a paged list of one worker's recorded entries for one date, each row giving a device name,
 * record type and time. The date and worker id come from the hosting WorkerWorkDetailsActivity's
 * workerWork, and getData fetches the page held in pageIndex. onPullMore restarts at page 1 and
 * onLoadMore advances to the next page. bTopProgress decides whether the title bar progress is
 * shown for a request.
 */
package cn.dorbetec.personnel.personnelmanagement.ft;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerWorkDetailsActivity;
import cn.dorbetec.personnel.personnelmanagement.data.Worker;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class WorkerWorkDetailsFt extends BaseListFragment {
    private WorkerWorkDetailsActivity ctx;
    private FastAdapter<Worker> adapter;
    /**
     * Rows gathered across pages; after each successful load the whole list is passed to the
     * adapter.
     */
    private List<Worker> items = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * True shows the title progress bar for the next getData. Pull and load-more set it false, and
     * getData sets it back to true after reading it, so only the one call they trigger skips the
     * bar.
     */
    private boolean bTopProgress = true;
    @Override
    public void initCustomView() {
        this.ctx = (WorkerWorkDetailsActivity) getActivity();
        initTitle();
        adapter = new FastAdapter<Worker>(ctx, R.layout.worker_work_details_cell) {
            @Override
            public void bindingData(BaseAdapterHelper helper, Worker item, int position) {
                if(item==null)
                    return;
                TextView tvDevice = helper.getView(R.id.tvDevice);
                TextView tvName = helper.getView(R.id.tvName);
                TextView tvTime = helper.getView(R.id.tvTime);
                if (StrUtil.notEmptyOrNull(item.getDeviceName())) {
                    tvDevice.setVisibility(View.VISIBLE);
                    tvDevice.setText(item.getDeviceName());
                } else {
                    tvDevice.setVisibility(View.GONE);
                }
                if (item.getType() != null) {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(Worker.workerType.valueOf(item.getType()).strName());
                } else {
                    tvName.setVisibility(View.GONE);
                }
                if (item.getRecordTime() != null) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(TimeUtils.getDateHM(item.getRecordTime()));
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        getData();

    }

    /**
     * pageIndex is sent as the page to fetch; page 1 replaces the list, later pages are appended.
     */
    public void getData(){
        if(bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_WORK_DETAILS.order());
        params.put("recordDate", ctx.workerWork.getrDate());
        params.put("wkId", ctx.workerWork.getWkId());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("page", String.valueOf(pageIndex));
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Every reply, successful or not, ends the list's load state and hides the title
                // progress. A failed result leaves items as they were.
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    if (pageIndex == 1) {
                        items = new ArrayList<>();
                    }
                    List<Worker> listEntity = result.getDataArray(Worker.class);
                    if (StrUtil.listNotNull(listEntity)) {
                        // a full page of 15 means more may follow
                        if (listEntity.size() == 15) {
                            plListView.setmListLoadMore(true);
                        } else {
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(listEntity);
                    } else {
                        // A null or empty page turns off load-more, and the adapter is still given
                        // the current items.
                        plListView.setmListLoadMore(false);
                    }
                    adapter.setItems(items);
                }
            }

            @Override
            public void onError(Integer msg) {
                // Errors also end the load state and hide the title progress, leaving items
                // untouched.
                super.onError(msg);
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    public void initTitle(){

    }

    @Override
    public Boolean canAdd() {
        return false;
    }

    /**
     * A pull refresh restarts from page 1 without the title progress bar, so the reply replaces
     * items.
     */
    @Override
    public void onPullMore() {
        bTopProgress = false;
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        if (StrUtil.listNotNull(items)) {
            pageIndex++;
            getData();
        }
    }

}
