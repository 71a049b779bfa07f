/*
 * Shows one department's detail screen: a header with the department name and a member grid, a
 * list of sub-departments below it, and a footer button. When a shared selection from
 * ContactApplicationLogic is present and onlyShow is off, the screen acts as a picker and grid
 * taps toggle members. Otherwise grid taps open contact details, add members or switch delete
 * mode. onCreateDo builds the views, loads local data and then wires the grid. Renaming and adding
 * members return through onActivityResult with request codes 1 and 3. contactsInDep is shared by
 * the adapter, the click handlers and the server callbacks.
 */
package cn.dorbetec.contactmodule.contact.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactModuleProtocal;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.construction.GroupActivityNew;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.assist.DepartHandler;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.ModifySingleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 部门的详情
 */
public class DepartmentSecondActivity extends DepartmentActivity {
	private TextView tvDepartName, tvDepart, tvChild;
	private Button btSend;
	private DepartmentData departmentData;

	private TitlePopup titlePopup = null;
	/**
	 * Members shown in the grid, in adapter order; grid positions index into this list.
	 */
	private List<EnterpriseContact> contactsInDep;

	private PartInGridadapter gvAdapter;
	private ScrollerGridView gvMem;
	/**
	 * Read from the intent extra. When true, getSelectData returns null, so the screen always
	 * behaves as browse mode.
	 */
	private boolean onlyShow = false;
	private View headView;
	private DepartmentSecondActivity ctx;
	/**
	 * Ids of the members already chosen, taken from a selection in initView and chooseOthters;
	 * used to lock check boxes and, after choosing, passed to ContactUtil.chooseManReslut.
	 */
	private String paramMid;

	@Override
	protected void onCreateDo() {
		ctx = this;
		// The screen is built only when the parameter is a DepartmentData; otherwise nothing is
		// initialized.
		if (dataParam instanceof DepartmentData) {
			departmentData = (DepartmentData) dataParam;

			if (departmentData != null)
				sharedTitleView.initTopBanner(departmentData.getDepartmentName());

			onlyShow = getIntent().getBooleanExtra("onlyShow", false);

			// Order matters: initView creates headView, gvMem and btSend, which initData and
			// initgvMem then use.
			initView();
			initData();
			initgvMem();
			
			// Runs last because setDepartView inside initData may have shown btSend again.
			if (onlyShow) {
				ViewUtils.hideViews(sharedTitleView.getButtonRight(), btSend);
				ViewUtils.disableIds(headView, R.id.tr_department_name);
			}
		}
	}

	@Override
	public ContactIntentData getSelectData() {
		// Returning null here makes every getSelectData() != null check treat the screen as browse
		// mode, even while a shared selection exists.
		if (onlyShow)
			return null;
		else
			return ContactApplicationLogic.getInstance().getmAtData();
	}

	@Override
	public void backDo() {
		super.backDo();
		// Clears the shared selection state when leaving this screen.
		ContactApplicationLogic.getInstance().setmAtData(null);
	}

