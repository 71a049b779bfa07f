package cn.dorbetec.monitor.impl.msglist;

import android.content.Context;

import cn.dorbetec.monitor.data.MonitorMsgBusinessType;
import cn.dorbetec.monitor.data.MonitorPushEnum;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.service.MsgReceiverProtocal;
import com.sytevio.wq.service.PushClsProtocal;

/**
 * Receiver hooks for the monitor pushes (tower crane, lift, environment, video, weekly report).
 * The monitor business types are level-one rows of the message list; the push codes map to their
 * payload through MonitorPushEnum. Hooks answer null for types that are not the module's.
 */
public class MonitorMsgReceiverImpl implements MsgReceiverProtocal {

    /**
     *  静态内部类持有单例
     */
    private static class MonitorMsgReceiverImplHolder {
        private static final MonitorMsgReceiverImpl INSTANCE = new MonitorMsgReceiverImpl();
    }

    private MonitorMsgReceiverImpl() {
    }

    public static MonitorMsgReceiverImpl getInstance() {
        return MonitorMsgReceiverImplHolder.INSTANCE;
    }

    @Override
    public int receiverItyp(String title) {
        return 0;
    }

    @Override
    public Boolean receiverIsLevelOneType(int btype) {
        if (btype == MonitorMsgBusinessType.TC_MONITOR.value()
                || btype == MonitorMsgBusinessType.TC_MONITOR_COMPANY.value()
                || btype == MonitorMsgBusinessType.LIFT_MONITOR.value()
                || btype == MonitorMsgBusinessType.LIFT_MONITOR_COMPANY.value()
                || btype == MonitorMsgBusinessType.ENV_MONITOR.value()
                || btype == MonitorMsgBusinessType.ENV_MONITOR_COMPANY.value()
                || btype == MonitorMsgBusinessType.VIDEO_MONITOR.value()
                || btype == MonitorMsgBusinessType.WEEKLY.value()) {
            return true;
        }
        return null;
    }

    @Override
    public Boolean receiverIsLevelTwoType(int btype) {
        return null;
    }

    @Override
    public PushClsProtocal receiverGetBusinessPush(int btype, MsgWarnData msgWarn) {
        MonitorPushEnum mEnum = MonitorPushEnum.valueOf(btype);
        if (mEnum != null && mEnum.cls() != null) {
            return mEnum;
        } else {
            return null;
        }
    }

    @Override
    public Boolean receiverGetNewMessage(int btype, String jsonData, PushClsProtocal clsPush, BaseData recvData, MsgWarnData msgWarn) {
        return null;
    }

    @Override
    public Boolean receiverGetModifyMessage(int btype, BaseData recvData) {
        return null;
    }

    @Override
    public Boolean receiverGetDeleteMessage(int btype, BaseData recvData) {
        return null;
    }

    @Override
    public Boolean receiverBuildRefreshData(int btype, String jsonData, BaseData logic, MsgWarnData msgWarn, MsgCenterData mcData, TalkListData hList) {
        return null;
    }

    @Override
    public void receiverOtherExtraOpRefreshEnd(int btype) {

    }

    @Override
    public void receiverSpecialMsgProgress(int btype, BaseData logic, MsgWarnData msgWarn) {

    }

    @Override
    public Boolean receiverGlobalMsgProgress(Context context, int btype, String title, String content, String msgJson, MsgWarnData msgWarn) {
        return null;
    }

    @Override
    public Boolean receiverOtherWantDoRefreshTalkList(int btype, MsgWarnData msgWarn) {
        return null;
    }
}
