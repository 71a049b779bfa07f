/*
 * Shows the members of one machine-man class in a grid and lets the user open, add, edit or delete
 * them. The class comes from the intent. onResume and every MM_MACHINE_MAN_REF event reload the
 * list through MACHINE_MAN_LIST, replace items and push them to the adapter. A grid tap is routed
 * by position to open or edit a member, to an add screen, or to the delete-mode toggle. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package cn.dorbetec.machine.mm.personmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.MachineManData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineManDeatailActivity extends SharedDetailTitleActivity {
	
	private MachineManDeatailActivity ctx;
	
	private ScrollerGridView gvMem;
	
	private PartInGridadapter gvAdapter;
	
	private MachineManClassData machineManClassData;
	
	/**
	 * Grid positions index into this list; it is replaced by a new list on every successful load.
	 */
	private List<MachineManData> items = new ArrayList<MachineManData>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mm_machineman_detail);
		if (getIntent().getExtras() != null) {
			machineManClassData = (MachineManClassData) getIntent().getExtras().getSerializable(
					"machineManClassData");
			// With extras present but no class, onCreate returns before any view setup or EventBus
			// registration.
			if(machineManClassData == null) {
				return;
			}
		}
		ctx = this;
		initOpTitle();
		initgvMem();
		// Registration is what lets onMessageEvent receive refresh events posted by this and the
		// add screens.
		EventBus.getDefault().register(this);
	}
	
	/**
	 * The title always shows the class name when it has one. It gains the edit icon only for an MM
	 * admin whose class type equals MachineManData.enumType.YES; that right button is what onClick
	 * checks.
	 */
	private void initOpTitle() {
		if(StrUtil.notEmptyOrNull(machineManClassData.getName()))
			sharedTitleView.initTopBanner(machineManClassData.getName());
		if (ConstructionConfig.isMMAdmin && machineManClassData.getType() != null && machineManClassData.getType().intValue() == MachineManData.enumType.YES.value()
				&& StrUtil.notEmptyOrNull(machineManClassData.getName())) {
			sharedTitleView.initTopBanner(machineManClassData.getName(), R.drawable.topbar_bianji);
		}
	}
	
	private void initgvMem() {
		gvMem = (ScrollerGridView) findViewById(R.id.sc_depart);
		gvMem.setAdapter(getGvAdapter());
		gvMem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onCommonItenClick(position);
			}
		});
	}

	/**
	 * Same position scheme as the add screen: members first, then the add cell, then the delete
	 * toggle. In delete mode a member tap deletes on the server. Otherwise type YES opens the
	 * contact view and type NO opens MachineWorkerManAddActivity to edit that member; any other
	 * type does nothing.
	 */
	protected void onCommonItenClick(int i) {
		if (i < items.size()) {
			MachineManData machineManData = items.get(i);
			
			if (machineManData == null) {
				return;
			}

			if (getGvAdapter().isShowDelete()) {
				deletePost(machineManData);
				return;
			}
			
			if (machineManData.getType() != null) {
				if (machineManData.getType().intValue() == MachineManData.enumType.YES.value()) {
					ContactViewUtil.selClick(ctx, machineManData);
				} else if (machineManData.getType().intValue() == MachineManData.enumType.NO.value()) { 
					Intent intent = new Intent(ctx, MachineWorkerManAddActivity.class);
					intent.putExtra("machineManClassData", machineManClassData);
					intent.putExtra("machineManData", machineManData);
					ctx.startActivity(intent);
				}
			}
			
		} else if (i == items.size()) {
			// The add cell opens MachineManAddActivity for an IS_ADMIN class and
			// MachineWorkerManAddActivity for an IS_NOT_ADMIN class.
			if (machineManClassData.getType() != null) {
				if (machineManClassData.getType().intValue() == MachineManClassData.enumType.IS_ADMIN.value()) {
					Intent intent = new Intent(ctx, MachineManAddActivity.class);
					intent.putExtra("machineManClassData", machineManClassData);
					ctx.startActivity(intent);
				} else if (machineManClassData.getType().intValue() == MachineManClassData.enumType.IS_NOT_ADMIN.value()){
					Intent intent = new Intent(ctx, MachineWorkerManAddActivity.class);
					intent.putExtra("machineManClassData", machineManClassData);
					ctx.startActivity(intent);
				}
			}
			
		} else if (i == items.size() + 1) {
			getGvAdapter().setShowDelete(!getGvAdapter().isShowDelete());
		}
	}

	/**
	 * Lazily built and read after machineManClassData is set. The add and delete cells are turned
	 * off for IS_ADMIN classes and for users who are not MM admins.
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
			if ((machineManClassData.getType() != null && machineManClassData.getType().intValue() == MachineManClassData.enumType.IS_ADMIN.value())
				|| !ConstructionConfig.isMMAdmin) {
				gvAdapter.setbCanAdd(false);
				gvAdapter.setbBtDel(false);
				
			}
			gvAdapter.setbShowAdminLabel(false);
		}
		return gvAdapter;
	}

	public void refresh() {
		getGvAdapter().setContacts(items);

	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		sharedTitleView.getIvSer();
		// The add screen parses the machineManData string as a JSON array of MachineManData to
		// rebuild its member and admin lists.
		if(v == sharedTitleView.getButtonRight()) {
			Intent intent = new Intent(ctx, MachineManAddActivity.class);
			intent.putExtra("machineManClassData", machineManClassData);
			intent.putExtra("machineManData", items.toString());
			ctx.startActivity(intent);
		}
	}
	
	/**
	 * The id is sent only when the member has a non-empty manId. On success the list reloads here
	 * and the refresh event is posted. Because this activity is also subscribed, the event
	 * triggers a second reload.
	 */
	public void deletePost(MachineManData machineManData) {
		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_DELETE.order());
		if(machineManData != null && StrUtil.notEmptyOrNull(machineManData.getManId()))
			params.put("id", machineManData.getManId());
		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					L.toastShort("删除成功");
					getManDetails();
					EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_MACHINE_MAN_REF));
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		getManDetails();
	}
	
	/**
	 * pjId is sent on every call, while typeId and type are sent only when set. A failed result
	 * leaves items and the grid unchanged.
	 */
	public void getManDetails() {
		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_LIST.order());
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		if (machineManClassData.getTypeId() != null) {
			params.put("typeId", String.valueOf(machineManClassData.getTypeId()));
		}
		if (machineManClassData.getType() != null) {
			params.put("type", String.valueOf(machineManClassData.getType()));
		}
		
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// A missing or empty data array still replaces items, leaving the grid with no
					// members.
					items = new ArrayList<MachineManData>();
					List<MachineManData> dataArray = result.getDataArray(MachineManData.class);
					if (StrUtil.listNotNull(dataArray)) {
						items.addAll(dataArray);
					}
					refresh();
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Runs on the main thread, so reloading and updating the adapter from here touches views on
	 * the right thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		if (event.type == ConstructionRefreshEnum.MM_MACHINE_MAN_REF) {
			getManDetails();
		}
	}
	
}
