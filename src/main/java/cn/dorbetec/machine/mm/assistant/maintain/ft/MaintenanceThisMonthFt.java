/*
 * Lists this month's maintenance records in one of two modes, chosen by the host activity. Inside
 * a MaintenanceDetailsActivity it filters by that activity's machineId, shows no header and
 * ignores taps on the machine number. In any other SharedDetailTitleActivity it adds a summary
 * header, fetches the totals with getSum, and opens the details screen when a machine number is
 * tapped. isDetails is set once in initCustomView and drives all three choices. getData pages the
 * list the same way in both modes, and tapping a row opens MaintainActivity with a NodeData built
 * from that record.
 */
package cn.dorbetec.machine.mm.assistant.maintain.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.maintain.MaintenanceDetailsActivity;
import cn.dorbetec.machine.mm.assistant.maintain.data.MaintenanceData;
import cn.dorbetec.machine.mm.assistant.maintain.data.MaintenanceSumData;
import cn.dorbetec.machine.mm.machineaccount.maintain.MaintainActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.ArrayList;
import java.util.List;

/**
 * 本月保养
 */
public class MaintenanceThisMonthFt extends BaseListFragment {
    /**
     * 列表适配器
     */
    public FastAdapter<MaintenanceData> adapter;
    /**
     * 条目
     */
    private List<MaintenanceData> items = new ArrayList<MaintenanceData>();
    /**
     * 判断是否上拉
     */
    private boolean bTopProgress = true;
    /**
     * 当前页码
     */
    public int pageIndex = 1;
    /**
     * 上下文
     */
    private SharedDetailTitleActivity ctx;
    /**
     * 本月保养
     */
    private TextView tvMaintenance;
    /**
     * 逾期保养
     */
    private TextView tvOverMaintenance;
    /**
     * 判读是否是详情
     */
    private boolean isDetails = false;
    /**
     * 类型(设备)
     */
    private Integer type;

    @Override
    public void initCustomView() {
        // The host must be a SharedDetailTitleActivity, or this cast throws.
        ctx = (SharedDetailTitleActivity) getActivity();
        // The header is inflated in both modes, so tvMaintenance and tvOverMaintenance are never
        // null. In details mode the header is not attached, and getSum is not called either.
        View head = LayoutInflater.from(ctx).inflate(R.layout.mm_machine_this_head, null);
        tvMaintenance = (TextView) head.findViewById(R.id.tv_maintenance);
        tvOverMaintenance = (TextView) head.findViewById(R.id.tv_over_maintenance);

        // The host's type alone picks details mode; that mode skips the header, the summary
        // request and the jump to details.
        if (ctx instanceof MaintenanceDetailsActivity) {
            isDetails = true;
        } else {
            listView.addHeaderView(head);
        }

        adapter = new FastAdapter<MaintenanceData>(ctx, R.layout.mm_maintenance_cell) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final MaintenanceData item, int position) {
                if (item == null) {
                    return;
                }
                CommonImageView ivIcon = (CommonImageView) helper.getView(R.id.ivIcon);
                // The image icon is hidden on every row; this list uses only the text icon.
                ivIcon.setVisibility(View.GONE);

                TextView tvIcon = (TextView) helper.getView(R.id.tvIcon);
                TextView tvTitle = (TextView) helper.getView(R.id.tv_reused_title);
                TextView tvContent = (TextView) helper.getView(R.id.tv_reused_content);
                TextView tvDate = (TextView) helper.getView(R.id.tvDate);
                TextView tvYear = (TextView) helper.getView(R.id.tvYear);

                if (null != item.getDate()) {
                    // The year and the month-day come from separate helpers, and the month-day
                    // helper takes the date as a string. Each view is hidden when its string is
                    // empty, so a row can show one part without the other.
                    String year = TimeUtils.getDateYear(item.getDate());
                    String month = TimeUtils.getTimeM_D(item.getDate() + "");
                    if (StrUtil.notEmptyOrNull(year)) {
                        tvYear.setVisibility(View.VISIBLE);
                        tvYear.setText(year);
                    } else {
                        tvYear.setVisibility(View.GONE);
                    }
                    if (StrUtil.notEmptyOrNull(month)) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(month);
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }
                } else {
                    // A row with no date hides both the year and the month-day.
                    tvYear.setVisibility(View.GONE);
                    tvDate.setVisibility(View.GONE);
                }

                // The title is visible on every row with the same fixed text, whatever the record
                // holds.
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText("维修保养");

                // type is a fragment field and is set from every row, so a row without a type
                // shows no type.
                type = item.getType();

