/*
 * Lists equipment vendors and returns the tapped vendor to the hosting TowerDeviceListActivity as
 * an activity result. initCustomView sets the title, binds an adapter that shows each vendor's
 * company name, wires the click handler and starts a single request. The paging callbacks are
 * empty, so the list loads once.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.TowerDeviceData;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerDeviceListActivity;

import java.util.List;

public class TowerDeviceFt extends BaseListFragment {

	private TowerDeviceListActivity ctx;
	public FastAdapter<TowerDeviceData> adapter;

	public Boolean canAdd() {
		return null;
	}

	@Override
	public void initCustomView() {
		super.initCustomView();
		// The cast needs the host to be a TowerDeviceListActivity; any other activity throws
		// ClassCastException here.
		ctx = (TowerDeviceListActivity) getActivity();
		ctx.sharedTitleView.initTopBanner("设备厂商");

		adapter = new FastAdapter<TowerDeviceData>(ctx, R.layout.tower_device_firm) {

			@Override
			public void bindingData(BaseAdapterHelper helper,
					TowerDeviceData item, int position) {
				if (item == null) {
					return;
				}
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				// Rows without a company name hide the title view instead of showing an empty
				// line.
				if (StrUtil.notEmptyOrNull(item.getCompanyName())) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(item.getCompanyName());
				} else {
					tvTitle.setVisibility(View.GONE);
				}

			}
		};

		listView.setAdapter(adapter);

		// 点击条目后返回所选厂商
		listView.setOnItemClickListener((parent, view, position, id) -> {
			// List positions include header views, so the header count is subtracted to get the
			// adapter index; taps on headers are ignored.
			int pos = position - listView.getHeaderViewsCount();
			if (pos >= 0) {
				TowerDeviceData data = adapter.getItem(pos);
				if (data != null) {
					Intent intent = new Intent();
					// The caller reads the picked vendor under the key "TowerDeviceData".
					intent.putExtra("TowerDeviceData", data);
					ctx.setResult(Activity.RESULT_OK, intent);
					ctx.finish();
				}
			}
		});
		getData();
	}

	private void getData() {
		// Host type 0 requests the tower-crane vendor list; any other value requests the lift
		// vendor list.
		PjIdBaseParam param = new PjIdBaseParam(ctx.type == 0 ? ConstructionRequestType.FACE_DEVICE_VENDOR_LIST.order()
				: ConstructionRequestType.LIFT_FACE_DEVICE_VENDOR_LIST.order());
		UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				// A failed request leaves the adapter unchanged.
				if (result.isSuccess()) {
					List<TowerDeviceData> dataList = result.getDataArray(TowerDeviceData.class);
					adapter.setItems(dataList);
				}
			}

		});
	}

	@Override
	public void onPullMore() {
		
	}

	@Override
	public void onLoadMore() {
		
	}

}
