/*
 * Routes push messages for the BIM module by their order code. New, modified and deleted records
 * are written to or removed from the local database. Message-center and talk-list entries are then
 * rebuilt from the same payloads. Each entry point returns true when it recognised both the order
 * and the payload class, and null otherwise; none of them returns false. After most writes,
 * sendChangeMsg posts an EventBus refresh event, but only when the record belongs to the project
 * the worker currently has open.
 */
package cn.dorbetec.module.ccbim.impl;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.contract.data.ContractDetailVo;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.ModeProgresData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.enums.CCBimPushEnum;
import cn.dorbetec.module.ccbim.global.CCBimRefreshUtil;
import cn.dorbetec.module.ccbim.global.MiniDetailUtil;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskProgress;
import cn.dorbetec.module.ccbim.task.msg.TaskRefreshUtil;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MemberProjectPower;
import com.sytevio.wq.data.ModifyEnum;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.service.PushClsProtocal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no fields of its own. Its data lives in the database reached through the application
 * instance and in application-wide settings.
 */
public class CCBimMsgHandler {

	

	private CCBimMsgHandler(){
		
	}
	
	/**
	 * Every caller gets the one instance created by the holder class.
	 */
	public static CCBimMsgHandler getInstance(){
		return CCBimMsgHandlerHolder.INSTANCE;
	}
	
	/**
	 * Handles newly created records; pushClsKey, common and msg are not read here. A null payload,
	 * an unmatched order or a payload of the wrong class leaves the result null.
	 */
	public Boolean getNewMessage(int order, String pushClsKey, PushClsProtocal common, BaseData baseData,MsgWarnData msg){
		Boolean isHandle = null;
		SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
		// 确保接收的数据正确,再进行操作
		if (baseData != null) {
			// A progress item that carries a parent id is a reply. It is appended to the parent's
			// stored reply list rather than saved as its own row.
			if (order == CCBimPushEnum.MODE_FILE_PROGRESS_PUSH.order()) {// 模型文件管理 --- 接收模型进展回复
				ModeProgresData nPrData = (ModeProgresData) baseData;
				if(StrUtil.notEmptyOrNull(nPrData.getPrId())) {
					ModeProgresData lPrData = db.findById(nPrData.getPrId(), ModeProgresData.class);
					// If the parent is not in the local database, the reply is not stored, yet the
					// push still counts as handled.
					if(lPrData != null) {
						// childReplys holds the replies as a JSON array string. For example, a
						// parent with two stored replies gets a third appended, and the whole list
						// is written back with update.
						String str = lPrData.getChildReplys();
						List<ModeProgresData> cds;
						if(StrUtil.notEmptyOrNull(str)) {// 模型进展存在回复数据
							cds = JSON.parseArray(str, ModeProgresData.class);
							cds.add(nPrData);
						} else {// 模型进展没有回复数据
							cds = new ArrayList<>();
							cds.add(nPrData);
						}
						lPrData.setChildReplys(cds.toString());
						db.update(lPrData);
					}
				} else {
					L.e("保存的模型进展：" + nPrData.toString());
					// Without a parent id the item is a top-level progress entry and is saved as a
					// new row.
					db.save(nPrData);
				}
				isHandle = true;
			} else if (order == CCBimPushEnum.BIM_PROJECT_MODE_ADD_PUSH.order()) {// 模型文件管理 --- 文件夹新建
				if (baseData instanceof ProjectModeData) {
					ProjectModeData pmDelete = (ProjectModeData) baseData;
					db.save(pmDelete);
					sendChangeMsg(pmDelete.getNodeType(), pmDelete.getPjId());
					isHandle = true;
				}
			} else if (order == CCBimPushEnum.BIM_PROJECT_MODE_ADD_PUSH.order()) {
				if (baseData instanceof ProjectModeData) {
					ProjectModeData pmDelete = (ProjectModeData) baseData;
					db.save(pmDelete);
					sendChangeMsg(pmDelete.getNodeType(), pmDelete.getPjId());

					isHandle = true;
				}
			}else if(order == CCBimPushEnum.RECTIFY_ADD_PUSH.order()
					||order == CCBimPushEnum.ACCEPTANCE_ADD_PUSH.order() 
					||order == CCBimPushEnum.HOTWORK_ADD_PUSH.order()){
				// Rectify, acceptance and hot-work records share one class, so all three add
				// orders are stored the same way.
				if (baseData instanceof RectifyDetailData) {
					RectifyDetailData rd = (RectifyDetailData) baseData;
					db.save(rd,true);
					// The project id is concatenated into a String for the comparison in
					// sendChangeMsg; a null id becomes the text "null".
					sendChangeMsg(rd.getRectifyId(),rd.getPjId()+"");
					isHandle = true;
				}
			}
		}

		return isHandle;
	}
	
