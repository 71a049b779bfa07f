/*
 * Lists wifi devices on top of RvFt, supplying a list request from getParam and WifiDeviceData as
 * the item type from getTClass, while the adapter fills each row's name, serial number and WiFi
 * name. A long press opens a two-option dialog. Edit launches WifiDeviceAddActivity with the item
 * under "WifiDeviceData". Delete asks for confirmation and then sends a delete request. After a
 * successful delete, or when the host activity receives a refresh event, onRefresh reloads the
 * list.
 */
package cn.dorbetec.zz.wifi.setting.wifidevice.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.dorbetec.zz.wifi.setting.wifidevice.WifiDeviceAddActivity;
import cn.dorbetec.zz.wifi.setting.wifidevice.data.WifiDeviceData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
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

public class WifiDeviceListFt extends RvFt<WifiDeviceData> {
    /**
     * Created in initCustomView and null until then.
     */
    public RvAdapter<WifiDeviceData> adapter;
    private SharedDetailTitleActivity ctx;
    /**
     * Replaced on each long press. The option listener dismisses whatever dialog this field holds
     * when it is clicked, which is the one just shown.
     */
    private Dialog longClickDlg;
    
    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();

        // 列表item数据填充helper
        adapter = new RvAdapter<WifiDeviceData>(R.layout.wifi_device_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, final WifiDeviceData data, int position) {
                // A null item is skipped without setting any of the row's texts.
                if (data == null) {
                    return;
                }

                // 设备名称
                helper.setTextIfNullSetGone(R.id.tvEquipmentName, data.getEquipmentName());
                // 序列号
                helper.setTextIfNullSetGone(R.id.tvSerialNumber, data.getSerialNumber());
                // WiFi名称
                helper.setTextIfNullSetGone(R.id.tvWifiName, data.getWifiName());
            }
        };
        setAdapter(adapter);

        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object obj) {
                // The cast expects every list item to be a WifiDeviceData. A null item returns
                // false and shows nothing, while any other item shows the dialog and returns true.
                final WifiDeviceData item = (WifiDeviceData) obj;
                if (item == null) {
                    return false;
                }

                showLongDialog(item);
                return true;
            }
        });
        
        // Starts the first load only after the adapter and the long-press listener are in place.
        initData();
    }
    
    private void showLongDialog(final WifiDeviceData item) {
        View.OnClickListener longClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                longClickDlg.dismiss();
                // The tag is read as the option's index: 0 matches the first label "编辑" and 1 the
                // second "删除" in the array passed below, and any other value only closes the
                // dialog.
                int clickId = (Integer) view.getTag();
                switch (clickId) {
                    case 0://编辑
                        Intent intent = new Intent(ctx, WifiDeviceAddActivity.class);
                        // Passing the item opens WifiDeviceAddActivity in edit mode, where it
                        // fetches the item's details.
                        intent.putExtra("WifiDeviceData", item);
                        ctx.startActivity(intent);
                        break;
                    case 1://删除
                        deleteConfirm(item);
                        break;
                    default:
                        break;
                }
            }
        };

        longClickDlg = DialogUtil.initLongClickDialog(ctx, null, new String[] {"编辑", "删除"}, longClick);
        longClickDlg.show();
    }

    // 删除确认
    private void deleteConfirm(final WifiDeviceData item) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the positive button deletes, but every button closes the dialog.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    deletePost(item);
                }
                dialogInterface.dismiss();
            }
        }, "确定要删除吗?").show();

    }

    /**
     * Sends equipmentId only when it is non-empty, so an item without one produces a delete
     * request with no id. On success it toasts and reloads the list through onRefresh; on failure
     * nothing happens here.
     */
    private void deletePost(WifiDeviceData item) {
        PjIdBaseParam wifiDeviceParams = new PjIdBaseParam(ConstructionRequestType.WIFI_DEVICE_DELETE.order());
        if (StrUtil.notEmptyOrNull(item.getEquipmentId())) {
            wifiDeviceParams.put("equipmentId", item.getEquipmentId());
        }

        UserService.getDataFromServer(wifiDeviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除成功~");
                    onRefresh();
                }
            }
        });
    }

    /**
     * Called from initCustomView and only delegates to onRefresh.
     */
    public void initData() {
        onRefresh();
    }

    @Override
    public ServiceParams getParam() {
        // Only the request type is set here, with no paging or filter fields added.
        PjIdBaseParam baseParam = new PjIdBaseParam(ConstructionRequestType.WIFI_DEVICE_LIST.order());

        return baseParam;
    }

    @Override
    public Class<WifiDeviceData> getTClass() {
        return WifiDeviceData.class;
    }
}
