/*
 * Builds a bare vertical layout of two text views and fills them from a ProjectData. A project can
 * arrive before the view exists. In that case initProjectView only stores it, and onViewCreated
 * renders it later, falling back to the host activity's data param when nothing was stored.
 */
package com.sytevio.wq.modules.work.ccproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.file.assist.TitleFragment;

/**
 * A consulting project's detail page: its name and principal, from the project handed to the
 * screen and again from the server's details (initProjectView).
 */
public class CCProjectDetailFragment extends TitleFragment {

    private TextView tvName;
    private TextView tvPrin;
    private ProjectData pjData;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        tvName = new TextView(getActivity());
        tvPrin = new TextView(getActivity());
        root.addView(tvName);
        root.addView(tvPrin);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A value stored earlier by initProjectView wins over the activity's param. The host must
        // be a SharedTitleActivity for the cast to succeed.
        if (pjData == null && ((SharedTitleActivity) getActivity()).getDataParam() instanceof ProjectData) {
            pjData = (ProjectData) ((SharedTitleActivity) getActivity()).getDataParam();
        }
        initProjectView(pjData);
    }

    public void initProjectView(ProjectData pjData) {
        this.pjData = pjData;
        // tvName is null before onCreateView runs, so the project is kept for onViewCreated to
        // show.
        if (pjData == null || tvName == null) {
            return;
        }
        tvName.setText("项目名称：" + pjData.getProjectTitle());
        // Looks the principal up by member id within the project's company; an unknown principal
        // shows an empty name.
        SelData prin = ContactUtil.getCMByMid(pjData.getPrinId(), pjData.getgCoId());
        tvPrin.setText("负责人：" + (prin != null ? prin.getmName() : ""));
    }
}
