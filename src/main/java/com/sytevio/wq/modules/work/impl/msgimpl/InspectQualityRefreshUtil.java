/*
 * Fills the message-center record and talk-list entry for quality-check pushes. refresh builds
 * them from a full InspectData, and refreshFromProgress from an InspectReply; the construction
 * receiver picks one by payload class. Both put the inspect id into id, parent id, cId and
 * business id, and take source and coId from the inspection type. Both tag everything with
 * business type INSPECT_QUALITY_ADD and level TWO, so an inspection and its replies share one
 * business id and type. The refresher holds no state.
 */
package com.sytevio.wq.modules.work.impl.msgimpl;

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.msg.refresh.MsgRefreshProtocol;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectReply;

/**
 * 质量检查信息流
 */
public class InspectQualityRefreshUtil implements MsgRefreshProtocol {

    private InspectQualityRefreshUtil() {

    }

    public static InspectQualityRefreshUtil getInstance() {
        return InspectQualityRefreshUtil.InspectRefreshUtilHolder.INSTANCE;
    }

    @Override
    public void refresh(int msgItemType, String oId, BaseData baseData, MsgWarnData msgWarnData, MsgCenterData msgCenterData, TalkListData talkListData) {
        // Unchecked cast; the receiver calls this method only for InspectData payloads.
        InspectData inspectData = (InspectData) baseData;
        msgCenterData.setId(inspectData.getInspectId());
        msgCenterData.setSupId(inspectData.getInspectId());
        msgCenterData.setcId(inspectData.getInspectId());
        // getType() must not return null, since toString() is called on it; the same text becomes
        // the talk-list coId below.
        msgCenterData.setSource(inspectData.getType().toString());
        msgCenterData.setMid(inspectData.getMid());
        msgCenterData.setContent(msgWarnData.getWarn());
        // Files is an empty JSON array, and the creation time becomes text through concatenation
        // with an empty string.
        msgCenterData.setFiles("[]");
        msgCenterData.setGmtCreate(inspectData.getGmtCreate() + "");

        msgCenterData.setItype(msgItemType);

        talkListData.setCoId(inspectData.getType().toString());
        talkListData.setType(msgItemType);
        talkListData.setBusiness_id(inspectData.getInspectId());
        talkListData.setContent(msgWarnData.getWarn());
        talkListData.setTime(TimeUtils.getLongTime());
        // With non-empty warn text, the comment is used as the title, or the literal "[图片]" if the
        // comment is empty. With empty warn text, the inspect content is used. For example, warn
        // "x" with an empty comment gives the talk-list title "[图片]" and leaves the message-center
        // title unset. Empty warn and empty content set no title, so talkListData keeps whatever
        // it held.
        if (StrUtil.notEmptyOrNull(msgWarnData.getWarn())) {
            if (StrUtil.notEmptyOrNull(inspectData.getComment())) {
                talkListData.setTitle(inspectData.getComment());//检查内容
                // Only the comment path writes the message-center title.
                msgCenterData.setTitle(inspectData.getComment());//检查内容
            } else {
                talkListData.setTitle("[图片]");//检查内容
            }
        } else {
            if (StrUtil.notEmptyOrNull(inspectData.getInspectContent())) {
                talkListData.setTitle(inspectData.getInspectContent());//检查内容
            }
        }
        talkListData.setAvatar(inspectData.getMid());

        talkListData.setBusiness_type(ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());
        msgCenterData.setBusiness_type(ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value());
    }

    public void refreshFromProgress(int msgItemType, String oId, BaseData baseData, MsgWarnData msgWarnData, MsgCenterData msgCenterData, TalkListData talkListData) {
        // Unchecked cast to InspectReply; any other payload class throws ClassCastException.
        InspectReply inspectReply = (InspectReply) baseData;
        msgCenterData.setId(inspectReply.getInspectId());
        msgCenterData.setSupId(inspectReply.getInspectId());
        msgCenterData.setcId(inspectReply.getInspectId());
        msgCenterData.setMid(inspectReply.getMid());
        msgCenterData.setContent(msgWarnData.getWarn());
        msgCenterData.setFiles("[]");
        msgCenterData.setGmtCreate(inspectReply.getGmtCreate() + "");
        // Source and coId come from the reply's inspectType, which must be non-null for
        // toString().
        msgCenterData.setSource(inspectReply.getInspectType().toString());
        msgCenterData.setItype(msgItemType);

        talkListData.setCoId(inspectReply.getInspectType().toString());
        talkListData.setType(msgItemType);
        talkListData.setBusiness_id(inspectReply.getInspectId());
        talkListData.setContent(msgWarnData.getWarn());
        talkListData.setTime(TimeUtils.getLongTime());
        // The title comes only from inspectContent and is copied to both objects when non-empty;
        // otherwise both titles keep their earlier values.
        if (StrUtil.notEmptyOrNull(inspectReply.getInspectContent())) {
            talkListData.setTitle(inspectReply.getInspectContent());//检查内容
            msgCenterData.setTitle(inspectReply.getInspectContent());
        }
        talkListData.setAvatar(inspectReply.getMid());

        // Uses the same business type and business id that refresh writes, so replies match the
        // original quality inspection.
        talkListData.setBusiness_type(ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());
        msgCenterData.setBusiness_type(ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value());
    }

    private static class InspectRefreshUtilHolder {
        private static final InspectQualityRefreshUtil INSTANCE = new InspectQualityRefreshUtil();
    }
}
