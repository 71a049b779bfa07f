/*
 * Lets the user view an existing violation record or create a new one, picking the people
 * involved, a reason, a time, content text and pictures. Detail mode is chosen when the launching
 * Intent carries a "machineMan" extra with both an id and a wkId. In that mode every input is
 * locked and initData loads the record from the server. Otherwise, the reason comes back from
 * ViolationReasonListActivity under request code 100, and people come back from MemListActivity
 * under request code 105. Tapping the title's confirm button runs getData, which checks the
 * fields, queues a WaitSendData row and hands it to AttachService. machineManDataList backs the
 * violator grid, and wkIds is kept as its comma-joined mirror for sending.
 */
package cn.dorbetec.machine.mm.assistant.violation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemListActivity;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.machine.mm.assistant.violation.data.ViolationData;
import cn.dorbetec.machine.mm.assistant.violation.data.ViolationReason;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.ViolationParams;

import java.util.ArrayList;
import java.util.List;

public class ViolationActivity extends SharedDetailTitleActivity implements AdapterView.OnItemClickListener{

    /**
     * Decides between read-only detail mode and create mode. It must be settled before initView
     * and getGvAdapter run, because both read it.
     */
    private Boolean isDetail = false;

    private ViolationActivity ctx;

    private LinearLayout llViolationTime , llInpsectMan, llPicture;
    private RelativeLayout rlViolationReason;
    private TextView tvViolationReason, tvViolationTime;
    private CommonImageView ivViolationReason, ivViolationTime;
    private PictureGridView pictureView;

    private EditText editViolationContent;

    private ScrollerGridView scViolationMan, scInspectMan;
    /**
     * Backs the violator grid. Positions below its size are people, the next position is the add
     * cell and the one after that toggles delete mode.
     */
    private List<MachineManData> machineManDataList = new ArrayList<MachineManData>();
    /**
     * The most recent person list fetched by getManDetails, rebuilt on each successful fetch.
     */
    private List<MachineManData> items = new ArrayList<MachineManData>();
    private MachineManData machineManData = new MachineManData();
    protected PartInGridadapter gvViolationAdapter, gvInspectAdapter;
    /**
     * Feeds the inspector grid. In detail mode it holds the single contact parsed from the
     * record's admin JSON.
     */
    private List<EnterpriseContact> selData = new ArrayList<EnterpriseContact>();

    /**
     * Filled only by the result of request code 100. getData refuses to send while it or its id is
     * missing.
     */
    private ViolationReason reason;
    /**
     * Epoch milliseconds picked in the date dialog. It stays null until a date no later than now
     * is chosen.
     */
    private Long violationTime;

