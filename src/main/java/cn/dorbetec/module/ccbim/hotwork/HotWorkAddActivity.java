/*
 * Builds a hot-work approval form and queues it for upload. The form starts blank, or is prefilled
 * when a non-empty JSON detail arrives as an intent extra. Pickers and result callbacks fill the
 * shared `request` object step by step; the two time rows keep their epoch-millisecond values in
 * view tags; `mList` holds the chosen approvers and always ends with an empty placeholder entry.
 * On submit, onViewClicked checks the fields in a fixed order and stops at the first gap. When all
 * are filled it serializes `request`, saves a WaitSendData row, attaches the picked files to it
 * and starts AttachService.
 */
package cn.dorbetec.module.ccbim.hotwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceSubItemData;
import cn.dorbetec.module.ccbim.acceptance.data.FlowNodeItemForm;
import cn.dorbetec.module.ccbim.acceptance.data.QsCommonVo;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.hotwork.data.HotWorkAddParams;
import cn.dorbetec.module.ccbim.hotwork.data.HotWorkAddRequest;
import cn.dorbetec.module.ccbim.rectify.GroupMemberListActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyUnitListActivity;
import cn.dorbetec.module.ccbim.rectify.adapter.GroupMemberGridAdapter;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.data.FloorData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.FileData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotWorkAddActivity extends SharedDetailTitleActivity {

    /**
     * Self-reference used inside the anonymous listeners and callbacks, where `this` would mean
     * the inner object.
     */
    HotWorkAddActivity ctx;
    @BindView(R.id.tr_unit)
    BimCustormLineView trUnit;
    @BindView(R.id.tr_setting)
    BimCustormLineView trSetting;
    @BindView(R.id.tr_floor)
    BimCustormLineView trFloor;
    @BindView(R.id.tr_rectifydate)
    BimCustormLineView trRectifyDate;
    /**
     * Start-time picker built in initOptions(); its callback writes the chosen time into
     * trRectifyDate's text and tag.
     */
    TimePickerView pvTime;
    @BindView(R.id.et_checkname)
    EditText etCheckname;
    @BindView(R.id.et_operator)
    EditText etOperator;
    @BindView(R.id.et_companion)
    EditText etCompanion;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.tr_enddate)
    BimCustormLineView trEndDate;
    @BindView(R.id.tr_principal)
    BimCustormLineView trPrincipal;
    /**
     * Single-column pickers whose callbacks use the selected first-column index to look up
     * settingLlist and floorLlist.
     */
    OptionsPickerView settingOptions;
    OptionsPickerView floorOptions;
    TimePickerView endTime;
    @BindView(R.id.btn_sure)
    Button btCommit;
    @BindView(R.id.tr_project_title)
    BimCustormLineView trProjectTitle;


    /**
     * Request codes for startToActivity. onActivityResult matches each reply on these values.
     * Replies with REQUEST_PROBREM skip the field handling and only reach the media handler.
     */
    public final int REQUEST_PROBREM = 10000;
    public final int REQUEST_UNIT = 10001;
    public final int REQUEST_MEMBER = 10002;
    public final int REQUEST_MEMBER_CC = 10003;
    /**
     * Container that initView fills with the picture grid; the grid's added paths must be
     * non-empty before submit succeeds.
     */
    private LinearLayout llPicture;
    private PictureGridView pictrueView;


    /**
     * Approver list shown by the grid adapter. Every path that rebuilds it appends a blank item
     * last, and submit treats a size of 1 as "no approvers chosen".
     */
    List<BimProjecctMemberItem> mList;

    /**
     * Accumulates unit, floor, times, people and flow nodes until submit serializes it to JSON.
     */
    HotWorkAddRequest request;
    /**
     * Three-level location picker; it is rebuilt from scratch each time the location list is
     * fetched.
     */
    private OptionsPickerView pvOptions;
    /**
     * Floor id and unit id from the last three-level pick. They are copied into `request` at the
     * same moment they are set.
     */
    private String qsFloorId;
    private Integer qsFloorUnitId;
    /**
     * Read from the launch extras and passed on in every bundle sent to the unit and member
     * pickers; it stays 0 when there are no extras.
     */
    int type;
    /**
     * Id of the chosen location. The location picker compares against it so it can clear the floor
     * when the location changes.
     */
    private Integer settingId;

    GroupMemberGridAdapter adapter;

    @BindView(R.id.tv_approval)
    TextView tvApproval;


    @BindView(R.id.m_recyclerView)
    XRecyclerView mRecyclerView;


    /**
     * Replaced wholesale by getNetData's response; until that arrives it is an empty list.
     */
    private List<QsCommonVo> settingLlist = new ArrayList<>();
    private List<FloorData> floorLlist = new ArrayList<>();
    private int addType = 1;//1-新建，2-编辑
    /**
     * Non-null only when the DATA extra parsed, which is what switches addType to 2.
     */
    private RectifyDetailData detailData;

    /**
     * Sets up views, optionally fills them from detailData, then starts the location-list fetch in
     * both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotwork_add);
        ctx = this;
        // Binding must come before initView, which uses the @BindView fields such as tvApproval
        // and mRecyclerView.
        ButterKnife.bind(this);
        sharedTitleView.initTopBanner("新建动火审批");
        request = new HotWorkAddRequest();
        // An absent or empty extra leaves detailData null, so the screen opens in new mode.
        if (getIntent().hasExtra(Constant.DATA)) {
            String data = getIntent().getStringExtra(Constant.DATA);
            if (StrUtil.notEmptyOrNull(data)) {
                detailData = JSON.parseObject(data, RectifyDetailData.class);
            }
        }
        if (detailData == null) {
            addType = 1;
        } else {
            addType = 2;
        }
        // initView creates pictrueView, mList and the adapter, and setViewData writes into all
        // three, so this order is required.
        initView();
        if (addType == 2) {
            setViewData();
        }
        getNetData();

    }

    /**
     * Builds the picture grid, the approver grid with its placeholder, and all pickers except the
     * three-level one.
     */
    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            type = extras.getInt(Constant.TYPE);
        }
        llPicture = findViewById(R.id.llPicture);
        // The override also removes the deleted attachment from the SelectArrUtil singleton, so
        // the shared selection stays in step with the grid.
        pictrueView = new PictureGridView(ctx, null, true, 6, true) {
            @Override
            public void deletePic(String attachid) {
                super.deletePic(attachid);
                SelectArrUtil.getInstance().deleteImage(attachid);
            }
        };
        llPicture.addView(pictrueView);
        // The label has four characters; the range 3 to 4 covers only the trailing asterisk, so
        // only the asterisk is drawn red.
        tvApproval.setText(SpannableUtil.setColor("审批人*", 3, 4, getResources().getColor(R.color.red)));
        mList = new ArrayList<>();
        //添加批阅人
        BimProjecctMemberItem item = new BimProjecctMemberItem();
        // This blank member is the add button. onItemClickListener treats the last position as the
        // trigger for the multi-select member picker.
        mList.add(item);

        // Eight columns, and the span lookup below returns 1, so each member takes exactly one
        // cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 8));
        adapter = new GroupMemberGridAdapter(R.layout.common_grid_image);
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        mRecyclerView.addItemDecoration(itemDecoration());
        mRecyclerView.setAdapter(adapter);

        adapter.setList(mList);
        initOptions();

        // Falls back to an empty string when there is no current organization name.
        trProjectTitle.setTopContentText(PlatformApplication.getInstance().getCurrentOrgName() != null ? PlatformApplication.getInstance()
                .getCurrentOrgName() : "");
    }

    /**
     * Edit mode: copies detailData into the views and into `request`, so the same submit checks
     * pass for the prefilled values.
     */
    private void setViewData() {
        trUnit.setTopContentText(StrUtil.notEmptyOrNull(detailData.getUnit()) ? detailData.getUnit() : "");
        request.setUnitId(detailData.getUnitId());
        etCheckname.setText(StrUtil.notEmptyOrNull(detailData.getCheckItemName()) ? detailData.getCheckItemName() : "");
        trRectifyDate.setTopContentText(TimeUtils.getDateYMDHM(detailData.getRectifyDateStamp()));
        // Times are stored as tags exactly as the pickers store them, so the start/end comparisons
        // and submit read them the same way.
        trRectifyDate.setTag(detailData.getRectifyDateStamp());
        trEndDate.setTopContentText(TimeUtils.getDateYMDHM(detailData.getEndDateStamp()));
        trEndDate.setTag(detailData.getEndDateStamp());

        trSetting.setTopContentText(StrUtil.notEmptyOrNull(detailData.getProjectName()) ? detailData.getProjectName() : "");
        // Seeding settingId means a later location pick with a different id clears the prefilled
        // floor.
        settingId = detailData.getEngineeringId();
        trFloor.setTopContentText(StrUtil.notEmptyOrNull(detailData.getFloorName()) ? detailData.getFloorName() : "");

        request.setQsFloorId(detailData.getFloorId());
        etOperator.setText(StrUtil.notEmptyOrNull(detailData.getOperator()) ? detailData.getOperator() : "");
        etCompanion.setText(StrUtil.notEmptyOrNull(detailData.getCompanion()) ? detailData.getCompanion() : "");
        etComments.setText(StrUtil.notEmptyOrNull(detailData.getComments()) ? detailData.getComments() : "");

        trPrincipal.setTopContentText(StrUtil.notEmptyOrNull(detailData.getPrincipalName()) ? detailData.getPrincipalName() : "");
        // The principal id goes in the tag, because submit checks the tag rather than the
        // displayed name.
        trPrincipal.setTag(detailData.getPrincipal());

        if (StrUtil.listNotNull(detailData.getCertificateFiles())) {
            //上传界面中添加的图片
            pictrueView.getAddedPaths().clear();
            // Each FileData becomes an AttachmentData. The uuid goes into url, and numeric size
            // and id become strings by concatenation with "".
            List<AttachmentData> datas = new ArrayList<>();
            for (FileData item : detailData.getCertificateFiles()) {
                AttachmentData data = new AttachmentData();
                data.setUrl(item.getFileUuid());
                data.setName(item.getFileName());
                data.setFileSize(item.getFileSize() + "");
                data.setType(item.getFileType());
                data.setMime(item.getFileMime());
                data.setId(item.getFileId() + "");
                datas.add(data);
            }
            PictureGridViewUtil.setFileView(datas, pictrueView);
        }
        //审批人
        if (StrUtil.listNotNull(detailData.getFlowNodes())) {
            // The existing approvers replace the single placeholder, and a fresh placeholder is
            // appended after them to keep the list invariant.
            mList.clear();
            for (RectifyDetailData.InformedManListBean item : detailData.getFlowNodes()) {
                BimProjecctMemberItem listBearGroupData = new BimProjecctMemberItem();
                listBearGroupData.setMid(item.getMemberId());
                listBearGroupData.setName(item.getMemberName());
                listBearGroupData.setMpic(item.getMemberPic());
                mList.add(listBearGroupData);
            }
            BimProjecctMemberItem item = new BimProjecctMemberItem();
            mList.add(item);
            adapter.setList(mList);
        }
    }

    private void initOptions() {
        //选择动火地点
        settingOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 indexes settingLlist directly, so this picker expects that list to have
            // been filled by getNetData.
            QsCommonVo qsCommonVo = settingLlist.get(options1);
            // The floor is cleared only when a location was already set and the new id differs. A
            // first pick, where settingId is null, keeps any floor.
            if (null != settingId && settingId.intValue() != qsCommonVo.getSettingId()) {
                request.setQsFloorId("");
                trFloor.setTopContentText("");
            }
            settingId = qsCommonVo.getSettingId();
            trSetting.setTopContentText(qsCommonVo.getName());
        }).setTitleText("动火地点")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false).setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();
        //选择整体部位
        floorOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Writes only the floor id into `request`; the unit id is left unchanged.
            FloorData floorData = floorLlist.get(options1);
            request.setQsFloorId(floorData.getFloorId());
            trFloor.setTopContentText(floorData.getFloorName());

        }).setTitleText("整体部位")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false).setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();

        //动火开始时间
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Rejects a start later than the stored end and keeps the previous tag. Example: end
            // tag is 09:00 and 10:00 is picked, so the row stays unchanged. An equal time is
            // accepted.
            if (null != trEndDate.getTag()) {
                if (date.getTime() > (long) trEndDate.getTag()) {
                    L.toastShort("动火开始时间必须早于结束时间！ ");
                    return;
                }
            }
            // setType enables year, month, day, hour and minute but not seconds, so stored values
            // are whole minutes from the wheel.
            trRectifyDate.setTopContentText(TimeUtils.getDateYMDHM(date.getTime()));
            trRectifyDate.setTag(date.getTime());

        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
        //动火结束时间
        endTime = new TimePickerBuilder(this, (date, v) -> {
            // The mirror of the start check: an end earlier than the stored start is rejected, and
            // an equal time is accepted.
            if (null != trRectifyDate.getTag()) {
                if (date.getTime() < (long) trRectifyDate.getTag()) {
                    L.toastShort("动火结束时间必须晚于开始时间！ ");
                    return;
                }
            }
            trEndDate.setTopContentText(TimeUtils.getDateYMDHM(date.getTime()));
            trEndDate.setTag(date.getTime());
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
    }

    /**
     * Builds the cascading project/floor/unit picker. All three lists must be index-aligned: entry
     * i of each belongs to the same project.
     */
    private void initOptions(List<FloorData> fOptions1Items, List<List<FloorData>> fOptions2Items, List<List<List<FloorData>>> fOptions3Items) {
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            FloorData FloorData1 = fOptions1Items.get(options1);
            // Guards empty levels. A project with no floors has an empty second-level list, so any
            // option2 fails the bound and the pick is ignored.
            if (option2 < 0 || option2 >= fOptions2Items.get(options1).size()
                    || options3 < 0 || options3 >= fOptions3Items.get(options1).get(option2).size()) {
                return;
            }
            FloorData FloorData2 = fOptions2Items.get(options1).get(option2);
            FloorData FloorData3 = fOptions3Items.get(options1).get(option2).get(options3);
            // The label joins the project name, floor name and unit with no separator.
            trFloor.setTopContentText(FloorData1.getProjectName() + FloorData2.getFloorName() + FloorData3.getUnit());
            qsFloorId = FloorData2.getFloorId();
            // The unit's floorId string is parsed as an int, so a non-numeric value throws here.
            qsFloorUnitId = Integer.parseInt(FloorData3.getFloorId());
            request.setQsFloorId(qsFloorId);
            request.setQsFloorUnitId(qsFloorUnitId);

        }).setTitleText("部位")
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false).setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();
    }

    /**
     * Fetches the location list asynchronously. Only a successful result replaces settingLlist; a
     * failure leaves the previous list.
     */
    private void getNetData() {
        ServiceParams mParams = new ServiceParams(CCBimRequestType.ACCEPTANCEFILTERLIST.order());
        mParams.put("rType", 6);
        mParams.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(mParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    AcceptanceSubItemData data = result.getDataObject(AcceptanceSubItemData.class);
                    settingLlist = data.getSubProjects();
                }
            }
        });
    }

    /**
     * One handler for all bound rows and the submit button. Every branch starts from a bundle
     * carrying `type`.
     */
    @OnClick({R.id.tr_unit, R.id.tr_setting, R.id.tr_floor, R.id.tr_rectifydate, R.id.tr_enddate,
            R.id.tr_principal, R.id.btn_sure})
    public void onViewClicked(View view) {

        int id1 = view.getId();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TYPE, type);
        if (id1 == R.id.tr_unit) {
            startToActivity(RectifyUnitListActivity.class, bundle, REQUEST_UNIT);
        } else if (id1 == R.id.tr_setting) {
            // Debounce: a click within TIME_INTERVAL of the last accepted one is dropped. Example:
            // clicks at 0, 600 and 1200 ms fire requests at 0 and 1200 only.
            long currentTime = System.currentTimeMillis();
            if (currentTime - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = currentTime;
                ServiceParams params = new ServiceParams(CCBimRequestType.FIND_LOCATION_LIST.order());
                params.put("pjId", PlatformApplication.gWorkerPjId());
                UserService.getDataFromServer(params, new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            List<FloorData> floors = result.getDataArray(FloorData.class);
                            List<FloorData> options1Items = new ArrayList<>();
                            List<List<FloorData>> options2Items = new ArrayList<>();
                            List<List<List<FloorData>>> options3Items = new ArrayList<>();

                            // Builds three parallel lists. Each project adds a first-level entry
                            // holding only its name, its floors as the second level, and one unit
                            // list per floor as the third.
                            if (StrUtil.listNotNull(floors)) {
                                for (FloorData item : floors) {
                                    options1Items.add(new FloorData(item.getProjectName() != null ? item.getProjectName() : ""));
                                    if (StrUtil.listNotNull(item.getFloors())) {
                                        for (FloorData l : item.getFloors()) {
                                            l.setFloorName(l.getFloorName());
                                        }
                                    }
                                    // Null floors or units become empty lists, so the
                                    // index-aligned structure holds and the picker's bound check
                                    // can reject picks on them.
                                    options2Items.add(item.getFloors() != null ? item.getFloors() : new ArrayList<>());
                                    List<List<FloorData>> units = new ArrayList<>();
                                    if (StrUtil.listNotNull(item.getFloors())) {
                                        for (FloorData floirItem : item.getFloors()) {
                                            units.add(floirItem.getUnits() != null ? floirItem.getUnits() : new ArrayList<>());
                                        }
                                    }
                                    options3Items.add(units);
                                }
                            }
                            // The picker is rebuilt on every response. If it is already showing,
                            // the data is replaced but show() is not called a second time.
                            initOptions(options1Items, options2Items, options3Items);
                            pvOptions.setPicker(options1Items, options2Items, options3Items);
                            if (pvOptions.isShowing()) {
                                return;
                            }
                            pvOptions.show();
                        }
                    }
                });
            }

        } else if (id1 == R.id.tr_rectifydate) {
            hideSoftKeyboard(ctx);
            pvTime.show();

        } else if (id1 == R.id.tr_enddate) {
            hideSoftKeyboard(ctx);
            endTime.show();
        } else if (id1 == R.id.tr_principal) {
            // Single-select mode: the reply comes back under REQUEST_MEMBER and fills the
            // principal row.
            bundle.putBoolean("single", true);
            bundle.putInt(Constant.KEY, CCBimRequestType.RECENTAPPROVERLIST.order());
            bundle.putString("title", "选择检查人");
            startToActivity(GroupMemberListActivity.class, bundle, REQUEST_MEMBER);
        } else if (id1 == R.id.btn_sure) {
            // Each check below returns at the first missing value. Values already copied into
            // `request` stay there, so a later submit sees them again.
            HotWorkAddParams params = new HotWorkAddParams(CCBimRequestType.ADDHOTWORK.order());

            // -1 is the default that onActivityResult stores when the unit reply lacks an id, so
            // it counts as "not chosen".
            if (request.getUnitId() == null || request.getUnitId() == -1) {
                L.toastShort("请先选择申请单位");
                return;
            }
            if (StrUtil.isEmptyOrNull(etCheckname.getText().toString())) {
                L.toastShort("请先输入动火项目");
                return;
            }
            request.setSubItem(etCheckname.getText().toString());

            if (trRectifyDate.getTag() == null) {
                L.toastShort("请先选择动火开始时间");
                return;
            }
            // The tag holds epoch milliseconds from the time picker or from setViewData.
            request.setRectifyDate(ConvertUtil.toLong(trRectifyDate.getTag()));
            if (trEndDate.getTag() == null) {
                L.toastShort("请先选择动火结束时间");
                return;
            }
            request.setEndDate(ConvertUtil.toLong(trEndDate.getTag()));
            if (StrUtil.isEmptyOrNull(request.getQsFloorId())) {
                L.toastShort("请先选择整体部位");
                return;
            }
            if (StrUtil.isEmptyOrNull(etOperator.getText().toString())) {
                L.toastShort("请先输入动火人");
                return;
            }
            request.setOperator(etOperator.getText().toString());

            if (StrUtil.isEmptyOrNull(etCompanion.getText().toString())) {
                L.toastShort("请先输入看火人");
                return;
            }
            request.setCompanion(etCompanion.getText().toString());
            if (trPrincipal.getTag() == null) {
                L.toastShort("请先选择检查人");
                return;
            } else {
                request.setPrincipal(trPrincipal.getTag() == null ? "" : String.valueOf(trPrincipal.getTag()));
            }
            // Size 1 means only the placeholder is left.
            if (StrUtil.listIsNull(mList) || mList.size() == 1) {
                L.toastShort("请先添加审批人");
                return;
            }
            // Only members with a mid are sent, which skips the placeholder. orderNo counts from 1
            // in list order. Example: [A, B, placeholder] gives A=1 and B=2.
            List<FlowNodeItemForm> informedManList = new ArrayList<>();
            int index = 0;
            for (BimProjecctMemberItem item : mList) {
                if (StrUtil.notEmptyOrNull(item.getMid())) {
                    FlowNodeItemForm listBearGroupData = new FlowNodeItemForm();
                    listBearGroupData.setApproverId(item.getMid());
                    index++;
                    listBearGroupData.setOrderNo(index);
                    informedManList.add(listBearGroupData);
                }
            }
            request.setFlowNodes(informedManList);
            if (StrUtil.isEmptyOrNull(etComments.getText().toString())) {
                L.toastShort("请先输入文字描述");
                return;
            }
            request.setComments(etComments.getText().toString());
            // At least one added picture path is required before anything is queued.
            if (StrUtil.listIsNull(pictrueView.getAddedPaths())) {
                L.toastShort("请先添加特种人员作业证!");
                return;
            }
            // The request is serialized only here, after every setter above has run.
            params.put("json", JSON.toJSONString(request));
            // The project id is parsed as an int, so a non-numeric value throws.
            params.put("pjId", Integer.parseInt(PlatformApplication.gWorkerPjId()));
            params.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
            // Saves the serialized parameters as a pending-send record in the local database
            // before any network work starts.
            WaitSendData wait = new WaitSendData(params.getItype(), "动火审批", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            getDbUtil().save(wait, false);
            ArrayList<String> pics = new ArrayList<String>();
            if (StrUtil.listNotNull(pictrueView.getAddedPaths())) {
                pics.addAll(pictrueView.getAddedPaths());
            }
            // Reads back the top WaitSendData row and links the picked files to it. Files are
            // attached only when both the row and some paths exist.
            WaitSendData _wait = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(pics) && null != _wait)
                SelectMediaUtils.saveSendFile(_wait, pics, ctx);
            // The service receives the record and the parameters, and the screen closes at once
            // without waiting for the upload.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, _wait);
            intent.putExtra(AttachService.KEY_PARAMS, params);
            ctx.startService(intent);
            ctx.finish();
        }
    }

    /**
     * 隐藏输入法
     *
     * @param activity
     */
    public void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view has focus, since there is then no window token to hide the
        // keyboard from.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Routes picker replies. The media handler runs first for every code, and the field handling
     * runs only for RESULT_OK with data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectMediaUtils.onMediaResult(this, pictrueView, requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data && requestCode != REQUEST_PROBREM) {
            if (requestCode == REQUEST_UNIT) {
                trUnit.setTopContentText(data.getStringExtra(Constant.DATA));
                // The tag defaults to 0 but `request` defaults to -1, so an id missing from the
                // reply still fails the submit unit check.
                trUnit.setTag(data.getIntExtra(Constant.ID, 0));
                request.setUnitId(data.getIntExtra(Constant.ID, -1));
            } else if (requestCode == REQUEST_MEMBER) {
                trPrincipal.setTopContentText(data.getStringExtra(Constant.DATA));
                trPrincipal.setTag(data.getStringExtra(Constant.ID));
                request.setPrincipal(data.getStringExtra(Constant.ID));
            } else if (requestCode == REQUEST_MEMBER_CC) {
                // Keeps only picked members whose mid is not already in mList, which prevents
                // duplicate approvers.
                List<BimProjecctMemberItem> allInformList = data.getParcelableArrayListExtra(Constant.DATA);
                List<BimProjecctMemberItem> list = Stream.of(allInformList)
                        .filter(poItem -> Stream.of(mList).noneMatch(qItem -> StrUtil.equals(poItem.getMid(), qItem.getMid()))).toList();

                // Removes the trailing placeholder by adapter position, appends the new members,
                // then re-adds a placeholder. Example: [A, ph] plus picked [A, C] gives [A, C,
                // ph].
                mList.remove(adapter.getItemCount() - 1);
                mList.addAll(list);

                BimProjecctMemberItem item = new BimProjecctMemberItem();
                mList.add(item);
                adapter.setList(mList);
            }
        }

    }

    /**
     * Only a tap on the last cell, the placeholder, opens the member picker, in multi-select mode
     * under REQUEST_MEMBER_CC.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (position == adapter.getItemCount() - 1) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, type);
                bundle.putBoolean("single", false);
                bundle.putInt(Constant.KEY, CCBimRequestType.RECENTAPPROVERLIST.order());
                bundle.putString("title", "选择审批人");
                startToActivity(GroupMemberListActivity.class, bundle, REQUEST_MEMBER_CC);
            }
        }
    };

    /**
     * The delete icon removes the member at that adapter position from mList and refreshes the
     * grid.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int id = view.getId();
            if (id == R.id.iv_delete) {
                mList.remove(position);
                adapter.setList(mList);
            }
        }
    };

    /**
     * Minimum gap in milliseconds between accepted location-list requests; mLastClickTime starts
     * at 0, so the first click always passes.
     */
    public static final long TIME_INTERVAL = 1000L;
    private long mLastClickTime = 0;

    /**
     * White horizontal dividers with 12dp margins on both sides, added to the approver grid in
     * initView.
     */
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();
    }

}
