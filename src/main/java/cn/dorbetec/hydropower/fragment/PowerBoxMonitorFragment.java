/*
 * Lists a project's power boxes in a four-column grid built from ExpandItem nodes, where the view
 * type sets each cell's width. getRemoteData reads pjId from the arguments and asks the view-model
 * for the list, and initData feeds each emitted list into setData. Row taps are switched off, so
 * only a device button on type-5 items acts. It opens either the box editor, whose OK result
 * reloads the list, or the box's monitoring records.
 */
package cn.dorbetec.hydropower.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.hydropower.activity.HydorBoxMonitorRecordActivity;
import cn.dorbetec.hydropower.activity.PowerBoxModifyActivity;
import cn.dorbetec.hydropower.adapter.PowerBoxMonitorAdapter;
import cn.dorbetec.hydropower.data.PowerBoxData;
import cn.dorbetec.hydropower.viewmodel.HydroPowerViewModel;

import com.allen.library.shape.ShapeButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class PowerBoxMonitorFragment extends BaseListFragment<RefreshRecyclerviewBinding, HydroPowerViewModel> {
    /**
     * Set in getRemoteData before the list loads, so click handlers that run on loaded items see
     * the value read from the arguments.
     */
    private String pjId;

    public static PowerBoxMonitorFragment newInstance(String pjId) {
        PowerBoxMonitorFragment fragment = new PowerBoxMonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns: the span lookup in createAdapter divides this into full, half and quarter
        // cells.
        return new GridLayoutManager(_mActivity, 4);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new PowerBoxMonitorAdapter((node, view, position) -> {
            ExpandItem expandItem = (ExpandItem) node;
            // Only type-5 nodes carry PowerBoxData and the device button; clicks on other node
            // types do nothing.
            if (expandItem.getItemType() == 5) {
                PowerBoxData data = (PowerBoxData) expandItem.getData();
                ShapeButton shapeButton = (ShapeButton) view;
                if (view.getId() == R.id.btn_device) {
                    // The button's caption picks the target: with the "设备信息" caption it opens the
                    // editor for a result, with any other caption it opens the monitoring records
                    // with the box name under Constant.KEY.
                    if (StrUtil.equals(shapeButton.getText(), "设备信息")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constant.ID, data.getPid());
                        bundle.putString("pjId", pjId);
                        // Opened with Constant.REQUEST_CODE so onActivityResult can spot this
                        // return and reload.
                        startToActivity(PowerBoxModifyActivity.class, bundle, Constant.REQUEST_CODE);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constant.ID, data.getPid());
                        bundle.putString(Constant.KEY, data.getName());
                        bundle.putString("pjId", pjId);
                        startToActivity(HydorBoxMonitorRecordActivity.class, bundle);
                    }
                }
            }
        });
        // Span per view type out of the 4 columns: type 1 fills a row, type 3 takes a quarter, and
        // every other type takes half.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 1) return 4;
            if (viewType == 3) return 1;
            return 2;
        });
        return adapter;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Removes the row click listener, so row taps do nothing and only the device button in
        // createAdapter reacts.
        adapter.setOnItemClickListener(null);
        // Each emitted list replaces the adapter data through the base class setData.
        mViewModel.getExpandListLiveData().observe(this, this::setData);
    }

    @Override
    protected void getRemoteData() {
        Bundle arguments = getArguments();
        // With no arguments pjId keeps its last value, null at first, and the repository then
        // falls back to the worker's project.
        if (arguments != null) {
            pjId = arguments.getString(Constant.ID);
        }
        mViewModel.loadPoserBoxList(pjId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled edit, or a result from another request, leaves the
        // list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            onRefresh();
        }
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh and paging are both off, so onRefresh is only reached through the
        // editor's OK result.
        return false;
    }
}
