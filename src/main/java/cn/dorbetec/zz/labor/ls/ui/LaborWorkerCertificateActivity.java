/*
 * Hosts the certificate list fragment for one worker and lets an editor open the new-certificate
 * screen from the title bar's add button. The worker and edit flag come from intent extras, and
 * the add button is hidden when editing is not allowed. The activity registers on EventBus in
 * onCreate and unregisters in onDestroy. While registered, a certificate refresh event makes the
 * fragment reload its data.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.ft.LaborWorkerCertificateFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资格证书
 */
public class LaborWorkerCertificateActivity extends SharedDetailTitleActivity {
    /**
     * Both stay null and false when the intent has no extras.
     */
    public WorkerData workerData;
    public boolean canEdit;

    private LaborWorkerCertificateFt laborWorkerCertificateFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);

        laborWorkerCertificateFt = new LaborWorkerCertificateFt();

        if(getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit",false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
        }

        getSupportFragmentManager().beginTransaction().add(R.id.container, laborWorkerCertificateFt).commit();
        sharedTitleView.initTopBanner("资格证书", R.drawable.title_btn_add);
        // Hiding the add button is what keeps non-editors away from the new-certificate screen,
        // since onClickDo checks only the button id.
        if(!canEdit) {
            sharedTitleView.getButtonRight().setVisibility(View.GONE);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.topbanner_button_right) {
            Intent intent = new Intent(this, LaborWorkerCertificateNewActivity.class);
            // wkId is attached only when a worker with a non-empty id is present, so the
            // new-certificate screen may receive only the canEdit flag.
            if(null != workerData && StrUtil.notEmptyOrNull(workerData.getWkId())) {
                intent.putExtra("wkId", workerData.getWkId());
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // 收到类型为 70 的刷新事件时重新加载证书列表
        if(event.type == ConstructionRefreshEnum.LS_CERTIFICATE_REF) {
            if(null != laborWorkerCertificateFt) {
                laborWorkerCertificateFt.getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
