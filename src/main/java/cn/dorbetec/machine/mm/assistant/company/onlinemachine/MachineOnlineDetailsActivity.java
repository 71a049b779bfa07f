/*
 * Shows the machines of one group described by a MachineDetailsInfo passed as a serializable
 * extra. The screen has the group title, optional text and a four-column grid. onCreate reads the
 * extra, sets up the grid adapter and calls getData. getData requests USING_EQUIP_NUM and puts the
 * returned MachineData list into the adapter. Tapping a cell opens MachineAddActivity to edit that
 * machine.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.data.MachineDetailsInfo;
import cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.List;

public class MachineOnlineDetailsActivity extends SharedDetailTitleActivity {


	private ScrollerGridView mGridView;
	public List<MachineData> machineDatas = new ArrayList<MachineData>();//设备列表

	private MachineDetailsInfo info;
	public FastAdapter<MachineData> adapterMachine;
	private SharedDetailTitleActivity ctx;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.using_equip_tital_info_activity);
		ctx = this;
		if (getIntent().getExtras() != null)
		{
			Bundle extras = getIntent().getExtras();
			info = (MachineDetailsInfo) extras.getSerializable("MachineDetailsInfo");
		}
		// Without the extra the screen stays empty. This return also keeps getData from running,
		// because getData reads info unguarded.
		if (info == null) 
			return;
		if (StrUtil.notEmptyOrNull(info.getTitle())) {
			sharedTitleView.initTopBanner(info.getTitle());
		}
		TextView mTextView = (TextView) findViewById(R.id.mTextView);
		if (StrUtil.notEmptyOrNull(info.getContent()))
		{
			mTextView.setVisibility(View.VISIBLE);
			mTextView.setText(info.getContent());
		}else{
			mTextView.setVisibility(View.GONE);
		}
		mGridView = (ScrollerGridView) findViewById(R.id.mGridView);
		mGridView.setNumColumns(4);
		adapterMachine = new FastAdapter<MachineData>(ctx, R.layout.mm_itemmachine) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final MachineData item, int dataIndex) {
				TextView button = helper.getView(R.id.tvTitle);
				LinearLayout llMachine = helper.getView(R.id.llMachine);

				if (StrUtil.notEmptyOrNull(item.getNumber())) {
					button.setVisibility(View.VISIBLE);
					// The number is shown with a trailing "#", so "12" appears as "12#"; an empty
					// number hides the label.
					button.setText(item.getNumber() + "#");
				} else {
					button.setVisibility(View.GONE);
				}

				button.setTextColor(ctx.getResources().getColor(R.color.main_color));
				button.setBackgroundResource(R.drawable.ico_circle_gray);
				llMachine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ctx, MachineAddActivity.class);
						intent.putExtra("machineId",item.getMachineId());
						// Together with machineId, isEdit true opens the add screen as an editor
						// for that machine instead of a blank form.
						intent.putExtra("isEdit",true);
						startActivity(intent);
					}
				});
            }
		};
		mGridView.setAdapter(adapterMachine);
		getData();
	}
	
	private void getData() {
		ServiceParams params = new ServiceParams(ConstructionRequestType.USING_EQUIP_NUM.order());
		// Each filter is sent only when non-empty, so the request carries only the pjId, type and
		// isSelf values the caller supplied.
		if(StrUtil.notEmptyOrNull(info.getPjId()))
			params.put("pjId", info.getPjId());

		if(StrUtil.notEmptyOrNull(info.getType()))
			params.put("type", info.getType());

		if(StrUtil.notEmptyOrNull(info.getIsSelf()))//租赁和自有
			params.put("isSelf", info.getIsSelf());

		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {

				// The parsed array replaces the previous list, and setItems hands it to the grid
				// adapter.
				machineDatas = result.getDataArray(MachineData.class);
				adapterMachine.setItems(machineDatas);
			}
		});
	}

}
