/*
 * Two-tab screen for checking the machine account. The first tab shows one machine picked by the
 * server's random check, and the second shows MMCompanyAccountFt. getData fetches a random machine
 * into machineRandomData and initRandomView renders it; tvChange fetches another. tvSure opens the
 * QR scan screen with a CheckAccountData copied from the current machine. initTab switches which
 * of svBase and the fragment container is visible.
 */
package cn.dorbetec.machine.mm.checkaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.checkaccount.data.MachineRandomData;
import cn.dorbetec.machine.mm.checkaccount.ft.MMCompanyAccountFt;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.view.BottomTabView;

public class MMCompanyAccountActivity extends SharedDetailTitleActivity {

	private MMCompanyAccountActivity ctx;
	private MMCompanyAccountFt accountFt;
	private TextView tvChange, tvSure;
	private TextView machineName, pjName;
	/**
	 * Null until the first successful random-check response; every later success replaces it.
	 */
	private MachineRandomData machineRandomData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mm_checkaccount);
		ctx = this;
		sharedTitleView.initTopBanner("查台账");

		accountFt = new MMCompanyAccountFt();
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, accountFt).commit();
		// Tab 0 and tab 1 are routed to initTab, which toggles the two content areas.
		BottomTabView btv = new BottomTabView(ctx, new String[] { "随机抽查",
				"重点关注" }, false, new BottomTabView.OnClickTab() {
			@Override
			public void clickTab(int index) {
				initTab(index);
			}
		});
		LinearLayout llHead = (LinearLayout) findViewById(R.id.llHead);
		llHead.addView(btv);

		tvChange = (TextView) findViewById(R.id.tvChange);
		tvSure = (TextView) findViewById(R.id.tvSure);
		machineName = (TextView) findViewById(R.id.machineName);
		pjName = (TextView) findViewById(R.id.pjName);

		tvChange.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getData();
			}
		});

		tvSure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(ctx, MachineAccountQrSacnActivity.class);
				// If no machine has loaded yet, the scan screen still opens, but without the
				// checkAccountData extra.
				if (machineRandomData != null) {
					CheckAccountData checkAccountData = new CheckAccountData();
					checkAccountData.setMachineId(machineRandomData
							.getMachineId());
					checkAccountData.setType(machineRandomData.getType());
					checkAccountData.setNumber(machineRandomData.getNumber());
					checkAccountData.setProjectName(machineRandomData
							.getProjectName());
					checkAccountData.setChekList(true);
					it.putExtra("checkAccountData", checkAccountData);
				}
				ctx.startActivity(it);
			}
		});

		getData();

	}

	private void initRandomView() {
		// With no machine, pjName shows the "暂无设备" placeholder and machineName keeps whatever it
		// showed before.
		if (machineRandomData == null) {
			pjName.setVisibility(View.VISIBLE);
			pjName.setText("暂无设备");
		} else {
			if (StrUtil.notEmptyOrNull(machineRandomData.getProjectName())) {
				pjName.setVisibility(View.VISIBLE);
				pjName.setText(machineRandomData.getProjectName());
			} else {
				// INVISIBLE keeps the project name's space in the layout, unlike GONE used for the
				// machine name.
				pjName.setVisibility(View.INVISIBLE);
			}
			String mcName = "";
			// The boxed type is null-checked before intValue() to avoid a NullPointerException;
			// with no type, mcName stays empty and the machine name is hidden.
			if (machineRandomData.getType() != null) {
				mcName = MachineClassData.typeEnum.valueOf(machineRandomData.getType().intValue())
						.strName();
			}

			if (StrUtil.notEmptyOrNull(mcName)) {
				machineName.setVisibility(View.VISIBLE);
				if (StrUtil.notEmptyOrNull(machineRandomData.getNumber())) {
					// For example, type name "T" with number "3" shows "T 3#"; an empty number
					// shows just "T".
					machineName.setText(mcName + " "
							+ machineRandomData.getNumber() + "#");
				} else {
					machineName.setText(mcName);
				}

			} else {
				machineName.setVisibility(View.GONE);
			}

		}

	}

	public void getData() {
		ServiceParams p = new ServiceParams(ConstructionRequestType.CHECK_ACCOUNT_RANDOM.order());
		UserService.getDataFromServer(p, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				// On failure, the previous machine and its view are left unchanged.
				if (result.isSuccess()) {
					machineRandomData = result
							.getDataObject(MachineRandomData.class);
					initRandomView();
				}
			}
		});

	}

	private void initTab(int index) {
		if (index == 0) {
			ViewUtils.hideViews(ctx, R.id.container);
			ViewUtils.showViews(ctx, R.id.svBase);
			// The right title button appears only on the first tab, and only when
			// ConstructionConfig.isMMAdmin is set.
			if (ConstructionConfig.isMMAdmin) {
				sharedTitleView.getButtonStringRight().setVisibility(
						View.VISIBLE);
			} else {
				sharedTitleView.getButtonStringRight().setVisibility(
						View.GONE);
			}
		} else if (index == 1) {
			ViewUtils.showViews(ctx, R.id.container);
			ViewUtils.hideViews(ctx, R.id.svBase);
			sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
		}
	}

}
