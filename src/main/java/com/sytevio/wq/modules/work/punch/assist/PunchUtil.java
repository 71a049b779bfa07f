package com.sytevio.wq.modules.work.punch.assist;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.punch.data.PunchRecord;

import cn.dorbetec.wqclient.init.enums.RequestType;

/**
 * The current member's punch of a day, asked from the server (e.g. right after login) and kept
 * here.
 */
public class PunchUtil {

	private static PunchUtil instance;

	/** the last punch record loaded */
	private PunchRecord punchRecord;

	public static synchronized PunchUtil getInstance() {
		if (instance == null) {
			instance = new PunchUtil();
		}
		return instance;
	}

	public PunchRecord getPunchRecord() {
		return punchRecord;
	}

	/**
	 * Loads the current member's punch of the day starting at dayTime.
	 *
	 * @param bCache    whether a cached answer may be used
	 * @param requester told the result when given
	 * @param bKeep     whether the loaded record is kept here
	 */
	public void getPunchDetail(long dayTime, Boolean bCache, final ServiceRequester requester, final boolean bKeep) {
		LoginUserData user = SytevioApplication.getInstance() == null ? null
				: SytevioApplication.getInstance().getLoginUser();
		if (user == null || StrUtil.isEmptyOrNull(user.getMid())) {
			return;
		}
		ServiceParams params = new ServiceParams(RequestType.GET_PUNCH_DETLL.order());
		params.put("rDate", TimeUtils.getDateYMDFromLong(dayTime));
		params.put("memberId", user.getMid());
		UserService.getDataFromServer(bCache, params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (bKeep) {
					PunchRecord record = result.getDataObject(PunchRecord.class);
					if (record != null) {
						punchRecord = record;
					}
				}
				if (requester != null) {
					requester.onResult(result);
				}
			}
		});
	}
}
