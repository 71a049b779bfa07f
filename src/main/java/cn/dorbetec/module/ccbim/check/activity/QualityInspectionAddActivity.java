/*
 * Lets a user build and submit a quality inspection, or view a stored one, as a three-level tree
 * of check items shown through BimExpandItemAdapter. In add mode the full check-item tree is
 * fetched into mList. The user picks a stage and a project/floor/unit location, chooses leaf items
 * in QualityCheckItemActivity, and records a result plus notes and photos for each leaf through
 * SpotRecordActivity. Selections and spot records are merged into the leaf objects, whose
 * InspectionRecordData entries are queued in the local database on commit and handed to
 * AttachService. In detail mode every input is disabled and the tree is built from the inspection
 * fetched by inspectionId.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.check.data.FileInfoData;
import cn.dorbetec.module.ccbim.check.data.InspectionFileData;
import cn.dorbetec.module.ccbim.check.data.InspectionRecordData;
import cn.dorbetec.module.ccbim.check.data.QualityInspectionInfoData;
import cn.dorbetec.module.ccbim.check.params.InspectionRecordParams;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.data.FloorData;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.module.ccbim.view.expandable.BimExpandItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMd5Util;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screen state is split between the adapter's tree, mList (the full server tree) and the location
 * fields, and onActivityResult writes back into all of them.
 */
public class QualityInspectionAddActivity extends SharedDetailTitleActivity {
    /**
     * Minimum gap in milliseconds between accepted taps on the location row; only the trFloor
     * branch of onClickDo uses it.
     */
    public static final long TIME_INTERVAL = 1000L;
    protected XRecyclerView mRecyclerView;
    private Dialog stageDialog, resultDialog;
    private BimExpandItemAdapter adapter;
    /**
     * Reused buffer for the InspectionRecordData of every leaf; it is cleared and refilled on each
     * commit before being serialized into the request.
     */
    private List<InspectionRecordData> listData = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Full check-item tree from the server in add mode, or from the stored inspection in detail
     * mode. setSelectData rebuilds the shown tree from it, so a selection that returns before
     * getRemoteData has filled it is ignored.
     */
    private List<ExpandItemData> mList;
    private int pos = 0;

    //两次点击按钮之间的点击间隔不能少于1000毫秒
    private long mLastClickTime = 0;
    /**
     * Holds this activity so anonymous callbacks and lambdas can use it as a Context and start
     * activities for result.
     */
    private QualityInspectionAddActivity ctx;
    //阶段
    private BimCustormLineView trStage;
    //位置
    private BimCustormLineView trFloor;
    private LinearLayout llCheckItem, llCheckTip;
    private TextView tvEdit;
    private Button btCommit;
    //上报和查看详情区分
    private boolean bAdd = true;
    /**
     * Floor id and unit id from the location picker; each is copied into a leaf's
     * InspectionRecordData when that leaf's result is chosen.
     */
    private String qsFloorId;
    private String qsFloorUnitId;
    /**
     * File info of the chosen floor, set only by the picker callback. While it or its uuid is
     * null, choosing a result still records it but does not open the spot record screen.
     */
    private FileInfoData fileInfoData;
    /**
     * Id of the inspection shown in detail mode, taken from the "inspectionId" extra and -1 when
     * absent.
     */
    private int inspectionId;
    private QualityInspectionInfoData infoData;

