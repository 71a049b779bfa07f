/*
 * Fills a message-center record and a conversation-list entry from a discussion push. refresh
 * works from a DiscussData and the push's warning text, and it clears cached member images when
 * membership changes. It also stores a system progress line on removal pushes when the logged-in
 * user is the discussion's principal. refreshFromProgress works from a DiscussProgress, reads the
 * stored discussion for title and avatar, and fills both records from the progress itself. Both
 * methods set the discussion business type on both records and leave persisting them to the
 * caller.
 */
package com.sytevio.wq.component.receiver.refresh;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.DiscussShowData;
import com.sytevio.wq.component.utils.RcUtil;
import com.sytevio.wq.component.utils.XUtil;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.WorkEnum;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.net.EnumDataTwo;
import com.sytevio.wq.data.net.loginreg.LoginUserData;
import com.sytevio.wq.data.net.work.discuss.DiscussData;
import com.sytevio.wq.data.net.work.discuss.DiscussProgress;
import com.sytevio.wq.data.net.wq.msgcenter.MsgCenterData;
import com.sytevio.wq.data.net.wq.talk.TalkListData;
import com.sytevio.wq.data.net.wq.tips.MsgWarnData;
import com.sytevio.wq.modules.work.discuss.assist.DiscussHandle;

public class DiscussRefreshUtil {


	/**
	 * baseData must be a DiscussData; the cast throws ClassCastException otherwise.
	 */
	public static void refresh(MsgCenterData data, TalkListData mData, BaseData baseData, MsgWarnData warnData,
			int msgType, String oth) {

		DiscussData discussData = (DiscussData) baseData;

		// These four push types change membership, which alters the combined member image, so the
		// "mutil:" bitmap cache entry for this discussion is cleared.
		if (msgType == EnumData.PushType.DISCUSS_ADD_MEM.order() || msgType == EnumData.PushType.DISCUSS_DELETE_MEM.order()
				|| msgType == EnumData.PushType.DISCUSS_OUT_MEM.order() || msgType == EnumData.PushType.EXIT_DISCUSS.order()) {
			String dIdKey = "mutil:" + discussData.getdId();
			SytevioApplication.getInstance().getBitmapUtil().clearCache(dIdKey);
		}

		// 清除缓存
		ServiceRequester.getReqCache().remove(RcUtil.getDiscussDetailKey(discussData.getdId()));

		data.setId(discussData.getdId());
		data.setSupId(discussData.getdId());
		String tmptitle = DiscussHandle.getDiscussTitle(discussData);
		data.setSupContent(tmptitle);
		data.setMid(discussData.getMdId());
		data.setContent(warnData.getWarn());
		// An empty JSON array string, the same form refreshFromProgress checks pics against.
		data.setFiles("[]");
		data.setGmtCreate(discussData.getMdDate());
		data.setItype(msgType);

		/** 会议消息推送后显示到消息界面 **/
		mData.setType(msgType);
		mData.setBusiness_id(discussData.getdId());
		mData.setContent(warnData.getWarn());
		// The entry's time is the current time, while the message record uses the discussion's
		// mdDate.
		mData.setTime(TimeUtils.getLongTime());
		if (StrUtil.notEmptyOrNull(tmptitle)) {
			mData.setTitle(tmptitle);
		}
		// The avatar prefers the comma-separated member ids and falls back to the principal id.
		if (StrUtil.notEmptyOrNull(discussData.getManIds())) {
			mData.setAvatar(discussData.getManIds().toString());

		} else {
			mData.setAvatar(discussData.getPrinId());
		}
		mData.setBusiness_type(EnumDataTwo.MsgBusinessType.DISCUSS.value());
		data.setBusiness_type(EnumDataTwo.MsgBusinessType.DISCUSS.value());

		// 被移除的会议最末显示一条自己被移除的记录
		if (msgType == EnumData.PushType.DISCUSS_OUT_MEM.order()
				|| msgType == EnumData.PushType.DISCUSS_DELETE_MEM.order()) {
			LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();

			// This is the same object as discussData, cast again.
			DiscussData discuss = (DiscussData) baseData;
			
			if (discuss != null) {
				// The local record is written only when the logged-in user's mid equals the
				// discussion's principal id.
				if(StrUtil.notEmptyOrNull(discuss.getPrinId()) &&  loginUserData.getMid().equals(discuss.getPrinId())){
					DiscussProgress discussProgress = new DiscussProgress(EnumData.AttachType.NONE.value());
					discussProgress.setLocusContent(null);
					discussProgress.setMid(loginUserData.getMid());
					discussProgress.setdId(discuss.getdId());
					discussProgress.setcDate(System.currentTimeMillis());

					// The new row takes XUtil's current maximum pxRpId as its ordering id.
					Long maxPxId = XUtil.getMaxpxRpId();
					L.e("新maxId == " + maxPxId);
					discussProgress.setPxRpId(maxPxId);
					// A msgType of -1, the system dynamic type and READ status mark this as a
					// local line already read.
					discussProgress.setMsgType(-1);
					discussProgress.setContent(warnData.getWarn());
					discussProgress.setType(WorkEnum.DynamicEnum.DYNAMIC_SYSTEM.value());
					discussProgress.setSendStatus(EnumData.MsgSendStatusEnum.READ.value());
					SytevioApplication.getInstance().getDbUtil().save(discussProgress);
				}
			}
		}
	}

