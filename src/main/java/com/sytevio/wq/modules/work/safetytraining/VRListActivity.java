/*
 * Hosts VRListFt in R.id.container. The fragment is added only when savedInstanceState is null,
 * because after the activity is recreated the fragment manager restores the existing fragment and
 * a second add would create a duplicate.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.safetytraining.ft.VRListFt;

public class VRListActivity extends SharedDetailTitleActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        if (savedInstanceState == null) {
            VRListFt vrListFt = new VRListFt();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, vrListFt).commit();
        }
    }

}
