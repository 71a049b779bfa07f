/*
 * Builds a site-attendance notice from the warning text alone. The center record is tied to the
 * logged-in user, stamped with the current time, and tagged with a contact-module push type
 * instead of a construction business type. The attendance object is cast but none of its fields is
 * read.
 */
package com.sytevio.wq.modules.work.impl.msgimpl;

import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;
import cn.dorbetec.contactmodule.data.ContactPushEnum;
import cn.dorbetec.contactmodule.data.SiteAttendanceMsgData;
import cn.dorbetec.contactmodule.msg.refresh.MsgRefreshProtocol;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;

public class SiteAttendanceRefreshUtil implements MsgRefreshProtocol {
    private SiteAttendanceRefreshUtil() {
    }

    public static SiteAttendanceRefreshUtil getInstance() {
        return InspectRefreshUtilHolder.INSTANCE;
    }

    @Override
    public void refresh(int msgType, String locId, BaseData data, MsgWarnData msgData, MsgCenterData centerData, TalkListData talkListData) {
        // The cast still throws ClassCastException for another type, even though no field is used.
        SiteAttendanceMsgData siteAttendanceData = (SiteAttendanceMsgData) data;
        talkListData.setContent(msgData.getWarn()); // 列表内容显示
        // 获取时间戳并记录
        talkListData.setTime(TimeUtils.getLongTime());
        // Only content, time and business type are set on the talk list; every other field keeps
        // whatever the caller put there.
        talkListData.setBusiness_type(MsgBusinessType.MSG_CENTER.value());

        // The parent id is fixed at "0", and the icon, parent content and id are empty.
        centerData.setSupId("0");
        centerData.setSupIcon("");
        centerData.setSupContent("");
        centerData.setId("");
        // A logged-in user is required: a null from getLoginUser would throw NullPointerException
        // here.
        centerData.setMid(SytevioApplication.getInstance().getLoginUser().getMid());
        centerData.setContent(msgData.getWarn());
        centerData.setFiles("[]");
        // The creation time is the current time rather than a value taken from the data.
        centerData.setGmtCreate(TimeUtils.getLongTime());
        centerData.setItype(msgType);
        centerData.setBusiness_type(ContactPushEnum.SITE_ATTENDANCE.order());

    }

    private static class InspectRefreshUtilHolder {
        private static final SiteAttendanceRefreshUtil INSTANCE = new SiteAttendanceRefreshUtil();
    }

}