	/**
	 * Handles edits to existing records. A member-permission payload is not stored in the
	 * database; it replaces the application's current member power instead.
	 */
	public Boolean getModifyMessage(int order, BaseData baseData){
		Boolean isHandle = null;

		SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
		// 确保接收的数据正确,再进行操作
		if (baseData != null) {
			if (order == CCBimPushEnum.BIM_PROJECT_FILE_RENAME_PUSH.order()) {
				// 接收项目文件重命名推送
				if (baseData instanceof ProjectModeData) {
					ProjectModeData pmModify = (ProjectModeData) baseData;
					db.save(pmModify,true);
					sendChangeMsg(pmModify.getNodeType(),pmModify.getPjId());
					isHandle = true;
				}
			}else if(order == CCBimPushEnum.BIM_PROJECT_MEMBER_PERMISSION_PUSH.order()) {
				if(baseData instanceof MemberProjectPower) {
					// No database write or refresh event follows this update.
					PlatformApplication.getInstance().setMemPower((MemberProjectPower)baseData);
					isHandle = true;
				}
			}else if(order == CCBimPushEnum.RECTIFY_COMMIT_PUSH.order() 
					|| order == CCBimPushEnum.RECTIFY_REFECT_PUSH.order() 
					|| order == CCBimPushEnum.RECTIFY_CONFIRM_PUSH.order()){
				if (baseData instanceof RectifyDetailData) {
					RectifyDetailData rd = (RectifyDetailData) baseData;
					db.save(rd,true);
					sendChangeMsg(rd.getRectifyId(),rd.getPjId()+"");
					isHandle = true;
				}
			}else if(order == CCBimPushEnum.ACCEPTANCE_PASS_PUSH.order() 
					|| order == CCBimPushEnum.ACCEPTANCE_COMPLETE_PUSH.order()
					|| order == CCBimPushEnum.ACCEPTANCE_REJECT_PUSH.order()){
				if (baseData instanceof RectifyDetailData) {
					RectifyDetailData rd = (RectifyDetailData) baseData;
					db.save(rd,true);
					sendChangeMsg(rd.getRectifyId(),rd.getPjId()+"");
					isHandle = true;
				}
			}else if(order == CCBimPushEnum.HOTWORK_PASS_PUSH.order()
					|| order == CCBimPushEnum.HOTWORK_COMPLETE_PUSH.order()
					|| order == CCBimPushEnum.HOTWORK_REJECT_PUSH.order()
					|| order == CCBimPushEnum.HOTWORK_CHECK_PUSH.order()){
				if (baseData instanceof RectifyDetailData) {
					RectifyDetailData rd = (RectifyDetailData) baseData;
					db.save(rd,true);
					sendChangeMsg(rd.getRectifyId(),rd.getPjId()+"");
					isHandle = true;
				}
			}else if(order == CCBimPushEnum.NEW_CONTRACT.order()
					|| order == CCBimPushEnum.EDIT_CONTRACT.order()
					|| order == CCBimPushEnum.UPDATE_CONTRACT_PROGRESS.order()
					|| order == CCBimPushEnum.DELETE_CONTRACT.order()){
				// Contract pushes are only acknowledged here and nothing is stored;
				// buildRefreshData has its own contract branch.
				if (baseData instanceof ContractDetailVo) {
					ContractDetailVo rd = (ContractDetailVo) baseData;
					isHandle = true;
				}
			}
		}

		return isHandle;
	}
	
