/*
 * Hosts the problem-type list fragment and holds the values it reads back: the image type from the
 * base class's key and the project id from coIdParam. The right title button opens the fragment's
 * dialog for adding a type.
 */
package cn.dorbetec.module.ccbim.task;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.task.fragment.TaskProblemTypeFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class TaskProblemTypeActivity extends SharedDetailTitleActivity {

    private TaskProblemTypeActivity ctx;
    private TaskProblemTypeFt fragment;
    private String pjId;
    private String taskType;
    private Integer taskImgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_container_fragment);

        // Integer.parseInt throws if key is null or not a decimal integer, so the launching screen
        // must supply a numeric key.
        taskImgType = Integer.parseInt(this.key);
        pjId = this.coIdParam;
        sharedTitleView.initTopBanner("类型选择");

        fragment = new TaskProblemTypeFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonRight()) {
            // Passes null as the dialog's last argument.
            fragment.showEditDialog("添加问题类型", "输入问题类型", null);
        }
    }

    public String getPjId() {
        return pjId;
    }

    public String getTaskType() {
        return taskType;
    }

    public Integer getTaskImgType() {
        return taskImgType;
    }
}
