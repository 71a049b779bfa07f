/*
 * Builds a form for a new safety inspection made of one or more problem entries. Each entry holds
 * a location, a check item, a result, and an on-site record of photos and comments. listData backs
 * a RecyclerView adapter, and each row's handlers either edit the entry in place (the result
 * dialog, or the location picker fed by a server request) or open another screen. That screen's
 * answer returns through onActivityResult, keyed by request code and by the row position passed in
 * the Intent. On commit every entry is checked, and the list, check type and participants are
 * stored as a pending send record and passed to the attachment service before the screen closes.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.check.data.InspectionFileData;
import cn.dorbetec.module.ccbim.check.data.InspectionRecordData;
import cn.dorbetec.module.ccbim.check.params.InspectionRecordParams;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.GroupMemberListActivity;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.data.FloorData;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMd5Util;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SafeInspectionAddActivity extends SharedDetailTitleActivity {

    /**
     * Holds this activity so anonymous listeners can use it as the Context and call
     * startActivityForResult on it.
     */
    private SafeInspectionAddActivity ctx;
    private RecyclerView recyclerview;
    /**
     * One element per problem row, in display order; onCreate seeds an empty element so the form
     * opens with one row.
     */
    private List<InspectionRecordData> listData = new ArrayList<>();
    /**
     * The adapter reads the listData field on every call, so replacing that list (as the restore
     * step does) takes effect after a notify.
     */
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    /**
     * Kept in a field so the option listener built inside the dialog call can dismiss the same
     * dialog.
     */
    private Dialog resultDialog;
    /**
     * Read from the "cType" extra, with 1 as the default; it picks the title, shows or hides the
     * participants row, and decides whether participants are required on commit.
     */
    private int cType; //  1   日常   2   周检    3   月检
    /**
     * Rebuilt by initOptions on every successful location fetch, so its select listener writes
     * into the row whose location row was tapped last.
     */
    OptionsPickerView pvOptions;
    private BimCustormLineView trParticipants;
    private Button btCommit;
    /**
     * Set to the row index when the on-site record screen is opened.
     */
    private int pos = 0;
    /**
     * Request code for the member picker; the record and check-item screens use the literal codes
     * 123 and 301.
     */
    private int REQUEST_MEMBER = 10086;
    /**
     * Member ids of the chosen participants, joined by commas, for example "m1,m2,m3" for three
     * members; empty means none chosen.
     */
    private String strParticipants = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_inspection_add);
        ctx = this;
        cType = getIntent().getIntExtra("cType", 1);

        // Any value other than 1, 2 or 3 leaves the banner title unset.
        if (cType == 1) {
            sharedTitleView.initTopBanner("新建安全日常检查");
        } else if (cType == 2) {
            sharedTitleView.initTopBanner("新建安全周检");
        } else if (cType == 3) {
            sharedTitleView.initTopBanner("新建安全月检");
        }
        recyclerview = findViewById(R.id.recyclerview);
        trParticipants = findViewById(R.id.tr_participants);
        // Participants are shown only for non-daily types, which matches the commit rule that
        // requires them only when cType is not 1.
        trParticipants.setVisibility(cType == 1 ? View.GONE : View.VISIBLE);
        // Clicks on this row and on the commit button reach onClickDo, which tells them apart by
        // comparing the view.
        trParticipants.setOnClickListener(this);

        btCommit = findViewById(R.id.bt_commit);
        btCommit.setOnClickListener(this);
        // 初始化一条数据
        if (listData == null || listData.size() == 0) {
            // Row 0 never shows a delete button, so this seeded entry keeps at least one row on
            // screen.
            listData.add(new InspectionRecordData());
        }
        // The adapter must exist before the restore step below, because that step calls
        // notifyDataSetChanged on it.
        initAdapter();

        // 恢复页面时数据填充
        if (savedInstanceState != null) {
            // The saved list replaces the seeded one only when it is non-empty; otherwise the
            // single blank row stays.
            List<InspectionRecordData> listDta = (List<InspectionRecordData>) savedInstanceState.getSerializable("listData");
            if (StrUtil.listNotNull(listDta)) {
                listData = listDta;
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same "listData" key that onCreate reads back after the activity is
        // recreated.
        outState.putSerializable("listData", (Serializable) listData);
        super.onSaveInstanceState(outState);
    }

    /**
     * Taps on a location row that come within this many milliseconds of the last accepted tap are
     * ignored.
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * Time of the last location tap that started a request; 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    /**
     * 选择部位弹窗
     */
    private void initOptions(final int position, final List<FloorData> options1Items, final List<List<FloorData>> options2Items, final List<List<List<FloorData>>> options3Items) {

        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The three indexes address the parallel lists built in the location request: options1
            // picks a project, options2 a floor of that project, and options3 a unit of that
            // floor. For example, (1, 0, 2) reads options2Items[1][0] and options3Items[1][0][2].
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                L.e("options1:" + options1);
                L.e("options2:" + options2);

                // The selection is dropped when the chosen project has no floors or the chosen
                // floor has no units, so only complete three-level picks are stored.
                if (options2Items.get(options1).isEmpty() || options3Items.get(options1).get(options2).isEmpty()) {
                    return;
                }
                FloorData selectData1 = options1Items.get(options1);
                FloorData selectData2 = options2Items.get(options1).get(options2);
                FloorData selectData3 = options3Items.get(options1).get(options2).get(options3);
                // The project name comes from level 1, the floor name and id from level 2, and the
                // unit name and id from level 3.
                listData.get(position).setProjectName(selectData1.getProjectName());
                listData.get(position).setFloorName(selectData2.getFloorName());
                listData.get(position).setQsFloorId(selectData2.getFloorId());
                listData.get(position).setFloorUnit(selectData3.getUnit());
                listData.get(position).setQsFloorUnitId(selectData3.getFloorId());
                // Drawing file details come only from the floor level; if the floor has none,
                // values from an earlier pick on this row stay.
                if (selectData2.getFileInfo() != null) {
                    listData.get(position).setFloorFileKey(selectData2.getFileInfo().getFileUuid());
                    listData.get(position).setFloorFileName(selectData2.getFileInfo().getFileName());
                    listData.get(position).setFloorFileSize(selectData2.getFileInfo().getFileSize());
                }
                // A full refresh makes onBindViewHolder rebuild the row's location text from the
                // new names.
                mAdapter.notifyDataSetChanged();
            }
        })
                .setTitleText("部位")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(0, 0)//设置默认选中项
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();
    }

    /**
     * Sets up the list and the adapter whose row listeners drive every per-entry edit.
     */
    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row is inflated without a parent, so root layout parameters in the item
                // layout are not applied from a parent.
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_safe_inspection_add, null, false);
                ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                // Every listener set below captures this position and this recordData, so each
                // acts on the entry bound at that moment.
                final InspectionRecordData recordData = listData.get(position);
                // Labels are 1-based, so row 0 shows as problem 1.
                holder.tvProblemNum.setText("问题" + (position + 1));
                if (StrUtil.notEmptyOrNull("" + recordData.getFloorName())) {
                    holder.trFloor.setTopContentText("" + recordData.getFloorName());
                }
                if (StrUtil.notEmptyOrNull(recordData.getCheckItemName())) {
                    holder.trChectItem.setTopContentText(recordData.getCheckItemName());
                }
                // Result codes map 0 to fail, 1 to pass and 2 to not applicable; a null result
                // clears the text that a recycled view may still show.
                if (recordData.getResult() != null) {
                    if (recordData.getResult() == 0) {
                        holder.trResult.setTopContentText("不合格");
                    } else if (recordData.getResult() == 1) {
                        holder.trResult.setTopContentText("合格");
                    } else if (recordData.getResult() == 2) {
                        holder.trResult.setTopContentText("不涉及");
                    }
                } else {
                    holder.trResult.setTopContentText("");
                }

                // A new read-only grid replaces any grid left in this recycled row, so photos do
                // not pile up across binds.
                PictureGridView picGirdView = new PictureGridView(ctx, false);
                picGirdView.setAddEnabled(false);
                holder.llPicture.removeAllViews();
                holder.llPicture.addView(picGirdView);
                // Each bind rebuilds the entry's fileInfos JSON from fileList, pairing each path
                // with its MD5; that string is sent on commit as part of the serialized list.
                if (StrUtil.listNotNull(recordData.getFileList())) {
                    List<InspectionFileData> fileInfos = new ArrayList<>();
                    for (AttachmentData attData : recordData.getFileList()) {
                        picGirdView.getAddedPaths().add(attData.getUrl());
                        InspectionFileData fileData = new InspectionFileData();
                        fileData.setFilePath(attData.getUrl());
                        fileData.setFileMd5(attData.getFileMd5());
                        fileInfos.add(fileData);
                    }
                    picGirdView.refresh();
                    recordData.setFileInfos(JSONArray.toJSONString(fileInfos));
                }
                // The else branch clears comments left over in a recycled view.
                if (StrUtil.notEmptyOrNull(recordData.getComments())) {
                    holder.etomments.setText(recordData.getComments());
                } else {
                    holder.etomments.setText("");
                }

                // Only the last row shows the add button, so new entries are always appended at
                // the end.
                if (listData.size() == (position + 1)) {
                    holder.tvAddProblem.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAddProblem.setVisibility(View.GONE);
                }

                // The location text joins project, floor and unit with null parts treated as
                // empty, for example "A", "3F", "U1" gives "A3FU1"; this overwrites the floor-only
                // text set above.
                holder.trFloor.setTopContentText((recordData.getProjectName() != null ? recordData.getProjectName() : "") + (recordData.getFloorName() != null ? recordData.getFloorName() : "") + (recordData.getFloorUnit() != null ? recordData.getFloorUnit() : ""));
                holder.trChectItem.setTopContentText(recordData.getCheckItemName() != null ? recordData.getCheckItemName() : "");
                holder.tvAddProblem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Appends a blank entry; the full refresh moves the add button to the new
                        // last row.
                        listData.add(new InspectionRecordData());
                        mAdapter.notifyDataSetChanged();
                    }
                });

                // The first row has no delete button.
                if (position == 0) {
                    holder.tvDelete.setVisibility(View.GONE);
                } else {
                    holder.tvDelete.setVisibility(View.VISIBLE);
                }
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.commonShowDialog(ctx, "确定要删除吗", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the entry at the position captured at bind time after
                                // the user confirms; the full refresh renumbers the remaining
                                // labels.
                                listData.remove(position);
                                mAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });
                holder.llRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The record screen opens only once the row shows a location and has a
                        // result, since both are passed to it below.
                        if (StrUtil.isEmptyOrNull(holder.trFloor.getTvTopContent().getText().toString())) {
                            L.toastShort("请先选择检查位置");
                            return;
                        }
                        if (recordData.getResult() == null) {
                            L.toastShort("请先选择检查结果");
                            return;
                        }
                        pos = position;
                        // The row's floor drawing details, result and whole entry go to the record
                        // screen under request code 123; the "position" extra comes back so
                        // onActivityResult can update this row.
                        Intent intent = new Intent(ctx, SpotRecordActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("fileKey", recordData.getFloorFileKey());
                        intent.putExtra("fileName", recordData.getFloorFileName());
                        intent.putExtra("fileSize", recordData.getFloorFileSize());
                        intent.putExtra("questionLocation", recordData.getQuestionLocation());
                        intent.putExtra("result", recordData.getResult());
                        intent.putExtra("recordData", recordData);
                        intent.putExtra("inspectionType", 2);
                        ctx.startActivityForResult(intent, 123);
                    }
                });
                holder.trFloor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The timestamp is taken when the request is sent, not when it returns, so
                        // a slow reply does not lengthen the debounce window.
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - mLastClickTime > TIME_INTERVAL) {
                            // 点击逻辑处理
                            // 请求后台接口获取数据，保存到一个集合中
                            ServiceParams sp = new ServiceParams(CCBimRequestType.FIND_LOCATION_LIST.order());
                            sp.put("pjId", PlatformApplication.gWorkerPjId());
                            UserService.getDataFromServer(sp, new ServiceRequester() {
                                @Override
                                public void onResult(ResultEx result) {
                                    if (result.isSuccess()) {
                                        // Turns the response into the three aligned lists the
                                        // picker needs: level 1 has one name-only FloorData per
                                        // project, level 2 has that project's floors, and level 3
                                        // has each floor's units. Missing lists become empty ones
                                        // so indexes still line up. For example, two projects
                                        // where only the first has floors F1 and F2 give level 2
                                        // [[F1,F2],[]] and level 3 [[units of F1, units of
                                        // F2],[]].
                                        List<FloorData> projectLists = result.getDataArray(FloorData.class);
                                        List<FloorData> projectListsFloors = new ArrayList<>();
                                        List<List<FloorData>> floorListsUnit = new ArrayList<>();
                                        List<List<List<FloorData>>> unitListsDetail = new ArrayList<>();
                                        if (StrUtil.listNotNull(projectLists)) {
                                            for (FloorData item : projectLists) {
                                                FloorData project = new FloorData(item.getProjectName() != null ? item.getProjectName() : "");
                                                projectListsFloors.add(project);
                                                if (StrUtil.listNotNull(item.getFloors())) {
                                                    for (FloorData data : item.getFloors()) {
                                                        data.setFloorName(data.getFloorName());
                                                    }
                                                }
                                                floorListsUnit.add(item.getFloors() != null ? item.getFloors() : new ArrayList<FloorData>());
                                                List<List<FloorData>> options3List = new ArrayList<>();
                                                if (StrUtil.listNotNull(item.getFloors())) {
                                                    for (FloorData data : item.getFloors()) {
                                                        options3List.add(data.getUnits() != null ? data.getUnits() : new ArrayList<FloorData>());
                                                    }
                                                }
                                                unitListsDetail.add(options3List);
                                            }
                                        }
                                        // The picker is rebuilt with this row's position before
                                        // its data is set, so the selection lands in the tapped
                                        // row.
                                        initOptions(position, projectListsFloors, floorListsUnit, unitListsDetail);
                                        pvOptions.setPicker(projectListsFloors, floorListsUnit, unitListsDetail);//三级选择器
                                        // Skips show when the picker is already on screen, for
                                        // example after a second reply arrives.
                                        if (pvOptions.isShowing()) {
                                            return;
                                        }
                                        pvOptions.show();
                                    }
                                }
                            });
                            mLastClickTime = currentTime;
                        }


                    }
                });
                holder.trChectItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the check-item list under request code 301 with this row's
                        // position, which is returned alongside the chosen item.
                        Intent intent = new Intent(ctx, SafeCheckItemActivity.class);
                        intent.putExtra("position", position);
                        ctx.startActivityForResult(intent, 301);
                    }
                });
                holder.trResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only indexes 0 and 1 are offered, and the index is stored directly as
                        // the result code, so 0 means fail and 1 means pass, as in the binding
                        // above.
                        String[] cultures = {"不合格", "合格"};
                        resultDialog = DialogUtil.initLongClickDialog(ctx, "", cultures, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This relies on the dialog tagging each option view with its
                                // integer index in the cultures array.
                                int result = (int) v.getTag();
                                holder.trResult.setTopContentText(cultures[result]);
                                recordData.setResult(result);
                                resultDialog.dismiss();
                            }
                        });
                        resultDialog.show();
                    }
                });

            }

            @Override
            public int getItemCount() {
                return listData.size();
            }
        };
        recyclerview.setAdapter(mAdapter);
        // Draws the initial rows from listData.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == btCommit) {
            // Checks stop at the first entry that fails, with a toast. Every entry needs a
            // location id, a check item and a result; a fail also needs photos and comments, a
            // pass needs photos, and result 2 needs no on-site record.
            if (StrUtil.listNotNull(listData)) {
                for (InspectionRecordData item : listData) {
                    if (StrUtil.isEmptyOrNull(item.getQsFloorId())) {
                        L.toastShort("请先选择检查位置！");
                        return;
                    }
                    if (item.getCheckItemId() == null) {
                        L.toastShort("请先添加检查项！");
                        return;
                    }
                    if (item.getResult() == null) {
                        L.toastShort("请先选择检查结果！");
                        return;
                    }
                    if (item.getResult() == 0) {
                        if (StrUtil.listIsNull(item.getFileList()) || StrUtil.isEmptyOrNull(item.getComments())) {
                            L.toastShort("请填写现场记录！");
                            return;
                        }
                    } else if (item.getResult() == 1) {
                        if (StrUtil.listIsNull(item.getFileList())) {
                            L.toastShort("请填写现场记录！");
                            return;
                        }
                    }
                }
            }

            // The request params carry the check type, the project id, the participants for
            // non-daily checks, and the whole entry list as a JSON string.
            InspectionRecordParams sp = new InspectionRecordParams(CCBimRequestType.ADD_INSPECTION_RECORD.order());
            sp.setcType(cType);
            sp.put("pjId", PlatformApplication.gWorkerPjId());
            // Weekly and monthly checks cannot be committed without at least one participant.
            if (cType != 1) {
                if (StrUtil.isEmptyOrNull(strParticipants)) {
                    L.toastShort("请选择检查参与人员！");
                    return;
                } else {
                    sp.setParticipants(strParticipants);
                }
            }
            sp.setList(JSONArray.toJSONString(listData));
            // 日常，周检，月检
            WaitSendData data = new WaitSendData(sp.getItype(), sp.getcType() + "",
                    TimeUtils.getLongTime(), sp.toString(), getCoIdParam());
            // Saves the request as a pending send record in the local database, tagged with the
            // request type and the check type.
            ctx.getDbUtil().save(data, false);

            // Collects the local path of every photo across all entries.
            ArrayList<String> arl = new ArrayList<>();
            if (StrUtil.listNotNull(listData)) {
                for (InspectionRecordData item : listData) {
                    if (StrUtil.listNotNull(item.getFileList())) {
                        for (AttachmentData picItem : item.getFileList()) {
                            arl.add(picItem.getUrl());
                        }
                    }
                }
            }
            // Reads the top pending record back from the database and links the photo paths to it;
            // no files are linked when no entry has photos.
            WaitSendData sendData = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(arl) && sendData != null) {
                SelectMediaUtils.saveSendFile(sendData, arl, ctx);
            }
            // The service gets the pending record and the params, and the screen closes at once
            // while sending continues in the service.
            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP, sendData);
            service.putExtra(AttachService.KEY_PARAMS, sp);
            ctx.startService(service);
            ctx.finish();
        } else if (v == trParticipants) {     // 通讯录人员选择
            // Opens the member picker under REQUEST_MEMBER; its selection is handled in
            // onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.KEY, CCBimRequestType.RECTIFY_PRINCIPAL.order());
            bundle.putInt(Constant.TYPE, 1);
            bundle.putString("title", "选择参与人员");
            startToActivity(GroupMemberListActivity.class, bundle, REQUEST_MEMBER);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens return no data here, so the row being edited stays unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 123) {  //  现场记录
                // The target row comes from the returned "position" extra and falls back to row 0
                // when the extra is missing.
                int positionRecord = data.getIntExtra("position", 0);
                String comments = data.getStringExtra("comments");
                String questionLocation = data.getStringExtra("questionLocation");
                String versionId = data.getStringExtra("versionId");
                String modelLocation = data.getStringExtra("modelLocation");
                // Comments and question location are cleared when they come back empty, while
                // versionId and modelLocation are overwritten only when non-empty.
                if (StrUtil.notEmptyOrNull(comments)) {
                    listData.get(positionRecord).setComments(comments);
                } else {
                    listData.get(positionRecord).setComments("");
                }
                if (StrUtil.notEmptyOrNull(questionLocation)) {
                    listData.get(positionRecord).setQuestionLocation(questionLocation);
                } else {
                    listData.get(positionRecord).setQuestionLocation("");
                }
                if (StrUtil.notEmptyOrNull(versionId)) {
                    listData.get(positionRecord).setVersionId(versionId);
                }
                if (StrUtil.notEmptyOrNull(modelLocation)) {
                    listData.get(positionRecord).setModelLocation(modelLocation);
                }
                // The file list is replaced only when paths come back; each path is read from disk
                // to compute its MD5, and an empty return keeps the earlier photos.
                ArrayList<String> datas = (ArrayList<String>) data.getSerializableExtra("fileInfos");
                List<AttachmentData> fileList = new ArrayList<>();
                if (StrUtil.listNotNull(datas)) {
                    for (String item : datas) {
                        AttachmentData file = new AttachmentData();
                        file.setUrl(item);
                        String fileMd5 = FileMd5Util.getFileMD5ToString(new File(item));
                        file.setFileMd5(fileMd5);
                        fileList.add(file);
                    }
                    listData.get(positionRecord).setFileList(fileList);
                }
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == 301) {       //  选择检查项
                int positionType = data.getIntExtra("position", 0);
                // A missing check item id becomes -1, which is non-null and so passes the commit
                // check.
                int checkItemId = data.getIntExtra("checkItemId", -1);
                String checkItemName = data.getStringExtra("checkItemName");
                listData.get(positionType).setCheckItemId(checkItemId);
                listData.get(positionType).setCheckItemName(checkItemName);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_MEMBER) {   // 通讯录人员选择返回选中人员数据
                // One member shows that member's name and id; several show the first name with a
                // count, for example "Name等3人", and join all ids as "m1,m2,m3"; an empty selection
                // clears both.
                ArrayList<BimProjecctMemberItem> bropls = data.getParcelableArrayListExtra(Constant.DATA);
                if (StrUtil.listNotNull(bropls)) {
                    if (bropls.size() == 1) {
                        trParticipants.setTopContentText(bropls.get(0).getName());
                        strParticipants = bropls.get(0).getMid();
                    } else {
                        trParticipants.setTopContentText(bropls.get(0).getName() + String.format("等%s人", bropls.size()));
                        strParticipants = "";
                        for (int i = 0; i < bropls.size(); i++) {
                            BimProjecctMemberItem item = bropls.get(i);
                            if (i == 0) {
                                strParticipants += item.getMid();
                            } else {
                                strParticipants += "," + item.getMid();
                            }
                        }
                    }
                } else {
                    trParticipants.setTopContentText("");
                    strParticipants = "";
                }
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Caches the views of one problem row so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProblemNum;
        TextView tvDelete;
        BimCustormLineView trFloor;
        BimCustormLineView trChectItem;
        BimCustormLineView trResult;
        LinearLayout llRecord;
        TextView etomments;
        CommonImageView iv_right;
        LinearLayout llPicture;
        TextView tvAddProblem;

        /**
         * Looks up each row view once, when the holder is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvProblemNum = itemView.findViewById(R.id.tvProblemNum);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            trFloor = itemView.findViewById(R.id.trFloor);
            trChectItem = itemView.findViewById(R.id.trChectItem);
            trResult = itemView.findViewById(R.id.trResult);
            llRecord = itemView.findViewById(R.id.llRecord);
            etomments = itemView.findViewById(R.id.etomments);
            iv_right = itemView.findViewById(R.id.iv_right);
            llPicture = itemView.findViewById(R.id.llPicture);
            tvAddProblem = itemView.findViewById(R.id.tvAddProblem);
        }
    }
}
