/*
 * Fragment that lists projects with online machines as an accordion under a company title. Each
 * project row can expand to show an inner list of its machines, parsed from that project's
 * machineList JSON. Tapping a machine opens MachineOnlineDetailsActivity with a
 * MachineDetailsInfo. isOpenItem holds the single expanded position, and tapping a row toggles it
 * and rebinds all rows through adapter.setItems(items). getData requests USING_EQUIP_PRO data,
 * adds the last tapped project's pjId if there is one, and appends the parsed projects to items;
 * onPullMore starts items over first.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.ft;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.MachineOnlineDetailsActivity;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.MachineDetailsInfo;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.MachineProjectSum;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.MachineSum;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.UsingEquipCompaySum;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;

import java.util.ArrayList;
import java.util.List;

public class MachineOnlineProjectListFt extends BaseListFragment {

    private SharedDetailTitleActivity ctx;
    /**
     * The last parsed response; the title and the project rows are both read from it.
     */
    private UsingEquipCompaySum dataSum;
    public FastAdapter<MachineProjectSum> adapter;
    /**
     * Grows across responses because getData appends to it; only onPullMore replaces it with an
     * empty list.
     */
    private List<MachineProjectSum> items = new ArrayList<>();
    /**
     * Set when a project row is tapped; later getData calls send its pjId.
     */
    private MachineProjectSum projectSum;
    public FastAdapter<MachineSum> adapterMachine;
    /**
     * Overwritten each time a row is bound while a row is open, so it holds the machines of the
     * last row bound.
     */
    public List<MachineSum> machineDatas = new ArrayList<>();
    private TextView tvTitle;
    /**
     * -1 means every row is collapsed; any other value is the adapter position of the one open
     * row.
     */
    private int isOpenItem = -1;

    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();

        // The header is added before listView.setAdapter; older Android versions reject
        // addHeaderView after an adapter is set.
        View headView = LayoutInflater.from(ctx).inflate(R.layout.mm_machine_next_head, null);
        tvTitle = (TextView) headView.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        listView.addHeaderView(headView);

        adapter = new FastAdapter<MachineProjectSum>(ctx, R.layout.using_equip_next_item) {
            @Override
            public void bindingData(BaseAdapterHelper helper, MachineProjectSum item, final int position) {
                LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
                TextView tvItemTitle = (TextView) helper.getView(R.id.tvTitle);
                ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
                ListListView mListView = (ListListView) helper.getView(R.id.mListView);

                // The project title reads project(sum) with ASCII brackets, for example "P" with
                // sum 4 gives "P(4)". The inner machine rows use full-width brackets instead.
                if (StrUtil.notEmptyOrNull(item.getProjectName())) {
                    tvItemTitle.setVisibility(View.VISIBLE);
                    if (StrUtil.notEmptyOrNull("" + item.getSum())) {
                        tvItemTitle.setText(item.getProjectName() + "(" + item.getSum() + ")");
                    } else {
                        tvItemTitle.setText(item.getProjectName());
                    }
                } else {
                    tvItemTitle.setVisibility(View.GONE);
                }

                //列表折叠展开状态controller
                if (isOpenItem != -1) {
                    arrowImg.setImageResource(isOpenItem != position ? R.drawable.icon_fenlei_you : R.drawable.icon_fenlei_xia);
                    mListView.setVisibility(isOpenItem == position ? View.VISIBLE : View.GONE);

                    // A new inner adapter is built on every bind while a row is open, reusing the
                    // project cell layout. The arrow is made INVISIBLE, which keeps its space, and
                    // the nested list is hidden so each machine shows as a plain line.
                    adapterMachine = new FastAdapter<MachineSum>(ctx, R.layout.using_equip_next_item) {
                        @Override
                        public void bindingData(BaseAdapterHelper helper, MachineSum item, int position) {
                            LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
                            TextView tvItemTitle = (TextView) helper.getView(R.id.tvTitle);
                            ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
                            ListListView mListView = (ListListView) helper.getView(R.id.mListView);

                            arrowImg.setVisibility(View.INVISIBLE);
                            mListView.setVisibility(View.GONE);
                            // A null name hides the title, an empty name shows blank text, and any
                            // other name shows as name（sum）.
                            if (item.getMachineName() != null) {
                                tvItemTitle.setVisibility(View.VISIBLE);
                                if (StrUtil.notEmptyOrNull(item.getMachineName())) {
                                    tvItemTitle.setText(item.getMachineName() + "（" + item.getSum() + "）");
                                } else {
                                    tvItemTitle.setText("");
                                }
                            } else {
                                tvItemTitle.setVisibility(View.GONE);
                            }

                        }
                    };

                    mListView.setAdapter(adapterMachine);
                    // The handler captures the outer project item. It sends that project's pjId,
                    // the machine's type converted to text, the machine name as the title, and
                    // project（machine sum）as the content.
                    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            MachineSum data = (MachineSum) adapterView.getItemAtPosition(position);
                            Intent intent = new Intent(ctx, MachineOnlineDetailsActivity.class);
                            MachineDetailsInfo info = new MachineDetailsInfo();
                            info.setPjId("" + item.getPjId());
                            info.setType("" + data.getType());
                            info.setTitle(data.getMachineName());
                            info.setContent(item.getProjectName() + "（" + data.getSum() + "）");
                            intent.putExtra("MachineDetailsInfo", info);
                            ctx.startActivity(intent);
                        }
                    });

                    // Reset so a project without machineList JSON gets an empty list; the inner
                    // adapter receives rows only when the list is non-empty.
                    machineDatas = new ArrayList<>();
                    if (null != item) {
                        if (StrUtil.notEmptyOrNull(item.getMachineList())) {
                            machineDatas = JSON.parseArray(item.getMachineList(), MachineSum.class);
                        }
                        if (StrUtil.listNotNull(machineDatas)) {
                            adapterMachine.setItems(machineDatas);
                        }
                    }

                    plListView.setmListLoadMore(false);
                    mListView.setAdapter(adapterMachine);
                } else {
                    // With no row open, every row is drawn collapsed with the right arrow.
                    arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    mListView.setVisibility(View.GONE);
                }

                // The listener is attached again on each bind and captures that row's position.
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looks up the tapped project by position; a null row returns without
                        // changing the open state.
                        projectSum = adapter.getItem(position);
                        if (projectSum == null) return;

                        // Tapping the open row collapses it. Tapping another row opens it, and the
                        // previous one closes because only one index is kept.
                        if (position == isOpenItem) {
                            isOpenItem = -1;
                        } else {
                            isOpenItem = position;
                        }
                        // Setting the same list again forces every row to rebind, so all arrows
                        // and inner lists follow the new isOpenItem.
                        adapter.setItems(items);

                    }
                });
            }
        };
        listView.setAdapter(adapter);
        plListView.setmListLoadMore(false);
        getData();
    }

    public void getData() {

        WorkProjectParams params = new WorkProjectParams(
                Integer.valueOf(ConstructionRequestType.USING_EQUIP_PRO.order()));
        // pjId is sent only after a project row has been tapped; the first call from
        // initCustomView sends none.
        if (projectSum != null && projectSum.getPjId() != null) {
            params.put("pjId", projectSum.getPjId().intValue());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                dataSum = result.getDataObject(UsingEquipCompaySum.class);
                if (dataSum != null) {
                    // The title uses the same format as the distribution screen: name（sum）, and it
                    // is hidden when both parts are missing.
                    StringBuilder sb = new StringBuilder();
                    if (StrUtil.notEmptyOrNull(dataSum.getCompanyName())) {
                        sb.append(dataSum.getCompanyName());
                    }
                    if (dataSum.getSum() != null) {
                        sb.append("（").append(dataSum.getSum()).append("）");
                    }
                    if (StrUtil.notEmptyOrNull(sb.toString())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(sb);
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }

                    // Parsed projects are appended, not swapped in. For example, 3 rows followed
                    // by another response with 2 gives 5 rows, unless onPullMore emptied the list
                    // first.
                    if (StrUtil.notEmptyOrNull(dataSum.getMachineProjectList())) {
                        List<MachineProjectSum> items2 = JSON.parseArray(dataSum.getMachineProjectList(), MachineProjectSum.class);
                        if (StrUtil.listNotNull(items2)) {
                            items.addAll(items2);
                        }

                        // Called even when parsing gave no rows, which simply rebinds the existing
                        // list.
                        adapter.setItems(items);
                    }

                }
            }
        });
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPullMore() {
        // A fresh list before the request makes a refresh replace the rows instead of appending to
        // them.
        items = new ArrayList<>();
        getData();
    }

    @Override
    public Boolean canAdd() {
        return false;
    }
}
