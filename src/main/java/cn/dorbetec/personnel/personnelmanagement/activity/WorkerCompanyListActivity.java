/*
 * Shows the participating companies passed in as a serialized ArrayList under CONSTANT_LIST, with
 * their count in the title. No request is made; the list comes wholly from the launch extras. Each
 * row shows a shortened name, three counts joined by slashes and a count with a suffix. Tapping a
 * row opens WorkerWorkActivity for that company with pageType "scene".
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.personnel.personnelmanagement.data.IndexCo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

public class WorkerCompanyListActivity extends SharedDetailTitleActivity {

    private BaseQuickAdapter<IndexCo, BaseViewHolder> companyAdapter;
    private ArrayList<IndexCo> mList;
    private XSwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worker_company_recyclerview);
        initView();
    }

    private void initView() {
        pctx = this;

        // The list must arrive under CONSTANT_LIST; it is the only data source and its size goes
        // into the title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mList = (ArrayList<IndexCo>) bundle.getSerializable("CONSTANT_LIST");
        }
        sharedTitleView.initTopBanner("现场参建单位(" + mList.size() + ")");

        XRecyclerView mRecyclerview = findViewById(R.id.mRecyclerview);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeLayout);
        // Refresh is off because the list is fixed by the extras.
        mSwipeRefreshLayout.setEnabled(false);

        companyAdapter = new XBaseQuickAdapter<IndexCo, BaseViewHolder>(R.layout.worker_list_item,mList) {
            @Override
            protected void convert(BaseViewHolder helper, IndexCo item) {
                String companyName = item.getName();
                // Names longer than 16 characters keep the first 15 and get "...", e.g. 20
                // characters become 15 plus the ellipsis.
                if (companyName.length() > 16) {
                    companyName = companyName.substring(0, 15) + "...";
                }
                // Person, on-site worker and on-site manager counts joined by slashes, e.g. 12, 8
                // and 3 give "12/8/3".
                String sumPeople = item.getPersonCount() + "/" + item.getWorkerSceneCount() + "/" + item.getManageSceneCount();
                helper.setText(R.id.tvTitle, companyName)
                        .setText(R.id.tvAll, sumPeople)
                        .setText(R.id.tvRemarks, item.getSafetyOfficerCount() + "人");


            }
        };

        mRecyclerview.setLayoutManager(new LinearLayoutManager(pctx));//创建
        mRecyclerview.setHasFixedSize(true);//内容改变不会更改recyclerview的大小
        mRecyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        mRecyclerview.setAdapter(companyAdapter);

        // The same list given to the constructor is set again through setList.
        companyAdapter.setOnItemClickListener(onItemClickListener);
        companyAdapter.setList(mList);


    }
    /**
     * Opens the work screen for the tapped company; a null item does nothing.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            IndexCo indexDto = (IndexCo) adapter.getItem(position);
            if (indexDto == null) {
                return;
            }
            // Passes the cooperator id, the person count and the full, untruncated name.
            toCurWork(indexDto.getcooperatorId(), indexDto.getPersonCount(), indexDto.getName());


        }
    };

    private void toCurWork(String cId, String sumPerson, String workCompany) {
        Intent intent = new Intent(pctx, WorkerWorkActivity.class);
        intent.putExtra("cId", cId);
        intent.putExtra("sumPerson", sumPerson);
        intent.putExtra("workCompany", workCompany);
        // Every launch from this list sets pageType to "scene".
        intent.putExtra("pageType", "scene");
        startActivity(intent);
    }
}
