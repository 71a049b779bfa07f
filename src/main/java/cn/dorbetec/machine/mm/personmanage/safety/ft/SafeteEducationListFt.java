/*
 * Lists the safety education records for one worker on top of RvFt, which uses getParam for the
 * list request and getTClass for the item type. The adapter shows each record's date, a thumbnail
 * of its first attached file and, for admins, a delete button. Tapping a row opens
 * AddSafeEducationActivity with that record, which puts it in detail mode. Deleting asks for
 * confirmation, sends the delete request, then reloads the list through onRefresh.
 */
package cn.dorbetec.machine.mm.personmanage.safety.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.machine.mm.personmanage.safety.AddSafeEducationActivity;
import cn.dorbetec.machine.mm.personmanage.safety.data.FilesData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.SafeteEducationParams;

import java.io.Serializable;
import java.util.List;

public class SafeteEducationListFt extends RvFt<MachineManData> {


    /**
     * The host activity is cast to SharedDetailTitleActivity, so any other host throws here; it
     * supplies the bitmap loader and the dialog context.
     */
    private SharedDetailTitleActivity ctx;
    public RvAdapter<MachineManData> adapter;
    /**
     * Taken from the "machineManData" argument; when it is missing the list request is sent
     * without wkId.
     */
    private MachineManData machineManData ;

    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();

        if (getArguments() != null) {
            Serializable bean = getArguments().getSerializable("machineManData");
            if (bean != null) {
                machineManData = (MachineManData) bean;
            }
        }


        adapter = new RvAdapter<MachineManData>(R.layout.mm_safete_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, final MachineManData item, int position) {
                if (item == null) {
                    return;
                }
                holder.setTextIfNullSetGone(R.id.TvMmDate, "培训日期：" + TimeUtils.getTimeStrFromPattern(item.getEducationDate(), "yyyy年MM月dd日"));
                // The file field holds a JSON array of FilesData; only the first entry's fileUuid
                // is loaded, as a middle-size thumbnail, and an empty or missing array skips
                // loading.
                List<FilesData> list = JSON.parseArray(item.getFile(), FilesData.class);
                ImageView iv = (ImageView) holder.getView(R.id.IvMmSafete);
                if (list != null && !list.isEmpty()) {
                    ctx.getBitmapUtil().load(iv, list.get(0).getFileUuid(), ImageThumbTypeEnums.THUMB_MIDDLE.value());
                }

               TextView tvDelete = (TextView) holder.getView(R.id.TvMmDelete) ;
                // Visibility is set in both branches because row views are reused between items.
                if (ConstructionConfig.isMMAdmin) {
                    tvDelete.setVisibility(View.VISIBLE);
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteList(item);
                        }
                    });
                }else {
                    tvDelete.setVisibility(View.GONE);
                }

            }
        };

        // The clicked item carries its record id, which makes the opened screen load it in detail
        // mode.
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean) {
                MachineManData item = (MachineManData) bean;
                if (item == null) {
                    return;
                }
                Intent intent = new Intent(ctx, AddSafeEducationActivity.class);
                intent.putExtra("MachineManData", item);
                startActivity(intent);
            }
        });

        setAdapter(adapter);
        // The first load runs only after the adapter is attached, so results have somewhere to
        // bind.
        onRefresh();
    }

    /**
     * 删除某条列表记录
     */
    private void deleteList(final MachineManData machineManData) {
        // Only the positive button sends the delete; the dialog is dismissed for every button.
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (machineManData != null) {
                        initData(machineManData.getMachineSafetyEducationRecordId());
                    }
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    @Override
    public ServiceParams getParam() {
        // Requests the record list, filtered by the worker's wkId when one was passed in.
        ServiceParams params = new ServiceParams(ConstructionRequestType.SAFETYEDUCATION_RECORDLIST.order());
        if (machineManData != null) {
            params.put("wkId", machineManData.getWkId());
        }
        return params;
    }

    @Override
    public Class<MachineManData> getTClass() {
        return MachineManData.class;
    }

    private void initData(String id) {
        // With an empty id the request is still sent, only without machineSafetyEducationRecordId.
        final SafeteEducationParams params = new SafeteEducationParams(ConstructionRequestType.DELETE_SAFETYEDUCATION_RECORD.order());
        if (StrUtil.notEmptyOrNull(id)) {
            params.put("machineSafetyEducationRecordId", id);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // onResult shows the success toast and reloads the list without reading the
                // result.
                L.toastShort("删除成功");
                onRefresh();
            }
        });
    }


}
