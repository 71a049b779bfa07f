/*
 * Shows the project's machines grouped by category: getData asks the server for the MACHINE_SUM
 * summary and hands the result to a list adapter whose rows show each category name and count.
 * Tapping a row expands it into a five-column grid of that category's machines, with at most one
 * row open at a time as tracked by isOpenItem; each toggle refetches the whole list and rebinds
 * it. Tapping a machine opens the QR account view when a project was passed in, otherwise the
 * machine editor. The in-use switch, pull-to-refresh and the host's refresh event all go through
 * getData.
 */
package cn.dorbetec.machine.mm.assistant.machine.ft;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：设备分类列表界面
 */

public class MachineListFt extends BaseListFragment {

    private SharedDetailTitleActivity ctx;
    private List<MachineClassData> items = new ArrayList<MachineClassData>();
    public FastAdapter<MachineClassData> adapter;
    public FastAdapter<MachineData> adapterMachine;
    public List<MachineData> machineDatas = new ArrayList<MachineData>();
    /**
     * Adapter position of the expanded category, or -1 when every row is collapsed; being a
     * position, it refers to whatever row sits at that index after a reload.
     */
    private int isOpenItem = -1;
    /**
     * Sent to the server as isUse: "1" when false, "2" when true.
     */
    private boolean isFinish = false;   //false在用设备，true不在用

    public WorkerProject workerProject;
    /**
     * Replaced in initCustomView whenever arguments exist; getString returns null for a missing
     * "isSelf" key, so this "1" default only survives when the fragment has no arguments at all.
     */
    private String isSelf = "1";    //是否是我的设备(1:是，2:不是)


    @Override
    public void initCustomView() {
        // The host must be a SharedDetailTitleActivity because the title bar's right button is
        // reached through it; any other host fails here with a ClassCastException.
        ctx = (SharedDetailTitleActivity) getActivity();
        if(getArguments() != null){
            workerProject = (WorkerProject) getArguments().getSerializable("WorkerProject");
            this.isSelf = getArguments().getString("isSelf");
        }
        initTitle();
        // The adapter must exist before getData runs, because the server callback calls
        // adapter.setItems.
        machineAdapter();
        getData();
    }

