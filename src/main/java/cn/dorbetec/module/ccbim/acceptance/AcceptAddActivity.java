/*
 * Drives a form that creates or edits an acceptance record. The user picks a construction unit, a
 * check item and its acceptance sub-items, a construction area, a floor location, a pass or fail
 * result, approvers and copied members. The commit handler checks these in a fixed order and then
 * posts one JSON request. Edit mode starts when the launching Intent carries serialized detail
 * data, which fills in rows, ids and lists after the views are built. Check items and areas load
 * once at start, while floor locations are fetched on each tap of the floor row. Both member grids
 * end with an empty placeholder member that acts as the add button, and every change to them keeps
 * that placeholder last.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptAddReques;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptAddRequest;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceSubItemData;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceTypeEnum;
import cn.dorbetec.module.ccbim.acceptance.data.FlowNodeItemForm;
import cn.dorbetec.module.ccbim.acceptance.data.QsCommonVo;
import cn.dorbetec.module.ccbim.acceptance.data.QsInspectionCheckItemVo;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.GroupMemberListActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyUnitListActivity;
import cn.dorbetec.module.ccbim.rectify.adapter.GroupMemberGridAdapter;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.data.FloorData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.module.ccbim.view.expandable.BimExpandItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Form state lives in plain fields. Pickers, activity results and setViewData write those fields,
 * and the commit branch of onViewClicked reads them, so each id field stays null or empty until
 * its row has been chosen or restored.
 */
public class AcceptAddActivity extends SharedDetailTitleActivity {

    @BindView(R2.id.tr_project_title)
    BimCustormLineView trProjectTitle;

    @BindView(R2.id.tr_floor)
    BimCustormLineView trFloor;

    @BindView(R2.id.tr_result)
    BimCustormLineView trResult;

    @BindView(R2.id.rv_troject)
    XRecyclerView rvTroject;

    @BindView(R2.id.tv_approval_person)
    TextView tvApprovalPerson;

    @BindView(R2.id.bt_commit)
    Button btCommit;

    @BindView(R2.id.tr_setting)
    BimCustormLineView trSetting;

    @BindView(R2.id.tr_sub_item)
    BimCustormLineView trSubItem;

    @BindView(R2.id.ll_check_tip)
    LinearLayout llCheckTip;

    @BindView(R2.id.tr_unit)
    BimCustormLineView trUnit;

    /**
     * Not bound by ButterKnife: initView assigns it with findViewById and attaches itemAdapter, so
     * it shows the chosen acceptance items as an expandable tree.
     */
    protected XRecyclerView itemRecyclerView;

    @BindView(R2.id.tv_edit)
    TextView tvEdit;

    /**
     * Grid of copied members, driven by adapter and mList; its last cell is the add placeholder.
     */
    @BindView(R2.id.mRecyclerView)
    XRecyclerView mRecyclerView;

    /**
     * Grid of approvers, driven by principalAdapter and principalList, with the same trailing
     * placeholder rule as the copied-member grid.
     */
    @BindView(R2.id.principal_tecyclerView)
    XRecyclerView principalTecyclerView;

    /***
     * 检测部位的分组结合
     */
    private OptionsPickerView pvOptions;
    /**
     * The three single-column pickers below are built once in initOptions(), and they get their
     * data through setPicker at click time. pvOptions is rebuilt on every floor fetch instead.
     */
    OptionsPickerView settingOptions;
    OptionsPickerView floorOptions;
    OptionsPickerView subItemOptions;

    /**
     * Read from the Intent with -1 as default; it is put into the request only when the type is
     * DANGEROUS.
     */
    private Integer actionId;
    //验收类型
    private int type;

    /**
     * Request codes for startActivityForResult; onActivityResult ignores REQUEST_PROBREM and
     * branches on the other four.
     */
    public final int REQUEST_PROBREM = 10000;
    public final int REQUEST_UNIT = 10001;
    public final int REQUEST_MEMBER = 10002;
    public final int REQUEST_MEMBER_CC = 10003;
    public final int REQUEST_PROJECT = 10004;

    AcceptAddReques request = new AcceptAddReques();
    /**
     * Null or 0 both count as "no unit chosen" at commit, and 0 is also the default
     * onActivityResult uses when the ID extra is missing.
     */
    private Integer categoryId; //分包单位选择
    private String floorId;
    private String subItemId;
    private Integer settingId;
    /**
     * Stored as 1 for pass and 2 for fail, either from the result dialog (index plus one) or from
     * the detail data in edit mode.
     */
    private Integer result;
    /**
     * Set only by the three-level location picker listener; edit mode restores floorId but not
     * this field.
     */
    private Integer qsFloorUnitId; //三级部位ID
    /**
     * The chosen check item with its child tree; llCheckTip and tvEdit hand it to
     * AcceptanceSubItemActivity, and llCheckTip refuses to open while it is null.
     */
    private QsInspectionCheckItemVo subItem;

