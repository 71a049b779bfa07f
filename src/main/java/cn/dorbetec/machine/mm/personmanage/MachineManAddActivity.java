/*
 * Screen that edits who is assigned to one machine-man class: ordinary members in mids and an
 * admin in adminMids, each shown in its own grid. onCreate reads the class and an optional JSON
 * array of existing MachineManData from the intent, sorting entries into the two lists by
 * managerType. A grid's add cell loads project staff and opens MemListActivity for a result.
 * onActivityResult merges the pick (request 101 for members, 102 for the admin) and keeps the
 * admin out of the member list. The commit button posts everything as one MACHINE_MAN_UPDATE
 * request, then closes and broadcasts a refresh over EventBus.
 */
package cn.dorbetec.machine.mm.personmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemListActivity;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MachineManAddActivity extends SharedDetailTitleActivity {
	
	/**
	 * Holds this activity so anonymous listeners and request callbacks can use it as a Context.
	 */
	private MachineManAddActivity ctx;
	private CommonImageView ivType;
	private ScrollerGridView gvMem, gvAdminMem;
	private PartInGridadapter gvAdapter, gvAdminAdapter;
	private TextView groupKind, commite;
	private LinearLayout llGroup;

	/**
	 * Members for gvMem and the admin for gvAdminMem. onCreate may add several admins, but
	 * postData sends only index 0 and a 102 result clears the list down to one.
	 */
	private List<SelData> mids = new ArrayList<SelData>();
	private List<SelData> adminMids = new ArrayList<SelData>();
	private MachineManClassData machineManClassData;
	/**
	 * MachineManData entries go straight into the SelData lists, so each parsed entry is used as a
	 * SelData.
	 */
	private List<MachineManData> machineManDatas = new ArrayList<MachineManData>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mm_machineman_add);
		ctx = this;

		// Views must be bound before the extras are read, because the code below fills the
		// adapters and sets groupKind's text.
		initView();
		if (getIntent().getExtras() != null) {
			machineManClassData = (MachineManClassData) getIntent().getExtras().getSerializable(
					"machineManClassData");
			String dataJson = getIntent().getExtras().getString("machineManData");
			// Only a non-empty string is parsed; otherwise both grids start empty.
			if (StrUtil.notEmptyOrNull(dataJson)) {
				machineManDatas = JSON.parseArray(dataJson,
						MachineManData.class);
				if (StrUtil.listNotNull(machineManDatas)) {
					for (MachineManData machineManData : machineManDatas) {
						// Entries with a null managerType, or one matching neither YES nor NO, go
						// into neither list.
						if (machineManData != null && machineManData.getManagerType() != null) {
							if (machineManData.getManagerType().intValue() == MachineManData.enumManageType.YES
									.value()) {
								adminMids.add(machineManData);
							} else if (machineManData.getManagerType().intValue() == MachineManData.enumManageType.NO
									.value()) {
								mids.add(machineManData);
							}
						}
						
					}

					// The adapters receive the lists only when parsing produced at least one
					// entry.
					getGvAdapter().setContacts(mids);
					getGvAdminAdapter().setContacts(adminMids);
				}
			}

		}
		sharedTitleView.initTopBanner("添加");
		if (StrUtil.notEmptyOrNull(machineManClassData.getName()))
			groupKind.setText(machineManClassData.getName());
		ivType.setVisibility(View.GONE);
	}

	public void initView() {
		llGroup = (LinearLayout) findViewById(R.id.ll_group);
		groupKind = (TextView) findViewById(R.id.group_kind);
		ivType = (CommonImageView) findViewById(R.id.group_item_iv);
		gvMem = (ScrollerGridView) findViewById(R.id.sc_member);
		gvAdminMem = (ScrollerGridView) findViewById(R.id.sc_member_admin);
		commite = (TextView) findViewById(R.id.tv_commite);
		
		commite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				postData();
			}
		});

		initgvMem();
		initgvAdminMem();
	}
	
	/**
	 * Builds the MACHINE_MAN_UPDATE request from the class ids, the current worker project, the
	 * member ids and the admin id.
	 */
	private void postData() {
		ServiceParams params = new ServiceParams(
				ConstructionRequestType.MACHINE_MAN_UPDATE.order());

		if (machineManClassData.getTypeId() != null) {
			params.put("typeId", String.valueOf(machineManClassData.getTypeId()));
		}
		if (machineManClassData.getType() != null) {
			params.put("type", String.valueOf(machineManClassData.getType()));
		}

		if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}

		// Ids that are null or empty are skipped. A comma is written only before an id when
		// something is already in the buffer, so ids "a", "", "c" give "a,c". The single-member
		// branch gives the same result as the general one.
		if (StrUtil.listNotNull(this.mids)) {
			StringBuffer mIds = new StringBuffer();
			for (int i = 0; i < this.mids.size(); i++) {
				SelData sels = this.mids.get(i);
				if (sels != null && StrUtil.notEmptyOrNull(sels.getsId())) {
					if (this.mids.size() == 1) {
						mIds.append(sels.getsId());
					} else {
						if (mIds.length() > 0) {
							mIds.append(",");
						}
						mIds.append(sels.getsId());
					}
				}
			}
			params.put("mIds", mIds.toString());
			// When any member is present this replaces the "type" value put from the class above
			// with "1". With no members, neither mIds nor this override is sent.
			params.put("type", "1");
		}

		// Only the first admin's id is sent, as memberId.
		if (StrUtil.listNotNull(this.adminMids)) {
			SelData sels = this.adminMids.get(0);
			if (sels != null && StrUtil.notEmptyOrNull(sels.getsId())) {
				params.put("memberId", sels.getsId());
			}

		}

		params.setHasCoId(false);
		params.setmCoId(SytevioApplication.getgMCoId());
		UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				// On success the screen closes and MM_MACHINE_MAN_REF is posted. The detail
				// screen's onMessageEvent reloads its list on that event. A failed result leaves
				// the screen open with nothing else done.
				if (result.isSuccess()) {
					finish();
					L.toastShort("编辑成功~");
					EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_MACHINE_MAN_REF));
				}
			}
		});
	}

	/**
	 * Loads the worker project's managers (type "1") and opens MemListActivity with them for a
	 * result under requestCode: 101 from the member grid, 102 from the admin grid. If the request
	 * fails or manList is empty, no picker opens.
	 */
	public void getDetailsWorkProject(final int requestCode) {
		ServiceParams params = new ServiceParams(
				ContactRequestType.INSPECT_DETAILS_PJMANAGER.order());
		if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}
		params.put("type", "1");
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					WorkerProject inspectDetails = result
							.getDataObject(WorkerProject.class);
					if (inspectDetails != null
							&& StrUtil
									.listNotNull(inspectDetails.getManList())) {
						List<WorkerProjectMember> items = new ArrayList<WorkerProjectMember>();
						for (WorkerProjectMember m : inspectDetails.getManList()) {
							items.add(m);
						}
						Intent intent = new Intent(ctx, MemListActivity.class);
						// The list's toString() output is what MemListActivity receives under
						// KEY_MIDS.
						intent.putExtra(MemListActivity.KEY_MIDS, items.toString());
						startActivityForResult(intent, requestCode);
					}
				}
			}
		});
	}

	/**
	 * Grid positions: index below mids.size() is a member, index equal to the size is the add
	 * cell, and the next one toggles delete mode. With 3 members, 0–2 are people, 3 adds and 4
	 * toggles.
	 */
	private void initgvMem() {
		gvMem.setAdapter(getGvAdapter());
		gvMem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position < mids.size()) {
					SelData sel = mids.get(position);
					// In delete mode a tap removes the member locally; nothing reaches the server
					// until commit.
					if (getGvAdapter().isShowDelete()) {
						mids.remove(sel);
						getGvAdapter().setContacts(mids);
					} else {
						ContactViewUtil.selClick(ctx, sel);
					}
				} else if (position == mids.size()) {
					getDetailsWorkProject(101);
				} else if (position == mids.size() + 1) {
					getGvAdapter().setShowDelete(!getGvAdapter().isShowDelete());
				}

			}
		});
	}

	/**
	 * Created lazily, so the adapter exists whether onCreate or initView asks first. The override
	 * unchecks and hides each cell's checkbox, making the grid display-only.
	 */
	private PartInGridadapter getGvAdapter() {
		if (gvAdapter == null) {
			gvAdapter = new PartInGridadapter(this, null) {
				@Override
				public void setCheck(MemViewHolder hold, SelData item) {
					hold.cbChoose.setChecked(false);
					ViewUtils.hideView(hold.cbChoose);
				}
			};
			gvAdapter.setbShowAdminLabel(false);
		}
		return gvAdapter;
	}

	/**
	 * Same position scheme as the member grid, but picks use request code 102.
	 */
	private void initgvAdminMem() {
		gvAdminMem.setAdapter(getGvAdminAdapter());
		gvAdminMem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position < adminMids.size()) {
					SelData sel = adminMids.get(position);
					if (getGvAdminAdapter().isShowDelete()) {
						adminMids.remove(sel);
						getGvAdminAdapter().setContacts(adminMids);
					} else {
						ContactViewUtil.selClick(ctx, sel);
					}
				} else if (position == adminMids.size()) {
					getDetailsWorkProject(102);
				} else if (position == adminMids.size() + 1) {
					getGvAdminAdapter().setShowDelete(!getGvAdminAdapter().isShowDelete());
				}

			}
		});

	}

	private PartInGridadapter getGvAdminAdapter() {
		if (gvAdminAdapter == null) {
			gvAdminAdapter = new PartInGridadapter(this, null) {
				@Override
				public void setCheck(MemViewHolder hold, SelData item) {
					hold.cbChoose.setChecked(false);
					ViewUtils.hideView(hold.cbChoose);
				}
			};
			gvAdminAdapter.setbShowAdminLabel(false);
		}
		return gvAdminAdapter;
	}

	/**
	 * resultCode is not checked; any returned Intent whose extras hold a "SelData" is used.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (data != null) {
			if (requestCode == 101) {
				if (data.getExtras() != null) {
					SelData sel = (SelData) data.getExtras().getSerializable("SelData");
					if (sel != null) {
						// Picking the current admin as a member is ignored, so nobody appears in
						// both lists.
						if (StrUtil.listNotNull(adminMids)) {
							SelData admin = adminMids.get(0);
							if (StrUtil.notEmptyOrNull(admin.getsId())
									&& StrUtil.notEmptyOrNull(sel.getsId())) {
								if (admin.getsId().equals(sel.getsId())) {
									return;
								}
							}
						}
						// Duplicates are matched by sId. A pick with an empty sId never matches,
						// so it is always added.
						if (StrUtil.listNotNull(mids)) {
							boolean add = true;
							SelData tmp = null;
							for (int i = 0; i < mids.size(); i++) {
								tmp = mids.get(i);
								if (StrUtil.notEmptyOrNull(tmp.getsId())
										&& StrUtil.notEmptyOrNull(sel.getsId())) {
									if (tmp.getsId().equals(sel.getsId())) {
										add = false;
										break;
									}
								}
							}
							if (add) {
								mids.add(sel);
							}

						} else {
							mids.add(sel);
						}
						getGvAdapter().setContacts(mids);
					}

				}
			}
			// The admin pick replaces any previous admin, and the same person is then removed from
			// the members. With members [a, b] and b picked as admin, adminMids becomes [b] and
			// mids becomes [a].
			if (requestCode == 102) {
				if (data.getExtras() != null) {
					SelData sel = (SelData) data.getExtras().getSerializable("SelData");
					if (sel != null) {
						adminMids.clear();
						adminMids.add(sel);
						getGvAdminAdapter().setContacts(adminMids);

						if (StrUtil.listNotNull(mids)) {
							boolean add = false;
							SelData tmp = null;
							for (int i = 0; i < mids.size(); i++) {
								tmp = mids.get(i);
								if (StrUtil.notEmptyOrNull(tmp.getsId())
										&& StrUtil.notEmptyOrNull(sel.getsId())) {
									if (tmp.getsId().equals(sel.getsId())) {
										add = true;
										break;
									}
								}
							}
							if (add) {
								mids.remove(tmp);
							}
							getGvAdapter().setContacts(mids);
						}

					}
				}
			}
		}
	}

}
