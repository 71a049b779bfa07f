/*
 * Answers the push-receiver protocol for CCBim business types through one lazily created instance.
 * Level checks and the handling of new, modified, deleted and refresh messages are all delegated
 * unchanged to the CCBimMsgHandler singleton. The push class for a type comes from CCBimPushEnum.
 * The remaining hooks return 0 or null, or do nothing.
 */
package cn.dorbetec.module.ccbim.impl;

import android.content.Context;

import cn.dorbetec.module.ccbim.data.enums.CCBimPushEnum;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.service.MsgReceiverProtocal;
import com.sytevio.wq.service.PushClsProtocal;

public class CCBimMsgReceiverImpl implements MsgReceiverProtocal {

    /**
     *  静态内部类持有单例
     */
    private static class CCBimMsgReceiverImplHolder {
        private static final CCBimMsgReceiverImpl INSTANCE = new CCBimMsgReceiverImpl();
    }

    private CCBimMsgReceiverImpl() {
    }

    public static CCBimMsgReceiverImpl getInstance() {
        return CCBimMsgReceiverImplHolder.INSTANCE;
    }

    @Override
    public int receiverItyp(String title) {
        // Returns 0 for every title.
        return 0;
    }

    @Override
    public Boolean receiverIsLevelOneType(int btype) {
        return CCBimMsgHandler.getInstance().isLevelOneType(btype);
    }

    @Override
    public Boolean receiverIsLevelTwoType(int btype) {
        return CCBimMsgHandler.getInstance().isLevelTwoType(btype);
    }

    @Override
    public PushClsProtocal receiverGetBusinessPush(int btype, MsgWarnData msgWarn) {
        // The enum constant itself is returned as the push handler, but only when valueOf finds a
        // constant for the type and that constant has a non-null cls. Otherwise the result is
        // null.
        CCBimPushEnum mEnum = CCBimPushEnum.valueOf(btype);
        if (mEnum != null && mEnum.cls() != null) {
            return mEnum;
        } else {
            return null;
        }
    }

    @Override
    public Boolean receiverGetNewMessage(int btype, String jsonData, PushClsProtocal clsPush, BaseData recvData, MsgWarnData msgWarn) {
        // The arguments are passed through in the same order, and the handler's Boolean is
        // returned as is.
        return CCBimMsgHandler.getInstance().getNewMessage(btype, jsonData, clsPush, recvData, msgWarn);
    }

    @Override
    public Boolean receiverGetModifyMessage(int btype, BaseData recvData) {
        return CCBimMsgHandler.getInstance().getModifyMessage(btype, recvData);
    }

    @Override
    public Boolean receiverGetDeleteMessage(int btype, BaseData recvData) {
        return CCBimMsgHandler.getInstance().getDeleteMessage(btype, recvData);
    }

    @Override
    public Boolean receiverBuildRefreshData(int btype, String jsonData, BaseData logic, MsgWarnData msgWarn, MsgCenterData mcData, TalkListData hList) {
        return CCBimMsgHandler.getInstance().buildRefreshData(btype, jsonData, logic, msgWarn, mcData, hList);
    }

    @Override
    public void receiverOtherExtraOpRefreshEnd(int btype) {

    }

    @Override
    public void receiverSpecialMsgProgress(int btype, BaseData logic, MsgWarnData msgWarn) {

    }

    @Override
    public Boolean receiverGlobalMsgProgress(Context context, int btype, String title, String content, String msgJson, MsgWarnData msgWarn) {
        // Returns null for every message.
        return null;
    }

    @Override
    public Boolean receiverOtherWantDoRefreshTalkList(int btype, MsgWarnData msgWarn) {
        return null;
    }
}
