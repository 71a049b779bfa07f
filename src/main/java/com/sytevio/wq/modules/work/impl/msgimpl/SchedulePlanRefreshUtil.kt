/*
 * Maps a schedule plan push payload onto a message-center record and a conversation-list entry.
 * The refresh call casts the payload, works out a source code from operation type and plan type,
 * and writes it into both targets. It also copies the task id, project, company, warning text and
 * push time into them. The center record may be null and is then skipped, but the list entry is
 * non-null and is always written.
 */
package com.sytevio.wq.modules.work.impl.msgimpl

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType
import cn.dorbetec.contactmodule.msg.refresh.MsgRefreshProtocol
import cn.dorbetec.zz.java.push.model.SchedulePlanMsgData
import cn.dorbetec.zz.kt.util.TimeUtils

import com.sytevio.wq.data.BaseData
import com.sytevio.wq.data.MsgCenterData
import com.sytevio.wq.data.MsgWarnData
import com.sytevio.wq.data.TalkListData
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType

object SchedulePlanRefreshUtil : MsgRefreshProtocol {

    override fun refresh(
        msgItype: Int,
        gmsgId: String?,
        baseData: BaseData?,
        warnData: MsgWarnData?,
        centerData: MsgCenterData?,
        talkListData: TalkListData
    ) {
        // Throws before any write if baseData is null or is not a schedule plan payload.
        val schedulePlanMsgData = baseData as SchedulePlanMsgData
        centerData?.id = schedulePlanMsgData.taskId
        centerData?.setcId(schedulePlanMsgData.taskId)
        centerData?.supId = schedulePlanMsgData.taskId
        // Operation type 6 gives "1"; type "2" with any operation type other than 7 gives "2";
        // anything else, such as type "2" with operation 7, gives "3".
        centerData?.source =
            if (schedulePlanMsgData.operationType == 6) {
                "1"
            } else if (schedulePlanMsgData.type == "2" && schedulePlanMsgData.operationType != 7
            ) {
                "2"
            } else {
                "3"
            }
        centerData?.coId = schedulePlanMsgData.companyId
        centerData?.pjId = schedulePlanMsgData.projectId
        centerData?.content = warnData?.warn
        centerData?.files = "[]"
        // The center record stores the push time formatted into this pattern, while the list entry
        // keeps the raw push time.
        centerData?.setGmtCreate(TimeUtils.getTimeFormat(
            schedulePlanMsgData.pushTime,
            "yyyy-MM-dd HH:mm:ss"
        ))
        centerData?.itype = msgItype
        talkListData.title = schedulePlanMsgData.projectTitle
        talkListData.pjId = schedulePlanMsgData.projectId
        talkListData.type = msgItype
        // Uses the same three-way rule as the center record's source, so business_id and source
        // always agree.
        talkListData.business_id =
            if (schedulePlanMsgData.operationType == 6) {
                "1"
            } else if (schedulePlanMsgData.type == "2" && schedulePlanMsgData.operationType != 7
            ) {
                "2"
            } else {
                "3"
            }
        talkListData.coId = schedulePlanMsgData.companyId
        talkListData.avatar = schedulePlanMsgData.recordId
        talkListData.content = warnData?.warn
        talkListData.time = schedulePlanMsgData.pushTime
        talkListData.business_type = ConstructionMsgBusinessType.SCHEDULE_PLAN.value()
        talkListData.level = MsgListLevelType.TWO.value()
        centerData?.business_type = ConstructionMsgBusinessType.SCHEDULE_PLAN.value()
    }
}
