/*
 * Shows the details of one contract, loaded from the server by the id that getCoIdParam() returns.
 * onCreate finds the views and wires the click rows, then initData sends the detail request, and
 * its callback stores the result in mContractDetailVo and fills the views through
 * serContractDetailView. onClick reads that same object. Until the response arrives, tapping the
 * files row does nothing, while the name and company rows pass whatever text is on screen to
 * ExpressionUtil.doubleTextPre. Tapping the payment row opens ContractPaymentInfosActivity with
 * the same contract id.
 */
package cn.dorbetec.module.ccbim.contract.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.module.ccbim.contract.data.ContractDetailVo;
import cn.dorbetec.module.ccbim.contract.data.ContractFileData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContractDetailActivity extends SharedDetailTitleActivity {

    private TextView tv_contract_name;
    private TextView tv_contract_type;
    private TextView tv_contract_amount;
    private TextView tv_signing_date;
    private TextView tv_signing_company;
    private TextView tv_contract_duration;
    private TextView tv_contract_status;
    private TextView tv_paid_percent;
    private TextView tv_contract_files;
    /**
     * Stays null until a detail request succeeds with a parsable object. Both
     * serContractDetailView and the files branch of onClick check it before use.
     */
    private ContractDetailVo mContractDetailVo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        sharedTitleView.initTopBanner(getKey());
        tv_contract_name = findViewById(R.id.tv_contract_name);
        tv_contract_type = findViewById(R.id.tv_contract_type);
        tv_contract_amount = findViewById(R.id.tv_contract_amount);
        tv_signing_date = findViewById(R.id.tv_signing_date);
        tv_signing_company = findViewById(R.id.tv_signing_company);
        tv_contract_duration = findViewById(R.id.tv_contract_duration);
        tv_contract_status = findViewById(R.id.tv_contract_status);
        tv_contract_files = findViewById(R.id.tv_contract_files);
        tv_paid_percent = findViewById(R.id.tv_paid_percent);

        // Makes this activity the listener for these views, so taps reach the onClick override
        // below, which dispatches on the view id.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_contract_name, R.id.tr_signing_company,
                R.id.tv_contract_files, R.id.tr_paid_percent, R.id.tr_contract_files);

        // Called only after every findViewById, because the response callback writes straight into
        // these TextViews.
        initData();
    }

    private void initData() {
        // Asks for the contract's detail record, keyed by the same contract id that is later
        // passed to the payment screen.
        ServiceParams serviceParams = new ServiceParams(CCBimRequestType.FINDCONTRACTDETAILINFO.order());
        serviceParams.put("contractId", getCoIdParam());

        UserService.getDataFromServer(serviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing is stored or shown, so the views keep whatever text the
                // layout gives them.
                if(result.isSuccess()){
                   mContractDetailVo = result.getDataObject(ContractDetailVo.class);
                   serContractDetailView();
                }
            }
        });

        // Sends a second, independent request for payment info, keyed by the contract id and the
        // current project id from PlatformApplication.
        ServiceParams paymentInfo = new ServiceParams(CCBimRequestType.CONTRACTPAYMENTINFOS.order());
        paymentInfo.put("contractId", getCoIdParam());
        paymentInfo.put("pjId", PlatformApplication.gWorkerPjId());

        UserService.getDataFromServer(paymentInfo, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if(result.isSuccess()){

                }
            }
        });
    }

    private void serContractDetailView(){
        // Guards against getDataObject yielding no object.
        if(mContractDetailVo == null){
            return;
        }
        // Each string field is written only when it is non-empty, so a missing value leaves the
        // layout's default text rather than blanking it.
        if(StrUtil.notEmptyOrNull(mContractDetailVo.getContractName())){
            tv_contract_name.setText(mContractDetailVo.getContractName());
        }

        if(StrUtil.notEmptyOrNull(mContractDetailVo.getContractTypename())){
            tv_contract_type.setText(mContractDetailVo.getContractTypename());
        }

        if(StrUtil.notEmptyOrNull(mContractDetailVo.getContractAmount())){
            tv_contract_amount.setText(mContractDetailVo.getContractAmount());
        }

        if(StrUtil.notEmptyOrNull(mContractDetailVo.getSigningDate())){
            tv_signing_date.setText(mContractDetailVo.getSigningDate());
        }

        if(StrUtil.notEmptyOrNull(mContractDetailVo.getSigningCompany())){
            tv_signing_company.setText(mContractDetailVo.getSigningCompany());
        }

        if(mContractDetailVo.getDuration() != null){
            // Appends a month suffix to the number, so a duration of 12 shows as "12个月".
            tv_contract_duration.setText(mContractDetailVo.getDuration() + "个月");
        }

        if(mContractDetailVo.getStatus() != null){
            // A status of 1 reads as in progress, and any other non-null value reads as ended. The
            // boxed value is unboxed for the comparison.
            tv_contract_status.setText((mContractDetailVo.getStatus() == 1) ? "进行中" : "已结束");
        }

        if (StrUtil.listNotNull(mContractDetailVo.getFiles())){
            // Only the first file's name is shown here. The full list opens from the files row.
            tv_contract_files.setText(mContractDetailVo.getFiles().get(0).getName());
        }

        if(mContractDetailVo.getPaidPercent() != null){
            // The value is multiplied by 100 and rounded to the nearest whole number, so 0.456
            // becomes Math.round(45.6) = 46 and shows "46%".
            tv_paid_percent.setText(Math.round(mContractDetailVo.getPaidPercent() * 100) +"%");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.tr_contract_name){
            // Passes the text currently displayed, not the model value, so any truncation or
            // default text in the view is what gets passed.
            ExpressionUtil.doubleTextPre(this,tv_contract_name, tv_contract_name.getText().toString());
        } else if(view.getId() == R.id.tr_signing_company) {
            ExpressionUtil.doubleTextPre(this, tv_signing_company, tv_signing_company.getText().toString());
        } else if(view.getId() == R.id.tr_contract_files){
            // Nothing opens until details have loaded and hold at least one file.
            if(mContractDetailVo == null || !StrUtil.listNotNull(mContractDetailVo.getFiles())){
                return;
            }
           List<AttachmentData> attachList = new ArrayList<>();
            Iterator fileIterator = this.mContractDetailVo.getFiles().iterator();
            while(fileIterator.hasNext()) {
                ContractFileData contractFileData = (ContractFileData) fileIterator.next();
                AttachmentData attachment = new AttachmentData();
                // Each ContractFileData becomes an AttachmentData, with the OSS file id carried in
                // the url field. That is the field the file list uses for thumbnails and for
                // AttachUtils.attachClick.
                attachment.setUrl(contractFileData.getOssfileId());
                attachment.setName(contractFileData.getName());
                attachment.setFileSize(contractFileData.getFileSize());
                attachment.setMime(contractFileData.getFileMime());
                attachList.add(attachment);
            }

            Intent intentOtherContactLog = new Intent(this, ContractFileListActivity.class);
            // ArrayList is Serializable, so the list can go in the extra. ContractFileListActivity
            // reads it back under the same "contractFile" key.
            intentOtherContactLog.putExtra("contractFile", (Serializable) attachList);
            startActivity(intentOtherContactLog);
        } else if(view.getId() == R.id.tr_paid_percent){
            // Opens the payment screen with an empty title key and the current contract id.
            startToActivity(ContractPaymentInfosActivity.class, "",getCoIdParam());
        }
    }

}
