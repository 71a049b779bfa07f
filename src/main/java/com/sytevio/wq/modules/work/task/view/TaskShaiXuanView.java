/*
 * Keeps the filter choices in three comma-joined buffers that last between showings of the popup.
 * Each showPopSaixuan builds a new popup whose check boxes start from bfState. 确定 rewrites bfState
 * from the boxes, then dismisses the popup and calls SureButtonClickListener. The principal and
 * project buffers change only through setTvAdmin and setTvProject, never from the popup.
 */
package com.sytevio.wq.modules.work.task.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.dorbetec.wqclient.init.enums.EnumData;

import java.util.ArrayList;
import java.util.List;

/**
 * The task list's filter popup: task states to show, and the principal and project the screen
 * chose for it (setTvAdmin, setTvProject). 确定 collects the choices and hands them to the
 * subclass through SureButtonClickListener; getBfState, getBfAdmin and getBfProject give them as
 * comma-separated ids, empty for any.
 */
public abstract class TaskShaiXuanView {

    private final Activity ctx;
    private final String coId;
    /**
     * Ids of the checked states joined by commas, e.g. values 1 and 3 give "1,3"; empty when none
     * was checked.
     */
    private final StringBuffer bfState = new StringBuffer();
    private final StringBuffer bfAdmin = new StringBuffer();
    private final StringBuffer bfProject = new StringBuffer();
    /** "1": the chosen project's tasks only */
    private String filterProject = "1";
    private PopupWindow popupWindow;

    public TaskShaiXuanView(Activity ctx, String coId) {
        this.ctx = ctx;
        this.coId = coId;
    }

    public abstract void SureButtonClickListener();

    /**
     * Returns the live buffer, not a copy, so it reflects later choices.
     */
    public StringBuffer getBfState() {
        return bfState;
    }

    public StringBuffer getBfAdmin() {
        return bfAdmin;
    }

    public StringBuffer getBfProject() {
        return bfProject;
    }

    public String getFilterProject() {
        return filterProject;
    }

    /**
     * The principal chosen for the filter: ids when given, else the chosen names' value.
     */
    public void setTvAdmin(String adminNames, String adminIds, boolean check) {
        // Cleared first, so a null value leaves the buffer empty rather than keeping the previous
        // principal.
        bfAdmin.setLength(0);
        String admin = adminIds != null ? adminIds : adminNames;
        if (admin != null) {
            bfAdmin.append(admin);
        }
    }

    public void setTvProject(String projectId, String projectName, boolean check) {
        bfProject.setLength(0);
        if (projectId != null) {
            bfProject.append(projectId);
        }
    }

    public void showPopSaixuan(View anchor) {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        final List<CheckBox> states = new ArrayList<CheckBox>();
        for (EnumData.TaskStatusEnum status : EnumData.TaskStatusEnum.values()) {
            CheckBox cb = new CheckBox(ctx);
            cb.setText(status.strName());
            cb.setTag(status.value());
            // Wrapping both sides in commas matches whole ids only: in ",13," the value 1 finds no
            // ",1," while 13 finds ",13,"; an empty buffer checks nothing.
            cb.setChecked(("," + bfState + ",").contains("," + status.value() + ","));
            layout.addView(cb);
            states.add(cb);
        }
        Button sure = new Button(ctx);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from scratch each time, so an unchecked state drops out of the buffer.
                bfState.setLength(0);
                for (CheckBox cb : states) {
                    if (cb.isChecked()) {
                        if (bfState.length() > 0) {
                            bfState.append(',');
                        }
                        bfState.append(cb.getTag());
                    }
                }
                // Dismissed before the callback, which then reads the freshly written buffers.
                popupWindow.dismiss();
                SureButtonClickListener();
            }
        });
        layout.addView(sure);
        // A new popup is made on every showing; the last argument makes it focusable.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchor);
    }
}
