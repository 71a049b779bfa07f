/*
 * Edits the extra options of a voice-created task: a remark, a visibility level and an SMS flag.
 * Starting values come from the launching intent's extras and are shown in the views. The
 * visibility dialog (id 1004) holds one VisableView, and setVisableView copies its checked level
 * into the label, the params' vb and visiblelevelData. Every exit path calls sendIntent, which
 * applies the dialog selection again and returns the values as a RESULT_OK intent. The back paths
 * call backDo before sendIntent, so they return cleared fields.
 */
package cn.dorbetec.module.ccbim.task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.enums.TUserPrivacy;
import cn.dorbetec.module.ccbim.task.assist.VisableView;
import cn.dorbetec.module.ccbim.task.data.params.TaskDataParams;
import cn.dorbetec.platform.ModuleDlg;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.OnDismiss;

/**
 *  语音新建任务更多
 */
public class TaskMoreActivity extends SharedDetailTitleActivity implements OnDismiss {
    private EditText taskRemarks;//任务说明
    private TextView tvVisible;//可见范围
    private String textVisible;//可见范围文字
    private int visiblelevelData;//可见程度
    private CheckBox cbSmsAdmin;//发送短信按钮
    private LinearLayout smsManLayout, showManLayout;
    /**
     * Mirrors the checkbox state and is returned under the key "smsGo".
     */
    private boolean smsGo = false;
    private String taskContent = null;
    private VisableView visableView;
    /**
     * Created lazily by getTaskNewParams, so callers never see null; its vb holds the selected
     * visibility level.
     */
    private TaskDataParams taskNewParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.task_new_voice_more);
        sharedTitleView.initTopBanner("更多", "确定");
        initView();
    }

    private void initView() {
        taskRemarks = (EditText) this.findViewById(R.id.et_task_remarks);
        tvVisible = (TextView) this.findViewById(R.id.tv_visible_voice);
        cbSmsAdmin = (CheckBox) this.findViewById(R.id.cb_sms_admin_voice);
        showManLayout = (LinearLayout) this.findViewById(R.id.ll_ser_catelog_voice);
        smsManLayout = (LinearLayout) this.findViewById(R.id.ll_sms_admin_voice);
        showManLayout.setOnClickListener(this);
        smsManLayout.setOnClickListener(this);

        // The params start at the member-only level. An incoming textVisible changes the label
        // and sets vb to the incoming level.
        TUserPrivacy vUser = TUserPrivacy.VISUAL_TASK_MEM;
        tvVisible.setText(vUser.strName());
        getTaskNewParams().setVb(vUser.order());
        smsGo = getIntent().getBooleanExtra("smsGO", false);
        taskContent = getIntent().getStringExtra("taskRemarks");
        textVisible = getIntent().getStringExtra("textVisible");
        // Defaults to 0 when the extra is absent; it only reaches the params' vb when textVisible
        // is non-empty.
        visiblelevelData = getIntent().getIntExtra("visiblelevelData", 0);

        if (smsGo) {
            cbSmsAdmin.setChecked(true);
        }
        if (StrUtil.notEmptyOrNull(taskContent)) {
            taskRemarks.setText(taskContent);
        }
        if (StrUtil.notEmptyOrNull(textVisible)) {
            tvVisible.setText(textVisible);
            getTaskNewParams().setVb(visiblelevelData);
        }
    }

    /**
     * Lazily builds the params with the publish-task request type on first use.
     */
    public TaskDataParams getTaskNewParams() {
        if (taskNewParams == null) {
            taskNewParams = new TaskDataParams(CCBimRequestType.PUBLISH_TASK.order());
        }
        return taskNewParams;
    }

    /**
     * Built once and reused, so the dialog keeps its selection between openings. The first build
     * may come from sendIntent before any dialog is shown. Its initial check is the params' vb,
     * which initView has already set.
     */
    public VisableView getVisableView() {
        if (visableView == null) {
            visableView = new VisableView(this);
            visableView.setDismiss(this);
            if (getTaskNewParams().getVb() != null) {
                visableView.setChecked(getTaskNewParams().getVb());

            } else {
                visableView.setChecked(TUserPrivacy.VISUAL_TASK_MEM.order());
            }
        }

        return visableView;
    }

    public void setVisableView() {
        // If the checked value maps to no level, nothing is updated, and the label, vb and
        // visiblelevelData keep their earlier values.
        TUserPrivacy power = TUserPrivacy.valueOf(getVisableView().getChecd());
        if (power != null) {
            ViewUtils.setTextView(tvVisible, power.strName());
            getTaskNewParams().setVb(power.order());
            visiblelevelData = power.order();
        }
    }

    /**
     * Confirm handler of the visibility dialog: applies the selection, then closes the dialog.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            setVisableView();
            dialog.dismiss();
        }
    };

    /**
     * Id 1001 builds the avatar dialog and id 1004 the visibility dialog around the shared
     * VisableView.
     */
    protected Dialog onCreateDialog(int id) {
        if (id == 1001) {
            return DialogUtil.initAvatarDialog(this, this);
        } else if (id == 1004) {
            return ModuleDlg.initVisableDialog(this, listener, getVisableView());
        }
        return super.onCreateDialog(id);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.ll_sms_admin_voice) {
            // Flips the checkbox first, then copies the new state into smsGo.
            cbSmsAdmin.setChecked(!cbSmsAdmin.isChecked());
            if (cbSmsAdmin.isChecked()) {
                smsGo = true;
            } else {
                smsGo = false;
            }
        } else if (v.getId() == R.id.ll_ser_catelog_voice) {
            showDialog(1004);
        }

        // The left title button behaves like the back key: it clears the fields, returns the
        // result and closes.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
            sendIntent();
            finish();
        }

        if (v == sharedTitleView.getButtonStringRight()) {
            sendIntent();
            finish();
        }

    }

    @Override
    public void dismiss() {
        dismissDialog(1004);
        setVisableView();
    }

    public void sendIntent() {
        // Runs first so the result carries the dialog's level. For example, after backDo empties
        // the label, a mapped selection writes its name back into the label before the label is
        // read.
        setVisableView();
        Intent backIntent = new Intent();
        backIntent.putExtra("taskRemarks", taskRemarks.getText().toString());
        backIntent.putExtra("smsGo", smsGo);
        backIntent.putExtra("tvVisible", tvVisible.getText().toString());
        backIntent.putExtra("visiblelevelData", visiblelevelData);
        this.setResult(RESULT_OK, backIntent);
    }

    public void backDo() {
        // Clears only the views and fields; the params' vb and visiblelevelData are left as they
        // are.
        taskRemarks.setText(null);
        taskContent = null;
        tvVisible.setText(null);
        textVisible = null;
        cbSmsAdmin.setChecked(false);
        smsGo = false;
    }

    @Override
    public void onBackPressed() {
        backDo();
        sendIntent();
        // The superclass handling closes the screen after the result has been set.
        super.onBackPressed();
        finish();
    }
}
