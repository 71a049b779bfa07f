/*
 * Hosts the deadline inspection list fragment in the shared single-container layout.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;

import cn.dorbetec.inspect.ft.InspectDeadlineListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class InspectDeadlineListActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new InspectDeadlineListFt()).commit();
        }
    }
}