    /**
     * Replaced wholesale by the success callback in getNetData; while empty, the sub-item and area
     * rows show a loading toast instead of a picker.
     */
    private List<QsInspectionCheckItemVo> subItemLlist = new ArrayList<>();
    private List<QsCommonVo> settingLlist = new ArrayList<>();
    private List<FloorData> floorLlist = new ArrayList<>();

    //所有的检测项数据,根据分部分项在ADD
    List<ExpandItemData> allList = new ArrayList<>();
    //选中的数据
    List<ExpandItemData> selectedList = new ArrayList<>();
    /**
     * Kept in a field so the item listener built with it can dismiss it after a choice.
     */
    private Dialog resultDialog;

    /**
     * One instance is reused for every commit attempt; its setters run step by step between
     * validations, so an attempt that stops early still leaves the earlier fields written.
     */
    AcceptAddRequest acceptAddRequest = new AcceptAddRequest();

    /**
     * Parsed from the Intent extra; null means add mode, non-null means edit mode.
     */
    private RectifyDetailData detailData;
    //1为新增，2为编辑
    private int addType = 1;

    /**
     * Copied members plus the trailing empty placeholder; created in initView and only filled
     * after that.
     */
    List<BimProjecctMemberItem> mList;

    List<BimProjecctMemberItem> principalList;

