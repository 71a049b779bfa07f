/*
 * Shows the running emergency's measures through EmergencyActionOnListFt and offers an
 * end-emergency button in the title bar. The button starts hidden and is shown only after
 * isCanStop gets a successful reply with a true flag. Tapping it asks for confirmation, sends
 * EMERGENCY_STOP and closes the screen on success.
 */
package cn.dorbetec.zz.emergency.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.emergency.ft.EmergencyActionOnListFt;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;
import com.sytevio.wq.modules.work.data.EmergencyOpData;

public class EmergencyActionOnListActivity extends SharedDetailTitleActivity {

    private EmergencyActionOnListActivity ctx;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        // The list itself lives in the fragment; this activity only handles the title-bar stop
        // action.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new EmergencyActionOnListFt()).commit();
        ctx = this;
        sharedTitleView.initTopBanner("应急措施", "结束应急");
        // Hidden until isCanStop's reply carries a true flag, so it cannot be tapped while that
        // query is pending.
        ViewUtils.hideView(sharedTitleView.getButtonStringRight());
        isCanStop();
    }


    private void stopConfirm() {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    stop();
                }
                dialog.dismiss();
            }
        }, "是否结束当前紧急状态?").show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The button is matched by object identity with the title view's right button rather than
        // by id.
        if(v == sharedTitleView.getButtonStringRight()){
            stopConfirm();
        }
    }

    private void isCanStop() {
        // Permission to stop is checked with the same EMERGENCY_ISCAN_START request the start
        // screen uses for its start image. A failed reply leaves the button hidden.
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_ISCAN_START.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EmergencyOpData data = result.getDataObject(EmergencyOpData.class);
                    if (data != null && data.isFlag()) {
                        ViewUtils.showView(sharedTitleView.getButtonStringRight());
                    } else {
                        ViewUtils.hideView(sharedTitleView.getButtonStringRight());
                    }
                }
            }
        });
    }


    /**
     * A failed stop keeps the screen open with the button still shown.
     */
    private void stop() {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_STOP.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    finish();
                }
            }
        });
    }
}
