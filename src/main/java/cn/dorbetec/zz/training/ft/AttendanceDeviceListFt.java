/*
 * Lists the attendance devices of the current training note, whose id comes from the hosting
 * TrainingSignWayActivity, and lets the user flip a device's link to that note by tapping it.
 * initCustomView binds the rows, sets the adapter and calls onRefresh, and getParam supplies the
 * list request. opDevice sends an add or a delete request and reloads the list after a success, so
 * the checkboxes show the server's state.
 */
package cn.dorbetec.zz.training.ft;

import android.widget.CheckBox;

import cn.dorbetec.zz.training.TrainingSignWayActivity;
import cn.dorbetec.zz.training.data.AttendanceDeviceData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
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

public class AttendanceDeviceListFt extends RvFt<AttendanceDeviceData> {
	public RvAdapter<AttendanceDeviceData> adapter;
	private TrainingSignWayActivity ctx;

	@Override
	public void initCustomView() {
		// The cast requires a TrainingSignWayActivity host, and ctx must be assigned before
		// onRefresh because getParam reads ctx.trainingNote.
		ctx = (TrainingSignWayActivity) getActivity();
		adapter = new RvAdapter<AttendanceDeviceData>(R.layout.st_device_list_item) {

			@Override
			public void bindingData(RvBaseViewHolder holder, AttendanceDeviceData item, int position) {
				if (item == null) {
					return;
				}
				holder.setTextIfNullSetGone(R.id.name, getString(R.string.training_device_name) + item.getName());
				holder.setTextIfNullSetGone(R.id.deviceManufacturerKey, getString(R.string.training_device_brand) + item.getDevice_manufacturer_key());
				CheckBox cor = (CheckBox) holder.getView(R.id.cbDeviceChoose);
				// A checked value of 2 shows an empty box; any other value, including 0 or 1,
				// shows a ticked box.
				if (item.getChecked() == 2) {
					cor.setChecked(false);
				} else {
					cor.setChecked(true);
				}
			}
		};
		setAdapter(adapter);
		onRefresh();
		setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
			@Override
			public void onItemClick(Object item) {
				AttendanceDeviceData data = (AttendanceDeviceData) item;
				opDevice(data);
			}
		});
	}

	public void opDevice(final AttendanceDeviceData data) {
		PjIdBaseParam param;
		// Follows the checkbox rule: an unchecked device (2) is added and any other value is
		// deleted, so each tap flips the shown state.
		if (data.getChecked() == 2) {
			param = new PjIdBaseParam(ConstructionRequestType.ADD_ATTENDANCE_DEVICE.order());
		} else {
			param = new PjIdBaseParam(ConstructionRequestType.DEL_ATTENDANCE_DEVICE.order());
		}
		// deviceId and noteId are put only when non-empty; otherwise the request is still sent
		// without them.
		if (StrUtil.notEmptyOrNull(data.getDeviceId())) {
			param.put("deviceId", data.getDeviceId());
		}
		if (ctx.trainingNote != null && StrUtil.notEmptyOrNull(ctx.trainingNote.getNoteId())) {
			param.put("noteId", ctx.trainingNote.getNoteId());
		}
		UserService.getDataFromServer(param, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				// A failed result shows no toast and skips the refresh, so the list keeps its
				// current state.
				if (result.isSuccess()) {
					L.toastShort(getString(R.string.training_operation_success));
					onRefresh();
				}
			}
		});
	}

	@Override
	public Class<AttendanceDeviceData> getTClass() {
		return AttendanceDeviceData.class;
	}

	@Override
	public ServiceParams getParam() {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.TRAIN_DEVICE_LIST.order());
		// Unlike opDevice, this dereferences ctx.trainingNote with no null check, so a note must
		// be set before the list loads.
		param.put("noteId", ctx.trainingNote.getNoteId());
		return param;
	}
}
