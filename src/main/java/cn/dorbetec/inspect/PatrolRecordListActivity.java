/*
 * Shows the patrol records of a project and returns the one the user picks. initView reads the
 * project ID and node ID from the bundle. getRemoteData then requests a page by node, or by point
 * name once a search has been made. Every list the view model emits is set into the adapter. A
 * record already linked elsewhere (useOut 1) is refused with a toast instead of being returned.
 */
package cn.dorbetec.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.inspect.adapter.PatrolRecordAdapter;
import cn.dorbetec.inspect.data.PatrolRecord;
import cn.dorbetec.inspect.viewmodel.PatrolViewModel;
import cn.dorbetec.monitor.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityPatrolRecordBinding;

import java.util.Map;

public class PatrolRecordListActivity extends BaseListActivity<ActivityPatrolRecordBinding, PatrolViewModel> {

    private PmsEditText etSearch;
    private String pjId;
    private int nodeId;
    /**
     * Null until the first search; after that every refresh and page load goes through the search
     * request with this point name.
     */
    private String searchValue;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_patrol_record;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PatrolRecordAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("巡更记录");
        if (bundle != null) {
            pjId = bundle.getString(Constant.PJID, "");
            // -1 when the launch bundle carries no node ID.
            nodeId = bundle.getInt(Constant.ID, -1);
        }
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorSearchListener(value -> {
            // A new search starts again from page 1, with the same page size of 15 that
            // getRemoteData uses.
            page = 1;
            searchValue = value;
            Map<String, Object> params = new ArrayMap<>();
            params.put("pjId", pjId);
            params.put("page", 1);
            params.put("pageSize", 15);
            params.put("pointName",value);
            mViewModel.search(params);
        });
        initObserVer();
    }

    private void initObserVer() {
        mViewModel.getPatrolRecordLive().observe(this, value -> setData(value));
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        PatrolRecord item = (PatrolRecord) adapter.getItem(position);
        // Any other useOut value returns the record in the result Intent under Constant.DATA and
        // closes the screen.
        if (item.getUseOut() == 1) {
            L.toastShort("巡更记录已被关联");
        } else {
            Intent it = new Intent();
            it.putExtra(Constant.DATA, item);
            setResult(RESULT_OK, it);
            finish();
        }
    }

    @Override
    protected void getRemoteData() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("pjId", pjId);
        params.put("page", page);
        params.put("pageSize", 15);
        if (searchValue != null) {
            params.put("pointName", searchValue);
            mViewModel.search(params);
            return;
        }
        mViewModel.findPatrolRecordList(params, nodeId);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return RecyclerViewUtil.getItemDecoration(this);
    }
}
