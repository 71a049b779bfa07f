package cn.dorbetec.monitor.impl.msglist;

import android.content.Context;

import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.monitor.data.MonitorMsgBusinessType;
import cn.dorbetec.monitor.data.MonitorPushEnum;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.PushDataEx;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.service.MsgReceiverProtocal;
import com.sytevio.wq.service.PushClsProtocal;

/**
 * Receiver hooks for the monitor pushes (tower crane, lift, environment, video, weekly report).
 * The monitor business types are level-one rows of the message list; the push codes map to their
 * payload through MonitorPushEnum and to the business type of their row, one row per type and
 * project (per company for the company types). Hooks answer null for types that are not the
 * module's.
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

    /**
     * A weekly report is kept under its push code: its row opens the report of the pushed project
     * and week (MonitorMsgListImpl reads it back).
     */
    @Override
    public Boolean receiverGetNewMessage(int btype, String jsonData, PushClsProtocal clsPush, BaseData recvData, MsgWarnData msgWarn) {
        if (btype == MonitorPushEnum.WEEKLY.order() && recvData != null) {
            PushDataEx weekly = new PushDataEx();
            weekly.setContent(JSON.toJSONString(recvData));
            weekly.setGmtCreate(String.valueOf(TimeUtils.getLongTime()));
            WPf.getInstance().put(String.valueOf(btype), weekly);
        }
        return businessTypeOfPush(btype) == null ? null : true;
    }

    @Override
    public Boolean receiverGetModifyMessage(int btype, BaseData recvData) {
        return null;
    }

    @Override
    public Boolean receiverGetDeleteMessage(int btype, BaseData recvData) {
        return null;
    }

    /**
     * The row of the message's type: titled with the type's name, the push's warning as its last
     * message; jsonData is the message's id on the server.
     */
    @Override
    public Boolean receiverBuildRefreshData(int btype, String jsonData, BaseData logic, MsgWarnData msgWarn, MsgCenterData mcData, TalkListData hList) {
        MsgBusinessType businessType = businessTypeOfPush(btype);
        if (businessType == null) {
            return null;
        }
        // a company's monitoring is a row of the company (no project: its row marks the messages
        // "pjId isnull" read; its row keeps an empty project, not the push's), the others of the project
        boolean company = businessType == MonitorMsgBusinessType.TC_MONITOR_COMPANY
                || businessType == MonitorMsgBusinessType.LIFT_MONITOR_COMPANY
                || businessType == MonitorMsgBusinessType.ENV_MONITOR_COMPANY;
        String pjId = company ? null : msgWarn.getPjId();
        String businessId = company ? msgWarn.getCoId() : pjId;

        mcData.setId(jsonData);
        mcData.setSupId(businessId);
        mcData.setCoId(msgWarn.getCoId());
        mcData.setPjId(pjId);
        mcData.setContent(msgWarn.getWarn());
        mcData.setFiles("[]");
        mcData.setGmtCreate(TimeUtils.getLongTime());
        mcData.setItype(btype);
        mcData.setReaded(1);
        mcData.setBusiness_type(businessType.value());

        hList.setCoId(msgWarn.getCoId());
        hList.setPjId(company ? "" : pjId);
        hList.setType(btype);
        hList.setBusiness_id(businessId);
        hList.setTitle(businessType.strName());
        hList.setContent(msgWarn.getWarn());
        hList.setTime(TimeUtils.getLongTime());
        hList.setBusiness_type(businessType.value());
        hList.setLevel(MsgListLevelType.ONE.value());
        return true;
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

    /**
     * The business type of a push code's row, null for a code that is not the module's.
     */
    private static MsgBusinessType businessTypeOfPush(int btype) {
        MonitorPushEnum mEnum = MonitorPushEnum.valueOf(btype);
        if (mEnum == null) {
            return null;
        }
        switch (mEnum) {
            case TC_MONITOR:
                return MonitorMsgBusinessType.TC_MONITOR;
            case TC_MONITOR_COMPANY:
                return MonitorMsgBusinessType.TC_MONITOR_COMPANY;
            case LIFT_MONITOR:
                return MonitorMsgBusinessType.LIFT_MONITOR;
            case LIFT_MONITOR_COMPANY:
                return MonitorMsgBusinessType.LIFT_MONITOR_COMPANY;
            case ENV_MONITOR:
                return MonitorMsgBusinessType.ENV_MONITOR;
            case ENV_MONITOR_COMPANY:
                return MonitorMsgBusinessType.ENV_MONITOR_COMPANY;
            case VIDEO_MONITOR:
                return MonitorMsgBusinessType.VIDEO_MONITOR;
            case WEEKLY:
                return MonitorMsgBusinessType.WEEKLY;
            default:
                return null;
        }
    }
}
