/*
 * Hosts the history list for a model component. onCreate registers with EventBus, copies the
 * intent extras into public fields and attaches one HisListFt to R.id.container. While registered,
 * the screen refreshes that list on UPDATE_INFO refresh events, and onDestroy unregisters it. A
 * RESULT_OK answer to request 10000 is passed back to the caller with its viewInfo. Leaving
 * through back or the left button posts a "refreshList" string on EventBus and then finishes.
 */
package cn.dorbetec.module.ccbim.modelmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.modelmodule.mode_message.fragment.HisListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelHistoryMsgActivity extends SharedDetailTitleActivity {

    public String floorName; // 楼层

    public String name; // 层级

    public String type; // 分类

    public String info; // 专业

    public String viewInfo;

    public String mpId; // 项目ID

    public String floorId;

    public String nodeId;

    public String handle; // 修改参数

    public String componentId; // 构件Id

    private HisListFt historyMsgFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);
        // Registration here is paired with unregister in onDestroy, so events arrive for as long
        // as the activity exists.
        EventBus.getDefault().register(this);

        if (null != getIntent()) {
            floorName = getIntent().getStringExtra("floorName");
            floorId = getIntent().getStringExtra("floorId");
            name = getIntent().getStringExtra("name");
            type = getIntent().getStringExtra("type");
            info = getIntent().getStringExtra("info");
            nodeId = getIntent().getStringExtra("nodeId");
            handle = getIntent().getStringExtra("handle");
            mpId = getIntent().getStringExtra("mpId");
            viewInfo = getIntent().getStringExtra("viewInfo");
            componentId = getIntent().getStringExtra("componentId");
        }

        initView();
    }

    private void initView() {
        sharedTitleView.initTopBanner("历史信息");
        // The container is checked first because a recreated activity already has its fragment
        // restored; a new HisListFt is added only when none is found.
        historyMsgFt = (HisListFt) this.getSupportFragmentManager().findFragmentById(R.id.container);
        if (historyMsgFt == null) {
            historyMsgFt = new HisListFt();
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, historyMsgFt)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 10000 is acted on: its viewInfo is forwarded unchanged
        // as this screen's result, and the screen closes, so the value passes through to whoever
        // opened this activity.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 10000:
                        String vieInfo = data.getStringExtra("viewInfo");
                        Intent intent = new Intent();
                        intent.putExtra("viewInfo", vieInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it refreshes the fragment; other RefreshEvent types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == CCBimRequestType.UPDATE_INFO.order()) {
            historyMsgFt.onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        }
    }

    public void backDo() {
        // EventBus delivers by event class, so this reaches subscribers that accept a String.
        String s = new String("refreshList");
        EventBus.getDefault().post(s);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the left title button, so both exits post the refresh
        // notice.
        backDo();
    }
}
