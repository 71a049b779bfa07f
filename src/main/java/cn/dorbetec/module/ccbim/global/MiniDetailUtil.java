/*
 * Refreshes a message-list entry from the server when it belongs to the model-file business type.
 * getDetailsInfo builds request parameters through getParam and sends them; on a matching
 * successful reply, getModeDetailSuccess stores the returned model data and updates the entry's
 * title and avatar. Other business types get no parameters and stop early. reqDetailList is a
 * shared static list of "businessId|type" keys that clearReqList empties and a failed request
 * prunes.
 */
package cn.dorbetec.module.ccbim.global;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class MiniDetailUtil {

	private static LinkedList<String> reqDetailList = new LinkedList<String>();

	public static void clearReqList() {
		reqDetailList.clear();
	}

	/**
	 * 从小模块的消息直接获取详细信息刷新
	 */
	public static void getDetailsInfo(final TalkListData data) {

		final String pjId = data.getPjId();
		final String businessId = data.getBusiness_id();
		final int business_type = data.getBusiness_type();
		// Uses the same key format as reqDetailList, so the error path can remove exactly this
		// request's entry, e.g. business id 42 with type 3 gives "42|3".
		final String infoStr = businessId + "|" + business_type;

		if (L.D) {
			L.e("getDetailsInfo " + businessId + " " + business_type);
		}
		ServiceParams param = getParam(pjId, businessId, business_type);

		// A null param means the business type has no detail request, so nothing is sent.
		if (SytevioApplication.getInstance().getDbUtil() == null || param == null) {
			if (L.D) {
				L.e("数据库或者param为空，排查");
			}
			return;
		}
		param.setHasCoId(false);
		// Company id comes from the entry's coId; if that is empty, gCoId is used as text, or null
		// when gCoId is also null.
		param.setmCoId(data.getCoId());
		if (StrUtil.isEmptyOrNull(param.getmCoId()))
			param.setmCoId(data.getgCoId() == null ? null : String.valueOf(data.getgCoId()));
		UserService.getDataFromServer(false, param, new ServiceRequester(
				businessId) {
			@Override
			public void onResult(ResultEx result) {
				// The requester was tagged with businessId, so this check drops replies for other
				// ids; only successful MODE_FILE replies are handled, and unsuccessful results are
				// ignored.
				if (getId().equals(businessId)) {
					if (result.isSuccess()) {
						if (business_type == CCBimMsgBusinessType.MODE_FILE.value()) {
							getModeDetailSuccess(businessId, pjId, business_type, result);
						}
					}
				}

			}

			@Override
			public void onError(Integer errorCode) {
				// Removes this request's key from the shared list; a successful reply leaves the
				// list unchanged.
				reqDetailList.remove(infoStr);
			}
		});
	}

	private static ServiceParams getParam(String pjId, String versionId,
			int businessType) {
		ServiceParams params = null;

		if (CCBimMsgBusinessType.MODE_FILE.value() == businessType) {
			// For model files the business id is sent as versionId.
			params = new ServiceParams(CCBimRequestType.BIM_PROJECT_MODE_DETIAL.order());
			params.put("pjId", pjId);
			params.put("versionId", versionId);
		} 
		return params;
	}

	private static void getModeDetailSuccess(String businessId, String pjId,
			int businessType, ResultEx result) {
		// If the reply holds no ProjectModeData, nothing is saved, but the refresh event below is
		// still posted.
		ProjectModeData data = result.getDataObject(ProjectModeData.class);
		SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		if (data != null) {
			TalkListData tlData = TalkListUtil.getInstance()
					.findTalkListByBId(businessId, businessType);

			if (StrUtil.notEmptyOrNull(data.getName())) {
				tlData.setTitle(data.getName());
			}
			if (StrUtil.notEmptyOrNull(data.getAddMid())) {
				tlData.setAvatar(data.getAddMid());
			}
			
			// The talk entry is written back before the cached model rows are swapped.
			dbUtil.update(tlData);

			// 替换该节点下已缓存的模型数据
			dbUtil.deleteByWhere(ProjectModeData.class, "pjId ='" + sqlEscape(data.getPjId()) + "' and nodeId = '" + sqlEscape(data.getNodeId()) + "'");
			dbUtil.save(data);
		}
		// Posted whether or not data was parsed, so listeners hear about every successful model
		// reply.
		EventBus.getDefault().post(new RefreshEvent("upadteTalkList"));
	}

	// 转义SQL字符串中的单引号
	private static String sqlEscape(String value) {
		// Doubling each quote keeps a value like a'b inside its SQL literal as 'a''b'; null stays
		// null.
		return value == null ? null : value.replace("'", "''");
	}
}
