/*
 * Shows the node timeline of one machine, with a grid of machines of the chosen type above it, and
 * opens a node screen when a node is tapped or added. initView wires every view and then follows
 * one of two paths. Inside MachineAccountQrSacnActivity it takes the machine from the scanned
 * check data and loads its nodes straight away. Otherwise getMachineData loads the machines of the
 * current type, selects the first one and then calls getData. machineId, pageIndex, items, noMore
 * and isLoading are shared by the loaders and the listeners, and ConstructionConfig.gMachineId is
 * kept in step with the selected machine. Because the list sits inside a ScrollView, paging starts
 * from the ScrollView reaching its bottom, and the list height is recomputed after every change.
 */
package com.sytevio.wq.modules.work.mm.machineaccount.index.ft;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.sytevio.wq.modules.work.mm.assistant.machine.MachineAddActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineClassData;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineData;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineEnumData;
import com.sytevio.wq.modules.work.mm.checkaccount.CheckAllListActivity;
import com.sytevio.wq.modules.work.mm.checkaccount.data.CheckAccountData;
import com.sytevio.wq.modules.work.mm.machineaccount.MachineAccountQrSacnActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.acceptance.AcceptanceActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.addnodes.AddNodesActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.beforedisclosure.BeforeDisclosureActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.bill.BillActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.contract.ContractAddActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.disclosure.DisclosureActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.dismantle.DismantleReviewActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.enterplan.EnterPlanActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.exit.ExitSiteActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.index.adapter.MachineAdapter;
import com.sytevio.wq.modules.work.mm.machineaccount.index.adapter.MyGridAdapter;
import com.sytevio.wq.modules.work.mm.machineaccount.index.data.MachineAccountListParams;
import com.sytevio.wq.modules.work.mm.machineaccount.index.data.NodeReply;
import com.sytevio.wq.modules.work.mm.machineaccount.inform.InformActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.inspect.CycleActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.inspect.RegularActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.maintain.MaintainActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.measure.MeasureActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.peasonTeach.PersonTeachActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.review.InstallReviewActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.specialplan.SpecialPlanActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.useregister.UseRegisterActivity;
import com.sytevio.wq.modules.work.mm.machineaccount.wall.WallActivity;

import java.util.ArrayList;
import java.util.List;

public class MachineAccountBookFt extends BaseListFragment {

    /**
     * Adapter of the node list; initView builds it and attaches it to listView.
     */
    public FastAdapter<NodeData> adapter;
    /**
     * Nodes from every page loaded so far. Page 1 replaces the list, and each later page appends
     * to it.
     */
    private List<NodeData> items = new ArrayList<>();
    private SharedDetailTitleActivity ctx;
    private LinearLayout llDetails, llAdd;
    public MachineAdapter machineListAdapter;
    private GridView mGridView8;
    /**
     * Every machine of the current type, as returned by the last getMachineData call. The grid
     * shows this list while isOpen is true.
     */
    public List<MachineData> machineDatas = new ArrayList<>();
    /**
     * At most the first eight entries of machineDatas, which the grid shows while it is collapsed.
     * The same list object is reused, so it is cleared before each refill.
     */
    private List<MachineData> machineDatas8 = new ArrayList<>();
    /**
     * Whether the next getData call shows the title progress bar. onPullMore and onLoadMore clear
     * it for one call, and getData sets it back to true.
     */
    private boolean bTopProgress = true;
    /**
     * 1-based page that getData requests next. On failure it is stepped back, so a retry asks for
     * the same page.
     */
    public int pageIndex = 1;
    /**
     * Selected machine. It is empty before anything loads and null when the current type has no
     * machines, and getData sends it either way.
     */
    public String machineId = "";
    private TextView tvMachineNumber;
    private List<MachineEnumData> machineEnumDataList = new ArrayList<>();
    TextView tvMachineType;
    Dialog typeDialog;
    /**
     * Machine type used to load machines and to filter the add dialog. It is overwritten by the
     * "type" argument and by the type picker.
     */
    public int type = MachineClassData.typeEnum.QZJ.value();
    private ImageView ivDown;
    /**
     * True while the grid shows all machines, false while it shows only machineDatas8.
     */
    private boolean isOpen = false;
    /**
     * Set when a non-empty page arrives with fewer than defaultPageSize items. While it is set,
     * reaching the bottom of the scroll does not load more.
     */
    private boolean noMore = false;
    /**
     * True from the moment getData sends its request until its result or failure arrives. It stops
     * the scroll listener from starting overlapping loads.
     */
    private boolean isLoading = false;

