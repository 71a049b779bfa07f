/*
 * Lets the user pick one or more units for a compound inspection and hands them back to the
 * caller. getRemoteData reads the project ID and unit ID from the launch bundle and asks the view
 * model for the unit list. Each list the view model emits is pushed into the adapter, and a
 * successful delete triggers a reload. The search box narrows the shown rows by name. The OK menu
 * item returns the selected IDs and names as two comma-joined strings with RESULT_OK.
 */
package cn.dorbetec.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.inspect.adapter.InspectUniAdapter;
import cn.dorbetec.inspect.data.UniData;
import cn.dorbetec.inspect.viewmodel.InspectIndexViewModel;
import cn.dorbetec.monitor.RecyclerViewUtil;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityPatrolRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 复合检查选择单位
 */
public class InspectUniListActivity extends BaseListActivity<ActivityPatrolRecordBinding, InspectIndexViewModel> {

    /**
     * Kept alongside the base class's adapter so the menu handler can read the same UniData rows
     * with their selection flags.
     */
    private InspectUniAdapter insAdapter;
    private String pjID;
    /**
     * Empty rather than null by default, and getRemoteData also falls back to empty when the
     * bundle has no ID.
     */
    private String unitId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_patrol_record;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        insAdapter = new InspectUniAdapter();
        return insAdapter;
    }

    @Override
    protected void initData() {
        super.initData();
        iniObserve();
    }

    private void iniObserve() {
        // Every emitted list replaces the adapter contents, including reloads started by
        // onRefresh.
        mViewModel.getUniDataLive().observe(this,list-> setData(list));
        mViewModel.getDeleteUniLive().observe(this,isSuccess->{
            if (isSuccess) {
                onRefresh();
            }
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        L.d("datalive:"+"initView");
        tvTitle.setText("检查单位");
        PmsEditText etSearch = findViewById(R.id.et_search);
        etSearch.setHint("请输入关键字");
        // Filters the rows the adapter currently holds, not the full server list, so a second
        // search narrows the previous result; an empty key reloads from the server instead. Only
        // rows of item type 2 with a non-empty name containing the key are kept, e.g. key "A"
        // keeps a type 2 row "A-Block" but drops a type 1 row named "A".
        etSearch.setOnEditorSearchListener(key->{
            List<UniData> result = new ArrayList<>();
            List<UniData> data = adapter.getData();
            if (StrUtil.isEmptyOrNull(key)) {
                onRefresh();
                return;
            } else {
                for (UniData item : data) {
                    if (item.getItemType() == 2 && StrUtil.isNotEmpty(item.getUniName()) && item.getUniName().contains(key)) {
                        result.add(item);
                    }
                }
            }
            setData(result);
        });
    }

    @Override
    protected void getRemoteData() {
        if (null != bundle) {
            pjID = bundle.getString(Constant.PJID);
            unitId = bundle.getString(Constant.ID,"");
            // Without a project ID no request is sent and the list stays as it was.
            if (StrUtil.isEmptyOrNull(pjID)) {
                return;
            }
            mViewModel.getMultipleUniList(pjID, unitId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem doText = menu.findItem(R.id.text);
        if (doText != null) {
            doText.setTitle("确定");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            // Only rows still in the adapter count, so selections hidden by a search filter are
            // not returned.
            List<UniData> data = insAdapter.getData();
            List<String> selectId = new ArrayList<>();
            List<String> selectName = new ArrayList<>();
            Stream.of(data).filter(value -> value.isSelect()).forEach(value -> {selectId.add(value.getUniId());selectName.add(value.getUniName());});
            Intent it = new Intent();
            // IDs and names come from the same rows in the same order, so the nth ID matches the
            // nth name.
            it.putExtra(Constant.ID,setStringJoin(selectId));
            it.putExtra(Constant.KEY,setStringJoin(selectName));
            setResult(RESULT_OK,it);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns "" for an empty or null list and the single element unchanged; otherwise it joins
     * with commas and no trailing comma, e.g. ["u1","u2","u3"] gives "u1,u2,u3".
     */
    private String setStringJoin(List<String> data) { // 以逗号拼接
        if (StrUtil.listIsNull(data))
            return "";
        if (data.size() == 1) {
            return data.get(0);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i  = 0; i < data.size(); i++) {
            if (i == data.size() - 1) {
                stringBuilder.append(data.get(i));
            } else {
                stringBuilder.append(data.get(i)).append(",");
            }
        }
        return  stringBuilder.toString();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        UniData data = (UniData) adapter.getItem(position);
        // The base handler runs first, then the flag flips on every tap whatever the item type,
        // and notifyItemChanged redraws only that row.
        data.setSelect(!data.isSelect());
        adapter.notifyItemChanged(position);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return RecyclerViewUtil.getItemDecoration(this);
    }
}