    public void initTitle() {
        // Either condition hides the add button: the out-of-use listing, or a user who is not an
        // MM admin.
        if (isFinish) {
            ViewUtils.hideView(ctx.sharedTitleView.getButtonRight());
        }
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(ctx.sharedTitleView.getButtonRight());
        }
    }

    private void machineAdapter() {
        adapter = new FastAdapter<MachineClassData>(ctx, R.layout.mm_itemlist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final MachineClassData item,
                                    final int position) {
                if (item == null) {
                    return;
                }
                LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
                ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
                GridView gridView = (GridView) helper.getView(R.id.mGridView);
                gridView.setNumColumns(5);

                // 类型描述
                String name = "";
                if (item.getType() != null) {
                    // The numeric type is mapped to a display name through
                    // MachineClassData.typeEnum; a null type leaves the name empty, which hides
                    // the title below.
                    name = MachineClassData.typeEnum.valueOf(item.getType().intValue()).strName();
                }

                if (StrUtil.notEmptyOrNull(name)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    if (item.getSum() != null) {
                        // For example a category whose name is "Crane" with sum 3 shows as
                        // "Crane(3)"; a null sum shows the name alone.
                        tvTitle.setText(name + "(" + item.getSum() + ")");
                    } else {
                        tvTitle.setText(name);
                    }
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                // Arrow and grid state are set on every bind from isOpenItem alone, so a reused
                // row view never keeps another row's expanded grid.
                if (isOpenItem != -1) {

                    arrowImg.setImageResource(isOpenItem != position ? R.drawable
                            .icon_fenlei_you : R.drawable.icon_fenlei_xia);
                    if (isOpenItem == position) {
                        gridView.setVisibility(View.VISIBLE);

                        // The open row gets a fresh machine adapter on every bind, filled from
                        // that category's child list.
                        adapterMachine = new FastAdapter<MachineData>(ctx, R.layout.mm_itemmachine) {
                            @Override
                            public void bindingData(BaseAdapterHelper helper, final MachineData item, int position) {
                                TextView tvNumber = (TextView) helper.getView(R.id.tvTitle);
                                LinearLayout llMachine = (LinearLayout) helper.getView(R.id.llMachine);
                                if (StrUtil.notEmptyOrNull(item.getNumber())) {
                                    tvNumber.setVisibility(View.VISIBLE);
                                    tvNumber.setText(item.getNumber() + "#");
                                } else {
                                    tvNumber.setVisibility(View.GONE);
                                }
                                tvNumber.setTextColor(ctx.getResources().getColor(R.color.main_color));
                                tvNumber.setBackgroundResource(R.drawable.ico_circle_gray);

                                llMachine.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // With a project, the machine opens in the QR account
                                        // screen as a check-list entry carrying its id, type,
                                        // number and the project title; without one it opens in
                                        // MachineAddActivity for editing.
                                        if (workerProject != null) {
                                            Intent intent = new Intent(ctx, MachineAccountQrSacnActivity.class);
                                            CheckAccountData checkAccountData = new CheckAccountData();
                                            checkAccountData.setMachineId(item.getMachineId());
                                            checkAccountData.setType(item.getType());
                                            checkAccountData.setNumber(item.getNumber());
                                            checkAccountData.setProjectName(workerProject.getTitle());
                                            checkAccountData.setChekList(true);
                                            intent.putExtra("checkAccountData", checkAccountData);
                                            ctx.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(ctx, MachineAddActivity.class);
                                            intent.putExtra("machineId", item.getMachineId());
                                            intent.putExtra("isEdit", true);
                                            MachineListFt.this.startActivity(intent);
                                        }

                                    }
                                });
                            }
                        };

                        // The grid always receives a list, empty when the category has no
                        // machines.
                        machineDatas = new ArrayList<MachineData>();
                        if (StrUtil.listNotNull(item.getMachineChild())) {
                            machineDatas = item.getMachineChild();
                        }
                        // getData sends no paging parameters, so load-more is kept off.
                        plListView.setmListLoadMore(false);
                        adapterMachine.setItems(machineDatas);
                        gridView.setAdapter(adapterMachine);
                    } else {
                        gridView.setVisibility(View.GONE);
                    }
                } else {
                    arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    gridView.setVisibility(View.GONE);
                }

                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is looked up again at click time, and the click is dropped if
                        // nothing sits at that position any more.
                        MachineClassData data = adapter.getItem(position);
                        if (data == null) {
                            return;
                        }
                        // 再次点击已展开的分类则收起
                        if (position == isOpenItem) {
                            isOpenItem = -1;
                        } else {
                            isOpenItem = position;
                        }
                        // The list is fetched again and rebound with the new isOpenItem; for
                        // example tapping row 2 while row 0 is open sets isOpenItem to 2,
                        // collapsing row 0 and expanding row 2.
                        getData();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * 不在用设备
     */
    public void checkFinishClickView() {
        isFinish = true;
        getData();
        // Scrolls to the top at once, before the new data arrives; isOpenItem keeps its value
        // across the switch.
        listView.setSelection(0);
    }

    /**
     * 在用设备
     */
    public void checkOnClickView() {
        isFinish = false;
        getData();
        // Same flow as checkFinishClickView, but back to machines in use.
        listView.setSelection(0);
    }


    public void getData() {
        // The field is reset at once, but the adapter keeps showing the old rows until a
        // successful response replaces them; a failed request leaves them on screen.
        items = new ArrayList<MachineClassData>();

        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_SUM.order());
        // The passed-in project wins when it has a non-empty pjId; otherwise the worker's current
        // project id is used.
        if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getPjId())) {
            params.put("pjId", workerProject.getPjId());
        } else {
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        params.put("isUse", !isFinish ? "1" : "2");
        params.put("isSelf",isSelf);//是不是我的设备列表
        params.put("type", "1");


        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Called for every response, successful or not, before the data is looked at.
                loadComplete();
                if (result.isSuccess()) {
                    items = result.getDataArray(MachineClassData.class);
                    plListView.setmListLoadMore(false);
                    adapter.setItems(items);
                }
            }
        });
    }


    @Override
    public Boolean canAdd() {
        return false;
    }

    @Override
    public void onPullMore() {
        // Pull-to-refresh reloads the complete category list rather than appending.
        getData();
    }


    @Override
    public void onLoadMore() {

    }
}
