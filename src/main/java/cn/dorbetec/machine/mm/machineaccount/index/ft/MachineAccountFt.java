/*
 * Shows one machine's ledger nodes as a paged list, with a horizontal strip of machines in a
 * header for choosing which machine's nodes to show. initCustomView builds the headers and the row
 * adapter. In the normal case it calls getMachineData, which selects the first machine and calls
 * getData. Inside MachineAccountQrSacnActivity it instead takes the machine from that activity's
 * checkAccountData, loads the nodes directly, and in check-list mode also loads the latest check
 * opinions. The click handlers, pull callbacks and server callbacks all share machineId,
 * pageIndex, items and bTopProgress, so these must be set before getData is called. A long press
 * deletes a node after a confirm dialog, and only when ConstructionConfig.isMMAdmin is true.
 */
package cn.dorbetec.machine.mm.machineaccount.index.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity;
import cn.dorbetec.machine.mm.checkaccount.CheckAllListActivity;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountIndexActivity;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;
import cn.dorbetec.machine.mm.machineaccount.index.adapter.MachineAdapter;
import cn.dorbetec.machine.mm.machineaccount.index.data.MachineAccountListParams;
import cn.dorbetec.machine.mm.machineaccount.index.data.NodeReply;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;
import com.sytevio.wq.modules.work.view.MyHorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 台账列表
 */
public class MachineAccountFt extends BaseListFragment {

    /**
     * Hosting activity, cast in initCustomView; used as the context for views and intents and for
     * its title progress bar.
     */
    private SharedDetailTitleActivity ctx;
    public FastAdapter<NodeData> adapter;
    /**
     * Rows of the current machine; getData replaces it with a new list when page 1 arrives and
     * appends to it for later pages.
     */
    private List<NodeData> items = new ArrayList<NodeData>();
    /**
     * Machines shown in the horizontal strip; getMachineData replaces it with each server result.
     */
    public List<MachineData> machineDatas = new ArrayList<MachineData>();
    /**
     * Machine class code, overridden from the fragment arguments; TSJ hides the machine strip and
     * makes pull and load-more finish without a request.
     */
    private int type = MachineClassData.typeEnum.QZJ.value();
    /**
     * When true, getData shows the title progress bar; the pull callbacks set it false for one
     * request, and getData sets it back to true.
     */
    private boolean bTopProgress = true;//是不是顶部刷新
    /**
     * 1-based page number sent as "page"; it is rolled back by one when a later page fails.
     */
    public int pageIndex = 1;
    private MyHorizontalListView myHorizontalListView;
    public MachineAdapter machineListAdapter;
    /**
     * An empty value means no machine is selected, and getData then only ends the loading state.
     */
    public String machineId = "";
    /**
     * The selected machine's id, number and isSelf, refreshed whenever a machine is selected in
     * the strip or picked first by getMachineData.
     */
    public String standMachineId;
    public String standNumber;
    public String standIsSelf;
    private LinearLayout llMachineDetails;
    /**
     * Check-opinion header; it is inflated only in QR-scan check-list mode, and getOpinionData's
     * callback reads it.
     */
    View mViewHead2;
    public FastAdapter<MachineData> adapterMachine;
    CheckAccountData checkAccountData;

    @Override
    public void initCustomView() {
        // Throws ClassCastException if the host activity is not a SharedDetailTitleActivity.
        this.ctx = (SharedDetailTitleActivity) getActivity();
        ctx.getIntent().getExtras();
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so the field default survives only
            // when there are no arguments at all.
            type = getArguments().getInt("type");
        }
        initTitle();

