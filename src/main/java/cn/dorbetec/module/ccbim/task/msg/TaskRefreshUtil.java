/*
 * Fills a message-center record and its conversation-list entry from one of three sources: a task,
 * a task progress entry or a contract detail. Each method casts the BaseData it is given and sets
 * the business id, project id, content, item type and business type on both objects. refresh and
 * refreshContract copy fields straight from the source and use the warning text as content.
 * refreshFromProgress reads the parent task from the local database to fill title, avatar and
 * summary. When the task is not stored locally, getTaskSuccess requests it from the server, then
 * updates the stored conversation entry and saves the task once the reply arrives.
 */
package cn.dorbetec.module.ccbim.task.msg;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.module.ccbim.contract.data.ContractDetailVo;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskProgress;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.List;

public class TaskRefreshUtil {

	public static void refresh(MsgCenterData messageData,TalkListData talkListData,BaseData data,MsgWarnData warn,int itype){
		// The cast throws ClassCastException unless data is a CCBimTaskData, so callers must pick
		// the method that matches the data type.
		CCBimTaskData temp = (CCBimTaskData) data;
		// The task id becomes the record id, the conversation id and the parent id, so all three
		// point at the same task.
		messageData.setId(temp.getTkId());
		messageData.setcId(temp.getTkId());
		messageData.setSupId(temp.getTkId());
		messageData.setMid(temp.getMdId());
		messageData.setContent(warn.getWarn());
		messageData.setSupContent(temp.getTaskName());
		// A task notice carries no attachments, so the files field holds an empty JSON array as
		// text.
		messageData.setFiles("[]");
		messageData.setGmtCreate(temp.getMdDate());
		messageData.setItype(itype);
		
		talkListData.setCoId(String.valueOf(temp.gettType()));
		talkListData.setType(itype);
		talkListData.setBusiness_id(temp.getTkId());
		talkListData.setContent(warn.getWarn());
		// The list time is the current time, while gmtCreate keeps the task's own mdDate.
		talkListData.setTime(TimeUtils.getLongTime());
		talkListData.setTitle(temp.getTaskName());
		talkListData.setAvatar(temp.getAdminMid());
		talkListData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
		talkListData.setLevel(MsgListLevelType.TWO.value());
		
		messageData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
		talkListData.setPjId(temp.getPjId());
		messageData.setPjId(temp.getPjId());
	}
	
	public static void refreshFromProgress(MsgCenterData messageData,TalkListData talkListData,BaseData data,MsgWarnData warn,int itype){
		// The progress entry holds only the task id, so the task's name, admin and pictures come
		// from this local lookup.
		SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		CCBimTaskProgress temp = (CCBimTaskProgress) data;
		CCBimTaskData taskData = dbUtil.findById(temp.getTkId(), CCBimTaskData.class);
		if(temp!=null) {
			if(taskData!=null) {
				// Title and avatar are overwritten only when the stored task has non-empty values,
				// so whatever talkListData already holds is otherwise kept.
				if(StrUtil.notEmptyOrNull(taskData.getTaskName())) {
					talkListData.setTitle(taskData.getTaskName());
				}
				if(StrUtil.notEmptyOrNull(taskData.getAdminMid())) {
					talkListData.setAvatar(taskData.getAdminMid());
				}
				messageData.setSupId(taskData.getTkId());
				if(StrUtil.listNotNull(taskData.getPics())) {
					// The picture list is stored as its toString text.
					messageData.setSupIcon(taskData.getPics().toString());
				}
				messageData.setSupContent(taskData.getTaskName());
			}else{
				messageData.setSupId(temp.getTkId());
				// The server reply arrives later in a callback, so this call leaves title and
				// avatar unset on talkListData; only the conversation entry already saved in the
				// database is updated when the task arrives.
				getTaskSuccess(temp.getTkId(), CCBimMsgBusinessType.TASK.value());
			}
		}
		// A non-empty parentId takes priority as the record id; otherwise the progress entry's own
		// rpId is used.
		if(StrUtil.notEmptyOrNull(temp.getParentId())){
			messageData.setId(temp.getParentId());
		}else{
			messageData.setId(temp.getRpId());
		}
		
		messageData.setcId(temp.getTkId());
		messageData.setMid(temp.getMid());
		messageData.setFiles(temp.getFiles());
		
		String contentFile = null;
		
		// A label replaces the content only when there are files and no text. For example, files
		// whose first item has the PICTURE type, with empty content, give the picture label. If
		// the files text parses to an empty list, neither content field is set.
		if(StrUtil.notEmptyOrNull(temp.getFiles())&&StrUtil.isEmptyOrNull(temp.getContent())){
			List<AttachmentData> files = BaseData.fromList(AttachmentData.class, temp.getFiles());
			if(StrUtil.listNotNull(files)){
	    		// Only the first attachment's type decides the label; any type other than voice,
	    		// picture or video gets the generic file label.
	    		int type = files.get(0).getType();
	    		if(type==AttachType.VOICE.value()){
	    			contentFile = "[语音]";
	    		}else if(type==AttachType.PICTURE.value()){
	    			contentFile="[图片]";
	    		}else if(type==AttachType.VIDEO.value()){
	    			contentFile="[视频]";
	    		}else{
	    			contentFile="[文件]";
	    		}
				talkListData.setContent(contentFile);
				messageData.setContent(contentFile);
	    	}
		}else{
			messageData.setContent(temp.getContent());
			talkListData.setContent(temp.getContent());
		}
		
		messageData.setGmtCreate(String.valueOf(temp.getcDate()));
		messageData.setItype(itype);
		talkListData.setType(itype);
		talkListData.setMid(temp.getMid());
		talkListData.setBusiness_id(temp.getTkId());
		talkListData.setTime(TimeUtils.getLongTime());
		talkListData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
		talkListData.setLevel(MsgListLevelType.TWO.value());
		
		messageData.setBusiness_type(CCBimMsgBusinessType.TASK.value());
		talkListData.setPjId(temp.getPjId());
		messageData.setPjId(temp.getPjId());
	}
	
