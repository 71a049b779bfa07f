/*
 * Lists areas and their devices as an expandable tree for water meters (type 1) or electricity
 * meters (type 2), with the type read from the bundle's KEY and the project id from its ID.
 * Tapping a device node opens its usage statistics, and a long press offers a details screen and,
 * in project mode, deletion. The whole tree comes from one load, with no paging, and a successful
 * return from the details screen reloads it.
 */
package cn.dorbetec.hydropower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.hydropower.adapter.HydroPowerAreaAdapter;
import cn.dorbetec.hydropower.data.HydroPowerAreaData;
import cn.dorbetec.hydropower.viewmodel.HydroPowerViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class HydroPowerAreaListActivity extends BaseListActivity<RefreshRecyclerviewBinding, HydroPowerViewModel> {

    int type;  //1水表 2 电表
    String pjId;

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Only nodes of item type 3 are devices; taps on other levels of the tree do nothing here.
        return new HydroPowerAreaAdapter(type, (node, view, position) -> {
            ExpandItem item = (ExpandItem) node;
            if (item.getItemType() == 3) {
                HydroPowerAreaData.AreaDevicesBean data = (HydroPowerAreaData.AreaDevicesBean) item.getData();
                Bundle bundle = new Bundle();
                // Electricity meters are identified by electricity id, and every other type by
                // water id.
                bundle.putInt(Constant.ID, type == 2 ? data.getElectricityId() : data.getWaterId());
                bundle.putInt(Constant.KEY, type);
                bundle.putString("pjId", pjId);
                bundle.putBoolean("device", true);
                // Granularity 2 is the top level of the statistics screen, from which a tap drills
                // down to 3 and, because device is true, further to 4.
                bundle.putInt("granularity", 2);
                bundle.putString("title", data.getDeviceName());
                startToActivity(HydroPowerDateStatisticsListActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        if (null != this.bundle) {
            type = this.bundle.getInt(Constant.KEY);
            pjId = this.bundle.getString(Constant.ID);
        }
        tvTitle.setText(type == 2 ? "智能电表" : "智能水表");
    }

    @Override
    protected void initData() {
        super.initData();
        // Removes the list-level click listener so taps reach only the node callback passed to the
        // adapter above.
        adapter.setOnItemClickListener(null);
        // Each delivery replaces the whole list through setData.
        mViewModel.getExpandListLiveData().observe(this, peopleGroupBeans -> setData(peopleGroupBeans));
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadHydorPowerAreaList(type, pjId);
    }

    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        ExpandItem item = (ExpandItem) adapter.getItem(position);
        if (item.getItemType() == 3) {
            HydroPowerAreaData.AreaDevicesBean data = (HydroPowerAreaData.AreaDevicesBean) item.getData();
            new MaterialDialog.Builder(this)
                    .items(ContactApplicationLogic.isProjectMode() ? new String[]{"详情", "删除"} : new String[]{"详情"}).titleColorRes(R.color.main_color)
                    .itemsCallback((dialog1, itemView, which, text) -> {
                        if (which == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.ID, type == 2 ? data.getElectricityId() : data.getWaterId());
                            bundle.putInt(Constant.KEY, type);
                            bundle.putString("pjId", pjId);
                            // Started with REQUEST_CODE so that an OK result in onActivityResult
                            // reloads the tree.
                            startToActivity(HydroPowerModifyActivity.class, bundle, Constant.REQUEST_CODE);
                        } else if (which == 1) {
                            mViewModel.loadDeleteDevice(type == 2 ? data.getElectricityId() : data.getWaterId(), type, pjId);
                        }
                    }).show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (ContactApplicationLogic.isProjectMode()) {
            getMenuInflater().inflate(R.menu.menu_img, menu);
        }
        // Returns true so the menu is shown; outside project mode it is simply empty.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_img);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a screen started with REQUEST_CODE triggers a reload; other
        // results are ignored.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            onRefresh();
        }
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
