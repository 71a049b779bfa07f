/*
 * A non-paged list of DWSecurity rows shown through DangerWorkSecurityAdapter. getRemoteData asks
 * the view model to query, and the security LiveData observer hands each successful result to
 * setData. Tapping a row opens DangerWorkSettingEditActivity with that row's page id and name.
 */
package cn.dorbetec.zz.dangerwork.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.dorbetec.zz.dangerwork.adapter.DangerWorkSecurityAdapter;
import cn.dorbetec.zz.dangerwork.entity.DWSecurity;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveDataObserver;
import cn.dorbetec.zz.dangerwork.viewmodel.DWSecurityViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;

import java.util.List;

/**
 * 安全措施设置：各类危险作业及其安全措施条数（itype 6200），点一类进入其安全措施的编辑。
 */
public class DangerWorkSecurityMeasureActivity extends BaseListActivity<ViewBinding, DWSecurityViewModel> {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DangerWorkSecurityAdapter();
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (tvTitle != null) {
            tvTitle.setText("安全措施设置");
        }
        mViewModel.getSecurity().observe(this, new DWLiveDataObserver<List<DWSecurity>>() {
            @Override
            public void onSuccess(List<DWSecurity> result) {
                super.onSuccess(result);
                // Each successful result is handed to setData as it arrives.
                setData(result);
            }
        });
    }

    @Override
    protected void getRemoteData() {
        mViewModel.queryData();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // The cast holds because createAdapter supplies a DangerWorkSecurityAdapter of DWSecurity
        // rows.
        DWSecurity item = (DWSecurity) adapter.getItem(position);
        DangerWorkSettingEditActivity.start(this, item.getPageId(), item.getPageName());
    }
}
