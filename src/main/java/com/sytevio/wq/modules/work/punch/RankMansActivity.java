/*
 * Hosts a RankMansFt fragment inside the container of the generic fragment layout, under the
 * shared detail title bar.
 */
package com.sytevio.wq.modules.work.punch;

import android.os.Bundle;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.punch.ft.RankMansFt;

public class RankMansActivity extends SharedDetailTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);

        // Adds the fragment on every create, with no check for a fragment that already exists.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new RankMansFt()).commit();
    }
}
