package com.sytevio.wq.modules.work.punch.assist;

import android.content.Context;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPf;

import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

/**
 * Company punch settings sent from the management screens: whether check-ins are public, whether
 * positions are reported, and the members who need not punch. Answers are kept in WPf per company.
 */
public class PunchRuleSetting {

	private static String key(String name) {
		return name + SytevioApplication.getgMCoId();
	}

	/**
	 * Loads the members who need not punch; the list (JSON) is kept as "punch_people" + coId.
	 */
	public static void getPunchPeople() {
		ServiceParams params = new ServiceParams(RequestType.PUNCH_PEOPLE.order());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					String list = result.getList();
					if (list == null) {
						list = result.getData();
					}
					if (list != null) {
						WPf.getInstance().put(key("punch_people"), list);
					}
				}
			}
		});
	}

	/**
	 * Checks the box when check-ins are public: the kept value first, then the server's.
	 */
	public static void setCheckInPublic(final CheckBox checkBox) {
		if (checkBox == null) {
			return;
		}
		Integer stored = WPf.getInstance().get(key("checkin_public"), Integer.class);
		if (stored != null) {
			checkBox.setChecked(stored == EnumData.CheckinSetEnum.CHECKIN_PUBLIC.value());
		}
		ServiceParams params = new ServiceParams(RequestType.GET_PUNCH_SETTING.order());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (!result.isSuccess() || StrUtil.isEmptyOrNull(result.getData())) {
					return;
				}
				try {
					JSONObject obj = JSON.parseObject(result.getData());
					Integer set = obj == null ? null : obj.getInteger("checkinSet");
					if (set != null) {
						WPf.getInstance().put(key("checkin_public"), set);
						checkBox.setChecked(set == EnumData.CheckinSetEnum.CHECKIN_PUBLIC.value());
					}
				} catch (Exception e) {
					// not an object: leave the box as it is
				}
			}
		});
	}

	/**
	 * Sends whether check-ins are public (EnumData.CheckinSetEnum value).
	 */
	public static void setPublic(Context ctx, final int checkinSet) {
		ServiceParams params = new ServiceParams(RequestType.SET_PUNCH_SETTING.order());
		params.put("checkinSet", checkinSet + "");
		UserService.getDataFromServer(params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					WPf.getInstance().put(key("checkin_public"), checkinSet);
				}
			}
		});
	}

	/**
	 * Sends whether positions are reported (EnumData.ReportPositonEnum value) and, when on, the
	 * report time type (ReportStatusEnum value).
	 */
	public static void setPosition(Context ctx, int report, Integer aTimeType) {
		ServiceParams params = new ServiceParams(RequestType.PUNCH_POSITION_REPORT.order());
		params.put("report", report + "");
		if (aTimeType != null) {
			params.put("aTimeType", aTimeType + "");
		}
		UserService.getDataFromServer(params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
			}
		});
	}
}
