/*
 * Composes and stores a progress post on a model node. It is either a new post or a reply to an
 * existing post, depending on whether the data param is a ProjectModeData or a ModeProgresData.
 * initView picks the mode and builds the request parameters. It then creates a CCBimSendMediaView,
 * which handles text, pictures and voice and calls back into saveModeProgress to write a local
 * record. Members to mention come from the atMans extra. Leaving the screen hides the keyboard and
 * clears the shared picture selections held by SelectArrUtil.
 */
package cn.dorbetec.module.ccbim.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dorbetec.commonmodule.component.CCBimSendMediaView;
import cn.dorbetec.commonmodule.component.SendVoiceView;
import cn.dorbetec.commonmodule.service.SendDoInterface;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeProgresData;
import cn.dorbetec.module.ccbim.data.ModeProgresParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PartInData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.param.MediaParams;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ModeProgressNewActivity extends SharedDetailTitleActivity {

    public static final String KEY_PARENT_PROGRESS = "parent_propress";

    /**
     * At most one of modeData and progressData is set by initView. Which one is non-null decides
     * whether initParam and saveModeProgress treat the post as new or as a reply.
     */
    private ProjectModeData modeData;
    private ModeProgresData progressData;
    private CCBimSendMediaView sendView;
    private String nodeId;
    /**
     * Id read from the entry data's getPjId, passed to the send view and to sendDo.
     */
    private String ccoid;
    private String atMans;
    private String pjId;
    private ModeProgresParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_progress_add);

        // atMans is either "-1" or a JSON array of PartInData, as handled in initView.
        atMans = getIntent().getExtras().getString("atMans");
        pjId = getIntent().getExtras().getString("pjId");
        initView();
    }

    private void initView() {
        String hintStr = "";

        if (getDataParam() instanceof ProjectModeData) {                                        // 从项目进入
            modeData = (ProjectModeData) getDataParam();
            sharedTitleView.initTopBanner("发进展", "发送");

            nodeId = modeData.getNodeId();
            hintStr = getString(R.string.hint_task_progress_add);
            ccoid = modeData.getPjId();
        } else if (getDataParam() instanceof ModeProgresData) {                                //  从进展列表进入

            progressData = (ModeProgresData) getDataParam();
            sharedTitleView.initTopBanner("回复进展", "发送");

            nodeId = progressData.getNodeId();
            hintStr = getString(R.string.hint_task_progress_reply);
            ccoid = progressData.getPjId();
        }

        // Must run after the branch above so params reflects the chosen mode, and before the send
        // view is built because the view receives params.
        initParam();

        // The callback lets the send view store its local record through this activity, which
        // knows whether the post is a reply.
        sendView = new CCBimSendMediaView(this, nodeId, this.params, ccoid, new SendDoInterface() {
            @Override
            public int saveProgress(MediaParams params, PictureGridView gridView, SharedTitleActivity ctx, String gCoid) {
                return saveModeProgress(params, gridView, ctx, gCoid);
            }
        });
        getSendView().getEtContent().setHint(hintStr);

        getSendView().showAddVoice();
        try {
            // For example, "-1" yields just the current user's mid, and a JSON array of two
            // members yields their two mids. An array that parses to nothing also falls back to
            // the current user.
            if (StrUtil.notEmptyOrNull(atMans)) {
                ArrayList<String> list = new ArrayList<>();
                if (atMans.equals("-1")) {
                    list.add(getMid());
                } else {
                    ArrayList<PartInData> partInDatas = (ArrayList<PartInData>) JSON.parseArray(atMans, PartInData.class);
                    if (StrUtil.listNotNull(partInDatas)) {
                        for (PartInData data : partInDatas) {
                            list.add(data.getMid());
                        }
                    } else {
                        list.add(getMid());
                    }
                }
                // If parsing throws, the exception is swallowed and the send view's atMans keeps
                // its previous value.
                sendView.atMans = list;
            }
        } catch (Exception e) {

        }
    }

    private void initParam() {
        // Both modes use the same add request type; a reply differs by carrying upId and upMid.
        params = new ModeProgresParams(Integer.valueOf(CCBimRequestType.BIM_PROJECT_MODE_DYNAMIC_ADD.order()));
        params.setHasCoId(false);

        if (null != modeData) {
            params.setNodeId(modeData.getNodeId());
            params.setmCoId(modeData.getgCoId());
            params.setNodeType(modeData.getNodeType() + "");
        } else if (null != progressData) {
            params.setNodeId(progressData.getNodeId());
            // The parent post's rpId and mid identify the post this reply answers.
            params.setUpId(progressData.getRpId());
            params.setUpMid(progressData.getMid());
            params.setmCoId(progressData.getgCoId());
            params.setNodeType(progressData.getNodeType());
        }

        // pjId is set only for new posts, and only when the model has a non-empty pjId.
        if (null != modeData && StrUtil.notEmptyOrNull(modeData.getPjId())) {
            params.setPjId(modeData.getPjId());
        }

        params.setFileIType(CCBimRequestType.BIM_UP_LOAD_FILE.order());
    }

    public CCBimSendMediaView getSendView() {
        return sendView;
    }

    @Override
    public void onClick(View v) {
        // The left button cleans up first and then closes; onBackPressed does the same two steps
        // in the opposite order.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
            finish();
        }
        if (v == sharedTitleView.getButtonStringRight()) {
            sendProgress(ccoid);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that pickers started by the send view deliver their data to it.
        getSendView().onActivityResult(requestCode, resultCode, data);
    }

    private void sendProgress(String coId) {
        sendView.sendDo(coId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hands the content field to StrUtil.etSave keyed by nodeId, so the saved text is tied to
        // this node.
        StrUtil.etSave(this.nodeId, getSendView().getEtContent());
        getSendView().onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        backDo();
    }

    private void backDo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // SelectArrUtil is a shared singleton; its image and source image lists are reset so this
        // screen's selections do not remain in it.
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    public ProjectModeData getModeData() {
        return modeData;
    }

    public void setModeData(ProjectModeData modeData) {
        this.modeData = modeData;
    }

    private int saveModeProgress(MediaParams params, PictureGridView gridView, SharedTitleActivity ctx, String gCoid) {
        // The local id is the largest numeric rpId plus 1,000,000. Adding 0 makes SQLite compare
        // the text ids as numbers, and ifnull gives 1 for an empty table. For example, a max rpId
        // of 42 gives 1000042, and an empty table gives 1000001.
        int maxId = ctx.getDbUtil().findDbModelBySQL("select  ifnull(max(rpId+0),1) as max_id from mode_progress_data").getInt("max_id") + 1000000;

        ModeProgresData data = new ModeProgresData();
        // The record is stored in the sending state.
        data.setSendStatus(DataStatusEnum.SENDIND.value());
        data.setRpId(maxId + "");

        ModeProgresParams modeProgressParams = (ModeProgresParams) params;
        data.setNodeId(modeProgressParams.getNodeId());
        // Only replies carry an upId, so the reply links are copied only in that case.
        if (StrUtil.notEmptyOrNull(modeProgressParams.getUpId())) {
            data.setUpId(modeProgressParams.getUpId());
            data.setUp_mid(modeProgressParams.getUpMid());
        }

        ArrayList<AttachmentData> selectArrAttach = SelectMediaUtils.picpathToAttach(gridView, ctx);
        SendVoiceView voiceView = getSendView().getTaskVoiceView();
        // A recorded voice clip, detected by a non-empty output path, is added as one extra
        // attachment after the pictures.
        if (StrUtil.notEmptyOrNull(voiceView.getOutPutPath())) {
            AttachmentData aData = new AttachmentData();
            aData.setType(AttachType.VOICE.value());
            aData.setName(voiceView.getFileName());
            aData.setLoaclUrl(voiceView.getOutPutPath());
            aData.setPlayTime(voiceView.getVoiceSec());
            selectArrAttach.add(aData);
        }
        // Attachments are stored as the list's string form.
        data.setFiles(selectArrAttach.toString());
        data.setMid(modeProgressParams.getMid());
        data.setContent(modeProgressParams.getRealContent());
        data.setcDate(System.currentTimeMillis());
        data.setgCoId(gCoid);
        data.setLocData(modeProgressParams.getPointx(), modeProgressParams.getPointy(), modeProgressParams.getAddr(), modeProgressParams.getAdName());
        // A reply is not saved as its own row. It is appended to the parent's childReplys list and
        // the parent row is updated; for example, a parent holding two replies ends up with three.
        if (null != progressData) {
            String childReplys = progressData.getChildReplys();
            if (StrUtil.isEmptyOrNull(childReplys)) {
                List<ModeProgresData> list = new ArrayList<>();
                list.add(data);
                progressData.setChildReplys(list.toString());
                ctx.getDbUtil().update(progressData);
            } else {
                List<ModeProgresData> list = JSONArray.parseArray(childReplys, ModeProgresData.class);
                // A null parse result is treated as an empty list so the new reply can still be
                // added.
                if (null == list) {
                    list = new ArrayList<>();
                }
                list.add(data);
                progressData.setChildReplys(list.toString());
                ctx.getDbUtil().update(progressData);
            }
        } else {
            // A new post is saved as its own row.
            ctx.getDbUtil().save(data);
        }
        // The local id is returned to the send view through SendDoInterface.
        return maxId;
    }
}
