/*
 * Shows a machine ledger screen: a grid of machines of one machine type, and below it a paged list
 * of ledger nodes for the machine picked in the grid. getMachineData fetches the machines for
 * type, picks the first, and calls getData with pageIndex 1. Later changes also lead back to
 * getData through the shared machineId and pageIndex: a grid tap, a new type, pull-to-refresh, or
 * reaching the bottom of the ScrollView. When hosted by MachineAccountQrSacnActivity, the machine
 * comes from that activity's checkAccountData instead, a summary header is shown, and nodes load
 * at once. Tapping a node, or a node type in the add dialog, opens its screen through
 * toNodeDetailsOrAdd; admins can long-press a node to delete it.
 */
package cn.dorbetec.machine.mm.machineaccount.index.ft;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity;
import cn.dorbetec.machine.mm.assistant.machine.data.MachineEnumData;
import cn.dorbetec.machine.mm.checkaccount.CheckAllListActivity;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;
import cn.dorbetec.machine.mm.machineaccount.acceptance.AcceptanceActivity;
import cn.dorbetec.machine.mm.machineaccount.addnodes.AddNodesActivity;
import cn.dorbetec.machine.mm.machineaccount.beforedisclosure.BeforeDisclosureActivity;
import cn.dorbetec.machine.mm.machineaccount.bill.BillActivity;
import cn.dorbetec.machine.mm.machineaccount.contract.ContractAddActivity;
import cn.dorbetec.machine.mm.machineaccount.disclosure.DisclosureActivity;
import cn.dorbetec.machine.mm.machineaccount.dismantle.DismantleReviewActivity;
import cn.dorbetec.machine.mm.machineaccount.enterplan.EnterPlanActivity;
import cn.dorbetec.machine.mm.machineaccount.exit.ExitSiteActivity;
import cn.dorbetec.machine.mm.machineaccount.index.adapter.MachineAdapter;
import cn.dorbetec.machine.mm.machineaccount.index.adapter.MyGridAdapter;
import cn.dorbetec.machine.mm.machineaccount.index.data.MachineAccountListParams;
import cn.dorbetec.machine.mm.machineaccount.index.data.NodeReply;
import cn.dorbetec.machine.mm.machineaccount.inform.InformActivity;
import cn.dorbetec.machine.mm.machineaccount.inspect.CycleActivity;
import cn.dorbetec.machine.mm.machineaccount.inspect.RegularActivity;
import cn.dorbetec.machine.mm.machineaccount.maintain.MaintainActivity;
import cn.dorbetec.machine.mm.machineaccount.measure.MeasureActivity;
import cn.dorbetec.machine.mm.machineaccount.peasonTeach.PersonTeachActivity;
import cn.dorbetec.machine.mm.machineaccount.review.InstallReviewActivity;
import cn.dorbetec.machine.mm.machineaccount.specialplan.SpecialPlanActivity;
import cn.dorbetec.machine.mm.machineaccount.useregister.UseRegisterActivity;
import cn.dorbetec.machine.mm.machineaccount.wall.WallActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械台账内部列表
 */
