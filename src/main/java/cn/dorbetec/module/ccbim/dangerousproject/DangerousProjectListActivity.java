/*
 * Lists dangerous projects by hosting a DangerousProjectListFragment in fl_list under a search
 * box. The activity does not call the fragment to search. Instead, submitting the box posts a
 * RefreshEvent on the default EventBus that carries the query text. The filter and statistics
 * icons are hidden on this screen.
 */
package cn.dorbetec.module.ccbim.dangerousproject;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import cn.dorbetec.module.ccbim.dangerousproject.fragment.DangerousProjectListFragment;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerousProjectListActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    DangerousProjectListFragment dangerousProjectListFragment;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;

    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dangerousproject_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("危大工程");
        etSearch.setHint("搜索危大工程名称");
        FragmentManager fm = getSupportFragmentManager();
        dangerousProjectListFragment = new DangerousProjectListFragment();
        // An empty Bundle is still set, so getArguments() in the fragment is not null.
        Bundle b = new Bundle();
        dangerousProjectListFragment.setArguments(b);
        FragmentTransaction transaction = fm.beginTransaction();
        // commit schedules the transaction, so the fragment is attached after initView returns,
        // not during it.
        transaction.add(R.id.fl_list, dangerousProjectListFragment).commit();
        ivStatistics.setVisibility(View.GONE);
        ivFilter.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 2)
    public void onMessageEvent(RefreshEvent event) {

    }

    /**
     * Only the search action posts. Returning true consumes every editor action, including ones
     * that post nothing. The event carries type 10, the SAFEPROGRAM_LIST_REFRESH punchType and the
     * box text as key.
     */
    @OnEditorAction(R.id.et_search)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            RefreshEvent remain = new RefreshEvent();
            remain.type = 10;
            remain.punchType = CCBimRefreshKey.SAFEPROGRAM_LIST_REFRESH.value();
            remain.key = getText(etSearch);
            EventBus.getDefault().post(remain);
        }
        return true;
    }
}
