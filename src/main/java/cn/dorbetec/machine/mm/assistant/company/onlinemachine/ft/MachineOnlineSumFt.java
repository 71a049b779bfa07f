/*
 * Lists equipment counts per machine type for a company; each type row can expand into per-project
 * counts, and tapping a project opens a details screen. initCustomView reads the isSelf argument,
 * adds a header, builds the row adapter and starts the request. getData fills the header from the
 * company name and total, and parses the machineList JSON into items. Only one row is expanded at
 * a time, tracked by isOpenItem, and a row tap rebinds the whole list so every row redraws its own
 * expanded or collapsed state. Pull-to-refresh repeats the same request; load-more is switched
 * off.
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
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.MachineSum;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.UsingEquipCompaySum;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.UsingEquipInfoSum;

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

public class MachineOnlineSumFt extends BaseListFragment {

    /**
     * The hosting activity, cast once; hosting this fragment in any other activity type throws
     * ClassCastException here. It is the context for inflating views and for starting the details
     * activity.
     */
    private SharedDetailTitleActivity ctx;
    private TextView tvTitle;
    public FastAdapter<UsingEquipInfoSum> adapter;

    public FastAdapter<MachineSum> adapterMachine;

    /**
     * Machine-type rows from the latest response; the row tap handler passes this same list back
     * to the adapter to force a rebind.
     */
    private List<UsingEquipInfoSum> items = new ArrayList<>();
    /**
     * Overwritten each time a row is bound while some row is expanded, so it holds the project
     * list of whichever row was bound last.
     */
    public List<MachineSum> machineDatas = new ArrayList<>();

    /**
     * Adapter position of the single expanded row, or -1 when every row is collapsed.
     */
    private int isOpenItem = -1;
    /**
     * Defaults to "1" when the fragment has no arguments; it is sent with the request and
     * forwarded to the details screen.
     */
    private String isSelf="1";

    @Override
    public void initCustomView() {

        // ctx and isSelf are set before the other steps because the header, the adapter and the
        // request all read them.
        ctx = (SharedDetailTitleActivity) getActivity();
        if (getArguments()!=null){
            isSelf=getArguments().getString("isSelf");
        }
        companyTitle();
        onLineAdapter();
        getData();
    }

    /**
     * The header is added before onLineAdapter calls setAdapter, because ListView on older Android
     * versions refuses headers added after an adapter is set.
     */
    private void companyTitle() {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View headView = inflater.inflate(R.layout.mm_machine_next_head,null);
        tvTitle = (TextView) headView.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        listView.addHeaderView(headView);
    }

    private void onLineAdapter() {
        adapter = new FastAdapter<UsingEquipInfoSum>(ctx,com.sytevio.wq.modules.work.R.layout.using_equip_next_item) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final UsingEquipInfoSum machineType, final int position) {
                LinearLayout llItem = helper.getView(R.id.llItem);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                ImageView arrowImg = helper.getView(R.id.arrowImg);
                ListListView mListView = helper.getView(R.id.mListView);
                if (machineType != null){
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(machineType.getMachineName()+"("+machineType.getSum()+")");
                }else{
                    tvTitle.setVisibility(View.GONE);
                }

                // When some row is expanded every row takes this branch, but only the matching
                // position shows its nested list and the down arrow. For example, with isOpenItem
                // 2, row 2 is open while rows 0, 1 and 3 show the right arrow with their lists
                // hidden.
                if (isOpenItem != -1){
                    arrowImg.setImageResource(isOpenItem == position  ? R.drawable.icon_fenlei_xia : R.drawable.icon_fenlei_you);
                    if (isOpenItem == position){
                        mListView.setVisibility(View.VISIBLE);
                    }else{
                        mListView.setVisibility(View.GONE);
                    }
                    // A fresh nested adapter is built on each bind and reuses the row layout, so
                    // its arrow is hidden because projects do not expand further.
                    adapterMachine = new FastAdapter<MachineSum>(ctx, com.sytevio.wq.modules.work.R.layout.using_equip_next_item) {
                        @Override
                        public void bindingData(BaseAdapterHelper helper, final MachineSum machineSum, int position) {
                            TextView tvTitle2 = helper.getView(R.id.tvTitle);
                            ImageView arrowImg2 = helper.getView(R.id.arrowImg);
                            arrowImg2.setVisibility(View.INVISIBLE);

                            // Projects without a name are hidden rather than shown as blank rows.
                            if (StrUtil.notEmptyOrNull(machineSum.getProjectName())) {
                                tvTitle2.setVisibility(View.VISIBLE);
                                if (StrUtil.notEmptyOrNull(machineSum.getProjectName())) {
                                    tvTitle2.setText(machineSum.getProjectName() + "（"+machineSum.getSum()+"）");
                                }else{
                                    tvTitle2.setText("");
                                }
                            }else{
                                tvTitle2.setVisibility(View.GONE);
                            }
                        }
                    };
                    mListView.setAdapter(adapterMachine);
                    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            MachineSum machineSum = (MachineSum) parent.getItemAtPosition(position);
                            if (machineSum == null){
                                return;
                            }
                            // The details screen gets the project id as a string, the enclosing
                            // row's type, a title whose prefix depends on whether isSelf is "1",
                            // the same "name（sum）" text shown in the row, and isSelf itself.
                            Intent intent = new Intent(ctx,MachineOnlineDetailsActivity.class);
                            MachineDetailsInfo detailsInfo = new MachineDetailsInfo();
                            detailsInfo.setPjId(""+machineSum.getPjId());
                            if (machineType != null){
                                detailsInfo.setType(machineType.getType()+"");
                            }
                            if (machineType != null){
                                if (isSelf.equals("1")){
                                    detailsInfo.setTitle("自有-"+machineType.getMachineName());
                                }else{
                                    detailsInfo.setTitle("租赁-"+machineType.getMachineName());
                                }

                            }
                            detailsInfo.setContent(machineSum.getProjectName() + "（"+machineSum.getSum()+"）");
                            detailsInfo.setIsSelf(isSelf);
                            intent.putExtra("MachineDetailsInfo",detailsInfo);
                            ctx.startActivity(intent);
                        }
                    });

                    // Parsed again from the row's machineProjectList JSON on every bind; a missing
                    // or empty string leaves the nested adapter without items.
                    machineDatas = new ArrayList<>();
                    if (machineType != null){
                        if (StrUtil.notEmptyOrNull(machineType.getMachineProjectList())){
                            machineDatas = JSON.parseArray(machineType.getMachineProjectList(),MachineSum.class);
                        }
                        if (StrUtil.listNotNull(machineDatas)){
                            adapterMachine.setItems(machineDatas);
                        }
                    }

                    plListView.setmListLoadMore(false);
                    mListView.setAdapter(adapterMachine);
                }else{
                    arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    mListView.setVisibility(View.GONE);
                }

                // Tapping the open row collapses it, and tapping any other row opens that one and
                // closes the previous. For example, -1 becomes 1 after tapping row 1, and goes
                // back to -1 on a second tap. The handler uses the position captured at bind time.
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UsingEquipInfoSum machineType = adapter.getItem(position);
                        if (machineType == null){
                            return;
                        }

                        if (position == isOpenItem){
                            isOpenItem = -1;
                        }else{
                            isOpenItem = position;
                        }
                        // Setting the unchanged list makes the adapter redraw every row against
                        // the new isOpenItem.
                        adapter.setItems(items);
                    }
                });
            }
        };
        // Load-more stays off because each request returns the whole list.
        listView.setAdapter(adapter);
        plListView.setmListLoadMore(false);
    }

    public void getData() {
        WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.USING_EQUIP_TITAL.order());
        params.put("isSelf",isSelf);

        // loadComplete runs before the success check, so the refresh indicator also ends on
        // failure.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                if (!result.isSuccess()) {
                    return;
                }
                // The title joins the company name and the total in full-width parentheses, e.g.
                // name "A" with sum 12 gives "A（12）"; when both are missing the header text is
                // hidden.
                UsingEquipCompaySum usingData = result.getDataObject(UsingEquipCompaySum.class);
                if (usingData != null){
                    StringBuilder titleTex = new StringBuilder();
                    if (StrUtil.notEmptyOrNull(usingData.getCompanyName())){
                        String compName = usingData.getCompanyName();
                        titleTex.append(compName);
                    }

                    if (usingData.getSum() != null){
                        titleTex.append("（"+usingData.getSum()+"）");
                    }

                    if (StrUtil.notEmptyOrNull(titleTex.toString())){
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(titleTex);
                    }else{
                        tvTitle.setVisibility(View.GONE);
                    }

                    // items changes only when machineList is non-empty; otherwise the rows from
                    // the previous load stay.
                    if (StrUtil.notEmptyOrNull(usingData.getMachineList())){
                        items = JSON.parseArray(usingData.getMachineList(),UsingEquipInfoSum.class);
                        adapter.setItems(items);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * A pull repeats the full request, replacing the header text and the rows.
     */
    @Override
    public void onPullMore() {
        getData();
    }

    @Override
    public Boolean canAdd() {
        return null;
    }
}
