package com.sytevio.wq.modules.work.punch.assist;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.PunchManageDep;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WorkEnum;
import com.sytevio.wq.modules.work.punch.data.PunchManage;

import java.util.List;

import cn.dorbetec.wqclient.init.enums.RequestType;

/**
 * Whether the current member is a punch admin (manages the punch settings of some departments) or
 * a punch viewer (may see the reports of some departments), and the departments of each. The
 * answers are asked from the server and kept here and in WPf ("is_punch_admin").
 */
public class PunchPeopleUtil {

	/** WorkEnum.PunchAdminEnum value; INIT until asked. */
	private static Integer punchAdmin = WorkEnum.PunchAdminEnum.INIT.value();

	/** WorkEnum.PunchCanSeeEnum value; INIT until asked. */
	private static Integer punchCanSee = WorkEnum.PunchCanSeeEnum.INIT.value();

	/** Whether the admin's scope is all departments. */
	private static boolean adminCanAll = false;

	/** Comma-separated ids of the departments the admin manages. */
	private static String adminDepIds;

	/** Comma-separated ids of the departments the viewer may see. */
	private static String canSeeDepIds;

	private static boolean canSeeAll = false;

	public static void setPunchAdmin(Integer admin) {
		punchAdmin = admin;
		if (admin == null) {
			adminCanAll = false;
			adminDepIds = null;
		}
	}

	public static void setPunchCanSee(Integer canSee) {
		punchCanSee = canSee;
		if (canSee == null) {
			canSeeAll = false;
			canSeeDepIds = null;
		}
	}

	public static boolean isPunchAdmin() {
		if (punchAdmin == null || punchAdmin == WorkEnum.PunchAdminEnum.INIT.value()) {
			Integer stored = WPf.getInstance().get("is_punch_admin", Integer.class);
			return stored != null && stored == WorkEnum.PunchAdminEnum.YES.value();
		}
		return punchAdmin == WorkEnum.PunchAdminEnum.YES.value();
	}

	public static boolean isPunchCanSee() {
		return punchCanSee != null && punchCanSee == WorkEnum.PunchCanSeeEnum.YES.value();
	}

	public static boolean isAdminCanAll() {
		return adminCanAll;
	}

	public static String getAdminDepIds() {
		return adminDepIds;
	}

	public static String getCanSeeDepIds() {
		return canSeeDepIds;
	}

	/**
	 * Asks whether the current member is a punch admin; the answer is kept and stored as
	 * "is_punch_admin". requester, when given, gets the result too.
	 */
	public static void judgePunchAdmin(final ServiceRequester requester) {
		if (StrUtil.isEmptyOrNull(SytevioApplication.getgMCoId())) {
			return;
		}
		ServiceParams params = new ServiceParams(RequestType.PUNCH_ADMIN_JUDGE.order());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					Integer value = parseInt(result.getObject());
					if (value != null) {
						punchAdmin = value;
						WPf.getInstance().put("is_punch_admin", value);
					}
				}
				if (requester != null) {
					requester.onResult(result);
				}
			}
		});
	}

	/**
	 * Asks whether the current member may see punch reports.
	 */
	public static void judgePunchCansee() {
		if (StrUtil.isEmptyOrNull(SytevioApplication.getgMCoId())) {
			return;
		}
		ServiceParams params = new ServiceParams(RequestType.PUNCH_CAN_SEE_JUDGE.order());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					Integer value = parseInt(result.getObject());
					if (value != null) {
						punchCanSee = value;
					}
				}
			}
		});
	}

	/**
	 * Loads the departments the current member manages as punch admin.
	 */
	public static void getPunchAdminDeps(Context ctx, final ServiceRequester requester) {
		getDeps(ctx, true, requester);
	}

	/**
	 * Loads the departments whose reports the current member may see.
	 */
	public static void getPunchCanSeeDeps(Context ctx, final ServiceRequester requester) {
		getDeps(ctx, false, requester);
	}

	private static void getDeps(Context ctx, final boolean admin, final ServiceRequester requester) {
		LoginUserData user = SytevioApplication.getInstance() == null ? null : SytevioApplication.getInstance().getLoginUser();
		String mid = user == null ? null : user.getMid();
		if (StrUtil.isEmptyOrNull(mid)) {
			return;
		}
		ServiceParams params = new ServiceParams(RequestType.PUNCH_ADMIN_RESULT_DETAIL.order());
		params.put("memberId", mid);
		UserService.getDataFromServer(params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				PunchManage pm = result.getDataObject(PunchManage.class);
				if (pm != null && StrUtil.notEmptyOrNull(pm.getDepartmentInfo())) {
					List<PunchManageDep> pmd = JSON.parseArray(pm.getDepartmentInfo(), PunchManageDep.class);
					boolean all = judgeDepAll(pmd);
					String ids = all ? null : getDepIdsInfo(pmd);
					if (admin) {
						adminCanAll = all;
						adminDepIds = ids;
					} else {
						canSeeAll = all;
						canSeeDepIds = ids;
					}
				}
				if (requester != null) {
					requester.onResult(result);
				}
			}
		});
	}

	/**
	 * Whether the scope is all departments: an entry marked isAll.
	 */
	public static boolean judgeDepAll(List<PunchManageDep> pmd) {
		if (!StrUtil.listNotNull(pmd)) {
			return false;
		}
		for (PunchManageDep dep : pmd) {
			if (dep != null && dep.getIsAll() != null
					&& dep.getIsAll() == WorkEnum.IsAllEnum.YES.value()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The department ids of the scope, comma-separated.
	 */
	public static String getDepIdsInfo(List<PunchManageDep> pmd) {
		if (!StrUtil.listNotNull(pmd)) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (PunchManageDep dep : pmd) {
			if (dep != null && StrUtil.notEmptyOrNull(dep.getDepartmentId())) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(dep.getDepartmentId());
			}
		}
		return sb.toString();
	}

	private static Integer parseInt(String str) {
		if (StrUtil.isEmptyOrNull(str)) {
			return null;
		}
		try {
			return Integer.valueOf(str.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
