/*
 * Shows one text line naming the project's principal. The text is filled once, when the view is
 * created, and is not updated later.
 */
package com.sytevio.wq.modules.work.ccproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.file.assist.TitleFragment;

/**
 * A consulting project's members page: its principal, as the company's contacts name them.
 */
public class CCProjectMemFragment extends TitleFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        TextView tvMem = new TextView(getActivity());
        // Any param other than a ProjectData leaves the text empty. The host must be a
        // SharedTitleActivity for the cast to succeed.
        Object data = ((SharedTitleActivity) getActivity()).getDataParam();
        if (data instanceof ProjectData) {
            SelData prin = ContactUtil.getCMByMid(((ProjectData) data).getPrinId(), ((ProjectData) data).getgCoId());
            // An unknown member id gives an empty line rather than the suffix alone.
            tvMem.setText(prin != null ? prin.getmName() + "（负责人）" : "");
        }
        return tvMem;
    }
}
