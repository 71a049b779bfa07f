/*
 * Lists all units of one type as a flat list, with no sections or search, and returns the tapped
 * unit to the screen that opened it. The launch bundle supplies type, which picks the title and is
 * sent to the view model. The view model's more-list LiveData feeds the adapter directly.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.rectify.adapter.RectifyUnitMoreAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.CommonRowSuperTextLeftDividerBinding;

/**
 * Full unit list for one type, opened from the "查看更多" link. It returns the unit id, mid and name,
 * as the short list does.
 */
public class RectifyUnitMoreListActivity extends BaseListActivity<CommonRowSuperTextLeftDividerBinding, RectIfyViewModel> {

    /**
     * Taken from the launch bundle. It stays 0 if none is passed, which gives the default title.
     */
    int type;


    @Override
    protected BaseQuickAdapter createAdapter() {
        return new RectifyUnitMoreAdapter(R.layout.common_row_super_text_left_divider);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
        }
        // Same title choice as RectifyUnitListActivity, so both screens show the same heading for
        // a given type.
        if (type == 7 ||
                type == 8) {
            tvTitle.setText("选择施工单位");
        } else if (type == 9) {
            tvTitle.setText("选择申请单位");
        } else {
            tvTitle.setText("选择整改单位");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Each emission goes straight to setData. No copy is kept, because nothing on this screen
        // filters the rows.
        mViewModel.getRectifyUnitItemMoreLiveData().observe(this, this::setData);
    }

    @Override
    protected void getRemoteData() {
        // Sends the same type as the short list, but 100 as the second argument where the short
        // list sends 5.
        mViewModel.loadRectifyUnitMoreList(type, 100);
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }


    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);

        // Rows here are plain RectifyUnitItem objects, not the MultiItemData wrappers of the short
        // list, so the cast and the getters are read without getData().
        RectifyUnitItem item = (RectifyUnitItem) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra(Constant.ID, item.getUnitId());
        intent.putExtra(Constant.KEY, item.getMid());
        intent.putExtra(Constant.DATA, item.getName());
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_CODE) {

            }
        }
    }
}
