/*
 * Turns the coId string into an integer file category and hosts a WorkFileFt built for that
 * category and the current CCBim project.
 */
package cn.dorbetec.module.ccbim.workbench.activity;

import android.os.Bundle;

import cn.dorbetec.module.ccbim.workbench.fragment.WorkFileFt;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * Workbench file list of one file category. The category comes as the coId parameter ("1" to
 * "8"); the project is the current CCBim project.
 */
public class WorkFileActivity extends SharedDetailTitleActivity {

    private WorkFileFt mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);

        // Defaults to 1 when the parameter is empty or not a number; for example, "3" gives 3 and
        // "abc" gives 1. No range is enforced, so "12" passes through as 12.
        int fileType = 1;
        String type = getCoIdParam();
        if (StrUtil.notEmptyOrNull(type)) {
            try {
                fileType = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                fileType = 1;
            }
        }
        mFragment = new WorkFileFt();
        Bundle bundle = new Bundle();
        bundle.putString("pjId", PlatformApplication.gCCBimPjId());
        bundle.putInt("fileType", fileType);
        mFragment.setArguments(bundle);

        // The fragment is added on every onCreate call, with no check for one already present in
        // the container.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).commit();
    }
}
