/*
 * Shows one worker's qualification certificates in a list, opens a tapped certificate in
 * LaborWorkerCertificateNewActivity, and deletes one after a long press and a confirmation.
 * initCustomView builds the adapter, loads the list through getData and wires the click handlers,
 * and the hosting activity supplies the worker and the edit flag through ctx. Deletion runs in
 * this order: long-press menu, confirmation dialog, delete request, then a fresh getData. There is
 * no paging: a pull reloads the list and load-more only ends the load.
 */
package cn.dorbetec.zz.labor.ls.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.zz.labor.ls.data.LaborCertificateData;
import cn.dorbetec.zz.labor.ls.ui.LaborWorkerCertificateActivity;
import cn.dorbetec.zz.labor.ls.ui.LaborWorkerCertificateNewActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class LaborWorkerCertificateFt extends BaseListFragment {
    public FastAdapter<LaborCertificateData> adapter;
    /**
     * Set in initCustomView; every request and dialog below reads it, so none of them may run
     * before that method.
     */
    private LaborWorkerCertificateActivity ctx;
    /**
     * Kept in a field so that the menu's click listener, which is created before the dialog
     * exists, can dismiss it.
     */
    private Dialog deleteDialog;

    @Override
    public void initCustomView() {
        // The cast fails unless the fragment is hosted by LaborWorkerCertificateActivity, whose
        // workerData and canEdit are read below.
        ctx = (LaborWorkerCertificateActivity) getActivity();
        adapter = new FastAdapter<LaborCertificateData>(ctx, R.layout.ls_worker_certificate_item) {
            @Override
            public void bindingData(BaseAdapterHelper baseAdapterHelper, LaborCertificateData laborCertificateData, int position) {
                TextView tvCertificateName = baseAdapterHelper.getView(R.id.tv_certificate_name);
                TextView tvCertificateLevel = baseAdapterHelper.getView(R.id.tv_certificate_level);
                TextView tvDeadline = baseAdapterHelper.getView(R.id.tv_deadline);
                if (laborCertificateData == null) {
                    return ;
                }

                ViewUtils.setTextView(tvCertificateName, laborCertificateData.getName());

                // Null and 0 both mean no grade, so the level text is set only for a nonzero
                // grade, which Grade.valueOf turns into its label.
                if (laborCertificateData.getGrade() != null && laborCertificateData.getGrade() != 0) {
                    ViewUtils.setTextView(tvCertificateLevel,LaborCertificateData.Grade.valueOf(laborCertificateData.getGrade()).strName());
                }

                // The validity period is shown only when both dates exist, as two year-month-day
                // dates joined by " 至 ".
                if (laborCertificateData.getStartDate() != null && laborCertificateData.getEndDate() != null) {
                    ViewUtils.setTextView(tvDeadline, TimeUtils.getDateYMDFromLong(laborCertificateData.getStartDate()) + " 至 " + TimeUtils.getDateYMDFromLong(laborCertificateData.getEndDate()));
                }
            }
        };
        listView.setAdapter(adapter);
        getData();
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LaborCertificateData data = (LaborCertificateData) parent.getItemAtPosition(position);
                if (data == null) {
                    // Returning true consumes the long press, so the item click that opens the
                    // editor does not also fire.
                    return true;
                }
                deleteDialog = DialogUtil.initLongClickDialog(ctx, null, new String[]{"删除"}, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        int index = (int) v.getTag();
                        // Index 0 is the only entry in the option array passed above, the delete
                        // choice.
                        if (index == 0) {
                            deleteCertificate(data);
                        }
                    }
                });
                deleteDialog.show();

                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LaborCertificateData laborCertificateData = (LaborCertificateData) parent.getItemAtPosition(position);
                if (laborCertificateData == null) {
                    return ;
                }
                Intent intent = new Intent(ctx, LaborWorkerCertificateNewActivity.class);
                intent.putExtra("laborCertificateData", laborCertificateData);
                intent.putExtra("canEdit", ctx.canEdit);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取资格证书列表
     */
    public void getData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_CERTIFICATE_LIST.order());
        // With no worker, or with an empty wkId, the request goes out with no wkId parameter at
        // all.
        if (ctx.workerData != null && StrUtil.notEmptyOrNull(ctx.workerData.getWkId())) {
            params.put("wkId", ctx.workerData.getWkId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Called before the success check, so a failed request also ends the load started
                // by onPullMore or the first load.
                loadComplete();
                if (result.isSuccess()) {
                    List<LaborCertificateData> certificateDataList = result.getDataArray(LaborCertificateData.class);
                    // An empty or null result sets null items so the list clears; on failure the
                    // old rows stay as they were.
                    if (StrUtil.listNotNull(certificateDataList)) {
                        adapter.setItems(certificateDataList);
                    } else {
                        adapter.setItems(null);
                    }
                }
            }
        });
    }

    /**
     * 删除资格证书
     */
    private void deleteCertificate(LaborCertificateData certificateData) {
        Dialog dialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any other button only dismisses the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (certificateData != null) {
                        deleteData(certificateData);
                    }
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?");
        dialog.show();
    }

    /**
     * 删除资格证书
     */
    private void deleteData(LaborCertificateData certificateData) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_CERTIFICATE_DELETE.order());
        // A certificate without an id still sends the delete request, only without the id
        // parameter.
        if(certificateData != null && StrUtil.notEmptyOrNull(certificateData.getId())) {
            params.put("id", certificateData.getId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The list is reloaded from the server instead of removing the row locally, so
                    // it shows what the server kept.
                    getData();
                    L.toastShort("删除资格证书成功~");
                }
            }
        });
    }

    @Override
    public Boolean canAdd() {
        return null;
    }

    @Override
    public void onPullMore() {
        // A pull repeats the same full request as the first load.
        getData();
    }

    @Override
    public void onLoadMore() {
        // getData fetches the whole list in one request with no page parameter, so load-more has
        // nothing to fetch and only ends the load.
        loadComplete();
    }
}
