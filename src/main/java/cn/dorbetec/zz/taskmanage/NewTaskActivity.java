/*
 * Builds and queues a new task, with problem wording when taskType is 1 and notice wording
 * otherwise, from chosen projects, chosen people, a description, pictures and an optional voice
 * clip. Tapping the project or people row opens a picker with request code 9 or 10.
 * onActivityResult stores the returned ProjectData list, the comma-joined ids and the label text.
 * One TaskVoiceView is moved into each new voice popup, so its output path carries over between
 * openings. On send, newAddTask checks the input, writes members and projects as JSON strings into
 * TaskAddParams, saves a WaitSendData row, links picture and voice file rows to the row read back
 * by findTop, starts AttachService and closes.
 */
package cn.dorbetec.zz.taskmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.zz.taskmanage.data.ProjectData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.view.TaskVoiceView;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.TaskAddParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewTaskActivity extends SharedDetailTitleActivity {

    private LinearLayout llVoice;
    private ImageView ivVoice;
    private TaskVoiceView taskVoiceView;
    private PictureGridView pictrueView;
    /**
     * Defaults to 1 (problem wording) only when the intent has no extras at all.
     */
    private int taskType = 1;
    private TextView tvProjectName, tvMans;
    private EditText etDes;
    /**
     * Ids of the current choice, joined with commas when more than one is picked, and sent to the
     * pickers as extras; empty until the first pick.
     */
    private String selectIds = "", selectManIds = "";
    private SharedDetailTitleActivity ctx;
    /**
     * Both lists start empty, so newAddTask refuses to send until the pickers have returned
     * something. Each picker result replaces its list outright.
     */
    private List<ProjectData> projectDataList = new ArrayList<>(), manDataList = new ArrayList<>();
    /**
     * The popup and its two buttons are rebuilt by popupWindow() on every voice tap. They stay
     * null until the first tap, which is why onDestroy checks popupWindow for null.
     */
    private PopupWindow popupWindow;
    private Button cancel, ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_task_activity);
        ctx = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is missing, so extras without "taskType" give 0
            // and the notice wording, not the default 1.
            taskType = getIntent().getExtras().getInt("taskType");
        }
        initView();
    }

    private void initView() {
        tvProjectName = findViewById(R.id.tvProjectName);
        tvMans = findViewById(R.id.tvMans);
        etDes = findViewById(R.id.etDes);
        ivVoice = findViewById(R.id.ivVoice);
        LinearLayout llPictures = findViewById(R.id.llPictures);
        TextView tvManTitle = findViewById(R.id.tvManTitle);
        TextView tvProjectTitle = findViewById(R.id.tvProjectTitle);
        TextView tvDesTitle = findViewById(R.id.tvDesTitle);

        // Only the value 1 gets problem labels; every other value, including 0, gets notice labels
        // and the notice banner.
        if (taskType == 1) {
            tvProjectTitle.setText("整改项目");
            tvManTitle.setText("整改人");
            tvDesTitle.setText("问题描述");
            etDes.setHint("请输入问题描述");
            sharedTitleView.initTopBanner("新增问题", "发送");
        } else {
            tvProjectTitle.setText("通知项目");
            tvManTitle.setText("通知人");
            tvDesTitle.setText("通知内容");
            etDes.setHint("请输入通知内容");
            sharedTitleView.initTopBanner("新增通知", "发送");
        }

        // Routes taps on the project row, people row, picture area and voice icon to this
        // activity's onClick.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llProject, R.id.llMan, R.id.llPictures, R.id.ivVoice);

        // Created once and reused; each popup adds it to its own layout, and the dismiss listener
        // detaches it again.
        taskVoiceView = new TaskVoiceView(ctx);
        pictrueView = new PictureGridView(ctx);
        pictrueView.setSingleAdd(true);
        pictrueView.setOnlyMedia(true);
        llPictures.addView(pictrueView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The right banner button reads "发送" (send) and triggers newAddTask.
        if (R.id.topbanner_button_string_right == v.getId()) {
            newAddTask();
        }

        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        }

        if (v.getId() == R.id.llProject) {
            Intent intent = new Intent(ctx, ChooseProjectListActivity.class);
            intent.putExtra("taskType", taskType);
            intent.putExtra("selectIds", selectIds);
            intent.putExtra("ProjectDataList", (Serializable) projectDataList);
            startActivityForResult(intent, 9);
        } else if (v.getId() == R.id.llMan) {
            // People can be picked only after a project label has been shown, because the people
            // picker is given the chosen project ids.
            if (StrUtil.notEmptyOrNull(tvProjectName.getText().toString())) {
                Intent intent = new Intent(ctx, ChooseManGridListActivity.class);
                intent.putExtra("taskType", taskType);
                intent.putExtra("selectManIds", selectManIds);
                intent.putExtra("selectIds", selectIds);
                intent.putExtra("manDataList", (Serializable) manDataList);
                startActivityForResult(intent, 10);
            } else {
                L.toastShort("请先选择项目哦");
            }
        } else if (v.getId() == R.id.ivVoice) {
            // popupWindow() must run before the listeners are set, because cancel and ok are new
            // Button objects on each tap.
            popupWindow();
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 200);

            // Ends a recording that is still running before the popup closes. Neither button
            // clears the recorded path, so a finished clip is kept either way.
            cancel.setOnClickListener(v1 -> {
                if (taskVoiceView.voiceStatus == TaskVoiceView.VoiceStatus.isRecording) {
                    taskVoiceView.recordFinish();
                }
                popupWindow.dismiss();
            });


            ok.setOnClickListener(v12 -> {
                if (taskVoiceView.voiceStatus == TaskVoiceView.VoiceStatus.isRecording) {
                    taskVoiceView.recordFinish();
                }

                StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath());
                popupWindow.dismiss();
            });

            // Removing the voice view from llVoice lets the next popup add it again, since Android
            // throws when a view that already has a parent is added to another. The icon then
            // shows whether a clip is held.
            popupWindow.setOnDismissListener(() -> {
                StrUtil.isEmptyOrNull(taskVoiceView.getOutPutPath());

                llVoice.removeAllViews();
                if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
                    ivVoice.setImageResource(R.drawable.icon_fayuyin_sel);
                } else {
                    ivVoice.setImageResource(R.drawable.icon_fayuyin);
                }
            });
        }


    }

    private void newAddTask() {
        // The checks run in order: projects, then people, then content. Each failure shows a toast
        // and returns before anything is saved.
        TaskAddParams taskAddParams = new TaskAddParams(ConstructionRequestType.TASKMANAGE_ADD.order());

        if (StrUtil.listIsNull(projectDataList)) {
            L.toastShort("请选择项目~");
            return;
        }
        if (StrUtil.listIsNull(manDataList)) {
            L.toastShort("请选择人员~");
            return;
        }

        // The comment is set only when it is non-empty, so a blank description leaves send false
        // and the task then needs a picture or a voice clip.
        if (StrUtil.notEmptyOrNull(etDes.getText().toString())) {
            taskAddParams.setComment(etDes.getText().toString());
        }


        // The type is sent as a string, for example 1 becomes "1".
        taskAddParams.setTaskType(taskType + "");

        boolean send = StrUtil.notEmptyOrNull(taskAddParams.getComment());

        // People without a mid are left out. Two picked people give
        // [{"taskMemberId":…,"taskMemberName":…},{…}].
        JSONArray taskMember = new JSONArray();
        for (ProjectData projectData : manDataList) {
            if (projectData.getMid() != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("taskMemberId", projectData.getMid());
                jsonObject.put("taskMemberName", projectData.getName());
                taskMember.add(jsonObject);
            }
        }
        taskAddParams.setTaskMember(taskMember.toJSONString());

        // Built the same way as the member array; projects with a null projectId are skipped.
        JSONArray projectArr = new JSONArray();

        for (ProjectData projectData : projectDataList) {
            if (projectData.getProjectId() != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("projectId", projectData.getProjectId());
                jsonObject.put("projectName", projectData.getProjectName());
                projectArr.add(jsonObject);
            }
        }

        taskAddParams.setTaskProject(projectArr.toJSONString());

        // At least one of description, picture or voice clip must be present. A blank description
        // with one picture passes this check.
        if (!send && StrUtil.listIsNull(pictrueView.getAddedPaths()) && StrUtil.isEmptyOrNull(taskVoiceView.getOutPutPath())) {
            L.toastShort("请填写描述或者上传图片~");
            return;
        }

        // Queues the request locally with the title "新增任务", the current time, the serialised
        // params and the company id.
        WaitSendData sendData = new WaitSendData(ConstructionRequestType.TASKMANAGE_ADD.order(), "新增任务", TimeUtils.getLongTime(), taskAddParams.toString(), getCoIdParam());

        ctx.getDbUtil().save(sendData, false);

        ArrayList<String> paths = pictrueView.getAddedPaths();

        // Reads a row back to get its gId, which keys the picture and voice file rows. When it is
        // null, no files are linked.
        WaitSendData sendData1 = ctx.getDbUtil().findTop(WaitSendData.class);

        if (StrUtil.listNotNull(paths)) {
            if (sendData1 != null) {
                SelectMediaUtils.saveSendFile(sendData1, pictrueView, ctx);
            }
        }

        if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
            if (sendData1 != null) {
                WaitUpFileData fileData = new WaitUpFileData(sendData1.getgId(), taskVoiceView.getOutPutPath(),
                        AttachType.VOICE.value());
                // The clip's length in seconds is stored with the file row.
                fileData.setPlayTime(taskVoiceView.getVoiceSec());
                ctx.getDbUtil().save(fileData, false);
            }
        }
        // Clearing the path leaves the voice view holding no clip once the task is queued.
        taskVoiceView.setOutPutPath("");

        // AttachService receives the queued row under KEY_OP.
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, sendData1);
        ctx.startService(intent);

        backDo();
    }

    /**
     * Clears the image selections held in the SelectArrUtil singleton, which outlives this
     * activity, then finishes. Both the back button and a successful send leave through here.
     */
    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        finish();
    }

    @Override
    protected void onDestroy() {
        // If the activity dies while the popup is open, a running recording is ended first.
        // Dismissing also runs the dismiss listener, which detaches the voice view.
        if (popupWindow != null && popupWindow.isShowing()) {
            if (taskVoiceView.voiceStatus == TaskVoiceView.VoiceStatus.isRecording) {
                taskVoiceView.recordFinish();
            }
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    public void popupWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = layoutInflater.inflate(R.layout.inspect_new_voice, null);

        llVoice = mView.findViewById(R.id.llVoice);
        llVoice.addView(taskVoiceView);

        // The timer is reset to 00:00 only when no clip is held; a clip kept from an earlier
        // opening leaves the timer text as it was.
        if (StrUtil.isEmptyOrNull(taskVoiceView.getOutPutPath())) {
            taskVoiceView.tvTime.setText("00:00");
        }
        cancel = (Button) mView.findViewById(R.id.inspect_voice_cancel);
        ok = (Button) mView.findViewById(R.id.inspect_voice_ok);

        // Fills the screen, has a transparent background, is not focusable, and does not close on
        // outside touches, so only cancel, ok or onDestroy close it.
        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹窗的背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置弹窗外部是否可点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Project picker result. With type 1, the loop lets the last project win: one project "A"
        // with id "p1" sets the label to "A" and selectIds to "p1".
        if (requestCode == 9) {
            if (data != null && data.getExtras() != null) {
                if (taskType == 1) {

                    projectDataList = (List<ProjectData>) data.getExtras().get("ProjectData");

                    for (ProjectData projectData : projectDataList) {
                        tvProjectName.setText(projectData.getProjectName());
                        selectIds = projectData.getProjectId();
                    }
                } else {
                    projectDataList = (List<ProjectData>) data.getExtras().get("ProjectData");
                    String strName = "";
                    String str = "";
                    // For other types, names and ids are joined with a trailing comma, which is
                    // then cut off. Ids p1 and p2 give "p1,p2," and then "p1,p2". An empty list
                    // leaves the label and selectIds unchanged.
                    if (projectDataList.size() > 0) {
                        for (int i = 0; i < projectDataList.size(); i++) {
                            strName += projectDataList.get(i).getProjectName() + ",";
                            str += projectDataList.get(i).getProjectId() + ",";
                            selectIds = str.substring(0, str.length() - 1);
                        }

                        if (strName.length() > 0) {
                            tvProjectName.setText(strName.substring(0, strName.length() - 1));
                        }
                    }
                }
                // The choice of people depends on the project, so changing the project clears the
                // chosen people's label, ids and list.
                if (StrUtil.notEmptyOrNull(tvMans.getText().toString())) {
                    selectManIds = "";
                    manDataList = new ArrayList<>();
                    tvMans.setText("");
                }
            }
        }

        // People picker result, handled like the project result. With types other than 1, entries
        // with an empty name are left out of the label and ids but stay in manDataList.
        if (requestCode == 10) {

            if (data != null && data.getExtras() != null) {

                if (taskType == 1) {
                    manDataList = (List<ProjectData>) data.getExtras().get("manDataList");

                    for (ProjectData manData : manDataList) {
                        tvMans.setText(manData.getName());
                        selectManIds = manData.getMid();
                    }
                } else {
                    manDataList = (List<ProjectData>) data.getExtras().get("manDataList");
                    String strName = "";
                    String str = "";
                    if (manDataList.size() > 0) {
                        for (int i = 0; i < manDataList.size(); i++) {
                            if (StrUtil.notEmptyOrNull(manDataList.get(i).getName())) {
                                strName += manDataList.get(i).getName() + ",";
                                str += manDataList.get(i).getMid() + ",";
                                selectManIds = str.substring(0, str.length() - 1);
                            }
                        }

                        if (strName.length() > 0) {
                            tvMans.setText(strName.substring(0, strName.length() - 1));
                        }

                    }
                }

            }
        }
        // Every result, including codes 9 and 10, is also passed to SelectMediaUtils, which
        // handles results for the picture grid.
        SelectMediaUtils.onMediaResult(this, pictrueView, requestCode, resultCode, data);
    }
}
