/*
 * Shows a searchable, sectioned list of units so the caller can pick one. The chosen unit's id,
 * mid and name go back through setResult. The view model's rectify-unit LiveData fills mList, the
 * unfiltered copy that the search box filters. An empty keyword shows mList in full again. A
 * header's "查看更多" link opens RectifyUnitMoreListActivity with the same type, and a pick made there
 * is handed back to this screen's caller. The launch bundle supplies type, which picks the title
 * and is sent with the load request.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifUnityAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.CommonSearchListViewBinding;

import java.util.ArrayList;
import java.util.List;

public class RectifyUnitListActivity extends BaseListActivity<CommonSearchListViewBinding, RectIfyViewModel> {

    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    /**
     * Read from the launch bundle in initView. It stays 0 when no bundle is passed, which gives
     * the default title. It is also sent to the view model and to the more-list screen.
     */
    int type;
    /**
     * Unfiltered copy of the last loaded rows. It is created in initData and refilled on each
     * LiveData update. The search listener filters this list, not the adapter's data, so clearing
     * the keyword brings every row back.
     */
    List<MultiItemData<RectifyUnitItem>> mList;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_search_list_view;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Kept in the inherited adapter field as well as returned. The adapter registers tv_desc
        // as a child click target, and the listener attached here receives those taps.
        adapter = new RectifUnityAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        etSearch.setHint("搜索单位名称");
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
        }
        // Type 7 or 8 gets one title and type 9 another. Any other value, including 0 when no
        // bundle was passed, gets the default title.
        if (type == 7 ||
                type == 8) {
            tvTitle.setText("选择施工单位");
        } else if (type == 9) {
            tvTitle.setText("选择申请单位");
        } else {
            tvTitle.setText("选择整改单位");
        }
        // Fires from the search editor. An empty or null keyword restores mList without filtering.
        etSearch.setOnEditorSearchListener(keyword -> {

            if (StrUtil.isEmptyOrNull(keyword)) {
                setData(mList);
            } else {
                // header rows (types 3 and 1) are always kept in the filtered list
                setData(Stream.of(mList).filter(e -> CommonXUtil.contains(e.getData().getName(), getText(etSearch)) || e.getItemType() == 3 || e.getItemType() == 1).toList());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mList = new ArrayList<>();
        // Each emission replaces mList's contents but keeps the same list object, so the search
        // listener always filters the newest rows. The adapter is given the emitted list itself.
        mViewModel.getRectifyUnitLiveData().observe(this, data -> {
            mList.clear();
            mList.addAll(data);
            setData(data);
        });
    }

    @Override
    protected void getRemoteData() {
        // Requests this type's units. The second argument is the fixed value 5, where the
        // more-list screen passes 100.
        mViewModel.loadRectifyUnitList(type, 5);
    }

    /**
     * Refresh and load-more are both off for this screen, here and below.
     */
    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    /**
     * Handles only tv_desc, which shows "查看更多" on type 1 header rows. The more-list screen is
     * started under Constant.REQUEST_CODE, the code that onActivityResult checks for.
     */
    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.tv_desc) {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TYPE, type);
            startToActivity(RectifyUnitMoreListActivity.class, bundle, Constant.REQUEST_CODE);
        }
    };

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        MultiItemData<RectifyUnitItem> item = (MultiItemData<RectifyUnitItem>) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra(Constant.ID, item.getData().getUnitId());
        intent.putExtra(Constant.KEY, item.getData().getMid());
        intent.putExtra(Constant.DATA, item.getData().getName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes on the pick from RectifyUnitMoreListActivity unchanged and closes. That result
        // carries ID, KEY and DATA, as a pick made here does.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
