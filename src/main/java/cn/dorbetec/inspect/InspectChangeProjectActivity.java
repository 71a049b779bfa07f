/*
 * Hosts the change-project fragment in the shared single-container layout and keeps it in a public
 * field.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;

import cn.dorbetec.inspect.ft.InspectChangeProjectFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 转项目
 */
public class InspectChangeProjectActivity extends SharedDetailTitleActivity {

    public InspectChangeProjectFt changeProjectFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the transaction, so that R.id.container exists when
        // the fragment is added.
        setContentView(R.layout.activity_ft);
        changeProjectFt = new InspectChangeProjectFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, changeProjectFt).commit();
    }
}