public class MachineAccountBookFt extends BaseListFragment {
    /**
     * Node list adapter; its rows are replaced from items after every load and every delete.
     */
    public FastAdapter<NodeData> adapter;
    private SharedDetailTitleActivity ctx;
    /**
     * Nodes gathered across pages: getData swaps in a new list for page 1 and appends for later
     * pages.
     */
    private List<NodeData> items = new ArrayList<>();
    public MachineAdapter machineListAdapter;
    /**
     * All machines of the current type, replaced on each getMachineData reply; shown when the grid
     * is expanded.
     */
    public List<MachineData> machineDatas = new ArrayList<>();
    /**
     * Holds the first eight entries of machineDatas and is shown while the grid is collapsed. With
     * 12 machines it holds 8, while the counter still reads 12.
     */
    private List<MachineData> machineDatas8 = new ArrayList<>();
    /**
     * When true, getData shows the title progress bar. getData then sets it back to true, so a
     * false from onPullMore or onLoadMore hides the bar for one request only.
     */
    private boolean bTopProgress = true;
    /**
     * 1-based page that getData asks for. It is set to 1 for a fresh load, raised by onLoadMore,
     * and lowered again when a later page fails.
     */
    public int pageIndex = 1;
    /**
     * Machine whose nodes are listed; sent as machineId in list requests. getMachineData sets it
     * to null when the type has no machines.
     */
    public String machineId = "";
    private List<MachineEnumData> machineEnumDataList = new ArrayList<>();
    /**
     * Machine type sent by getMachineData. It is taken from the "type" argument when arguments
     * exist, and from the type dialog's index mapping.
     */
    public int type = MachineClassData.typeEnum.QZJ.value();
    private boolean isOpen = false;//标记是否展开设备列表
    private Dialog dialog;
    private TextView tvMachineNumber;
    private GridView mGridView8;
    private LinearLayout llDetails, llAdd;
    private ImageView ivDown;
    private TextView tvMachineType;
    private Dialog typeDialog;
    private View mViewHead2;
    private CheckAccountData checkAccountData;
    /**
     * Set together with machineId whenever a machine is tapped in the grid or picked first by
     * getMachineData.
     */
    public String standMachineId, standNumber,standIsSelf;//当前选中的设备
    /**
     * Set once a page comes back shorter than defaultPageSize. It stops the scroll listener from
     * asking for more pages until a page 1 reply or onPullMore clears it.
     */
    private boolean noMore = false;
    /**
     * True while a getData request is in flight, so bottom-of-scroll callbacks during the request
     * do not start a second one.
     */
    private boolean isLoading = false;
    private ScrollView scrollView;
    @Override
    public int getLayoutViewResourseID() {
        return R.layout.ac_mm_machinebook_head;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View view) {
        // The host must be a SharedDetailTitleActivity or this cast throws; getData later uses its
        // title view for the progress bar.
        ctx = (SharedDetailTitleActivity) getActivity();
        ctx.getIntent().getExtras();
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without "type" set type
            // to 0 instead of keeping the default.
            type = getArguments().getInt("type");

        }
        // The type names load asynchronously. Until the reply arrives, machineEnumDataList is
        // empty and tapping the type label does nothing.
        getMachineEnumsList();

