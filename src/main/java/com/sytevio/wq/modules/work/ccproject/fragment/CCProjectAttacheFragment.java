package com.sytevio.wq.modules.work.ccproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sytevio.wq.modules.file.assist.TitleFragment;

/**
 * A consulting project's files page. No request of the code lists a project's files, so it shows
 * that there are none.
 */
public class CCProjectAttacheFragment extends TitleFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        TextView tvNull = new TextView(getActivity());
        tvNull.setText("暂无附件");
        return tvNull;
    }
}