	/**
	 * Handles deletions; the result follows the same true-or-null rule as the other entry points.
	 */
	public Boolean getDeleteMessage(int order, BaseData baseData){
		Boolean isHandle = null;

		SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
		// 确保接收的数据正确,再进行操作
		if (baseData != null) {
			// 删除模型进展数据
			if (baseData instanceof ModeProgresData) {
				// The class check comes before any order test, so a progress payload is deleted
				// whatever order it arrives with. Every local progress row with this rpId is
				// removed, along with the message-center entries whose supId is that same id.
				ModeProgresData modeProgresData = (ModeProgresData) baseData;
				db.deleteByWhere(ModeProgresData.class, "rpId='" + quoteValue(modeProgresData.getRpId()) + "'");
				db.deleteByWhere(MsgCenterData.class, "supId='" + quoteValue(modeProgresData.getRpId()) + "'");

				isHandle = true;
			} else if (order == CCBimPushEnum.BIM_PROJECT_MODE_DEL_PUSH.order()) {
				// 接收模型文件删除操作
				if (baseData instanceof ProjectModeData) {
					ProjectModeData pmDelete = (ProjectModeData) baseData;
					// Only the row that matches both the project id and the node id is removed.
					db.deleteByWhere(ProjectModeData.class, "pjId = '" + quoteValue(pmDelete.getPjId())
							+ "' and nodeId = '" + quoteValue(pmDelete.getNodeId()) + "'");
					sendChangeMsg(pmDelete.getNodeType(),pmDelete.getPjId());

					// 删除消息中心的模型文件对象
					TalkListData talkListData = db.findByWhere(TalkListData.class,
							"business_type = " + CCBimMsgBusinessType.MODE_FILE.value() + " and level = "
									+ MsgListLevelType.ONE.value() + " and pjId = '" + quoteValue(pmDelete.getPjId())
									+ "' and business_id = '" + quoteValue(pmDelete.getNodeId()) + "'");
					List<MsgCenterData> msgCenterDatas = db.findAllByKeyWhere(MsgCenterData.class, "pjId = '"
							+ quoteValue(pmDelete.getPjId()) + "' and supId = '" + quoteValue(pmDelete.getNodeId()) + "'");
					// The earlier lookup only decides whether this delete runs. When no level-one
					// model-file talk entry exists for the node, nothing is issued.
					if (talkListData != null) {
						db.deleteByWhere(TalkListData.class,
								"business_type = " + CCBimMsgBusinessType.MODE_FILE.value() + " and level = "
										+ MsgListLevelType.ONE.value() + " and pjId = '" + quoteValue(pmDelete.getPjId())
										+ "' and business_id = '" + quoteValue(pmDelete.getNodeId()) + "'");
					}
					if (StrUtil.listNotNull(msgCenterDatas)) {
						// Each row is deleted by its own pjId and supId, which are the same values
						// the search used.
						for (MsgCenterData msgCenterData2 : msgCenterDatas) {
							db.deleteByWhere(MsgCenterData.class, "pjId = '" + quoteValue(msgCenterData2.getPjId())
									+ "' and supId = '" + quoteValue(msgCenterData2.getSupId()) + "'");
						}
					}

					isHandle = true;
				}
			}
		}

		return isHandle;
	}
	
	/**
	 * Builds message-center and talk-list data for a push. Once the order is known, center, talk
	 * and msg are used without null checks. An order unknown to CCBimPushEnum, or a payload that
	 * matches no branch, returns null before the talk list is touched.
	 */
	public Boolean buildRefreshData(int order, String pushClsKey,
			BaseData baseData, MsgWarnData msg, MsgCenterData center,
			TalkListData talk){
		Boolean isHandle = true;
		
		
		CCBimPushEnum ccbpe = CCBimPushEnum.valueOf(order);
		if(ccbpe != null){
			SytevioApplication.getInstance().getDbUtil();
			// The entry is marked read before any branch runs, so it stays set even when the
			// method then returns null.
			center.setReaded(1);
			if (CCBimRefreshUtil.isRefreshMode(ccbpe.order())) {
				// 构造模型文件刷新数据
				if (baseData instanceof ModeProgresData) {
					// A deleted progress item skips the progress refresh but still triggers the
					// file-list and talk-list refresh below.
					if(order == CCBimPushEnum.MODE_PROGRESS_DEL_PUSH.order() && ccbpe.type() == ModifyEnum.ITEM_DELETE.order()) {
						// 删除进展时不刷新进展数据
					} else {
						CCBimRefreshUtil.refreshFromProgress(center, talk, baseData, msg, ccbpe.order());
					}
					
					ModeProgresData modeProgress = (ModeProgresData) baseData;
					// Node type is stored as text on progress data. Integer.parseInt throws
					// NumberFormatException if it is empty or not a number, which aborts the rest
					// of this method.
					sendChangeMsg(Integer.parseInt(modeProgress.getNodeType()), modeProgress.getPjId());
					EventBus.getDefault().post(new RefreshEvent("upadteTalkList"));
				} else if (baseData instanceof ProjectModeData) {
					// 模型文件数据,直接刷新数据
					CCBimRefreshUtil.refresh(center, talk, baseData, msg, ccbpe.order());
				}
			} else if (CCBimRefreshUtil.isRefreshProjectInfo(ccbpe.order())) {
				// 项目信息数据
				if (CCBimRefreshUtil.isModeAction(ccbpe.order())) {
					// 模型文件操作
					CCBimRefreshUtil.refreshMode(center, talk, baseData, msg, ccbpe.order());
				}
			} else if(baseData instanceof CCBimTaskData) {
				// Below the two order-based branches, the payload class alone picks the refresh
				// helper.
				TaskRefreshUtil.refresh(center, talk, baseData, msg, order);
			} else if(baseData instanceof CCBimTaskProgress) {
				TaskRefreshUtil.refreshFromProgress(center, talk, baseData, msg, order);
			} else if(baseData instanceof RectifyDetailData) {
				CCBimRefreshUtil.refreshRectify(center, talk, baseData, msg, order);
			} else if(baseData instanceof ContractDetailVo) {
				TaskRefreshUtil.refreshContract(center, talk, baseData, msg, order);
			}else{
				return null;
			}

			// The talk entry takes pjId and coId from msg, replacing any values the helpers above
			// set.
			talk.setPjId(msg.getPjId());
			talk.setCoId(msg.getCoId());

			// 更新接收到的talkList数据
			TalkListUtil.getInstance().upadteTalkList(talk);
			
			// 获取存储在本地的对象
			TalkListData talkData = TalkListUtil.getInstance().findTalkListByBId(talk.getBusiness_id(), talk.getBusiness_type());
			// If the stored entry lacks a title or an avatar, its details are fetched to fill them
			// in. An entry missing locally is skipped.
			if (talkData != null && (StrUtil.isEmptyOrNull(talkData.getTitle())
					|| StrUtil.isEmptyOrNull(talkData.getAvatar()))) {
				MiniDetailUtil.getDetailsInfo(talkData);
			}
		}else {
			isHandle = null;
		}
		
		return isHandle;
	}
	