	protected void initView() {
		super.initView();
		if (departmentData == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(ctx);
		// Header and footer are attached to plDepartment's list view, so the member grid scrolls
		// together with the sub-department rows.
		headView = inflater.inflate(R.layout.view_departsecond_header, null);
		View foroterView = inflater.inflate(R.layout.view_depart_button , null);
		btSend = (Button) foroterView.findViewById(R.id.bt_depart_sendmsg);
		plDepartment.getRefreshableView().addHeaderView(headView);
		plDepartment.getRefreshableView().addFooterView(foroterView);
		gvMem = (ScrollerGridView) headView.findViewById(R.id.sc_depart);
		tvDepart = (TextView) headView.findViewById(R.id.tv_hnh);
		tvChild = (TextView) headView.findViewById(R.id.tv_child);
		tvDepartName = (TextView) headView.findViewById(R.id.tv_depart_name);
		ViewUtils.setTextView(tvDepartName, departmentData.getDepartmentName());

		titlePopup = new TitlePopup(this, -2, -2);
		DepartHandler.initPopDep(ctx, titlePopup, departmentData);
		// The name row can be tapped only by an admin of this company, and only in browse mode.
		if (ContactDataUtil.judgeCanAdmin(getCoIdParam()) && getSelectData() == null) {
			ViewUtils.enableIds(headView, R.id.tr_department_name);
			ViewUtils.bindClickListenerOnViews(headView, this, R.id.tr_department_name);
		} else {
			ViewUtils.disableIds(headView, R.id.tr_department_name);
		}
		ViewUtils.bindClickListenerOnViews(this, btSend);
		// Records the ids already held by an existing shared selection.
		if(ContactApplicationLogic.getInstance().getmAtData()!=null)
			paramMid = ContactApplicationLogic.getInstance().getmAtData().getParamMidStr("", false);
	}

	// 初始化部门人员表格
	private void initgvMem() {
		gvMem.setAdapter(getGvAdapter());
		gvMem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// In picker mode, a check box that is visible but disabled marks a locked member
				// (see setCheck), so the tap is ignored.
				if (getSelectData() != null) {
					PartInGridadapter.MemViewHolder vh = (PartInGridadapter.MemViewHolder) view.getTag();
					CheckBox cbTemp = vh.cbChoose;
					if (cbTemp.getVisibility() == View.VISIBLE && !cbTemp.isEnabled()) 
						return;
					onSelectItemClick(pos);
				}else {
					onCommonItenClick(pos);
				}
			}
		});
	}

	private PartInGridadapter getGvAdapter() {
		if (gvAdapter == null) {
			// The anonymous subclass decides each item's check box state every time it is bound.
			gvAdapter = new PartInGridadapter(ctx, null) {
				@Override
				public void setCheck(PartInGridadapter.MemViewHolder vh, SelData model) {
					// Check boxes appear only in non-admin picker mode; in admin mode a single
					// contact is picked directly on tap.
					if (ctx.getSelectData() != null && !ctx.getSelectData().isAdmin()) {
						ViewUtils.showView(vh.cbChoose);
						// The checked state is recomputed from the shared selection on every bind,
						// and the model's flag is kept in step with it.
						if (ContactApplicationLogic.getInstance().getmAtData().contains(model.getsId())) {
							vh.cbChoose.setChecked(true);
							model.setChecked(true);
						} else {
							vh.cbChoose.setChecked(false);
							model.setChecked(false);
						}

						// When the selection forbids deleting, members whose sId appears in
						// paramMid get a disabled box and cannot be unchecked.
						if (!ContactApplicationLogic.getInstance().getmAtData().isCanDelete()) {
							if (StrUtil.notEmptyOrNull(paramMid) && paramMid.contains(model.getsId())) {
								vh.cbChoose.setEnabled(false);
							} else {
								vh.cbChoose.setEnabled(true);
							}
						}else {
							vh.cbChoose.setEnabled(true);
						}
					} else {
						vh.cbChoose.setChecked(false);
						ViewUtils.hideView(vh.cbChoose);
					}
				}
			};
		}
		return gvAdapter;
	}

	@SuppressWarnings("deprecation")
	protected void initStartToView() {
		// In picker mode the title's right button is hidden and the picker title replaces the
		// department name.
		if (getSelectData() != null) {
			ViewUtils.hideView(sharedTitleView.getButtonRight());
			sharedTitleView.initTopBanner(getSelectData().getAtTitle());
			// Admin and single-department modes hide the selection bar; every other picker mode
			// shows it.
			if (getSelectData().isAdmin() || getSelectData().isDepRadio())
				hideSelView();
			else {
				showSelView();
			}
			// In department-only selection without member selection, the whole header, including
			// the member grid, is removed and sub-departments get check boxes. Otherwise
			// sub-department check boxes are turned off unless departments may be selected.
			if (getSelectData().isOnlyDep() && !getSelectData().isDepSelMan()) {
				plDepartment.getRefreshableView().removeHeaderView(headView);
				getAdapter().setShowCheck(true);
			} else {
				if (!getSelectData().isCanSelDep())
					getAdapter().setShowCheck(false);
			}
		} else {
			hideSelView();
		}

	}

	protected void initData() {
		if (departmentData == null)
			return;
		// Title choice: the picker title; in browse mode, a details button if the user has add or
		// delete rights on this department's code; otherwise a plain title.
		if (getSelectData() != null)
			sharedTitleView.initTopBanner(getSelectData().getAtTitle());
		else if (JurisdictionUtil.JurModule(JurisdictionEnum.CP_DEPTADD, departmentData.getCode()) || 
				JurisdictionUtil.JurModule(JurisdictionEnum.CP_DEPTDELETE, departmentData.getCode()))
			sharedTitleView.initTopBanner("部门详情",R.drawable.selector_btn_details);
		else 
			sharedTitleView.initTopBanner("部门详情");
		setDepartmentData();
		initStartToView();
	}

	@Override
	public void setDepartmentData() {
		// Pull-to-refresh is off because this data is read from the local database.
		plDepartment.setMode(PullToRefreshBase.Mode.DISABLED);
		// Sub-departments are the active (status 1) children of this department in this company,
		// ordered by orderNum.
		departments = getDbUtil().findAllByWhereN(
				DepartmentData.class,
				"status = 1 and coId = '" + getCoIdParam() + "' AND parentId='" + departmentData.getDepartmentId()
						+ "'", "orderNum");
		
		// An id containing "NODEP" selects contacts with no department (department_id IS NULL);
		// any other id matches department_id exactly.
		String strAppend = departmentData.getDepartmentId().contains("NODEP")?" and department_id IS NULL"
				:" and department_id = '" + departmentData.getDepartmentId() + "' ";
		
		// ContactDataUtil combines this clause with the selection context and the company id.
		String contactWhere = ContactDataUtil.getContactWhere(getSelectData(), getCoIdParam(),strAppend);
		contactsInDep = getDbUtil().findAllByWhereN(EnterpriseContact.class, contactWhere, ContactUtil.getDepContactOrder());

		getGvAdapter().setContacts(contactsInDep);
		setDepartView();
	}

	public void setDepartView() {
		// The send button shows only in browse mode when the department has at least one member.
		if (StrUtil.listNotNull(contactsInDep)) {
			if (getSelectData() == null){
				ViewUtils.showView(btSend);
			}else {
				ViewUtils.hideView(btSend);
			}
		} else {
			ViewUtils.hideView(btSend);
			// With no members, the member section stays visible only to an admin who is browsing.
			if (!ContactDataUtil.judgeCanAdmin(getCoIdParam()) || getSelectData() != null){
				ViewUtils.hideViews(tvDepart,gvMem);
			}
		}
		// The child label is hidden when there are no sub-departments, and the adapter receives
		// items only when there are some.
		if (StrUtil.listIsNull(departments)) {
			ViewUtils.hideView(tvChild);
		} else {
			ViewUtils.showView(tvChild);
			getAdapter().setItems(departments);
		}
	}

	@Override
	public void onClickDo(View v) {
		super.onClickDo(v);
		// Opens ModifySingleActivity with request code 1; its "name" extra comes back to
		// onActivityResult and then to changeSingle.
		if (v.getId() == R.id.tr_department_name) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("title", getString(R.string.department_title));
			map.put("name", tvDepartName.getText().toString());
			map.put("depart", "depart");
			startToActivityForResult(ModifySingleActivity.class, map, 1);
		}else if (v == btSend) {
			DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The meeting is started only on confirm.
					if (which == DialogInterface.BUTTON_POSITIVE) {
						DepartHandler.sendAllMsg(ctx, contactsInDep);
					}
					dialog.dismiss();
				}
			}, "确定要发起会议吗?").show();
		}
	}

	/**
	 * The popup was filled in initView by DepartHandler.initPopDep.
	 */
	protected void titleRightDo(View v) {
		titlePopup.show(v);
	}

	@Override
	protected void getDepSuccess(List<DepartmentData> departmentDatas) {
		if (departments == null) {
			departments = new ArrayList<DepartmentData>();
		} else {
			departments.clear();
		}
		for (DepartmentData departmentData : departmentDatas) {
			if (StrUtil.notEmptyOrNull(departmentData.getParentId())
					&& departmentData.getParentId().equalsIgnoreCase(this.departmentData.getDepartmentId())) {
				departments.add(departmentData);
			}
		}
		// Views are shown when children exist but are not hidden when the list is empty.
		if (departments.size() != 0) {
			ViewUtils.showViews(tvChild,plDepartment);
		}
		getAdapter().setItems(departments);
	}

	protected void changeSingle(final String name) {
		// The label is updated before the request and restored to oldName if the server reports
		// failure.
		final String oldName = tvDepartName.getText().toString();
		tvDepartName.setText(name);
		if(departmentData != null){
			ServiceParams params = new ServiceParams(ContactRequestType.MODIFY_DEPARTMENT.order());
			params.put("departmentId", this.departmentData.getDepartmentId());
			params.put("departmentName", name);
			UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
				@Override
				public void onResult(ResultEx result) {
					if (result.isSuccess()) {
						// On success, posts the same RefreshEvent(26) used after adding or
						// removing members, then updates the local department cache with the new
						// name.
						EventBus.getDefault().post(new RefreshEvent(26));
						ContactUtil.refeshDepCache(departmentData.getDepartmentId(), departmentData.getCoId(), name);
					} else {
						tvDepartName.setText(oldName);
					}
				}
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Code 3 is the member chooser started by chooseOthters. The grid is reloaded from the
			// shared selection, then chooseManReslut derives an id string from paramMid. If that
			// string is non-empty, it is sent to DepartHandler.addDepartMan.
			if (requestCode == 3) {
				contactsInDep = getSelectData().getParamContacts(null, getCoIdParam());
				getGvAdapter().setContacts(contactsInDep);
				String mids = ContactUtil.chooseManReslut(paramMid);
				if (StrUtil.notEmptyOrNull(mids) && departmentData != null) {
					DepartHandler.addDepartMan(ctx, mids, departmentData);
				}
			} else if (requestCode == 1) {
				String newName = data.getStringExtra("name");
				changeSingle(newName);
			}

		} else {
			// A cancelled chooser discards the selection that chooseOthters stored.
			if (requestCode == 3) {
				ContactApplicationLogic.getInstance().setmAtData(null);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** 多选点击 **/
	@SuppressWarnings("deprecation")
	protected void onSelectItemClick(int pos) {
		// Taps past the member list are ignored in picker mode.
		if (pos < contactsInDep.size()) {
			EnterpriseContact model = contactsInDep.get(pos);
			if (model == null)
				return;
			// Admin mode is a single pick: choosing a contact confirms at once through
			// buttonSureClick.
			if (getSelectData().isAdmin()) {
				getSelectData().setAdminContact(model);
				buttonSureClick();
				return;
			}
			// Tapping toggles the member: a checked member is removed by mid, an unchecked one is
			// added.
			if (model.getChecked()) {
				getSelectData().remove(model.getMid(), SelTypeEnum.SEL_CONTACT.getType());
				model.setChecked(false);
			} else {
				// In rule-setting mode, members the routed protocol reports as already having a
				// punch rule are rejected. Otherwise maxMan caps the count: with maxMan 5 and 5
				// selected mids, the sixth tap shows a toast and returns.
				if(ctx.getSelectData().isRuleSetting()){
					ContactModuleProtocal protocal = ARouter.getInstance().navigation(ContactModuleProtocal.class);
					if(protocal!=null && protocal.bPunchRuled(model.getsId())){
						L.toastShort("该员工已被设置规则");
						return;
					}
				}else{
					if(getSelectData().getMaxMan()!=null && getSelectData().getSelMids().size()==getSelectData().getMaxMan()){
						L.toastShort("最多只能选" + getSelectData().getMaxMan() + "个人");
						return;
					}
				}
				getSelectData().add(model.getMid(), SelTypeEnum.SEL_CONTACT.getType(), null);
				model.setChecked(true);
			}
			// Refreshes the selection bar, then redraws the grid so the boxes match.
			ContactUtil.setPartIn(this, getCoIdParam());
			getGvAdapter().notifyDataSetChanged();
		}
	}

	/** 普通点击 **/
	protected void onCommonItenClick(int pos) {
		// Grid positions: 0 to size-1 are members, size is the add cell and size+1 toggles delete
		// mode. For example, with 3 members, position 3 opens the chooser and position 4 switches
		// delete mode.
		if (pos < contactsInDep.size()) {
			EnterpriseContact acontact = contactsInDep.get(pos);
			if (acontact == null)
				return;
			// In delete mode, tapping a member removes them instead of opening details.
			if (getGvAdapter().isShowDelete()) {
				removeDepMan(acontact);
			} else {
				clickToDetail(acontact);
			}
		} else if (pos == contactsInDep.size()) {
			chooseOthters();
		} else if (pos == contactsInDep.size() + 1) {
			getGvAdapter().setShowDelete(!getGvAdapter().isShowDelete());
		}
	}

	// 部门删除人的操作
	protected void removeDepMan(final EnterpriseContact contact) {
		// The requester is tagged with the department id. The result is applied only if the tag
		// still matches and the call succeeded; then the local list, the grid and other listeners
		// are updated.
		DepartHandler.removeDepartMan(contact.getMid(), departmentData,
				new ServiceRequester(ctx, departmentData.getDepartmentId()) {
					@Override
					public void onResult(ResultEx result) {
						if (getId().equals(departmentData.getDepartmentId()) && result.isSuccess()) {
							contactsInDep.remove(contact);
							getGvAdapter().setContacts(contactsInDep);
							DepartHandler.pushChange(ctx, departmentData.getCoId());
							L.toastShort("删除成功");
							EventBus.getDefault().post(new RefreshEvent(26));
						}
					}
				});
	}

	// 详情
	protected void clickToDetail(EnterpriseContact acontact) {
		Intent intent = new Intent(ctx, ContactDetailActivity.class);
		intent.putExtra(ContactDetailActivity.KEY_CONTACT, acontact);
		intent.putExtra(ContactDetailActivity.KEY_CONTACT_NO_TALK, false);
		intent.putExtra(ContactDetailActivity.KEY_PARAM_COID, getCoIdParam());
		intent.putExtra("onlyShow", onlyShow);
		ctx.startActivity(intent);
	}

	private void chooseOthters() {
		// Builds a new selection that starts with the current members and forbids deleting, so
		// setCheck locks them in the chooser. It also shows the no-department group.
		ContactIntentData selData = new ContactIntentData();
		selData.setAtTitle("添加成员");
		selData.setCanDelete(false);
		selData.setEContacts(contactsInDep);
		selData.setbShowNoDep(true);
		// Recorded before the chooser runs, so onActivityResult can compare the result against
		// these ids.
		paramMid = selData.getParamMidStr("", false);
		selData.setSelCoId(getCoIdParam());
		EventBus.getDefault().post(new RefreshEvent(26));
		// Stored as the shared selection before the chooser starts with request code 3.
		ContactApplicationLogic.getInstance().setmAtData(selData);
		ctx.startToActivityForResult(GroupActivityNew.class, "选择部门/部门人员", getCoIdParam(), selData, 3);
	}
}