	/**
	 * Asynchronously fetches a task by id and, on success, refreshes the matching conversation
	 * entry and stores the task, so the next refreshFromProgress finds it locally.
	 */
	private static void getTaskSuccess(final String _id, final int business_type){
		
		CcbimServiceParams params = new CcbimServiceParams(Integer.valueOf(20729));
		params.put("tkId", _id);
		UserService.getDataFromServer(params, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				CCBimTaskData taskDataResponse = null;
				// A failed request returns without touching the database.
				if(result.isSuccess()){
					taskDataResponse = result.getDataObject(CCBimTaskData.class);
				}else{
					return;
				}
				SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
				if(taskDataResponse!=null){
					// Looks up the conversation entry by business id, business type and level 2.
					// Non-empty name and admin overwrite its title and avatar before it is written
					// back.
					TalkListData talkListData = TalkListUtil.getInstance().findTalkListByBId(_id, business_type, 2);
					if(talkListData !=null) {
						if(StrUtil.notEmptyOrNull(taskDataResponse.getTaskName())) {
							talkListData.setTitle(taskDataResponse.getTaskName());
						}
						if(StrUtil.notEmptyOrNull(taskDataResponse.getAdminMid())) {
							talkListData.setAvatar(taskDataResponse.getAdminMid());
						}
						dbUtil.update(talkListData);
					}
					// The task is saved even when no conversation entry was found.
					dbUtil.save(taskDataResponse, true);
				}
			}
		});
	}
	
	public static void refreshContract(MsgCenterData messageData, TalkListData talkListData, BaseData data, MsgWarnData warn, int itype) {
		ContractDetailVo temp = (ContractDetailVo) data;
		// The numeric contract id is turned into text by concatenation, and this same id is used
		// for the record, conversation, parent and member fields.
		messageData.setId(temp.getId()+"");
		messageData.setcId(temp.getId()+"");
		messageData.setSupId(temp.getId()+"");
		messageData.setMid(temp.getId()+"");
		messageData.setContent(warn.getWarn());
		messageData.setSupContent(temp.getContractName());
		messageData.setFiles("[]");
		messageData.setGmtCreate(temp.getUpdateTime()+"");
		messageData.setItype(itype);
		
		talkListData.setCoId(String.valueOf(temp.getContractType()));
		talkListData.setType(itype);
		talkListData.setBusiness_id(temp.getId()+"");
		talkListData.setContent(warn.getWarn());
		talkListData.setTime(TimeUtils.getLongTime());
		talkListData.setTitle(temp.getContractName());
		talkListData.setAvatar(temp.getUpdateMemberId());
		talkListData.setBusiness_type(CCBimMsgBusinessType.CONTRACT_MESSAGE.value());
		
		messageData.setBusiness_type(CCBimMsgBusinessType.CONTRACT_MESSAGE.value());
		talkListData.setLevel(MsgListLevelType.TWO.value());
		
		talkListData.setPjId(temp.getProjectId()+"");
		messageData.setPjId(temp.getProjectId()+"");
	}
}
