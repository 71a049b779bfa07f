/*
 * Hosts CheckHomeTypeListFt in the generic fragment container. CheckHomeNewActivity opens this
 * screen with request code 100 and a checkType extra, and reads the checkType int from the
 * returned intent.
 */
package cn.dorbetec.zz.checkhome;

import android.os.Bundle;

import cn.dorbetec.zz.checkhome.ft.CheckHomeTypeListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class CheckHomeTypeListActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        getSupportFragmentManager().beginTransaction().
                add(R.id.container, new CheckHomeTypeListFt()).commit();
    }
}
