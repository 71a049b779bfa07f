/*
 * Hosts the task list fragment TaskManagementFt in R.id.container and offers a menu for creating a
 * problem or a notice through NewTaskActivity. It also listens on the default EventBus from
 * onCreate until onDestroy: a TASK_REPLY event is passed to the fragment, and a TASKMANAGE_ADD
 * event refreshes it.
 */
package cn.dorbetec.zz.taskmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.taskmanage.data.ProjectData;
import cn.dorbetec.zz.taskmanage.ft.TaskManagementFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.TaskReply;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskManagementActivity extends SharedDetailTitleActivity {

    /**
     * Read from the extras. It stays "" without extras, and becomes null when the extras lack the
     * key.
     */
    public String taskId = "";
    private TaskManagementActivity ctx;
    private TitlePopup mTitlePopup;
    private TaskManagementFt taskManagementFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        EventBus.getDefault().register(this);
        ctx = this;

        if (getIntent() != null && getIntent().getExtras() != null) {
            taskId = getIntent().getExtras().getString("taskId");
        }

        // In project mode the banner has no add button, so the create menu cannot be opened.
        if (ContactApplicationLogic.isProjectMode()) {
            sharedTitleView.initTopBanner("任务管理");
        } else {
            sharedTitleView.initTopBanner("任务管理", R.drawable.title_btn_add);
        }

        initTitlePop();

        // After recreation, the fragment manager has already restored the fragment. Reusing it
        // avoids adding a second copy to the container.
        if (savedInstanceState != null) {
            taskManagementFt = (TaskManagementFt) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (taskManagementFt == null) {
            taskManagementFt = new TaskManagementFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, taskManagementFt).commit();
        }
    }

    private void initTitlePop() {

        // The item ids 0 and 1 given here are the values the click switch matches on.
        mTitlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitlePopup.addAction(new TitleItem(this, 0, "新建问题", R.drawable.assignment_icon_newproblem));
        mTitlePopup.addAction(new TitleItem(this, 1, "新建通知", R.drawable.assignment_icon_newnotice));

        mTitlePopup.setItemOnClickListener((item, position) -> {
            switch (item.id) {
                case 0:
                    //新建问题
                    Intent intent = new Intent(ctx, NewTaskActivity.class);
                    // NewTaskActivity reads this extra with getInt, so the enum value picks its
                    // problem or notice wording.
                    intent.putExtra("taskType", ProjectData.enumType.TASK_QUESTION.value());
                    startActivity(intent);
                    break;
                case 1:
                    //新建通知
                    Intent intent2 = new Intent(ctx, NewTaskActivity.class);
                    intent2.putExtra("taskType", ProjectData.enumType.TASK_NOTIFY.value());
                    startActivity(intent2);
                    break;
            }

        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The add button opens the create menu anchored to itself.
        if (R.id.topbanner_button_right == v.getId()) {
            mTitlePopup.show(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate, so no events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, which the fragment calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // The event's obj is cast to TaskReply and handed to the fragment. An add event only
        // triggers a list refresh.
        if (refreshEvent.type == ConstructionRefreshEnum.TASK_REPLY) {
            if (taskManagementFt != null) {
                taskManagementFt.replySuccess((TaskReply) refreshEvent.obj);
            }
        } else if (refreshEvent.type == ConstructionRefreshEnum.TASKMANAGE_ADD) {
            taskManagementFt.onRefresh();
        }
    }

}
