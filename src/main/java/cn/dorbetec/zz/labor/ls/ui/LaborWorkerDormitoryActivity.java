/*
 * Shows a worker's dormitory type, bed number and address and, when editing is allowed, lets the
 * user change them and submit. onCreate reads the worker and edit flag from the intent, then
 * initView binds the rows and initData fills them from the worker. Tapping a row opens a type
 * chooser or a text-input dialog tied to that row's TextView. The title bar's submit button makes
 * sendData read the TextViews back into a LABOR_WORKER_EDIT request of the dormitory edit type and
 * close the screen when a result arrives.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

/**
 * 宿舍信息
 */
public class LaborWorkerDormitoryActivity extends SharedDetailTitleActivity {
    /**
     * Reference to this activity, used as the Context for dialogs built inside click handlers.
     */
    private LaborWorkerDormitoryActivity ctx;
    private WorkerData workerData;
    private boolean canEdit;

    private TableRow trDormitoryType;
    private TextView tvDormitoryType;
    private CommonImageView  ivDormitoryType;
    private TableRow trBedNo;
    private TextView tvBedNo;
    private CommonImageView  ivBedNo;
    private TableRow trDormitoryAddress;
    private TextView tvDormitoryAddress;
    private CommonImageView  ivDormitoryAddress;

    /**
     * Kept in a field so the item click listener can dismiss the very dialog it belongs to.
     */
    private Dialog typeDialog; // 类型弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_dormitory);
        ctx = this;

        if(getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit",false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
        }

        sharedTitleView.initTopBanner("宿舍信息","提交");
        // Without edit permission the submit button is hidden, and initView attaches no row click
        // listeners, so the screen becomes read-only.
        if(!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        initView();
        initData();
    }

    private void initView() {
        trDormitoryType = (TableRow) findViewById(R.id.tr_dormitory_type);
        tvDormitoryType = (TextView) findViewById(R.id.tv_dormitory_type);
        ivDormitoryType = (CommonImageView ) findViewById(R.id.iv_dormitory_type);
        trBedNo = (TableRow) findViewById(R.id.tr_bed_no);
        tvBedNo = (TextView) findViewById(R.id.tv_bed_no);
        ivBedNo = (CommonImageView ) findViewById(R.id.iv_bed_no);
        trDormitoryAddress = (TableRow) findViewById(R.id.tr_dormitory_address);
        tvDormitoryAddress = (TextView) findViewById(R.id.tv_dormitory_address);
        ivDormitoryAddress = (CommonImageView ) findViewById(R.id.iv_dormitory_address);

        if(canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_dormitory_type, R.id.tr_bed_no, R.id.tr_dormitory_address);
        }
    }

    private void initData() {
        if(null == workerData) return;

        // A null or 0 dormitory type leaves the row blank. Any other value is mapped to its enum
        // display name.
        if(null != workerData.getDormitoryType() && workerData.getDormitoryType() != 0)
            ViewUtils.setTextView(tvDormitoryType, LaborWorkerData.DormitoryType.valueOf(workerData.getDormitoryType().intValue()).strName());
        ViewUtils.setTextView(tvBedNo,workerData.getBedNumber());
        ViewUtils.setTextView(tvDormitoryAddress,workerData.getDormitoryAddress());
    }

    private void sendData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        params.put("type", LaborWorkerData.EditType.DORMITORY_EDIT.value());

        if(StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId",workerData.getWkId());
        }
        // The type is sent only if it was picked in this session. Only the chooser below sets the
        // tag, so a type shown by initData has no tag and is left out of the request.
        Integer typeSet = (Integer)tvDormitoryType.getTag();
        if(null != typeSet && typeSet != 0)
            params.put("dormitoryType", typeSet.intValue());
        // An empty bed number or address is left out of the request rather than sent as an empty
        // value.
        String bedNumberStr = tvBedNo.getText().toString();
        if(StrUtil.notEmptyOrNull(bedNumberStr))
            params.put("bedNumber", bedNumberStr);
        String dormitoryAddressStr = tvDormitoryAddress.getText().toString();
        if(StrUtil.notEmptyOrNull(dormitoryAddressStr))
            params.put("dormitoryAddress",dormitoryAddressStr);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.toastShort("编辑工人宿舍成功~");
                finish();
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if(v.getId() == R.id.topbanner_button_string_right) {
            sendData();
        } else if(v.getId() == R.id.tr_dormitory_type) {
            // Any exception while building or showing the chooser is printed and swallowed,
            // leaving the type row unchanged.
            try {
                final String[] items = {LaborWorkerData.DormitoryType.INSIDE.strName(), LaborWorkerData.DormitoryType.OUTSIDE.strName()};
                typeDialog = DialogUtil.initLongClickDialog(ctx, "宿舍类型", items , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView textView = v.findViewById(R.id.tv_dlg_title);
                        typeDialog.dismiss();
                        // Each chooser item's title view carries its position as a tag. Storing
                        // position + 1 gives the type code that sendData sends; for example,
                        // picking the second item (index 1, OUTSIDE) stores 2.
                        int index = (int) textView.getTag();
                        tvDormitoryType.setTag(index+1);
                        tvDormitoryType.setText(items[index]);
                    }
                });
                typeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(v.getId() == R.id.tr_bed_no) {
            // The bed-number TextView is handed to the input dialog, and sendData later reads
            // whatever text it holds.
            DialogUtil.inputCommonDialog(ctx, "床位号", tvBedNo);
        } else if(v.getId() == R.id.tr_dormitory_address) {
            DialogUtil.inputCommonDialog(ctx, "宿舍地址", tvDormitoryAddress);
        }
    }
}
