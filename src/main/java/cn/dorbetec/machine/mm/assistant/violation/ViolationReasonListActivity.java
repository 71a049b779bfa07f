/*
 * Hosts ViolationReasonListFt, which lists the reasons, and opens ViolationReasonAddActivity from
 * the title's right button.
 */
package cn.dorbetec.machine.mm.assistant.violation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.machine.mm.assistant.violation.ft.ViolationReasonListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class ViolationReasonListActivity extends SharedDetailTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        // After the activity is recreated, the fragment manager restores the existing fragment
        // itself. Adding it only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new ViolationReasonListFt()).commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.topbanner_button_right) {
            Intent intent = new Intent(this, ViolationReasonAddActivity.class);
            startActivity(intent);
        }
    }


}
