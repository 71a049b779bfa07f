package com.sytevio.wq.modules.conversation.talk;

import android.os.Bundle;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * The details of one talk (TalkActivity's right button, extra friend_id): the other member's name
 * (the mid when the member is not among the local contacts).
 */
public class TalkDetailActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_detail);
        sharedTitleView.initTopBanner("聊天详情");
        String friendId = getIntent().getStringExtra("friend_id");
        SelData cm = ContactUtil.getCMByMid(friendId, SytevioApplication.getgMCoId(), true, true);
        TextView tvName = findViewById(R.id.tvTalkDetailName);
        tvName.setText(cm != null && cm.getmName() != null ? cm.getmName() : friendId);
    }
}
