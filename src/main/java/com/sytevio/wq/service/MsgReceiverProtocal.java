package com.sytevio.wq.service;

import android.content.Context;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;

/**
 * A module's part in receiving messages: which message types are its own and what it does with
 * them. The Boolean methods answer null when the type is not the module's.
 */
public interface MsgReceiverProtocal {

    int receiverItyp(String title);

    Boolean receiverIsLevelOneType(int type);

    Boolean receiverIsLevelTwoType(int type);

    PushClsProtocal receiverGetBusinessPush(int type, MsgWarnData msgWarn);

    Boolean receiverGetNewMessage(int type, String jsonData, PushClsProtocal clsPush, BaseData recvData, MsgWarnData msgWarn);

    Boolean receiverGetModifyMessage(int type, BaseData recvData);

    Boolean receiverGetDeleteMessage(int type, BaseData recvData);

    Boolean receiverBuildRefreshData(int type, String jsonData, BaseData logic, MsgWarnData msgWarn, MsgCenterData mcData, TalkListData talkList);

    void receiverOtherExtraOpRefreshEnd(int type);

    void receiverSpecialMsgProgress(int type, BaseData logic, MsgWarnData msgWarn);

    Boolean receiverGlobalMsgProgress(Context context, int type, String title, String content, String msgJson, MsgWarnData msgWarn);

    Boolean receiverOtherWantDoRefreshTalkList(int type, MsgWarnData msgWarn);
}