    /**
     * Request codes that tell onActivityResult whether a spot record (REQUEST_SPOT) or a
     * check-item selection (REQUEST_SELECT) came back.
     */
    private static final int REQUEST_SPOT = 123;
    private static final int REQUEST_SELECT = 147;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_inspection_add);
        ctx = this;

        // Mode and target inspection come from the launching intent, and the banner title follows
        // the mode.
        bAdd = getIntent().getBooleanExtra("bAdd", true);
        inspectionId = getIntent().getIntExtra("inspectionId", -1);
        sharedTitleView.initTopBanner(bAdd ? "新建质量检查" : "质量检查详情");

        trStage = findViewById(R.id.tr_stage);
        trFloor = findViewById(R.id.tr_floor);
        llCheckItem = findViewById(R.id.ll_check_item);
        llCheckTip = findViewById(R.id.ll_check_tip);
        tvEdit = findViewById(R.id.tv_check_edit);
        btCommit = findViewById(R.id.bt_commit);
        // One listener serves all four views; onClickDo tells them apart by comparing the clicked
        // view with each field.
        ViewUtils.bindClickListenerOnViews(this, trStage, trFloor, llCheckItem, btCommit);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // itemDecoration is protected and may return null, in which case no divider is added.
        RecyclerView.ItemDecoration itemDecoration = itemDecoration();
        if (null != itemDecoration) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        // The adapter must exist before a restored list can be handed to it below.
        initAdapter();
        mRecyclerView.setAdapter(adapter);
        if (bAdd) {
            // On re-creation the location and stage text and the two ids are restored, and a
            // "listData" list found in the bundle goes straight onto the adapter. fileInfoData is
            // not among the restored values.
            if (null != savedInstanceState) {
                if (StrUtil.notEmptyOrNull(savedInstanceState.getString("trFloor"))) {
                    trFloor.setTopContentText(savedInstanceState.getString("trFloor"));
                }
                if (StrUtil.notEmptyOrNull(savedInstanceState.getString("trStage"))) {
                    trStage.setTopContentText(savedInstanceState.getString("trStage"));
                }
                if (StrUtil.notEmptyOrNull(savedInstanceState.getString("qsFloorId"))) {
                    qsFloorId = savedInstanceState.getString("qsFloorId");
                }
                if (StrUtil.notEmptyOrNull(savedInstanceState.getString("qsFloorUnitId"))) {
                    qsFloorUnitId = savedInstanceState.getString("qsFloorUnitId");
                }

                List<ExpandItemData> data = (List<ExpandItemData>) savedInstanceState.getSerializable("listData");
                if (StrUtil.listNotNull(data)) {
                    adapter.setList(data);
                }
            }
            // Fills mList with the full tree; the adapter is left as is until a selection comes
            // back through setSelectData.
            getRemoteData();
        } else {
            // Detail mode: the stage and location rows lose their required mark and arrow and
            // ignore taps, the hints and commit button are hidden, and the check-item row is
            // disabled.
            trStage.setRequired(false);
            trStage.setShowImgRight(false);
            trStage.setEnabled(false);
            trFloor.setRequired(false);
            trFloor.setShowImgRight(false);
            trFloor.setEnabled(false);
            findViewById(R.id.tv_record_required).setVisibility(View.GONE);
            llCheckTip.setVisibility(View.GONE);
            btCommit.setVisibility(View.GONE);
            llCheckItem.setEnabled(false);

            initData();
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the shown stage and location text and the two ids that onCreate reads back.
        outState.putString("trFloor", trFloor.getTvTopContent().getText().toString());
        outState.putString("trStage", trStage.getTvTopContent().getText().toString());
        outState.putString("qsFloorId", qsFloorId);
        outState.putString("qsFloorUnitId", qsFloorUnitId);
    }

    /**
     * Loads one stored inspection by project id and inspectionId and draws it; on a failed result
     * nothing is drawn and no message appears.
     */
    private void initData() {
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_QUALITYINSDETAIL.order());
        params.put("pjId", PlatformApplication.gWorkerPjId());
        params.put("id", inspectionId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    infoData = result.getDataObject(QualityInspectionInfoData.class);
                    setInspectionView(infoData);
                }
            }
        });
    }

    /**
     * Each checkItems entry becomes a collapsed level-0 title, its childNodes JSON string is
     * parsed into level-1 titles, and each of their childNodes strings into level-2 content
     * leaves. For example, an entry whose childNodes holds two groups of three items yields 1 + 2
     * + 6 nodes.
     */
    private void setInspectionView(QualityInspectionInfoData infoData) {
        trStage.setTopContentText(infoData.getStage());
        // Location is shown as the project name directly followed by the floor name, with no
        // separator.
        trFloor.setTopContentText(infoData.getProjectName() + infoData.getFloorName());
        mList = infoData.getCheckItems();
        if (StrUtil.listNotNull(mList)) {
            for (ExpandItemData expandItemData : mList) {
                expandItemData.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                expandItemData.setLevel(0);
                expandItemData.setTitle(expandItemData.getNodeName());
                if (StrUtil.notEmptyOrNull(expandItemData.getChildNodes())) {
                    List<ExpandItemData> sonItems = JSON.parseArray(expandItemData.getChildNodes(), ExpandItemData.class);
                    List<BaseNode> sonList = new ArrayList<>();
                    for (ExpandItemData item : sonItems) {
                        item.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                        item.setLevel(1);
                        item.setTitle(item.getNodeName());
                        if (StrUtil.notEmptyOrNull(item.getChildNodes())) {
                            List<ExpandItemData> test = JSON.parseArray(item.getChildNodes(), ExpandItemData.class);
                            List<BaseNode> sonList0 = new ArrayList<>();
                            for (ExpandItemData item0 : test) {
                                item0.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                                item0.setLevel(2);
                                item0.setTitle(item0.getNodeName());
                                sonList0.add(item0);
                            }
                            item.setExpanded(false);
                            item.setChildNodeList(sonList0);
                        }
                        sonList.add(item);
                    }
                    expandItemData.setExpanded(false);
                    expandItemData.setChildNodeList(sonList);
                }
            }
        }
        adapter.setList(mList);

    }

    /**
     * The adapter mode follows bAdd. The callback routes clicks: the tv_detail link on any row
     * opens the item's description, and a tap on a leaf asks for a result in add mode or opens the
     * stored spot record in detail mode. Taps on title rows are not handled here.
     */
    private void initAdapter() {
        adapter = new BimExpandItemAdapter(bAdd ? BimExpandItemAdapter.ADD_QUALITY : BimExpandItemAdapter.QUALITY_DETAIL, (node, view, position) -> {
            ExpandItemData data = (ExpandItemData) node;
            // The detail screen gets the node's detailId and name.
            if (view.getId() == R.id.tv_detail) {
                Intent intent = new Intent(getApplicationContext(), CheckItemDetailActivity.class);
                intent.putExtra("checkItemId", data.getDetailId());
                intent.putExtra("checkItemName", data.getNodeName());
                startActivity(intent);
            } else {
                if (data.getItemType() == BimExpandItemAdapter.TYPE_CONTENT) {
                    if (bAdd) {
                        // The int tag of the tapped option is stored as the result value, in both
                        // the leaf's record and the node itself.
                        String[] data1 = {"不合格", "合格"};
                        resultDialog = DialogUtil.initLongClickDialog(ctx, "", data1, clickedView -> {
                            int pos = (int) clickedView.getTag();
                            // A leaf has no record until its first result, so one is created here;
                            // later choices reuse it and keep earlier notes and files.
                            if (data.getInspectionRecordDat() == null) {
                                InspectionRecordData dd = new InspectionRecordData();
                                data.setInspectionRecordDat(dd);
                            }
                            data.getInspectionRecordDat().setResult(pos);
                            data.setResult(pos);
                            resultDialog.dismiss();
                            // Location ids and check item id are copied at result time, so a leaf
                            // keeps the location that was current when its result was last chosen.
                            data.getInspectionRecordDat().setQsFloorId(qsFloorId);
                            data.getInspectionRecordDat().setQsFloorUnitId(qsFloorUnitId);
                            data.getInspectionRecordDat().setCheckItemId(data.getDetailId());
                            // The new result is redrawn before the spot record screen opens.
                            adapter.notifyDataSetChanged();
                            if (pos != 2) {
                                Intent intent = new Intent(ctx, SpotRecordActivity.class);
                                // position is the flat adapter position of the tapped leaf.
                                // onActivityResult uses it to find the node again, so it only
                                // points at the same leaf if the list has not been rebuilt in
                                // between.
                                intent.putExtra("position", position);
                                intent.putExtra("result", pos);
                                // This guard stops only the spot record screen; the result chosen
                                // above stays recorded.
                                if (null == fileInfoData || fileInfoData.getFileUuid() == null) {
                                    L.toastShort("请先选择检查位置");
                                    return;
                                }
                                intent.putExtra("fileKey", fileInfoData.getFileUuid());
                                intent.putExtra("fileName", fileInfoData.getFileName());
                                intent.putExtra("fileSize", fileInfoData.getFileSize());
                                intent.putExtra("questionLocation", data.getInspectionRecordDat().getQuestionLocation());
                                // The leaf's current record goes with the request, and the answer
                                // returns to onActivityResult under REQUEST_SPOT.
                                intent.putExtra("recordData", data.getInspectionRecordDat());
                                intent.putExtra("inspectionType", 1);
                                ctx.startActivityForResult(intent, REQUEST_SPOT);

                            }
                        });
                        resultDialog.show();
                    } else {
                        // Detail mode opens the saved record by its insDetailId, together with its
                        // result and the parent inspection id.
                        Intent intent = new Intent(ctx, QualitySpotRecordActivity.class);
                        intent.putExtra("detailId", data.getInsDetailId());
                        intent.putExtra("result", data.getResult());
                        intent.putExtra("inspectionId", inspectionId);
                        ctx.startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Builds the three-column location picker from parallel lists indexed [project][floor][unit].
     * item holds one entry per project, item2 the floors of each project and item3 the units of
     * each floor.
     */
    private void initOptions(List<FloorData> item, List<List<FloorData>> item2, List<List<List<FloorData>>> item3) {
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 >= item.size() || options2 >= item2.get(options1).size()
                    || options3 >= item3.get(options1).get(options2).size()) {
                return;
            }
            FloorData data1 = item.get(options1);
            FloorData data2 = item2.get(options1).get(options2);
            FloorData data3 = item3.get(options1).get(options2).get(options3);
            // The label joins project name, floor name and unit without separators. The floor
            // supplies qsFloorId and the file info, and the unit's floorId becomes qsFloorUnitId.
            trFloor.setTopContentText(data1.getProjectName() + data2.getFloorName() + data3.getUnit());
            qsFloorId = data2.getFloorId();
            qsFloorUnitId = data3.getFloorId();
            fileInfoData = data2.getFileInfo();
        }).setTitleText("部位")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0, 0)//默认选中项
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();
    }

    /**
     * Handles the four bound views; each branch stands alone and only one runs per tap.
     */
    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == trStage) {
            // Stage names are fetched anew on every tap, and choosing one only sets the row's
            // text.
            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_STAGELIST.order());
            params.put("pjId", PlatformApplication.gWorkerPjId());
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        List<String> list = result.getDataArray(String.class);
                        stageDialog = DialogUtil.initLongClickDialog(ctx, "", list.toArray(new String[]{}), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tapped entry's int tag indexes into list to find the chosen
                                // stage text.
                                int pos = (int) view.getTag();
                                trStage.setTopContentText(list.get(pos));
                                stageDialog.dismiss();
                            }
                        });
                        stageDialog.show();
                    }
                }
            });
        } else if (v == trFloor) {
            // A tap is accepted only when more than TIME_INTERVAL ms have passed since the last
            // accepted one. A tap 600 ms after it is dropped and does not move mLastClickTime, so
            // a burst of taps sends one request.
            if (System.currentTimeMillis() - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = System.currentTimeMillis();
                ServiceParams params = new ServiceParams(CCBimRequestType.FIND_LOCATION_LIST.order());
                params.put("pjId", PlatformApplication.gWorkerPjId());
                UserService.getDataFromServer(params, new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            // Reshapes the server list into the picker's parallel lists. Each
                            // project adds a name-only FloorData to column one, its floors (or an
                            // empty list) to column two, and one units list per floor (empty when
                            // missing) to column three, so the indexes line up across columns.
                            List<FloorData> list = result.getDataArray(FloorData.class);
                            List<FloorData> options1Items = new ArrayList<>();
                            List<List<FloorData>> options2Items = new ArrayList<>();
                            List<List<List<FloorData>>> options3Items = new ArrayList<>();
                            if (StrUtil.listNotNull(list)) {
                                for (FloorData data : list) {
                                    options1Items.add(new FloorData(data.getProjectName() != null ? data.getProjectName() : ""));
                                    if (StrUtil.listNotNull(data.getFloors())) {
                                        for (FloorData floorData : data.getFloors()) {
                                            floorData.setFloorName(floorData.getFloorName());
                                        }
                                    }
                                    options2Items.add(data.getFloors() != null ? data.getFloors() : new ArrayList<>());
                                    List<List<FloorData>> units1 = new ArrayList<>();
                                    if (StrUtil.listNotNull(data.getFloors())) {
                                        for (FloorData floorData : data.getFloors()) {
                                            List<FloorData> units2 = floorData.getUnits() != null ? floorData.getUnits() : new ArrayList<>();
                                            units1.add(units2);
                                        }
                                    }
                                    options3Items.add(units1);
                                }
                            }
                            // A new picker is built on each successful load so its callback
                            // captures the new lists.
                            initOptions(options1Items, options2Items, options3Items);
                            pvOptions.setPicker(options1Items, options2Items, options3Items);
                            if (pvOptions.isShowing()) return;
                            pvOptions.show();
                        }
                    }
                });
            }
        } else if (v == llCheckItem) {
            // Collects every level-2 leaf in the tree. In add mode they go to
            // QualityCheckItemActivity as the current selection, and its answer returns under
            // REQUEST_SELECT.
            Intent intent = new Intent(ctx, QualityCheckItemActivity.class);
            ArrayList<ExpandItemData> list = new ArrayList<>();
            // Walking down only from level-0 nodes reaches each leaf once, whether or not its
            // group is expanded.
            for (BaseNode item : adapter.getData()) {
                ExpandItemData data = (ExpandItemData) item;
                if (data.getLevel() == 0 && StrUtil.listNotNull(data.getChildNode())) {
                    for (ExpandItemData i : (List<ExpandItemData>) (List<?>) data.getChildNode()) {
                        if (StrUtil.listNotNull(i.getChildNode())) {
                            for (ExpandItemData i0 : (List<ExpandItemData>) (List<?>) i.getChildNode()) {
                                list.add(i0);
                            }
                        }
                    }
                }
            }
            if (bAdd) {
                intent.putExtra("selectAllList", list);
                startActivityForResult(intent, REQUEST_SELECT);
            } else {
                intent.putExtra("bAdd", false);

                startActivity(intent);
            }
        } else if (v == btCommit) {
            // Builds the submit request; cType 4 is also stored with the queued entry. Stage is
            // put before validation, but nothing is saved or sent unless every check below passes.
            InspectionRecordParams params = new InspectionRecordParams(CCBimRequestType.ADD_INSPECTION_RECORD.order());
            params.setcType(4);
            params.put("pjId", PlatformApplication.gWorkerPjId());
            params.put("stage", trStage.getTvTopContent().getText().toString());
            // Checks run in order: stage, location, a non-empty tree, then a result on every leaf.
            // The first failure shows a message and stops.
            if (StrUtil.isEmptyOrNull(trStage.getTvTopContent().getText().toString())) {
                L.toastShort("请先选择检查阶段！");
                return;
            }
            if (StrUtil.isEmptyOrNull(trFloor.getTvTopContent().getText().toString())) {
                L.toastShort("请先选择检查位置！");
                return;
            }
            if(StrUtil.listIsNull(adapter.getData())){
                L.toastShort("请先添加检查项！");
                return;
            }
            // Counts leaves with no result, walking the same three levels used below. For example,
            // 5 leaves of which 2 were never answered gives notFilledNum 2 and a warning naming 2
            // items.
            int notFilledNum = 0;
            for (BaseNode item : adapter.getData()) {
                ExpandItemData data = (ExpandItemData) item;
                if (data.getLevel() == 0 && StrUtil.listNotNull(data.getChildNode())) {
                    for (ExpandItemData i : (List<ExpandItemData>) (List<?>) data.getChildNode()) {
                        if (StrUtil.listNotNull(i.getChildNode())) {
                            for (ExpandItemData i0 : (List<ExpandItemData>) (List<?>) i.getChildNode()) {
                                if (i0.getResult() == null) {
                                    notFilledNum++;
                                }
                            }
                        }
                    }
                }
            }
            if (notFilledNum != 0) {
                DialogUtil.toastShort(ctx, "漏检提示", String.format("你还有%s个检查项没有上报结果，请全部上报", notFilledNum));
                return;
            }
            // listData is cleared first so a repeated commit does not carry earlier records.
            listData.clear();
            List<ExpandItemData> list = new ArrayList<>();
            for (BaseNode item : adapter.getData()) {
                ExpandItemData data = (ExpandItemData) item;
                if (data.getLevel() == 0 && StrUtil.listNotNull(data.getChildNode())) {
                    for (ExpandItemData i : (List<ExpandItemData>) (List<?>) data.getChildNode()) {
                        if (StrUtil.listNotNull(i.getChildNode())) {
                            for (ExpandItemData i0 : (List<ExpandItemData>) (List<?>) i.getChildNode()) {
                                list.add(i0);
                                listData.add(i0.getInspectionRecordDat());
                            }
                        }
                    }
                }
            }
            // All leaf records go as one JSON array string in the request's list field.
            params.setList(JSONArray.toJSONString(listData));
            // The request is queued as a WaitSendData row holding its type, cType as text, the
            // current time, the serialized params and getCoIdParam().
            WaitSendData wait = new WaitSendData(params.getItype(), params.getcType() + "", TimeUtils.getLongTime(), params.toString(), getCoIdParam());
            ctx.getDbUtil().save(wait, false);

            // Files to send are the local paths that onActivityResult stored in each record's
            // attachments.
            ArrayList<String> files = new ArrayList<>();
            if (StrUtil.listNotNull(listData)) {
                for (InspectionRecordData data : listData) {
                    if (StrUtil.listNotNull(data.getFileList())) {
                        for (AttachmentData data0 : data.getFileList()) {
                            files.add(data0.getUrl());
                        }
                    }
                }
            }
            // The row read back by findTop is what saveSendFile and AttachService receive; when
            // none is read, files are not linked and the service gets a null operation.
            WaitSendData waitSend = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(files) && waitSend != null) {
                SelectMediaUtils.saveSendFile(waitSend, files, ctx);
            }
            // The screen closes at once, and AttachService is left with the queued row and the
            // params.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, waitSend);
            intent.putExtra(AttachService.KEY_PARAMS, params);
            ctx.startService(intent);
            ctx.finish();
        }
    }

    /**
     * Loads the project's check-item tree for category 3 into mList, turning the nested childNodes
     * JSON strings into collapsed level-0 and level-1 titles over level-2 content leaves. Unlike
     * the detail path it never touches the adapter; the tree is shown only after a selection
     * passes through setSelectData.
     */
    protected void getRemoteData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_CHECKITEMLIST.order());
        params.put("pjId", PlatformApplication.gWorkerPjId());
        params.put("category", 3);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    mList = result.getDataArray(ExpandItemData.class);
                    if (StrUtil.listNotNull(mList)) {
                        for (ExpandItemData expandItemData : mList) {
                            expandItemData.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                            expandItemData.setLevel(0);
                            expandItemData.setTitle(expandItemData.getNodeName());
                            if (StrUtil.notEmptyOrNull(expandItemData.getChildNodes())) {
                                List<ExpandItemData> sonItems = JSON.parseArray(expandItemData.getChildNodes(), ExpandItemData.class);
                                List<BaseNode> sonList = new ArrayList<>();
                                for (ExpandItemData item : sonItems) {
                                    item.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                                    item.setLevel(1);
                                    item.setTitle(item.getNodeName());
                                    List<BaseNode> sonList0 = new ArrayList<>();
                                    if (StrUtil.notEmptyOrNull(item.getChildNodes())) {
                                        List<ExpandItemData> test = JSON.parseArray(item.getChildNodes(), ExpandItemData.class);
                                        for (ExpandItemData item0 : test) {
                                            item0.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                                            item0.setLevel(2);
                                            item0.setTitle(item0.getNodeName());
                                            sonList0.add(item0);
                                        }
                                        item.setExpanded(false);
                                        item.setChildNodeList(sonList0);
                                    }
                                    sonList.add(item);
                                }
                                expandItemData.setExpanded(false);
                                expandItemData.setChildNodeList(sonList);
                            }
                        }
                    }

                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT) {
                ArrayList<ExpandItemData> list = data.getParcelableArrayListExtra("selectAllList");

                if (StrUtil.listNotNull(list)) {
                    setSelectData(list);
                } else {
                    // An empty or missing selection clears the tree and shows the tip again.
                    adapter.setList(new ArrayList<>());
                    llCheckTip.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.GONE);
                }
            } else if (requestCode == REQUEST_SPOT) {
                // position is the one sent with the spot request, or 0 when missing; if no node is
                // found there, the returned data is dropped.
                int position = data.getIntExtra("position", 0);
                String comments = data.getStringExtra("comments");
                String questionLocation = data.getStringExtra("questionLocation");
                String versionId = data.getStringExtra("versionId");
                String modelLocation = data.getStringExtra("modelLocation");

                if (adapter.getItem(position) == null) return;
                if (((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat() == null) {
                    InspectionRecordData dd = new InspectionRecordData();
                    ((ExpandItemData) adapter.getItem(position)).setInspectionRecordDat(dd);
                }
                // Comments and question location are overwritten on every return, with "" when
                // absent. versionId and modelLocation keep their earlier values when not returned.
                if (StrUtil.notEmptyOrNull(comments)) {
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setComments(comments);
                } else {
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setComments("");
                }
                if (StrUtil.notEmptyOrNull(questionLocation)) {
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setQuestionLocation(questionLocation);
                } else {
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setQuestionLocation("");
                }
                if (StrUtil.notEmptyOrNull(versionId)) {
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setVersionId(versionId);
                }
                if (StrUtil.notEmptyOrNull(modelLocation)) {
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setModelLocation(modelLocation);
                }
                // Each returned path becomes two parallel entries carrying the file's MD5: an
                // AttachmentData used for the upload list on commit, and an InspectionFileData
                // serialized into the record's fileInfos JSON. Earlier files are replaced only
                // when at least one path came back.
                ArrayList<String> path = (ArrayList<String>) data.getSerializableExtra("fileInfos");
                List<AttachmentData> temp = new ArrayList<>();
                List<InspectionFileData> fileList = new ArrayList<>();
                if (StrUtil.listNotNull(path)) {
                    for (String s : path) {
                        AttachmentData data0 = new AttachmentData();
                        data0.setUrl(s);
                        // The MD5 is taken from the file found at the returned path.
                        data0.setFileMd5(FileMd5Util.getFileMD5ToString(new File(s)));
                        temp.add(data0);
                        InspectionFileData inspectionFileData = new InspectionFileData();
                        inspectionFileData.setFilePath(data0.getUrl());
                        inspectionFileData.setFileMd5(data0.getFileMd5());
                        fileList.add(inspectionFileData);
                    }
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setFileList(temp);
                    ((ExpandItemData) adapter.getItem(position)).getInspectionRecordDat().setFileInfos(JSONArray.toJSONString(fileList));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the shown tree from mList, keeping only leaves whose detailId is in list, then
     * drops empty groups and labels each top group with selected and total counts. Groups are
     * reparsed from childNodes JSON each time, so a new selection replaces the old one instead of
     * adding to it. While mList is empty it returns without any change.
     */
    private void setSelectData(List<ExpandItemData> list) {
        List<ExpandItemData> tempList = new ArrayList<>();
        if(StrUtil.listIsNull(mList)){
            return;
        }
        for (ExpandItemData expandItemData : mList) {
            // mList nodes are the same objects put on the adapter last time, so their old child
            // lists are cleared before new ones are set.
            if (expandItemData.getChildNode() != null) {
                expandItemData.getChildNode().clear();
            }
            List<BaseNode> sonList = new ArrayList<>();
            if (StrUtil.notEmptyOrNull(expandItemData.getChildNodes())) {
                List<ExpandItemData> sonItems = JSON.parseArray(expandItemData.getChildNodes(), ExpandItemData.class);
                for (ExpandItemData item : sonItems) {
                    item.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                    item.setLevel(1);
                    item.setTitle(item.getNodeName());
                    if (item.getChildNode() != null) {
                        item.getChildNode().clear();
                    }
                    List<BaseNode> sonList0 = new ArrayList<>();
                    if (StrUtil.notEmptyOrNull(item.getChildNodes())) {
                        List<ExpandItemData> test = JSON.parseArray(item.getChildNodes(), ExpandItemData.class);
                        for (ExpandItemData item0 : test) {
                            // The selected objects themselves go into the tree, not the freshly
                            // parsed ones, so results and records made before reselecting are
                            // kept. A detailId present twice in list is added twice.
                            for (ExpandItemData tt : list) {
                                // equals is called on the parsed leaf's detailId, so every parsed
                                // leaf needs one.
                                if (item0.getDetailId().equals(tt.getDetailId())) {
                                    sonList0.add(tt);
                                }
                            }
                        }
                        item.setExpanded(false);
                        item.setChildNodeList(sonList0);
                    }
                    sonList.add(item);
                }
                expandItemData.setExpanded(false);
                expandItemData.setChildNodeList(sonList);
            }
            tempList.add(expandItemData);
        }

        // Second pass removes level-1 groups left with no selected leaves; the iterator's remove
        // keeps the loop valid while the list shrinks.
        for (ExpandItemData expandItemData : tempList) {
            if (StrUtil.listIsNull(expandItemData.getChildNode())) continue;
            Iterator<BaseNode> iterator0 = expandItemData.getChildNode().iterator();
            while (iterator0.hasNext()) {
                BaseNode item = iterator0.next();
                ExpandItemData expandItemData0 = (ExpandItemData) item;
                if (StrUtil.listIsNull(expandItemData0.getChildNode())) {
                    iterator0.remove();
                }
            }
        }

        // Third pass removes top groups that lost all their subgroups.
        Iterator<ExpandItemData> iterator = tempList.iterator();
        while (iterator.hasNext()) {
            ExpandItemData expandItemData = iterator.next();
            if (StrUtil.listIsNull(expandItemData.getChildNode())) {
                iterator.remove();
            }
        }

        // For each remaining group, checkNum counts selected leaves and totalNum counts every leaf
        // in its full JSON, shown as "checked/total". A group with subgroups of 3 and 4 items, 2
        // of them selected, shows "2/7". tempList entries come from mList, so the id match finds
        // the same object, and getId must not be null.
        for (ExpandItemData expandItemData0 : tempList) {
            for (ExpandItemData expandItemData1 : mList) {
                if (expandItemData0.getId().equals(expandItemData1.getId())) {
                    int checkNum = 0;
                    for (ExpandItemData expandItemData2 : (List<ExpandItemData>) (List<?>) expandItemData0.getChildNode()) {
                        checkNum = checkNum + (expandItemData2.getChildNode() != null ? expandItemData2.getChildNode().size() : 0);
                    }
                    int totalNum = 0;
                    if (StrUtil.notEmptyOrNull(expandItemData1.getChildNodes())) {
                        List<ExpandItemData> sonItems = JSON.parseArray(expandItemData1.getChildNodes(), ExpandItemData.class);
                        for (ExpandItemData t : sonItems) {
                            if (StrUtil.notEmptyOrNull(t.getChildNodes())) {
                                List<ExpandItemData> test = JSON.parseArray(t.getChildNodes(), ExpandItemData.class);
                                totalNum += test != null ? test.size() : 0;
                            }
                        }
                    }

                    expandItemData0.setTotalNum(totalNum);
                    expandItemData0.setCheckedNum(checkNum);
                    expandItemData0.setData(checkNum + "/" + totalNum);
                    break;
                }
            }
        }

        // With nothing left, the adapter keeps its previous tree and only the tip and edit label
        // switch.
        if (StrUtil.listNotNull(tempList)) {
            adapter.setList(tempList);
            llCheckTip.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            llCheckTip.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        }

    }

    //recyclerview的分割线
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Divider colour and height come from another module's resources; a subclass may return
        // null so that onCreate adds no decoration.
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(cn.dorbetec.contactmodule.R.color.bg_color).sizeResId(cn.dorbetec.contactmodule.R.dimen.divider)
                .build();
    }

}
