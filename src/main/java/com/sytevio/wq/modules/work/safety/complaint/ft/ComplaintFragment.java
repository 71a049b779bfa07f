/*
 * Shows the project's safety complaints in a RecyclerView and opens a detail screen for the one
 * tapped. onCreateView builds the adapter over the complaints list. onResume asks the repository
 * for the list each time, so returning from the detail screen reloads it. A successful reply
 * replaces the rows; a failed one only shows the message.
 */
package com.sytevio.wq.modules.work.safety.complaint.ft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.modules.work.safety.assist.HttpCallBack;
import com.sytevio.wq.modules.work.safety.complaint.adapter.ComplaintAdapter;
import com.sytevio.wq.modules.work.safety.complaint.complaintaction.ComplaintModelRepository;
import com.sytevio.wq.modules.work.safety.data.ComplaintData;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全投诉列表：按项目（参数 project_id，没有时取当前项目）向服务端取投诉，每次回到界面时刷新；
 * 点选一条打开投诉详情（/OA/COMPLAINTDETAIL，extendId、status）
 */
public class ComplaintFragment extends Fragment {

    /**
     * Shared with ComplaintAdapter, so it is cleared and refilled in place.
     */
    private final List<ComplaintData> complaints = new ArrayList<ComplaintData>();
    /**
     * Used without init or deInit, which do nothing in it.
     */
    private final ComplaintModelRepository repository = new ComplaintModelRepository();
    private ComplaintAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint, container, false);
        RecyclerView rvComplaint = view.findViewById(R.id.rvComplaint);
        rvComplaint.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast requires the host to be a SharedDetailTitleActivity; any other activity throws
        // ClassCastException here.
        adapter = new ComplaintAdapter((SharedDetailTitleActivity) getActivity(), complaints, rvComplaint);
        adapter.setItemClickListener(new ComplaintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ComplaintData data) {
                Bundle bundle = new Bundle();
                bundle.putString("extendId", data.getId());
                // The handling safety officer's id is passed as friend_id.
                bundle.putString("friend_id", data.getSafetyMemberId());
                // Status text becomes an int: "2" gives 2, and null or empty gives 0; non-digit
                // text would make parseInt throw NumberFormatException.
                bundle.putInt("status", StrUtil.notEmptyOrNull(data.getStatus()) ? Integer.parseInt(data.getStatus()) : 0);
                ARouter.getInstance().build("/OA/COMPLAINTDETAIL").with(bundle).navigation(getActivity());
            }

            @Override
            public void onItemDelete(int position) {
            }
        });
        rvComplaint.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no arguments or an empty project_id, the worker's current project id is used.
        String pjId = getArguments() == null ? null : getArguments().getString("project_id");
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        repository.complaintList(pjId, new HttpCallBack<ResultEx>() {
            @Override
            public void parseNetworkResponse(String json) {
            }

            @Override
            public void onSuccess(ResultEx result) {
                // Cleared only on success, so a failed refresh keeps the rows already shown.
                complaints.clear();
                // A null array leaves the list empty.
                List<ComplaintData> list = result.getDataArray(ComplaintData.class);
                if (list != null) {
                    complaints.addAll(list);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message) {
                // The server's message is toasted as is.
                L.toastShort(message);
            }
        });
    }
}
