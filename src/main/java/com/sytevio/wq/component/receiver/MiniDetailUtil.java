/*
 * Fetches detail records for conversation-list entries and writes the returned title and avatar
 * back to the local database. getDetailsInfo keys each request as "id|type" in a shared static
 * list, so the same entry is requested once until clearReqList runs or the request errors.
 * getParam picks the request type and id parameter by business type. On a successful reply, a
 * per-type handler updates the matching TalkListData, and XUtil.pushChange is then called.
 * Approval replies also copy their status onto a stored ApprovalData.
 */
package com.sytevio.wq.component.receiver;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.DiscussShowData;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.XUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.net.EnumDataTwo;
import com.sytevio.wq.data.net.work.approval.ApprovalData;
import com.sytevio.wq.data.net.work.discuss.DiscussData;
import com.sytevio.wq.data.net.work.project.CCProjectData;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.data.net.work.task.TaskData;
import com.sytevio.wq.data.net.wq.talk.TalkListData;
import com.sytevio.wq.modules.work.discuss.assist.DiscussHandle;

import java.util.LinkedList;

/**
 * 获取详情消息
 */
public class MiniDetailUtil {
	
	/**
	 * Keys of requests already sent, such as "abc|3" for business id abc and type 3. Every caller
	 * shares it, and keys leave only through clearReqList or error removal.
	 */
	private static LinkedList<String> reqDetailList = new LinkedList<String>();

	/**
	 * Emptying the list lets every previously requested entry be fetched again.
	 */
	public static void clearReqList() {
		reqDetailList.clear();
	}

	/**
	 * 主动获取详情
	 * @param tkData
	 */
	public static void getDetailsInfo(TalkListData tkData) {
		final String _id = tkData.getBusiness_id();
		final int business_type = tkData.getBusiness_type();
		final String infoStr = _id + "|" + business_type;
		
		// Matching is by String equality, so a second call for the same id and type is skipped
		// while the first is pending or after it succeeded.
		if(!reqDetailList.contains(infoStr)){
			
			if (L.D)
				L.e("getDetailsInfo " + _id + " " + business_type);
			
			// The key is recorded before the database and parameter checks, so an entry that fails
			// them stays recorded and is not requested again.
			reqDetailList.add(infoStr);
			ServiceParams params = getParam(_id, business_type);

			if (null == SytevioApplication.getInstance().getDbUtil() || null == params) {
				if (L.D)
					L.e("数据库或者param为空，排查");
				return;
			}
			params.setHasCoId(false);
			params.setmCoId(tkData.getCoId());
			
			// The requester is tagged with _id, and onResult compares that tag, so a reply is
			// applied only for the id it was sent for.
			UserService.getDataFromServer(false, params, new ServiceRequester(_id) {
				@Override
				public void onResult(ResultEx result) {
					if(this.getId().equals(_id)){
						if(result.isSuccess()){
							if (business_type == EnumDataTwo.MsgBusinessType.TASK.value()) {
								getTaskSuccess(_id, business_type, result);
							} else if (business_type == EnumDataTwo.MsgBusinessType.DISCUSS.value()) {
								getDiscussSuccess(_id, business_type, result);
							} else if (business_type == EnumDataTwo.MsgBusinessType.PROJECT.value()) {
								getProjectSuccess(_id, business_type, result);
							} else if (business_type == EnumDataTwo.MsgBusinessType.CC_PROJECT.value()) {
								getCCProjectSuccess(_id, business_type, result);
							} else if (business_type == EnumDataTwo.MsgBusinessType.APPROVAL.value()) {
								getApprovalSuccess(_id, business_type, result);
							} 
							// Called after every successful reply, whichever handler branch ran.
							XUtil.pushChange(SytevioApplication.ctx);
						}
					}
				}

				@Override
				public void onError(Integer eCode) {
					// Only onError frees the key for a retry; a reply whose isSuccess is false
					// keeps it.
					reqDetailList.remove(infoStr);
				}
			});
		}
	}
	

	/**
	 * @MethodName getParam
	 * @Description 构建获取详情的参数
	 * @param _id
	 * @param business_type
	 * @return
	 */
	private static ServiceParams getParam(String _id, int business_type) {
		// Stays null for any business type other than the five below, and getDetailsInfo stops
		// when it sees null.
		ServiceParams params = null;
		if (business_type == EnumDataTwo.MsgBusinessType.TASK.value()) {
			params = new ServiceParams(EnumData.RequestType.MINI_DETAILS_TASK.order());
			params.put("tkId", _id);
		} else if (business_type == EnumDataTwo.MsgBusinessType.DISCUSS.value()) {
			params = new ServiceParams(EnumData.RequestType.MINI_DETAILS_DISCUSS.order());
			params.put("dId", _id);
		} else if (business_type == EnumDataTwo.MsgBusinessType.PROJECT.value()) {
			params = new ServiceParams(EnumData.RequestType.MINI_DETAILS_PROJECT.order());
			params.put("pjId", _id);
		} else if (business_type == EnumDataTwo.MsgBusinessType.CC_PROJECT.value()) {
			params = new ServiceParams(EnumData.RequestType.MINI_DETAILS_CCPROJECT.order());
			// CC projects use the same "pjId" parameter as projects but a separate request type.
			params.put("pjId", _id);
		} else if (business_type == EnumDataTwo.MsgBusinessType.APPROVAL.value()) {
			params = new ServiceParams(EnumData.RequestType.MINI_APPROVAL_DETAIL.order());
			params.put("aId", _id);
		}
		return params;
	}
 
