/*
 * Fills a message-center record for an enterprise-contact push from an EnterpriseContact and the
 * push's warning text, leaving the conversation entry untouched. refreshFromProgress has an empty
 * body.
 */
package com.sytevio.wq.component.receiver.refresh;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.net.EnumDataTwo;
import com.sytevio.wq.data.net.contact.EnterpriseContact;
import com.sytevio.wq.data.net.wq.msgcenter.MsgCenterData;
import com.sytevio.wq.data.net.wq.talk.TalkListData;
import com.sytevio.wq.data.net.wq.tips.MsgWarnData;

public class EnterpriseContactRefreshUtil {

	public static void refresh(MsgCenterData data, TalkListData mData, BaseData baseData, MsgWarnData warnData,
			int msgType, String oth) {

		EnterpriseContact contact = (EnterpriseContact) baseData;

		// Fixed values are used: supId "0", an empty icon and an empty id, while the contact's
		// name becomes the parent content.
		data.setSupId("0");
		data.setSupIcon("");
		data.setSupContent(contact.getmName());

		data.setId("");
		data.setMid(contact.getMid());

		data.setContent(warnData.getWarn());
		data.setFiles("[]");
		// The creation time is now, not a time taken from the contact.
		data.setGmtCreate(TimeUtils.getLongTime());
		data.setItype(msgType);
		data.setBusiness_type(EnumDataTwo.MsgBusinessType.MC_ENTERPRISE_CONTACT.value());
	}

	/**
	 * An empty body, so calling it has no effect.
	 */
	public static void refreshFromProgress() {

	}

}