	/**
	 * Does nothing for any order.
	 */
	public void otherExtraOpRefreshEnd(int order){
		
	}
	
	/**
	 * Returns null for every order and message.
	 */
	public Boolean otherWantDoRefreshTalkList(int order, MsgWarnData msg){
		return null;
	}
	
	/**
	 * Returns true for the listed first-level business types and null for any other value, never
	 * false.
	 */
	public Boolean isLevelOneType(int type){
		Boolean isHandler = true;
		// 一级: 模型文件，任务，整改，验收，合同消息
		if (type == CCBimMsgBusinessType.MODE_FILE.value()
				|| type == CCBimMsgBusinessType.TASK.value()
				|| type == CCBimMsgBusinessType.SAFE_RECTIFY.value()
				|| type == CCBimMsgBusinessType.QUALITY_RECTIFY.value()
				|| type == CCBimMsgBusinessType.SAFE_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.CONTRACT_MESSAGE.value()) {
		} else {
			isHandler = null;
		}
		return isHandler;
	}
	
	/**
	 * Works like isLevelOneType, except that project information also counts as a second-level
	 * type.
	 */
	public Boolean isLevelTwoType(int type){
		Boolean isHandler = true;
		// 二级: 模型文件，任务，项目信息，整改，验收，合同消息
		if (type == CCBimMsgBusinessType.MODE_FILE.value()
				|| type == CCBimMsgBusinessType.TASK.value()
				|| type == CCBimMsgBusinessType.PROJECT_INFO.value()
				|| type == CCBimMsgBusinessType.SAFE_RECTIFY.value()
				|| type == CCBimMsgBusinessType.QUALITY_RECTIFY.value()
				|| type == CCBimMsgBusinessType.SAFE_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value()
				|| type == CCBimMsgBusinessType.CONTRACT_MESSAGE.value()) {
		} else {
			isHandler = null;
		}
		return isHandler;
	}
	
	/**
	 * 发送刷新事件,刷新当前项目的文件列表
	 */
	private void sendChangeMsg(Integer nodeType,String pjId) {
		// 只处理当前项目
		if (nodeType != null
				&& StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())
				&& ContactApplicationLogic.gWorkerPjId().equals(pjId)) {
			// Common folders post COMMON_FILE_DELETE for any change, including adds and renames;
			// every other node type posts the model-file list refresh. Nothing is posted when
			// nodeType is null, no project is open, or pjId differs from the open project.
			if(nodeType.intValue() == ProjectModeData.NodeType.COMMON.value()) {
				// 普通文件夹删除
				EventBus.getDefault().post(new RefreshEvent("COMMON_FILE_DELETE"));
			} else {
				// 模型文件加载界面刷新
				EventBus.getDefault().post(new RefreshEvent("MODE_FILE_LIST_REFRESH"));
			}
		}
	}

	/**
	 * 将值写入SQL字符串字面量时转义单引号
	 */
	private static String quoteValue(Object value) {
		// Doubling single quotes keeps a value inside its SQL literal, so it's becomes it''s.
		// String.valueOf turns null into the text "null", which then matches only rows whose
		// column holds that text.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The static field is initialised when getInstance first loads this class. The JVM runs that
	 * initialisation once and thread-safely.
	 */
	private static class CCBimMsgHandlerHolder {
		private static final CCBimMsgHandler INSTANCE = new CCBimMsgHandler();
	}
}
