/*
 * Shows one project's water or electricity usage. A header holds the total and the metering
 * period, each row is one area, and a footer links to the meter list. Arguments put in by
 * newInstance are read back in initView. Before the rows reach the adapter, the view-model's area
 * data also sets the header and the largest area quantity. Taps on the header, the rows and the
 * footer each build a Bundle from type and pjId and open a statistics or area-list screen.
 */
package cn.dorbetec.hydropower.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.hydropower.activity.HydroPowerAreaListActivity;
import cn.dorbetec.hydropower.activity.HydroPowerDateStatisticsListActivity;
import cn.dorbetec.hydropower.adapter.HydroPowerAdapter;
import cn.dorbetec.hydropower.data.HydroPowerData;
import cn.dorbetec.hydropower.viewmodel.HydroPowerViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class HydroPowerFragment extends BaseListFragment<RefreshRecyclerviewBinding, HydroPowerViewModel> {
    /**
     * Type codes kept in the arguments: PWERER selects the electricity icon, labels and units, and
     * any other value, HYDRO included, falls through to the water ones.
     */
    public static final int HYDRO = 1;
    public static final int PWERER = HYDRO + 1;

    int type;
    String pjId;
    ImageView ivPhoto;
    TextView tvCount, tvUnit, tvDate, tvCountUnit;
    ZSuperTextView tvBottom;
    HydroPowerAdapter adapter;

    /**
     * Puts only the type in the arguments, so pjId stays null after initView and is passed on as
     * null to loading and to every screen opened from here.
     */
    public static HydroPowerFragment newInstance(int type) {
        HydroPowerFragment fragment = new HydroPowerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts the type under Constant.KEY and the project id under Constant.ID, the same keys
     * initView reads back.
     */
    public static HydroPowerFragment newInstance(int type, String pjId) {
        HydroPowerFragment fragment = new HydroPowerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY, type);
        bundle.putString(Constant.ID, pjId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Bar width for the adapter is the screen width less 150dp; on a 1080-pixel screen where
        // 150dp is 450px, rows get 630px.
        int width = CommonXUtil.getScreenPixels(_mActivity).widthPixels - ComponentInitUtil.dip2px(150);
        adapter = new HydroPowerAdapter(R.layout.hydro_power_list_item, type, width);
        return adapter;
    }

    @Override
    public void initView(Bundle bundle, View view) {
        super.initView(bundle, view);
        // When the base class has no bundle, type stays 0 (the water branch) and pjId stays null.
        if (this.bundle != null) {
            type = this.bundle.getInt(Constant.KEY);
            pjId = this.bundle.getString(Constant.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated with no parent, so the header has no layout params until the adapter attaches
        // it.
        View view = getLayoutInflater().inflate(R.layout.hydro_power_list_head, null);
        ivPhoto = view.findViewById(R.id.iv_photo);
        tvCountUnit = view.findViewById(R.id.tv_count_unit);
        tvCount = view.findViewById(R.id.tv_count);
        tvDate = view.findViewById(R.id.tv_date);
        tvUnit = view.findViewById(R.id.tv_unit);

        ivPhoto.setImageResource(type == PWERER ? R.drawable.icon_electricity : R.drawable.icon_water);
        // The count label and the unit label both switch between kWh and m³ on the same type test
        // as the icon.
        tvCountUnit.setText(String.format("总用%s", type == PWERER ? "电量(kWh):" : "水量(m³):"));
        tvUnit.setText(String.format("单位:%s", type == PWERER ? "kWh" : "m³"));

        // Tapping the summary opens statistics for the whole project at granularity 2, with no
        // area id.
        view.setOnClickListener(view5 -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.KEY, type);
            bundle.putInt("granularity", 2);
            bundle.putString("pjId", pjId);
            startToActivity(HydroPowerDateStatisticsListActivity.class, bundle);
        });
        // Added once per initData call; the header and footer are built here rather than in
        // initView.
        adapter.addHeaderView(view);

        View viewTmp = getLayoutInflater().inflate(R.layout.common_supertextview, null);
        tvBottom = viewTmp.findViewById(R.id.tv_content);
        tvBottom.setCenterString(type == PWERER ? "智能电表" : "智能水表");
        tvBottom.setRightIcon(getResources().getDrawable(R.drawable.narrow_right_gray));
        // The footer opens the area list and passes pjId under Constant.ID, while the statistics
        // screens get it under the "pjId" key.
        tvBottom.setOnSuperTextViewClickListener(view5 -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.KEY, type);
            bundle.putString(Constant.ID, pjId);
            startToActivity(HydroPowerAreaListActivity.class, bundle);
        });
        adapter.addFooterView(viewTmp);

        // Read after addFooterView, because only then does the footer have parent layout params to
        // cast and give the 12dp top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTmp.getLayoutParams();
        layoutParams.setMargins(0, ComponentInitUtil.dip2px(12), 0, 0);


        // Each emission rewrites the header text and replaces the whole row list; the observer is
        // tied to this fragment's lifecycle.
        mViewModel.getHydroPowerAreaDataLiveData().observe(this, data -> {
            tvCount.setText("" + data.getTotal());
            tvDate.setText(String.format("计量周期: %s-至%s", TimeUtils.getDateYMD(data.getStartTime()), TimeUtils.getDateYMD(data.getEndTime())));
            // Finds the largest area quantity, cast to int, e.g. quantities 40 and 95 give 95; an
            // empty list, or no quantity above 0, leaves 0.
            int max = 0;

            for (HydroPowerData.StatisticsDataByAreaVosBean bean : data.getStatisticsDataByAreaVos()) {
                if (bean.getQuantity() > max) {
                    max = (int) bean.getQuantity();
                }
            }
            // Set before setData so the adapter already has the scale when the new rows are bound.
            adapter.setMax(max);
            setData(data.getStatisticsDataByAreaVos());
        });
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        HydroPowerData.StatisticsDataByAreaVosBean item = (HydroPowerData.StatisticsDataByAreaVosBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // Unlike the header tap, this sends the tapped area's id and name, with device false and
        // the same granularity 2.
        bundle.putInt(Constant.ID, item.getAreaId());
        bundle.putInt(Constant.KEY, type);
        bundle.putInt("granularity", 2);
        bundle.putBoolean("device", false);
        bundle.putString("pjId", pjId);
        bundle.putString("title", item.getAreaName());
        startToActivity(HydroPowerDateStatisticsListActivity.class, bundle);
    }

    @Override
    protected void getRemoteData() {
        // Loads by type and pjId as read in initView; the observer in initData gets the result.
        mViewModel.loadHydorPowerStatisticsAreaList(type, pjId);
    }

    @Override
    protected View getLoadView() {
        // No loading view is supplied.
        return null;
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh and paging are both off, so the area list arrives whole from one
        // request.
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
