/*
 * Shows the draft box. It hosts an InspectDraftListFt built for the inspection type given in the
 * intent, and reloads the fragment's data whenever the screen resumes or an INSPECT_DRAFT refresh
 * event arrives on the main thread.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;

import cn.dorbetec.inspect.ft.InspectDraftListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectDraftActivity extends SharedDetailTitleActivity {

    private InspectDraftListFt inspectDraftListFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("草稿箱");
        // The type defaults to 1 both when the intent has no extras and when the extras lack
        // Constant.TYPE.
        int type = 1;
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt(Constant.TYPE, 1);
        }
        //获取草稿的时候，需要带上检查类型
        inspectDraftListFt = InspectDraftListFt.getInstance(type);
        getSupportFragmentManager().beginTransaction().add(R.id.container, inspectDraftListFt).commit();
        // Registration happens after the fragment is assigned, so events find it set; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means drafts changed on another screen appear when the user
        // returns.
        if (inspectDraftListFt != null) inspectDraftListFt.getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.INSPECT_DRAFT) {
            if (inspectDraftListFt != null) inspectDraftListFt.getData();
        }
    }
}
