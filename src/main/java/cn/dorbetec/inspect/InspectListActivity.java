/*
 * Hosts a single InspectListFt in the activity_ft container and forwards reply events to it.
 * onCreate copies the launching intent's extras into the fragment's arguments, marks it as a
 * filter page, adds it, and then registers for EventBus. onDestroy unregisters again. A
 * RefreshEvent of type INSPECT_REPLY is handed to the fragment's replySuccess on the main thread.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;

import cn.dorbetec.inspect.ft.InspectListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.InspectReply;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业巡检列表
 */

public class InspectListActivity extends SharedDetailTitleActivity {

    private InspectListFt inspectListFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ft);

        inspectListFt = new InspectListFt();
        Bundle bundle = new Bundle();
        bundle.putString("createId",getIntent().getStringExtra("createId"));
        bundle.putString("pjId",getIntent().getStringExtra("pjId"));
        bundle.putString("title",getIntent().getStringExtra("title"));
        bundle.putString("position",getIntent().getStringExtra("position"));
        bundle.putString("memberId",getIntent().getStringExtra("memberId"));
        // Both int extras fall back to 1 when the caller did not supply them, so the fragment
        // always receives a value for each.
        bundle.putInt("sOrQType",getIntent().getIntExtra("sOrQType",1));
        bundle.putInt("sourceType",getIntent().getIntExtra("sourceType",1));
        inspectListFt.setArguments(bundle);
        inspectListFt.isFilterPage = true;
        getSupportFragmentManager().beginTransaction().add(R.id.container,inspectListFt).commit();

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Other event types are ignored. For a reply the payload is cast to InspectReply, so
        // senders of INSPECT_REPLY must put an InspectReply in obj.
        if (event.type == ConstructionRefreshEnum.INSPECT_REPLY) {
            if (inspectListFt != null) {
                inspectListFt.replySuccess((InspectReply) event.obj);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
