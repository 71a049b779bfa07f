/*
 * Hosts InspectTypeListFt in the activity_ft container under a shared title bar; the fragment does
 * all of this screen's work.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;

import cn.dorbetec.inspect.ft.InspectTypeListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 检查类别列表
 */
public class InspectTypeListActivity extends SharedDetailTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        // Adding only when there is no saved state avoids a second fragment, because the restored
        // one is already in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new InspectTypeListFt()).commit();
        }
    }
}
