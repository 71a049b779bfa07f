/*
 * Collects building components by QR scan and submits their next status in one request. The
 * scanner opens on create and again from the scan button. Each scan result is parsed from the
 * "component" extra and appended to listData unless a listed component has the same id. A
 * long-press removes a row after confirmation. On commit, components are grouped by their next
 * status into a summary dialog, and confirming sends their ids and opens the success screen when
 * the server accepts them. The submit button is shown only when the user has the submit
 * permission.
 */
package cn.dorbetec.module.ccbim.fabricated;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.fabricated.data.FabricatedModelData;
import cn.dorbetec.module.ccbim.fabricated.data.QrcCompStatusInfo;
import cn.dorbetec.module.ccbim.fabricated.data.ScanCompData;
import cn.dorbetec.module.ccbim.fabricated.data.ScanCompsData;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.qr.QRScanActivity;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ComponentQrActivity extends SharedDetailTitleActivity {

    private TextView tvComponentNum;
    private TextView tvQrcode;
    private TextView tvCommit;

    // 数据listview
    private RecyclerView recyclerView;

    RecyclerView.Adapter<ViewHolder> adapter;

    private List<QrcCompStatusInfo> listData = new ArrayList<>();

    private int factoryNum = 0;
    private int approachNum = 0;
    private int outputNum = 0;
    private int finishNum = 0;
    /**
     * Number of listed components whose next status is null. It is reset and recomputed on each
     * commit and reported in the confirmation text.
     */
    private int overNum = 0;

    /**
     * Set by onCommitNet before its dialog is shown: true means confirming sends the request;
     * false means nothing can change, and confirming only sets the flag back to true.
     */
    boolean isCommit = true;
    /**
     * Request code for every scanner launch; onActivityResult acts only on results carrying it.
     */
    public static final int REQUES_COMPONENT_QR = 10081;
    private ComponentQrActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_component_qr);
        ctx = this;

        sharedTitleView.initTopBanner("扫码确认");
        tvComponentNum = (TextView)findViewById(R.id.tv_component_num);
        tvQrcode = (TextView) findViewById(R.id.tv_qrcode);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_FABRICATED_SUBMIT.value())) {
            tvCommit.setVisibility(View.VISIBLE);
        } else {
            tvCommit.setVisibility(View.GONE);
        }
        recyclerView = (RecyclerView)findViewById(R.id.recyclerview);
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tv_qrcode,
                R.id.tv_commit);

        initAdapter();
        // Shows a count of 0 before the first scan arrives.
        setNum(listData);
        // The scanner opens at once, so the first scan needs no tap; later scans are started from
        // tv_qrcode.
        startActivityForResult(new Intent(this, QRScanActivity.class), REQUES_COMPONENT_QR);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.item_component_qr, parent,false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                final QrcCompStatusInfo info = listData.get(position);
                holder.tvName.setText(info.getName()!= null ? info.getName() : "");
                holder.tvComname.setCenterString(info.getComName() != null ? info.getComName() : "");
                holder.tvProname.setCenterString(info.getProName() != null ? info.getProName() : "");
                holder.tvFloorname.setCenterString(info.getFloorName() != null ? info.getFloorName() : "");
                // A missing status name is shown as "----".
                holder.tvStatuname.setCenterString(info.getStatusName() != null ? info.getStatusName() : "----");
                holder.tvModel.setCenterString(SpannableUtil.setColor("查看模型", 0, 4, getResources().getColor(R.color.kq_blue)));
                holder.tvModel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ProjectModeData();
                        if (info.getPbimInfo() == null || info.getPbimInfo().isEmpty()) {
                            return;
                        }
                        FabricatedModelData fabricatedModelData = info.getPbimInfo().get(0);
                        PortData portData = new PortData();
                        portData.setModelName(fabricatedModelData.getFileName());
                        portData.setFileName(fabricatedModelData.getFileName());
                        portData.setNodeId(fabricatedModelData.getFileUuid());
                        portData.setVersionId(fabricatedModelData.getFileUuid());
                        portData.setType("7");
                        portData.setQr(true);
                        portData.setFloorName(info.getFloorName());
                        portData.setFloorId(info.getFloor());
                        // Unlike the detail list, info here is the component handle repeated twice
                        // and joined by a semicolon.
                        portData.setInfo(info.getHandle() + ";" + info.getHandle());
                        CCBimHandler.modeOpen(ctx, portData, true);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Only the positive button removes the row, through List.remove(Object),
                        // and then refreshes the list and the count; every button dismisses the
                        // dialog.
                        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    listData.remove(info);
                                    adapter.notifyDataSetChanged();
                                    setNum(listData);
                                }
                                dialog.dismiss();
                            }
                        }, "确定要删除吗？").show();
                        return false;
                    }
                });

            }

            @Override
            public int getItemCount() {
                return listData.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Takes the list as an argument and treats null as 0.
     */
    private void setNum(List<QrcCompStatusInfo> listData) {
        int componentNum = listData == null ? 0 : listData.size();
        tvComponentNum.setText(String.format("已扫码：%d 件", componentNum));
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.tv_qrcode) {
            startActivityForResult(new Intent(this, QRScanActivity.class), REQUES_COMPONENT_QR);
        } else if (v.getId() == R.id.tv_commit) {
            onCommitNet();
        }
    }

    private void onCommitNet() {
        final ServiceParams params = new ServiceParams(CCBimRequestType.SUBMITSCANCOMPS.order());
        // With nothing scanned, only a toast is shown and no dialog or request follows.
        if (!StrUtil.listNotNull(listData)) {
            L.toastShort("请先进行扫码");
            return;
        }
        List<ScanCompData> modifyList = new ArrayList<>();
        List<ScanCompsData> totalList = new ArrayList<>();
        // Reset here so that repeated commits do not add to an earlier count.
        overNum = 0;
        for (QrcCompStatusInfo compStatusInfo : listData) {
            ScanCompData compData = new ScanCompData();
            compData.setCompId(compStatusInfo.getId());
            compData.setProId(compStatusInfo.getProId());
            // A ScanCompData is built for every item, but only items with a next status are added
            // to modifyList; the rest only raise overNum.
            if (compStatusInfo.getNextStatus() == null) {
                overNum++;
                continue;
            }
            modifyList.add(compData);
            // totalList keeps one entry per next status, with a count. Example: scanned A and B go
            // to status 3 and C has no next status, so modifyList gets A and B, totalList becomes
            // [status 3: 2] and overNum is 1.
            if (StrUtil.listIsNull(totalList)) {
                totalList.add(new ScanCompsData(compStatusInfo.getNextStatus(), compStatusInfo.getNextStatusName(), 1));
            } else {
                boolean isAdd = false;
                for (ScanCompsData scanTotal : totalList) {
                    if (compStatusInfo.getNextStatus() == scanTotal.getStatus()) {
                        scanTotal.setNum(scanTotal.getNum() + 1);
                        isAdd = true;
                        break;
                    }
                }
                if (!isAdd) {
                    totalList.add(new ScanCompsData(compStatusInfo.getNextStatus(), compStatusInfo.getNextStatusName(), 1));
                }
            }
        }
        // The request carries only component and project ids as JSON, plus the worker's project id
        // from PlatformApplication.
        params.put("json", JSON.toJSONString(modifyList));
        params.put("pjId", PlatformApplication.gWorkerPjId());

        String dialogStr;
        // When no component can change, the list is non-empty and every item has a null next
        // status, so overNum is at least 1 and the dialog shows just that line.
        if (StrUtil.listIsNull(totalList)) {
            isCommit = false;
            dialogStr = overNum == 0 ? "" : String.format("%d件构件不能再进行状态修改", overNum);
        } else {
            isCommit = true;
            StringBuilder builder = new StringBuilder();
            int scanNum = listData.size();
            // For the example above, the text reads the scan total 3, then one line saying 2
            // components change to status 3's name, then one line saying 1 component cannot
            // change, then the closing question.
            builder.append(String.format("本次共扫描构建数%d；", scanNum)+"\n");
            for (ScanCompsData data :totalList) {
                builder.append(getTypeStr(data.getNum(), data.getStatusName()));
            }
            if (overNum > 0)
                builder.append(String.format("%d件构件不能再进行状态修改\n", overNum));

            dialogStr = String.format("%s确定要修改吗？", builder.toString());
        }
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (!isCommit) {
                        isCommit = true;
                    } else {
                        UserService.getDataFromServer(params, new ServiceRequester() {
                            @Override
                            public void onResult(ResultEx result) {
                                if (result.isSuccess()) {
                                    // Only a successful reply opens QrCommitSuccessActivity; on
                                    // failure the list stays as it was.
                                    ComponentQrActivity.this.startToActivity(QrCommitSuccessActivity.class);
                                }
                            }
                        });
                    }
                }
                dialog.dismiss();
            }
        }, dialogStr).show();
    }

    private String getTypeStr(int num, String str) {
        // Within onCommitNet each count is at least 1, so the empty-string branch is not reached
        // from there.
        return  num == 0 ? "" : String.format("%d件构件状态修改为%s\n",num,str);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled scan leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUES_COMPONENT_QR:
                    String dataStr = data.getStringExtra("component");
                    boolean isSame = false;
                    // An empty extra or a null parse result adds nothing.
                    if (StrUtil.notEmptyOrNull(dataStr)) {
                        final QrcCompStatusInfo qrcCompInfo = JSON.parseObject(dataStr, QrcCompStatusInfo.class);
                        if (qrcCompInfo != null) {
                            if (StrUtil.listNotNull(listData)) {
                                for (QrcCompStatusInfo compStatusInfo : listData) {
                                    // Components are matched by id; a repeat scan only shows the
                                    // duplicate-scan dialog and leaves the list and the count as
                                    // they were.
                                    if (compStatusInfo.getId().equals(qrcCompInfo.getId())) {
                                        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, "该构件已经扫过码了，请勿重复扫码。", "重复扫码").show();
                                        isSame = true;
                                        break;
                                    }
                                }
                            }
                            if (!isSame) {
                                // The new component is appended, then both the list and the
                                // scanned count are refreshed.
                                listData.add(qrcCompInfo);
                                adapter.notifyDataSetChanged();
                                setNum(listData);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the views of one item_component_qr row; the update time and update person rows in that
     * layout are not looked up on this screen.
     */
    public static class ViewHolder extends  RecyclerView.ViewHolder {
        TextView tvName;
        ZSuperTextView tvComname;
        ZSuperTextView tvProname;
        ZSuperTextView tvFloorname;
        ZSuperTextView tvStatuname;
        ZSuperTextView tvModel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView)itemView.findViewById(R.id.tv_name);
            tvComname = (ZSuperTextView)itemView.findViewById(R.id.tv_comname);
            tvProname = (ZSuperTextView)itemView.findViewById(R.id.tv_proname);
            tvFloorname = (ZSuperTextView)itemView.findViewById(R.id.tv_floorname);
            tvStatuname = (ZSuperTextView)itemView.findViewById(R.id.tv_statuname);
            tvModel = (ZSuperTextView)itemView.findViewById(R.id.tv_model);
        }
    }


}
