/*
 * Fills a message-center record and a conversation-list entry from a labour exit push payload. The
 * refresh call casts the payload and copies the creation time and warning text from the warning
 * data. It picks a title by exit way and stamps both targets with project, company and the labour
 * exit business type. Both targets are nullable, and each write is skipped when its target is
 * null.
 */
package com.sytevio.wq.modules.work.impl.msgimpl

import cn.dorbetec.contactmodule.msg.refresh.MsgRefreshProtocol
import cn.dorbetec.zz.java.push.model.LabourExitMsgData

import com.sytevio.wq.data.BaseData
import com.sytevio.wq.data.MsgCenterData
import com.sytevio.wq.data.MsgWarnData
import com.sytevio.wq.data.TalkListData
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType

object LabourExitRefreshUtil: MsgRefreshProtocol {

    override fun refresh(
        msgItype: Int,
        gmsgId: String?,
        baseData: BaseData?,
        warnData: MsgWarnData?,
        centerData: MsgCenterData?,
        talkListData: TalkListData?
    ) {
        // The cast throws if baseData is null or is another payload type, and this happens before
        // any record is touched.
        val labourExitMsgData = baseData as LabourExitMsgData
        centerData?.gmtCreate = warnData?.gmtCreate
        // An exitWay of 1 selects the temporary exit text, and any other value, such as 0 or 2,
        // gives the plain exit text; supContent below repeats the same choice.
        val title = if (labourExitMsgData.exitWay == 1) {
            "临时退场消息"
        } else {
            "退场消息"
        }
        centerData?.title = title
        centerData?.supContent = if (labourExitMsgData.exitWay == 1) {
            "临时退场消息"
        } else {
            "退场消息"
        }
        centerData?.content = warnData?.warn
        centerData?.itype = msgItype
        talkListData?.business_type = ConstructionMsgBusinessType.LABOUR_EXIT.value()
        centerData?.pjId = labourExitMsgData.projectId
        centerData?.coId = labourExitMsgData.companyId
        talkListData?.pjId = labourExitMsgData.projectId
        talkListData?.coId = labourExitMsgData.companyId
        centerData?.business_type = ConstructionMsgBusinessType.LABOUR_EXIT.value()
    }

}
