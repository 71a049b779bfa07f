/*
 * Shows a paged list of machines due for maintenance next month in the worker's current project.
 * initCustomView adds a title header, builds the row adapter and sends the first request. getData
 * asks for pageIndex with a fixed size of 20. Its callback starts a new list on page 1 or appends
 * on later pages, then gives the whole list to the adapter. onPullMore restarts at page 1, and
 * onLoadMore moves to the next page only when rows are already loaded.
 */
package cn.dorbetec.machine.mm.assistant.maintain.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.maintain.MaintenanceActivity;
import cn.dorbetec.machine.mm.assistant.maintain.data.MaintenanceData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.ArrayList;
import java.util.List;

/**
 * 下月需要保养的设备
 */
public class MaintenanceNextMonthFt extends BaseListFragment {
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
    private MaintenanceActivity ctx;
    /**
     * 类型(设备)
     */
    private Integer type;

    @Override
    public void initCustomView() {
        // The cast needs the host to be a MaintenanceActivity; any other host throws
        // ClassCastException here.
        ctx = (MaintenanceActivity) getActivity();
        View head = LayoutInflater.from(ctx).inflate(R.layout.mm_machine_next_head, null);
        TextView tvTitle = (TextView) head.findViewById(R.id.tv_title);
        tvTitle.setText("下月待保养设备");
        // The header is added before setAdapter, so the list counts it as position 0 and the first
        // data row is at position 1.
        listView.addHeaderView(head);
        adapter = new FastAdapter<MaintenanceData>(ctx, R.layout.mm_maintenance_next_cell) {
            @Override
            public void bindingData(BaseAdapterHelper helper, MaintenanceData item, int position) {
                // A null item binds nothing, so the row's views keep whatever they were last set
                // to.
                if (item == null) {
                    return;
                }
                TextView tvIcon = (TextView) helper.getView(R.id.tvIcon);
                TextView tvTitle = (TextView) helper.getView(R.id.tv_reused_title);
                TextView tvContent = (TextView) helper.getView(R.id.tv_reused_content);
                // type is a fragment field, not a local. It is set from each row's item, and is
                // null when the item has no type.
                if (item.getType() != null) {
                    type = item.getType();
                } else {
                    type = null;
                }
                // A row with no date hides the title; otherwise the title shows the date as
                // year-month-day.
                if (null != item.getDate()) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(TimeUtils.getDateYMDFromLong(item.getDate()));
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                // The number gets a "#" suffix, so number "12" shows "12#". With no number, both
                // the icon and the content are hidden, so the class name never shows even when the
                // type is set.
                if (StrUtil.notEmptyOrNull(item.getNumber())) {
                    tvIcon.setVisibility(View.VISIBLE);
                    tvIcon.setText(String.format("%s%s", item.getNumber(), "#"));
                    tvContent.setVisibility(View.VISIBLE);
                    // A type of 0 or no type gets no class name, and tvContent is cleared.
                    if (null != type && type != 0) {
                        // valueOf maps the integer type to its machine class, and strName gives
                        // the label shown.
                        tvContent.setText(MachineClassData.typeEnum.valueOf(type).strName());
                    } else {
                        tvContent.setText("");
                    }
                } else {
                    tvIcon.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The first load uses pageIndex 1, so the callback builds a new list.
        getData();
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Sends the request type, the worker's project id, the page number and a page size of 20;
        // the size of 20 is also the full-page count checked in the callback.
        ServiceParams param = new ServiceParams(ConstructionRequestType.MAINTENANCE_NEXT_MONTH.order());
        param.put("pjId", ContactApplicationLogic.gWorkerPjId());
        param.put("page", pageIndex);
        param.put("size", 20);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // loadComplete runs before the success check, so the refresh or load-more
                // indicator stops even when the request fails.
                loadComplete();
                if (result.isSuccess()) {
                    // Page 1 replaces the list, so a refresh drops the old rows; later pages
                    // append to the current list.
                    if (pageIndex == 1) {
                        items = new ArrayList<MaintenanceData>();
                    }
                    List<MaintenanceData> linHttp = result.getDataArray(MaintenanceData.class);
                    if (StrUtil.listNotNull(linHttp)) {
                        // Load more stays on only when a page returns exactly 20 rows. Any other
                        // count, including an empty page, turns it off.
                        if (linHttp.size() == 20) {
                            plListView.setmListLoadMore(true);
                        } else {
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(linHttp);
                    } else {
                        plListView.setmListLoadMore(false);
                    }
                    // The adapter always gets the whole list, not only the new page.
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
        // Resetting to page 1 makes the callback replace items, not append to them.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        // With no rows loaded, pageIndex stays the same and no request is sent.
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