    /**
     * Comma-joined wkIds of machineManDataList, for example "7,9" for two people. It is rebuilt
     * after each removal or pick, and getData requires it to be non-empty.
     */
    private String wkIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mm_violation_new);
        ctx = this;

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bd = getIntent().getExtras();
            // A record counts as existing only when both its id and wkId are present. Otherwise
            // the screen stays in create mode, even if the extra is present.
            machineManData = (MachineManData) bd.getSerializable("machineMan");
            if (machineManData != null && StrUtil.notEmptyOrNull(machineManData.getId())
                    && StrUtil.notEmptyOrNull(machineManData.getWkId())){
                isDetail = true;
                machineManDataList.add(machineManData);
                // The adapter is built here, after isDetail is set, so the detail-mode flags
                // apply. initView reuses this same instance because getGvAdapter only creates one
                // when given null.
                gvViolationAdapter = getGvAdapter(gvViolationAdapter);
                gvViolationAdapter.setContacts(machineManDataList);
            }

        }

        if (isDetail){
            sharedTitleView.initTopBanner("违章详情");
        } else {
            sharedTitleView.initTopBanner("添加违章", "确定");
        }

        initView();
        if (isDetail){
            // The server request is made only after initView, so the views it fills already exist.
            initData();
        }
    }

    private void initView(){
        scViolationMan = (ScrollerGridView) findViewById(R.id.sc_violation_man);
        gvViolationAdapter = getGvAdapter(gvViolationAdapter);
        scViolationMan.setAdapter(gvViolationAdapter);
        scViolationMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For two people, positions 0 and 1 are people, position 2 fetches the list and
                // opens the picker, and position 3 flips delete mode.
                if (position < machineManDataList.size()) {
                    MachineManData data = machineManDataList.get(position);
                    // The tapped person's type is reset before either removing or opening them.
                    data.setType(MachineManData.enumType.NO.value());
                    if (gvViolationAdapter.isShowDelete()) {
                        machineManDataList.remove(data);
                        gvViolationAdapter.setContacts(machineManDataList);
                        // wkIds is rebuilt from scratch after a removal, so it never keeps an id
                        // that has left the grid.
                        wkIds = "";
                        for (MachineManData m : machineManDataList) {
                            if (m != null && StrUtil.notEmptyOrNull(m.getWkId())) {
                                wkIds = StrUtil.notEmptyOrNull(wkIds) ? wkIds + "," + m.getWkId() : m.getWkId();
                            }
                        }
                    } else {
                        ContactViewUtil.selClick(ctx, data);
                    }
                } else if (position == machineManDataList.size()) {
                    getManDetails();
                } else if (position == machineManDataList.size() + 1) {
                    gvViolationAdapter.setShowDelete(!gvViolationAdapter.isShowDelete());
                }
            }
        });

        rlViolationReason = (RelativeLayout) findViewById(R.id.rl_violation_reason);
        rlViolationReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ViolationReasonListActivity.class);
                // Request code 100 is handled in onActivityResult to store the chosen reason.
                startActivityForResult(intent, 100);
            }
        });
        tvViolationReason = (TextView) findViewById(R.id.tv_violation_reason);
        ivViolationReason = (CommonImageView) findViewById(R.id.iv_violation_reason);

        llViolationTime = (LinearLayout) findViewById(R.id.ll_violation_time);
        llViolationTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedDateDialog dateDialog = new SharedDateDialog(ctx, false,
                        System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {

                    @Override
                    public void dateChanged(Long newDate) {
                        // A future date only shows a toast; the earlier violationTime and its text
                        // are kept.
                        if (newDate > System.currentTimeMillis()){
                            L.toastShort("违章时间不能大于当前时间~");
                            return;
                        }
                        violationTime = newDate;

                        String time = TimeUtils.getDateYMDChineseFromLong(newDate);

                        tvViolationTime.setText(time);

                    }
                });
                dateDialog.show();
            }
        });

        tvViolationTime = (TextView) findViewById(R.id.tv_violation_time);
        ivViolationTime = (CommonImageView) findViewById(R.id.iv_violation_time);

        llInpsectMan = (LinearLayout) findViewById(R.id.ll_inspect_man);
        scInspectMan = (ScrollerGridView) findViewById(R.id.sc_inspect_man);
        gvInspectAdapter = getGvAdapter(gvInspectAdapter);
        scInspectMan.setAdapter(gvInspectAdapter);
        scInspectMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position indexes selData directly, which matches the inspector grid's
                // contacts set in initData.
                EnterpriseContact data = selData.get(position);
                ContactViewUtil.selClick(ctx, data);
            }
        });

        editViolationContent = (EditText) findViewById(R.id.edit_violation_content);

        llPicture = (LinearLayout) findViewById(R.id.ll_picture);
        // The second argument is true in create mode, so pictures can be added only when creating
        // a record.
        pictureView = new PictureGridView(ctx, !isDetail);
        llPicture.addView(pictureView);

        // Detail mode hides the chooser arrows, stops the reason and time rows from reacting to
        // taps, shows the inspector row and locks the content field. Create mode does the
        // opposite.
        if (isDetail){
            ivViolationReason.setVisibility(View.GONE);
            ivViolationTime.setVisibility(View.GONE);
            rlViolationReason.setClickable(false);
            llViolationTime.setClickable(false);
            llInpsectMan.setVisibility(View.VISIBLE);
            editViolationContent.setEnabled(false);
        } else {
            ivViolationReason.setVisibility(View.VISIBLE);
            ivViolationTime.setVisibility(View.VISIBLE);
            rlViolationReason.setClickable(true);
            llViolationTime.setClickable(true);
            llInpsectMan.setVisibility(View.GONE);
            editViolationContent.setEnabled(true);
        }
    }

    /**
     * 获取人员列表并进入选择页面
     */
    public void getManDetails(){
        ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.MACHINE_MAN_LIST.order()));
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("type", String.valueOf(MachineManData.enumType.NO.value()));
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    items = new ArrayList<MachineManData>();
                    List<MachineManData> its = result.getDataArray(MachineManData.class);
                    if (StrUtil.listNotNull(its)) {
                        items.addAll(its);
                    }
                    Intent intent = new Intent(ctx, MemListActivity.class);
                    intent.putExtra(MemListActivity.KEY_MIDS, items.toString());
                    startActivityForResult(intent, 105);
                }
            }
        });
    }

    /**
     * Returns the given adapter unchanged when it already exists, so repeated calls with the same
     * field never replace it or lose its contacts.
     */
    private PartInGridadapter getGvAdapter(PartInGridadapter gvAdapter) {
        if (gvAdapter == null) {
            gvAdapter = new PartInGridadapter(this, null) {
                @Override
                public void setCheck(MemViewHolder holder, SelData data) {
                    holder.cbChoose.setChecked(false);
                    ViewUtils.hideView(holder.cbChoose);
                }
            };
            // In detail mode the grid cannot add or delete people.
            if (isDetail) {
                gvAdapter.setbShowAdminLabel(false);
                gvAdapter.setbCanAdd(false);
                gvAdapter.setbBtDel(false);
            }
            gvAdapter.setbShowAdminLabel(false);
        }
        return gvAdapter;
    }

    /**
     * 初始化详情数据
     */
    public void initData(){
        ViolationParams params = new ViolationParams(Integer.valueOf(ConstructionRequestType.VIOLATION_DETAIL.order()));
        params.setMid(getMid());
        params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
        params.setId(machineManData.getId());
        params.setWkId(machineManData.getWkId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    ViolationData data = result.getDataObject(ViolationData.class);
                    if (data != null){

                        if (StrUtil.notEmptyOrNull(data.getpReason())){
                            ViewUtils.setTextView(tvViolationReason, data.getpReason());
                        }

                        if (data.getTime() != null){
                            ViewUtils.setTextView(tvViolationTime, TimeUtils.getDateYMDChineseFromLong(data.getTime()));
                        }

                        if (StrUtil.notEmptyOrNull(data.getpContent())){
                            ViewUtils.setTextView(editViolationContent, data.getpContent());
                        }

                        // With no attached files, the whole picture area is hidden rather than
                        // showing an empty grid.
                        if (StrUtil.notEmptyOrNull(data.getFiles())){
                            PictureGridViewUtil.setFileView(data.getFiles(), pictureView);
                        } else {
                            llPicture.setVisibility(View.GONE);
                        }

                        if (StrUtil.notEmptyOrNull(data.getAdmin())){
                            // The admin field holds a JSON object, parsed into a single contact
                            // for the inspector grid.
                            EnterpriseContact contact = JSON.parseObject(data.getAdmin(), EnterpriseContact.class);
                            selData = new ArrayList<EnterpriseContact>();
                            selData.add(contact);
                            if (contact != null){
                                gvInspectAdapter.setContacts(selData);
                            }
                        }

                    }

                }
            }
        });
    }

    /**
     * 用于发布违章记录
     */
    public void getData(){
        ViolationParams params = new ViolationParams(Integer.valueOf(ConstructionRequestType.VIOLATION_NEW.order()));
        params.setMid(getMid());
        params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
        if (StrUtil.notEmptyOrNull(wkIds)){
            params.setWkIds(wkIds);
        } else {
            L.toastShort("请选择违章人~");
            return;
        }

        if (reason!=null && StrUtil.notEmptyOrNull(reason.getId())){
            params.setpReason(reason.getId());
        } else {
            L.toastShort("请选择违章原因~");
            return;
        }

        if (violationTime != null){
            params.setpTime(violationTime);
        } else {
            L.toastShort("请选择违章时间~");
            return;
        }

        String pContent = editViolationContent.getText().toString();
        if(StrUtil.notEmptyOrNull(pContent)){
            params.setpContent(pContent);
        } else {
            L.toastShort("请填写违章记录~");
            return;
        }

        List<String> pictureList = new ArrayList<String>();
        pictureList = pictureView.getAddedPaths();
        WaitSendData send = new WaitSendData(Integer.valueOf(ConstructionRequestType.VIOLATION_NEW.order()),
                "违章记录", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
        // The request is stored in the local database first. It is then read back with findTop,
        // and that row is what the pictures and AttachService are tied to.
        ctx.getDbUtil().save(send, false);
        WaitSendData dbSend = ctx.getDbUtil().findTop(WaitSendData.class);
        // Pictures are saved only when some were added and the row was found.
        if (StrUtil.listNotNull(pictureList) && dbSend != null) {// 保存相关的图片数据 附件
            SelectMediaUtils.saveSendFile(dbSend, pictureView, ctx);
        }

        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, dbSend);
        startService(intent);
        backDo();
    }

    /**
     * Every exit path goes through here, so the shared image selection is cleared before the
     * screen closes.
     */
    private void backDo() {
        clearPic();
        finish();

    }

    // 消除临时图片
    private void clearPic() {
        // SelectArrUtil is a shared instance, so clearing it keeps this screen's picked images
        // from appearing in the next picker.
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        } else if (v == sharedTitleView.getButtonStringRight()){
            getData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data Intent skip reason and person handling, but still reach the media
        // handler at the end.
        if (data != null){
            if (requestCode == 100){
                if (data.getExtras() != null){
                    reason = (ViolationReason) data.getExtras().getSerializable("reason");
                    if (reason != null && StrUtil.notEmptyOrNull(reason.getReason())){
                        tvViolationReason.setText(reason.getReason());
                    }
                }
            } else if (requestCode == 105){
                if (data.getExtras() != null){
                    MachineManData _mem = (MachineManData) data.getExtras().getSerializable("SelData");
                    if (_mem != null) {
                        // A person whose wkId is already listed is treated as a second pick and is
                        // removed. Otherwise the person is added, so picking the same person twice
                        // toggles them.
                        boolean sameMem = false;
                        if (StrUtil.listNotNull(machineManDataList)) {
                            for (int i = 0; i < machineManDataList.size(); i++) {
                                MachineManData mem = machineManDataList.get(i);
                                if ((StrUtil.notEmptyOrNull(mem.getWkId()) && StrUtil.notEmptyOrNull(_mem.getWkId())
                                        && mem.getWkId().equals(_mem.getWkId()))) {
                                    sameMem = true;
                                    break;
                                }
                            }
                            if (sameMem) {
                                machineManDataList.remove(_mem);
                            } else {
                                machineManDataList.add(_mem);
                            }

                        } else {
                            machineManDataList.add(_mem);
                        }
                        gvViolationAdapter.setContacts(machineManDataList);
                    }

                    // wkIds is rebuilt from the list after each pick. For people with wkIds 7 and
                    // 9 it becomes "7,9".
                    if (StrUtil.listNotNull(machineManDataList)) {
                        String wkIdStr = "";
                        for (int i = 0; i < machineManDataList.size(); i++) {
                            MachineManData data1 = machineManDataList.get(i);
                            if (data1 != null && StrUtil.notEmptyOrNull(data1.getWkId())){
                                if (i == 0){
                                    wkIdStr = data1.getWkId();
                                } else {
                                    wkIdStr = wkIdStr+","+data1.getWkId();
                                }
                            }
                        }
                        wkIds = wkIdStr;
                    }
                }
            }
        }
        // Called for every result so that picture-picker results reach the picture grid.
        SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);
    }
}