    private ScrollView scrollView;
    /**
     * Y position of the last ACTION_DOWN. Each move in the gesture is compared against this
     * starting point.
     */
    private float mLastY = 0;
    /**
     * Size of a full page. A non-empty page shorter than this is taken as the last one.
     */
    private int defaultPageSize = 15;
    public String standMachineId; // 用于记录选择的设备因素或者其他。防止错乱
    /**
     * Number and isSelf of the selected machine, stored as strings. They are captured together
     * with standMachineId whenever a machine is selected.
     */
    public String standNumber;
    public String standIsSelf;

    @Override
    public int getLayoutViewResourseID() {
        return R.layout.ac_mm_machinebook_head;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView(view);
    }

    /**
     * Sets up every view and listener, then starts the first load. In the scan activity that load
     * is getData with the scanned machine; otherwise it is getMachineData. It must run after the
     * view exists, because it looks up child views and the base class lists.
     */
    public void initView(View view) {
        ctx = (SharedDetailTitleActivity) getActivity();
        ctx.getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is missing. So arguments that lack "type" set type
        // to 0 rather than keeping the default.
        if (getArguments() != null) {
            this.type = getArguments().getInt("type");
        }

        // This request is asynchronous. The type picker only opens once the list has arrived,
        // because it checks the list with listNotNull first.
        this.getMachineEnumsList();

        plListView.mListLoadMore = false;
        scrollView = view.findViewById(R.id.scroll);
        // View.setOnScrollChangeListener needs API 23. On older devices no scroll-driven paging is
        // registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    ScrollView scrollView = (ScrollView) v;
                    View childView = scrollView.getChildAt(0);
                    if (childView != null) {
                        // Reaching the bottom needs an exact match. For example, a child 2000 px
                        // tall in an 800 px view triggers only at scrollY 1200.
                        if (childView.getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
                            if (noMore || isLoading) { // 没有更多，或正在加载时。
                                return;
                            }
                            onLoadMore();
                        }
                    }
                }
            });
        }
        // Coordinates list gestures with the enclosing ScrollView; see onTouchListener.
        listView.setOnTouchListener(onTouchListener);
        tvMachineNumber = view.findViewById(R.id.tvMachineNumber);
        mGridView8 = view.findViewById(R.id.mGridView8);
        llDetails = view.findViewById(R.id.llDetails);
        llAdd = view.findViewById(R.id.llAdd);
        tvMachineType = view.findViewById(R.id.tvMachineType);
        ivDown = view.findViewById(R.id.ivDown);
        // Toggles the grid between the first eight machines and all of them. The list is chosen
        // from the current state, and only then is isOpen flipped.
        ivDown.setOnClickListener(v -> {
            if (isOpen) {
                machineListAdapter.setItems(machineDatas8);
            } else {
                machineListAdapter.setItems(machineDatas);
            }
            isOpen = !isOpen;
        });

        // The grid adapter and its click handler are created only once per fragment instance, even
        // if initView runs again.
        if (machineListAdapter == null) {
            machineListAdapter = new MachineAdapter(ctx);
            mGridView8.setAdapter(machineListAdapter);
            // Selecting a machine makes it current everywhere: the field, the global, and the
            // adapter highlight. It then reloads nodes from page 1 and re-sets the grid items in
            // the current open state so the highlight is redrawn.
            mGridView8.setOnItemClickListener((parent, view1, position, id) -> {
                MachineData machineData = (MachineData) parent.getItemAtPosition(position);
                if (machineData != null) {
                    machineId = machineData.getMachineId();
                    ConstructionConfig.gMachineId = machineId;
                    machineListAdapter.setMachineId(machineId);
                    pageIndex = 1;
                    getData();
                    if (!isOpen) {
                        machineListAdapter.setItems(machineDatas8);
                    } else {
                        machineListAdapter.setItems(machineDatas);
                    }
                    // Snapshot of the chosen machine, taken at the same moment as the selection so
                    // the three values stay consistent.
                    standMachineId = machineId;
                    standNumber = machineData.getNumber();
                    standIsSelf = machineData.getIsSelf() + "";
                }
            });
        }

        // Opens the selected machine in edit mode. Nothing happens while no machine is selected.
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
                // Adding a node needs at least one machine of the current type. The current
                // machine is also written to the global before the dialog opens.
                if (StrUtil.listIsNull(machineDatas)) {
                    L.toastShort("请先添加设备");
                    return;
                }
                ConstructionConfig.gMachineId = MachineAccountBookFt.this.machineId;
                addDialog();
            }
        });

        // Shows the machine types received from getMachineEnumsList. Choosing one sets type and
        // reloads the machines. Any exception while building the dialog is only printed.
        tvMachineType.setOnClickListener(v -> {
            try {
                if (StrUtil.listNotNull(machineEnumDataList)) {
                    List<String> list = new ArrayList<>();
                    if (machineEnumDataList.size() > 0) {
                        for (int i = 0; i < machineEnumDataList.size(); i++) {
                            list.add(machineEnumDataList.get(i).getValue());
                        }
                    }
                    final String[] ss = list.toArray(new String[list.size()]);
                    typeDialog = DialogUtil.initLongClickDialog(ctx, "机械设备类型", ss, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                            typeDialog.dismiss();
                            // The tag of the tapped row is read as its position in ss. That
                            // position is used both to work out type and to pick the label.
                            int typeIndex = (int) tvTitle.getTag();
                            // 下标 0-3 对应类型 1-4，其余下标对应类型 下标+5
                            if (typeIndex < 4) {
                                // For example, index 2 gives type 3 and index 4 gives type 9, so
                                // types 5 to 8 are never produced here.
                                type = typeIndex + 1;
                            } else {
                                type = typeIndex + 5;
                            }
                            tvMachineType.setText(ss[typeIndex]);
                            // Reloading the machines also reloads the node list, because
                            // getMachineData ends by calling getData for page 1.
                            getMachineData();
                        }
                    });
                    typeDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Binds one timeline row: date, title, read dot and icon. A null node leaves the row as it
        // was.
        this.adapter = new FastAdapter<NodeData>(ctx, R.layout.mm_machineaccountlist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, NodeData note, int position) {
                if (note == null) {
                    return;
                }

                ImageView ivIcon = (CommonImageView) helper.getView(R.id.ivIcon);
                TextView tvTitle = (TextView) helper.getView(R.id.tv_reused_title);
                TextView tvContent = (TextView) helper.getView(R.id.tv_reused_content);
                TextView tvDate = (TextView) helper.getView(R.id.tvDate);
                TextView tvYear = (TextView) helper.getView(R.id.tvYear);
                TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
                ImageView ivDou = (ImageView) helper.getView(R.id.iv_dou);
                View vLine = helper.getView(R.id.v_b_line);

                // When the date is null, the year and date views are not touched at all.
                if (note.getDate() != null) {
                    String year = TimeUtils.getDateYear(note.getDate());
                    String month_day = TimeUtils.getTimeM_D(note.getDate().toString());
                    if (StrUtil.notEmptyOrNull(year)) {
                        tvYear.setVisibility(View.VISIBLE);
                        tvYear.setText(year);
                    } else {
                        tvYear.setVisibility(View.GONE);
                    }

                    if (StrUtil.notEmptyOrNull(month_day)) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(month_day);
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }
                }

                if (StrUtil.notEmptyOrNull(note.getNodeName())) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(note.getNodeName());
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                // The dot is shown only when readed is present and equals YES; a null value hides
                // it.
                if (note.getReaded() != null && note.getReaded() == NodeData.enumIsReadType.YES.value()) {
                    ivDou.setVisibility(View.VISIBLE);
                } else {
                    ivDou.setVisibility(View.GONE);
                }

                if (note.getNodeType() != null) {
                    // The icon comes from the enum entry for the node type. A resource of 0 leaves
                    // the current image, and a null type falls back to the people icon.
                    int resId = NodeData.enumType.valueOf(note.getNodeType()).imgRes();
                    if (resId != 0) {
                        ivIcon.setImageResource(resId);
                    }
                } else {
                    ivIcon.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }
            }
        };

        listView.setAdapter(this.adapter);

        // A tap opens the screen for the node's type, passing the fragment's current machine type.
        listView.setOnItemClickListener((parent, view12, position, id) -> {
            NodeData note = (NodeData) parent.getItemAtPosition(position);
            if (note != null) {
                toNodeDetailsOrAdd(ctx, note, type);
            }
        });

        // Only administrators get the delete prompt. The handler always returns true, so a long
        // press never also acts as a click.
        listView.setOnItemLongClickListener((parent, view13, position, id) -> {
            NodeData note = (NodeData) parent.getItemAtPosition(position);
            if (note != null) {
                if (!ConstructionConfig.isMMAdmin) {
                    return true;
                }
                deleteConfirm(note);
            }
            return true;
        });

        // Scan mode shows a header with the project, type and number, plus "#". The scanned
        // machineId replaces any selection, and nodes load directly without loading the machine
        // grid.
        if (ctx instanceof MachineAccountQrSacnActivity) {
            checkAccountData = ((MachineAccountQrSacnActivity) ctx).checkAccountData;
            final View sumCell = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
            TextView tvSum = sumCell.findViewById(R.id.tvSum);
            RelativeLayout rlBase = sumCell.findViewById(R.id.rlBase);
            rlBase.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            if (sumCell != null) {
                headerView.setVisibility(View.VISIBLE);
                headerView.addView(sumCell);
            }

            StringBuilder sbSum = new StringBuilder();
            if (checkAccountData != null) {
                if (StrUtil.notEmptyOrNull(checkAccountData.getProjectName())) {
                    sbSum.append(checkAccountData.getProjectName()).append(" ");
                }
                String typeStr = "";
                if (checkAccountData.getType() != null) {
                    typeStr = MachineClassData.typeEnum.valueOf(checkAccountData.getType()).strName();
                }
                if (StrUtil.notEmptyOrNull(typeStr)) {
                    sbSum.append(typeStr).append(" ");
                }
                if (StrUtil.notEmptyOrNull(checkAccountData.getNumber())) {
                    sbSum.append(checkAccountData.getNumber()).append("#").append(" ");
                }

                // If the project, type and number are all empty, the header container is hidden
                // again.
                if (StrUtil.notEmptyOrNull(sbSum.toString())) {
                    tvSum.setText(sbSum.toString());
                } else {
                    headerView.setVisibility(View.GONE);
                }

                if (StrUtil.notEmptyOrNull(checkAccountData.getMachineId())) {
                    machineId = checkAccountData.getMachineId();
                }
            }

            // Check-list mode retitles the banner and adds a second header. That header stays
            // hidden until getOpinionData finds at least one record.
            if (checkAccountData != null && checkAccountData.isChekList()) {
                ((MachineAccountQrSacnActivity) ctx).sharedTitleView.initTopBanner("检查记录");

                final View checkHead = LayoutInflater.from(ctx).inflate(R.layout.mm_head_checkacoount, null);
                mViewHead2 = checkHead;
                if (checkHead != null) {
                    mViewHead2.setVisibility(View.GONE);
                    headerView.setVisibility(View.VISIBLE);
                    headerView.addView(mViewHead2);
                }
                getOpinionData();
            }

            pageIndex = 1;
            getData();

        } else {
            getMachineData();
        }
    }

    /**
     * Holds the add dialog. Its listeners are created before create() runs, so they reach the
     * dialog through this field.
     */
    private Dialog dialog;
    private View mViewHead2;
    private CheckAccountData checkAccountData;

    /**
     * Asks for confirmation before deleting. Only the positive button deletes, and every button
     * dismisses the dialog.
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
     * Deletes a node on the server, sending sourceId and machineId only when present. On success
     * it updates the local list rather than reloading; on failure nothing changes.
     */
    private void deletePost(final NodeData item) {
        MachineAccountListParams params = new MachineAccountListParams(ConstructionRequestType.NODE_DELETE.order());
        if (StrUtil.notEmptyOrNull(item.getSourceId())) {
            params.put("sourceId", item.getSourceId());
        }
        if (StrUtil.notEmptyOrNull(item.getMachineId())) {
            params.setMachineId(item.getMachineId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除节点成功~");
                    // Removes the first element equal to item, then recomputes the list height so
                    // the ScrollView content shrinks.
                    items.remove(item);
                    adapter.setItems(items);
                    setListViewHeightBasedOnChildren(listView);
                }
            }
        });
    }

    /**
     * Fetches the latest check records of the current machine and shows them in the check header.
     * One record fills the first row only. Two or more fill both rows, and any further records are
     * ignored. An empty result hides the header.
     */
    public void getOpinionData() {
        ServiceParams params = new MachineAccountListParams(ConstructionRequestType.CHECK_ACCOUNT_OPINION.order());
        if (StrUtil.notEmptyOrNull(machineId)) {
            params.put("machineId", machineId);
        }
        params.put("isNotAll", "1"); // 不是全部的检查
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Called whatever the outcome, so the loading state ends even when the request is
                // unsuccessful.
                loadComplete();
                if (result.isSuccess()) {
                    List<NodeReply> nodeReply = result.getDataArray(NodeReply.class);

                    final TextView tvTitle1 = (TextView) mViewHead2.findViewById(R.id.tvTitle1);
                    final TextView tvTitle2 = (TextView) mViewHead2.findViewById(R.id.tvTitle2);

                    final LinearLayout llBase1 = mViewHead2.findViewById(R.id.llBase1);
                    final LinearLayout llBase2 = mViewHead2.findViewById(R.id.llBase2);
                    final RelativeLayout rlCell = mViewHead2.findViewById(R.id.rlCell);

                    // The whole header cell opens the full check list for the same scanned check
                    // data.
                    rlCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ctx, CheckAllListActivity.class);
                            intent.putExtra("checkAccountData", checkAccountData);
                            ctx.startActivity(intent);
                        }
                    });

                    if (StrUtil.listNotNull(nodeReply)) {
                        mViewHead2.setVisibility(View.VISIBLE);

                        StringBuilder sbName = new StringBuilder();
                        StringBuilder sbName1 = new StringBuilder();

                        NodeReply nodeName = nodeReply.get(0);
                        if (nodeName != null) {
                            if (nodeName.getGmtCreate() != null) {
                                // A row reads as the date, four spaces, the member name followed
                                // by "检查了", then the node name in quotes. Each part is skipped
                                // when missing.
                                sbName.append(TimeUtils.getDateYMDFromLong(nodeName.getGmtCreate()) + "    ");
                            }

                            if (StrUtil.notEmptyOrNull(nodeName.getMemberName())) {
                                sbName.append(nodeName.getMemberName() + "检查了");
                            }

                            if (StrUtil.notEmptyOrNull(nodeName.getNodeName())) {
                                sbName.append("“" + nodeName.getNodeName() + "”");
                            }
                        }

                        // With exactly one record, only the first row is made visible.
                        if (nodeReply.size() == 1) {
                            if (StrUtil.notEmptyOrNull(sbName.toString())) {
                                tvTitle1.setText(sbName.toString());
                            }

                            llBase1.setVisibility(View.VISIBLE);
                            llBase2.setVisibility(View.GONE);
                        } else {
                            if (StrUtil.notEmptyOrNull(sbName.toString())) {
                                tvTitle1.setText(sbName.toString());
                            }

                            // The second record is formatted like the first and shown in the
                            // second row.
                            NodeReply nodeName1 = nodeReply.get(1);
                            if (nodeName1 != null) {
                                if (nodeName1.getGmtCreate() != null) {
                                    sbName1.append(TimeUtils.getDateYMDFromLong(nodeName1.getGmtCreate()) + "    ");
                                }

                                if (StrUtil.notEmptyOrNull(nodeName1.getMemberName())) {
                                    sbName1.append(nodeName1.getMemberName() + "检查了");
                                }

                                if (StrUtil.notEmptyOrNull(nodeName1.getNodeName())) {
                                    sbName1.append("“" + nodeName1.getNodeName() + "”");
                                }
                            }

                            if (StrUtil.notEmptyOrNull(sbName1.toString())) {
                                tvTitle2.setText(sbName1.toString());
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

    /**
     * Loads page pageIndex of nodes for machineId. Page 1 replaces items, and later pages append.
     * Callers set pageIndex first: selection and refresh set 1, onLoadMore increments it.
     */
    public void getData() {
        // The progress bar is shown unless the caller cleared bTopProgress. The flag is restored
        // at once, so the skip applies to a single call.
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        MachineAccountListParams params = new MachineAccountListParams(ConstructionRequestType.MACHINE_ACCOUNT_LIST.order());
        params.put("page", pageIndex + "");
        params.put("machineId", machineId);
        this.isLoading = true;
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                isLoading = false;
                loadComplete();
                if (result.isSuccess()) {
                    // A first page starts a fresh list and clears noMore, so a new machine or a
                    // refresh can page again.
                    if (pageIndex == 1 || items == null) {
                        items = new ArrayList<>();
                        noMore = false;
                    }
                    List<NodeData> pageItems = result.getDataArray(NodeData.class);
                    if (StrUtil.listNotNull(pageItems)) {
                        items.addAll(pageItems);
                    }

                    // For example, a page of 15 keeps noMore false and a page of 7 sets it. An
                    // empty page does not set noMore.
                    if (StrUtil.listNotNull(pageItems) && pageItems.size() < defaultPageSize) {
                        noMore = true;
                    }

                    adapter.setItems(items);
                    // The list lives inside a ScrollView, so its height must match its content
                    // after each load.
                    setListViewHeightBasedOnChildren(listView);
                }
            }

            @Override
            public void onFailure(Throwable t, String errorNo) {
                super.onFailure(t, errorNo);
                isLoading = false;
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Resolves gestures between the list and the ScrollView. Dragging down while the ScrollView is
     * at its top stops the ScrollView and its parents from intercepting. Any other move, and
     * lifting the finger, gives interception back. It returns false so the list still processes
     * every event.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int y = (int) event.getY();
                    if (y > mLastY && scrollView.getScrollY() == 0) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    } else {
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Loads the machines of the current type and selects the first one. It then builds the
     * eight-item subset, updates the count, reloads nodes from page 1, refreshes the grid and
     * captures the selection snapshot.
     */
    public void getMachineData() {
        // machineDatas is emptied before the request is sent. Until the result arrives, the add
        // button therefore reports that there are no machines.
        machineDatas = new ArrayList<>();
        final MachineAccountListParams params = new MachineAccountListParams(ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST
                .order());
        params.setType(type + "");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                if (result.isSuccess()) {
                    if (StrUtil.listNotNull(machineDatas)) {
                        machineDatas.clear();
                    }
                    // machineDatas8 is reused and filled by appending, so it must be cleared
                    // before the loop below refills it.
                    if (StrUtil.listNotNull(machineDatas8)) {
                        machineDatas8.clear();
                    }

                    machineDatas = result.getDataArray(MachineData.class);
                    if (StrUtil.listNotNull(machineDatas)) {
                        machineId = machineDatas.get(0).getMachineId();
                        ConstructionConfig.gMachineId = machineId;
                        machineListAdapter.setMachineId(machineId);
                        for (int i = 0; i < machineDatas.size(); i++) {
                            // Only the first eight machines go into the collapsed list. For
                            // example, 12 machines give 8 there, and the count shows 12.
                            if (i < 8) {
                                machineDatas8.add(machineDatas.get(i));
                            }
                        }
                        tvMachineNumber.setText(machineDatas.size() + "");
                    } else {
                        // With no machines, the selection and the global are cleared, and the
                        // following getData is sent with a null machineId.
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

                    if (machineDatas.size() > 0) {
                        standMachineId = machineId;
                        standNumber = machineDatas.get(0).getNumber();
                        standIsSelf = machineDatas.get(0).getIsSelf() + "";
                    }
                }
            }
        });
    }

    @Override
    public void onPullMore() {
        this.noMore = false;
        this.bTopProgress = false;
        pageIndex = 1;
        this.getData();
    }

    @Override
    public void onLoadMore() {
        this.bTopProgress = false;
        if (StrUtil.listNotNull(items)) {
            pageIndex++;
            this.getData();
        }
    }

    @Override
    public Boolean canAdd() {
        return false;
    }

    /**
     * Offers the node types that fit the current machine type, in timeline order. Every type gets
     * seven entries: entry plan, person teach, technical basis, install accept, regular inspect,
     * maintenance and leave. QZJ, SJJ and TSJ add more: QZJ gets 19 entries, while SJJ and TSJ get
     * 18 each.
     */
    public void addDialog() {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        View viewx = LayoutInflater.from(ctx).inflate(R.layout.view_mm_grid, null);
        GridView gridView = viewx.findViewById(R.id.mGridView);
        ImageView ivHead = viewx.findViewById(R.id.mImageView);
        ImageView ivDel = viewx.findViewById(R.id.ivDel);

        ivHead.setOnClickListener(v -> {
            dialog.dismiss();
        });

        List<NodeData> datas = new ArrayList<>();

        datas.add(new NodeData(NodeData.enumType.PLAN_ENTER));
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() ||
                type == MachineClassData.typeEnum.TSJ.value()) {
            datas.add(new NodeData(NodeData.enumType.CONTRACT_DISMANTLING));
        }

        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() ||
                type == MachineClassData.typeEnum.TSJ.value()) {
            datas.add(new NodeData(NodeData.enumType.SPECIAL_PROGRAM));
        }

        datas.add(new NodeData(NodeData.enumType.PERSON_TEACH));
        datas.add(new NodeData(NodeData.enumType.TECHNICAL_BASIS));

        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() ||
                type == MachineClassData.typeEnum.TSJ.value()) {
            datas.add(new NodeData(NodeData.enumType.SAFETY_DISMANTLING));
            datas.add(new NodeData(NodeData.enumType.INSTALL_CHECK));
            datas.add(new NodeData(NodeData.enumType.BEFORE_DISCLOSURE));
        }

        // Verticality measurement is offered only for QZJ and TSJ.
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.TSJ.value()) {
            datas.add(new NodeData(NodeData.enumType.VERTICALITY_MEASURE));
        }

        datas.add(new NodeData(NodeData.enumType.INSTALL_ACCEPT));

        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() ||
                type == MachineClassData.typeEnum.TSJ.value()) {
            datas.add(new NodeData(NodeData.enumType.DEVICE_ORDER));
            datas.add(new NodeData(NodeData.enumType.USER_REGISTRATION));
        }

        datas.add(new NodeData(NodeData.enumType.REGULAR_INSPECT));
        datas.add(new NodeData(NodeData.enumType.MAINTENANCE));

        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() ||
                type == MachineClassData.typeEnum.TSJ.value()) {
            datas.add(new NodeData(NodeData.enumType.WALL_INSTALL));
        }

        // The add-festival node is offered only for QZJ and SJJ.
        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value()) {
            datas.add(new NodeData(NodeData.enumType.ADD_FESTIVAL));
        }

        if (type == MachineClassData.typeEnum.QZJ.value() || type == MachineClassData.typeEnum.SJJ.value() ||
                type == MachineClassData.typeEnum.TSJ.value()) {
            datas.add(new NodeData(NodeData.enumType.CYCLE_INSPECT));
            datas.add(new NodeData(NodeData.enumType.DISMANTLE_CHECK));
        }

        datas.add(new NodeData(NodeData.enumType.MACHINE_LEAVE));

        final MyGridAdapter adapter = new MyGridAdapter(ctx);
        gridView.setAdapter(adapter);
        adapter.setItem(datas);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the chosen node screen and then closes the picker.
                NodeData nodeData = (NodeData) parent.getItemAtPosition(position);
                toNodeDetailsOrAdd(ctx, nodeData, type);
                dialog.dismiss();
            }
        });

        ivDel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setContentView(viewx);
        // Assigned here, after the listeners above were set up. They only run after show(), when
        // the field already holds this dialog.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Maps a node type to its screen and passes the node as "nodeData". A null node or node type
     * does nothing, and so does a type with no matching branch. A machine id carried by the node
     * replaces the global one. It is shared by list taps and by the add dialog, so lease and
     * dismansion contracts open only from existing nodes.
     */
    public static void toNodeDetailsOrAdd(Activity ctx, NodeData nodeData, int type) {
        if (nodeData == null || nodeData.getNodeType() == null) {
            return;
        }
        if (StrUtil.notEmptyOrNull(nodeData.getMachineId())) {
            ConstructionConfig.gMachineId = nodeData.getMachineId();
        }
        int nodeType = nodeData.getNodeType();
        if (NodeData.enumType.PLAN_ENTER.value() == nodeType) { // 进场计划

            Intent intent = new Intent(ctx, EnterPlanActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_LEASE.value() == nodeType) { // 租赁合同

            Intent intent = new Intent(ctx, ContractAddActivity.class);
            intent.putExtra("nodeData", nodeData);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.RENT_OUT.value());
            ctx.startActivity(intent);
        } else if (NodeData.enumType.SPECIAL_PROGRAM.value() == nodeType) { // 特殊方案

            Intent intent = new Intent(ctx, SpecialPlanActivity.class);
            intent.putExtra("nodeData", nodeData);
            // Only this screen receives the machine type as its own extra.
            intent.putExtra("machineType", type);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.PERSON_TEACH.value() == nodeType) { // 人员交底
            Intent intent = new Intent(ctx, PersonTeachActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.TECHNICAL_BASIS.value() == nodeType) { // 技术交底
            Intent intent = new Intent(ctx, DisclosureActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.SAFETY_DISMANTLING.value() == nodeType) { // 安全交底
            Intent intent = new Intent(ctx, InformActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.INSTALL_CHECK.value() == nodeType) { // 安装前复核
            Intent intent = new Intent(ctx, InstallReviewActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.BEFORE_DISCLOSURE.value() == nodeType) {
            Intent intent = new Intent(ctx, BeforeDisclosureActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.DISMANTLE_CHECK.value() == nodeType) { // 拆卸前检查
            Intent intent = new Intent(ctx, DismantleReviewActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.VERTICALITY_MEASURE.value() == nodeType) { // 垂直度测量
            Intent intent = new Intent(ctx, MeasureActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.INSTALL_ACCEPT.value() == nodeType) { // 安装验收
            Intent intent = new Intent(ctx, AcceptanceActivity.class);
            // The machine type is written into the node before the node is attached, so the
            // started screen receives it inside nodeData.
            nodeData.setMachineType(type);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.DEVICE_ORDER.value() == nodeType) { // 设备定单
            Intent intent = new Intent(ctx, BillActivity.class);
            nodeData.setMachineType(type);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.USER_REGISTRATION.value() == nodeType) { // 使用登记
            Intent intent = new Intent(ctx, UseRegisterActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.ADD_FESTIVAL.value() == nodeType) { // 增高节
            Intent intent = new Intent(ctx, AddNodesActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.MAINTENANCE.value() == nodeType) { // 维保
            Intent intent = new Intent(ctx, MaintainActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.WALL_INSTALL.value() == nodeType) { // 附墙安装
            Intent intent = new Intent(ctx, WallActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.CYCLE_INSPECT.value() == nodeType) { // 周期检查
            Intent intent = new Intent(ctx, CycleActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.REGULAR_INSPECT.value() == nodeType) { // 定期检查
            Intent intent = new Intent(ctx, RegularActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.MACHINE_LEAVE.value() == nodeType) { // 设备退场
            Intent intent = new Intent(ctx, ExitSiteActivity.class);
            intent.putExtra("nodeData", nodeData);
            ctx.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_DISMANTLING.value() == nodeType) { // 拆卸合同
            // The three contract node types all open ContractAddActivity. They differ only in
            // contractType.
            Intent intent = new Intent(ctx, ContractAddActivity.class);
            intent.putExtra("nodeData", nodeData);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.INSTALLATION.value());
            ctx.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_DISMANSION.value() == nodeType) { // 安拆合同
            Intent intent = new Intent(ctx, ContractAddActivity.class);
            intent.putExtra("nodeData", nodeData);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.MAINTENANCE.value());
            ctx.startActivity(intent);
        }
    }

    /**
     * Loads the entries for the type picker. On failure the previous list is kept; it starts
     * empty, in which case the picker does not open.
     */
    public void getMachineEnumsList() {
        PjIdBaseParam baseParam = new PjIdBaseParam(ConstructionRequestType.MACHINE_NODE_ENUMS_LIST.order());
        UserService.getDataFromServer(baseParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    machineEnumDataList = result.getDataArray(MachineEnumData.class);
                }
            }
        });
    }

    /**
     * Sets plListView to the full height of every row plus the dividers, so the list can sit
     * inside the ScrollView without scrolling itself. For example, three rows of 120 px with a 2
     * px divider give 364 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the current height is kept.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each row view is created without a recycled view and measured with unspecified width
            // and height. The cost therefore grows with every loaded item.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // The cast requires plListView to sit in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) plListView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        plListView.setLayoutParams(params);
    }

}