        // The base list's load-more flag is cleared; further pages are asked for by the ScrollView
        // listener below.
        plListView.mListLoadMore = false;
        scrollView = view.findViewById(R.id.scroll);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = scrollView.getChildAt(0);
                // The bottom is reached when content height equals scroll offset plus viewport
                // height. For example, content of 2000px, a viewport of 800px and an offset of
                // 1200px trigger onLoadMore; the match must be exact.
                if (contentView != null && contentView.getMeasuredHeight() == (scrollView.getScrollY() + scrollView.getHeight())) {
                    // noMore and isLoading stop repeated bottom callbacks from asking past the
                    // last page or sending requests in parallel.
                    if(!noMore){
                        if (!isLoading) {
                            onLoadMore();
                        }
                    }
                }
            }
        });
        // Lets a downward drag at the top of the ScrollView reach the list rather than the
        // ScrollView; see onTouchListener.
        listView.setOnTouchListener(onTouchListener);
        tvMachineNumber = view.findViewById(R.id.tvMachineNumber);
        mGridView8 = view.findViewById(R.id.mGridView8);
        llDetails = view.findViewById(R.id.llDetails);
        llAdd = view.findViewById(R.id.llAdd);
        tvMachineType = view.findViewById(R.id.tvMachineType);
        ivDown = view.findViewById(R.id.ivDown);
        // Toggles the grid between the first eight machines and all of them; isOpen records which
        // set is showing.
        ivDown.setOnClickListener(v -> {
            if (isOpen) {
                //要折叠了
                machineListAdapter.setItems(machineDatas8);
            } else {
                machineListAdapter.setItems(machineDatas);
            }
            isOpen = !isOpen;
        });

        // The grid adapter and its click handler are set up only when no adapter exists yet.
        if (machineListAdapter == null) {
            machineListAdapter = new MachineAdapter(ctx);
            mGridView8.setAdapter(machineListAdapter);
            mGridView8.setOnItemClickListener((parent, v, position, id) -> {
                MachineData item = (MachineData) parent.getItemAtPosition(position);
                if (item != null) {
                    // The field and the global ConstructionConfig.gMachineId both take the tapped
                    // machine, so the global matches the machine whose nodes are listed.
                    machineId=ConstructionConfig.gMachineId = item.getMachineId();
                    machineListAdapter.setMachineId(machineId);
                    // A newly picked machine starts from page 1, and getData replaces items on
                    // page 1 instead of appending.
                    pageIndex = 1;
                    getData();
                    // Reapplies the rows for the current collapsed or expanded state after the
                    // adapter was given the new selected id.
                    if (!isOpen) {
                        machineListAdapter.setItems(machineDatas8);
                    } else {
                        machineListAdapter.setItems(machineDatas);
                    }
                     standMachineId = machineId;
                    standNumber = item.getNumber();
                    standIsSelf=item.getIsSelf()+"";
                }

            });
        }


        // Opens the selected machine in MachineAddActivity with isEdit true; does nothing until a
        // machine is selected.
        llDetails.setOnClickListener(v -> {
            if (StrUtil.isEmptyOrNull(machineId)) {
                return;
            }
            Intent intent = new Intent(ctx, MachineAddActivity.class);
            intent.putExtra("machineId", machineId);
            intent.putExtra("isEdit", true);
            startActivity(intent);
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A node can only be added once the current type has at least one machine.
                if (StrUtil.listIsNull(machineDatas)) {
                    L.toastShort("请先添加设备");
                    return;
                }
                // The global is set to the selected machine before the dialog opens, because the
                // node types offered there are new NodeData objects built only from a type.
                ConstructionConfig.gMachineId = machineId;
                addDialog();
            }
        });
        tvMachineType.setOnClickListener(v -> {
            try {
                if (StrUtil.listNotNull(machineEnumDataList)) {
                    List<String> strings = new ArrayList<String>();
                    if (machineEnumDataList.size() > 0) {
                        for (int i = 0; i < machineEnumDataList.size(); i++) {
                            strings.add(machineEnumDataList.get(i).getValue());
                        }
                    }
                    // This local items array holds type names and is separate from the items field
                    // of nodes; its positions match machineEnumDataList.
                    final String[] items = strings.toArray(new String[strings.size()]);
                    typeDialog = DialogUtil.initLongClickDialog(ctx, "机械设备类型", items, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView tvDlgTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                            typeDialog.dismiss();
                            // The dialog tags each row with its position. Positions 0 to 3 map to
                            // types 1 to 4, and later positions skip ahead by 5, so index 4 gives
                            // 9 and index 6 gives 11.
                            int index = (int) tvDlgTitle.getTag();
                            if (index < 4) {
                                type = index + 1;
                            } else {
                                type = index + 5;
                            }
                            tvMachineType.setText(items[index]);
                            // A new type reloads the machine grid, which then picks its first
                            // machine and reloads the node list.
                            getMachineData();
                        }
                    });
                    typeDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Binds one node row: year and month-day from its date, its name, a marker when readed is
        // YES, and an icon chosen by node type.
        adapter = new FastAdapter<NodeData>(ctx, R.layout.mm_machineaccountlist) {

            @Override
            public void bindingData(BaseAdapterHelper helper, NodeData item, int position) {
                if (item == null) {
                    return;
                }
                CommonImageView iv = (CommonImageView) helper.getView(R.id.ivIcon);
                TextView tv = (TextView) helper.getView(R.id.tv_reused_title);
                TextView content = (TextView) helper.getView(R.id.tv_reused_content);
                TextView tvDate = (TextView) helper.getView(R.id.tvDate);
                TextView tvYear = (TextView) helper.getView(R.id.tvYear);
                TextView tvCopy = (TextView) helper.getView(R.id.tv_status);
                ImageView ivdou = (ImageView) helper.getView(R.id.iv_dou);
                View v_b_line = (View) helper.getView(R.id.v_b_line);
                // Year and date are each shown only when they format to a non-empty string; with
                // no date both views are left untouched.
                if (item.getDate() != null) {
                    String year = TimeUtils.getDateYear(item.getDate());
                    String date = TimeUtils.getTimeM_D(item.getDate().toString());
                    if (StrUtil.notEmptyOrNull(year)) {
                        tvYear.setVisibility(View.VISIBLE);
                        tvYear.setText(year);
                    } else {
                        tvYear.setVisibility(View.GONE);
                    }
                    if (StrUtil.notEmptyOrNull(date)) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(date);
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }

                }
                if (StrUtil.notEmptyOrNull(item.getNodeName())) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(item.getNodeName());
                } else {
                    tv.setVisibility(View.GONE);
                }
                // The marker shows only when readed is present and equals YES; a missing flag
                // counts as not set.
                if (item.getReaded() != null && item.getReaded() == NodeData.enumIsReadType.YES.value()) {
                    ivdou.setVisibility(View.VISIBLE);
                } else {
                    ivdou.setVisibility(View.GONE);
                }
                if (item.getNodeType() != null) {
                    // The node type's icon is used only when its resource is non-zero; for zero
                    // the previous image stays. Nodes without a type get the people icon.
                    int res = NodeData.enumType.valueOf(item.getNodeType()).imgRes();
                    if (res != 0) {
                        iv.setImageResource(res);
                    }
                } else {
                    iv.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }

            }
        };
        listView.setAdapter(adapter);
        // The current machine type goes along, so type-dependent screens receive it.
        listView.setOnItemClickListener((parent, v, position, id) -> {
            NodeData item = (NodeData) parent.getItemAtPosition(position);
            if (item != null) {
                toNodeDetailsOrAdd(ctx, item, type);
            }
        });
        // The long press is always consumed, even when the row is null or the user is not an
        // admin; only admins get the delete prompt.
        listView.setOnItemLongClickListener((parent, v, position, id) -> {
            final NodeData item = (NodeData) parent.getItemAtPosition(position);
            if (item != null) {
                if (!ConstructionConfig.isMMAdmin) {
                    return true;
                }
                deleteConfirm(item);
            }
            return true;
        });

        // Opened from the QR scan screen: the machine is fixed by checkAccountData, so the machine
        // grid is not loaded and nodes are fetched straight away.
        if (ctx instanceof MachineAccountQrSacnActivity) {
            checkAccountData = ((MachineAccountQrSacnActivity) ctx).checkAccountData;
            View head = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
            TextView tvSum = head.findViewById(R.id.tvSum);
            RelativeLayout rlBase = head.findViewById(R.id.rlBase);
            rlBase.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            if (head != null) {
                headerView.setVisibility(View.VISIBLE);
                headerView.addView(head);
            }
            // The summary reads "project type number# ", and each part is skipped when it is
            // empty. If all parts are empty, the header is hidden.
            StringBuilder builder = new StringBuilder();
            if (checkAccountData != null) {
                if (StrUtil.notEmptyOrNull(checkAccountData.getProjectName())) {
                    builder.append(checkAccountData.getProjectName()).append(" ");
                }
                String typeName = "";
                if (checkAccountData.getType() != null) {
                    typeName = MachineClassData.typeEnum.valueOf(checkAccountData.getType()).strName();
                }
                if (StrUtil.notEmptyOrNull(typeName)) {
                    builder.append(typeName).append(" ");
                }
                if (StrUtil.notEmptyOrNull(checkAccountData.getNumber())) {
                    builder.append(checkAccountData.getNumber()).append("# ");
                }
                if (StrUtil.notEmptyOrNull(builder.toString())) {
                    tvSum.setText(builder.toString());
                } else {
                    headerView.setVisibility(View.GONE);
                }

                // checkAccountData's machine replaces machineId, so both the node list and the
                // check records below are queried for it.
                if (StrUtil.notEmptyOrNull(checkAccountData.getMachineId())) {
                    machineId = checkAccountData.getMachineId();
                }
            }
            // In check-list mode, a second header for recent check records is added hidden;
            // getOpinionData shows it once records arrive.
            if (checkAccountData != null && checkAccountData.isChekList()) {
                ((MachineAccountQrSacnActivity) ctx).sharedTitleView.initTopBanner("检查记录");
                View head2 = LayoutInflater.from(ctx).inflate(R.layout.mm_head_checkacoount, null);
                mViewHead2 = head2;
                if (head2 != null) {
                    head2.setVisibility(View.GONE);
                    headerView.setVisibility(View.VISIBLE);
                    headerView.addView(mViewHead2);
                }
                getOpinionData();
            }
            // Nodes load for the machineId from checkAccountData, or for the initial empty id if
            // it had none.
            pageIndex = 1;
            getData();
        } else {
            getMachineData();
        }

    }

    /**
     * Touch handler on the list. A downward drag while the ScrollView is at its top asks the
     * ScrollView not to intercept, so the list keeps the gesture, for example for its pull action;
     * any other move or a lift gives interception back.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_MASK strips the pointer index bits, so actions from extra fingers compare as
            // their base action.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE://ScrollView在顶部并且为下拉的时候，禁止ScrollView的滚动
                    int moveY = (int) event.getY();
                    // mLastY is updated only on DOWN, so each move is compared with where the
                    // gesture started. A larger Y means the finger moved down, and scroll offset 0
                    // means the ScrollView is at its top.
                    if (moveY > mLastY && scrollView.getScrollY() == 0) {
                        //禁止ScrollView滚动
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    } else {
                        //开启ScrollView滚动
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Returning false leaves every event for the list's own handling.
            return false;
        }
    };

    /**
     * Asks for confirmation. Only the positive button sends the delete, and the dialog is
     * dismissed on any button.
     */
    private void deleteConfirm(final NodeData item) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deletePost(item);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }


    /**
     * 删除节点
     */
    private void deletePost(final NodeData nodeData) {
        // sourceId and machineId are added only when the node has them.
        MachineAccountListParams params = new MachineAccountListParams(ConstructionRequestType.NODE_DELETE.order());
        if (StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
            params.put("sourceId", nodeData.getSourceId());
        }
        if (StrUtil.notEmptyOrNull(nodeData.getMachineId())) {
            params.setMachineId(nodeData.getMachineId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On success the node is removed locally and the list is resized, without
                // refetching, so pageIndex and the other loaded pages stay as they are. On failure
                // the list is unchanged.
                if (result.isSuccess()) {
                    L.toastShort("删除节点成功~");
                    items.remove(nodeData);
                    adapter.setItems(items);
                    setListViewHeightBasedOnChildren(listView);
                }

            }
        });
    }

    /**
     * 获取检查记录
     */
    public void getOpinionData() {

        // Fetches check records for machineId with isNotAll set to "1" and fills mViewHead2. The
        // header must already be inflated, which initView does in check-list mode before calling
        // this.
        ServiceParams params = new MachineAccountListParams(ConstructionRequestType.CHECK_ACCOUNT_OPINION.order());
        if (StrUtil.notEmptyOrNull(machineId)) {
            params.put("machineId", machineId);
        }
        params.put("isNotAll", "1");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                if (result.isSuccess()) {
                    List<NodeReply> checkItemAndNodeReplys = result.getDataArray(NodeReply.class);
                    TextView tvTitle1 = mViewHead2.findViewById(R.id.tvTitle1);
                    TextView tvTitle2 = mViewHead2.findViewById(R.id.tvTitle2);
                    LinearLayout llBase1 = mViewHead2.findViewById(R.id.llBase1);
                    LinearLayout llBase2 = mViewHead2.findViewById(R.id.llBase2);
                    RelativeLayout rlCell = mViewHead2.findViewById(R.id.rlCell);
                    // The whole cell opens the full check list for the same checkAccountData,
                    // however many records came back.
                    rlCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ctx, CheckAllListActivity.class);
                            intent.putExtra("checkAccountData", checkAccountData);
                            ctx.startActivity(intent);
                        }
                    });
                    if (StrUtil.listNotNull(checkItemAndNodeReplys)) {
                        mViewHead2.setVisibility(View.VISIBLE);
                        StringBuilder titleSb = new StringBuilder();
                        StringBuilder title2Sb = new StringBuilder();
                        // At most the first two entries are shown. Each line reads date, four
                        // spaces, member name followed by 检查了, then the node name in quotes, with
                        // missing parts left out.
                        NodeReply checkItem = checkItemAndNodeReplys.get(0);
                        if (checkItem != null) {
                            if (checkItem.getGmtCreate() != null) {
                                titleSb.append(TimeUtils.getDateYMDFromLong(checkItem.getGmtCreate())).append("    ");
                            }
                            if (StrUtil.notEmptyOrNull(checkItem.getMemberName())) {
                                titleSb.append(checkItem.getMemberName()).append("检查了");
                            }
                            if (StrUtil.notEmptyOrNull(checkItem.getNodeName())) {
                                titleSb.append("“").append(checkItem.getNodeName()).append("”");
                            }
                        }
                        // One record shows only the first line; two or more records show both
                        // lines and ignore the rest.
                        if (checkItemAndNodeReplys.size() == 1) {
                            if (StrUtil.notEmptyOrNull(titleSb.toString())) {
                                tvTitle1.setText(titleSb.toString());
                            }
                            llBase1.setVisibility(View.VISIBLE);
                            llBase2.setVisibility(View.GONE);

                        } else {
                            if (StrUtil.notEmptyOrNull(titleSb.toString())) {
                                tvTitle1.setText(titleSb.toString());
                            }
                            NodeReply checkItem2 = checkItemAndNodeReplys.get(1);
                            if (checkItem2 != null) {
                                if (checkItem2.getGmtCreate() != null) {
                                    title2Sb.append(TimeUtils.getDateYMDFromLong(checkItem2.getGmtCreate())).append("    ");
                                }
                                if (StrUtil.notEmptyOrNull(checkItem2.getMemberName())) {
                                    title2Sb.append(checkItem2.getMemberName()).append("检查了");
                                }
                                if (StrUtil.notEmptyOrNull(checkItem2.getNodeName())) {
                                    title2Sb.append("“").append(checkItem2.getNodeName()).append("”");
                                }

                            }
                            if (StrUtil.notEmptyOrNull(title2Sb.toString())) {
                                tvTitle2.setText(title2Sb.toString());
                            }
                            llBase1.setVisibility(View.VISIBLE);
                            llBase2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mViewHead2.setVisibility(View.GONE);
                    }
                }

            }
        });
    }


    public void getData() {
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;

        // Requests one page of nodes for machineId; the reply either starts a new items list or
        // extends the current one, and then the adapter and list height are refreshed.
        MachineAccountListParams params = new MachineAccountListParams(ConstructionRequestType.MACHINE_ACCOUNT_LIST.order());
        params.put("page", String.valueOf(pageIndex));
        params.put("machineId", machineId);
        isLoading = true;
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Cleared first, whatever the outcome, so a later scroll can page again.
                isLoading = false;
                loadComplete();
                if (result.isSuccess()) {
                    // Page 1 starts a new list object and clears noMore, so a refresh or a new
                    // machine never appends to old rows.
                    if (pageIndex == 1) {
                        items = new ArrayList<>();
                        noMore = false;
                    }
                    List<NodeData> pageItems = result.getDataArray(NodeData.class);
                    if (StrUtil.listNotNull(pageItems)) {
                        items.addAll(pageItems);
                    }
                    // A page shorter than defaultPageSize ends paging. With size 15, a reply of 15
                    // may have more behind it, while 7 or none sets noMore. A page 1 reply clears
                    // noMore again.
                    if (pageItems == null || pageItems.size() < defaultPageSize) {
                        noMore=true;
                    }
                    adapter.setItems(items);
                    // The list sits inside a ScrollView, so its wrapper is resized to fit every
                    // row after each load.
                    setListViewHeightBasedOnChildren(listView);
                }
            }

            @Override
            public void onFailure(Throwable t, String errMsg) {
                super.onFailure(t, errMsg);
                isLoading = false;
                // A failed later page rolls pageIndex back, so the next onLoadMore asks for the
                // same page again; a failure on page 3 leaves pageIndex at 2. Page 1 is never
                // lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Y of the last ACTION_DOWN, compared on each ACTION_MOVE.
     */
    private float mLastY = 0;
    /**
     * Expected number of nodes per page; a shorter reply ends paging.
     */
    private int defaultPageSize=15;

    /**
     * Loads the machines for the current type, picks the first one, fills both grid lists, and
     * then reloads the node list from page 1.
     */
    public void getMachineData() {
        // The field is replaced at once, so while the request runs, llAdd sees an empty list and
        // refuses to open the add dialog.
        machineDatas = new ArrayList<>();
        MachineAccountListParams params = new MachineAccountListParams(ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order());
        params.setType(String.valueOf(type));
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                if (result.isSuccess()) {
                    if (StrUtil.listNotNull(machineDatas)) {
                        machineDatas.clear();
                    }
                    if(StrUtil.listNotNull(machineDatas8)){
                        machineDatas8.clear();
                    }
                    machineDatas = result.getDataArray(MachineData.class);
                    if (StrUtil.listNotNull(machineDatas)) {
                        // The first machine is picked and passed to the adapter and to
                        // ConstructionConfig.gMachineId.
                        machineId = machineDatas.get(0).getMachineId();
                        ConstructionConfig.gMachineId = machineId;
                        machineListAdapter.setMachineId(machineId);
                        // Copies at most the first eight into machineDatas8; with 5 machines, all
                        // 5 are copied.
                        for (int i = 0; i < machineDatas.size(); i++) {
                            if (i < 8) {
                                machineDatas8.add(machineDatas.get(i));
                            }
                        }
                        tvMachineNumber.setText("" + machineDatas.size());
                    } else {
                        // With no machines, the selection and the global are cleared and the
                        // counter shows 0; the node list is still reloaded below with the null id.
                        machineId = null;
                        ConstructionConfig.gMachineId = null;
                        tvMachineNumber.setText("0");

                    }
                    pageIndex = 1;
                    getData();
                    if (!isOpen) {
                        machineListAdapter.setItems(machineDatas8);
                    } else {

                        machineListAdapter.setItems(machineDatas);
                    }
                    // The stand fields follow the first machine only when there is one; otherwise
                    // they keep their previous values.
                    if (machineDatas.size() > 0) {
                        standMachineId = machineId;
                        standNumber = machineDatas.get(0).getNumber();
                        standIsSelf=machineDatas.get(0).getIsSelf()+"";
                    }

                }

            }
        });
    }


    @Override
    public void onPullMore() {
        noMore=false;
        bTopProgress = false;
        pageIndex=1;
        getData();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        if (!StrUtil.listNotNull(items)) {
            return;
        }
        pageIndex++;
        getData();
    }

    @Override
    public Boolean canAdd() {
        return false;
    }

    /**
     * Shows a grid of node types that can be added for the current machine type; tapping one opens
     * its screen and closes the dialog.
     */
    public void addDialog() {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_mm_grid, null);
        GridView mGridView = (GridView) view.findViewById(R.id.mGridView);
        ImageView mImageView = (ImageView) view.findViewById(R.id.mImageView);
        ImageView ivDel = (ImageView) view.findViewById(R.id.ivDel);
        mImageView.setOnClickListener(v -> dialog.dismiss());
        List<NodeData> list = new ArrayList<>();
        // List order is grid order. Seven types appear for every machine type; the rest depend on
        // type. QZJ gets all 19, SJJ and TSJ get 18 each (SJJ lacks VERTICALITY_MEASURE, TSJ lacks
        // ADD_FESTIVAL), and any other type gets 7.
        list.add(new NodeData(NodeData.enumType.PLAN_ENTER));
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            list.add(new NodeData(NodeData.enumType.CONTRACT_DISMANTLING));
        }
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            list.add(new NodeData(NodeData.enumType.SPECIAL_PROGRAM));
        }
        list.add(new NodeData(NodeData.enumType.PERSON_TEACH));
        list.add(new NodeData(NodeData.enumType.TECHNICAL_BASIS));
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            list.add(new NodeData(NodeData.enumType.SAFETY_DISMANTLING));
            list.add(new NodeData(NodeData.enumType.INSTALL_CHECK));
            list.add(new NodeData(NodeData.enumType.BEFORE_DISCLOSURE));
        }
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            list.add(new NodeData(NodeData.enumType.VERTICALITY_MEASURE));
        }
        list.add(new NodeData(NodeData.enumType.INSTALL_ACCEPT));
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            list.add(new NodeData(NodeData.enumType.DEVICE_ORDER));
            list.add(new NodeData(NodeData.enumType.USER_REGISTRATION));
        }
        list.add(new NodeData(NodeData.enumType.REGULAR_INSPECT));
        list.add(new NodeData(NodeData.enumType.MAINTENANCE));
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            list.add(new NodeData(NodeData.enumType.WALL_INSTALL));
        }
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value()) {
            list.add(new NodeData(NodeData.enumType.ADD_FESTIVAL));
        }
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            list.add(new NodeData(NodeData.enumType.CYCLE_INSPECT));
            list.add(new NodeData(NodeData.enumType.DISMANTLE_CHECK));
        }
        list.add(new NodeData(NodeData.enumType.MACHINE_LEAVE));
        // A local adapter for the dialog grid, separate from the node list's adapter field.
        MyGridAdapter adapter = new MyGridAdapter(ctx);
        mGridView.setAdapter(adapter);
        adapter.setItem(list);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NodeData item = (NodeData) parent.getItemAtPosition(position);
                // The machine type goes along, as with a tap on an existing node.
                toNodeDetailsOrAdd(ctx, item, type);
                dialog.dismiss();
            }
        });
        ivDel.setOnClickListener(v -> {
            dialog.dismiss();

        });

        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setContentView(view);
        // The click handlers above read the dialog field when they fire, and it is assigned here
        // before showing, so they dismiss this dialog.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens the screen for a node's type, passing the node as "nodeData". Nodes with no type are
     * ignored, and a node that carries a machineId first copies it into
     * ConstructionConfig.gMachineId.
     */
    public static void toNodeDetailsOrAdd(Activity context, NodeData item, int machineType) {
        if (item == null || item.getNodeType() == null) {
            return;
        }
        if (StrUtil.notEmptyOrNull(item.getMachineId())) {
            ConstructionConfig.gMachineId = item.getMachineId();
        }
        // Node types without a branch below open nothing.
        int type = item.getNodeType();
        if (NodeData.enumType.PLAN_ENTER.value() == type) {
            //进场计划
            Intent intent = new Intent(context, EnterPlanActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_LEASE.value() == type) {
            //出租合同
            Intent intent = new Intent(context, ContractAddActivity.class);
            intent.putExtra("nodeData", item);
            // The three contract node types share ContractAddActivity and differ only in the
            // contractType extra.
            intent.putExtra("contractType", ContractAddActivity.enumContractType.RENT_OUT.value());
            context.startActivity(intent);
        } else if (NodeData.enumType.SPECIAL_PROGRAM.value() == type) {
            //专项方案
            Intent intent = new Intent(context, SpecialPlanActivity.class);
            intent.putExtra("nodeData", item);
            intent.putExtra("machineType", machineType);
            context.startActivity(intent);
        } else if (NodeData.enumType.PERSON_TEACH.value() == type) {
            //人员交底
            Intent intent = new Intent(context, PersonTeachActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.TECHNICAL_BASIS.value() == type) {
            //技术交底
            Intent intent = new Intent(context, DisclosureActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.SAFETY_DISMANTLING.value() == type) {
            //安全交底
            Intent intent = new Intent(context, InformActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.INSTALL_CHECK.value() == type) {
            //安装前检查
            Intent intent = new Intent(context, InstallReviewActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.BEFORE_DISCLOSURE.value() == type) {
            //安装前交底
            Intent intent = new Intent(context, BeforeDisclosureActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.DISMANTLE_CHECK.value() == type) {
            //拆卸复查
            Intent intent = new Intent(context, DismantleReviewActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.VERTICALITY_MEASURE.value() == type) {
            //垂直度测量记录
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.INSTALL_ACCEPT.value() == type) {
            //安装验收
            Intent accept = new Intent(context, AcceptanceActivity.class);
            // These two screens get the machine type set on the node itself instead of as a
            // separate extra.
            item.setMachineType(machineType);
            accept.putExtra("nodeData", item);
            context.startActivity(accept);
        } else if (NodeData.enumType.DEVICE_ORDER.value() == type) {
            //下达指令
            Intent intent = new Intent(context, BillActivity.class);
            item.setMachineType(machineType);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.USER_REGISTRATION.value() == type) {
            //使用登记
            Intent intent = new Intent(context, UseRegisterActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.ADD_FESTIVAL.value() == type) {
            //中间节点
            Intent intent = new Intent(context, AddNodesActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.MAINTENANCE.value() == type) {
            //维保
            Intent intent = new Intent(context, MaintainActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.WALL_INSTALL.value() == type) {
            //附墙
            Intent intent = new Intent(context, WallActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.CYCLE_INSPECT.value() == type) {
            //周期检查
            Intent intent = new Intent(context, CycleActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.REGULAR_INSPECT.value() == type) {
            //日常检查
            Intent intent = new Intent(context, RegularActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.MACHINE_LEAVE.value() == type) {
            //离场
            Intent intent = new Intent(context, ExitSiteActivity.class);
            intent.putExtra("nodeData", item);
            context.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_DISMANTLING.value() == type) {
            //安装合同
            Intent intent = new Intent(context, ContractAddActivity.class);
            intent.putExtra("nodeData", item);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.INSTALLATION.value());
            context.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_DISMANSION.value() == type) {
            //拆卸合同
            Intent intent = new Intent(context, ContractAddActivity.class);
            intent.putExtra("nodeData", item);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.MAINTENANCE.value());
            context.startActivity(intent);
        }

    }

    /**
     * On failure or an unsuccessful reply, machineEnumDataList keeps its earlier contents, which
     * start out empty.
     */
    public void getMachineEnumsList() {
        final PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.MACHINE_NODE_ENUMS_LIST.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    machineEnumDataList = result.getDataArray(MachineEnumData.class);
                }
            }
        });
    }

    /**
     * Sizes the list's wrapper, plListView, so every row is laid out at full height inside the
     * ScrollView. Each row is built and measured unconstrained, and one divider is added between
     * each pair of rows. For example, 3 rows of 100px with a 2px divider give 300 + 2 * 2 = 304.
     * Any layout params of the wrapper take the height.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = plListView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        plListView.setLayoutParams(params);
    }

}
