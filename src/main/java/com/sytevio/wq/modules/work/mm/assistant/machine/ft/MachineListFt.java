/*
 * Shows machines grouped by class as an expandable list, with at most one group open at a time.
 * getData asks the server for per-class machine sums for a project and fills the outer adapter.
 * Tapping a group toggles isOpenItem and fetches again; when the group at that position is bound,
 * it fills a five-column grid with its child machines. Tapping a machine opens the QR account
 * screen when a WorkerProject argument was given, and otherwise the machine edit screen. isFinish
 * selects which usage state is queried and is switched by checkFinishClickView and
 * checkOnClickView.
 */
package com.sytevio.wq.modules.work.mm.assistant.machine.ft;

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
import com.sytevio.wq.modules.work.mm.assistant.machine.MachineAddActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineClassData;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineData;
import com.sytevio.wq.modules.work.mm.checkaccount.data.CheckAccountData;
import com.sytevio.wq.modules.work.mm.machineaccount.MachineAccountQrSacnActivity;

import java.util.ArrayList;
import java.util.List;

public class MachineListFt extends BaseListFragment {

    /**
     * Host activity, whose title view is used for the right button.
     */
    private SharedDetailTitleActivity ctx;
    public FastAdapter<MachineClassData> adapter;
    public FastAdapter<MachineData> adapterMachine;
    private List<MachineClassData> items = new ArrayList<>();
    /**
     * Replaced by the open group's children each time that group is bound.
     */
    public List<MachineData> machineDatas = new ArrayList<>();
    /**
     * Project passed in the arguments; when null, pjId falls back to the worker project id and
     * machine taps open the edit screen.
     */
    public WorkerProject workerProject;
    /**
     * Adapter position of the expanded group, or -1 when none is open.
     */
    private int isOpenItem = -1;
    /**
     * Sent as isUse: false gives "1", true gives "2".
     */
    private boolean isFinish = false;
    /**
     * Defaults to "1", but once an arguments bundle exists it is overwritten by getString, which
     * returns null when the key is absent.
     */
    private String isSelf = "1"; // 是否自己的机械


    @Override
    public void initCustomView() {
        // Arguments are read before getData because pjId, isSelf and the tap target depend on
        // them.
        ctx = (SharedDetailTitleActivity) getActivity();
        if (getArguments() != null) {
            workerProject = (WorkerProject) getArguments().getSerializable("WorkerProject");
            isSelf = getArguments().getString("isSelf");
        }

        initTitle();
        machineAdapter();

        getData();
    }

    /**
     * These checks only hide the right button: it is hidden when isFinish is set or the user is
     * not a machine admin, and nothing here shows it again.
     */
    public void initTitle() {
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
            public void bindingData(BaseAdapterHelper helper, MachineClassData item, final int position) {
                if (item == null) {
                    return;
                }
                LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
                ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
                GridView mGrid = (GridView) helper.getView(R.id.mGridView);

                mGrid.setNumColumns(5);
                String nameStr = "";
                // A null type leaves the name empty, which hides the group title.
                if (item.getType() != null) {
                    nameStr = MachineClassData.typeEnum.valueOf(item.getType().intValue()).strName();
                }

                if (StrUtil.notEmptyOrNull(nameStr)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    // The sum is appended in parentheses when present; for example, a name with
                    // sum 3 shows as name(3).
                    if (item.getSum() != null) {
                        tvTitle.setText(nameStr + "(" + item.getSum() + ")");
                    } else {
                        tvTitle.setText(nameStr);
                    }
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                // Closed groups show the right-pointing arrow and only the group at isOpenItem
                // shows the down arrow and its grid.
                if (isOpenItem != -1) {
                    if (isOpenItem != position) {
                        arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    } else {
                        arrowImg.setImageResource(R.drawable.icon_fenlei_xia);
                    }
                    if (isOpenItem == position) {
                        mGrid.setVisibility(View.VISIBLE);
                        // A new grid adapter is built each time the open group is bound, with the
                        // tap behavior set on each cell.
                        adapterMachine = new FastAdapter<MachineData>(ctx, R.layout.mm_itemmachine) {
                            @Override
                            public void bindingData(BaseAdapterHelper helper, final MachineData item, int position) {
                                TextView machineTitle = (TextView) helper.getView(R.id.tvTitle);
                                LinearLayout llMachine = (LinearLayout) helper.getView(R.id.llMachine);

                                if (StrUtil.notEmptyOrNull(item.getNumber())) {
                                    machineTitle.setVisibility(View.VISIBLE);
                                    machineTitle.setText(item.getNumber() + "#");
                                } else {
                                    machineTitle.setVisibility(View.GONE);
                                }

                                machineTitle.setTextColor(ctx.getResources().getColor(R.color.main_color));
                                machineTitle.setBackgroundResource(R.drawable.ico_circle_gray);

                                llMachine.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A project argument sends the tap to the QR account
                                        // screen with a CheckAccountData built from the machine
                                        // and project title; otherwise the machine opens in edit
                                        // mode.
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
                                            startActivity(intent);
                                        }

                                    }
                                });
                            }
                        };
                        // An open group with no children gets an empty grid.
                        machineDatas = new ArrayList<MachineData>();
                        if (StrUtil.listNotNull(item.getMachineChild())) {
                            machineDatas = item.getMachineChild();
                        }
                        // All groups arrive in one response, so load-more stays off.
                        plListView.setmListLoadMore(false);
                        adapterMachine.setItems(machineDatas);
                        mGrid.setAdapter(adapterMachine);

                    } else {
                        mGrid.setVisibility(View.GONE);
                    }

                } else {
                    arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    mGrid.setVisibility(View.GONE);
                }

                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MachineClassData machineClassData = adapter.getItem(position);
                        if (machineClassData == null) {
                            return;
                        }
                        // Tapping the open group closes it; tapping any other group opens that one
                        // instead, closing the previous one.
                        if (position == isOpenItem) {
                            isOpenItem = -1 ;
                        } else {
                            isOpenItem = position;
                        }
                        // The list is fetched again rather than just redrawn, so opening a group
                        // also refreshes the counts.
                        getData();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    public void checkFinishClickView() {
        // isOpenItem is not reset here, so the same position stays expanded after switching.
        isFinish = true;
        getData();
        listView.setSelection(0);
    }

    public void checkOnClickView() {
        isFinish = false;
        getData();
        listView.setSelection(0);
    }

    public void getData() {
        // Cleared before the request; the adapter keeps its old rows until a successful response
        // arrives.
        items = new ArrayList<>();
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_SUM.order());
        // The passed project's id is used when it has one; otherwise the worker project id is
        // used.
        if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getPjId()))
            params.put("pjId", workerProject.getPjId());
        else
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());

        params.put("isUse", isFinish ? "2" : "1");
        params.put("isSelf", isSelf);
        // type is always sent as "1" from this screen.
        params.put("type", "1");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                // Only a successful result replaces the rows; a failure leaves the adapter showing
                // what it had.
                if (result.isSuccess()) {
                    List<MachineClassData> changeS = result.getDataArray(MachineClassData.class);
                    items = changeS;
                    plListView.setmListLoadMore(false);
                    adapter.setItems(items);
                }
            }
        });

    }

    /**
     * Nothing to do here, since getData returns every group in one response.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPullMore() {
        // Pull-to-refresh fetches again and keeps the current open group.
        getData();
    }

    @Override
    public Boolean canAdd() {
        return false;
    }

}
