/*
 * Hosts the safety program list screen, made of a list fragment in fl_list and a search fragment
 * in fl_container. initView binds views and sets the title and hint. It then either creates and
 * adds both fragments or, when the activity is being recreated, only fetches the instances the
 * fragment manager restored. A keyboard search action posts a RefreshEvent on the default EventBus
 * carrying the typed text and the list-refresh key. The activity also subscribes to RefreshEvent,
 * closing the right-hand drawer when a filter-refresh event arrives. The statistics icon opens the
 * statistics screen, and the filter icon opens that drawer.
 */
package cn.dorbetec.module.ccbim.safeprogram;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.safeprogram.fragment.SafeProgramListFragment;
import cn.dorbetec.module.ccbim.safeprogram.fragment.SafeProgramSearchFragment;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeProgramListActivity extends BaseActivity {

    @BindView(R2.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.iv_filter)
    ImageView ivFilter;
    @BindView(R2.id.iv_statistics)
    ImageView ivStatistics;

    SafeProgramListFragment safeProgramListFragment;
    SafeProgramSearchFragment safeProgramSearchFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_safeprogram_list;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("安全方案");
        etSearch.setHint("搜索方案名称");

        // After recreation the fragment manager has already restored both fragments; adding new
        // ones here would put a second fragment into each container, so only the references are
        // looked up.
        if (savedInstanceState != null) {
            safeProgramListFragment = (SafeProgramListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_list);
            safeProgramSearchFragment = (SafeProgramSearchFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return;
        }

        safeProgramListFragment = new SafeProgramListFragment();
        // Both fragments get empty argument bundles, so any arguments they read will be absent.
        Bundle bundle = new Bundle();
        safeProgramListFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_list, safeProgramListFragment).commit();

        safeProgramSearchFragment = new SafeProgramSearchFragment();
        Bundle bundle2 = new Bundle();
        safeProgramSearchFragment.setArguments(bundle2);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, safeProgramSearchFragment).commit();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R2.id.iv_statistics, R2.id.iv_filter})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_statistics) {
            startToActivity(SafeProgramStatisticsActivity.class);
        } else if (view.getId() == R.id.iv_filter) {
            // The drawer is opened only when it is not already open on the right side.
            if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
    }

    @OnEditorAction(R2.id.etSearch)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Receivers tell this search apart by the list-refresh punchType, and the search text
            // travels in key.
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.type = 10;
            refreshEvent.punchType = CCBimRefreshKey.SAFEPROGRAM_LIST_REFRESH.value();
            refreshEvent.key = getText(etSearch);
            EventBus.getDefault().post(refreshEvent);
        }
        // Returns true for every action id, so the editor reports each action as handled,
        // including ones that are not a search.
        return true;
    }

    /**
     * POSTING delivers on the posting thread; priority 2 puts this subscriber ahead of
     * lower-priority subscribers of the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 2)
    public void onMessageEvent(RefreshEvent re) {
        // Events without a punchType are ignored before the key comparison.
        if (re.punchType == null) {
            return;
        }
        if (re.punchType == CCBimRefreshKey.SAFEPROGRAM_LIST_FILTER_REFRESH.value()) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }
}
