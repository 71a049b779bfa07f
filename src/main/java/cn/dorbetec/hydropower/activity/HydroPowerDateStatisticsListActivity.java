/*
 * Shows water or electricity usage over time for an area or a single device, as a list whose
 * header rows (item type 1) stay pinned while scrolling. The bundle supplies the id, meter type,
 * granularity, a reference time, the device flag and a title prefix. getRemoteData turns
 * granularity 3 into a whole-month range and 4 into a whole-day range around that time, then asks
 * the view model to load. Tapping a data row opens this same screen one level finer, passing the
 * row's read time as the new reference time. Each delivery's largest quantity is handed to the
 * adapter before the list is set.
 */
package cn.dorbetec.hydropower.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.hydropower.adapter.HydroPowerStatisticsAdapter;
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData;
import cn.dorbetec.hydropower.viewmodel.HydroPowerViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HydroPowerDateStatisticsListActivity extends BaseListActivity<RefreshRecyclerviewBinding, HydroPowerViewModel> {
    int id; //区域id或者设备id
    int type = 0;  //1水表 2 电表
    /**
     * Only 2, 3 and 4 are acted on: 3 and 4 get a time range in getRemoteData, and 2 and 3 allow a
     * drill-down on tap.
     */
    int granularity = 0;
    long date = 0; //时间戳，granularity为3或4时使用
    String pjId;
    boolean isDevice;  //是否是设备详情列表
    String titlePrefix;
    /**
     * Typed reference to the adapter made in createAdapter, kept so setMax can be called on it.
     */
    HydroPowerStatisticsAdapter adapter;

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Row width is the screen width in pixels less ComponentInitUtil.dip2px(150).
        int itemWidth = CommonXUtil.getScreenPixels(this).widthPixels - ComponentInitUtil.dip2px(150);
        adapter = new HydroPowerStatisticsAdapter(new ArrayList<>(), type, itemWidth);
        return adapter;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        if (null != this.bundle) {
            id = this.bundle.getInt(Constant.ID);
            type = this.bundle.getInt(Constant.KEY);
            date = this.bundle.getLong(Constant.DATA);
            pjId = this.bundle.getString("pjId");
            isDevice = this.bundle.getBoolean("device");
            granularity = this.bundle.getInt("granularity");
            titlePrefix = this.bundle.getString("title");
        }
        // With no prefix the title reads "总用电量" or "总用水量".
        if (StrUtil.isEmptyOrNull(titlePrefix)) {
            tvTitle.setText(String.format("总用%s量", type == 2 ? "电" : "水"));
        } else {
            tvTitle.setText(String.format("%s用%s量", titlePrefix, type == 2 ? "电" : "水"));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getExpandListLiveData().observe(this, expandItems -> {
            // Starts at 0, so an empty list or all non-positive quantities give a max of 0.
            double max = 0;
            for (ExpandItem item : expandItems) {
                // Header rows are skipped; every other item is cast to the statistics bean below.
                if (item.getItemType() == 1) {
                    continue;
                }
                HydroPowerDateStatisticData.StatisticsDataByTimeVosBean data = (HydroPowerDateStatisticData.StatisticsDataByTimeVosBean) item.getData();
                if (data.getQuantity() > max) {
                    max = data.getQuantity();
                }
            }
            // The cast truncates the fraction, so a max of 12.7 becomes 12.
            adapter.setMax((int) max);
            setData(expandItems);
        });
    }

    @Override
    protected void getRemoteData() {
        // Both bounds stay null for granularity values without a case below, such as 2.
        Long startTime = null;
        Long endTime = null;
        Calendar calendar = Calendar.getInstance();
        switch (granularity) {
            case 3:
                calendar.setTime(new Date(date));
                // Month range from day 1 at 00:00:00.000 to the month's last day at 23:59:59.999.
                // A value on 15 Feb at 10:30 in a non-leap year gives 1 Feb 00:00 to 28 Feb
                // 23:59:59.999.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                startTime = calendar.getTimeInMillis();
                // getActualMaximum reads the month already set, so February gives 28 or 29 and
                // April gives 30.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                endTime = calendar.getTimeInMillis();
                break;
            case 4:
                // Day range from 00:00:00.000 to 23:59:59.999 of the reference day, in the
                // device's default time zone; 15 Feb at 10:30 gives 15 Feb 00:00 to 15 Feb
                // 23:59:59.999.
                calendar.setTime(new Date(date));
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                startTime = calendar.getTimeInMillis();

                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                endTime = calendar.getTimeInMillis();
                break;
        }
        mViewModel.loadHydorPoserDateStatistics(id, startTime, endTime, granularity, type, pjId, isDevice);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        ExpandItem item = (ExpandItem) adapter.getItem(position);
        if (item.getItemType() == 3) {
            // Stays 0 for month rows of an area and for any row at granularity 4, which ends the
            // drill-down.
            int g = 0;
            switch (granularity) {
                case 2:
                    g = 3;
                    break;
                case 3:
                    if (isDevice) {
                        g = 4;
                    }
                    break;
            }
            if (g == 0) {
                return;
            }
            HydroPowerDateStatisticData.StatisticsDataByTimeVosBean data = (HydroPowerDateStatisticData.StatisticsDataByTimeVosBean) item.getData();
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, id);
            bundle.putInt(Constant.KEY, type);
            // The row's read time becomes the child's reference time, which its getRemoteData
            // expands into a month or day range.
            bundle.putLong(Constant.DATA, data.getReadTime());
            bundle.putInt("granularity", g);
            bundle.putBoolean("device", isDevice);
            // The same prefix is passed on so the child screen's title names the same area or
            // device.
            bundle.putString("title", titlePrefix);

            bundle.putString("pjId", pjId);
            startToActivity(HydroPowerDateStatisticsListActivity.class, bundle);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Pins item type 1, the same header type the max loop skips.
        return new PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.divider_line).enableDivider(true).create();
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
