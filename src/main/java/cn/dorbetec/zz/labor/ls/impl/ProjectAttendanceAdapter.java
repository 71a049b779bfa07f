/*
 * Binds attendance rows, each with a project name, a rate shown with "%", and a horizontal bar
 * whose width follows that rate. Column widths are fixed from the screen width when the adapter is
 * built: the name takes 30% and a full bar 40%. On a 1080 px wide screen the name is 324 px and
 * the bar is at most 432 px, so a rate of "60.2" becomes 0.602 and a bar of 260 px.
 */
package cn.dorbetec.zz.labor.ls.impl;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dorbetec.commonmodule.component.view.funnellib.Util;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

import java.util.ArrayList;
import java.util.List;

public class ProjectAttendanceAdapter extends XBaseQuickAdapter<AttendancePanelData, BaseViewHolder> {

    private float PROJECT_NAME_WIDTH_PERCENT = 0.3F;
    private float PROGRESS_VIEW_WIDTH_PERCENT = 0.4F;
    /**
     * Read once from the application context, so all widths stay fixed for this adapter's
     * lifetime.
     */
    private int mScreenWidth = ContactApplicationLogic.ctx.getResources().getDisplayMetrics().widthPixels;
    private int mProjectNameWidth;
    private int mProgressViewWidth;

    public ProjectAttendanceAdapter(@Nullable List<AttendancePanelData> data) {
        super(R.layout.item_panel_attendance, data);
        test(data, false);
        mProjectNameWidth = (int) (mScreenWidth * PROJECT_NAME_WIDTH_PERCENT);
        mProgressViewWidth = (int) (mScreenWidth * PROGRESS_VIEW_WIDTH_PERCENT);
    }

    private void test(List<AttendancePanelData> data, boolean append) {
        if (data == null) data = new ArrayList<>();

        if (!append) return;
        AttendancePanelData p1 = new AttendancePanelData();
        p1.setProjectName("十三点");
        p1.setAttendanceRate("99.9");
        data.add(p1);

        AttendancePanelData p2 = new AttendancePanelData();
        p2.setProjectName("实名制拆分");
        p2.setAttendanceRate("20.1");
        data.add(p2);


        AttendancePanelData p3 = new AttendancePanelData();
        p3.setProjectName("新航城平台测试");
        p3.setAttendanceRate("40.3");
        data.add(p3);


        AttendancePanelData p4 = new AttendancePanelData();
        p4.setProjectName("LED\\\\LCD专用");
        p4.setAttendanceRate("60.2");
        data.add(p4);

    }

    private float measureTextWidth() {
        TextPaint paint2 = new TextPaint();
        paint2.setTextSize(Util.dip2px(ContactApplicationLogic.ctx, 14));
        return paint2.measureText("汉");
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendancePanelData item) {
        helper.setText(R.id.tv_project_name, item.getProjectName());
        helper.setText(R.id.tv_percent, item.getAttendanceRate() + "%");
        TextView projectName = helper.getView(R.id.tv_project_name);
        View progressView = helper.getView(R.id.v_progress);
        ViewGroup.LayoutParams projectNameLp = projectName.getLayoutParams();
        projectNameLp.width = mProjectNameWidth;
        projectName.setLayoutParams(projectNameLp);
        ViewGroup.LayoutParams progressLp = progressView.getLayoutParams();
        // The width is the rate times the full bar width; an unparsable rate gives 0 px, and a
        // rate above 100, such as "150", gives 1.5 times the full width (648 px on a 1080 px
        // screen).
        progressLp.width = (int) (mProgressViewWidth * getAttendanceRate(item.getAttendanceRate()));
        progressView.setLayoutParams(progressLp);
        // Bars alternate color by adapter position: odd positions use one color and even positions
        // use the other.
        if ((helper.getAdapterPosition() & 1) == 1) {
            progressView.setBackgroundColor(Color.parseColor("#14bd85"));
        } else {
            progressView.setBackgroundColor(Color.parseColor("#3d93f9"));
        }
    }

    private float getAttendanceRate(String attendanceRate) {
        try {
            // The rate is a percentage string, so it is scaled by 0.01 before use; "20.1" becomes
            // 0.201, and null or non-numeric text returns 0.
            return Float.parseFloat(attendanceRate) * 0.01F;
        } catch (Throwable ignore) {
            return 0;
        }
    }

}
