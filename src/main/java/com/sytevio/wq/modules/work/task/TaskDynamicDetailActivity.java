/*
 * Shows the detail of one task progress entry, passed in as the data parameter, inside a
 * TaskDynamicFragment hosted in R.id.container. After recreation the fragment manager's existing
 * fragment is reused, so a second one is not added. A push announcing new progress on the same
 * task clears a cached key and makes the fragment reload through getAllDb. A progress send-error
 * push also reloads it.
 */
package com.sytevio.wq.modules.work.task;

import android.os.Bundle;

import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.wqclient.init.enums.EnumData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.push.TaskPushEnum;
import com.sytevio.wq.data.net.work.task.TaskProgress;
import com.sytevio.wq.modules.work.task.fragment.TaskDynamicFragment;

/**
 * 进展详情
 */

public class TaskDynamicDetailActivity extends SharedDetailTitleActivity {


    private TaskDynamicFragment fragment;

    // 是否是抄送
    private boolean bCC;
    private TaskProgress taskProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tk_dynamic_details);
        setbReceivePushNotification(true);
        sharedTitleView.initTopBanner("进展详情");

        // The data parameter must be a non-null TaskProgress when a new fragment is created,
        // because its task and company ids are read at once.
        taskProgress = (TaskProgress) getDataParam();
        if (savedInstanceState != null) {
            fragment = (TaskDynamicFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (fragment == null) {
            fragment = new TaskDynamicFragment();
            Bundle arg = new Bundle();
            arg.putCharSequence("cold", taskProgress.getTkId());
            arg.putCharSequence("gCold", taskProgress.getgCoId());
            fragment.setArguments(arg);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }

    }

    public TaskProgress getProgress() {
        return taskProgress;
    }


    public boolean isbCC() {
        return bCC;
    }

    public void setbCC(boolean bCC) {
        this.bCC = bCC;
    }

    @Override
    public void receivePushNotifi(final PushData data) {
        super.receivePushNotifi(data);
        // The push's task id must equal this screen's task id, ignoring case, and the fragment
        // must exist. The cleared key is the task id, else the up id, else the dynamic id, with
        // type 5.
        if (data.getMsgType() == TaskPushEnum.ADD_TASK_PROGRESS.order()) {
            L.e("get dynamic fragment message");
            TaskProgress taskProgress = JSON.parseObject(data.getMessage(), TaskProgress.class);
            if (taskProgress != null) {
                if (taskProgress.getTkId() != null && taskProgress.getTkId()
                        .equalsIgnoreCase(this.taskProgress.getTkId()) && fragment != null) {
                    MsgListViewUtils.clearKey(StrUtil.notEmptyOrNull(taskProgress.getTkId()) ? taskProgress.getTkId
                            () : StrUtil.notEmptyOrNull(taskProgress.getUpId()) ? taskProgress.getUpId() :
                            taskProgress.getDynamicId(), 5);
                    fragment.getAllDb();
                }
            }

        }else if(data.getMsgType() == EnumData.SendErrorType.TASKP_ROGRESS.value()){
            if(fragment!=null)
                fragment.getAllDb();
        }
    }

}
