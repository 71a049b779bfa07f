/*
 * Lists a project's labor workers page by page and opens a worker's detail screen when a row is
 * tapped. The base list activity calls getRemoteData for each page load. getWorkerData builds a
 * WORKER_SEARCH request for the current page and passes any successful result to setData, which
 * fills the FilterAdapter rows. Search data published by the ViewModel is observed and sent
 * through the same setData. The "state" and "canEdit" extras read in initView set the request
 * filter and the edit flag that is forwarded to the detail screen.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborSearchData;
import cn.dorbetec.zz.labor.ls.impl.LaborVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

/**
 * 劳务工人筛选
 */
public class LaborWorkFilterActivity extends BaseListActivity<RefreshRecyclerviewBinding, LaborVM> {
    /**
     * Filter value taken from the "state" extra. It defaults to -1 when the extra is missing, and
     * -1 means no isTest field is sent.
     */
    private int state;
    /**
     * Used only to be forwarded to the detail screen as its "canEdit" extra.
     */
    private boolean canEditWorker = false;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new FilterAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("筛选");

        state = getIntent().getIntExtra("state",-1);
        canEditWorker = getIntent().getBooleanExtra("canEdit", false);

        // Search results from the ViewModel go through the same setData as server pages, so both
        // sources feed the one adapter.
        mViewModel.getSearchData().observe(this, new Observer<List<LaborSearchData>>() {
            @Override
            public void onChanged(List<LaborSearchData> searchData) {
                setData(searchData);
            }
        });
    }

    @Override
    protected void getRemoteData() {
        // Runs on each page load triggered by the base list. The page counter it relies on is the
        // inherited page field.
        getWorkerData();
    }

    private void getWorkerData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_SEARCH.order());
        // Scopes the search to the worker project id taken from the contact module. teamRoleId is
        // fixed at 1.
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("teamRoleId", 1);
        // page comes from the base list, so each request asks for the base list's current page at
        // 15 workers per page.
        params.put("page", page);
        params.put("size", 15);
        // isTest is added only for a state of 0 or above. With the default of -1 the request
        // carries no such field.
        if(state > -1){
            params.put("isTest",state);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Unsuccessful results are not handed to setData, so the list keeps its current
                // rows. onError only defers to the base requester.
                if (result.isSuccess()) {
                    List<WorkerData> datas = result.getDataArray(WorkerData.class);
                    setData(datas);
                }
            }

            @Override
            public void onError(Integer throwable) {
                super.onError(throwable);
            }
        });
    }

    class FilterAdapter extends XBaseQuickAdapter<WorkerData, BaseViewHolder> {

        public FilterAdapter() {
            super(R.layout.lc_worker_cell);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkerData item) {
            helper.setText(R.id.tv_contact_name, item.getWorkerName()).
                    setText(R.id.tv_contact_sytevio_num, item.getWorkerOtherInfo());
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            if (StrUtil.notEmptyOrNull(item.getWorkerPhoto()))
                SytevioApplication.getInstance().getBitmapUtil().load(ivAvatar, item.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            else
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(SytevioApplication.ctx));
        }
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // The clicked row's WorkerData is passed whole, together with the edit flag, under the
        // keys "WorkerData" and "canEdit". These are the same keys the other screens in this
        // package read.
        WorkerData mData = (WorkerData) adapter.getItem(position);
        Intent intent = new Intent(this,LaborWorkerDetailsActivity.class);
        intent.putExtra("WorkerData", mData);
        intent.putExtra("canEdit", canEditWorker);
        this.startActivity(intent);
    }

}
