/*
 * Hosts the selection list. It reads the request settings (CommonData) and the result item class
 * from the intent, defaulting the class to ProductModeData, then adds CommonSelectListFt, which
 * reads both public fields through its activity. The banner's right button opens an add screen
 * chosen by the data's request type.
 */
package com.sytevio.wq.modules.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.ProductModeData;

public class CommonSelectListActivity extends SharedDetailTitleActivity {

    public CommonData commonData;//用于请求数据时参数的设置
    public Class tClass;//用于解析返回数据的类型
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        if (getIntent() != null && getIntent().getExtras() != null) {
            commonData = (CommonData) getIntent().getExtras().getSerializable("commonData");
            tClass = (Class<?>) getIntent().getExtras().getSerializable("tClass");
            // A null commonData stops setup before the fragment is added, so the screen stays
            // empty.
            if(commonData == null){
                CommonXUtil.debug("数据错误~");
                return;
            }

            if(tClass == null){

                tClass = ProductModeData.class;
            }
        }

        getSupportFragmentManager().beginTransaction().add(R.id.container, new CommonSelectListFt()).commit();
    }

    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        // Labor company and worker group lists open their own routed create screens. Every other
        // type reuses CommonAddActivity with the same CommonData, and the list shows the new entry
        // when it resumes.
        if (R.id.topbanner_button_right == view.getId()) {
            if(commonData.getItype() == ConstructionRequestType.LABOR_LIST_LS.order()){
                ARouter.getInstance().build("/constraction/laborcompanynew").navigation();
            }else if(commonData.getItype() == ContactRequestType.WORKER_GROUP_SYNC.order()){
                ARouter.getInstance().build("/constraction/laborgroupnew").navigation();
            }else{
                Intent intent = new Intent(this, CommonAddActivity.class);
                intent.putExtra("commonData",commonData);
                startActivity(intent);
            }
        }
    }
}