	public static void refreshFromProgress(MsgCenterData data, TalkListData mData, BaseData baseData,
			MsgWarnData warnData, int msgType, String oth) {

		// The stored discussion is looked up by the progress's dId before the progress is checked.
		DiscussProgress progress = (DiscussProgress) baseData;
		DiscussData discussData = SytevioApplication.getInstance().getDbUtil()
				.findById(progress.getdId(), DiscussData.class);

		if (progress != null) {
			// 如果是系统消息则清除缓存
			if (progress.getType() == WorkEnum.DynamicEnum.DYNAMIC_SYSTEM.value()) {
				// Progress of the system type clears the same bitmap and detail-request caches
				// that refresh clears.
				String dIdKey = "mutil:" + progress.getdId();
				SytevioApplication.getInstance().getBitmapUtil().clearCache(dIdKey);
				
				ServiceRequester.getReqCache().remove(RcUtil.getDiscussDetailKey(progress.getdId()));
			}
			if (null != discussData) {
				data.setSupId(discussData.getdId());
				// Pictures are copied only when they are not the literal empty array "[]".
				if (!"[]".equals(discussData.getPics())) {
					data.setSupIcon(discussData.getPics());
				}
				// With no members or only one, the avatar is the creator cId; a list like "a,b"
				// becomes the avatar itself.
				if (StrUtil.isEmptyOrNull(discussData.getManIds()) || !discussData.getManIds().contains(",")) {
					mData.setAvatar(discussData.getcId());
				} else {
					mData.setAvatar(discussData.getManIds());
				}

				mData.setTitle(DiscussHandle.getDiscussTitle(discussData));

				DiscussShowData showData = new DiscussShowData(discussData.getdId(), discussData.getManIds(),
						discussData.getcId(), discussData.getgCoId());
				SytevioApplication.getInstance().getDbUtil().save(showData, true);
			} else {
				// Without a stored discussion, only supId is set, and the entry's title and avatar
				// keep their previous values.
				data.setSupId(progress.getdId());
				L.e("没有会议消息，需要重新加载--------------" + progress.getdId());
			}

		}
		
		// The message record's id is the progress rpId, and gmtCreate is cDate as a decimal
		// string.
		data.setId(progress.getRpId());
		data.setMid(progress.getMid());
		data.setContent(progress.getContent());
		data.setFiles(progress.getFiles());
		data.setGmtCreate(String.valueOf(progress.getcDate()));
		data.setItype(msgType);

		/** 会议消息推送后显示到消息界面 **/
		mData.setType(msgType);
		mData.setMid(progress.getMid());
		mData.setBusiness_id(progress.getdId());

		mData.setTime(TimeUtils.getLongTime());
		// The entry's content is the notice text DiscussHandle builds from the progress.
		String _content = DiscussHandle.getDiscussProgressNotice(progress);
		mData.setContent(_content);
		mData.setBusiness_type(EnumDataTwo.MsgBusinessType.DISCUSS.value());
		data.setBusiness_type(EnumDataTwo.MsgBusinessType.DISCUSS.value());
	}

}
