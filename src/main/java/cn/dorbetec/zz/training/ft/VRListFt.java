/*
 * Shows a list of VR training devices and lets the user add and delete them through server
 * requests. The base list fragment loads rows using the request from getParam and parses them as
 * VRData. initCustomView wires the host activity's shared title bar: its right button opens a
 * device-number input that feeds addVr, and a long press on a row opens a confirmation that feeds
 * deleteVr. Both changes call onRefresh on success, so the list is reloaded from the server rather
 * than edited in place.
 */
package cn.dorbetec.zz.training.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.zz.training.VRListActivity;
import cn.dorbetec.zz.training.data.VRData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class VRListFt extends RvFt<VRData> {
	public RvAdapter<VRData> adapter;
	private VRListActivity ctx;
	TextView tvVrNumber;

	/**
	 * This must run inside a VRListActivity, because the cast gives access to its sharedTitleView.
	 * The adapter is attached before onRefresh so that loaded rows have somewhere to bind.
	 */
	@Override
	public void initCustomView() {
		ctx = (VRListActivity) getActivity();
		ctx.sharedTitleView.initTopBanner(getString(R.string.training_vr_device), R.drawable.title_btn_add);
		ctx.sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
		initTitle();
		adapter = new RvAdapter<VRData>(R.layout.st_vr_list_item) {
			@Override
			public void bindingData(RvBaseViewHolder holder, VRData data, int position) {
				if (data == null) return;
				// The label is a prefix string concatenated with the serial, so it is never null
				// and the gone branch of setTextIfNullSetGone never hides it. A null serial shows
				// as the prefix followed by "null".
				holder.setTextIfNullSetGone(R.id.tvVrNumber, getString(R.string.training_device_number) + data.getDeviceSn());
				tvVrNumber = (TextView) holder.getView(R.id.tvVrNumber);
			}
		};
		setAdapter(adapter);
		onRefresh();
		setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
			@Override
			public boolean onItemLongClick(Object data) {
				// Returning true consumes the long press after the confirmation dialog is shown.
				deleteConfirm((VRData)data);
				return true;
			}
		});
	}

	private void deleteConfirm(final VRData item) {
		Dialog dialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the positive button triggers the delete. Every button dismisses the dialog.
				if (which == Dialog.BUTTON_POSITIVE) {
					deleteVr(item);
				}
				dialog.dismiss();
			}
		}, getString(R.string.training_confirm_delete));
		dialog.show();
	}

	public void deleteVr(VRData data) {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.DEL_TRAINING_VR.order());
		// A blank serial is left out of the parameters, but the request is still sent.
		if (StrUtil.notEmptyOrNull(data.getDeviceSn())) {
			param.put("deviceSn", data.getDeviceSn());
		}
		UserService.getDataFromServer(param, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// Only success is handled here: it shows a toast and reloads the list. On a failed
				// result this code neither refreshes nor reports anything.
				if (result.isSuccess()) {
					L.toastShort(getString(R.string.training_delete_success));
					onRefresh();
				}
			}
		});
	}
	public void addVr(String deviceSn) {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.ADD_TRAINING_VR.order());
		if (StrUtil.notEmptyOrNull(deviceSn)) {
			param.put("deviceSn", deviceSn);
		}
		UserService.getDataFromServer(param, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					onRefresh();
					L.toastShort(getString(R.string.training_add_success));
				}
			}
		});
	}

	@Override
	public ServiceParams getParam() {
		return new PjIdBaseParam(ConstructionRequestType.TRAINING_VR_LIST.order());
	}

	@Override
	public Class<VRData> getTClass() {
		return VRData.class;
	}
	private void initTitle() {
		ctx.sharedTitleView.getButtonRight().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final TextView textView = new TextView(ctx);
				DialogUtil.inputCommonDialog(ctx, getString(R.string.training_device_number_title), textView, new DoWhat() {
					@Override
					public void doWhat() {
						// The input is trimmed, so whitespace-only text counts as empty and shows
						// a prompt instead of sending an add request.
						String deviceNumber = textView.getText().toString().trim();
						if (StrUtil.isEmptyOrNull(deviceNumber)) {
							L.toastShort(getString(R.string.training_input_device_number));
							return;
						}
						addVr(deviceNumber);
					}
				});
			}
		});
	}
}
