/*
 * Search screen that hosts a BehavioralListFt under a 搜索 title. Unlike the list screen, it passes
 * no status or rewards_text. The fragment's arguments hold only isSearch set to true, and the
 * fragment is added to the container on every create.
 */
package cn.dorbetec.zz.safetystart.pi.behavioralrecord;

import android.os.Bundle;

import cn.dorbetec.zz.safetystart.pi.behavioralrecord.ft.BehavioralListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class BehavioralSearchActivity extends SharedDetailTitleActivity {

    private BehavioralListFt behavioralListFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("搜索");

        behavioralListFt = new BehavioralListFt();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearch", true);
        behavioralListFt.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().add(R.id.container, behavioralListFt).commit();
    }
}
