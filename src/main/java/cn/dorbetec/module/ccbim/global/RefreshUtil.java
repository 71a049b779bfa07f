/*
 * Helpers for message read and mute state. initSilence stores a per-conversation sound setting.
 * readCenterMsgDo looks up stored message-center records for a project, reports their send numbers
 * to the server through netRead, then marks them read locally; netRead sends the report and
 * ignores the reply.
 */
package cn.dorbetec.module.ccbim.global;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.remotemsgmodule.data.MsgRequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.SilenceData;
import com.sytevio.wq.data.enums.VoiceTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class RefreshUtil {
	public static void initSilence(String companyId, String talkId, MsgWarnData wData) {
		// Sound stays on unless wData exists and its voiceType equals SILENCE; a null wData or a
		// null voiceType gives VOICE.
		boolean isOpen = (!(wData != null && wData.getVoiceType() != null && wData.getVoiceType().intValue() == VoiceTypeEnum.SILENCE.value()));
		// The key is companyId and talkId joined with no separator, e.g. "c1" and "t9" give
		// "c1t9".
		SilenceData sData = new SilenceData(companyId + talkId, (isOpen ? VoiceTypeEnum.VOICE.value() : VoiceTypeEnum.SILENCE.value()));
		SytevioApplication.getInstance().dbUtil.save(sData);
	}

	/**
	 * 上报并标记该项目下指定业务类型的消息为已读
	 * 
	 * @param businessTypes
	 *            逗号分隔的业务类型
	 * @param pjId
	 */

	public static void readCenterMsgDo(String businessTypes,String pjId) {
		SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		int size;
		// businessTypes goes into the IN list as raw text, so it must already be a comma-separated
		// list of numbers; only pjId is quote-escaped. The query filters on readed = 1, passes 0
		// and 15 as paging arguments and orders by gmtCreate.
		List<MsgCenterData> dLists = dbUtil.findAllByKeyWhereNoCoOrderBy(
				MsgCenterData.class, ("business_type in (" + businessTypes + ") and pjId = '" + sqlEscape(pjId) + "' AND readed = " + 1).toString(),
				0, 15, "gmtCreate");

		if (StrUtil.listNotNull(dLists)) {
			StringBuffer buffer = new StringBuffer();
			List<String> mcIds = new ArrayList<String>();
			if (StrUtil.listNotNull(dLists)) {
				size = dLists.size();
				// Joins the send numbers with commas and no trailing comma, e.g. 7, 8, 9 become
				// "7,8,9"; the record ids are gathered in the same pass.
				for (int i = 0; i < dLists.size(); i++) {
					mcIds.add(dLists.get(i).getId());
					if (i == size - 1) {
						buffer.append(dLists.get(i).getSendNo());
					} else {
						buffer.append(dLists.get(i).getSendNo()).append(",");
					}
				}
				// The server report is sent first; the local records are then marked read by id.
				netRead(buffer.toString());
				TalkListUtil.getInstance().mcRead(null, mcIds); // 标记为已读

			}

		}
	}

	public static void netRead(String businessId) {

		ServiceParams params = new ServiceParams(
				MsgRequestType.REPORT_MSG_READ.order());
		// The businessId parameter carries the comma-joined send numbers, not a business id.
		params.put("sendNos", businessId);

		// The reply is not inspected, and no error handler is overridden.
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {

			}

		});
	}

	// 转义SQL字符串中的单引号
	private static String sqlEscape(String value) {
		// Doubles single quotes so that pjId stays inside its SQL literal.
		return value == null ? null : value.replace("'", "''");
	}
}