        View mViewHead = LayoutInflater.from(ctx).inflate(R.layout.mm_machineaccountlist_head, null);
        myHorizontalListView = (MyHorizontalListView) mViewHead.findViewById(R.id.myHorizontalListView);
        llMachineDetails = (LinearLayout) mViewHead.findViewById(R.id.llMachineDetails);
        machineListAdapter = (MachineAdapter) myHorizontalListView.getAdapter();
        // A new MachineAdapter and the strip's click listener are attached only when the strip has
        // no adapter yet.
        if (machineListAdapter == null) {
            machineListAdapter = new MachineAdapter(ctx);
            myHorizontalListView.setAdapter(machineListAdapter);
            myHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MachineData machineData = (MachineData) parent.getItemAtPosition(position);
                    if (machineData != null) {
                        // The new machine and page 1 are set before getData, so the request
                        // targets the new machine's first page; getData's staleness check then
                        // drops replies still pending for the old machine.
                        machineId = machineData.getMachineId();
                        // Publishes the selection in the static ConstructionConfig.gMachineId.
                        ConstructionConfig.gMachineId = machineId;
                        machineListAdapter.setMachineId(machineId);
                        pageIndex = 1;
                        getData();
                        // Hands the list back to the adapter after setMachineId changed its
                        // selected id.
                        machineListAdapter.setItems(machineDatas);
                        standMachineId = machineId;
                        standNumber = machineData.getNumber();
                        // isSelf is turned into a String by concatenation.
                        standIsSelf = "" + machineData.getIsSelf();

                    }
                }
            });
        }
        llMachineDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MachineAddActivity in edit mode for the current machineId, which is ""
                // while no machine is selected.
                Intent intent = new Intent(ctx, MachineAddActivity.class);
                intent.putExtra("machineId", machineId);
                intent.putExtra("isEdit", true);
                startActivity(intent);
            }
        });

        if (mViewHead != null) {
            // The machine strip is added only for non-TSJ types outside the QR-scan host; the
            // QR-scan host gets the summary header further down instead.
            if (type != MachineClassData.typeEnum.TSJ.value() && !((ctx instanceof MachineAccountQrSacnActivity))) {
                headerView.setVisibility(View.VISIBLE);
                headerView.addView(mViewHead);
            }

        }

        adapter = new FastAdapter<NodeData>(ctx, R.layout.mm_machineaccountlist) {

            @Override
            public void bindingData(BaseAdapterHelper helper, NodeData item, int position) {
                if (item == null) {
                    return;
                }
                CommonImageView ivIcon = (CommonImageView) helper.getView(R.id.ivIcon);
                TextView tvReusedTitle = (TextView) helper.getView(R.id.tv_reused_title);
                TextView tvReusedContent = (TextView) helper.getView(R.id.tv_reused_content);
                TextView tvDate = (TextView) helper.getView(R.id.tvDate);
                TextView tvYear = (TextView) helper.getView(R.id.tvYear);
                TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
                ImageView iv_dou = (ImageView) helper.getView(R.id.iv_dou);
                View v_b_line = (View) helper.getView(R.id.v_b_line);

                // Year and month-day are formatted separately, and each view is hidden when its
                // string is empty.
                if (item.getDate() != null) {
                    String timeYear = TimeUtils.getDateYear(item.getDate());
                    String timeString = TimeUtils.getTimeM_D(item.getDate().toString());
                    if (StrUtil.notEmptyOrNull(timeYear)) {
                        tvYear.setVisibility(View.VISIBLE);
                        tvYear.setText(timeYear);
                    } else {
                        tvYear.setVisibility(View.GONE);
                    }
                    if (StrUtil.notEmptyOrNull(timeString)) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(timeString);
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }
                }
                if (StrUtil.notEmptyOrNull(item.getNodeName())) {
                    tvReusedTitle.setVisibility(View.VISIBLE);
                    tvReusedTitle.setText(item.getNodeName());
                } else {
                    tvReusedTitle.setVisibility(View.GONE);
                }

                // The marker image is shown only when readed equals enumIsReadType.YES; a null
                // value hides it.
                if (item.getReaded() != null && item.getReaded() == NodeData.enumIsReadType.YES.value()) {
                    iv_dou.setVisibility(View.VISIBLE);
                } else {
                    iv_dou.setVisibility(View.GONE);
                }

                if (item.getNodeType() != null) {
                    // The node type code is mapped to its enum icon; an icon of 0 leaves the view
                    // unchanged, and a null type falls back to the people icon.
                    int imgRes = NodeData.enumType.valueOf(item.getNodeType()).imgRes();
                    if (imgRes != 0)
                        ivIcon.setImageResource(imgRes);
                } else {
                    ivIcon.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }

            }
        };

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NodeData item = (NodeData) parent.getItemAtPosition(position);
                if (item != null) {
                    // 转到节点详情或新增节点, 判断是详情还是新增
                    MachineAccountIndexActivity.toNodeDetailsOrAdd(ctx, item, type);
                }
            }
        });

        // Always returns true, which consumes the long press; non-admins simply get no action.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                NodeData node = (NodeData) parent.getItemAtPosition(position);
                if (node != null) {
                    if (!ConstructionConfig.isMMAdmin)
                        return true;
                    deleteConfirm(node);
                }
                return true;
            }
        });
        // 扫一扫
        if (ctx instanceof MachineAccountQrSacnActivity) {

            // Summary data from the scan activity; when it is null, no summary text is set and
            // machineId keeps its current value.
            checkAccountData = ((MachineAccountQrSacnActivity) ctx).checkAccountData;

            View mViewHead3 = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
            TextView tvSum = (TextView) mViewHead3.findViewById(R.id.tvSum);
            RelativeLayout rlBase = (RelativeLayout) mViewHead3.findViewById(R.id.rlBase);
            rlBase.setBackgroundColor(ctx.getResources().getColor(R.color.white));

            if (mViewHead3 != null) {
                headerView.setVisibility(View.VISIBLE);
                headerView.addView(mViewHead3);
            }
            // The summary joins the project name, type name and number, each with a trailing space
            // and the number followed by "#". For example, project "A", type "B" and number "3"
            // give "A B 3# ". If every part is empty, the whole header is hidden.
            StringBuilder builder = new StringBuilder();

            if (checkAccountData != null) {
                if (StrUtil.notEmptyOrNull(checkAccountData.getProjectName())) {
                    builder.append(checkAccountData.getProjectName()).append(" ");
                }
                String typeString = "";
                if (checkAccountData.getType() != null) {
                    // Converts the stored type code to its enum to get the display name;
                    // typeString stays "" when the code is null.
                    MachineClassData.typeEnum type = MachineClassData.typeEnum.valueOf(checkAccountData.getType());
                    typeString = type.strName();
                }

                if (StrUtil.notEmptyOrNull(typeString)) {
                    builder.append(typeString).append(" ");
                }

                if (StrUtil.notEmptyOrNull(checkAccountData.getNumber())) {
                    builder.append(checkAccountData.getNumber()).append("# ");
                }

                if (StrUtil.notEmptyOrNull(builder.toString())) {
                    tvSum.setText(builder.toString());
                } else {
                    headerView.setVisibility(View.GONE);
                }

                if (StrUtil.notEmptyOrNull(checkAccountData.getMachineId())) {
                    // Without a machine id here, machineId stays "" and the getData call below
                    // returns without a request.
                    machineId = checkAccountData.getMachineId();
                }
            }

            // Check-list mode retitles the screen, adds the opinion header hidden, and fetches
            // opinions; the header becomes visible only if opinions come back.
            if (checkAccountData != null && checkAccountData.isChekList()) {
                ((MachineAccountQrSacnActivity) ctx).sharedTitleView.initTopBanner("检查记录");
                mViewHead2 = LayoutInflater.from(ctx).inflate(R.layout.mm_head_checkacoount, null);

                if (mViewHead2 != null) {
                    mViewHead2.setVisibility(View.GONE);
                    headerView.setVisibility(View.VISIBLE);
                    headerView.addView(mViewHead2);
                }
                // getOpinionData reads machineId, so it must run after machineId is taken from
                // checkAccountData above.
                getOpinionData();
            }
            // In QR-scan mode the rows are loaded directly, without the machine-list request.
            pageIndex = 1;
            getData();
        } else {
            getMachineData();
        }
    }


    /**
     * Any dialog button dismisses the dialog, but only the positive button starts the delete.
     */
    private void deleteConfirm(final NodeData item) {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deletePost(item);
                }

                dialog.dismiss();
            }
        };

        DialogUtil.initCommonDialog(ctx, clickListener, "确定要删除吗?").show();
    }

    /**
     * Sends NODE_DELETE with sourceId and machineId, each only when non-empty. On success,
     * List.remove(Object) drops the first item equal to the node and the adapter is rebound. A
     * failure changes nothing on screen.
     */
    private void deletePost(final NodeData item) {
        MachineAccountListParams param = new MachineAccountListParams(ConstructionRequestType.NODE_DELETE.order());
        if (StrUtil.notEmptyOrNull(item.getSourceId())) {
            param.put("sourceId", item.getSourceId());
        }
        if (StrUtil.notEmptyOrNull(item.getMachineId())) {
            param.setMachineId(item.getMachineId());
        }
        UserService.getDataFromServer(param, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除节点成功~");
                    items.remove(item);
                    adapter.setItems(items);
                }
            }
        });
    }


    /**
     * Requests CHECK_ACCOUNT_OPINION for machineId with isNotAll "1" and fills the opinion header
     * from the first two replies. The callback dereferences mViewHead2, so this must only be
     * called after that header has been inflated.
     */
    public void getOpinionData() {
        MachineAccountListParams param = new MachineAccountListParams(ConstructionRequestType.CHECK_ACCOUNT_OPINION.order());
        if (StrUtil.notEmptyOrNull(machineId)) {
            param.put("machineId", machineId);
        }
        param.put("isNotAll", "1");
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();

                if (result.isSuccess()) {
                    List<NodeReply> nodeReplyData = result.getDataArray(NodeReply.class);
                    TextView tvTitle1 = (TextView) mViewHead2.findViewById(R.id.tvTitle1);
                    TextView tvTitle2 = (TextView) mViewHead2.findViewById(R.id.tvTitle2);
                    final LinearLayout llBase1 = (LinearLayout) mViewHead2.findViewById(R.id.llBase1);
                    final LinearLayout llBase2 = (LinearLayout) mViewHead2.findViewById(R.id.llBase2);
                    RelativeLayout rlCell = (RelativeLayout) mViewHead2.findViewById(R.id.rlCell);
                    // Tapping the opinion row opens CheckAllListActivity with the same
                    // checkAccountData.
                    rlCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ctx, CheckAllListActivity.class);
                            intent.putExtra("checkAccountData", checkAccountData);
                            ctx.startActivity(intent);
                        }
                    });
                    if (StrUtil.listNotNull(nodeReplyData)) {
                        mViewHead2.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder();
                        StringBuilder builder2 = new StringBuilder();
                        // Each line reads date, four spaces, the member name followed by "检查了",
                        // then the node name in curly quotes. Missing parts are skipped; for
                        // example, member "M" and node "N" with no date give "M检查了“N”".
                        NodeReply nodeReplyData0 = nodeReplyData.get(0);

                        if (nodeReplyData0 != null) {

                            if (nodeReplyData0.getGmtCreate() != null) {
                                builder.append(TimeUtils.getDateYMDFromLong(nodeReplyData0.getGmtCreate())).append("    ");
                            }

                            if (StrUtil.notEmptyOrNull(nodeReplyData0.getMemberName())) {
                                builder.append(nodeReplyData0.getMemberName()).append("检查了");
                            }

                            if (StrUtil.notEmptyOrNull(nodeReplyData0.getNodeName())) {
                                builder.append("“").append(nodeReplyData0.getNodeName()).append("”");
                            }
                        }
                        // With one reply only the first row is shown; with two or more, the second
                        // row takes element 1 and any further replies are ignored.
                        if (nodeReplyData.size() == 1) {
                            if (StrUtil.notEmptyOrNull(builder.toString())) {
                                tvTitle1.setText(builder.toString());
                            }
                            llBase1.setVisibility(View.VISIBLE);
                            llBase2.setVisibility(View.GONE);
                        } else {
                            if (StrUtil.notEmptyOrNull(builder.toString())) {
                                tvTitle1.setText(builder.toString());
                            }
                            NodeReply nodeReplyData1 = nodeReplyData.get(1);
                            if (nodeReplyData1 != null) {
                                if (nodeReplyData1.getGmtCreate() != null) {
                                    builder2.append(TimeUtils.getDateYMDFromLong(nodeReplyData1.getGmtCreate())).append("    ");
                                }
                                if (StrUtil.notEmptyOrNull(nodeReplyData1.getMemberName())) {
                                    builder2.append(nodeReplyData1.getMemberName()).append("检查了");
                                }
                                if (StrUtil.notEmptyOrNull(nodeReplyData1.getNodeName())) {
                                    builder2.append("“").append(nodeReplyData1.getNodeName()).append("”");
                                }
                            }
                            if (StrUtil.notEmptyOrNull(builder2.toString())) {
                                tvTitle2.setText(builder2.toString());
                            }
                            llBase1.setVisibility(View.VISIBLE);
                            llBase2.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // An empty reply list keeps the header hidden; a failed request leaves it
                        // as it was.
                        mViewHead2.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void getData() {

        // With no machine, loadComplete still runs so that a pending refresh indicator stops.
        if (StrUtil.isEmptyOrNull(machineId)) {
            loadComplete();
            return;
        }
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;//默认顶部请求

        MachineAccountListParams param = new MachineAccountListParams(ConstructionRequestType.MACHINE_ACCOUNT_LIST.order());
        param.put("page", String.valueOf(pageIndex));
        if (StrUtil.notEmptyOrNull(machineId)) {
            param.setMachineId(machineId);
        }
        // Page and machine are captured at send time, so a dropped stale reply skips loadComplete
        // and leaves items untouched.
        final int reqPage = pageIndex;
        final String reqMachineId = machineId;
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A response for a page or machine that is no longer current is ignored.
                if (reqPage != pageIndex || !reqMachineId.equals(machineId)) {
                    return;
                }
                loadComplete();
                if (result.isSuccess()) {
                    // Page 1 starts a fresh list so the rows of an earlier machine or refresh
                    // disappear; later pages append.
                    if (pageIndex == 1) {
                        items = new ArrayList<NodeData>();
                    }
                    List<NodeData> data = result.getDataArray(NodeData.class);

                    // A non-empty page keeps load-more enabled and an empty page disables it; an
                    // empty page 1 shows an empty list.
                    if (StrUtil.listNotNull(data)) {
                        plListView.setmListLoadMore(true);
                        items.addAll(data);
                    } else {
                        plListView.setmListLoadMore(false);
                    }

                    adapter.setItems(items);
                } else if (pageIndex > 1) {
                    // Rolls the page back so the next load-more retries it; for example, page 3
                    // fails, pageIndex returns to 2, and the next onLoadMore asks for 3 again.
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Requests the machines of this fragment's type. On success it selects the first machine and
     * loads its rows from page 1; an empty result clears machineId and hides the header.
     */
    public void getMachineData() {
        machineDatas = new ArrayList<MachineData>();

        MachineAccountListParams param = new MachineAccountListParams(ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order());
        param.setType(String.valueOf(type));
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                if (result.isSuccess()) {

                    machineDatas = result.getDataArray(MachineData.class);
                    if (StrUtil.listNotNull(machineDatas)) {
                        machineId = machineDatas.get(0).getMachineId();
                        ConstructionConfig.gMachineId = machineId;
                        machineListAdapter.setMachineId(machineId);
                        pageIndex = 1;
                        getData();
                    } else {
                        // With no machines, machineId becomes "" so later getData calls return
                        // without a request.
                        machineId = "";
                        headerView.setVisibility(View.GONE);
                    }

                    machineListAdapter.setItems(machineDatas);

                    // The stand fields mirror the first machine, matching the automatic selection
                    // above.
                    if (machineDatas.size() > 0) {
                        standMachineId = machineId;
                        standNumber = machineDatas.get(0).getNumber();
                        standIsSelf = machineDatas.get(0).getIsSelf() + "";
                    }
                }
            }
        });
    }

    /**
     * Empty hook called at the start of initCustomView, before any header is built.
     */
    public void initTitle() {

    }

    @Override
    public Boolean canAdd() {
        return false;
    }

    /**
     * Reloads from page 1 without the title progress bar; for TSJ it only ends the loading state.
     */
    @Override
    public void onPullMore() {
        bTopProgress = false;
        pageIndex = 1;
        if (type == MachineClassData.typeEnum.TSJ.value()) {
            loadComplete();
        } else {
            getData();
        }

    }

    /**
     * Advances the page only when rows are already loaded; with no rows nothing happens and
     * loadComplete is not called. For TSJ the page still advances but no request is sent.
     */
    @Override
    public void onLoadMore() {
        bTopProgress = false;
        if (StrUtil.listNotNull(items)) {
            pageIndex++;
            if (type == MachineClassData.typeEnum.TSJ.value()) {
                loadComplete();
            } else {
                getData();
            }
        }
    }
}