    /**
     * The order matters: views and adapters must exist before setViewData fills them, and
     * getNetData runs last so that its edit-mode branch can read detailData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acceptance_add);
        ButterKnife.bind(this);

        // A missing type extra falls back to 7, which then controls the title, the rType sent in
        // getNetData and how setSelectData groups items.
        type = getIntent().getIntExtra(Constant.TYPE, 7);
        actionId = getIntent().getIntExtra("actionId", -1);
        // The title is the word for "new" followed by the display name of the acceptance type
        // found for this type id.
        sharedTitleView.initTopBanner(String.format("新建%s", AcceptanceTypeEnum.valeOf(type).getName()));

        if (getIntent().hasExtra(Constant.DATA)) {
            String data = getIntent().getStringExtra(Constant.DATA);
            // An empty or null string leaves detailData null, so the screen opens in add mode.
            if (StrUtil.notEmptyOrNull(data)) {
                detailData = JSON.parseObject(data, RectifyDetailData.class);
            }
        }

        if (detailData == null) {
            addType = 1;
        } else {
            addType = 2;
        }

        initView();

        if (addType == 2) {
            setViewData();
        }

        getNetData();
    }

    /**
     * Copies the detail record into each row and into the matching id fields, so that a commit
     * without any change resends the same values; null or empty names show as an empty row.
     */
    private void setViewData() {
        trUnit.setTopContentText(StrUtil.notEmptyOrNull(detailData.getUnit()) ? detailData.getUnit() : "");
        categoryId = detailData.getUnitId();

        trSubItem.setTopContentText(StrUtil.notEmptyOrNull(detailData.getCheckItemName()) ? detailData.getCheckItemName() : "");
        subItemId = detailData.getCheckItemId();

        trSetting.setTopContentText(StrUtil.notEmptyOrNull(detailData.getProjectName()) ? detailData.getProjectName() : "");
        settingId = detailData.getEngineeringId();

        trFloor.setTopContentText(StrUtil.notEmptyOrNull(detailData.getFloorName()) ? detailData.getFloorName() : "");
        floorId = detailData.getFloorId();

        // Any non-null result is stored, but only 1 (pass) and 2 (fail) get row text; another
        // value leaves the row blank while result is still set.
        if (detailData.getResult() != null) {
            result = detailData.getResult();
            if (detailData.getResult() == 1) {
                trResult.setTopContentText("合格");
            } else if (detailData.getResult() == 2) {
                trResult.setTopContentText("不合格");
            }
        }

        // The approver list is rebuilt from the detail flow nodes and then gets its placeholder
        // appended, so the last grid cell still opens the picker.
        if (StrUtil.listNotNull(detailData.getFlowNodes())) {
            principalList.clear();
            for (RectifyDetailData.InformedManListBean mBean : detailData.getFlowNodes()) {
                BimProjecctMemberItem item = new BimProjecctMemberItem();
                item.setMid(mBean.getMemberId());
                item.setName(mBean.getMemberName());
                item.setMpic(mBean.getMemberPic());
                principalList.add(item);
            }
            principalList.add(new BimProjecctMemberItem());
            principalAdapter.setList(principalList);
        }

        // Same rebuild for copied members, from the detail's informed list.
        if (StrUtil.listNotNull(detailData.getInformedManList())) {
            mList.clear();
            for (RectifyDetailData.InformedManListBean mBean : detailData.getInformedManList()) {
                BimProjecctMemberItem item = new BimProjecctMemberItem();
                item.setMid(mBean.getMemberId());
                item.setName(mBean.getMemberName());
                item.setMpic(mBean.getMemberPic());
                mList.add(item);
            }
            mList.add(new BimProjecctMemberItem());
            adapter.setList(mList);

        }

        //验收项目
        if (StrUtil.listNotNull(detailData.getAcceptanceItemList())) {
            //所有展示的数据，即后台返回的
            List<ExpandItemData> showDataList = new ArrayList<>();
            //清空选中的数据
            selectedList.clear();
            //跟节点的数据
            for (QsInspectionCheckItemVo secondItemVo : detailData.getAcceptanceItemList()) {
                // A top-level item with children becomes a title node, and each child becomes a
                // selected content node. A top-level item without children becomes a selected
                // content node itself. Only content nodes go into selectedList, so commit sends
                // leaf ids. Example: A with children B and C, plus leaf D, gives selectedList [B,
                // C, D] and shows A (B, C) and D.
                ExpandItemData data = new ExpandItemData<>();
                data.setLevel(0);
                if (StrUtil.listNotNull(secondItemVo.getChildNodes())) {
                    data.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                    List<BaseNode> childRen = new ArrayList<>();
                    for (QsInspectionCheckItemVo thirdItemVo : secondItemVo.getChildNodes()) {
                        ExpandItemData childData = new ExpandItemData<>();
                        childData.setLevel(1);
                        childData.setTitle(thirdItemVo.getNodeName());
                        childData.setId(thirdItemVo.getSubItemId());
                        childData.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                        childData.setSelect(true);
                        childRen.add(childData);
                        selectedList.add(childData);
                    }
                    data.setChildNodeList(childRen);
                    data.setTitle(secondItemVo.getNodeName());
                    data.setId(secondItemVo.getSubItemId());
                } else {
                    data.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                    data.setTitle(secondItemVo.getNodeName());
                    data.setId(secondItemVo.getSubItemId());
                    data.setSelect(true);
                    selectedList.add(data);
                }
                showDataList.add(data);
            }

            // A non-empty list hides the "choose items" tip and shows the edit link; otherwise the
            // reverse.
            if (StrUtil.listNotNull(showDataList)) {
                itemAdapter.setList(showDataList);
                llCheckTip.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
            } else {
                llCheckTip.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds both member grids with their placeholders, the pickers and the acceptance-item list;
     * setViewData and onActivityResult depend on everything created here.
     */
    private void initView() {
        // Shows the current organisation name, or an empty row when there is none.
        trProjectTitle.setTopContentText(PlatformApplication.getInstance().getCurrentOrgName() != null ? PlatformApplication.getInstance().getCurrentOrgName() : "");
        initOptions();
        // In "审批人 *" the characters at index 0 to 2 are the label, index 3 is the space and index
        // 4 is the asterisk, so the range 4 to 5 colours only the asterisk red.
        tvApprovalPerson.setText(SpannableUtil.setColor("审批人 *",4, 5, getResources().getColor(R.color.red)));

        mList = new ArrayList<>();
        // Starts with only the placeholder, which shows as the add cell.
        mList.add(new BimProjecctMemberItem());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 8));
        adapter = new GroupMemberGridAdapter(R.layout.common_grid_image);
        // Eight columns, and every cell spans exactly one of them.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        mRecyclerView.addItemDecoration(itemDecoration());
        mRecyclerView.setAdapter(adapter);
        adapter.setList(mList);

        /**
         * 审批人
         */
        principalList = new ArrayList<>();
        principalList.add(new BimProjecctMemberItem());
        principalTecyclerView.setLayoutManager(new GridLayoutManager(this, 8));
        principalAdapter = new GroupMemberGridAdapter(R.layout.common_grid_image);
        principalAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        principalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last cell, which is the placeholder, reacts. It opens the member list in
            // multi-select mode on the recent-approver source, and the answer comes back as
            // REQUEST_MEMBER.
            if (position == adapter.getItemCount() - 1) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, type);
                bundle.putBoolean("single", false);
                bundle.putInt(Constant.KEY, CCBimRequestType.RECENTAPPROVERLIST.order());
                bundle.putString("title", "选择审批人");
                startToActivity(GroupMemberListActivity.class, bundle, REQUEST_MEMBER);
            }
        });
        principalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes the tapped member by position; the placeholder keeps the last index because
            // it is never removed here.
            if (view.getId() == R.id.iv_delete) {
                principalList.remove(position);
                principalAdapter.setList(principalList);
            }
        });
        principalTecyclerView.addItemDecoration(itemDecoration());
        principalTecyclerView.setAdapter(principalAdapter);
        principalAdapter.setList(principalList);

        // Assigned by lookup, then given a vertical layout and divider; it must be ready before
        // initAdapter's adapter is attached.
        itemRecyclerView = findViewById(R.id.rv_project);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView.ItemDecoration itemDecoration = itemDecoration();
        if (itemDecoration != null) {
            itemRecyclerView.addItemDecoration(itemDecoration);
        }

        // Must run before setAdapter, because itemAdapter stays null until initAdapter assigns it.
        initAdapter();

        itemRecyclerView.setAdapter(itemAdapter);
    }

    private void initAdapter() {
        // In ADD_ACCEPT mode the callback opens a dialog with the title of a tapped content node;
        // title nodes do nothing.
        itemAdapter = new BimExpandItemAdapter(BimExpandItemAdapter.ADD_ACCEPT, (node, view1, i1) -> {
            ExpandItemData item = (ExpandItemData) node;
            if (item.getItemType() == BimExpandItemAdapter.TYPE_CONTENT) {
                DialogUtil.commonShowDialog(this, item.getTitle()).show();
            }
        });
        // Clearing both listeners leaves the constructor callback as the only tap handling for the
        // list.
        itemAdapter.setOnItemClickListener(null);
        itemAdapter.setOnItemChildClickListener(null);
    }

    /**
     * Builds the area, floor and check-item pickers. Each listener reads the list the picker was
     * last given, by the index of the first column.
     */
    private void initOptions() {
        this.settingOptions = new OptionsPickerBuilder(this, (new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                QsCommonVo data = settingLlist.get(options1);
                // Choosing a different area clears floorId and the floor row text. The first
                // choice, while settingId is still null, clears nothing.
                if (settingId != null && settingId != data.getSettingId()) {
                    floorId = "";
                    trFloor.setTopContentText("");
                }
                settingId = data.getSettingId();
                trSetting.setTopContentText(data.getName());
            }
        }))
                .setTitleText("施工区域")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0, 0)//默认选中项
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();


        this.floorOptions = new OptionsPickerBuilder(this, (new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Keeps the chosen floor id and shows its name; the list read here is floorLlist.
                FloorData data = floorLlist.get(options1);
                floorId = data.getFloorId();
                trFloor.setTopContentText(data.getFloorName());
            }
        }))
                .setTitleText("整体部位")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0, 0)//默认选中项
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();


        this.subItemOptions = new OptionsPickerBuilder(this, (new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Switching to a different check item drops the current selection and empties the
                // shown list. Picking the first item, or the same item again, keeps the selection.
                QsInspectionCheckItemVo data = subItemLlist.get(options1);
                subItem = data;
                //检测项切换需要清除当前的检测项相关数据
                if (subItemId != null && !data.getSubItemId().equals(subItemId)) {
                    selectedList.clear();
                    itemAdapter.setList(new ArrayList());
                }
                subItemId = data.getSubItemId();
                trSubItem.setTopContentText(data.getNodeName());

                // allList is rebuilt as the full catalogue for the chosen item; none of its nodes
                // are marked selected, and setSelectData later filters it by the returned
                // selection.
                allList.clear();
                //这里需要根据获取的检测项数据计算所有的levelChild数据
                for (QsInspectionCheckItemVo secondItemVo : data.getChildNodes()) {
                    ExpandItemData secondItem = new ExpandItemData<>();
                    secondItem.setLevel(0);
                    // A child whose isLeaf() is true becomes a title node and gets content
                    // children only when it has child nodes; any other child becomes a content
                    // node.
                    if (secondItemVo.isLeaf()) {
                        secondItem.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                        if (StrUtil.listNotNull(secondItemVo.getChildNodes())) {
                            List<BaseNode> childRen = new ArrayList<>();
                            for (QsInspectionCheckItemVo thirdItemVo : secondItemVo.getChildNodes()) {
                                ExpandItemData childData = new ExpandItemData<>();
                                childData.setLevel(1);
                                childData.setTitle(thirdItemVo.getNodeName());
                                childData.setId(thirdItemVo.getSubItemId());
                                childData.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                                childRen.add(childData);
                            }
                            secondItem.setChildNodeList(childRen);
                        }
                    } else {
                        secondItem.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                    }
                    secondItem.setTitle(secondItemVo.getNodeName());
                    secondItem.setId(secondItemVo.getSubItemId());
                    allList.add(secondItem);
                }
            }
        }))
                .setTitleText("分部分项")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0, 0)//默认选中项
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();
    }

    /**
     * Loads check items and construction areas for the current project. Types 7 and DANGEROUS send
     * rType 6, type 8 sends 4, and any other type sends no rType.
     */
    private void getNetData() {
        //获取检测项
        ServiceParams checkParams = new ServiceParams(CCBimRequestType.ACCEPTANCEFILTERLIST.order());
        if (type == 7) {
            checkParams.put("rType", 6);
        } else if (type == 8) {
            checkParams.put("rType", 4);
        } else if (type == AcceptanceTypeEnum.DANGEROUS.getId()) {
            checkParams.put("rType", 6);
        }
        checkParams.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(checkParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed call leaves both lists unchanged, and they are empty at start, so the
                // rows keep showing the loading toast.
                if (result.isSuccess()) {
                    //回传数据
                    AcceptanceSubItemData data = result.getDataObject(AcceptanceSubItemData.class);
                    //分部分项
                    subItemLlist = data.getCheckItems();
                    //施工区域
                    settingLlist = data.getSubProjects();

                    //编辑时根据原分部分项初始化检测项数据
                    if (addType == 2) {
                        if (StrUtil.listNotNull(subItemLlist)) {
                            for (QsInspectionCheckItemVo subItemVo : subItemLlist) {
                                if (subItemVo.getSubItemId().equals(detailData.getCheckItemId())) {
                                    subItem = subItemVo;
                                    for (QsInspectionCheckItemVo secondItemVo : subItem.getChildNodes()) {
                                        ExpandItemData secondItem = new ExpandItemData<>();
                                        secondItem.setLevel(0);
                                        if (secondItemVo.isLeaf()) {
                                            secondItem.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                                            if (StrUtil.listNotNull(secondItemVo.getChildNodes())) {
                                                List<BaseNode> childRen = new ArrayList<>();
                                                for (QsInspectionCheckItemVo thirdItemVo : secondItemVo.getChildNodes()) {
                                                    ExpandItemData childData = new ExpandItemData<>();
                                                    childData.setLevel(1);
                                                    childData.setTitle(thirdItemVo.getNodeName());
                                                    childData.setId(thirdItemVo.getSubItemId());
                                                    childData.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                                                    childRen.add(childData);
                                                }
                                                secondItem.setChildNodeList(childRen);
                                            }
                                        } else {
                                            secondItem.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                                        }
                                        secondItem.setTitle(secondItemVo.getNodeName());
                                        secondItem.setId(secondItemVo.getSubItemId());
                                        allList.add(secondItem);
                                    }
                                    // Only the first matching check item is used.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the three-level location picker from lists aligned by index: options2Items.get(i)
     * holds the floors of project i, and options3Items.get(i).get(j) holds the units of floor j.
     */
    private void initOptions(List<FloorData> options1Items, List<List<FloorData>> options2Items, List<List<List<FloorData>>> options3Items) {
        this.pvOptions = new OptionsPickerBuilder(this, (new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A project with no floors or a floor with no units ends the selection without
                // changing anything, so floorId is only set with a unit.
                if (options2Items.get(options1).isEmpty() || options3Items.get(options1).get(options2).isEmpty()) {
                    return;
                }
                FloorData floorData = options1Items.get(options1);
                FloorData floorData1 = options2Items.get(options1).get(options2);
                FloorData floorData2 = options3Items.get(options1).get(options2).get(options3);
                // The row shows project name, floor name and unit joined with no separator.
                // floorId comes from the second level, and the unit id from the third level's
                // floorId, which must be a decimal integer string or Integer.parseInt throws.
                trFloor.setTopContentText(floorData.getProjectName() + floorData1.getFloorName() + floorData2.getUnit());
                floorId = floorData1.getFloorId();
                qsFloorUnitId = Integer.parseInt(floorData2.getFloorId());

            }
        }))
                .setTitleText("部位")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0, 0)//默认选中项
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();
    }


    /**
     * Expandable adapter for the acceptance-item list, created in initAdapter.
     */
    BimExpandItemAdapter itemAdapter;

    @OnClick({R2.id.bt_commit, R2.id.tr_unit, R2.id.tr_sub_item, R2.id.tr_setting, R2.id.tr_floor, R2.id.tr_result, R2.id.ll_check_tip, R2.id.tv_edit})
    public void onViewClicked(View view) {
        // Only the unit branch passes this bundle on; the other branches build their own Intent or
        // ignore it.
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TYPE, type);
        if (view == trUnit) {
            startToActivity(RectifyUnitListActivity.class, bundle, REQUEST_UNIT);
        } else if (view == trSubItem) {
            // The picker is shown only after getNetData has filled the list; until then a toast
            // asks the user to retry.
            if (!StrUtil.listNotNull(subItemLlist)) {
                L.toastShort("正在加载分部分项数据，请稍后再试");
                return;
            }
            // setPicker runs on every tap, so the picker always reflects the latest loaded list.
            this.subItemOptions.setPicker(subItemLlist);
            if (this.subItemOptions != null && !this.subItemOptions.isShowing()) {
                this.subItemOptions.show();
            }

        } else if (view == trSetting) {
            if (!StrUtil.listNotNull(settingLlist)) {
                L.toastShort("正在加载施工区域数据，请稍后再试");
                return;
            }
            this.settingOptions.setPicker(settingLlist);
            if (this.settingOptions != null && !this.settingOptions.isShowing()) {
                this.settingOptions.show();
            }

        } else if (view == trFloor) {
            long currentTime = System.currentTimeMillis();
            // Taps on the floor row closer than TIME_INTERVAL are dropped. Example: a tap at 0 ms
            // fetches, a tap at 600 ms is ignored, and a tap at 1200 ms fetches again.
            if (currentTime - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = currentTime;
                // Locations are fetched again on every accepted tap rather than cached.
                ServiceParams params = new ServiceParams(CCBimRequestType.FIND_LOCATION_LIST.order());
                params.put("pjId", PlatformApplication.gWorkerPjId());
                UserService.getDataFromServer(params, new ServiceRequester() {

                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            List<FloorData> mList = result.getDataArray(FloorData.class);

                            List<FloorData> options1Items = new ArrayList<>();
                            List<List<FloorData>> options2Items = new ArrayList<>();
                            List<List<List<FloorData>>> options3Items = new ArrayList<>();
                            if (StrUtil.listNotNull(mList)) {
                                for (FloorData mFloor : mList) {
                                    // The first level gets a new FloorData holding only the
                                    // project name; a null name becomes an empty string.
                                    FloorData floorData = new FloorData(mFloor.getProjectName() != null ? mFloor.getProjectName() : "");
                                    options1Items.add(floorData);
                                    if (StrUtil.listNotNull(mFloor.getFloors())) {
                                        for (FloorData floorData1 : mFloor.getFloors()) {
                                            floorData1.setFloorName(floorData1.getFloorName());
                                        }
                                    }
                                    // A null floor list becomes an empty list, so the indexes stay
                                    // aligned and the listener's isEmpty check returns early for
                                    // that project.
                                    List<FloorData> options2Childs = mFloor.getFloors() != null ? mFloor.getFloors() : new ArrayList<>();
                                    options2Items.add(options2Childs);
                                    // One unit list per floor, with null units replaced by an
                                    // empty list, in the same order as the floors.
                                    List<List<FloorData>> options3Childs = new ArrayList<>();
                                    if (StrUtil.listNotNull(mFloor.getFloors())) {
                                        for (FloorData childFloor : mFloor.getFloors()) {
                                            List<FloorData> options3child = childFloor.getUnits() != null ? childFloor.getUnits() : new ArrayList<>();
                                            options3Childs.add(options3child);
                                        }
                                    }
                                    options3Items.add(options3Childs);
                                }
                            }

                            // The picker and its listener are rebuilt on each fetch, so the
                            // listener reads the lists of this fetch.
                            initOptions(options1Items, options2Items, options3Items);
                            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
                            if (pvOptions.isShowing()) {
                                return;
                            }
                            pvOptions.show();
                        }
                    }
                });
            }
        } else if (view == trResult) {
            // Each option's tag is its index in str; the stored result is index plus one. Example:
            // tapping the second option gives tag 1, and result becomes 2.
            final String[] str = {"合格", "不合格"};
            resultDialog = DialogUtil.initLongClickDialog(this, "", str, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer result = (Integer) v.getTag();
                    trResult.setTopContentText(str[result]);
                    AcceptAddActivity.this.result = result + 1;
                    resultDialog.dismiss();
                }
            });
            resultDialog.show();
        } else if (view == llCheckTip) {
            // The sub-item screen needs the chosen check item; without it a toast asks the user to
            // choose the check item first.
            if (subItem == null) {
                L.toastShort("先选择分部分项");
                return;
            }
            Intent intent = new Intent(this, AcceptanceSubItemActivity.class);
            intent.putExtra(Constant.TYPE, type);
            intent.putExtra("subItem", subItem);
            startActivityForResult(intent, REQUEST_PROJECT);
        } else if (view == btCommit) {
            // Commit checks unit, check item, floor, result, acceptance items and approvers in
            // this order. The first missing value shows a toast and returns without sending
            // anything.
            ServiceParams params = new ServiceParams(CCBimRequestType.ADDACCEPTANCE.order());
            params.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
            params.put("pjId", PlatformApplication.gWorkerPjId());
            params.put("rType", type);

            acceptAddRequest.setrType(type);

            //施工单位名称
            if (categoryId == null || categoryId == 0) {
                L.toastShort("请先选择施工单位");
                return;
            }
            acceptAddRequest.setCategoryId(categoryId);

            //检测项ID
            if (StrUtil.isEmptyOrNull(subItemId)) {
                L.toastShort("请先选择分部分项");
                return;
            }
            acceptAddRequest.setSubItem(subItemId);
            //整体部位
            if (StrUtil.isEmptyOrNull(floorId)) {
                L.toastShort("请先选择整体部位");
                return;
            }
            acceptAddRequest.setQsFloorId(floorId);
            // The unit id is only set by the three-level floor picker. If it was never picked, as
            // in edit mode where only floorId is restored, no unit id is sent.
            acceptAddRequest.setQsFloorUnitId(qsFloorUnitId != null ? String.valueOf(qsFloorUnitId) : null);
            //验收结果
            if (result == null) {
                L.toastShort("请先选择验收结果");
                return;
            }
            acceptAddRequest.setResult(result);
            //验收项
            if (StrUtil.listIsNull(selectedList)) {
                L.toastShort("请先选择验收项目");
                return;
            }
            List<String> acceptanceItems = new ArrayList<>();
            for (ExpandItemData selectIds : selectedList) {
                acceptanceItems.add(selectIds.getId());
            }
            acceptAddRequest.setAcceptanceItems(acceptanceItems);


            //提交的审批人列表
            if (StrUtil.listIsNull(principalList) || principalList.size() == 1) {
                L.toastShort("请先添加审批人");
                return;
            }
            List<FlowNodeItemForm> flowNodes = new ArrayList<>();
            // Approvers get order numbers from 1 in list order, and members with an empty mid,
            // such as the placeholder, are skipped. Example: [A, B, placeholder] gives A=1 and
            // B=2.
            int index = 0;
            for (BimProjecctMemberItem item : principalList) {
                if (StrUtil.notEmptyOrNull(item.getMid())) {
                    FlowNodeItemForm flowNode = new FlowNodeItemForm();
                    flowNode.setApproverId(item.getMid());
                    //审批顺序递增
                    flowNode.setOrderNo(++index);
                    flowNodes.add(flowNode);
                }
            }
            acceptAddRequest.setFlowNodes(flowNodes);

            // mList always contains at least the placeholder, so this runs every time; with only
            // the placeholder the informed list is sent empty.
            if (StrUtil.listNotNull(mList)) {
                List<String> informedManIds = new ArrayList<>();
                for (BimProjecctMemberItem item : mList) {
                    if (StrUtil.notEmptyOrNull(item.getMid())) {
                        informedManIds.add(item.getMid());
                    }
                }
                acceptAddRequest.setInformedManList(informedManIds);
            }
            //DANGEROUS类型需额外提交actionId
            if (type == AcceptanceTypeEnum.DANGEROUS.getId()) {
                acceptAddRequest.setActionId(actionId);
            }

            // The whole request goes as one JSON string under "json", next to the creator id,
            // project id and type.
            params.put("json", JSON.toJSONString(acceptAddRequest));
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    // On success a RefreshEvent with punchType 10054 is posted on the default
                    // EventBus before the screen closes; on failure the screen stays open with its
                    // input kept.
                    if (result.isSuccess()) {
                        L.toastShort("提交成功");
                        RefreshEvent event = new RefreshEvent();
                        event.punchType = 10054;
                        EventBus.getDefault().post(event);
                        finish();
                    }
                }
            });
        } else if (view == tvEdit) {
            // Opens the same sub-item screen as the tip, but also passes the current selection so
            // it can show it as already chosen.
            Intent intent = new Intent(this, AcceptanceSubItemActivity.class);
            intent.putExtra(Constant.TYPE, type);
            intent.putExtra("subItem", subItem);
            intent.putExtra("selectAllList", (ArrayList) selectedList);
            startActivityForResult(intent, REQUEST_PROJECT);
        }
    }

    GroupMemberGridAdapter adapter;
    GroupMemberGridAdapter principalAdapter;

    /**
     * Time of the last accepted floor-row tap, compared with TIME_INTERVAL in milliseconds.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000L;
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the placeholder cell reacts. It opens multi-select on the informed-member
            // source, and the answer comes back as REQUEST_MEMBER_CC.
            if (position == adapter.getItemCount() - 1) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, type);
                bundle.putBoolean("single", false);
                bundle.putInt(Constant.KEY, CCBimRequestType.RECTIFY_INFORMED.order());
                bundle.putString("title", "选择抄送人");
                startToActivity(GroupMemberListActivity.class, bundle, REQUEST_MEMBER_CC);
            }
        }
    };

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Removes the tapped copied member by position and refreshes the grid; the placeholder
            // stays last.
            if (view.getId() == R.id.iv_delete) {
                mList.remove(position);
                adapter.setList(mList);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and results without data are ignored, and REQUEST_PROBREM is skipped
        // even when it succeeds.
        if (resultCode == RESULT_OK && null != intent) {
            if (requestCode != REQUEST_PROBREM) {
                if (requestCode == REQUEST_UNIT) {
                    String unitNmae = intent.getStringExtra(Constant.DATA);
                    trUnit.setTopContentText(unitNmae);
                    // A missing ID extra gives 0, which commit then rejects as "no unit chosen".
                    trUnit.setTag(intent.getIntExtra(Constant.ID, 0));
                    categoryId = intent.getIntExtra(Constant.ID, 0);
                } else if (requestCode == REQUEST_MEMBER) {
                    List<BimProjecctMemberItem> list = intent.getParcelableArrayListExtra(Constant.DATA);
                    //删除最后一个加号数据
                    principalList.remove(principalAdapter.getItemCount() - 1);
                    principalList.addAll(list);
                    principalList.add(new BimProjecctMemberItem());
                    principalAdapter.setList(principalList);
                } else if (requestCode == REQUEST_MEMBER_CC) {
                    List<BimProjecctMemberItem> list = intent.getParcelableArrayListExtra(Constant.DATA);
                    //删除最后一个加号数据
                    mList.remove(adapter.getItemCount() - 1);
                    mList.addAll(list);
                    mList.add(new BimProjecctMemberItem());
                    adapter.setList(mList);
                } else if (requestCode == REQUEST_PROJECT) {
                    List<ExpandItemData> selectAllList = intent.getParcelableArrayListExtra("selectAllList");
                    //有选择的数据，重新渲染列表和赋值全局selectList
                    if (StrUtil.listNotNull(selectAllList)) {
                        // The returned list replaces selectedList as the list sent at commit, and
                        // setSelectData rebuilds the display from it.
                        selectedList = selectAllList;
                        setSelectData(selectedList);
                    } else {
                        //没有数据清除全局selectList
                        selectedList.clear();
                        itemAdapter.setList(selectedList);
                        llCheckTip.setVisibility(View.VISIBLE);
                        tvEdit.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Builds the displayed tree from the catalogue in allList and the given selection; with an
     * empty catalogue it returns and leaves the view as it is.
     */
    private void setSelectData(List<ExpandItemData> selectedList) {
        List<ExpandItemData> setList = new ArrayList<>();

        if (StrUtil.listIsNull(allList)) {
            return;
        }
        // For types 7 and 14, each level-0 catalogue node that has children becomes a new title
        // node holding the selected nodes whose ids match its children, and groups with no match
        // are dropped. Example: parent P with X and Y, selection [Y], shows P with Y only. Level-0
        // nodes without children are not shown here.
        if (type == 7 || type == 14) {
            for (ExpandItemData data : allList) {
                if (data.getLevel() == 0 && StrUtil.listNotNull(data.getChildNode())) {
                    ExpandItemData levelOne = new ExpandItemData();
                    levelOne.setLevel(0);
                    levelOne.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                    levelOne.setId(data.getId());
                    levelOne.setTitle(data.getTitle());
                    List<BaseNode> levelOneSubList = new ArrayList<>();
                    for (ExpandItemData levelOneSub : (List<ExpandItemData>) data.getChildNode()) {
                        for (ExpandItemData selectData : selectedList) {
                            if (selectData.getId().equals(levelOneSub.getId())) {
                                levelOneSubList.add(selectData);
                            }
                        }
                    }
                    levelOne.setChildNodeList(levelOneSubList);
                    if (StrUtil.listNotNull(levelOne.getChildNode())) {
                        setList.add(levelOne);
                    }
                }
            }
        } else if (type == 8) {
            // Type 8 shows the selection as a flat list; any other type leaves setList empty, so
            // the tip is shown.
            setList = selectedList;
        }
        if (StrUtil.listNotNull(setList)) {
            itemAdapter.setList(setList);
            llCheckTip.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            llCheckTip.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Gives each list a horizontal divider whose colour, height and side margins all come from
     * resources.
     */
    protected RecyclerView.ItemDecoration itemDecoration() {
        //为recyclerView添加分隔线
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();
    }
}
