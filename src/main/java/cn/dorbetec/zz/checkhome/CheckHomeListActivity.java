/*
 * Shows the check-home list fragment under a title bar and sends its buttons to other screens: the
 * right title button opens CheckHomeSumActivity and the add icon opens CheckHomeNewActivity. When
 * a RefreshEvent of type CH_ADD_PROBLEM arrives, the list is reloaded. The activity registers on
 * the default EventBus in onCreate and unregisters in onDestroy, so events reach it only between
 * those two calls.
 */
package cn.dorbetec.zz.checkhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.checkhome.ft.CheckHomeFt;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckHomeListActivity extends SharedDetailTitleActivity {

    private CheckHomeFt checkHomeFt;
    private CheckHomeListActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container id used below must exist in this layout, because the fragment is added
        // into it.
        setContentView(R.layout.inspect_index);
        ctx = this;
        EventBus.getDefault().register(this);
        this.sharedTitleView.initTopBanner("移动验房", "统计");
        checkHomeFt = new CheckHomeFt();
        // The fragment is kept in a field so the event handler can reach it to refresh.
        getSupportFragmentManager().beginTransaction().add(R.id.container, checkHomeFt)
                .commit();

        // Only the add icon is bound here; the title-bar buttons go to onClick through the shared
        // title view.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.ivAdd);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int resId = v.getId();
        // The right title button is the one that initTopBanner labelled 统计 (statistics) in
        // onCreate.
        if (R.id.topbanner_button_string_right == resId) {//统计
            startActivity(new Intent(ctx, CheckHomeSumActivity.class));
        } else if (v.getId() == R.id.ivAdd) {
            startActivity(new Intent(this, CheckHomeNewActivity.class));
        }
    }

    /**
     * MAIN thread mode makes the fragment refresh run on the UI thread even when the event is
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // refresh event sent for the check-home list
        if (event.type == ConstructionRefreshEnum.CH_ADD_PROBLEM) {
            if (checkHomeFt != null) {
                checkHomeFt.onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
