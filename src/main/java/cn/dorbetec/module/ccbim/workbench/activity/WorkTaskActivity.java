/*
 * Hosts a WorkTaskPagerFragment with the current project and the raw coId as its starting tab. It
 * shows the title bar's search icon and sends taps on that icon to the fragment.
 */
package cn.dorbetec.module.ccbim.workbench.activity;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.workbench.fragment.WorkTaskPagerFragment;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * Workbench task lists (to do, done, started by me). The list kind comes as the coId parameter:
 * "1", "2" or "3"; the project is the current CCBim project.
 */
public class WorkTaskActivity extends SharedDetailTitleActivity {

    private WorkTaskPagerFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);

        mFragment = new WorkTaskPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pjId", PlatformApplication.gCCBimPjId());
        // Passed on as a string without parsing; the fragment decides what each value means.
        bundle.putString("currentTab", getCoIdParam());
        mFragment.setArguments(bundle);

        sharedTitleView.getIvSer().setVisibility(View.VISIBLE);

        getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).commit();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // mFragment is set in onCreate, before any title click can arrive.
        if (v == sharedTitleView.getIvSer()) {
            mFragment.toSearchAction();
        }
    }
}
