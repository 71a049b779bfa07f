/*
 * Shows scan statistics for the current project as a list. onCreate sets the layout and title,
 * initAdapter attaches ComponentListAdapter over the still-empty listData, and getNetData then
 * requests COMPSCANSTATS with the project id. A successful response replaces listData and passes
 * the new list to the adapter. A failed one leaves the list empty.
 */
package cn.dorbetec.module.ccbim.fabricated;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.fabricated.adapter.ComponentListAdapter;
import cn.dorbetec.module.ccbim.fabricated.data.ComponentListData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 扫码统计
 */
public class QrStatisticsActivity extends SharedDetailTitleActivity {


    private RecyclerView recyclerView;
    List<ComponentListData> listData = new ArrayList<>();
    ComponentListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_statistics);
        sharedTitleView.initTopBanner("扫码统计");
        // The recycler must be found before initAdapter sets its layout manager and adapter.
        // initAdapter must run before getNetData so that adapter is not null when the response
        // arrives.
        recyclerView = findViewById(R.id.mRecyclerView);
        initAdapter();
        getNetData();
    }

    private void getNetData() {
        ServiceParams serviceParams = new ServiceParams(CCBimRequestType.COMPSCANSTATS.order());
        serviceParams.put("pjId", PlatformApplication.gCCBimPjId());
        UserService.getDataFromServer(serviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    // The field now points to the returned list, not the one the adapter was built
                    // with, so setListData is what hands it over. A null result becomes an empty
                    // list first.
                    listData = result.getDataArray(ComponentListData.class);
                    if (listData == null){
                        listData  = new ArrayList<>();
                    }
                    adapter.setListData(listData);
                }
            }
        });
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
         adapter = new ComponentListAdapter(this, listData);
        recyclerView.setAdapter(adapter);
    }
}