                // As in the next-month list, number "12" shows as "12#". Without a number, the
                // icon and content are hidden even when a type is set.
                if (StrUtil.notEmptyOrNull(item.getNumber())) {
                    tvIcon.setVisibility(View.VISIBLE);
                    tvIcon.setText(String.format("%s%s", item.getNumber(), "#"));
                    tvContent.setVisibility(View.VISIBLE);
                    if (null != type && type != 0) {
                        tvContent.setText(MachineClassData.typeEnum.valueOf(type).strName());
                    } else {
                        tvContent.setText("");
                    }
                } else {
                    tvIcon.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }

                // A new listener is set on every bind, replacing the one left on a reused row
                // view. Because it captures the final item, a tap always acts on the row shown
                // now.
                tvIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击之后跳转到设备详情
                        if (isDetails) {
                            return;
                        } else {
                            // Opens MaintenanceDetailsActivity with the row's machineId under the
                            // key "machineId".
                            Intent intent = new Intent(ctx, MaintenanceDetailsActivity.class);
                            intent.putExtra("machineId", item.getMachineId());
                            ctx.startActivity(intent);
                        }

                    }
                });
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include the header. Tapping the header gives the null data that
                // addHeaderView(View) stores, so the null check below opens nothing.
                MaintenanceData item = (MaintenanceData) parent.getItemAtPosition(position);
                NodeData data = new NodeData();
                if (item != null) {
                    // The NodeData carries the record id as sourceId, the machine id and the
                    // MAINTENANCE node type, and is passed as the "nodeData" extra.
                    data.setSourceId(item.getId());
                    data.setMachineId(item.getMachineId());
                    data.setNodeType(NodeData.enumType.MAINTENANCE.value());
                    Intent intent = new Intent(ctx, MaintainActivity.class);
                    intent.putExtra("nodeData", data);
                    ctx.startActivity(intent);
                }
            }
        });

        // Totals are fetched only when the header that shows them is attached.
        if (!isDetails) {
            getSum();
        }

        getData();
    }

    /**
     * 获取本月保养和逾期保养总数
     */
    private void getSum() {
        // The summary request sends only the project id and has no paging.
        ServiceParams param = new ServiceParams(ConstructionRequestType.MAINTENANCE_SUM.order());
        param.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure, or when there is no data object, the header keeps its text from the
                // layout.
                if (result.isSuccess()) {
                    MaintenanceSumData data = result.getDataObject(MaintenanceSumData.class);
                    if (null != data) {
                        // For example, currentCount 3 and count 10 give "本月已维保3次，总共维保10次".
                        tvMaintenance.setText("本月已维保" + data.getCurrentCount() + "次，总共维保" + data.getCount() + "次");
                        tvOverMaintenance.setText("本月逾期保养" + data.getOutCurrentCount() + "次，总共逾期保养" + data.getOutCount() + "次");
                    }
                }
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Unlike the next-month list, no size is sent; the callback treats 15 rows as a full page.
        ServiceParams param = new ServiceParams(ConstructionRequestType.MAINTENANCE_THIS_MONTH.order());
        param.put("pjId", ContactApplicationLogic.gWorkerPjId());
        param.put("page", pageIndex);
        // In details mode a non-empty machineId from the host limits results to that machine;
        // otherwise the whole project is listed.
        if (ctx instanceof MaintenanceDetailsActivity) {
            MaintenanceDetailsActivity activity = (MaintenanceDetailsActivity) ctx;
            if (StrUtil.notEmptyOrNull(activity.machineId)) {
                param.put("machineId", activity.machineId);
            }
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The indicator stops before the result is checked, so it also stops when the
                // request fails.
                loadComplete();
                if (result.isSuccess()) {
                    // Page 1 replaces the rows and later pages append.
                    if (pageIndex == 1) {
                        items = new ArrayList<MaintenanceData>();
                    }
                    List<MaintenanceData> linHttp = result.getDataArray(MaintenanceData.class);
                    if (StrUtil.listNotNull(linHttp)) {
                        // Load more stays on only when a page returns exactly 15 rows; any other
                        // count, or an empty page, turns it off.
                        if (linHttp.size() == 15) {
                            plListView.setmListLoadMore(true);
                        } else {
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(linHttp);
                    } else {
                        plListView.setmListLoadMore(false);
                    }
                    adapter.setItems(items);
                } else if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    public void onPullMore() {
        bTopProgress = false;
        // A pull resets to page 1, so the next result replaces the list.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        // With no rows loaded, load-more neither moves the page nor sends a request.
        if (StrUtil.listNotNull(items)) {
            pageIndex++;
            getData();
        }
    }

    @Override
    public Boolean canAdd() {
        return null;
    }
}
