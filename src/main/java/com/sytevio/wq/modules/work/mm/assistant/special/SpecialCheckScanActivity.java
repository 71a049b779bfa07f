/*
 * Shows a one-row list describing the check the current person may start, under a header that
 * holds a scan button and a title. getRemoteData requests person-type data. Its observer sets both
 * titles from manType and fills the list with a copy that holds only checkName and templateId, or
 * with an empty list when the data is null. Tapping the row opens the detail list with manType and
 * checkName and closes this screen. The scan button opens QRScanActivity, and both refresh and
 * load-more are turned off.
 */
package com.sytevio.wq.modules.work.mm.assistant.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.qr.QRScanActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.mm.assistant.special.adapter.SpecialCheckScanAdapter;
import com.sytevio.wq.modules.work.mm.assistant.special.data.PersonTypeData;
import com.sytevio.wq.modules.work.mm.assistant.special.viewmodule.SpecialCheckViewModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项检查扫码页面
 */

public class SpecialCheckScanActivity extends BaseListActivity<androidx.viewbinding.ViewBinding, SpecialCheckViewModule> {
    TextView tvscTitle;
    SpecialCheckScanAdapter adapter;
    PersonTypeData personTypeData;  //该人员专项检查或司机检查的内容

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("专项检查");
    }

    @Override
    protected void initData() {
        super.initData();
        // The header is added before the observer is registered, so getHeaderView has assigned
        // tvscTitle before any result arrives. The adapter field must already be set by
        // createAdapter.
        adapter.addHeaderView(getHeaderView());
        mViewModel.getPersonTypeData().observe(this, data -> {
            List<PersonTypeData> datas = new ArrayList<>();
            if(data != null) {
                personTypeData = data;
                // manType 1 titles the page 专项检查 and 2 titles it 司机检查; other values keep the
                // current titles.
                if(data.getManType() == 1) {
                    tvscTitle.setText("专项检查");
                    tvTitle.setText("专项检查");
                }else if(data.getManType() == 2) {
                    tvscTitle.setText("司机检查");
                    tvTitle.setText("司机检查");
                }
                // Only checkName and templateId are copied into the row item.
                PersonTypeData data1 = new PersonTypeData();
                data1.setCheckName(data.getCheckName());
                data1.setTemplateId(data.getTemplateId());
                datas.add(data1);

            }
        setData(datas);
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Stored in a field because initData adds the header to it.
        adapter = new SpecialCheckScanAdapter(R.layout.ac_mm_special_scan_item);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadGetPersonTypeOfMachine();
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // Ignored until person-type data has loaded.
        if(personTypeData == null){
            return;
        }
        Intent intent = new Intent(this, SpecialCheckDetailListActivity.class);
        intent.putExtra("manType", personTypeData.getManType());
        intent.putExtra("checkName", personTypeData.getCheckName());
        startActivity(intent);
        // finish removes this screen from the back stack, so going back from the detail list skips
        // it.
        finish();
    }

    private View.OnClickListener onClickListener = view -> {
        Intent intent = new Intent(this, QRScanActivity.class);
        startActivity(intent);
    };


    private View getHeaderView() {
        // Inflated against mRecyclerView without attaching, so it gets the RecyclerView's layout
        // params while the adapter decides where it is placed.
        View headerView = getLayoutInflater().inflate(R.layout.ac_mm_special_scan_header, mRecyclerView, false);
        View scanbtn = headerView.findViewById(R.id.btn_scan);
        scanbtn.setOnClickListener(onClickListener);
         tvscTitle = headerView.findViewById(R.id.tvscTitle);
        return headerView;
    }
    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
