/*
 * Lists VR devices from the server and lets the user add or delete them by device number.
 * initCustomView sets the title with an add button and wires that button, through initTitle, to an
 * input dialog that calls addVr. It also hooks long presses to a confirmation dialog that calls
 * deleteVr. getParams supplies the list request, and each successful add or delete calls onRefresh
 * so the list reloads from the server.
 */
package com.sytevio.wq.modules.work.safetytraining.ft;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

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
import com.sytevio.wq.modules.work.safetytraining.VRListActivity;
import com.sytevio.wq.modules.work.safetytraining.data.VRData;

public class VRListFt extends RvFt<VRData> {

    private VRListActivity ctx;

    public RvAdapter<VRData> adapter;
    /**
     * Overwritten on every row bind, so it refers to the view of the most recently bound row, not
     * to any particular device.
     */
    TextView tvVrNumber;

    @Override
    public void initCustomView() {
        ctx = (VRListActivity) getActivity();
        ctx.sharedTitleView.initTopBanner("VR设备", R.drawable.title_btn_add);
        // This right button becomes the add control; its click handler is attached in initTitle.
        ctx.sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        initTitle();
        adapter = new RvAdapter<VRData>(R.layout.st_vr_list_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, VRData item, int position) {
                if (item == null)
                    return;
                holder.setTextIfNullSetGone(R.id.tvVrNumber, "设备编号：" + item.getDeviceSn());
                tvVrNumber = (TextView) holder.getView(R.id.tvVrNumber);
            }
        };
        setAdapter(adapter);
        onRefresh();
        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object item) {
                // A long press opens the delete confirmation and returns true to mark the event as
                // handled.
                deleteConfirm((VRData) item);
                return true;
            }
        });

    }

    private void deleteConfirm(final VRData item) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any other button only dismisses the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteVr(item);
                }
                // The dialog closes after any button, after deleteVr has started its request; the
                // deletion result arrives later in the request callback.
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    /**
     * 删除设备
     */
    public void deleteVr(VRData data) {
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.DEL_TRAINING_VR.order());
        // The device number is added only when non-empty; on success a toast shows and the list
        // reloads, and on failure nothing happens.
        if (StrUtil.notEmptyOrNull(data.getDeviceSn())) {
            params.put("deviceSn", data.getDeviceSn());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除成功~");
                    onRefresh();
                }
            }

        });
    }


    public void addVr(String deviceSn) {
        // The device number is added only when non-empty; a successful add starts the reload
        // before showing the toast.
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.ADD_TRAINING_VR.order());
        if (StrUtil.notEmptyOrNull(deviceSn)) {
            params.put("deviceSn", deviceSn);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    onRefresh();
                    L.toastShort("添加成功~");

                }

            }
        });

    }

    @Override
    public ServiceParams getParams() {
        // The list request carries only its request type, with no note or paging fields.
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
                // doWhat reads the device number from this TextView and trims it; empty input
                // shows a toast and sends nothing.
                final TextView textView = new TextView(ctx);
                DialogUtil.inputCommonDialog(ctx, "设备编号", textView, new DoWhat() {
                    @Override
                    public void doWhat() {
                        String deviceSn = textView.getText().toString().trim();
                        if (StrUtil.isEmptyOrNull(deviceSn)) {
                            L.toastShort("请输入设备编号");
                            return;
                        }
                        addVr(deviceSn);

                    }
                });
            }
        });

    }
}
