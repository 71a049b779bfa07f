/*
 * Shows the attendance devices of the hosting activity's training note as a checkbox list, and
 * lets the user add or remove a device from the note by tapping its row. The device list request
 * is built by getParams from the note id on the hosting TrainingSignWayActivity. A tap sends an
 * add or delete request chosen by the row's current checked value. After a successful change the
 * list reloads, so the checkbox shows what the server now reports.
 */
package com.sytevio.wq.modules.work.safetytraining.ft;

import android.widget.CheckBox;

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
import com.sytevio.wq.modules.work.safetytraining.TrainingSignWayActivity;
import com.sytevio.wq.modules.work.safetytraining.data.AttendanceDeviceData;

public class AttendanceDeviceListFt extends RvFt<AttendanceDeviceData> {

    public RvAdapter<AttendanceDeviceData> adapter;
    /**
     * Hosting activity; its trainingNote supplies the noteId for both the list request and every
     * add or delete request.
     */
    private TrainingSignWayActivity ctx;

    @Override
    public void initCustomView() {
        // The cast fails unless the fragment is attached to a TrainingSignWayActivity.
        ctx = (TrainingSignWayActivity) getActivity();

        adapter = new RvAdapter<AttendanceDeviceData>(R.layout.st_device_list_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, AttendanceDeviceData item, int position) {
                if (item == null)
                    return;

                holder.setTextIfNullSetGone(R.id.name, "名称：" + item.getName());
                holder.setTextIfNullSetGone(R.id.deviceManufacturerKey, "品牌：" + item.getDevice_manufacturer_key());

                CheckBox cb = (CheckBox) holder.getView(R.id.cbDeviceChoose);
                // A checked value of 2 draws the box unchecked; any other value, including 1 or 0,
                // draws it checked.
                if(item.getChecked() == 2){
                    cb.setChecked(false);
                }else{
                    cb.setChecked(true);
                }
            }
        };
        setAdapter(adapter);

        // Runs after setAdapter so the first loaded page has an adapter to fill.
        onRefresh();

        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                opDevice((AttendanceDeviceData)item);
            }
        });
    }

    /**
     * A row with checked 2 sends ADD_ATTENDANCE_DEVICE and any other value sends
     * DEL_ATTENDANCE_DEVICE, so each tap asks the server for the opposite state.
     */
    public void opDevice(AttendanceDeviceData item){
        PjIdBaseParam param = null;
        if(item.getChecked() == 2){
            param = new PjIdBaseParam(ConstructionRequestType.ADD_ATTENDANCE_DEVICE.order());
        }else{
            param = new PjIdBaseParam(ConstructionRequestType.DEL_ATTENDANCE_DEVICE.order());
        }
        // deviceId and noteId are only sent when present; an empty value leaves the key out of the
        // request.
        if (StrUtil.notEmptyOrNull(item.getDeviceId())) {
            param.put("deviceId", item.getDeviceId());
        }
        if (ctx.trainingNote != null && StrUtil.notEmptyOrNull(ctx.trainingNote.getNoteId())) {
            param.put("noteId",ctx.trainingNote.getNoteId());
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing happens and the row keeps its old checkbox state.
                if (result.isSuccess()) {
                    L.toastShort("操作成功~");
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
    public ServiceParams getParams() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.TRAIN_DEVICE_LIST.order());
        param.put("noteId",ctx.trainingNote.getNoteId());
        return param;
    }
}
