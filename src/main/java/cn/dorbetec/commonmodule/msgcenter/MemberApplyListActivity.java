package cn.dorbetec.commonmodule.msgcenter;

import android.os.Bundle;

import cn.dorbetec.commonmodule.enums.MessageTypeEnum;

/**
 * 成员申请 (/company/member_apply, the message list's MEMBER_APPLY entry): the membership
 * applications kept in the message center, newest first; opening the list marks them read.
 */
public class MemberApplyListActivity extends MsgCenterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra(KEY_MC_TITLE)) {
            getIntent().putExtra(KEY_MC_TITLE, MessageTypeEnum.MEMBER_APPLY.getName());
        }
        getIntent().putExtra(KEY_MC_READED, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int[] getTypes() {
        return new int[]{MessageTypeEnum.MEMBER_APPLY.getMsgItype()};
    }
}
