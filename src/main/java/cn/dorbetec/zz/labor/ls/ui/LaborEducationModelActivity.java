/*
 * Lists the education-card templates fetched page by page from the server, and opens
 * LaborDocumentActivity to sign whichever template is tapped; a successful return from that screen
 * closes this list as well. getRemoteData builds the request from the current page plus worker and
 * company context, and the nested EducationAdapter shows each AttachmentData by name. The item
 * click packs the chosen template together with the wkId and mobile extras this activity was
 * started with.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.labor.ls.data.LaborSignData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

/**
 * 三级教育卡模版列表选择
 */
public class LaborEducationModelActivity extends BaseListActivity {
    @Override
    protected BaseQuickAdapter createAdapter() {
        return new EducationAdapter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("三级教育卡模板列表");
    }

    @Override
    protected void getRemoteData() {
        // fileType 2 and a page size of 15 are fixed here, while page is the inherited field, so
        // each call fetches whichever page the base list activity currently points at.
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_FILE_LIST_TEMPLATE.order());
        params.put("fileType", 2);
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("mCoId", SytevioApplication.getgMCoId());
        params.put("page", page);
        params.put("size", 15);
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // Only a successful result reaches setData; otherwise the list is left untouched
                // here.
                if (result.isSuccess()) {
                    List<AttachmentData> data = result.getDataArray(AttachmentData.class);
                    setData(data);

                }
            }

            @Override
            public void onErrorMsg(Integer code, String string) {
                super.onErrorMsg(code, string);
                L.toastShort(string);

            }
        });

    }

    class EducationAdapter extends XBaseQuickAdapter<AttachmentData, BaseViewHolder> {

        public EducationAdapter() {
            super(R.layout.item_labor_educaion);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttachmentData item) {
            helper.setText(R.id.tv_name, item.getName());
        }
    }


    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        Bundle bundle = new Bundle();
        // The download flag is off and the signature flag is on in the bundle read by the document
        // screen.
        bundle.putString("title", "三级教育卡");
        bundle.putBoolean("download", false);
        bundle.putBoolean("signature", true);
        LaborSignData signData = new LaborSignData();
        // wkId and mobile are copied from this activity's own launch intent, so the caller must
        // supply them; missing extras leave null in signData.
        signData.setWkId(getIntent().getStringExtra("wkId"));
        signData.setFileTemplateId(((AttachmentData) adapter.getData().get(position)).getId());
        signData.setElectronicType(2);
        signData.setMobile(getIntent().getStringExtra("mobile"));
        bundle.putSerializable("signData", signData);
        bundle.putSerializable("attachmentData", (AttachmentData) adapter.getData().get(position));
        // Request code 1 ties this launch to onActivityResult below.
        startToActivityForResult(LaborDocumentActivity.class, 1, bundle);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as the user backing out of the document screen, keeps the list
        // open for another choice.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish();
        }
    }
}
