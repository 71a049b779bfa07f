/*
 * Hosts the dangerous-project list under a search box. It nests a DangerousProjectListFragment in
 * fl_list and hides the statistics and filter icons. Pressing the keyboard's search action posts a
 * RefreshEvent carrying the typed text. The nested list fragment consumes that event, stores the
 * text as its search word and reloads from page one.
 */
package cn.dorbetec.module.ccbim.dangerousproject.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnEditorAction;

import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;

import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerousProjectListFragmentNew extends BaseFragment {
    @BindView(10317)
    ImageView ivStatistics;
    @BindView(10194)
    ImageView ivFilter;
    @BindView(9395)
    EditText etSearch;
    @BindView(9146)
    DrawerLayout mDrawerLayout;
    DangerousProjectListFragment dangerousProjectListFragment;

    /**
     * Attaches an empty argument Bundle.
     */
    public static DangerousProjectListFragmentNew newInstance() {

        Bundle args = new Bundle();

        DangerousProjectListFragmentNew fragment = new DangerousProjectListFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frament_dangerousproject_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View superView) {
        super.initView(savedInstanceState, superView);
        etSearch.setHint("搜索危大工程名称");
        dangerousProjectListFragment = new DangerousProjectListFragment();
        Bundle bundle = new Bundle();
        dangerousProjectListFragment.setArguments(bundle);
        // Added through the child fragment manager, and only when fl_list holds no list yet.
        if (getChildFragmentManager().findFragmentById(R.id.fl_list) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_list, dangerousProjectListFragment).commit();
        }
        // Both icons are hidden, so this page offers no statistics or filter entry.
        ivStatistics.setVisibility(View.GONE);
        ivFilter.setVisibility(View.GONE);

    }

    /**
     * Bound to the search field through its view id.
     */
    @OnEditorAction(9395)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action posts an event, yet true is returned for every action, so the
        // field never falls back to default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //执行查询
            RefreshEvent event2 = new RefreshEvent();
            event2.type = 10;
            // This punch type is the one the list fragment matches to replace its search word.
            event2.punchType = CCBimRefreshKey.SAFEPROGRAM_LIST_REFRESH.value();
            event2.key = getText(etSearch);
            EventBus.getDefault().post(event2);
        }
        return true;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent event) {
    }

}
