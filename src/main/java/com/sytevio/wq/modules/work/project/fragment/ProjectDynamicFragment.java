/*
 * Shows a list of replies with a reply box and a send button, all built in code, and posts a reply
 * to the project that the host activity carries as its data parameter. The fragment handles the
 * send click itself. It refuses blank text and does nothing unless the host data is a ProjectData;
 * otherwise it sends the project id with the text. On success it clears the box, adds the text to
 * the local list and calls getDynamicData to redraw.
 */
package com.sytevio.wq.modules.work.project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.file.assist.TitleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A project's dynamics page: the replies given on this screen, and a reply box that sends a reply
 * to the project of the screen (its KEY_DATA) as CC_PROJECT_REPLY (pjId, content). getDynamicData
 * shows the list again (after a push of a reply).
 */
public class ProjectDynamicFragment extends TitleFragment {

    /**
     * Holds only the replies sent from this fragment instance; it starts empty and nothing loads
     * it from the server.
     */
    private final List<String> replies = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    private EditText etReply;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView lvDynamic = new ListView(getActivity());
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, replies);
        lvDynamic.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the space left above the box and the
        // button.
        root.addView(lvDynamic, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        etReply = new EditText(getActivity());
        etReply.setHint("回复");
        root.addView(etReply, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button btSend = new Button(getActivity());
        btSend.setText("发送");
        // The fragment itself is the listener, so the button's taps reach onClick below.
        btSend.setOnClickListener(this);
        root.addView(btSend, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onClick(View v) {
        // Read before the request and kept final, so the callback adds exactly the text that was
        // sent, even if the box changes meanwhile.
        final String content = etReply.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(content)) {
            L.toastShort("请输入回复内容");
            return;
        }
        Object data = ((SharedTitleActivity) getActivity()).getDataParam();
        // A host with no data, or with data of another type, sends nothing and shows no message.
        if (!(data instanceof ProjectData)) {
            return;
        }
        ServiceParams params = new ServiceParams(RequestType.CC_PROJECT_REPLY.order());
        params.put("pjId", ((ProjectData) data).getProjectId());
        params.put("content", content);
        UserService.getDataFromServer(params, new ServiceRequester((SharedTitleActivity) getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    etReply.setText("");
                    replies.add(content);
                    getDynamicData(null, null);
                }
            }
        });
    }

    /** shows the replies again (pageNo, pageSize: all of them when null) */
    public void getDynamicData(Integer pageNo, Integer pageSize) {
        // pageNo and pageSize are not read; this only tells the adapter the list changed, and
        // skips that when the view has not been built yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
