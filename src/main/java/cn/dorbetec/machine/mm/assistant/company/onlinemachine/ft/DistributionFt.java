/*
 * Fragment that shows online machines by region as both a list and a line chart. initCustomView
 * builds the row adapter, adds a company total bar and a hidden chart to headerView, adds a column
 * heading to the list, and then calls getData. getData requests the USING_EQUIP_DISTRI data. On
 * success, the company name and total fill tvSum, and the machineList JSON is parsed into
 * DistributionData rows that feed both the adapter and initChartData. bTopProgress decides whether
 * the title progress bar appears for the next request.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.DistributionBaseData;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.DistributionData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineDescData;
import cn.dorbetec.machine.mm.assistant.monitor.ft.LineViewSupport;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class DistributionFt extends BaseListFragment {
    /**
     * Set by casting the host activity, so this fragment must sit in a SharedDetailTitleActivity
     * or the cast throws; its title view supplies the progress bar.
     */
    private SharedDetailTitleActivity ctx;
    public FastAdapter<DistributionData> adapter;
    /**
     * Replaced with a new list on every successful response rather than cleared, so initChartData
     * always reads the latest parsed rows.
     */
    private List<DistributionData> items = new ArrayList<>();
    private TextView tvSum;
    private LineViewSupport monitorAlarmLineView;
    /**
     * One-shot flag: getData shows the title progress bar only when it is true and then sets it
     * back to true, so clearing it suppresses the bar for just one request.
     */
    private boolean bTopProgress = true;

    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();

        adapter = new FastAdapter<DistributionData>(ctx, R.layout.mm_machineonlinedistribution_cell) {
            @Override
            public void bindingData(BaseAdapterHelper helper, DistributionData data, int position) {
                if (null == data) {
                    return;
                }
                TextView tvArea = (TextView) helper.getView(R.id.tvArea);
                TextView tvQzj = (TextView) helper.getView(R.id.tvQzj);
                TextView tvSjj = (TextView) helper.getView(R.id.tvSjj);

                // An empty or null address hides the area text instead of leaving a blank cell.
                if (StrUtil.notEmptyOrNull(data.getAddress())) {
                    tvArea.setVisibility(View.VISIBLE);
                    tvArea.setText(data.getAddress());
                } else {
                    tvArea.setVisibility(View.GONE);
                }
                if (data.getTowerCraneSum() != null) {
                    tvQzj.setVisibility(View.VISIBLE);
                    // The "" + turns the Integer into text; passing an int to setText would be
                    // read as a string resource id.
                    tvQzj.setText("" + data.getTowerCraneSum());
                } else {
                    tvQzj.setVisibility(View.GONE);
                }
                if (data.getConstructionLifterSum() != null) {
                    tvSjj.setVisibility(View.VISIBLE);
                    tvSjj.setText("" + data.getConstructionLifterSum());
                } else {
                    tvSjj.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);

        // The total bar goes into headerView, while the column heading is added with
        // listView.addHeaderView, so the two sit in different containers.
        View sumCell = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
        if (sumCell != null) {
            tvSum = (TextView) sumCell.findViewById(R.id.tvSum);
            //把table添加进头部bar里面
            headerView.addView(sumCell);
        }

        View distributionHead = LayoutInflater.from(ctx).inflate(R.layout.mm_machineonlinedistribution_head, null);
        if (distributionHead != null) {
            // A 20dp top gap, converted to pixels by dip2px, separates the heading from what sits
            // above it.
            distributionHead.setPadding(0, ComponentInitUtil.dip2px(20), 0, 0);
            //把table添加进列表头部
            listView.addHeaderView(distributionHead);
        }

        // The chart starts hidden and is shown only after a response yields at least one row.
        monitorAlarmLineView = new LineViewSupport(ctx);
        monitorAlarmLineView.setVisibility(View.GONE);
        headerView.addView(monitorAlarmLineView);
        headerView.setVisibility(View.VISIBLE);

        // The list is single-page: load more and pull-to-refresh are both switched off here.
        plListView.setmListLoadMore(false);
        plListView.setPullToRefreshEnabled(false);

        // The request runs last because onResult writes to the adapter, tvSum and the chart, which
        // all exist by this point.
        getData();
    }

    /**
     * 在线设备分布图表
     */
    private void initChartData() {
        // Three parallel lists, where index i of each describes items[i]. Null counts become 0f so
        // every series stays as long as the x labels. For example, rows A(3 cranes, null lifters)
        // and B(null, 2) give cranes [3,0], lifters [0,2] and labels [A,B].
        ArrayList<Float> towerCraneFloats = new ArrayList<>();
        ArrayList<Float> lifterFloats = new ArrayList<>();
        ArrayList<String> addressStr = new ArrayList<>();

        if (StrUtil.listNotNull(items)) {
            for (DistributionData datum : items) {
                towerCraneFloats.add(datum.getTowerCraneSum() != null ? (float) datum.getTowerCraneSum() : 0f);
                lifterFloats.add(datum.getConstructionLifterSum() != null ? (float) datum.getConstructionLifterSum() : 0f);
                addressStr.add(datum.getAddress());
            }
        }

        LineDescData lineDescData = new LineDescData.Builder().title("塔式起重机/施工升降机 省/市分布图").yLable("数量（台）").xLabels(addressStr).build();
        lineDescData.setYAxisInt(true);
        LineData towerCraneLineData = new LineData.Builder().color(getResources().getColor(R.color.mm_pie_color6)).roundImgRes(R.drawable.monitor_round7).
                label("塔式起重机").yValues(towerCraneFloats).build();
        LineData lifterLineData1 = new LineData.Builder().color(getResources().getColor(R.color.mm_pie_color1)).roundImgRes(R.drawable.monitor_round1).
                label("施工升降机").yValues(lifterFloats).build();


        // Series order is fixed: tower cranes first, then lifters, each with its own colour and
        // legend dot.
        ArrayList<LineData> list = new ArrayList<>();
        list.add(towerCraneLineData);
        list.add(lifterLineData1);
        // Hands the axis description and both series to the chart view for drawing.
        monitorAlarmLineView.getData(lineDescData, list);
        plListView.setmListLoadMore(false);
    }

    /**
     * 获取在线设备分布数据
     */
    public void getData() {
        // Reads the flag before resetting it, so a false from onPullMore skips the bar only this
        // once.
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;

        // The request type is the enum's order value, converted to an Integer for the service
        // call.
        ServiceParams params = new ServiceParams(
                Integer.valueOf(ConstructionRequestType.USING_EQUIP_DISTRI.order()));
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // Both loading indicators stop before the success check, so they also stop when
                // the result is a failure.
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    DistributionBaseData baseData = result.getDataObject(DistributionBaseData.class);
                    // Reset before parsing. The adapter gets new rows only when the parsed list is
                    // non-empty, so an empty result leaves the rows it last showed.
                    items = new ArrayList<>();
                    if (null != baseData) {
                        // The total reads as name（sum). For example, name "A" with sum 12 gives
                        // "A（12）", a sum alone gives "（12）", and neither gives an empty string,
                        // which hides tvSum.
                        StringBuilder sb = new StringBuilder();
                        if (StrUtil.notEmptyOrNull(baseData.getCompanyName())) {
                            sb.append(baseData.getCompanyName());
                        }
                        if (baseData.getSum() != null) {
                            sb.append("（").append(baseData.getSum()).append("）");
                        }
                        if (StrUtil.notEmptyOrNull(sb.toString())) {
                            tvSum.setVisibility(View.VISIBLE);
                            tvSum.setText(sb);
                        } else {
                            tvSum.setVisibility(View.GONE);
                        }

                        if (StrUtil.notEmptyOrNull(baseData.getMachineList())) {
                            // fastjson turns the JSON array text into one DistributionData per
                            // element.
                            items = JSON.parseArray(baseData.getMachineList(), DistributionData.class);
                            if (StrUtil.listNotNull(items)) {
                                adapter.setItems(items);
                                headerView.setVisibility(View.VISIBLE);
                                initChartData();
                                monitorAlarmLineView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Null data hides the whole header bar, including the total and the chart.
                        headerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Integer id) {
                // The base class handles the error first, then both loading indicators are
                // stopped.
                super.onError(id);
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Only clears the flag and sends no request, since load more is turned off.
        bTopProgress = false;
    }

    @Override
    public void onPullMore() {
        // Refreshes without the title progress bar, relying on the list's own pull indicator.
        bTopProgress = false;
        getData();
    }

    @Override
    public Boolean canAdd() {
        return false;
    }
}
