/*
 * Shows the details of one inspection by reusing InspectListFt with only an "inspectId" argument.
 * It reloads the list from page one when a reply event arrives. The activity subscribes to the
 * default EventBus in onCreate and unsubscribes in onDestroy.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;
import android.widget.LinearLayout;

import cn.dorbetec.inspect.ft.InspectListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectDetailsActivity extends SharedDetailTitleActivity {

    private InspectListFt inspectListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        LinearLayout llBase = (LinearLayout) findViewById(R.id.llBase);
        llBase.setBackgroundColor(getResources().getColor(R.color.bg_setting_color));
        sharedTitleView.initTopBanner("详情");
        inspectListFragment = new InspectListFt();
        Bundle bundle = new Bundle();
        // The id is copied straight from the launching intent; if the extra is absent, the
        // argument is null.
        bundle.putString("inspectId", getIntent().getStringExtra("inspectId"));
        inspectListFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, inspectListFragment).commit();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only INSPECT_REPLY events reload the list. Resetting pageIndex to 1 before getData makes
        // the fragment fetch the first page again rather than the next one.
        if (event.type == ConstructionRefreshEnum.INSPECT_REPLY) { // 列表刷新的
            if (inspectListFragment != null) {
                inspectListFragment.pageIndex = 1;
                inspectListFragment.getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
