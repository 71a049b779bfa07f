/*
 * Edits one member's scope for viewing punch reports, by overriding the hooks of
 * PunchAdaminFilterActivity for title, layout, picker options, loading and saving. view fetches
 * the member's current scope and fills the inherited state (mids, scDpIds, depList) before
 * initData runs. save sends the chosen scope, either all or a list of department ids, and closes
 * the screen on success.
 */
package com.sytevio.wq.modules.work.punch;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.enums.DepFilterEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PunchManageDep;
import com.sytevio.wq.data.enums.PunchManEnum;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleUtil;
import com.sytevio.wq.modules.work.punch.data.PunchManage;

import java.util.ArrayList;
import java.util.List;

public class PunchResultFilterActivity extends PunchAdaminFilterActivity {


	@Override
	protected void onCreateDo() {
		super.onCreateDo();
		setUpOne(false);
	}

	@Override
	protected void initTitle() {
		title = "查看权限";
		// A new entry hides ll_partall and loads nothing; an existing entry loads its saved scope
		// through view.
		if (bNew) {
			sharedTitleView.initTopBanner(title, "保存");
			ViewUtils.hideViews(ctx, R.id.ll_partall);
		} else {
			sharedTitleView.initTopBanner(title, "保存");
			view();
		}
	}

	@Override
	protected void contentView() {
		setContentView(R.layout.punch_result_manage_edit);
		// Super admins see the "全体员工" label by default; other users are asked to choose.
		if (ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId())) {
			ViewUtils.setTextView(this, R.id.tvAdminSel, "全体员工");
		} else {
			ViewUtils.setTextView(this, R.id.tvAdminSel, "选择");
		}
	}

	@Override
	protected void partInParam() {
		// Punch admins who may not see everyone get a department-only, multi-select picker limited
		// by the PUNCH_MANAGER filter. Everyone else gets the same picker without the filter.
		if (PunchPeopleUtil.isPunchAdmin() && !PunchPeopleUtil.isAdminCanAll()) {
			param.setOnlyDep(true);
			param.setDepRadio(false);
			param.setWantAll(true);
			param.setDepFilter(DepFilterEnum.PUNCH_MANAGER.value());
		} else {
			param.setOnlyDep(true);
			param.setDepRadio(false);
			param.setWantAll(true);
		}
	}

	@Override
	protected void save() {
		ServiceParams params = new ServiceParams(RequestType.PUNCH_ADMIN_RESULT_SET.order());
		// A member must be chosen before saving, or only a toast is shown.
		if (StrUtil.isEmptyOrNull(empId)) {
			L.toastShort("请先选择上级!");
			return;
		}
		// Admins limited to some departments cannot save an all-employees scope and must pick
		// departments.
		if (PunchPeopleUtil.isPunchAdmin() && !PunchPeopleUtil.isAdminCanAll()) {
			if (bAll) {
				L.toastLong("请选择查看范围!");
				return;
			}
		}
		params.put("mIds", empId);
		// An all scope sends only the ALL type. A department scope sends the DEP type plus the
		// scDpIds string.
		if (bAll) {
			params.put("type", PunchManEnum.ALL.value() + "");
		} else {
			params.put("type", PunchManEnum.DEP.value() + "");
			params.put("dIds", scDpIds);
		}
		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
			public void onResult(ResultEx result) {
				PunchResultFilterActivity.this.finish();
			}
		});

	}

	@Override
	protected void view() {
		ServiceParams params = new ServiceParams(RequestType.PUNCH_ADMIN_RESULT_DETAIL.order());
		// With no member id there is nothing to load, which is the case for new entries.
		if (StrUtil.isEmptyOrNull(empId)) {
			return;
		}
		params.put("memberId", empId);
		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
			public void onResult(ResultEx result) {
				PunchManage pm = result.getDataObject(PunchManage.class);
				if (pm != null) {
					mids = new ArrayList<String>();
					// departmentInfo holds a JSON array of department entries.
					List<PunchManageDep> pmd = JSON.parseArray(pm.getDepartmentInfo(), PunchManageDep.class);
					if (StrUtil.listNotNull(pmd)) {
						// When the entries mark an all scope, the screen shows all and returns
						// before depList is built. An empty list also shows all, but still builds
						// depList from any existing scDpIds.
						if (PunchPeopleUtil.judgeDepAll(pmd)) {
							initAll();
							initData();
							return;
						} else {
							initNotAll();
							scDpIds = PunchPeopleUtil.getDepIdsInfo(pmd);
						}
					} else {
						initAll();
					}
					if (StrUtil.notEmptyOrNull(scDpIds)) {
						// Looks up department details for the saved ids so initData can show them.
						depList = ContactDataUtil.getDepInfo(scDpIds);
					}
					initData();
				}
			}
		});

	}
}
