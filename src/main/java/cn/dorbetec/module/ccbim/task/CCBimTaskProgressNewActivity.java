/*
 * Screen for writing a text, voice or picture entry on a task and passing it to CCBimSendMediaView
 * for sending. onCreate reads the intent extras. initView then picks the mode from getDataParam():
 * a CCBimTaskData gives a task-level progress or opinion, and a CCBimTaskProgress gives a comment
 * on an existing entry. initParam builds the matching TaskProgressParams that the send view
 * carries. The SendDoInterface given to the send view routes saveProgress to saveTaskProgress,
 * which stores a pending local record and, for task-level posts, updates the message list entry.
 */
package cn.dorbetec.module.ccbim.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dorbetec.commonmodule.component.CCBimSendMediaView;
import cn.dorbetec.commonmodule.component.SendVoiceView;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.commonmodule.service.SendDoInterface;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskProgress;
import cn.dorbetec.module.ccbim.task.data.params.TaskProgressParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PartInData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.param.MediaParams;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加任务进展、意见或评论
 */
public class CCBimTaskProgressNewActivity extends SharedDetailTitleActivity {
    private CCBimTaskData taskData;
    private TaskProgressParams params;
    private CCBimSendMediaView sendView;
    private String tkId, ccoid, atMans, pjId, flowNodeExtend;
    private CCBimTaskProgress taskProgress;
    private int operationtype;
    /**
     * Minimum gap in milliseconds between two accepted taps on the send button; lastClickTime
     * holds the time of the last accepted tap and is 0 until the first one.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;  //快速点击间隔
    private long lastClickTime = 0;


    /**
     * Intent extra key for a parent progress entry; when present it fills taskProgress, which
     * makes saveTaskProgress append the new entry under that parent.
     */
    public static final String KEY_PARENT_PROGRESS = "parent_propress";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_progress_add);
        // getExtras() is dereferenced without a check, so the activity must be started with an
        // extras bundle.
        Serializable ser = getIntent().getExtras().getSerializable(KEY_PARENT_PROGRESS);
        atMans = getIntent().getExtras().getString("atMans");
        pjId = getIntent().getExtras().getString("pjId");
        // Defaults to 1 when absent; 5 selects the "添加进展" title, any other value the "添加意见" title,
        // and the value is sent as the operation type for task-level posts.
        operationtype =  getIntent().getExtras().getInt("operationtype",1);
        if (ser != null) {
            taskProgress = (CCBimTaskProgress) ser;
        }
        if (getIntent().hasExtra("flowNodeExtend")) {
            flowNodeExtend= getIntent().getExtras().getString("flowNodeExtend");
        }

        initView();
    }

    private void initView() {
        String tip = "";
        // getDataParam() decides the mode; if it is neither type, tkId and ccoid stay null and the
        // hint stays empty.
        if (getDataParam() instanceof CCBimTaskData) {
            taskData = (CCBimTaskData) getDataParam();
            if (operationtype== 5) {
                sharedTitleView.initTopBanner("添加进展", "发送");
            }else {
                sharedTitleView.initTopBanner("添加意见", "发送");
            }

            tkId = taskData.getTkId();
            ccoid = taskData.getPjId();
            tip = "请输入内容";
        } else if (getDataParam() instanceof CCBimTaskProgress) {
            taskProgress = (CCBimTaskProgress) getDataParam();

            sharedTitleView.initTopBanner("添加评论", "发送");
            tkId = taskProgress.getTkId();
            tip = getString(R.string.hint_task_discuss_add);
            ccoid = taskProgress.getPjId();
        }
        // Must run before the send view is built, because params is passed to its constructor and
        // initParam reads taskData and taskProgress set just above.
        initParam();

        sendView = new CCBimSendMediaView(this, tkId, params, ccoid, new SendDoInterface() {
            @Override
            public int saveProgress(MediaParams params, PictureGridView pictureGridView, SharedTitleActivity activity, String coId) {
                return saveTaskProgress(params, pictureGridView, activity, coId);
            }
        });
        getSendView().getEtContent().setHint(tip);
        getSendView().showAddVoice();
        getSendView().hideAddAt();

        // atMans "-1" means mention only the current user; otherwise it is a JSON array of
        // PartInData whose mids form the mention list, and an empty parsed list falls back to the
        // current user.
        try {
            if(StrUtil.notEmptyOrNull(atMans)) {
                ArrayList<String> mids = new ArrayList<>();
                if (atMans.equals("-1")) {
                    mids.add( getMid());
                } else {
                    // Malformed JSON throws here, and the catch below swallows it, leaving
                    // sendView.atMans unchanged.
                    ArrayList<PartInData> partInDatas = (ArrayList<PartInData>) JSON.parseArray(atMans, PartInData.class);
                    if (StrUtil.listNotNull(partInDatas)) {
                        for (PartInData data : partInDatas) {
                            mids.add(data.getMid());
                        }
                    } else {// 默认提到自己
                        mids.add(getMid());
                    }
                }
                sendView.atMans = mids;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initParam() {
        // Defaults to a task approval request; a reply swaps in a TASK_PROGRESS_REPLY request
        // below. When both taskData and taskProgress are set, taskData wins and the post is
        // task-level.
        params = new TaskProgressParams(CCBimRequestType.TASK_APPROVAL.order());
        params.setHasCoId(false);
        if (taskData != null) { // 主进展
            params.setTkId(taskData.getTkId());
            params.setmCoId(taskData.getgCoId());
            // parseInt throws on a null or non-numeric flowApplyId, so task data must carry a
            // numeric flow apply id.
            params.setFlowApplyId(Integer.parseInt(taskData.getFlowApplyId()));
            params.setOperationType(operationtype);
            params.setTkId(taskData.getTkId());
        } else {// 有上级,评论
            // With neither taskData nor taskProgress, params stays an approval request with no
            // task id.
            if (taskProgress != null) {
                params = new TaskProgressParams(CCBimRequestType.TASK_PROGRESS_REPLY.order());
                params.setApplyDetailId(taskProgress.getApplyDetailId());
                params.setTkId(taskProgress.getTkId());
                params.setUpId(taskProgress.getRpId());
                params.setUpMid(taskProgress.getMid());
                params.setmCoId(taskProgress.getgCoId());
                params.put("pjId",pjId);
            }
        }
        // The project id and flowNodeExtend are only attached for task-level posts, never for
        // replies.
        if (taskData != null) {
            if(StrUtil.notEmptyOrNull(taskData.getPjId())){
                params.setProjectId(taskData.getPjId());
            }
            if(StrUtil.notEmptyOrNull(flowNodeExtend)){
                params.put("flowNodeExtend",flowNodeExtend);
            }
        }
        // Set on whichever params object survived the branches above, so both modes upload files
        // with the same type.
        params.setFileIType(CCBimRequestType.TASK_UP_FILE.order());
    }

    public CCBimSendMediaView getSendView() {
        return sendView;
    }

    @Override
    public void onClick(View v) {
        if (v == sharedTitleView.getButtonLeft()) {
            // Hides the keyboard and clears the shared selections before the screen closes.
            backDo();
            finish();
        }
        if (v == sharedTitleView.getButtonStringRight()) {
            // Example: an accepted tap at t=1000 and another at t=1500 gives 500 < 1000, so the
            // second is ignored; ignored taps do not move lastClickTime.
            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) //不到一秒
                return;
            lastClickTime = System.currentTimeMillis(); //更新点击时间
            sendProgress(ccoid);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the send view after the base class has seen it.
        getSendView().onActivityResult(requestCode, resultCode, data);
    }

    private void sendProgress(String coId) {
        // The on-screen text is copied into params just before sendDo, so the request carries what
        // the field held at the tap.
        params.put("content", getSendView().getEtContent().getText().toString());
        sendView.sendDo(coId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The draft text is saved under tkId on every pause.
        StrUtil.etSave(tkId, this.getSendView().getEtContent());
        this.getSendView().onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleanup runs after the base handling, which may already have started finishing the
        // activity.
        backDo();
    }

    /**
     * Besides hiding the keyboard, clears the image selection held in SelectArrUtil and the @ data
     * in ContactApplicationLogic, both process-wide singletons, so they don't carry over to the
     * next screen.
     */
    private void backDo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        SelectArrUtil.getInstance().clearImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
    }

    public CCBimTaskData getTaskData() {
        return taskData;
    }

    public void setTaskData(CCBimTaskData taskData) {
        this.taskData = taskData;
    }

    private int saveTaskProgress(MediaParams params, PictureGridView pictureGridView, SharedTitleActivity activity, String coId) {
        // Local id is the largest numeric rpId plus 1000000, with 1 as the base when the table is
        // empty: empty table gives 1 + 1000000 = 1000001, and a max of 1000001 gives 2000001.
        // rpId+0 makes SQLite compare the values as numbers.
        int newid = activity.getDbUtil().findDbModelBySQL("select  ifnull(max(rpId+0),1) as max_id from ccbim_task_progress").getInt("max_id") + 1000000;
        String showmsg = "";
        CCBimTaskProgress tp = new CCBimTaskProgress();
        tp.setSendStatus(DataStatusEnum.SENDIND.value());
        tp.setRpId(newid + "");
        // The cast needs the send view to hand back a TaskProgressParams, such as the one built in
        // initParam.
        TaskProgressParams params1 = (TaskProgressParams) params;
        tp.setTkId(params1.getTkId());
        if (StrUtil.notEmptyOrNull(params1.getUpId())) {
            tp.setUpId(params1.getUpId());
            tp.setUp_mid(params1.getUpMid());
        }
        // Picture attachments come first, and a recorded voice clip is appended last when the
        // voice view has an output path.
        List<AttachmentData> nodeFiles = SelectMediaUtils.picpathToAttach(pictureGridView, activity);
        SendVoiceView voiceView = getSendView().getTaskVoiceView();
        if (StrUtil.notEmptyOrNull(voiceView.getOutPutPath())) {
            AttachmentData ad = new AttachmentData();
            ad.setType(AttachType.VOICE.value());
            ad.setName(voiceView.getFileName());
            ad.setLoaclUrl(voiceView.getOutPutPath());
            ad.setPlayTime(voiceView.getVoiceSec());
            nodeFiles.add(ad);
        }
        tp.setFiles(nodeFiles.toString());
        tp.setMid(params1.getMid());
        tp.setContent(params1.getRealContent());
        tp.setcDate(System.currentTimeMillis());
        tp.setgCoId(coId);
        tp.setLocData(params1.getPointx(), params1.getPointy(), params1.getAddr(), params1.getAdName());
        // For a reply, the new entry is appended to the parent's childReplys JSON and the parent
        // row is saved. The reply gets no row of its own; otherwise the new entry is saved
        // directly.
        if (taskProgress != null) {
            String childString = taskProgress.getChildReplys();
            if (StrUtil.isEmptyOrNull(childString)) {
                List<CCBimTaskProgress> temp = new ArrayList<CCBimTaskProgress>();
                temp.add(tp);
                taskProgress.setChildReplys(temp.toString());
                activity.getDbUtil().save(taskProgress);
            } else {
                List<CCBimTaskProgress> tempList = JSONArray.parseArray(childString, CCBimTaskProgress.class);
                if (tempList != null) {
                    tempList.add(tp);
                }
                taskProgress.setChildReplys(tempList.toString());
                activity.getDbUtil().save(taskProgress);
            }
        } else {
            activity.getDbUtil().save(tp);
        }
        /**显示最后一条消息*/
        if (StrUtil.listNotNull(nodeFiles) && StrUtil.isEmptyOrNull(params1.getRealContent())) {
            // Preview text for the list: with attachments and no text, the first attachment's type
            // picks a placeholder, so pictures plus voice give "[图片]"; with text, the text itself
            // is used; with neither, the preview stays empty.
            int type = nodeFiles.get(0).getType();
            if (type == AttachType.VOICE.value()) {
                showmsg = "[语音]";
            } else if (type == AttachType.PICTURE.value()) {
                showmsg = "[图片]";
            } else if (type == AttachType.VIDEO.value()) {
                showmsg = "[视屏]";
            } else {
                showmsg = "[文件]";
            }
        } else if (StrUtil.notEmptyOrNull(params1.getRealContent())) {
            showmsg = params1.getRealContent();
        }

        CCBimTaskData taksData = null;
        // Only task-level posts update the message list, since taskData is null when the screen
        // was opened on a CCBimTaskProgress.
        if (activity instanceof CCBimTaskProgressNewActivity) {
            taksData = (((CCBimTaskProgressNewActivity) activity).getTaskData());
        }
        if (taksData != null) {
            TalkListData listdata = new TalkListData();
            listdata.setType(706);
            listdata.setBusiness_id(taksData.getTkId());
            listdata.setAvatar(taksData.getAdminMid());
            listdata.setTitle(taksData.getTaskName());
            // ccoid holds the task's pjId, set in initView.
            listdata.setPjId(ccoid);//任务的协同id
            listdata.setContent(showmsg);
            listdata.setCoId(taksData.getgCoId());
            listdata.setTime(TimeUtils.getLongTime());
            listdata.setBusiness_type(CCBimMsgBusinessType.TASK.value());
            listdata.setLevel(MsgListLevelType.TWO.value());
            TalkListUtil.getInstance().upadteTalkList(listdata);
        }
        // Returned to the caller of saveProgress as the entry's local id.
        return newid;
    }

}
