/*
 * Shows a task's title, principal and state, and manages the visibility choice. The range text
 * starts at the first option. getVisableView builds a RadioGroup once and detaches it so a dialog
 * can host it again. setVisableView copies the checked option back into the range text.
 */
package com.sytevio.wq.modules.work.task.assist;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dorbetec.wqclient.init.enums.EnumData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.data.net.work.task.TaskData;
import com.sytevio.wq.modules.work.assist.SharedTaskDetailActivity;

/**
 * The task's page of the task detail screen (activity_task_new): title, principal, state, and who
 * may see it (tvRange; a tap opens the visibility dialog 1004 of SharedTaskDetailActivity, whose
 * choices are getVisableView and whose confirmation calls setVisableView).
 */
public class TaskDetailView {

    /**
     * Entry i is shown by the radio button with id i + 1, which setVisableView turns back into an
     * index.
     */
    private static final String[] VISABLE = {"所有人可见", "仅参与人可见"};

    private final SharedTaskDetailActivity ctx;
    private final String coId;
    private RadioGroup visableView;

    public TaskDetailView(final SharedTaskDetailActivity ctx, String coId) {
        this.ctx = ctx;
        this.coId = coId;
        TextView tvRange = ctx.findViewById(R.id.tvRange);
        // The text always starts at the first option, whatever the task holds.
        tvRange.setText(VISABLE[0]);
        tvRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.showDialog(1004);
            }
        });
    }

    public void setTaskData(TaskData data) {
        if (data == null) {
            return;
        }
        ((TextView) ctx.findViewById(R.id.tvTitle)).setText(data.getTitle());
        ((TextView) ctx.findViewById(R.id.tvPrin)).setText(
                StrUtil.notEmptyOrNull(data.getPrinName()) ? data.getPrinName() + "负责" : "");
        String state = "";
        // When several enum entries match, the last one wins; a null status leaves the text empty.
        for (EnumData.TaskStatusEnum e : EnumData.TaskStatusEnum.values()) {
            if (data.getStatus() != null && e.value() == data.getStatus()) {
                state = e.strName();
            }
        }
        ((TextView) ctx.findViewById(R.id.tvStatus)).setText(state);
    }

    public View getVisableView() {
        if (visableView == null) {
            visableView = new RadioGroup(ctx);
            for (int i = 0; i < VISABLE.length; i++) {
                RadioButton rb = new RadioButton(ctx);
                // The ids are 1 and 2, so for any checked id c, VISABLE[c - 1] is its label.
                rb.setId(i + 1);
                rb.setText(VISABLE[i]);
                visableView.addView(rb);
            }
            // Only a newly built group is set to the first option; a reused group keeps the user's
            // last choice.
            visableView.check(1);
        }
        // A view with a parent cannot be added to another view (Android throws
        // IllegalStateException), so the group is first removed from the dialog that showed it
        // before.
        if (visableView.getParent() != null) {
            ((android.view.ViewGroup) visableView.getParent()).removeView(visableView);
        }
        return visableView;
    }

    public void setVisableView() {
        // If the group was never built, checked falls back to 1 (the first option). A group with
        // nothing checked returns -1, and the range test below skips it.
        int checked = visableView == null ? 1 : visableView.getCheckedRadioButtonId();
        if (checked >= 1 && checked <= VISABLE.length) {
            ((TextView) ctx.findViewById(R.id.tvRange)).setText(VISABLE[checked - 1]);
        }
    }
}