	/**
	 * Title and avatar are overwritten only when the server value is non-empty; for tasks the
	 * avatar becomes the principal id.
	 */
	private static void getTaskSuccess(String _id, int business_type, ResultEx result) {
		TaskData taskData = result.getDataObject(TaskData.class);
		if (null != taskData) {
			TalkListData tmp = XUtil.findTalkListByBId(_id, business_type);
 
			if (tmp != null) {
				if (StrUtil.notEmptyOrNull(taskData.getTitle())) {
					tmp.setTitle(taskData.getTitle());
				}
				if (StrUtil.notEmptyOrNull(taskData.getPrinId())) {
					tmp.setAvatar(taskData.getPrinId());
				}
			}
			SytevioApplication.getInstance().getDbUtil().update(tmp);
		}
	}

	private static void getDiscussSuccess(String _id, int business_type, ResultEx result) {
		DiscussData discussData = result.getDataObject(DiscussData.class);
		if (null != discussData) {
			TalkListData tmp = XUtil.findTalkListByBId(_id, business_type);
			// For example, manIds "a,b,c" gives prinId "a" and avatar "a,b,c"; "a" gives avatar
			// "a"; an empty value leaves prinId "" and sets avatar "".
			String manIds = discussData.getManIds(); 
			String prinId = "";
			if(StrUtil.notEmptyOrNull(manIds)) {
				String mans[] = manIds.split(",");
				if(null != mans && mans.length > 0) {
					prinId = mans[0];
				}
			}
			if (tmp != null) {
				if (StrUtil.isEmptyOrNull(manIds) || !manIds.contains(",")) {
					tmp.setAvatar(prinId);
				} else {
					tmp.setAvatar(manIds);
				}
				// Unlike the other handlers, the title is always replaced, using DiscussHandle's
				// computed title.
				tmp.setTitle(DiscussHandle.getDiscussTitle(discussData));
			}
			DiscussShowData showData = new DiscussShowData(discussData.getdId(), manIds, prinId, discussData.getgCoId());
			SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
			dbUtil.update(tmp);
			// Stores the member ids and first member for this discussion alongside the updated
			// entry.
			dbUtil.save(showData, true);
		}
	}

	private static void getProjectSuccess(String _id, int business_type, ResultEx result) {
		ProjectData projectData = result.getDataObject(ProjectData.class);
		if (null != projectData) {
			TalkListData tmp = XUtil.findTalkListByBId(_id, business_type);

			if (tmp != null) {
				if (StrUtil.notEmptyOrNull(projectData.getProjectTitle())) {
					tmp.setTitle(projectData.getProjectTitle());
				}
				if (StrUtil.notEmptyOrNull(projectData.getPrinId())) {
					tmp.setAvatar(projectData.getPrinId());
				}
			}
			SytevioApplication.getInstance().getDbUtil().update(tmp);
		}
	}

	private static void getCCProjectSuccess(String _id, int business_type, ResultEx result) {
		CCProjectData projectData = result.getDataObject(CCProjectData.class);
		if (null != projectData) {
			TalkListData tmp = XUtil.findTalkListByBId(_id, business_type);

			if (tmp != null) {
				if (StrUtil.notEmptyOrNull(projectData.getProjectTitle())) {
					tmp.setTitle(projectData.getProjectTitle());
				}
				if (StrUtil.notEmptyOrNull(projectData.getPrinId())) {
					tmp.setAvatar(projectData.getPrinId());
				}
			}
			SytevioApplication.getInstance().getDbUtil().update(tmp);
		}
	}

	/**
	 * Same pattern as the project handlers, but the avatar comes from getcId.
	 */
	private static void getApprovalSuccess(String _id, int business_type, ResultEx result) {
		ApprovalData projectData = result.getDataObject(ApprovalData.class);
		if (null != projectData) {
			TalkListData tmp = XUtil.findTalkListByBId(_id, business_type);

			if (tmp != null) {
				if (StrUtil.notEmptyOrNull(projectData.getTitle())) {
					tmp.setTitle(projectData.getTitle());
				}
				if (StrUtil.notEmptyOrNull(projectData.getcId())) {
					tmp.setAvatar(projectData.getcId());
				}
			}
			SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
			dbUtil.update(tmp);
			// Only an approval already in the database gets the new status; none is created when
			// it is absent.
			ApprovalData savedData = dbUtil.findById(projectData.getaId(), ApprovalData.class);
			if (savedData != null) {
				savedData.setaStatus(projectData.getaStatus());
				dbUtil.update(savedData);
			}
		}
	}

}
